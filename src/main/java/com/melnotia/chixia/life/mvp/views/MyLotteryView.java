/*
 * Paged list of LotteryResponse.Lotterys, with error and completion callbacks for refresh and
 * load-more apart from the initial render.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.LotteryResponse;

import java.util.List;

public interface MyLotteryView extends LoadDataView {

    public void onLoadMoreError();

    public void onLoadMoreComplete(List<LotteryResponse.Lotterys> lotterys);

    public void onRefreshError();

    public void onRefreshComplete(List<LotteryResponse.Lotterys> lotterys);

    void render(List<LotteryResponse.Lotterys> lotterys);
}
