/*
 * View contract split into renderInit for VoluntaryInitEnrollResponse data and renderSubmit, which
 * receives an Empty entity.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.VoluntaryInitEnrollResponse;

public interface VoluntaryNoticeInitView extends LoadDataView {
    void renderInit(VoluntaryInitEnrollResponse data);
    void renderSubmit(Empty empty);
}
