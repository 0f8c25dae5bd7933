/*
 * Lists OpenDoorResponseEntity.OpenDoorResponse entries, while open takes the separate top-level
 * OpenDoorResponse type, and error carries no detail.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.OpenDoorResponse;
import com.melnotia.chixia.life.data.entities.OpenDoorResponseEntity;

import java.util.List;

public interface OpenDoorView extends LoadDataView {
    void render(List<OpenDoorResponseEntity.OpenDoorResponse> data);
    void open(OpenDoorResponse result);
    void error();
}
