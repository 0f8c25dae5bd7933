/*
 * Builds the order and payment requests for a store checkout, then turns the server's reply into
 * either a finished order or an Alipay or WeChat payment. getPayParam sends the chosen products to
 * one use case and hands the reply to the view. payStore sends the full order to the other use
 * case, and its reply reaches render, which starts the chosen payment. attachView must be called
 * before either request, since every step reports through the view, and setApi must come before a
 * WeChat payment. The order number is kept between calls, so a later payStore with an empty number
 * reuses the one last returned.
 */
package com.melnotia.chixia.life.mvp.presenters;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.PayParamResponse;
import com.melnotia.chixia.life.data.entities.PaymentInfoResponse;
import com.melnotia.chixia.life.data.entities.Prods;
import com.melnotia.chixia.life.data.entities.request.PayGoodsParams;
import com.melnotia.chixia.life.data.entities.request.PayParam;
import com.melnotia.chixia.life.domain.GetMoneyPayParamUseCase;
import com.melnotia.chixia.life.domain.ShopStoreMoneyPayUseCase;
import com.melnotia.chixia.life.events.ShopDataChangeEvent;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.ShopStorePayView;
import com.melnotia.chixia.life.utils.PayUtils;
import com.melnotia.commons.RxBus;
import com.melnotia.pay.PayResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ShopStoreMoneyPayPresenter implements Presenter {

  /**
   * Set only by attachView and null until then, so a request made earlier throws a
   * NullPointerException on its first view call.
   */
  private ShopStorePayView view;
  private ShopStoreMoneyPayUseCase shopStorePayUseCase;
  private GetMoneyPayParamUseCase getPayParamUseCase;
  /**
   * Supplied by setApi and read only when a payment that is not Alipay starts.
   */
  private IWXAPI api;
  /**
   * Last known order number, written by payStore when it is given a non-empty one and by render
   * from the server reply.
   */
  private String orderno = "";

  @Inject
  public ShopStoreMoneyPayPresenter(ShopStoreMoneyPayUseCase shopStorePayUseCase,
                                    GetMoneyPayParamUseCase getPayParamUseCase) {
    this.shopStorePayUseCase = shopStorePayUseCase;
    this.getPayParamUseCase = getPayParamUseCase;
  }


  public void setApi(IWXAPI api) {
    this.api = api;
  }

  /**
   * Shows loading, turns each Prods into a line with count, product id and price, and sends the
   * lines with the estate and store ids; the reply goes to view.render, and errors go to
   * showError.
   */
  public void getPayParam(ArrayList<Prods> prods, String houseId, String shopId) {
    view.showLoadingView();
    List<PayParam.ListBean> ListBeen = new ArrayList<>();
    PayParam payParam = new PayParam();
    for (Prods prod : prods) {
      PayParam.ListBean pl = new PayParam.ListBean();
      pl.setNumber(prod.getNum());
      pl.setProdid(prod.getProdid());
      pl.setProdcash(prod.getCash());
      ListBeen.add(pl);
    }
    payParam.setEstateid(houseId);
    payParam.setStoreid(shopId);
    payParam.setProdlist(ListBeen);
    getPayParamUseCase.setParam(payParam);
    // onCompleted is empty here, so loading is ended in onNext or, on failure, in showError.
    getPayParamUseCase.execute(new Subscriber<PayParamResponse>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        showError(e);
      }

      @Override
      public void onNext(PayParamResponse payParamResponse) {
        view.onLoadingComplete();
        view.render(payParamResponse);
      }
    });
  }

  /**
   * Sends contact details, payment type, points, coupon, amount and product lines, then routes the
   * reply by its isfinish value; loading starts here and is ended by onCompleted or showError.
   */
  public void payStore(ArrayList<Prods> prods, String paytype, String houseId, String name, String phone,
                       String addr, String remark, String orderno, String shopid, String money, String maxpoint, String moneyofusepoint, Boolean isShopCar, String couponid, String moneyofusecoupon) {
    showLoad();
    // An empty argument keeps the stored number set by an earlier reply; any other value replaces
    // it, and that includes null, because "".equals(null) is false.
    this.orderno = "".equals(orderno) ? this.orderno : orderno;
    PayGoodsParams params = new PayGoodsParams();
    params.setLinkaddr(addr);
    params.setLinkname(name);
    params.setLinktel(phone);
    params.setEstateid(houseId);
    params.setOrderno(this.orderno);
    params.setPaytype(paytype);
    params.setStoreid(shopid);
    params.setRemark(remark);
    params.setMaxpoint(maxpoint);
    params.setMoneyofusepoint(moneyofusepoint);
    params.setCouponid(couponid);
    params.setMoneyofusecoupon(moneyofusecoupon);
    List<PayGoodsParams.ProdlistBean> prodlistBeen = new ArrayList<>();
    for (Prods prod : prods) {
      PayGoodsParams.ProdlistBean pn = new PayGoodsParams.ProdlistBean();
      pn.setProdid(prod.getProdid());
      pn.setNumber(prod.getNum());
      pn.setProdcash(prod.getCash());
      prodlistBeen.add(pn);
      // For a cart checkout, each product posts its count negated (num "3" posts -3) before the
      // request is sent; num must be an integer string or parseInt throws.
      if (isShopCar) {
        RxBus.getDefault().post(new ShopDataChangeEvent(prod.getProdid(), -Integer.parseInt(prod.getNum())));
      }
    }
    params.setPays(money);
    params.setProdlist(prodlistBeen);
    shopStorePayUseCase.setParams(params);
    shopStorePayUseCase.execute(new Subscriber<PaymentInfoResponse>() {
      @Override
      public void onCompleted() {
        complete();
      }

      @Override
      public void onError(Throwable e) {
        showError(e);
      }

      @Override
      public void onNext(PaymentInfoResponse paymentInfoResponse) {
        // A value of "1" gives the order number straight to the view with no payment step, and "0"
        // starts payment through render; any other value does nothing.
        if (paymentInfoResponse.getIsfinish().equals("1")) {
          view.render(paymentInfoResponse.getOrderno());
          view.getOrderNo(paymentInfoResponse.getOrderno());
        } else if (paymentInfoResponse.getIsfinish().equals("0")) {
          render(paymentInfoResponse);
        }
      }
    });
  }

  /**
   * Stores the reply's order number and passes it to the view before paying, so the view has it
   * even if the payment fails. PayTask.pay blocks, so defer runs it on an io thread and the status
   * is handled on the main thread, with errors going to showError; any other paytype goes to
   * PayUtils.WXPay with the api from setApi.
   */
  private void render(PaymentInfoResponse order) {
    orderno = order.getOrderno();
    view.getOrderNo(orderno);
    if ("alipay".equals(order.getPaytype())) {
      Observable.defer(() -> {
        PayTask alipay = new PayTask(view.getActivity());
        String result = alipay.pay(order.getPayurl(), true);
        Timber.e("%s", result);
        PayResult payResult = new PayResult(result);
        return Observable.just(payResult);
      }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(payResult -> {
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
              view.showError("支付成功");
              // orderno here is the value render has just taken from the reply.
              view.render(orderno);
            } else {
              // "8000"代表支付结果确认中，其余代表支付失败
              if (TextUtils.equals(resultStatus, "8000")) {
                view.showError("支付结果确认中");
              } else {
                view.showError("支付失败");
              }
            }
          }, throwable -> showError(throwable));
    } else {
      PayUtils.WXPay(api, order.getPayurl(), orderno);
    }
  }

  @Override
  public void onResume() {

  }

  @Override
  public void onPause() {

  }

  /**
   * Releases the subscriptions of both use cases; call this when the view is going away.
   */
  @Override
  public void onDestroy() {
    shopStorePayUseCase.unSubscribe();
    getPayParamUseCase.unSubscribe();
  }

  public void showLoad() {
    view.showLoadingView();
  }

  public void complete() {
    view.onLoadingComplete();
  }


  /**
   * Both overloads end loading first, so an error also clears the loading view.
   */
  public void showError(String msg) {
    view.onLoadingComplete();
    view.showError(msg);
  }

  /**
   * ErrorHandler turns the exception into the message that is shown.
   */
  public void showError(Throwable e) {
    view.onLoadingComplete();
    view.showError(ErrorHandler.getErrorMsgFromException(e));
  }

  /**
   * The cast requires a ShopStorePayView; any other InterfaceView throws a ClassCastException.
   */
  @Override
  public void attachView(InterfaceView v) {
    view = (ShopStorePayView) v;
  }
}
