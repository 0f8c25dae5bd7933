/*
 * Cart update callbacks: progress show and dismiss, the updated ShopCar list, and money and point
 * values passed as strings.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.ShopCar;

import java.util.ArrayList;

public interface ShopCarUpDataView extends LoadDataView {

    void showLoadingProgess();

    void dissProgess();

    void afterRender(ArrayList<ShopCar> shopCars);

    void upMoney(String money);

    void upPoint(String point);

}
