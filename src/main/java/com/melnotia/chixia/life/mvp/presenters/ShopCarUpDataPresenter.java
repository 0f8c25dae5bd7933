/*
 * Keeps the shopping cart screen in step with quantity changes, deletions and per-store selection,
 * and recomputes the checked total price and points. Three RxBus subscriptions, opened in the
 * constructor, receive the adapter's events and route them to UpNumData, Delete or a re-render.
 * Network results then update the flat prodlistBeen list and the store-grouped shopCar list handed
 * in through the setters. Totals and the pay hand-off run synchronously through Observable.just.
 * onDestroy ends both use cases and all three bus listeners.
 */
package com.melnotia.chixia.life.mvp.presenters;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.Prods;
import com.melnotia.chixia.life.data.entities.ShopCar;
import com.melnotia.chixia.life.data.entities.ShopCarNumResponse;
import com.melnotia.chixia.life.data.entities.ShopCarResponse;
import com.melnotia.chixia.life.domain.ChangeShopCarNumUseCase;
import com.melnotia.chixia.life.domain.ShopCarDelUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.ShopCarUpDataView;
import com.melnotia.chixia.life.navigation.Navigator;
import com.melnotia.chixia.life.ui.activities.ShopStorePayActivity;
import com.melnotia.chixia.life.ui.adapters.ShopCarChildAdapter;
import com.melnotia.chixia.life.utils.PriceUtils;
import com.melnotia.commons.RxBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 主要用于数量上下增添，删除，全选后更新数据和金额总价
 */
public class ShopCarUpDataPresenter implements Presenter {

    /**
     * Bus listeners opened by subscribe(). They are non-null by the time onDestroy runs because
     * the constructor calls subscribe().
     */
    private Subscription upNumSubscription;
    public Subscription selectedSubscription;
    public Subscription deleteSubscription;

    private ShopCarDelUseCase shopCarDelUseCase;
    private ChangeShopCarNumUseCase changeShopCarNumUseCase;
    /**
     * Store-grouped view of the cart. setShopCar keeps the caller's list object itself, and
     * deleteUpData clears and refills that same object, so anyone else holding it sees the new
     * grouping.
     */
    private ArrayList<ShopCar> shopCar;

    private ShopCarUpDataView view;

    @Inject
    public ShopCarUpDataPresenter(ShopCarDelUseCase shopCarDelUseCase, ChangeShopCarNumUseCase changeShopCarNumUseCase) {
        this.shopCarDelUseCase = shopCarDelUseCase;
        this.changeShopCarNumUseCase = changeShopCarNumUseCase;
        // Subscribing here opens the bus listeners at construction, so attachView, setShopCar and
        // setProdlistBeen are expected before the adapter posts any event, since the handlers use
        // those fields directly.
        subscribe();
    }

    /**
     * Flat list of every cart item across all stores. Its isCheck flags decide what is totalled
     * and paid for, and Delete removes from it in place.
     */
    private List<ShopCarResponse.ProdlistBean> prodlistBeen;

    public void setProdlistBeen(List<ShopCarResponse.ProdlistBean> prodlistBeen) {
        this.prodlistBeen = prodlistBeen;
    }

    public void setShopCar(ArrayList<ShopCar> shopCar) {
        this.shopCar = shopCar;
    }

    /**
     * Filled as a side effect of toPayActivity's map step and read in its subscribe step. With
     * several checked items they end up holding the last checked item's store.
     */
    private String shopid;
    private String shopname;

    //点击支付 对接那支付界面
    public void toPayActivity(final Navigator navigator, final Activity activity) {
        // Observable.just with no scheduler runs map and then subscribe on the calling thread, so
        // shopid and shopname are already set when the intent reads them.
        Observable.just(prodlistBeen)
                .map(new Func1<List<ShopCarResponse.ProdlistBean>,
                        ArrayList<Prods>>() {
                    @Override
                    public ArrayList<Prods> call(List<ShopCarResponse.ProdlistBean> ls) {
                        ArrayList<Prods> prods = new ArrayList<Prods>();
                        // Copies price, count, name, ids, photo, spec and points of checked items
                        // into Prods. Unchecked items are skipped, so with nothing checked an
                        // empty list is sent.
                        for (ShopCarResponse.ProdlistBean pn : ls) {
                            if (pn.isCheck()) {
                                shopid = pn.getStoreid();
                                shopname = pn.getStorename();
                                Prods prod = new Prods();
                                prod.setCash(pn.getPcash());
                                prod.setNum(pn.getNum());
                                prod.setPname(pn.getPname());
                                prod.setProdid(pn.getProdid());
                                prod.setPphoto(pn.getPphoto());
                                prod.setPnorm(pn.getPnorm());
                                prod.setConsumepoint(pn.getConsumepoint());
                                prods.add(prod);
                            }
                        }
                        return prods;
                    }
                })
                .subscribe(new Action1<ArrayList<Prods>>() {
                    @Override
                    public void call(ArrayList<Prods> prodses) {
                        Intent intent = new Intent(activity, ShopStorePayActivity.class);
                        intent.putExtra("bundle.pay.shop.id", shopid);
                        intent.putExtra("bundle.pay.No", "");
                        intent.putExtra("bundle.pay.name", shopname);
                        intent.putExtra("bundle.pay.list", prodses);
                        intent.putExtra("shopcar", "1");
                        intent.putParcelableArrayListExtra("bundle.pay.info", null);
                        activity.startActivity(intent);
                    }
                });
    }

