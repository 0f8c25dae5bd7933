/*
 * Groups the cart products of one store under a check flag and keeps that flag in sync both ways.
 * setCheck notifies this object's observers, while update, called by any Observable this instance
 * is registered with, recomputes the flag from its products.
 */
package com.melnotia.chixia.life.data.entities;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ShopCar extends Observable implements Observer{
    private boolean check;
    private String storename;
    private String storeid;
    private List<ShopCarResponse.ProdlistBean> carProds;

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        // notifyObservers does nothing unless setChanged is called first.
        setChanged();
        notifyObservers();
    }

    public List<ShopCarResponse.ProdlistBean> getCarProds() {
        return carProds;
    }

    public void setCarProds(List<ShopCarResponse.ProdlistBean> carProds) {
        this.carProds = carProds;
    }

    // The store is checked only when every product in it is checked.
    @Override
    public void update(Observable observable, Object data) {
        if (carProds == null)return;
        boolean flag = true;
        for (int i = 0,num = carProds.size(); i < num; i++) {
            ShopCarResponse.ProdlistBean carProd = carProds.get(i);
            if (!carProd.isCheck()){
                flag = false;
            }
        }
        // Sets the field directly rather than through setCheck, so a product change does not
        // notify this store's observers. For example, three products with one unchecked give
        // false; an empty list gives true, and a null list leaves check unchanged.
        check = flag;
    }
}
