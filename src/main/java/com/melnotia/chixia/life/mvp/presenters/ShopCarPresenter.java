/*
 * Loads the shopping cart and turns the flat product list into per-store groups for the view.
 * getShopList shows loading, runs the use case, and calls render when the product list is
 * non-empty. An empty or null list shows the empty view, and an error shows an error view whose
 * retry calls getShopList again. render links each product and its store group as mutual
 * observers, then hands both the flat list and the groups to the view.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.data.entities.ShopCar;
import com.melnotia.chixia.life.data.entities.ShopCarResponse;
import com.melnotia.chixia.life.domain.GetShopCarUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.ShopCarView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class ShopCarPresenter implements Presenter{

    private ShopCarView view;

    private GetShopCarUseCase getShopCarUseCase;

    @Inject
    public ShopCarPresenter(GetShopCarUseCase getShopCarUseCase) {
        this.getShopCarUseCase = getShopCarUseCase;
    }

    public void getShopList(){
        showLoading();
        getShopCarUseCase.execute(new Subscriber<ShopCarResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }

            @Override
            public void onNext(ShopCarResponse shopCarResponse) {
                if(shopCarResponse.getProdlist() != null && shopCarResponse.getProdlist().size() >0){
                    render(shopCarResponse);
                }else
                    showEmtry();
            }
        });
    }

    private void showEmtry(){
        view.showEmptyView(null,null);
    }

    private void showError(Throwable throwable){
        // Retry restarts the full load, including the loading view.
        view.showErrorView(throwable,null,()->getShopList());
    }

    private void showLoading(){
        view.showLoadingView();
    }

    private void showComplete(){
        view.onLoadingComplete();
    }
    public void render(ShopCarResponse shopCarResponse){
        showComplete();
        // Checked again because render is public and may be called without the onNext guard;
        // loading is marked complete even when there is no data.
        boolean hasData = shopCarResponse.getProdlist()!=null&&shopCarResponse.getProdlist().size()>0;
        if(hasData){
            ArrayList<ShopCar> shopCars = new ArrayList<ShopCar>();
            List<String> storeid = new ArrayList<>();
            // Groups products by store id in first-seen order. Example: store ids A, B, A give two
            // groups, A with two products and B with one. The third product builds another A group
            // that is linked to its products but not added, since A is already in storeid.
            for(ShopCarResponse.ProdlistBean pn : shopCarResponse.getProdlist()){
                ShopCar shopCar = new ShopCar();
                shopCar.setStoreid(pn.getStoreid());
                shopCar.setStorename(pn.getStorename());
                List<ShopCarResponse.ProdlistBean> prodlistBeanList = new ArrayList<>();
                for(ShopCarResponse.ProdlistBean p1 : shopCarResponse.getProdlist()){
                    if(p1.getStoreid().equals(shopCar.getStoreid())){
                        p1.addObserver(shopCar);
                        prodlistBeanList.add(p1);
                        shopCar.addObserver(p1);

                    }
                }
                shopCar.setCarProds(prodlistBeanList);
                if(!storeid.contains(shopCar.getStoreid())){
                    shopCars.add(shopCar);
                    storeid.add(shopCar.getStoreid());
                }
            }
            view.render(shopCarResponse.getTotalpoint(),shopCars);
            view.Origin(shopCarResponse.getProdlist(),shopCars);
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getShopCarUseCase.unSubscribe();
    }


    @Override
    public void attachView(InterfaceView interfaceView) {
        view = (ShopCarView)interfaceView;
    }


}
