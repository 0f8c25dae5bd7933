/*
 * Cart view contract: render pairs a result string with a ShopCar list, and Origin pairs
 * ShopCarResponse.ProdlistBean entries with a ShopCar list.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.ShopCar;
import com.melnotia.chixia.life.data.entities.ShopCarResponse;

import java.util.ArrayList;
import java.util.List;

public interface ShopCarView extends LoadDataView {

    void render(String res, ArrayList<ShopCar> shopCars);

    void Origin(List<ShopCarResponse.ProdlistBean> list, ArrayList<ShopCar> shopCars);

}
