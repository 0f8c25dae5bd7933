/*
 * Displays a GoodsDetailResponse and shows or dismisses progress.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.GoodsDetailResponse;

public interface ShopStoreProdView extends LoadDataView {
    void render(GoodsDetailResponse data);
    void showProgess();
    void dissProgess();
}
