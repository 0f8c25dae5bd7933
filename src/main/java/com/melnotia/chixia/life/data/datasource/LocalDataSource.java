/*
 * Gives every DataSource operation a default that fails, so a source that keeps only some data
 * overrides just those methods and inherits the rest. Each default returns the Observable built by
 * nothingKept. On subscription it emits no item and ends in onError with a NoCacheFoundException.
 * CacheDataSource overrides getWeatherData alone. DBDataSource overrides nothing, so all of its
 * calls fail this way. No method here reads its arguments, so null, empty or malformed values all
 * lead to the same failure and never to an exception thrown from the call itself.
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
import com.melnotia.chixia.life.data.exception.NoCacheFoundException;

import rx.Observable;

/**
 * A source that answers from what the device keeps. It keeps nothing for an operation unless a
 * subclass overrides it, so every call fails with {@link NoCacheFoundException}.
 */
public abstract class LocalDataSource implements DataSource {

    /**
     * @return an Observable that fails with NoCacheFoundException
     */
    protected static <T> Observable<T> nothingKept() {
        // The exception is built when nothingKept runs, not when the Observable is subscribed, so
        // its stack trace shows the method that asked for it; T is inferred from each caller's
        // return type (WeatherData in getWeatherData, Empty in smsvalidatorapi), so one helper
        // serves all operations without casts.
        return Observable.error(new NoCacheFoundException());
    }

    /**
     * CacheDataSource replaces this default with a disk lookup by city; DBDataSource inherits it,
     * so weather from that source always fails.
     */
    @Override
    public Observable<WeatherData> getWeatherData(String key, String format, String city) {
        // key, format and city are all ignored, so every city gets the same failure.
        return nothingKept();
    }

    @Override
    public Observable<Empty> smsvalidatorapi(String rid, String phone, String type) {
        return nothingKept();
    }

    /**
     * A local source cannot log in: the Observable fails before any UserResponse, and the password
     * is neither read nor stored.
     */
    @Override
    public Observable<UserResponse> loginapi(String phone, String pwd, String cidentifier, String alias) {
        return nothingKept();
    }

    /**
     * Neither phone nor token is checked, so a null token fails the same way as any other.
     */
    @Override
    public Observable<UserResponse> loginautoapi(String phone, String token, String cidentifier) {
        return nothingKept();
    }

    /**
     * The params object is not touched, so null is accepted and the failure comes only through the
     * Observable, never as a NullPointerException.
     */
    @Override
    public Observable<UserResponse> registermsgperfectbyhousecodeapi(RegisterCompleteByCodeParams registerCompleteByCodeParams) {
        return nothingKept();
    }

    @Override
    public Observable<UserResponse> registermsgperfectbyhousecertapi(RegisterCompleteParams registerCompleteParams) {
        return nothingKept();
    }

    /**
     * All five Strings go unread; their order matters only to a subclass that overrides this.
     */
    @Override
    public Observable<UserResponse> registerfinishapi(String phone, String pwd, String vcode, String cidentifier, String alias) {
        return nothingKept();
    }

    @Override
    public Observable<Empty> pwdfindvalidateapi(String phone, String vcode) {
        return nothingKept();
    }

    @Override
    public Observable<Empty> pwdfindfinishapi(String phone, String pwd, String vcode) {
        return nothingKept();
    }

    /**
     * T is inferred as Empty; a subscriber waiting for completion gets onError instead of
     * onCompleted.
     */
    @Override
    public Observable<Empty> integralcurrentapi() {
        return nothingKept();
    }

    @Override
    public Observable<HomeMessageNumResponse> messagenotreadapi() {
        return nothingKept();
    }

    /**
     * The time argument is ignored, so no value of it makes this succeed.
     */
    @Override
    public Observable<BannerResponse> homepagebannerapi(String time) {
        return nothingKept();
    }

    @Override
    public Observable<ModuleResponse> homepagemoduleapi(String time) {
        return nothingKept();
    }

    @Override
    public Observable<CommunityResponse> homepagecommunityapi() {
        return nothingKept();
    }

    @Override
    public Observable<HomeComponentResponse> homecomponentapi() {
        return nothingKept();
    }

    @Override
    public Observable<MessageNumResponse> messagetypenumapi() {
        return nothingKept();
    }

    /**
     * Paging Strings are never parsed, so a non-numeric pageno raises no NumberFormatException
     * here.
     */
    @Override
    public Observable<MessageResponse> messagetypelistapi(String pageno, String num, String type) {
        return nothingKept();
    }

