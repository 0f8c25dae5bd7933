/*
 * Declares the app's data operations, each returning an rx Observable typed to one entity class,
 * so callers subscribe for results instead of receiving a value directly. Inputs arrive either as
 * separate positional String arguments, including page numbers and sizes, or as one params object
 * from the entities.request package for larger forms. Several response types are shared by more
 * than one method, such as CircleResponse, UserResponse, PaymentInfoResponse, PayResultResponse
 * and Id, which lets one handler serve several calls. The interface itself enforces no order of
 * calls.
 */
package com.melnotia.chixia.life.data.repository;

import com.melnotia.chixia.life.data.entities.AccountResponse;
import com.melnotia.chixia.life.data.entities.ActivityDetailResponse;
import com.melnotia.chixia.life.data.entities.ActivityHistoryDetailResponse;
import com.melnotia.chixia.life.data.entities.ActivityHistoryResponse;
import com.melnotia.chixia.life.data.entities.ActivityResponse;
import com.melnotia.chixia.life.data.entities.ActivitySignResponse;
import com.melnotia.chixia.life.data.entities.AttentionResponse;
import com.melnotia.chixia.life.data.entities.BannerResponse;
import com.melnotia.chixia.life.data.entities.ButlerResponse;
import com.melnotia.chixia.life.data.entities.CircleCommentResponse;
import com.melnotia.chixia.life.data.entities.CircleDetailResponse;
import com.melnotia.chixia.life.data.entities.CircleResponse;
import com.melnotia.chixia.life.data.entities.CircleTypeResponse;
import com.melnotia.chixia.life.data.entities.CommentDetailResponse;
import com.melnotia.chixia.life.data.entities.CommentGoodsResponse;
import com.melnotia.chixia.life.data.entities.CommentResponse;
import com.melnotia.chixia.life.data.entities.CommunityResponse;
import com.melnotia.chixia.life.data.entities.ConvenienceBannerResponse;
import com.melnotia.chixia.life.data.entities.ConvenienceDetailResponse;
import com.melnotia.chixia.life.data.entities.ConvenienceResponse;
import com.melnotia.chixia.life.data.entities.ConvenienceTypeResponse;
import com.melnotia.chixia.life.data.entities.CouponResponse;
import com.melnotia.chixia.life.data.entities.CouponShopResponse;
import com.melnotia.chixia.life.data.entities.CreditGoodsDetailResponse;
import com.melnotia.chixia.life.data.entities.CreditGoodsResponse;
import com.melnotia.chixia.life.data.entities.CreditInfoResponse;
import com.melnotia.chixia.life.data.entities.CreditOrderResponse;
import com.melnotia.chixia.life.data.entities.DeliveryModeResponse;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.FoodListResponse;
import com.melnotia.chixia.life.data.entities.FoodStoreInfoResponse;
import com.melnotia.chixia.life.data.entities.FoodStoreResponse;
import com.melnotia.chixia.life.data.entities.GoodsDetailResponse;
import com.melnotia.chixia.life.data.entities.GoodsOrderResponse;
import com.melnotia.chixia.life.data.entities.GoodsResponse;
import com.melnotia.chixia.life.data.entities.HomeComponentResponse;
import com.melnotia.chixia.life.data.entities.HomeMessageNumResponse;
import com.melnotia.chixia.life.data.entities.HouseCodeResponse;
import com.melnotia.chixia.life.data.entities.HouseResponse;
import com.melnotia.chixia.life.data.entities.Id;
import com.melnotia.chixia.life.data.entities.LotteryResponse;
import com.melnotia.chixia.life.data.entities.MessageNumResponse;
import com.melnotia.chixia.life.data.entities.MessageResponse;
import com.melnotia.chixia.life.data.entities.ModuleResponse;
import com.melnotia.chixia.life.data.entities.NoticeDetailResponse;
import com.melnotia.chixia.life.data.entities.NoticeResponse;
import com.melnotia.chixia.life.data.entities.OpenDoorResponse;
import com.melnotia.chixia.life.data.entities.OpenDoorResponseEntity;
import com.melnotia.chixia.life.data.entities.OrderId;
import com.melnotia.chixia.life.data.entities.PayParamResponse;
import com.melnotia.chixia.life.data.entities.PayResultResponse;
import com.melnotia.chixia.life.data.entities.PaymentInfoResponse;
import com.melnotia.chixia.life.data.entities.PropertyPayOrderResponse;
import com.melnotia.chixia.life.data.entities.PropertyPaymentResponse;
import com.melnotia.chixia.life.data.entities.RegisterResponse;
import com.melnotia.chixia.life.data.entities.RepairDetailResponse;
import com.melnotia.chixia.life.data.entities.RepairResponse;
import com.melnotia.chixia.life.data.entities.Result;
import com.melnotia.chixia.life.data.entities.ShopCarNumResponse;
import com.melnotia.chixia.life.data.entities.ShopCarResponse;
import com.melnotia.chixia.life.data.entities.ShopStoreResponse;
import com.melnotia.chixia.life.data.entities.ShopTypeGoodsResponse;
import com.melnotia.chixia.life.data.entities.ShopTypeListResponse;
import com.melnotia.chixia.life.data.entities.ShopTypeResponse;
import com.melnotia.chixia.life.data.entities.UserInfoResponse;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.data.entities.VersionResponse;
import com.melnotia.chixia.life.data.entities.VisitorHistoryResponse;
import com.melnotia.chixia.life.data.entities.VisitorResponse;
import com.melnotia.chixia.life.data.entities.VoluntaryDetailResponse;
import com.melnotia.chixia.life.data.entities.VoluntaryEnrolldoctResponse;
import com.melnotia.chixia.life.data.entities.VoluntaryHistoryResponse;
import com.melnotia.chixia.life.data.entities.VoluntaryInitEnrollResponse;
import com.melnotia.chixia.life.data.entities.VoluntaryResponse;
import com.melnotia.chixia.life.data.entities.VoluntaryStyleListResponse;
import com.melnotia.chixia.life.data.entities.WeatherData;
import com.melnotia.chixia.life.data.entities.request.AddRepairParams;
import com.melnotia.chixia.life.data.entities.request.BindCommunityParams;
import com.melnotia.chixia.life.data.entities.request.CommentSubmitParams;
import com.melnotia.chixia.life.data.entities.request.CouponDetailResponse;
import com.melnotia.chixia.life.data.entities.request.EventsRunUploadParams;
import com.melnotia.chixia.life.data.entities.request.ExchangeCreditGoodsParams;
import com.melnotia.chixia.life.data.entities.request.PayGoodsParams;
import com.melnotia.chixia.life.data.entities.request.PayParam;
import com.melnotia.chixia.life.data.entities.request.PayPropertyParams;
import com.melnotia.chixia.life.data.entities.request.PostCircleCommentParams;
import com.melnotia.chixia.life.data.entities.request.PropertyPayOrderParams;
import com.melnotia.chixia.life.data.entities.request.RegisterCompleteByCodeParams;
import com.melnotia.chixia.life.data.entities.request.RegisterCompleteParams;
import com.melnotia.chixia.life.data.entities.request.SendCircleParams;
import com.melnotia.chixia.life.data.entities.request.VisitorParams;

