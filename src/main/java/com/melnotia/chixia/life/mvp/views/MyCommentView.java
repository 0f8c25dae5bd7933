/*
 * View contract that declares nothing beyond what LoadDataView already requires.
 */
package com.melnotia.chixia.life.mvp.views;

public interface MyCommentView extends LoadDataView {

}