    @Override
    public Observable<Empty> messagecleannumapi(String type) {
        return nothingKept();
    }

    @Override
    public Observable<UserInfoResponse> minehomepageapi() {
        return nothingKept();
    }

    /**
     * type and value go unread, so nothing is changed on the device.
     */
    @Override
    public Observable<Empty> minemodifyapi(String type, String value) {
        return nothingKept();
    }

    @Override
    public Observable<Empty> minephonemodifyapi(String phone, String vcode) {
        return nothingKept();
    }

    @Override
    public Observable<Empty> communityrelieveboundapi(String type, String houseid, String userid, String content) {
        return nothingKept();
    }

    /**
     * Yields no HouseResponse; a subscriber that fills a list from it receives only the error.
     */
    @Override
    public Observable<HouseResponse> communityboundlistapi() {
        return nothingKept();
    }

    @Override
    public Observable<HouseCodeResponse> estatenotownervalidapi() {
        return nothingKept();
    }

    @Override
    public Observable<UserResponse> communitycodeboundapi(String housevcode) {
        return nothingKept();
    }

    /**
     * T is inferred as Result; the failure carries no Result value.
     */
    @Override
    public Observable<Result> communitycerboundapi(BindCommunityParams params) {
        return nothingKept();
    }

    @Override
    public Observable<CircleResponse> minecircleapi(String userid, String pageno, String num) {
        return nothingKept();
    }

    /**
     * Both delete defaults leave everything as it was, since they read no rid and touch no store.
     */
    @Override
    public Observable<Empty> minecircledeleteapi(String rid) {
        return nothingKept();
    }

    @Override
    public Observable<Empty> minecommentdeleteapi(String rid) {
        return nothingKept();
    }

    @Override
    public Observable<CircleResponse> minecommentapi(String userid, String pageno, String num) {
        return nothingKept();
    }

    @Override
    public Observable<LotteryResponse> minelotterylistapi(String pageno, String num) {
        return nothingKept();
    }

    @Override
    public Observable<AttentionResponse> mineattentionlistapi() {
        return nothingKept();
    }

    @Override
    public Observable<CreditInfoResponse> mineintegrallistapi(String pageno, String num) {
        return nothingKept();
    }

    @Override
    public Observable<CouponResponse> minediscountcardlistapi(String pageno, String num) {
        return nothingKept();
    }

    /**
     * Only the type of CouponDetailResponse is used here; no instance is ever built.
     */
    @Override
    public Observable<CouponDetailResponse> minediscountcarddetailapi(String rid) {
        return nothingKept();
    }

    @Override
    public Observable<NoticeResponse> noticelistapi(String pageno, String num) {
        return nothingKept();
    }

    @Override
    public Observable<NoticeDetailResponse> noticedetailapi(String rid) {
        return nothingKept();
    }

    @Override
    public Observable<ConvenienceBannerResponse> convenienceadapi() {
        return nothingKept();
    }

    @Override
    public Observable<ConvenienceTypeResponse> conveniencetypeapi() {
        return nothingKept();
    }

    /**
     * None of the four filters is read, so every combination, empty strings included, gets the
     * same failure.
     */
    @Override
    public Observable<ConvenienceResponse> conveniencelistapi(String pageno, String num, String typeid, String name) {
        return nothingKept();
    }

    @Override
    public Observable<CommentGoodsResponse> getcommentgoodsapi(String pageno, String num, String typeid) {
        return nothingKept();
    }

    @Override
    public Observable<ConvenienceDetailResponse> conveniencedetailapi(String rid) {
        return nothingKept();
    }

    /**
     * num comes before pageno in this signature; an override that reads them must keep this order,
     * not the pageno, num order of circlecommentapi.
     */
    @Override
    public Observable<CommentResponse> conveniencecommentapi(String rid, String num, String pageno) {
        return nothingKept();
    }

    @Override
    public Observable<Empty> conveniencesendcommentapi(String rid, String levelscore, String content) {
        return nothingKept();
    }

    @Override
    public Observable<CreditGoodsResponse> integralshoplistapi(String pageno, String num) {
        return nothingKept();
    }

    @Override
    public Observable<CreditGoodsDetailResponse> integralshopdetailapi(String rid) {
        return nothingKept();
    }

    @Override
    public Observable<CreditOrderResponse> integralshophistorylistapi(String pageno, String num) {
        return nothingKept();
    }

    /**
     * No OrderId is emitted, and params is neither read nor changed.
     */
    @Override
    public Observable<OrderId> integralshopexchangeapi(ExchangeCreditGoodsParams params) {
        return nothingKept();
    }