import rx.Observable;

/**
 * des Repository数据中心接口
 */
public interface Repository {

    /**
     * Takes four Strings in the order phone, code, deviceId, pushToken; loginautoapi below has the
     * same first three but no pushToken. Both return UserResponse, as do registerfinishapi, the
     * registermsgperfect calls and communitycodeboundapi.
     */
    Observable<UserResponse> loginapi(String phone, String code, String deviceId, String pushToken);

    Observable<UserResponse> loginautoapi(String phone, String code, String deviceId);

    /**
     * All five arguments are Strings and purely positional, so code and vcode can be swapped
     * without a compile error; callers must keep the order phone, code, password, vcode,
     * inviteCode.
     */
    Observable<UserResponse> registerfinishapi(String phone, String code, String password, String vcode, String inviteCode);

    /**
     * The two registermsgperfect methods differ only in their params type, RegisterCompleteParams
     * versus RegisterCompleteByCodeParams, and both yield UserResponse.
     */
    Observable<UserResponse> registermsgperfectbyhousecertapi(RegisterCompleteParams params);

    Observable<UserResponse> registermsgperfectbyhousecodeapi(RegisterCompleteByCodeParams params);

    /**
     * Typed to Empty rather than a specific response entity, like most of the calls here that send
     * data.
     */
    Observable<Empty> smsvalidatorapi(String phone, String type, String deviceId);

