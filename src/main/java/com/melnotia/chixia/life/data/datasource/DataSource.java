/*
 * Declares the full set of operations a source must answer, each as an RxJava Observable of its
 * response type, so a caller subscribes and gets either the parsed result or an error.
 * LocalDataSource gives every method a default that fails with NoCacheFoundException.
 * CacheDataSource overrides only getWeatherData, and DBDataSource overrides nothing. A method
 * added here therefore needs a matching override in LocalDataSource; otherwise its concrete
 * subclasses no longer compile. Nearly all arguments are plain Strings, paging values included, so
 * the compiler cannot catch swapped arguments and a caller must turn numbers into text first.
 */
package com.melnotia.chixia.life.data.datasource;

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
 * One source of the app's data. Each method is one server operation; RestDataSource asks the
 * server, the local sources answer from what the device keeps.
 */
public interface DataSource {

    /**
     * In CacheDataSource only city selects the entry, through WeatherCache.keyOf, so key and
     * format have no effect there; two calls for "Paris" with different formats read the same
     * cached weather.
     */
    Observable<WeatherData> getWeatherData(String key, String format, String city);

    /**
     * Three String arguments in the order rid, phone, type; swapping phone and type still
     * compiles, so callers must keep this order.
     */
    Observable<Empty> smsvalidatorapi(String rid, String phone, String type);

    /**
     * Yields a UserResponse, the same type as the register and bind calls below, so one subscriber
     * type can handle all of them.
     */
    Observable<UserResponse> loginapi(String phone, String pwd, String cidentifier, String alias);

    /**
     * Takes a token where loginapi takes a password, and has no alias argument; UserProfile keeps
     * the phone and token that this call accepts.
     */
    Observable<UserResponse> loginautoapi(String phone, String token, String cidentifier);

    /**
     * Both register-completion variants take a single params object instead of loose strings and
     * yield UserResponse.
     */
    Observable<UserResponse> registermsgperfectbyhousecodeapi(RegisterCompleteByCodeParams registerCompleteByCodeParams);

    Observable<UserResponse> registermsgperfectbyhousecertapi(RegisterCompleteParams registerCompleteParams);

    /**
     * Five Strings in a fixed order (phone, pwd, vcode, cidentifier, alias); a mix-up between pwd
     * and vcode would compile and go unnoticed.
     */
    Observable<UserResponse> registerfinishapi(String phone, String pwd, String vcode, String cidentifier, String alias);

    Observable<Empty> pwdfindvalidateapi(String phone, String vcode);

    Observable<Empty> pwdfindfinishapi(String phone, String pwd, String vcode);

    /**
     * Yields Empty, so a subscriber learns only success or failure, with no value to read.
     */
    Observable<Empty> integralcurrentapi();

    Observable<HomeMessageNumResponse> messagenotreadapi();

    /**
     * The time argument is a String, not a number or a date type; the caller formats it.
     */
    Observable<BannerResponse> homepagebannerapi(String time);

    Observable<ModuleResponse> homepagemoduleapi(String time);

    Observable<CommunityResponse> homepagecommunityapi();

    Observable<HomeComponentResponse> homecomponentapi();

    Observable<MessageNumResponse> messagetypenumapi();

    /**
     * pageno and num are Strings here as in every paged call of this interface, so page numbers
     * must be converted before the call.
     */
    Observable<MessageResponse> messagetypelistapi(String pageno, String num, String type);

    Observable<Empty> messagecleannumapi(String type);

    Observable<UserInfoResponse> minehomepageapi();

    Observable<Empty> minemodifyapi(String type, String value);

    Observable<Empty> minephonemodifyapi(String phone, String vcode);

    Observable<Empty> communityrelieveboundapi(String type, String houseid, String userid, String content);

    Observable<HouseResponse> communityboundlistapi();

    Observable<HouseCodeResponse> estatenotownervalidapi();

    Observable<UserResponse> communitycodeboundapi(String housevcode);

    /**
     * Yields Result, unlike most write operations here, which yield Empty.
     */
    Observable<Result> communitycerboundapi(BindCommunityParams params);

    Observable<CircleResponse> minecircleapi(String userid, String pageno, String num);

    Observable<Empty> minecircledeleteapi(String rid);

    Observable<Empty> minecommentdeleteapi(String rid);

    Observable<CircleResponse> minecommentapi(String userid, String pageno, String num);

    Observable<LotteryResponse> minelotterylistapi(String pageno, String num);

    Observable<AttentionResponse> mineattentionlistapi();

    Observable<CreditInfoResponse> mineintegrallistapi(String pageno, String num);

    Observable<CouponResponse> minediscountcardlistapi(String pageno, String num);

    /**
     * CouponDetailResponse is imported from the request package, not from entities like the other
     * response types.
     */
    Observable<CouponDetailResponse> minediscountcarddetailapi(String rid);

