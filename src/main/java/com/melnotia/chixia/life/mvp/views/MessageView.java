/*
 * View callbacks that receive messages as a list of untyped objects.
 */
package com.melnotia.chixia.life.mvp.views;

import java.util.List;

public interface MessageView extends LoadDataView {
    public void render(List<Object> messages);
}