    /**
     * pwdfindvalidateapi and pwdfindfinishapi share phone and code as their first two arguments;
     * the finish call adds the new password third, while pwdmodifyapi takes the password alone.
     */
    Observable<Empty> pwdfindvalidateapi(String phone, String code);

    Observable<Empty> pwdfindfinishapi(String phone, String code, String password);

    Observable<Empty> pwdmodifyapi(String password);

    Observable<AttentionResponse> mineattentionlistapi();

    /**
     * Paged methods take page and size as Strings, so numbers must be converted first; for
     * example, page 2 with 10 items is passed as "2" and "10". The size argument is named
     * pageSize, size or pagesize in different methods, but wherever both appear it follows page.
     */
    Observable<CircleResponse> minecommentapi(String userId, String page, String pageSize);

    /**
     * Takes two user id Strings in the order userId, to_user_id, so swapping them changes the
     * request without any compile error.
     */
    Observable<Empty> attentionapi(String userId, String to_user_id);

    Observable<Empty> minecommentdeleteapi(String id);

    /**
     * minecommentapi, personalcirclelistapi, minecircleapi and circlelistapi all produce
     * CircleResponse, so one list handler can render any of them.
     */
    Observable<CircleResponse> personalcirclelistapi(String userId, String page, String pageSize);

    Observable<UserResponse> personalhomepageapi(String userId);

    Observable<CircleResponse> minecircleapi(String userId, String page, String pageSize);

    Observable<Empty> minecircledeleteapi(String id);

    /**
     * messagecleannumapi and messagetypelistapi are keyed by an action String, while
     * messagetypenumapi takes no arguments and returns MessageNumResponse.
     */
    Observable<Empty> messagecleannumapi(String action);

    Observable<MessageNumResponse> messagetypenumapi();

    Observable<MessageResponse> messagetypelistapi(String action, String page, String size);

    Observable<AccountResponse> propertypayparamapi();

    Observable<PropertyPaymentResponse> propertypaylistapi(String address_id, String page, String size);

    Observable<PropertyPayOrderResponse> propertypayhistoryapi(String page, String size);

    /**
     * propertypaymentapi, shoppayapi and shoppayforunpriceapi all return PaymentInfoResponse; this
     * one takes PayPropertyParams, while both shop calls take PayGoodsParams.
     */
    Observable<PaymentInfoResponse> propertypaymentapi(PayPropertyParams params);

    /**
     * Takes action and outTradeNo; shoppayresultapi returns the same PayResultResponse type from
     * out_trade_no alone.
     */
    Observable<PayResultResponse> propertypayresultapi(String action, String outTradeNo);

    /**
     * Returns OrderId, the same type as integralshopexchangeapi.
     */
    Observable<OrderId> propertypaybuildapi(PropertyPayOrderParams params);

    Observable<Empty> propertypaynoticeapi();

    /**
     * Five positional Strings in the order name, tel, action, content, info.
     */
    Observable<Empty> sendconsultationapi(String name, String tel, String action, String content, String info);

    Observable<ConvenienceResponse> conveniencelistapi(String action, String type, String page, String size);

    Observable<VisitorResponse> visitorregapi(VisitorParams params);

    Observable<VisitorHistoryResponse> myvisitorshistoryapi(String page, String size);

