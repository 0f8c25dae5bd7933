/*
 * Implements the Repository by handing each operation's arguments, unchanged and in the same
 * order, to the rest data source that the factory supplies. The Observable that source returns is
 * passed back untouched: nothing here adds schedulers, mapping, retries or error handling, so
 * threading is left to whoever subscribes. Weather is the one exception. At subscription time the
 * factory chooses a source for the city's cache key, and every weather that source emits is
 * written into the WeatherCache this object builds and owns. Because the class is a @Singleton,
 * all weather calls share that one cache.
 */
package com.melnotia.chixia.life.data.repository;

import android.content.Context;

import com.melnotia.chixia.life.data.cache.WeatherCache;
import com.melnotia.chixia.life.data.datasource.DataSource;
import com.melnotia.chixia.life.data.datasource.DataSourceFactory;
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
import com.melnotia.library.injections.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * The app's {@link Repository}: every operation goes to the server through the RestDataSource,
 * except the weather, which is answered from the on-disk {@link WeatherCache} while a fresh copy
 * is kept there (see DataSourceFactory#createDataSource).
 */
@Singleton
public class DataRepository implements Repository {

    /**
     * Serves two roles. It supplies the rest data source behind every plain forwarding method, and
     * it makes the cache-or-server choice for the weather. The repository asks it again on every
     * call and never keeps a source in a field.
     */
    private final DataSourceFactory dataSourceFactory;
    /**
     * Built once per repository, in the constructor. Since the repository is a singleton, every
     * weather request reads and writes this same cache, and no other method in this class touches
     * it.
     */
    private final WeatherCache weatherCache;

    @Inject
    public DataRepository(@ForApplication Context context, DataSourceFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
        // The cache is created with new, not injected, so Dagger cannot swap it out. Using a
        // different cache, for example in a test, means editing this line.
        this.weatherCache = new WeatherCache(context);
    }

    /**
     * Asks the factory on every call instead of keeping a source, so whatever createRestDataSource
     * returns at that moment serves the request. Each forwarding method below calls this when the
     * method itself is invoked, before the returned Observable is subscribed.
     */
    private DataSource rest() {
        return dataSourceFactory.createRestDataSource();
    }

    /**
     * The source (cache or server) is chosen on subscription; a weather fetched from the server
     * is kept for the next calls.
     */
    @Override
    public Observable<WeatherData> getWeatherData(String key, String format, String city) {
        // The key is derived once, when getWeatherData is called and outside defer. The same key
        // therefore serves both the source choice and the write-back on every later subscription,
        // including resubscriptions.
        String cacheKey = WeatherCache.keyOf(city);
        // defer moves the cache-or-server decision to subscription time. An Observable built now
        // but subscribed later, or resubscribed by a retry, is judged against the cache as it is
        // at that moment. doOnNext stores each emitted weather under the same key before
        // downstream subscribers receive it, and this includes a weather that was just read from
        // the cache, which is put again. An error from the chosen source passes straight through
        // and stores nothing.
        return Observable.defer(() -> dataSourceFactory.createDataSource(cacheKey, weatherCache)
                .getWeatherData(key, format, city)
                .doOnNext(weather -> weatherCache.put(cacheKey, weather)));
    }

    /**
     * rid, phone and type go to the source in that order. Like every forwarding method after it,
     * the result is the source's own Observable, so its errors and threading are whatever that
     * source gives.
     */
    @Override
    public Observable<Empty> smsvalidatorapi(String rid, String phone, String type) {
        return rest().smsvalidatorapi(rid, phone, type);
    }

    /**
     * No trimming, hashing or validation of pwd or phone happens in this layer. Any such
     * preparation has to be done by the caller or inside the data source.
     */
    @Override
    public Observable<UserResponse> loginapi(String phone, String pwd, String cidentifier, String alias) {
        return rest().loginapi(phone, pwd, cidentifier, alias);
    }

    /**
     * Takes a token in place of loginapi's password and, unlike loginapi, no alias. Both emit a
     * UserResponse, so callers can handle the result of either login path the same way.
     */
    @Override
    public Observable<UserResponse> loginautoapi(String phone, String token, String cidentifier) {
        return rest().loginautoapi(phone, token, cidentifier);
    }

    /**
     * Completes registration from a house code. It emits the same UserResponse as the certificate
     * variant below; the two differ only in the params class forwarded and the source method
     * called.
     */
    @Override
    public Observable<UserResponse> registermsgperfectbyhousecodeapi(RegisterCompleteByCodeParams registerCompleteByCodeParams) {
        return rest().registermsgperfectbyhousecodeapi(registerCompleteByCodeParams);
    }

    /**
     * The params object is forwarded as one reference. Its fields reach the source exactly as the
     * caller filled them in.
     */
    @Override
    public Observable<UserResponse> registermsgperfectbyhousecertapi(RegisterCompleteParams registerCompleteParams) {
        return rest().registermsgperfectbyhousecertapi(registerCompleteParams);
    }

    /**
     * Five strings in a fixed order: phone, pwd, vcode, cidentifier, alias. Swapping two of them
     * at a call site still compiles, because all five are String, so keep the order when editing
     * callers.
     */
    @Override
    public Observable<UserResponse> registerfinishapi(String phone, String pwd, String vcode, String cidentifier, String alias) {
        return rest().registerfinishapi(phone, pwd, vcode, cidentifier, alias);
    }

    /**
     * First half of the pair with pwdfindfinishapi. The repository keeps no state between the two
     * calls, so the caller supplies phone and vcode again to the finishing call.
     */
    @Override
    public Observable<Empty> pwdfindvalidateapi(String phone, String vcode) {
        return rest().pwdfindvalidateapi(phone, vcode);
    }

    /**
     * Sends phone, new pwd and vcode together. Nothing here checks that pwdfindvalidateapi ran
     * first.
     */
    @Override
    public Observable<Empty> pwdfindfinishapi(String phone, String pwd, String vcode) {
        return rest().pwdfindfinishapi(phone, pwd, vcode);
    }

    @Override
    public Observable<Empty> integralcurrentapi() {
        return rest().integralcurrentapi();
    }

    @Override
    public Observable<HomeMessageNumResponse> messagenotreadapi() {
        return rest().messagenotreadapi();
    }

    /**
     * The time string is forwarded without formatting or parsing. homepagemoduleapi below takes
     * its time the same way.
     */
    @Override
    public Observable<BannerResponse> homepagebannerapi(String time) {
        return rest().homepagebannerapi(time);
    }

    @Override
    public Observable<ModuleResponse> homepagemoduleapi(String time) {
        return rest().homepagemoduleapi(time);
    }

    @Override
    public Observable<CommunityResponse> homepagecommunityapi() {
        return rest().homepagecommunityapi();
    }

    /**
     * Takes no arguments, so any user or community context for this request is not added at this
     * layer.
     */
    @Override
    public Observable<HomeComponentResponse> homecomponentapi() {
        return rest().homecomponentapi();
    }

    @Override
    public Observable<MessageNumResponse> messagetypenumapi() {
        return rest().messagetypenumapi();
    }

    /**
     * pageno and num are strings and are not parsed here. Non-numeric, zero or negative values
     * reach the data source as given. type picks the message list and is forwarded as is.
     */
    @Override
    public Observable<MessageResponse> messagetypelistapi(String pageno, String num, String type) {
        return rest().messagetypelistapi(pageno, num, type);
    }

    /**
     * Forwards the same kind of type string that messagetypelistapi takes. No count is kept or
     * reset on the client side by this method.
     */
    @Override
    public Observable<Empty> messagecleannumapi(String type) {
        return rest().messagecleannumapi(type);
    }

    @Override
    public Observable<UserInfoResponse> minehomepageapi() {
        return rest().minehomepageapi();
    }

    /**
     * One generic call edits a profile field chosen by type and sets it to value. Both are free
     * strings, so the set of allowed types is not enforced here.
     */
    @Override
    public Observable<Empty> minemodifyapi(String type, String value) {
        return rest().minemodifyapi(type, value);
    }

    @Override
    public Observable<Empty> minephonemodifyapi(String phone, String vcode) {
        return rest().minephonemodifyapi(phone, vcode);
    }

    /**
     * Four strings forwarded in order: type, houseid, userid, content. content is passed even when
     * the caller has nothing to add; how an empty value is handled is up to the source.
     */
    @Override
    public Observable<Empty> communityrelieveboundapi(String type, String houseid, String userid, String content) {
        return rest().communityrelieveboundapi(type, houseid, userid, content);
    }

    @Override
    public Observable<HouseResponse> communityboundlistapi() {
        return rest().communityboundlistapi();
    }

    @Override
    public Observable<HouseCodeResponse> estatenotownervalidapi() {
        return rest().estatenotownervalidapi();
    }

    /**
     * Binding by house code emits a UserResponse. Binding by certificate, the next method, emits a
     * Result instead, so the two bind paths return different types to their callers.
     */
    @Override
    public Observable<UserResponse> communitycodeboundapi(String housevcode) {
        return rest().communitycodeboundapi(housevcode);
    }

    @Override
    public Observable<Result> communitycerboundapi(BindCommunityParams params) {
        return rest().communitycerboundapi(params);
    }

    /**
     * Emits the same CircleResponse type as minecommentapi and personalcirclelistapi, so one list
     * rendering can serve all three.
     */
    @Override
    public Observable<CircleResponse> minecircleapi(String userid, String pageno, String num) {
        return rest().minecircleapi(userid, pageno, num);
    }

    @Override
    public Observable<Empty> minecircledeleteapi(String rid) {
        return rest().minecircledeleteapi(rid);
    }

    @Override
    public Observable<Empty> minecommentdeleteapi(String rid) {
        return rest().minecommentdeleteapi(rid);
    }

    @Override
    public Observable<CircleResponse> minecommentapi(String userid, String pageno, String num) {
        return rest().minecommentapi(userid, pageno, num);
    }

    @Override
    public Observable<LotteryResponse> minelotterylistapi(String pageno, String num) {
        return rest().minelotterylistapi(pageno, num);
    }

    @Override
    public Observable<AttentionResponse> mineattentionlistapi() {
        return rest().mineattentionlistapi();
    }

    @Override
    public Observable<CreditInfoResponse> mineintegrallistapi(String pageno, String num) {
        return rest().mineintegrallistapi(pageno, num);
    }

    @Override
    public Observable<CouponResponse> minediscountcardlistapi(String pageno, String num) {
        return rest().minediscountcardlistapi(pageno, num);
    }

    /**
     * A single rid string selects the card. The result type comes from the request entities
     * package, unlike most result types here.
     */
    @Override
    public Observable<CouponDetailResponse> minediscountcarddetailapi(String rid) {
        return rest().minediscountcarddetailapi(rid);
    }

    @Override
    public Observable<NoticeResponse> noticelistapi(String pageno, String num) {
        return rest().noticelistapi(pageno, num);
    }

    @Override
    public Observable<NoticeDetailResponse> noticedetailapi(String rid) {
        return rest().noticedetailapi(rid);
    }

    @Override
    public Observable<ConvenienceBannerResponse> convenienceadapi() {
        return rest().convenienceadapi();
    }

    @Override
    public Observable<ConvenienceTypeResponse> conveniencetypeapi() {
        return rest().conveniencetypeapi();
    }

    @Override
    public Observable<ConvenienceResponse> conveniencelistapi(String pageno, String num, String typeid, String name) {
        return rest().conveniencelistapi(pageno, num, typeid, name);
    }

    @Override
    public Observable<CommentGoodsResponse> getcommentgoodsapi(String pageno, String num, String typeid) {
        return rest().getcommentgoodsapi(pageno, num, typeid);
    }

    @Override
    public Observable<ConvenienceDetailResponse> conveniencedetailapi(String rid) {
        return rest().conveniencedetailapi(rid);
    }

    /**
     * The order here is rid, num, pageno, unlike most list calls in this class, which take pageno
     * before num. For example, conveniencecommentapi(rid, "10", "1") asks for page 1 with 10
     * items. Passing the values in pageno-first order would ask for page 10 with 1 item.
     */
    @Override
    public Observable<CommentResponse> conveniencecommentapi(String rid, String num, String pageno) {
        return rest().conveniencecommentapi(rid, num, pageno);
    }

    /**
     * levelscore is a string and is forwarded without any range check.
     */
    @Override
    public Observable<Empty> conveniencesendcommentapi(String rid, String levelscore, String content) {
        return rest().conveniencesendcommentapi(rid, levelscore, content);
    }

    @Override
    public Observable<CreditGoodsResponse> integralshoplistapi(String pageno, String num) {
        return rest().integralshoplistapi(pageno, num);
    }

    @Override
    public Observable<CreditGoodsDetailResponse> integralshopdetailapi(String rid) {
        return rest().integralshopdetailapi(rid);
    }

    @Override
    public Observable<CreditOrderResponse> integralshophistorylistapi(String pageno, String num) {
        return rest().integralshophistorylistapi(pageno, num);
    }

    /**
     * Returns an OrderId for the exchange. propertypaybuildapi also emits an OrderId, while the
     * shop payment calls emit PaymentInfoResponse.
     */
    @Override
    public Observable<OrderId> integralshopexchangeapi(ExchangeCreditGoodsParams params) {
        return rest().integralshopexchangeapi(params);
    }

    /**
     * All five filters are forwarded even when the caller leaves tagid or contentkey unused. What
     * an empty or null filter means is decided past this layer.
     */
    @Override
    public Observable<CircleResponse> circlelistapi(String communitytype, String pageno, String num, String tagid, String contentkey) {
        return rest().circlelistapi(communitytype, pageno, num, tagid, contentkey);
    }

    @Override
    public Observable<Id> circlepublishapi(SendCircleParams sendCircleParams) {
        return rest().circlepublishapi(sendCircleParams);
    }

    @Override
    public Observable<CircleDetailResponse> circledetailapi(String rid) {
        return rest().circledetailapi(rid);
    }

    /**
     * CirclePraiseUseCase reaches the server through this method with whatever rid, userid and
     * type it last had set. No value of type is checked here.
     */
    @Override
    public Observable<Empty> circlepraiseapi(String rid, String userid, String type) {
        return rest().circlepraiseapi(rid, userid, type);
    }

    @Override
    public Observable<CircleTypeResponse> circletypeapi() {
        return rest().circletypeapi();
    }

    @Override
    public Observable<CircleCommentResponse> circlecommentapi(String rid, String pageno, String num) {
        return rest().circlecommentapi(rid, pageno, num);
    }

    @Override
    public Observable<Id> circlesendcommentapi(PostCircleCommentParams params) {
        return rest().circlesendcommentapi(params);
    }

    /**
     * Carries two user ids: suserid is forwarded second and ruserid fourth, with scontent between
     * them. Mixing the two up still compiles, since all are String.
     */
    @Override
    public Observable<Id> circlesendreplyapi(String rid, String suserid, String scontent, String ruserid) {
        return rest().circlesendreplyapi(rid, suserid, scontent, ruserid);
    }

    @Override
    public Observable<UserResponse> personalhomepageapi(String userid) {
        return rest().personalhomepageapi(userid);
    }

    @Override
    public Observable<CircleResponse> personalcirclelistapi(String userid, String pageno, String num) {
        return rest().personalcirclelistapi(userid, pageno, num);
    }

    @Override
    public Observable<Empty> attentionapi(String userid, String type) {
        return rest().attentionapi(userid, type);
    }

    @Override
    public Observable<ButlerResponse> butlerlistapi() {
        return rest().butlerlistapi();
    }

    /**
     * mark is forwarded as the last argument, after content. The comment's id comes back as an Id.
     */
    @Override
    public Observable<Id> butlersendcommentapi(String rid, String userid, String content, String mark) {
        return rest().butlersendcommentapi(rid, userid, content, mark);
    }

    @Override
    public Observable<CommentResponse> butlercommentapi(String rid, String pageno, String num) {
        return rest().butlercommentapi(rid, pageno, num);
    }

    @Override
    public Observable<RepairResponse> repairlistapi(String pageno, String num, String type) {
        return rest().repairlistapi(pageno, num, type);
    }

    @Override
    public Observable<RepairDetailResponse> repairdetailapi(String rid) {
        return rest().repairdetailapi(rid);
    }

    /**
     * Five strings in the order rid, userid, content, levelscore, status. levelscore and status
     * are not interpreted here.
     */
    @Override
    public Observable<Id> repairsendcommentapi(String rid, String userid, String content, String levelscore, String status) {
        return rest().repairsendcommentapi(rid, userid, content, levelscore, status);
    }

    /**
     * The whole AddRepairParams object goes to the source as is. The call emits Empty, so no id of
     * the new repair is returned through this method.
     */
    @Override
    public Observable<Empty> repairaddapi(AddRepairParams params) {
        return rest().repairaddapi(params);
    }

    @Override
    public Observable<Empty> commentgoodsapi(CommentSubmitParams params) {
        return rest().commentgoodsapi(params);
    }

    @Override
    public Observable<CommentDetailResponse> getgoodscommentdetailapi(String rid, String orderid) {
        return rest().getgoodscommentdetailapi(rid, orderid);
    }

    /**
     * The three identifying strings, houseid, phone and usernamed, are forwarded together. No
     * lookup or defaulting from UserToken happens in this class.
     */
    @Override
    public Observable<PropertyPaymentResponse> propertypaylistapi(String houseid, String phone, String usernamed) {
        return rest().propertypaylistapi(houseid, phone, usernamed);
    }

    @Override
    public Observable<OrderId> propertypaybuildapi(PropertyPayOrderParams params) {
        return rest().propertypaybuildapi(params);
    }

    /**
     * One of three pay-parameter calls. This one takes an estate id string, while getpayparamapi
     * and getpayparamforunpriceapi take a PayParam. All three emit PayParamResponse, and the
     * repository never picks between them.
     */
    @Override
    public Observable<PayParamResponse> getpayparamapi1(String estateid) {
        return rest().getpayparamapi1(estateid);
    }

    @Override
    public Observable<AccountResponse> propertypayparamapi() {
        return rest().propertypayparamapi();
    }

    /**
     * Property payment emits the same PaymentInfoResponse as shoppayapi and shoppayforunpriceapi,
     * even though it takes a different params class.
     */
    @Override
    public Observable<PaymentInfoResponse> propertypaymentapi(PayPropertyParams params) {
        return rest().propertypaymentapi(params);
    }

    /**
     * Checks a property payment using both orderid and orderno, whereas shoppayresultapi takes a
     * single rid.
     */
    @Override
    public Observable<PayResultResponse> propertypayresultapi(String orderid, String orderno) {
        return rest().propertypayresultapi(orderid, orderno);
    }

    @Override
    public Observable<PropertyPayOrderResponse> propertypayhistoryapi(String pageno, String num) {
        return rest().propertypayhistoryapi(pageno, num);
    }

    @Override
    public Observable<ActivityResponse> activitylistapi(String pageno, String num) {
        return rest().activitylistapi(pageno, num);
    }

    @Override
    public Observable<ActivityDetailResponse> activitydetailapi(String rid) {
        return rest().activitydetailapi(rid);
    }

    /**
     * Six strings in the order rid, name, phone, num, remark, typeid. num is a string here as well
     * and is not parsed.
     */
    @Override
    public Observable<Empty> activitysignupapi(String rid, String name, String phone, String num, String remark, String typeid) {
        return rest().activitysignupapi(rid, name, phone, num, remark, typeid);
    }

    @Override
    public Observable<ActivityHistoryResponse> activityhistorylistapi(String pageno, String num) {
        return rest().activityhistorylistapi(pageno, num);
    }

    @Override
    public Observable<ActivityHistoryDetailResponse> mineactivityenrolldetailapi(String rid) {
        return rest().mineactivityenrolldetailapi(rid);
    }

    /**
     * The VisitorParams reference is forwarded as is, and a VisitorResponse comes back.
     */
    @Override
    public Observable<VisitorResponse> visitorregapi(VisitorParams visitorParams) {
        return rest().visitorregapi(visitorParams);
    }

    @Override
    public Observable<VisitorHistoryResponse> myvisitorshistoryapi(String pageno, String num) {
        return rest().myvisitorshistoryapi(pageno, num);
    }

    @Override
    public Observable<FoodStoreResponse> foodstorelistapi(String pageno, String num) {
        return rest().foodstorelistapi(pageno, num);
    }

    @Override
    public Observable<FoodListResponse> foodlistapi(String pageno, String num, String rid) {
        return rest().foodlistapi(pageno, num, rid);
    }

    @Override
    public Observable<FoodStoreInfoResponse> foodstoreinfolistapi(String rid) {
        return rest().foodstoreinfolistapi(rid);
    }

    /**
     * Like conveniencecommentapi, this takes num before pageno, so callers must keep that order.
     */
    @Override
    public Observable<CommentResponse> foodstorecommentlistapi(String rid, String num, String pageno) {
        return rest().foodstorecommentlistapi(rid, num, pageno);
    }

    @Override
    public Observable<ShopTypeResponse> shoptypelistapi() {
        return rest().shoptypelistapi();
    }

    @Override
    public Observable<GoodsResponse> shopstoredetailapi(String pageno, String num, String rid) {
        return rest().shopstoredetailapi(pageno, num, rid);
    }

    /**
     * The search word is forwarded without encoding or trimming. It emits the same GoodsResponse
     * type as shopstoredetailapi.
     */
    @Override
    public Observable<GoodsResponse> shopsearchprodlistapi(String pageno, String num, String word) {
        return rest().shopsearchprodlistapi(pageno, num, word);
    }

    @Override
    public Observable<ShopTypeGoodsResponse> getgoodslistbykeywordapi(String word) {
        return rest().getgoodslistbykeywordapi(word);
    }

    @Override
    public Observable<GoodsDetailResponse> shopproddetailapi(String prodid) {
        return rest().shopproddetailapi(prodid);
    }

    @Override
    public Observable<ShopCarResponse> shopcarlistapi() {
        return rest().shopcarlistapi();
    }

    /**
     * prodid, type and num are forwarded as three strings. addshoppingcartapi and shoppingcartapi
     * are separate calls to other source methods and share no state with this one.
     */
    @Override
    public Observable<Empty> shopcaraddapi(String prodid, String type, String num) {
        return rest().shopcaraddapi(prodid, type, num);
    }

    @Override
    public Observable<Empty> shopcardelapi(String prodid) {
        return rest().shopcardelapi(prodid);
    }

    @Override
    public Observable<PaymentInfoResponse> shoppayapi(PayGoodsParams params) {
        return rest().shoppayapi(params);
    }

    @Override
    public Observable<PayParamResponse> getpayparamapi(PayParam params) {
        return rest().getpayparamapi(params);
    }

    @Override
    public Observable<GoodsOrderResponse> myshoporderlistapi(String pageno, String num, String state) {
        return rest().myshoporderlistapi(pageno, num, state);
    }

    /**
     * Emits a single GoodsOrderResponse.GoodsOrder, the nested type, rather than the
     * GoodsOrderResponse that myshoporderlistapi emits.
     */
    @Override
    public Observable<GoodsOrderResponse.GoodsOrder> shopsubdetailapi(String orderid) {
        return rest().shopsubdetailapi(orderid);
    }

    /**
     * myshopsubdelapi and shopsubdelapi are distinct source calls that both take an rid. Changing
     * one does not affect the other.
     */
    @Override
    public Observable<Empty> myshopsubdelapi(String rid) {
        return rest().myshopsubdelapi(rid);
    }

    @Override
    public Observable<Empty> myshopsubconfirmapi(String rid) {
        return rest().myshopsubconfirmapi(rid);
    }

    @Override
    public Observable<DeliveryModeResponse> shoppayparamapi() {
        return rest().shoppayparamapi();
    }

    /**
     * Pairs with shopsubtakeapi below. Both forward only an rid and emit Empty.
     */
    @Override
    public Observable<Empty> shopsubdelapi(String rid) {
        return rest().shopsubdelapi(rid);
    }

    @Override
    public Observable<Empty> shopsubtakeapi(String rid) {
        return rest().shopsubtakeapi(rid);
    }

    /**
     * Sends ctype and vnumber for the version check. No version comparison is done in this class.
     */
    @Override
    public Observable<VersionResponse> settingversioneapi(String ctype, String vnumber) {
        return rest().settingversioneapi(ctype, vnumber);
    }

    @Override
    public Observable<Empty> settingfeedbackapi(String content) {
        return rest().settingfeedbackapi(content);
    }

    @Override
    public Observable<ShopStoreResponse> shopstorelistapi(String pageno, String num, String sortid) {
        return rest().shopstorelistapi(pageno, num, sortid);
    }

    @Override
    public Observable<ShopTypeListResponse> communitytypelistapi() {
        return rest().communitytypelistapi();
    }

    @Override
    public Observable<ShopTypeGoodsResponse> gettypegoodslistapi(String typeid) {
        return rest().gettypegoodslistapi(typeid);
    }

    @Override
    public Observable<Empty> addshoppingcartapi(String prodid) {
        return rest().addshoppingcartapi(prodid);
    }

    /**
     * Unlike addshoppingcartapi, this also takes a type and emits a ShopCarNumResponse instead of
     * Empty.
     */
    @Override
    public Observable<ShopCarNumResponse> shoppingcartapi(String prodid, String type) {
        return rest().shoppingcartapi(prodid, type);
    }

    @Override
    public Observable<PayResultResponse> shoppayresultapi(String rid) {
        return rest().shoppayresultapi(rid);
    }

    @Override
    public Observable<Empty> pwdmodifyapi(String pwd) {
        return rest().pwdmodifyapi(pwd);
    }

    @Override
    public Observable<Empty> propertypaynoticeapi() {
        return rest().propertypaynoticeapi();
    }

    /**
     * Takes an rid and a code and emits an ActivitySignResponse. The code string is not checked or
     * altered here.
     */
    @Override
    public Observable<ActivitySignResponse> activitysignapi(String rid, String code) {
        return rest().activitysignapi(rid, code);
    }

    /**
     * Precedes the run uploads in activityrunuploadapi only by the caller's choice. This class
     * does not enforce that order.
     */
    @Override
    public Observable<Empty> activityrunstartapi(String rid) {
        return rest().activityrunstartapi(rid);
    }

    @Override
    public Observable<Empty> activityrunuploadapi(EventsRunUploadParams events) {
        return rest().activityrunuploadapi(events);
    }

    /**
     * isAll, money and storeId are all strings, so an amount reaches the source in whatever text
     * form the caller built.
     */
    @Override
    public Observable<CouponShopResponse> minecouponlistapi(String isAll, String money, String storeId) {
        return rest().minecouponlistapi(isAll, money, storeId);
    }

    @Override
    public Observable<PayParamResponse> getpayparamforunpriceapi(PayParam param) {
        return rest().getpayparamforunpriceapi(param);
    }

    @Override
    public Observable<PaymentInfoResponse> shoppayforunpriceapi(PayGoodsParams params) {
        return rest().shoppayforunpriceapi(params);
    }

    /**
     * The list call emits an OpenDoorResponseEntity, while opendoorapi emits OpenDoorResponse. The
     * two types are not interchangeable.
     */
    @Override
    public Observable<OpenDoorResponseEntity> opendoorlistapi() {
        return rest().opendoorlistapi();
    }

    @Override
    public Observable<OpenDoorResponse> opendoorapi(String rid) {
        return rest().opendoorapi(rid);
    }

    @Override
    public Observable<RegisterResponse> activityinitenrollapi(String rid) {
        return rest().activityinitenrollapi(rid);
    }

    @Override
    public Observable<VoluntaryResponse> partyservicetypelistapi() {
        return rest().partyservicetypelistapi();
    }

    @Override
    public Observable<VoluntaryEnrolldoctResponse> enrolldoctapi() {
        return rest().enrolldoctapi();
    }

    /**
     * Seven strings in a fixed order, from realname through servicetimedesc. Because every
     * argument is a String, a misordered call still compiles and sends fields under the wrong
     * names.
     */
    @Override
    public Observable<Empty> enrollapi(String realname, String linktel, String birthday, String sexual, String expertise, String internetaccount, String servicetimedesc) {
        return rest().enrollapi(realname, linktel, birthday, sexual, expertise, internetaccount, servicetimedesc);
    }

    @Override
    public Observable<VoluntaryInitEnrollResponse> initenrollapi() {
        return rest().initenrollapi();
    }

    @Override
    public Observable<VoluntaryStyleListResponse> stylelistapi(String pageno, String num) {
        return rest().stylelistapi(pageno, num);
    }

    @Override
    public Observable<VoluntaryHistoryResponse> consultationhistoryapi() {
        return rest().consultationhistoryapi();
    }

    /**
     * Five strings in the order estateid, typeid, name, phone, content. estateid is supplied by
     * the caller and not taken from UserToken.
     */
    @Override
    public Observable<Empty> sendconsultationapi(String estateid, String typeid, String name, String phone, String content) {
        return rest().sendconsultationapi(estateid, typeid, name, phone, content);
    }

    @Override
    public Observable<VoluntaryDetailResponse> consultationdetailapi(String rid) {
        return rest().consultationdetailapi(rid);
    }

    /**
     * Adds more content to an existing consultation chosen by rid. Like every plain forwarding
     * method here, it emits the source's Observable unchanged.
     */
    @Override
    public Observable<Empty> consultationmoreapi(String rid, String content) {
        return rest().consultationmoreapi(rid, content);
    }
}