    @Override
    public Observable<CircleResponse> circlelistapi(String communitytype, String pageno, String num, String tagid, String contentkey) {
        return nothingKept();
    }

    /**
     * No Id is emitted, so a caller that needs the returned Id gets only the error.
     */
    @Override
    public Observable<Id> circlepublishapi(SendCircleParams sendCircleParams) {
        return nothingKept();
    }

    @Override
    public Observable<CircleDetailResponse> circledetailapi(String rid) {
        return nothingKept();
    }

    @Override
    public Observable<Empty> circlepraiseapi(String rid, String userid, String type) {
        return nothingKept();
    }

    @Override
    public Observable<CircleTypeResponse> circletypeapi() {
        return nothingKept();
    }

    /**
     * rid, pageno, num are in the usual paging order here, unlike conveniencecommentapi.
     */
    @Override
    public Observable<CircleCommentResponse> circlecommentapi(String rid, String pageno, String num) {
        return nothingKept();
    }

    @Override
    public Observable<Id> circlesendcommentapi(PostCircleCommentParams params) {
        return nothingKept();
    }

    /**
     * The four Strings (rid, suserid, scontent, ruserid) go unread; their order matters only to
     * overrides.
     */
    @Override
    public Observable<Id> circlesendreplyapi(String rid, String suserid, String scontent, String ruserid) {
        return nothingKept();
    }

    @Override
    public Observable<UserResponse> personalhomepageapi(String userid) {
        return nothingKept();
    }

    @Override
    public Observable<CircleResponse> personalcirclelistapi(String userid, String pageno, String num) {
        return nothingKept();
    }

    /**
     * Called with any userid and type, this leaves nothing changed and emits only the error.
     */
    @Override
    public Observable<Empty> attentionapi(String userid, String type) {
        return nothingKept();
    }

    @Override
    public Observable<ButlerResponse> butlerlistapi() {
        return nothingKept();
    }

    /**
     * mark and the other three Strings are ignored; an Id never arrives.
     */
    @Override
    public Observable<Id> butlersendcommentapi(String rid, String userid, String content, String mark) {
        return nothingKept();
    }

    @Override
    public Observable<CommentResponse> butlercommentapi(String rid, String pageno, String num) {
        return nothingKept();
    }

    @Override
    public Observable<RepairResponse> repairlistapi(String pageno, String num, String type) {
        return nothingKept();
    }

    @Override
    public Observable<RepairDetailResponse> repairdetailapi(String rid) {
        return nothingKept();
    }

    /**
     * Five Strings, levelscore and status included, are taken as they stand and never parsed or
     * checked.
     */
    @Override
    public Observable<Id> repairsendcommentapi(String rid, String userid, String content, String levelscore, String status) {
        return nothingKept();
    }

    @Override
    public Observable<Empty> repairaddapi(AddRepairParams params) {
        return nothingKept();
    }

    /**
     * params may be null here; the failure is the same either way.
     */
    @Override
    public Observable<Empty> commentgoodsapi(CommentSubmitParams params) {
        return nothingKept();
    }

    @Override
    public Observable<CommentDetailResponse> getgoodscommentdetailapi(String rid, String orderid) {
        return nothingKept();
    }

    /**
     * The third argument keeps the name usernamed from DataSource; like the others, it is never
     * read.
     */
    @Override
    public Observable<PropertyPaymentResponse> propertypaylistapi(String houseid, String phone, String usernamed) {
        return nothingKept();
    }

    @Override
    public Observable<OrderId> propertypaybuildapi(PropertyPayOrderParams params) {
        return nothingKept();
    }

    /**
     * Fails the same way as getpayparamapi and getpayparamforunpriceapi; none of the three reads
     * its argument.
     */
    @Override
    public Observable<PayParamResponse> getpayparamapi1(String estateid) {
        return nothingKept();
    }

    @Override
    public Observable<AccountResponse> propertypayparamapi() {
        return nothingKept();
    }

    /**
     * No PaymentInfoResponse is produced, so nothing that would depend on one can start from a
     * local source.
     */
    @Override
    public Observable<PaymentInfoResponse> propertypaymentapi(PayPropertyParams params) {
        return nothingKept();
    }

    /**
     * orderid and orderno are both ignored; no result is looked up on the device.
     */
    @Override
    public Observable<PayResultResponse> propertypayresultapi(String orderid, String orderno) {
        return nothingKept();
    }

    @Override
    public Observable<PropertyPayOrderResponse> propertypayhistoryapi(String pageno, String num) {
        return nothingKept();
    }

