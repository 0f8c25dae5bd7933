/*
 * Renders a list of AttentionResponse.Attents entries and exposes changType, which takes no
 * arguments.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.AttentionResponse;

import java.util.List;

public interface MyFollowView extends LoadDataView {
    void render(List<AttentionResponse.Attents> attents);
    void changType();
}