    Observable<RepairDetailResponse> repairdetailapi(String action);

    /**
     * Returns Id rather than Empty, as do butlersendcommentapi, circlepublishapi,
     * circlesendcommentapi and circlesendreplyapi. Among these, only this one and
     * butlersendcommentapi take an explicit userId, and only this one also takes sign.
     */
    Observable<Id> repairsendcommentapi(String id, String content, String userId, String pid, String sign);

    Observable<ActivityResponse> activitylistapi(String page, String pageSize);

    Observable<ActivityDetailResponse> activitydetailapi(String activity_id);

    Observable<ActivityHistoryResponse> activityhistorylistapi(String page, String pageSize);

    /**
     * Returns RegisterResponse, unlike the other sign-up style calls: enrollapi and
     * activitysignupapi return Empty, and activitysignapi returns ActivitySignResponse.
     */
    Observable<RegisterResponse> activityinitenrollapi(String ac_id);

    Observable<Empty> settingfeedbackapi(String content);

    /**
     * Takes the version code and platform as Strings, so an int version code must be converted
     * first; for example, 12 is passed as "12".
     */
    Observable<VersionResponse> settingversioneapi(String versionCode, String platform);

    Observable<BannerResponse> homepagebannerapi(String action);

    Observable<ConvenienceBannerResponse> convenienceadapi();

    Observable<NoticeResponse> noticelistapi(String page, String pageSize);

    Observable<NoticeDetailResponse> noticedetailapi(String id);

    /**
     * Five Strings in the order category, action, page, pageSize, keyword; keyword comes last,
     * after the paging pair.
     */
    Observable<CircleResponse> circlelistapi(String category, String action, String page, String pageSize, String keyword);

    Observable<CircleTypeResponse> circletypeapi();

    Observable<CircleDetailResponse> circledetailapi(String circle_id);

    /**
     * Takes action, source_id and sign; circlecommentapi below pages through results for the same
     * kind of source_id.
     */
    Observable<Empty> circlepraiseapi(String action, String source_id, String sign);

    Observable<CircleCommentResponse> circlecommentapi(String source_id, String page, String pageSize);

    /**
     * Seven positional String fields, which must stay in the order ac_id, username, mobile,
     * id_card, service_address, service_time, intro.
     */
    Observable<Empty> enrollapi(String ac_id, String username, String mobile, String id_card, String service_address, String service_time, String intro);

    /**
     * communitycerboundapi returns Result, while communitycodeboundapi returns UserResponse, so
     * the two binding paths hand back different types.
     */
    Observable<Result> communitycerboundapi(BindCommunityParams params);

    Observable<UserResponse> communitycodeboundapi(String code);

    /**
     * Takes id, userId, houseId and sign together as four Strings and returns Empty.
     */
    Observable<Empty> communityrelieveboundapi(String id, String userId, String houseId, String sign);

    /**
     * shoptypelistapi and communitytypelistapi both take no arguments but return different types:
     * ShopTypeResponse and ShopTypeListResponse.
     */
    Observable<ShopTypeResponse> shoptypelistapi();

    Observable<ShopTypeListResponse> communitytypelistapi();

    Observable<ShopStoreResponse> shopstorelistapi(String action, String page, String pagesize);

    /**
     * Has the same GoodsResponse type and page/pagesize shape as shopsearchprodlistapi. Its first
     * argument is named action here and parameter there.
     */
    Observable<GoodsResponse> shopstoredetailapi(String action, String page, String pagesize);

    Observable<GoodsResponse> shopsearchprodlistapi(String parameter, String page, String pagesize);

    Observable<GoodsDetailResponse> shopproddetailapi(String id);

    Observable<GoodsOrderResponse> myshoporderlistapi(String action, String page, String pageSize);

    /**
     * Returns the nested GoodsOrderResponse.GoodsOrder type, whereas myshoporderlistapi returns
     * the outer GoodsOrderResponse.
     */
    Observable<GoodsOrderResponse.GoodsOrder> shopsubdetailapi(String action);

