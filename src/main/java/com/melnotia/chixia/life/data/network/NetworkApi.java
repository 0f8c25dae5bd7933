/*
 * Declares the Retrofit service that the data layer uses to call its community-life backend,
 * returning every reply as an RxJava 1 Observable. Except for a single GET for location and
 * weather data, each method sends a form-encoded POST whose body is built from the caller's string
 * map, and the reply is converted into the declared entity type. Many methods share one relative
 * path, so the fields in the map carry the difference between operations, not the path. No request
 * is sent until someone subscribes to the returned Observable.
 */
package com.melnotia.chixia.life.data.network;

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
import com.melnotia.chixia.life.data.entities.HtmlResponse;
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
import com.melnotia.chixia.life.data.entities.request.CouponDetailResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime. Relative paths such as "activity" are resolved
 * against the base URL of that Retrofit instance, and Retrofit requires that base URL to end in a
 * slash. Because the methods return rx.Observable, the builder also needs the RxJava 1 call
 * adapter factory; without it Retrofit has no adapter for these return types and refuses to run
 * the methods.
 */
public interface NetworkApi {

    //活动
    @FormUrlEncoded
    @POST("activity")
    Observable<ActivityDetailResponse> activitydetailapi(@FieldMap Map<String, String> map);

    /**
     * This posts to the same "activity" path as the detail call above and differs only in the map
     * the caller passes and the type the reply is parsed into. If the map asks the server for some
     * other operation, Retrofit still parses the body as ActivityHistoryResponse. Each method must
     * therefore be paired with a map built for it.
     */
    @FormUrlEncoded
    @POST("activity")
    Observable<ActivityHistoryResponse> activityhistorylistapi(@FieldMap Map<String, String> map);

    /**
     * The enrolment-init reply is read as RegisterResponse, not as an activity-specific type. Any
     * change to that entity affects this call as well as the registration flow that uses the same
     * type.
     */
    @FormUrlEncoded
    @POST("activity")
    Observable<RegisterResponse> activityinitenrollapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("activity")
    Observable<ActivityResponse> activitylistapi(@FieldMap Map<String, String> map);

    /**
     * The reply is parsed into Empty, so subscribers learn only whether the call succeeded. A
     * non-2xx HTTP status reaches onError as an HttpException instead of reaching onNext. The
     * upload call below works the same way.
     */
    @FormUrlEncoded
    @POST("activity")
    Observable<Empty> activityrunstartapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("activity")
    Observable<Empty> activityrunuploadapi(@FieldMap Map<String, String> map);

    /**
     * Each subscription to the returned Observable runs a new HTTP call. Subscribing twice, for
     * example from two screens, sends this sign-in request twice. Unsubscribing before the reply
     * arrives cancels the underlying call.
     */
    @FormUrlEncoded
    @POST("activity")
    Observable<ActivitySignResponse> activitysignapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("activity")
    Observable<Empty> activitysignupapi(@FieldMap Map<String, String> map);

    //商城

    @FormUrlEncoded
    @POST("communityshop")
    Observable<Empty> addshoppingcartapi(@FieldMap Map<String, String> map);

    //圈子
    @FormUrlEncoded
    @POST("circle")
    Observable<Empty> attentionapi(@FieldMap Map<String, String> map);

    /**
     * Butler comments are parsed into the same CommentResponse type that the convenience feedback
     * list and the food store comment list use. These three server lists must keep one shape for
     * the shared entity to fit all of them.
     */
    @FormUrlEncoded
    @POST("butler")
    Observable<CommentResponse> butlercommentapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("butler")
    Observable<ButlerResponse> butlerlistapi(@FieldMap Map<String, String> map);

    /**
     * Sending a butler comment returns an Id, presumably of the new comment, and the circle and
     * repair comment-send calls use the same type. Callers that need the created record must read
     * it from this value, because Id is the whole reply.
     */
    @FormUrlEncoded
    @POST("butler")
    Observable<Id> butlersendcommentapi(@FieldMap Map<String, String> map);

    //圈子
    @FormUrlEncoded
    @POST("circle")
    Observable<CircleCommentResponse> circlecommentapi(@FieldMap Map<String, String> map);

