/*
 * Holds a shop type list response, a shop type goods response and an intergral value together, so
 * one object can carry all three.
 */
package com.melnotia.chixia.life.entities;

import com.melnotia.chixia.life.data.entities.ShopTypeGoodsResponse;
import com.melnotia.chixia.life.data.entities.ShopTypeListResponse;

public class ShopEntityWrapper {

    private ShopTypeListResponse shopTypeListResponse;
    private ShopTypeGoodsResponse shopTypeGoodsResponse;
    /**
     * Kept as a plain String, so nothing here parses or validates it, and it stays null until
     * setIntergral is called.
     */
    private String intergral;

    public String getIntergral() {
        return intergral;
    }

    public void setIntergral(String intergral) {
        this.intergral = intergral;
    }

    public ShopTypeListResponse getShopTypeListResponse() {
        return shopTypeListResponse;
    }

    public void setShopTypeListResponse(ShopTypeListResponse shopTypeListResponse) {
        this.shopTypeListResponse = shopTypeListResponse;
    }

    public ShopTypeGoodsResponse getShopTypeGoodsResponse() {
        return shopTypeGoodsResponse;
    }

    public void setShopTypeGoodsResponse(ShopTypeGoodsResponse shopTypeGoodsResponse) {
        this.shopTypeGoodsResponse = shopTypeGoodsResponse;
    }
}