    //获取全部金额
    public void getAllMoney() {
        Observable.just(prodlistBeen)
                .map(new Func1<List<ShopCarResponse.ProdlistBean>, String>() {
                    @Override
                    public String call(List<ShopCarResponse.ProdlistBean> ls) {
                        // The running sum is kept as a string and combined through PriceUtils. For
                        // example, two checked lines give priceAdd(priceAdd("0.00", m1), m2),
                        // where each m is priceMultiply(pcash, num). With nothing checked the view
                        // receives "0.00".
                        String money = "0.00";
                        for (ShopCarResponse.ProdlistBean pn : ls) {
                            if (pn.isCheck()) {
                                String prodM = PriceUtils.priceMultiply(pn.getPcash(), pn.getNum());
                                money = PriceUtils.priceAdd(money, prodM);
                            }
                        }
                        return money;
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        view.upMoney(s);
                    }
                });
    }

    //获取全部积分
    public void getAllPoint() {
        Observable.just(prodlistBeen)
                .map(new Func1<List<ShopCarResponse.ProdlistBean>, String>() {
                    @Override
                    public String call(List<ShopCarResponse.ProdlistBean> ls) {
                        String point = "0";
                        for (ShopCarResponse.ProdlistBean pn : ls) {
                            if (pn.isCheck()) {
                                // A null or empty consumepoint counts as "0", so items without
                                // points add nothing. The sum itself goes through priceAdd,
                                // starting from "0".
                                String pointM = PriceUtils.pointMultiply(TextUtils.isEmpty(pn.getConsumepoint()) ? "0" : pn.getConsumepoint(),
                                        pn.getNum());
                                point = PriceUtils.priceAdd(point, pointM);
                            }
                        }
                        return point;
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        view.upPoint(s);
                    }
                });
    }

    private void showProgess() {
        view.showLoadingProgess();
    }

    private void dissProgess() {
        view.dissProgess();
    }