    /**
     * The circle group posts to "circle" under several result types: comments, detail, list,
     * praise, publish, comment and reply send, and type lookup. attentionapi, declared earlier
     * under the shop heading, also targets "circle".
     */
    @FormUrlEncoded
    @POST("circle")
    Observable<CircleDetailResponse> circledetailapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("circle")
    Observable<CircleResponse> circlelistapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("circle")
    Observable<Empty> circlepraiseapi(@FieldMap Map<String, String> map);

    /**
     * Publishing and both send calls below return Id. Only praise returns Empty in this group, so
     * praise gives the caller no identifier back.
     */
    @FormUrlEncoded
    @POST("circle")
    Observable<Id> circlepublishapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("circle")
    Observable<Id> circlesendcommentapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("circle")
    Observable<Id> circlesendreplyapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("circle")
    Observable<CircleTypeResponse> circletypeapi(@FieldMap Map<String, String> map);

    //商城
    @FormUrlEncoded
    @POST("communityshop")
    Observable<Empty> commentgoodsapi(@FieldMap Map<String, String> map);

    //我的
    @FormUrlEncoded
    @POST("mine")
    Observable<HouseResponse> communityboundlistapi(@FieldMap Map<String, String> map);

    /**
     * Binding by certificate returns the generic Result entity, while binding by code below
     * returns a full UserResponse. Callers of the two binding paths must handle different reply
     * shapes even though both post to "mine".
     */
    @FormUrlEncoded
    @POST("mine")
    Observable<Result> communitycerboundapi(@FieldMap Map<String, String> map);

    /**
     * Because this reply is a UserResponse, binding by code can hand back updated user data,
     * unlike the certificate route above.
     */
    @FormUrlEncoded
    @POST("mine")
    Observable<UserResponse> communitycodeboundapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mine")
    Observable<Empty> communityrelieveboundapi(@FieldMap Map<String, String> map);

    /**
     * The community type list posts to "communityshop" although it sits among the "mine" calls.
     * The declared path, not the method's neighbours or its name, decides the endpoint.
     */
    @FormUrlEncoded
    @POST("communityshop")
    Observable<ShopTypeListResponse> communitytypelistapi(@FieldMap Map<String, String> map);

    /**
     * Consultation detail and history reuse the voluntary-service entities on the "partyservice"
     * path. Consultation and voluntary replies must therefore share field layouts for parsing to
     * succeed.
     */
    @FormUrlEncoded
    @POST("partyservice")
    Observable<VoluntaryDetailResponse> consultationdetailapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("partyservice")
    Observable<VoluntaryHistoryResponse> consultationhistoryapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("partyservice")
    Observable<Empty> consultationmoreapi(@FieldMap Map<String, String> map);

    //便民
    @FormUrlEncoded
    @POST("convenience")
    Observable<ConvenienceBannerResponse> convenienceadapi(@FieldMap Map<String, String> map);

    /**
     * Convenience detail is one of six calls on "convenience", covering banners, detail, feedback
     * send, feedback list, list and types. They share the path, so the map fields pick the
     * operation.
     */
    @FormUrlEncoded
    @POST("convenience")
    Observable<ConvenienceDetailResponse> conveniencedetailapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("convenience")
    Observable<Empty> conveniencefeedbackapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("convenience")
    Observable<CommentResponse> conveniencefeedbacklistapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("convenience")
    Observable<ConvenienceResponse> conveniencelistapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("convenience")
    Observable<ConvenienceTypeResponse> conveniencetypeapi(@FieldMap Map<String, String> map);

    /**
     * Enrolment here posts to "partyservice". It is separate from activitysignupapi on "activity",
     * and the two must not be swapped, because each path serves its own group of operations.
     */
    @FormUrlEncoded
    @POST("partyservice")
    Observable<Empty> enrollapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("partyservice")
    Observable<VoluntaryEnrolldoctResponse> enrolldoctapi(@FieldMap Map<String, String> map);

    //房屋绑定
    @FormUrlEncoded
    @POST("mine")
    Observable<HouseCodeResponse> estatenotownervalidapi(@FieldMap Map<String, String> map);

    /**
     * Four food calls post to "food". Store comments come back as the shared CommentResponse,
     * while the list, store info and store list each have their own entity.
     */
    @FormUrlEncoded
    @POST("food")
    Observable<FoodListResponse> foodlistapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("food")
    Observable<CommentResponse> foodstorecommentlistapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("food")
    Observable<FoodStoreInfoResponse> foodstoreinfolistapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("food")
    Observable<FoodStoreResponse> foodstorelistapi(@FieldMap Map<String, String> map);

