/*
 * Adds to LoadDataView a single render callback taking ButlerResponse.Butler items.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.ButlerResponse;

import java.util.List;

public interface ButlerView extends LoadDataView {
    void render(List<ButlerResponse.Butler> butlers);
}