    Observable<NoticeResponse> noticelistapi(String pageno, String num);

    Observable<NoticeDetailResponse> noticedetailapi(String rid);

    Observable<ConvenienceBannerResponse> convenienceadapi();

    Observable<ConvenienceTypeResponse> conveniencetypeapi();

    /**
     * Four filters, all Strings; nothing in the signature marks any of them as optional.
     */
    Observable<ConvenienceResponse> conveniencelistapi(String pageno, String num, String typeid, String name);

    Observable<CommentGoodsResponse> getcommentgoodsapi(String pageno, String num, String typeid);

    Observable<ConvenienceDetailResponse> conveniencedetailapi(String rid);

    /**
     * Here num comes before pageno, the reverse of circlecommentapi and butlercommentapi; both are
     * Strings, so passing them in the other order compiles and quietly asks for a different page.
     */
    Observable<CommentResponse> conveniencecommentapi(String rid, String num, String pageno);

    Observable<Empty> conveniencesendcommentapi(String rid, String levelscore, String content);

    Observable<CreditGoodsResponse> integralshoplistapi(String pageno, String num);

    Observable<CreditGoodsDetailResponse> integralshopdetailapi(String rid);

    Observable<CreditOrderResponse> integralshophistorylistapi(String pageno, String num);

    /**
     * The exchange takes a params object and yields an OrderId, a different type from the Id
     * returned by the circle and comment posts.
     */
    Observable<OrderId> integralshopexchangeapi(ExchangeCreditGoodsParams params);

    Observable<CircleResponse> circlelistapi(String communitytype, String pageno, String num, String tagid, String contentkey);

    Observable<Id> circlepublishapi(SendCircleParams sendCircleParams);

    Observable<CircleDetailResponse> circledetailapi(String rid);

    Observable<Empty> circlepraiseapi(String rid, String userid, String type);

    Observable<CircleTypeResponse> circletypeapi();

    Observable<CircleCommentResponse> circlecommentapi(String rid, String pageno, String num);

    /**
     * The comment post takes a params object, while the reply post below takes four loose Strings;
     * both yield an Id.
     */
    Observable<Id> circlesendcommentapi(PostCircleCommentParams params);

    Observable<Id> circlesendreplyapi(String rid, String suserid, String scontent, String ruserid);

    Observable<UserResponse> personalhomepageapi(String userid);

    Observable<CircleResponse> personalcirclelistapi(String userid, String pageno, String num);

    Observable<Empty> attentionapi(String userid, String type);

    Observable<ButlerResponse> butlerlistapi();

    Observable<Id> butlersendcommentapi(String rid, String userid, String content, String mark);

    Observable<CommentResponse> butlercommentapi(String rid, String pageno, String num);

    Observable<RepairResponse> repairlistapi(String pageno, String num, String type);

    Observable<RepairDetailResponse> repairdetailapi(String rid);

    Observable<Id> repairsendcommentapi(String rid, String userid, String content, String levelscore, String status);

    Observable<Empty> repairaddapi(AddRepairParams params);

    Observable<Empty> commentgoodsapi(CommentSubmitParams params);

    Observable<CommentDetailResponse> getgoodscommentdetailapi(String rid, String orderid);

    /**
     * The third argument is named usernamed and is used under that name.
     */
    Observable<PropertyPaymentResponse> propertypaylistapi(String houseid, String phone, String usernamed);

    Observable<OrderId> propertypaybuildapi(PropertyPayOrderParams params);

    /**
     * getpayparamapi1, getpayparamapi and getpayparamforunpriceapi all yield PayParamResponse, but
     * the first takes a single estateid String and the other two take a PayParam.
     */
    Observable<PayParamResponse> getpayparamapi1(String estateid);

    Observable<AccountResponse> propertypayparamapi();

    Observable<PaymentInfoResponse> propertypaymentapi(PayPropertyParams params);

    Observable<PayResultResponse> propertypayresultapi(String orderid, String orderno);

    Observable<PropertyPayOrderResponse> propertypayhistoryapi(String pageno, String num);

    Observable<ActivityResponse> activitylistapi(String pageno, String num);

    Observable<ActivityDetailResponse> activitydetailapi(String rid);

    Observable<Empty> activitysignupapi(String rid, String name, String phone, String num, String remark, String typeid);

    Observable<ActivityHistoryResponse> activityhistorylistapi(String pageno, String num);

    Observable<ActivityHistoryDetailResponse> mineactivityenrolldetailapi(String rid);

    Observable<VisitorResponse> visitorregapi(VisitorParams visitorParams);

    Observable<VisitorHistoryResponse> myvisitorshistoryapi(String pageno, String num);

    Observable<FoodStoreResponse> foodstorelistapi(String pageno, String num);

    Observable<FoodListResponse> foodlistapi(String pageno, String num, String rid);

