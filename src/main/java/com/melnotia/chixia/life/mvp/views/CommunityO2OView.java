/*
 * Adds two render paths to LoadDataView: render for a ConvenienceTypeResponse and renderAd for a
 * ConvenienceBannerResponse.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.ConvenienceBannerResponse;
import com.melnotia.chixia.life.data.entities.ConvenienceTypeResponse;

public interface CommunityO2OView extends LoadDataView {
    void render(ConvenienceTypeResponse o2Os);

    void renderAd(ConvenienceBannerResponse banners);
}