    //商城

    @FormUrlEncoded
    @POST("communityshop")
    Observable<CommentGoodsResponse> getcommentgoodsapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("communityshop")
    Observable<CommentDetailResponse> getgoodscommentdetailapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("communityshop")
    Observable<ShopTypeGoodsResponse> getgoodslistbykeywordapi(@FieldMap Map<String, String> map);

    /**
     * Shop payment parameters come from "communityshop". getpayparamapi1 below parses the same
     * PayParamResponse from "property", so the path alone decides whether a shop order or a
     * property bill is being paid.
     */
    @FormUrlEncoded
    @POST("communityshop")
    Observable<PayParamResponse> getpayparamapi(@FieldMap Map<String, String> map);

    /**
     * This is the property-side twin of getpayparamapi. Same result type, different path; only the
     * trailing digit in the name tells them apart.
     */
    @FormUrlEncoded
    @POST("property")
    Observable<PayParamResponse> getpayparamapi1(@FieldMap Map<String, String> map);

    /**
     * This is a third variant on "communityshop" that also returns PayParamResponse. It pairs with
     * shoppayforunpriceapi in the same way that getpayparamapi pairs with shoppayapi.
     */
    @FormUrlEncoded
    @POST("communityshop")
    Observable<PayParamResponse> getpayparamforunpriceapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("communityshop")
    Observable<ShopTypeGoodsResponse> gettypegoodslistapi(@FieldMap Map<String, String> map);

    /**
     * The five home-page calls all post to "home" and return component, banner, community, module
     * and HTML-top entities. A screen that needs several of them makes one request per call,
     * because each Observable is independent.
     */
    @FormUrlEncoded
    @POST("home")
    Observable<HomeComponentResponse> homecomponentapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("home")
    Observable<BannerResponse> homepagebannerapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("home")
    Observable<CommunityResponse> homepagecommunityapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("home")
    Observable<ModuleResponse> homepagemoduleapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("home")
    Observable<HtmlResponse> homepagetopapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("partyservice")
    Observable<VoluntaryInitEnrollResponse> initenrollapi(@FieldMap Map<String, String> map);

    /**
     * This call sits under the "user" path yet relates to points. Its reply is Empty, so the
     * current points value is not available from this method's result.
     */
    @FormUrlEncoded
    @POST("user")
    Observable<Empty> integralcurrentapi(@FieldMap Map<String, String> map);

    //积分商城
    @FormUrlEncoded
    @POST("integralshop")
    Observable<CreditGoodsDetailResponse> integralshopdetailapi(@FieldMap Map<String, String> map);

    /**
     * A points exchange returns an OrderId, the same type propertypaybuildapi returns. The caller
     * can follow the created order through integralshophistorylistapi.
     */
    @FormUrlEncoded
    @POST("integralshop")
    Observable<OrderId> integralshopexchangeapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("integralshop")
    Observable<CreditOrderResponse> integralshophistorylistapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("integralshop")
    Observable<CreditGoodsResponse> integralshoplistapi(@FieldMap Map<String, String> map);

    /**
     * This is the only GET here. The three arguments become query parameters in declaration order,
     * for example gossip-gl-location?appid=…&output=…&command=…. Retrofit leaves out a parameter
     * whose value is null and URL-encodes the others, so callers pass raw values.
     */
    @GET("gossip-gl-location")
    Observable<WeatherData> loadWeatherRx(@Query("appid") String appid, @Query("output") String output,
            @Query("command") String command);

    //用户
    @FormUrlEncoded
    @POST("user")
    Observable<UserResponse> loginapi(@FieldMap Map<String, String> map);

    /**
     * Auto-login posts to the same "user" path as loginapi and parses the same UserResponse. Only
     * the map contents tell the server which login form is meant.
     */
    @FormUrlEncoded
    @POST("user")
    Observable<UserResponse> loginautoapi(@FieldMap Map<String, String> map);

    //消息中心
    @FormUrlEncoded
    @POST("message")
    Observable<Empty> messagecleannumapi(@FieldMap Map<String, String> map);

