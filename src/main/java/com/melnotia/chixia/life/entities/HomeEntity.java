/*
 * Bundles a banner response, a home component response and a module response into one mutable
 * holder, so the three can be passed around as a single value.
 */
package com.melnotia.chixia.life.entities;

import com.melnotia.chixia.life.data.entities.BannerResponse;
import com.melnotia.chixia.life.data.entities.HomeComponentResponse;
import com.melnotia.chixia.life.data.entities.ModuleResponse;

public class HomeEntity {
    /**
     * All three fields stay null until their setters run, and the getters return whatever was last
     * set without checking.
     */
    private BannerResponse bannerResponse;
    private HomeComponentResponse homeComponentResponse;
    private ModuleResponse moduleResponse;

    public BannerResponse getBannerResponse() {
        return bannerResponse;
    }

    public void setBannerResponse(BannerResponse bannerResponse) {
        this.bannerResponse = bannerResponse;
    }

    public HomeComponentResponse getHomeComponentResponse() {
        return homeComponentResponse;
    }

    public void setHomeComponentResponse(HomeComponentResponse homeComponentResponse) {
        this.homeComponentResponse = homeComponentResponse;
    }

    public ModuleResponse getModuleResponse() {
        return moduleResponse;
    }

    public void setModuleResponse(ModuleResponse moduleResponse) {
        this.moduleResponse = moduleResponse;
    }
}