    /**
     * shopsubdelapi, shopsubtakeapi, myshopsubconfirmapi and myshopsubdelapi all share one shape:
     * one action String in, Empty out.
     */
    Observable<Empty> shopsubdelapi(String action);

    Observable<Empty> shopsubtakeapi(String action);

    Observable<Empty> myshopsubconfirmapi(String action);

    Observable<Empty> myshopsubdelapi(String action);

    Observable<Empty> repairaddapi(AddRepairParams params);

    /**
     * Takes lon before lat, plus a device String; because all three are Strings, swapped
     * coordinates still compile.
     */
    Observable<WeatherData> getWeatherData(String lon, String lat, String device);

    Observable<PaymentInfoResponse> shoppayapi(PayGoodsParams params);

    Observable<ConvenienceDetailResponse> conveniencedetailapi(String id);

    Observable<CommentResponse> conveniencecommentapi(String id, String page, String pageSize);

    /**
     * Unlike butlersendcommentapi, this returns Empty and takes no userId.
     */
    Observable<Empty> conveniencesendcommentapi(String id, String content, String pid);

    Observable<ConvenienceTypeResponse> conveniencetypeapi();

    Observable<ButlerResponse> butlerlistapi();

    Observable<CommentResponse> butlercommentapi(String id, String page, String pageSize);

    Observable<Id> butlersendcommentapi(String id, String content, String userId, String pid);

    Observable<Empty> minephonemodifyapi(String phone, String vcode);

    Observable<Empty> minemodifyapi(String action, String content);

    /**
     * commentgoodsapi submits a CommentSubmitParams object, while getcommentgoodsapi and
     * getgoodscommentdetailapi read back using separate String arguments.
     */
    Observable<Empty> commentgoodsapi(CommentSubmitParams params);

    Observable<CommentGoodsResponse> getcommentgoodsapi(String id, String page, String pageSize);

    Observable<CommentDetailResponse> getgoodscommentdetailapi(String id, String sign);

    Observable<PayResultResponse> shoppayresultapi(String out_trade_no);

    Observable<CommunityResponse> homepagecommunityapi();

    /**
     * foodlistapi puts its style argument after page and pageSize, and foodstorecommentlistapi
     * puts good_store_id last. Most other list methods here lead with their filter argument.
     */
    Observable<FoodStoreResponse> foodstorelistapi(String page, String pageSize);

    Observable<FoodStoreInfoResponse> foodstoreinfolistapi(String sign);

    Observable<FoodListResponse> foodlistapi(String page, String pageSize, String style);

    Observable<CommentResponse> foodstorecommentlistapi(String page, String pageSize, String good_store_id);

    Observable<HomeComponentResponse> homecomponentapi();

    /**
     * Six positional Strings in the order id, name, tel, card, address, need.
     */
    Observable<Empty> activitysignupapi(String id, String name, String tel, String card, String address, String need);

    Observable<ActivitySignResponse> activitysignapi(String ac_id, String username);

    Observable<HouseResponse> communityboundlistapi();

    /**
     * Takes an EventsRunUploadParams object, while activityrunstartapi takes only ac_id.
     */
    Observable<Empty> activityrunuploadapi(EventsRunUploadParams params);

    Observable<RepairResponse> repairlistapi(String status, String page, String pageSize);
    /**
     * Takes no arguments and returns HouseCodeResponse.
     */
    Observable<HouseCodeResponse> estatenotownervalidapi();

    Observable<Id> circlepublishapi(SendCircleParams params);

    Observable<Empty> activityrunstartapi(String ac_id);

    /**
     * addshoppingcartapi takes one goodsId, while shopcaraddapi also needs u_id and store_id, and
     * shopcardelapi takes good_id alone.
     */
    Observable<Empty> addshoppingcartapi(String goodsId);