    /**
     * The unread count for the home badge uses HomeMessageNumResponse, while per-type counts below
     * use MessageNumResponse. These are two distinct entities for two count views.
     */
    @FormUrlEncoded
    @POST("message")
    Observable<HomeMessageNumResponse> messagenotreadapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("message")
    Observable<MessageResponse> messagetypelistapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("message")
    Observable<MessageNumResponse> messagetypenumapi(@FieldMap Map<String, String> map);

    //我的
    @FormUrlEncoded
    @POST("mine")
    Observable<ActivityHistoryDetailResponse> mineactivityenrolldetailapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mine")
    Observable<AttentionResponse> mineattentionlistapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mine")
    Observable<CircleResponse> minecircleapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mine")
    Observable<Empty> minecircledeleteapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mine")
    Observable<CircleResponse> minecommentapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mine")
    Observable<Empty> minecommentdeleteapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mine")
    Observable<CouponShopResponse> minecouponlistapi(@FieldMap Map<String, String> map);

    /**
     * Coupon detail uses CouponDetailResponse from the entities.request package, not from the
     * entities package that the other replies come from.
     */
    @FormUrlEncoded
    @POST("mine")
    Observable<CouponDetailResponse> minediscountcarddetailapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mine")
    Observable<CouponResponse> minediscountcardlistapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mine")
    Observable<UserInfoResponse> minehomepageapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mine")
    Observable<CreditInfoResponse> mineintegrallistapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mine")
    Observable<LotteryResponse> minelotterylistapi(@FieldMap Map<String, String> map);

    /**
     * Profile and phone edits both return Empty. Updated user data is not returned by these calls,
     * so a screen showing it must fetch it again, for example through minehomepageapi.
     */
    @FormUrlEncoded
    @POST("mine")
    Observable<Empty> minemodifyapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mine")
    Observable<Empty> minephonemodifyapi(@FieldMap Map<String, String> map);

    //商城
    @FormUrlEncoded
    @POST("communityshop")
    Observable<GoodsOrderResponse> myshoporderlistapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("communityshop")
    Observable<Empty> myshopsubconfirmapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("communityshop")
    Observable<Empty> myshopsubdelapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("visitors")
    Observable<VisitorHistoryResponse> myvisitorshistoryapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("notice")
    Observable<NoticeDetailResponse> noticedetailapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("notice")
    Observable<NoticeResponse> noticelistapi(@FieldMap Map<String, String> map);

    /**
     * Opening a door returns OpenDoorResponse, while the door list below returns
     * OpenDoorResponseEntity. The two entities have similar names but belong to different calls.
     */
    @FormUrlEncoded
    @POST("entranceguard")
    Observable<OpenDoorResponse> opendoorapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("entranceguard")
    Observable<OpenDoorResponseEntity> opendoorlistapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("partyservice")
    Observable<VoluntaryResponse> partyservicetypelistapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("circle")
    Observable<CircleResponse> personalcirclelistapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("circle")
    Observable<UserResponse> personalhomepageapi(@FieldMap Map<String, String> map);

    /**
     * Building a property payment order returns an OrderId. That id presumably feeds the
     * "property" payment-parameter and payment-result calls further down, although the map keys
     * that carry it are not fixed by this interface.
     */
    @FormUrlEncoded
    @POST("property")
    Observable<OrderId> propertypaybuildapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("property")
    Observable<PropertyPayOrderResponse> propertypayhistoryapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("property")
    Observable<PropertyPaymentResponse> propertypaylistapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("property")
    Observable<PaymentInfoResponse> propertypaymentapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("property")
    Observable<Empty> propertypaynoticeapi(@FieldMap Map<String, String> map);

    /**
     * Despite its property name, this method posts to "communityshop" and parses an
     * AccountResponse. The declared path is what Retrofit uses.
     */
    @FormUrlEncoded
    @POST("communityshop")
    Observable<AccountResponse> propertypayparamapi(@FieldMap Map<String, String> map);

    /**
     * Property and shop payment results share PayResultResponse but post to different paths,
     * "property" here and "communityshop" in shoppayresultapi.
     */
    @FormUrlEncoded
    @POST("property")
    Observable<PayResultResponse> propertypayresultapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user")
    Observable<Empty> pwdfindfinishapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user")
    Observable<Empty> pwdfindvalidateapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mine")
    Observable<Empty> pwdmodifyapi(@FieldMap Map<String, String> map);