    @Override
    public Observable<ActivityResponse> activitylistapi(String pageno, String num) {
        return nothingKept();
    }

    @Override
    public Observable<ActivityDetailResponse> activitydetailapi(String rid) {
        return nothingKept();
    }

    /**
     * Six String arguments, none read; a call with only rid set fails no differently from one with
     * all six.
     */
    @Override
    public Observable<Empty> activitysignupapi(String rid, String name, String phone, String num, String remark, String typeid) {
        return nothingKept();
    }

    @Override
    public Observable<ActivityHistoryResponse> activityhistorylistapi(String pageno, String num) {
        return nothingKept();
    }

    @Override
    public Observable<ActivityHistoryDetailResponse> mineactivityenrolldetailapi(String rid) {
        return nothingKept();
    }

    /**
     * visitorParams is not read, so a half-filled or null params object fails the same way.
     */
    @Override
    public Observable<VisitorResponse> visitorregapi(VisitorParams visitorParams) {
        return nothingKept();
    }

    @Override
    public Observable<VisitorHistoryResponse> myvisitorshistoryapi(String pageno, String num) {
        return nothingKept();
    }

    @Override
    public Observable<FoodStoreResponse> foodstorelistapi(String pageno, String num) {
        return nothingKept();
    }

    @Override
    public Observable<FoodListResponse> foodlistapi(String pageno, String num, String rid) {
        return nothingKept();
    }

    @Override
    public Observable<FoodStoreInfoResponse> foodstoreinfolistapi(String rid) {
        return nothingKept();
    }

    /**
     * Same rid, num, pageno order as conveniencecommentapi; none of them is read.
     */
    @Override
    public Observable<CommentResponse> foodstorecommentlistapi(String rid, String num, String pageno) {
        return nothingKept();
    }

    @Override
    public Observable<ShopTypeResponse> shoptypelistapi() {
        return nothingKept();
    }

    @Override
    public Observable<GoodsResponse> shopstoredetailapi(String pageno, String num, String rid) {
        return nothingKept();
    }

    /**
     * The word argument is not searched in anything, so an empty word fails the same way as any
     * other.
     */
    @Override
    public Observable<GoodsResponse> shopsearchprodlistapi(String pageno, String num, String word) {
        return nothingKept();
    }

    @Override
    public Observable<ShopTypeGoodsResponse> getgoodslistbykeywordapi(String word) {
        return nothingKept();
    }

    @Override
    public Observable<GoodsDetailResponse> shopproddetailapi(String prodid) {
        return nothingKept();
    }

    @Override
    public Observable<ShopCarResponse> shopcarlistapi() {
        return nothingKept();
    }

    /**
     * prodid, type and num are Strings that are never parsed, so a num such as "x" still fails
     * only with NoCacheFoundException.
     */
    @Override
    public Observable<Empty> shopcaraddapi(String prodid, String type, String num) {
        return nothingKept();
    }

    @Override
    public Observable<Empty> shopcardelapi(String prodid) {
        return nothingKept();
    }

    @Override
    public Observable<PaymentInfoResponse> shoppayapi(PayGoodsParams params) {
        return nothingKept();
    }

    @Override
    public Observable<PayParamResponse> getpayparamapi(PayParam params) {
        return nothingKept();
    }

    @Override
    public Observable<GoodsOrderResponse> myshoporderlistapi(String pageno, String num, String state) {
        return nothingKept();
    }

    /**
     * T is inferred as the nested GoodsOrder, not GoodsOrderResponse, so subscribers of this and
     * myshoporderlistapi need different types.
     */
    @Override
    public Observable<GoodsOrderResponse.GoodsOrder> shopsubdetailapi(String orderid) {
        return nothingKept();
    }

    /**
     * Same signature as shopsubdelapi; both fail identically here, so only an override can tell
     * them apart.
     */
    @Override
    public Observable<Empty> myshopsubdelapi(String rid) {
        return nothingKept();
    }

    @Override
    public Observable<Empty> myshopsubconfirmapi(String rid) {
        return nothingKept();
    }

    @Override
    public Observable<DeliveryModeResponse> shoppayparamapi() {
        return nothingKept();
    }

    /**
     * Like myshopsubdelapi above, it reads no rid and emits only the error.
     */
    @Override
    public Observable<Empty> shopsubdelapi(String rid) {
        return nothingKept();
    }

    @Override
    public Observable<Empty> shopsubtakeapi(String rid) {
        return nothingKept();
    }