    /**
     * Returns ShopCarNumResponse for a u_id and store_id pair, a different type from the
     * ShopCarResponse returned by shopcarlistapi.
     */
    Observable<ShopCarNumResponse> shoppingcartapi(String u_id, String store_id);

    Observable<ShopCarResponse> shopcarlistapi();

    Observable<Empty> shopcardelapi(String good_id);

    Observable<Empty> shopcaraddapi(String good_id, String u_id, String store_id);

    Observable<VoluntaryStyleListResponse> stylelistapi(String page, String pageSize);

    Observable<VoluntaryEnrolldoctResponse> enrolldoctapi();

    Observable<HomeMessageNumResponse> messagenotreadapi();

    Observable<UserInfoResponse> minehomepageapi();

    Observable<Id> circlesendcommentapi(PostCircleCommentParams params);

    /**
     * circlesendcommentapi takes a PostCircleCommentParams object, while this call takes four
     * Strings in the order circle_id, source_id, sign, content.
     */
    Observable<Id> circlesendreplyapi(String circle_id, String source_id, String sign, String content);

    Observable<VoluntaryInitEnrollResponse> initenrollapi();

    Observable<ActivityHistoryDetailResponse> mineactivityenrolldetailapi(String id);

    /**
     * gettypegoodslistapi and getgoodslistbykeywordapi both return ShopTypeGoodsResponse, one by
     * id and the other by keyword.
     */
    Observable<ShopTypeGoodsResponse> gettypegoodslistapi(String id);

    Observable<ShopTypeGoodsResponse> getgoodslistbykeywordapi(String keyword);

    Observable<DeliveryModeResponse> shoppayparamapi();

    /**
     * getpayparamapi and getpayparamforunpriceapi both take a PayParam body; getpayparamapi1
     * returns the same PayParamResponse type from a single id String.
     */
    Observable<PayParamResponse> getpayparamapi(PayParam body);

    Observable<PayParamResponse> getpayparamforunpriceapi(PayParam body);

    Observable<PayParamResponse> getpayparamapi1(String id);

    Observable<PaymentInfoResponse> shoppayforunpriceapi(PayGoodsParams params);

    Observable<CouponResponse> minediscountcardlistapi(String page, String pageSize);

    /**
     * CouponDetailResponse is imported from the entities.request package, unlike the other
     * response types used here.
     */
    Observable<CouponDetailResponse> minediscountcarddetailapi(String sign);

    Observable<CouponShopResponse> minecouponlistapi(String kind, String page, String size);

    Observable<LotteryResponse> minelotterylistapi(String page, String pageSize);

    /**
     * integralshoplistapi and mineintegrallistapi take a type and a page but no size argument.
     */
    Observable<CreditGoodsResponse> integralshoplistapi(String type, String page);

    Observable<CreditGoodsDetailResponse> integralshopdetailapi(String id);

    Observable<CreditOrderResponse> integralshophistorylistapi(String page, String pageSize);

    /**
     * Returns OrderId, like propertypaybuildapi.
     */
    Observable<OrderId> integralshopexchangeapi(ExchangeCreditGoodsParams params);

    Observable<Empty> integralcurrentapi();

    Observable<CreditInfoResponse> mineintegrallistapi(String type, String page);

    /**
     * homepagemoduleapi and consultationdetailapi each take a single String named status.
     */
    Observable<ModuleResponse> homepagemoduleapi(String status);

    Observable<VoluntaryDetailResponse> consultationdetailapi(String status);

    Observable<VoluntaryHistoryResponse> consultationhistoryapi();

    Observable<VoluntaryResponse> partyservicetypelistapi();

    /**
     * Takes page and pageSize but returns Empty rather than a list type.
     */
    Observable<Empty> consultationmoreapi(String page, String pageSize);

    /**
     * Takes an imei String and returns OpenDoorResponse, while opendoorlistapi takes nothing and
     * returns OpenDoorResponseEntity.
     */
    Observable<OpenDoorResponse> opendoorapi(String imei);

    Observable<OpenDoorResponseEntity> opendoorlistapi();
}