    /**
     * Registration finish and both house-based profile completions return UserResponse from
     * "user". Each of the three steps can hand back the user record.
     */
    @FormUrlEncoded
    @POST("user")
    Observable<UserResponse> registerfinishapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user")
    Observable<UserResponse> registermsgperfectbyhousecertapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user")
    Observable<UserResponse> registermsgperfectbyhousecodeapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("repair")
    Observable<Empty> repairaddapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("repair")
    Observable<RepairDetailResponse> repairdetailapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("repair")
    Observable<RepairResponse> repairlistapi(@FieldMap Map<String, String> map);

    /**
     * A repair comment send returns an Id, matching the butler and circle send calls. The other
     * repair calls return Empty, a detail entity or a list entity.
     */
    @FormUrlEncoded
    @POST("repair")
    Observable<Id> repairsendcommentapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("partyservice")
    Observable<Empty> sendconsultationapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("setting")
    Observable<Empty> settingfeedbackapi(@FieldMap Map<String, String> map);

    /**
     * Version checking posts to "setting" and parses VersionResponse. Feedback on the same path
     * returns Empty, so the map again decides which operation runs.
     */
    @FormUrlEncoded
    @POST("setting")
    Observable<VersionResponse> settingversioneapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("communityshop")
    Observable<Empty> shopcaraddapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("communityshop")
    Observable<Empty> shopcardelapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("communityshop")
    Observable<ShopCarResponse> shopcarlistapi(@FieldMap Map<String, String> map);

    /**
     * Shop pay and its unpriced variant both parse PaymentInfoResponse, the type the property
     * payment call also returns. A change to that entity touches all three flows.
     */
    @FormUrlEncoded
    @POST("communityshop")
    Observable<PaymentInfoResponse> shoppayapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("communityshop")
    Observable<PaymentInfoResponse> shoppayforunpriceapi(@FieldMap Map<String, String> map);

    /**
     * Despite the "payparam" name, this call parses a DeliveryModeResponse, unlike the getpayparam
     * calls, which return PayParamResponse.
     */
    @FormUrlEncoded
    @POST("communityshop")
    Observable<DeliveryModeResponse> shoppayparamapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("communityshop")
    Observable<PayResultResponse> shoppayresultapi(@FieldMap Map<String, String> map);

    /**
     * The cart-count call returns ShopCarNumResponse and posts to the same "communityshop" path as
     * the cart add, delete and list calls. Each is a separate request, so a count fetched before
     * an add can be stale.
     */
    @FormUrlEncoded
    @POST("communityshop")
    Observable<ShopCarNumResponse> shoppingcartapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("communityshop")
    Observable<GoodsDetailResponse> shopproddetailapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("communityshop")
    Observable<GoodsResponse> shopsearchprodlistapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("communityshop")
    Observable<GoodsResponse> shopstoredetailapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("communityshop")
    Observable<ShopStoreResponse> shopstorelistapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("communityshop")
    Observable<Empty> shopsubdelapi(@FieldMap Map<String, String> map);

    /**
     * Order detail is parsed straight into the nested GoodsOrderResponse.GoodsOrder rather than
     * into the list wrapper that myshoporderlistapi uses. The reply body must therefore be a
     * single order object.
     */
    @FormUrlEncoded
    @POST("communityshop")
    Observable<GoodsOrderResponse.GoodsOrder> shopsubdetailapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("communityshop")
    Observable<Empty> shopsubtakeapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("communityshop")
    Observable<ShopTypeResponse> shoptypelistapi(@FieldMap Map<String, String> map);

    /**
     * Sending an SMS validation code returns Empty. Any code the server issues is not visible to
     * the caller through this reply.
     */
    @FormUrlEncoded
    @POST("user")
    Observable<Empty> smsvalidatorapi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("partyservice")
    Observable<VoluntaryStyleListResponse> stylelistapi(@FieldMap Map<String, String> map);

    /**
     * Visitor registration returns a VisitorResponse from "visitors", the same path as
     * myvisitorshistoryapi. As elsewhere, keys and values in the map are form-encoded by Retrofit,
     * so a value such as "a&b=c" is sent as "a%26b%3Dc" and must not be pre-encoded.
     */
    @FormUrlEncoded
    @POST("visitors")
    Observable<VisitorResponse> visitorregapi(@FieldMap Map<String, String> map);
}