    /**
     * Neither ctype nor vnumber is compared with anything; no version answer ever comes from here.
     */
    @Override
    public Observable<VersionResponse> settingversioneapi(String ctype, String vnumber) {
        return nothingKept();
    }

    @Override
    public Observable<Empty> settingfeedbackapi(String content) {
        return nothingKept();
    }

    @Override
    public Observable<ShopStoreResponse> shopstorelistapi(String pageno, String num, String sortid) {
        return nothingKept();
    }

    @Override
    public Observable<ShopTypeListResponse> communitytypelistapi() {
        return nothingKept();
    }

    @Override
    public Observable<ShopTypeGoodsResponse> gettypegoodslistapi(String typeid) {
        return nothingKept();
    }

    /**
     * Unlike shoppingcartapi below, this takes only prodid, and T is Empty; neither default reads
     * its arguments.
     */
    @Override
    public Observable<Empty> addshoppingcartapi(String prodid) {
        return nothingKept();
    }

    @Override
    public Observable<ShopCarNumResponse> shoppingcartapi(String prodid, String type) {
        return nothingKept();
    }

    @Override
    public Observable<PayResultResponse> shoppayresultapi(String rid) {
        return nothingKept();
    }

    /**
     * The new pwd is neither read nor kept.
     */
    @Override
    public Observable<Empty> pwdmodifyapi(String pwd) {
        return nothingKept();
    }

    @Override
    public Observable<Empty> propertypaynoticeapi() {
        return nothingKept();
    }

    @Override
    public Observable<ActivitySignResponse> activitysignapi(String rid, String code) {
        return nothingKept();
    }

    @Override
    public Observable<Empty> activityrunstartapi(String rid) {
        return nothingKept();
    }

    @Override
    public Observable<Empty> activityrunuploadapi(EventsRunUploadParams events) {
        return nothingKept();
    }

    /**
     * isAll, money and storeId are Strings that are never parsed, so a money value such as "abc"
     * fails only with NoCacheFoundException.
     */
    @Override
    public Observable<CouponShopResponse> minecouponlistapi(String isAll, String money, String storeId) {
        return nothingKept();
    }

    /**
     * The unpriced variant shares the failure of getpayparamapi; param may be null.
     */
    @Override
    public Observable<PayParamResponse> getpayparamforunpriceapi(PayParam param) {
        return nothingKept();
    }

    @Override
    public Observable<PaymentInfoResponse> shoppayforunpriceapi(PayGoodsParams params) {
        return nothingKept();
    }

    /**
     * T is OpenDoorResponseEntity for the list call and OpenDoorResponse for the single-door call
     * below; both fail the same way.
     */
    @Override
    public Observable<OpenDoorResponseEntity> opendoorlistapi() {
        return nothingKept();
    }

    @Override
    public Observable<OpenDoorResponse> opendoorapi(String rid) {
        return nothingKept();
    }

    @Override
    public Observable<RegisterResponse> activityinitenrollapi(String rid) {
        return nothingKept();
    }

    @Override
    public Observable<VoluntaryResponse> partyservicetypelistapi() {
        return nothingKept();
    }

    @Override
    public Observable<VoluntaryEnrolldoctResponse> enrolldoctapi() {
        return nothingKept();
    }

    /**
     * Seven Strings, none read; birthday and the other fields are not checked for format here.
     */
    @Override
    public Observable<Empty> enrollapi(String realname, String linktel, String birthday, String sexual, String expertise, String internetaccount, String servicetimedesc) {
        return nothingKept();
    }

    @Override
    public Observable<VoluntaryInitEnrollResponse> initenrollapi() {
        return nothingKept();
    }

    @Override
    public Observable<VoluntaryStyleListResponse> stylelistapi(String pageno, String num) {
        return nothingKept();
    }

    @Override
    public Observable<VoluntaryHistoryResponse> consultationhistoryapi() {
        return nothingKept();
    }

    /**
     * estateid, typeid, name, phone and content are all ignored, so nothing is queued or kept on
     * the device.
     */
    @Override
    public Observable<Empty> sendconsultationapi(String estateid, String typeid, String name, String phone, String content) {
        return nothingKept();
    }

    @Override
    public Observable<VoluntaryDetailResponse> consultationdetailapi(String rid) {
        return nothingKept();
    }

    /**
     * Last default; a method added to DataSource needs another override like this one, or
     * CacheDataSource and DBDataSource stop compiling.
     */
    @Override
    public Observable<Empty> consultationmoreapi(String rid, String content) {
        // Like every default above, this returns the error Observable at once and does no work on
        // the calling thread.
        return nothingKept();
    }
}