    Observable<FoodStoreInfoResponse> foodstoreinfolistapi(String rid);

    /**
     * Same rid, num, pageno order as conveniencecommentapi, not the pageno, num order of most
     * paged calls.
     */
    Observable<CommentResponse> foodstorecommentlistapi(String rid, String num, String pageno);

    Observable<ShopTypeResponse> shoptypelistapi();

    /**
     * shopstoredetailapi and shopsearchprodlistapi both yield GoodsResponse, so one list handler
     * can take either result.
     */
    Observable<GoodsResponse> shopstoredetailapi(String pageno, String num, String rid);

    Observable<GoodsResponse> shopsearchprodlistapi(String pageno, String num, String word);

    Observable<ShopTypeGoodsResponse> getgoodslistbykeywordapi(String word);

    Observable<GoodsDetailResponse> shopproddetailapi(String prodid);

    Observable<ShopCarResponse> shopcarlistapi();

    Observable<Empty> shopcaraddapi(String prodid, String type, String num);

    Observable<Empty> shopcardelapi(String prodid);

    Observable<PaymentInfoResponse> shoppayapi(PayGoodsParams params);

    Observable<PayParamResponse> getpayparamapi(PayParam params);

    Observable<GoodsOrderResponse> myshoporderlistapi(String pageno, String num, String state);

    /**
     * Yields the nested GoodsOrderResponse.GoodsOrder, not the wrapper that myshoporderlistapi
     * yields.
     */
    Observable<GoodsOrderResponse.GoodsOrder> shopsubdetailapi(String orderid);

    /**
     * myshopsubdelapi and shopsubdelapi share one signature (String rid to Empty); the types
     * cannot tell them apart, so the method name alone decides which operation runs.
     */
    Observable<Empty> myshopsubdelapi(String rid);

    Observable<Empty> myshopsubconfirmapi(String rid);

    Observable<DeliveryModeResponse> shoppayparamapi();

    Observable<Empty> shopsubdelapi(String rid);

    Observable<Empty> shopsubtakeapi(String rid);

    Observable<VersionResponse> settingversioneapi(String ctype, String vnumber);

    Observable<Empty> settingfeedbackapi(String content);

    Observable<ShopStoreResponse> shopstorelistapi(String pageno, String num, String sortid);

    Observable<ShopTypeListResponse> communitytypelistapi();

    Observable<ShopTypeGoodsResponse> gettypegoodslistapi(String typeid);

    Observable<Empty> addshoppingcartapi(String prodid);

    /**
     * Unlike addshoppingcartapi, this one also takes a type and yields a ShopCarNumResponse
     * instead of Empty.
     */
    Observable<ShopCarNumResponse> shoppingcartapi(String prodid, String type);

    Observable<PayResultResponse> shoppayresultapi(String rid);

    Observable<Empty> pwdmodifyapi(String pwd);

    Observable<Empty> propertypaynoticeapi();

    Observable<ActivitySignResponse> activitysignapi(String rid, String code);

    Observable<Empty> activityrunstartapi(String rid);

    Observable<Empty> activityrunuploadapi(EventsRunUploadParams events);

    Observable<CouponShopResponse> minecouponlistapi(String isAll, String money, String storeId);

    Observable<PayParamResponse> getpayparamforunpriceapi(PayParam param);

    Observable<PaymentInfoResponse> shoppayforunpriceapi(PayGoodsParams params);

    /**
     * The list call yields OpenDoorResponseEntity, while the single-door call yields
     * OpenDoorResponse.
     */
    Observable<OpenDoorResponseEntity> opendoorlistapi();

    Observable<OpenDoorResponse> opendoorapi(String rid);

    Observable<RegisterResponse> activityinitenrollapi(String rid);

    Observable<VoluntaryResponse> partyservicetypelistapi();

    Observable<VoluntaryEnrolldoctResponse> enrolldoctapi();

    /**
     * Seven String arguments; birthday and sexual are plain text here, so their format is set by
     * the caller.
     */
    Observable<Empty> enrollapi(String realname, String linktel, String birthday, String sexual, String expertise, String internetaccount, String servicetimedesc);

    Observable<VoluntaryInitEnrollResponse> initenrollapi();

    Observable<VoluntaryStyleListResponse> stylelistapi(String pageno, String num);

    Observable<VoluntaryHistoryResponse> consultationhistoryapi();

    /**
     * Five Strings in the order estateid, typeid, name, phone, content; the compiler cannot catch
     * a swap.
     */
    Observable<Empty> sendconsultationapi(String estateid, String typeid, String name, String phone, String content);

    Observable<VoluntaryDetailResponse> consultationdetailapi(String rid);

    /**
     * Last operation; every method above has a matching failing override in LocalDataSource.
     */
    Observable<Empty> consultationmoreapi(String rid, String content);
}