    /**
     * Hides the loading indicator before reporting, because after onError no onCompleted follows
     * to hide it.
     */
    private void showError(Throwable e) {
        dissProgess();
        view.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    /**
     * Redraws the stores from shopCar, then recomputes points and money from prodlistBeen's check
     * flags and counts.
     */
    private void upSus() {
        view.afterRender(shopCar);
        //重新计算给出相应的price
        getAllPoint();
        getAllMoney();
    }

    //点击加减号时请求网络更改数据传过来的是bean对象
    public void UpNumData(final ShopCarResponse.ProdlistBean Bean, final String type, final String num) {
        showProgess();
        changeShopCarNumUseCase.setProdid(Bean.getProdid());
        changeShopCarNumUseCase.setType(type);
        changeShopCarNumUseCase.execute(new Subscriber<ShopCarNumResponse>() {
            @Override
            public void onCompleted() {
                dissProgess();
            }

            @Override
            public void onError(Throwable e) {
                showError(e);
                // After a failure the screen is still redrawn and the totals recomputed from the
                // unchanged bean, so the shown count matches the stored one.
                upSus();
            }

            @Override
            public void onNext(ShopCarNumResponse response) {
                //更新内存数据
                Bean.setNum(num);
                upSus();
            }
        });
    }

    //点击删除按钮后删除对应商品
    public void Delete(final ShopCarResponse.ProdlistBean pb) {
        showProgess();
        // The delete request is keyed by the cart entry id getCid, not by the product id that
        // count changes use.
        shopCarDelUseCase.setProdid(pb.getCid());
        shopCarDelUseCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {
                dissProgess();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the item stays in prodlistBeen and nothing is redrawn.
                showError(e);
            }

            @Override
            public void onNext(Empty empty) {
                // Removes the same bean the adapter sent, then rebuilds the store grouping from
                // what remains.
                prodlistBeen.remove(pb);
                //更新后的所有数据如果全部删除则可能公用一个删除列表的展示
                deleteUpData();
            }
        });
    }

    /**
     * Rebuilds the store list from prodlistBeen. For each item it makes a ShopCar holding every
     * item with the same storeid and registers store and items with each other through
     * addObserver. Only the first ShopCar per storeid is kept. For example, items A(s1), B(s2),
     * C(s1) give [s1:{A,C}, s2:{B}], in order of first appearance. The nested loop is quadratic in
     * the number of items.
     */
    public void deleteUpData() {
        ArrayList<ShopCar> shopCars = new ArrayList<ShopCar>();
        //用于判断店铺ID存在与否 如果存在前面的数据已经添加至集合则任意一个都可以拿到对应的店铺数据
        ArrayList<String> storeid = new ArrayList<String>();
        for (ShopCarResponse.ProdlistBean pn : prodlistBeen) {
            ShopCar shopCar = new ShopCar();
            shopCar.setStoreid(pn.getStoreid());
            shopCar.setStorename(pn.getStorename());
            //对应店铺的商品
            List<ShopCarResponse.ProdlistBean> prodlistBeanList = new ArrayList<ShopCarResponse.ProdlistBean>();
            for (ShopCarResponse.ProdlistBean p1 : prodlistBeen) {
                if (p1.getStoreid().equals(shopCar.getStoreid())) {
                    //创建一个商店对象添加到它的观测者中进行多条数据的更新
                    p1.addObserver(shopCar);
                    prodlistBeanList.add(p1);
                    shopCar.addObserver(p1);
                }
            }
            shopCar.setCarProds(prodlistBeanList);
            //判断当前ID是否在集合中
            if (!storeid.contains(shopCar.getStoreid())) {
                shopCars.add(shopCar);
                storeid.add(shopCar.getStoreid());
            }
        }
        // Refills the existing list object rather than replacing the reference, so holders of that
        // list see the change.
        this.shopCar.clear();
        this.shopCar.addAll(shopCars);
        // When the last item has been deleted the list is empty, and the view switches to its
        // empty state without recalculating totals.
        if (null != shopCars && shopCars.size() > 0) {
            view.afterRender(shopCars);
            getAllPoint();
            getAllMoney();
        } else {
            view.showEmptyView(null, null);
        }
    }

    //Receiver 在内存数据更新进行提示
    public void showError(Throwable throwable, String msg) {
        if (null == throwable) {
            view.showError(msg);
        }
    }

    public void subscribe() {
        //监听购物车界面数据跟新
        //每个子项的加减点击后RxBus广播的更新
        upNumSubscription = RxBus.getDefault().toObserverable(ShopCarChildAdapter.UpNumData.class)
                .subscribe(new Action1<ShopCarChildAdapter.UpNumData>() {

                    @Override
                    public void call(ShopCarChildAdapter.UpNumData upNumData) {
                        //传过来的是错误类型
                        boolean error = upNumData.isError();
                        String type = upNumData.getType();
                        ShopCarResponse.ProdlistBean prodlistBean = upNumData.getProdlistBean();
                        String num = upNumData.getNum();
                        if (!error) {
                            if ("add".equals(type)) {
                                showError(null, "购买数不能超过库存数");
                            } else if ("minus".equals(type)) {
                                showError(null, "购买数不能小于一");
                            }
                        } else {
                            // The count is written only after the request succeeds. Every type,
                            // known or not, goes through the same UpNumData call.
                            if ("add".equals(type)) {
                                UpNumData(prodlistBean, type, num);
                            } else if ("minus".equals(type)) {
                                UpNumData(prodlistBean, type, num);
                            } else {
                                UpNumData(prodlistBean, type, num);
                            }
                        }
                    }
                });

        //每个店铺中的全选按钮
        selectedSubscription = RxBus.getDefault().toObserverable(ShopCarChildAdapter.UpAllData.class)
                .subscribe(new Action1<ShopCarChildAdapter.UpAllData>() {
                    @Override
                    public void call(ShopCarChildAdapter.UpAllData upAllData) {
                        // Selecting in one store unchecks every other store, so checked items,
                        // totals and the pay hand-off stay within a single store.
                        String storeid = upAllData.getStoreId();
                        //用户点击其他店铺的选择则上面的店铺默认取消选择
                        int num = shopCar.size();
                        for (int i = 0; i < num; i++) {
                            if (!shopCar.get(i).getStoreid().equals(storeid)) {
                                shopCar.get(i).setCheck(false);
                            }
                        }
                        //通知主适配器
                        upSus();
                    }
                });

        //删除按钮广播事件接收
        deleteSubscription = RxBus.getDefault().toObserverable(ShopCarChildAdapter.DelData.class)
                .subscribe(new Action1<ShopCarChildAdapter.DelData>() {
                    @Override
                    public void call(ShopCarChildAdapter.DelData delData) {
                        // Forwards straight to Delete, which shows progress and removes the item
                        // only after the server confirms.
                        ShopCarResponse.ProdlistBean prod = delData.getProdlistBean();
                        Delete(prod);
                    }
                });
    }

    @Override
    public void attachView(InterfaceView v) {
        // Throws ClassCastException if the attached view does not implement ShopCarUpDataView.
        view = (ShopCarUpDataView) v;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Calls unSubscribe on both use cases and ends the three bus listeners, so no further bus
        // events reach this presenter.
        changeShopCarNumUseCase.unSubscribe();
        shopCarDelUseCase.unSubscribe();
        upNumSubscription.unsubscribe();
        selectedSubscription.unsubscribe();
        deleteSubscription.unsubscribe();
    }
}
