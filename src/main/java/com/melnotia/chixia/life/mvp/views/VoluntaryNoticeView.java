/*
 * View contract that displays one VoluntaryEnrolldoctResponse passed in whole.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.VoluntaryEnrolldoctResponse;

public interface VoluntaryNoticeView extends LoadDataView {
    void render(VoluntaryEnrolldoctResponse data);
}
