/*
 * Implements DataSource by turning each call into a request on a Retrofit-generated NetworkApi and
 * returning that call's RxJava Observable without subscribing to it. The constructor builds one
 * Retrofit instance from the injected OkHttpClient and the configured base URL, and every method
 * shares the single NetworkApi it creates. Apart from getWeatherData, each method puts its
 * arguments into a HashMap (or takes a ready-made params object), wraps that payload in a
 * RequestParamsWrapper together with the stored context and an action-name string, and passes the
 * wrapper's getRequestParams() result to the matching NetworkApi method. None of the methods waits
 * for, inspects or caches a response, so the caller's subscription decides when results and errors
 * are handled.
 */
package com.melnotia.chixia.life.data.datasource;

import android.content.Context;

import com.melnotia.chixia.life.data.cache.ICache;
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
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.data.network.MyCallAdapter;
import com.melnotia.chixia.life.data.network.NetworkApi;
import com.melnotia.chixia.life.data.network.RequestParamsWrapper;
import com.melnotia.chixia.life.data.user.ContextHolder;
import com.melnotia.library.injections.ForApplication;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

@Singleton
public class RestDataSource implements DataSource {
    /**
     * Assigned once in the constructor and never replaced. Every request method except
     * getWeatherData reaches the network only through this proxy, after building a
     * RequestParamsWrapper.
     */
    private final NetworkApi networkApi;
    private Context mContext;
    private ICache cache;

    /**
     * Dagger supplies both arguments. The OkHttpClient is shared rather than created here, so
     * timeouts, interceptors and other client settings come from wherever the client is provided,
     * not from this class.
     */
    @Inject
    public RestDataSource(@ForApplication Context context, OkHttpClient okHttpClient) {
        this.mContext = context;
        // Registers the same context with ContextHolder while the singleton is being built.
        // Because this runs in the constructor, it has already happened by the time any request
        // method on this instance can be called.
        ContextHolder.setContext(context);
        // Config.getAppApiUrl() is read only here, once. A base URL that changes later is not
        // picked up by this singleton. Gson converts request and response bodies. MyCallAdapter is
        // the only call adapter factory added, and Retrofit's built-in adapter only yields Call,
        // so the Observable return types declared on NetworkApi depend on MyCallAdapter handling
        // them.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Config.getAppApiUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(MyCallAdapter.create())
                .client(okHttpClient)
                .build();
        // retrofit.create returns a dynamic proxy for the interface. Retrofit parses each
        // NetworkApi method's annotations when that method is first invoked, unless eager
        // validation is turned on, and it is not turned on here. A bad declaration therefore fails
        // on its first call, not during construction.
        networkApi = retrofit.create(NetworkApi.class);
    }

    public void setCache(ICache cache) {
        this.cache = cache;
    }

    @Override
    public Observable<WeatherData> getWeatherData(String key, String format, String city) {
        // This is the only method that bypasses RequestParamsWrapper. key, format and city go to
        // loadWeatherRx as separate arguments, with no context and no action name attached.
        return networkApi.loadWeatherRx(key, format, city);
    }

    @Override
    public Observable<Empty> smsvalidatorapi(String rid, String phone, String type) {
        // HashMap accepts null values, so a null argument is stored under its key instead of being
        // left out. What is then sent for that key depends on the wrapper and the Gson converter.
        // The same holds for every map-based method below.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        params.put("phone", phone);
        params.put("type", type);

        // The second wrapper argument is the action name. Here it matches the method name, but
        // several later methods pass a different string. Always read the literal rather than
        // inferring the action from the Java method name.
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "smsvalidatorapi", params);
        return networkApi.smsvalidatorapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<UserResponse> loginapi(String phone, String pwd, String cidentifier, String alias) {
        // The four arguments go in under keys of the same names. The password is placed in the map
        // exactly as the caller gives it, since nothing in this method transforms it.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("pwd", pwd);
        params.put("cidentifier", cidentifier);
        params.put("alias", alias);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "loginapi", params);
        return networkApi.loginapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<UserResponse> loginautoapi(String phone, String token, String cidentifier) {
        // Unlike loginapi, this request carries token in place of pwd and has no alias key.
        // Calling (phone, token, cid) yields the map {phone, token, cidentifier} and nothing else.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("token", token);
        params.put("cidentifier", cidentifier);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "loginautoapi", params);

        // Returns the same UserResponse type as loginapi, so callers can treat both login paths
        // alike when they read the result.
        return networkApi.loginautoapi(requestParamsWrapper.getRequestParams());
    }


    @Override
    public Observable<UserResponse> registermsgperfectbyhousecodeapi(RegisterCompleteByCodeParams registerCompleteByCodeParams) {
        // The params object itself is the payload. The wrapper's type parameter follows it, so
        // whatever RegisterCompleteByCodeParams carries is what gets wrapped. This method adds no
        // fields of its own.
        RequestParamsWrapper<RegisterCompleteByCodeParams> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "registermsgperfectbyhousecodeapi", registerCompleteByCodeParams);
        return networkApi.registermsgperfectbyhousecodeapi(requestParamsWrapper.getRequestParams());
    }
    @Override
    public Observable<UserResponse> registermsgperfectbyhousecertapi(RegisterCompleteParams registerCompleteParams) {
        // Follows the same pattern as the by-house-code variant just above. Only the params type,
        // the action string and the NetworkApi method differ, and both return UserResponse.
        RequestParamsWrapper<RegisterCompleteParams> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "registermsgperfectbyhousecertapi", registerCompleteParams);
        return networkApi.registermsgperfectbyhousecertapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<UserResponse> registerfinishapi(String phone, String pwd, String vcode, String cidentifier, String alias) {
        // Sends five keys: phone, pwd, vcode, cidentifier and alias. For example, (p, w, "1234",
        // c, a) produces {phone=p, pwd=w, vcode=1234, cidentifier=c, alias=a}; the map does not
        // keep insertion order.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("pwd", pwd);
        params.put("vcode", vcode);
        params.put("cidentifier", cidentifier);
        params.put("alias", alias);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "registerfinishapi", params);
        return networkApi.registerfinishapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> pwdfindvalidateapi(String phone, String vcode) {
        // Sends only phone and vcode. The finishing call below sends the same two keys plus pwd,
        // so a caller that runs both steps must pass the same phone and vcode to each.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("vcode", vcode);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "pwdfindvalidateapi", params);
        return networkApi.pwdfindvalidateapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> pwdfindfinishapi(String phone, String pwd, String vcode) {
        // Sends three keys: phone, pwd and vcode. The names match pwdfindvalidateapi apart from
        // the added pwd.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("pwd", pwd);
        params.put("vcode", vcode);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "pwdfindfinishapi", params);
        return networkApi.pwdfindfinishapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> integralcurrentapi() {
        // An empty map is still created, so the wrapper receives a non-null payload. A request
        // with no arguments still carries the context and action name. Every no-argument method
        // below follows the same rule.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "integralcurrentapi", params);
        return networkApi.integralcurrentapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<HomeMessageNumResponse> messagenotreadapi() {

        // Sends no arguments, only the context and the action. The count type returned here,
        // HomeMessageNumResponse, differs from the MessageNumResponse returned by
        // messagetypenumapi.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "messagenotreadapi", params);
        return networkApi.messagenotreadapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<BannerResponse> homepagebannerapi(String time) {
        // time is passed through untouched, with no formatting or parsing here. Whatever string
        // the caller holds is what goes under the "time" key.
        Map<String, String> params = new HashMap<>();
        params.put("time", time);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "homepagebannerapi", params);
        return networkApi.homepagebannerapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<ModuleResponse> homepagemoduleapi(String time) {
        // Uses the same single "time" key as homepagebannerapi. Only the action and the response
        // type tell the two requests apart.
        Map<String, String> params = new HashMap<>();
        params.put("time", time);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "homepagemoduleapi", params);
        return networkApi.homepagemoduleapi(requestParamsWrapper.getRequestParams());

    }

    @Override
    public Observable<CommunityResponse> homepagecommunityapi() {
        // Sends an empty payload with the "homepagecommunityapi" action and returns
        // CommunityResponse.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "homepagecommunityapi", params);
        return networkApi.homepagecommunityapi(requestParamsWrapper.getRequestParams());

    }

    @Override
    public Observable<HomeComponentResponse> homecomponentapi() {
        // Sends an empty payload. The action and NetworkApi method are both homecomponentapi, and
        // the result type is HomeComponentResponse.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "homecomponentapi", params);
        return networkApi.homecomponentapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<MessageNumResponse> messagetypenumapi() {
        // Sends an empty payload. This per-type count request is separate from messagenotreadapi
        // and returns a different response type.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "messagetypenumapi", params);
        return networkApi.messagetypenumapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<MessageResponse> messagetypelistapi(String pageno, String num, String type) {

        // Paging values are Strings taken as given, with no numeric checks. For example, ("1",
        // "20", "2") puts {pageno=1, num=20, type=2} into the map, and a non-numeric pageno is
        // passed along unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        params.put("type", type);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "messagetypelistapi", params);
        return networkApi.messagetypelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> messagecleannumapi(String type) {
        // Sends only "type". The same type string used with messagetypelistapi is what selects
        // which messages this call applies to on the request.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "messagecleannumapi", params);
        return networkApi.messagecleannumapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<UserInfoResponse> minehomepageapi() {
        // Sends an empty payload and returns UserInfoResponse, a different type from the
        // UserResponse the login methods return.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "minehomepageapi", params);
        return networkApi.minehomepageapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> minemodifyapi(String type, String value) {
        // A generic type/value pair. One method serves every field edit, and the type string
        // decides which field the value belongs to. For example, ("x", "y") sends {type=x,
        // value=y} with no local check on either.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("value", value);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "minemodifyapi", params);
        return networkApi.minemodifyapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> minephonemodifyapi(String phone, String vcode) {
        // Sends phone and vcode. These are the same key names the password-recovery calls use,
        // paired here with a different action.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("vcode", vcode);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "minephonemodifyapi", params);
        return networkApi.minephonemodifyapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> communityrelieveboundapi(String type, String houseid, String userid, String content) {
        // Sends four keys: type, houseid, userid and content. A null content is stored as a null
        // value rather than omitted.
        Map<String, String> params = new HashMap<>();

        params.put("type", type);
        params.put("houseid", houseid);
        params.put("userid", userid);
        params.put("content", content);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "communityrelieveboundapi", params);
        return networkApi.communityrelieveboundapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<HouseResponse> communityboundlistapi() {
        // Sends an empty payload and returns HouseResponse.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "communityboundlistapi", params);
        return networkApi.communityboundlistapi(requestParamsWrapper.getRequestParams());
    }



    //无户主
    @Override
    public Observable<HouseCodeResponse> estatenotownervalidapi() {
        // Sends an empty payload even though it returns HouseCodeResponse. The request carries
        // only the context and the action.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "estatenotownervalidapi", params);
        return networkApi.estatenotownervalidapi(requestParamsWrapper.getRequestParams());

    }

    @Override
    public Observable<UserResponse> communitycodeboundapi(String housevcode) {
        // The single argument goes under "housevcode", the same name as the parameter. The result
        // is a UserResponse, like the registration calls.
        Map<String, String> params = new HashMap<>();
        params.put("housevcode", housevcode);

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "communitycodeboundapi", params);
        return networkApi.communitycodeboundapi(requestParamsWrapper.getRequestParams());

    }

    @Override
    public Observable<Result> communitycerboundapi(BindCommunityParams params) {
        // The BindCommunityParams object is the whole payload. This call returns Result, whereas
        // most posting methods here return Empty or Id.
        RequestParamsWrapper<BindCommunityParams> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "communitycerboundapi", params);
        return networkApi.communitycerboundapi(requestParamsWrapper.getRequestParams());

    }

    @Override
    public Observable<CircleResponse> minecircleapi(String userid, String pageno, String num) {
        // Sends userid plus paging. The key set is identical to minecommentapi below, so the
        // action string alone separates the two.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userid);
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "minecircleapi", params);
        return networkApi.minecircleapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> minecircledeleteapi(String rid) {
        // Sends only rid. This delete has the same payload shape as minecommentdeleteapi, with a
        // different action and API method.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "minecircledeleteapi", params);
        return networkApi.minecircledeleteapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> minecommentdeleteapi(String rid) {
        // Sends only rid, under the "minecommentdeleteapi" action.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "minecommentdeleteapi", params);
        return networkApi.minecommentdeleteapi(requestParamsWrapper.getRequestParams());

    }

    @Override
    public Observable<CircleResponse> minecommentapi(String userid, String pageno, String num) {
        // Returns CircleResponse, the same type as minecircleapi, with the same three keys. A
        // caller swapping one for the other changes only the action sent.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userid);
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "minecommentapi", params);
        return networkApi.minecommentapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<LotteryResponse> minelotterylistapi(String pageno, String num) {
        // Sends pageno and num only, with no user id, so no userid key is added here.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "minelotterylistapi", params);
        return networkApi.minelotterylistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<AttentionResponse> mineattentionlistapi() {
        // Sends an empty payload and returns AttentionResponse.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "mineattentionlistapi", params);
        return networkApi.mineattentionlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CreditInfoResponse> mineintegrallistapi(String pageno, String num) {
        // Sends the two paging keys and returns CreditInfoResponse.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "mineintegrallistapi", params);
        return networkApi.mineintegrallistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CouponResponse> minediscountcardlistapi(String pageno, String num) {
        // Sends the two paging keys and returns CouponResponse.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "minediscountcardlistapi", params);
        return networkApi.minediscountcardlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CouponDetailResponse> minediscountcarddetailapi(String rid) {
        // Sends rid alone. The response type, CouponDetailResponse, is imported from the request
        // package, not the entities package.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "minediscountcarddetailapi", params);
        return networkApi.minediscountcarddetailapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<NoticeResponse> noticelistapi(String pageno, String num) {
        // Sends the usual pageno and num pair. Both are Strings and are placed into the map
        // without conversion.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "noticelistapi", params);
        return networkApi.noticelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<NoticeDetailResponse> noticedetailapi(String rid) {
        // Sends rid only and returns NoticeDetailResponse.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "noticedetailapi", params);
        return networkApi.noticedetailapi(requestParamsWrapper.getRequestParams());

    }

    @Override
    public Observable<ConvenienceBannerResponse> convenienceadapi() {
        // Sends an empty payload and returns ConvenienceBannerResponse.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "convenienceadapi", params);
        return networkApi.convenienceadapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<ConvenienceTypeResponse> conveniencetypeapi() {
        // Sends an empty payload and returns ConvenienceTypeResponse.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "conveniencetypeapi", params);
        return networkApi.conveniencetypeapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<ConvenienceResponse> conveniencelistapi(String pageno, String num, String typeid, String name) {
        // All four keys are put even when a caller has no type or name to give. Passing null
        // stores null under "typeid" or "name" rather than leaving the key out.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        params.put("typeid", typeid);
        params.put("name", name);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "conveniencelistapi", params);
        return networkApi.conveniencelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CommentGoodsResponse> getcommentgoodsapi(String pageno, String num, String typeid) {

        // The typeid argument is stored under the key "type", not "typeid". For example, ("1",
        // "10", "3") sends {pageno=1, num=10, type=3}.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        params.put("type", typeid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "getcommentgoodsapi", params);
        return networkApi.getcommentgoodsapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<ConvenienceDetailResponse> conveniencedetailapi(String rid) {
        // Sends rid only.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "conveniencedetailapi", params);
        return networkApi.conveniencedetailapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CommentResponse> conveniencecommentapi(String rid, String num, String pageno) {
        // Parameter order is (rid, num, pageno), which puts num before pageno. A call written as
        // (rid, "1", "10") therefore sends num=1 and pageno=10.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        params.put("num", num);
        params.put("pageno", pageno);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "conveniencecommentapi", params);
        // The action string is "conveniencecommentapi", but the NetworkApi method called is
        // conveniencefeedbacklistapi. Renaming one does not rename the other, so both must be kept
        // in step with what the server and interface expect.
        return networkApi.conveniencefeedbacklistapi(requestParamsWrapper.getRequestParams());

    }

    @Override
    public Observable<Empty> conveniencesendcommentapi(String rid, String levelscore, String content) {
        // Sends three keys: rid, levelscore and content. levelscore is a String placed as given,
        // with no range check here.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        params.put("levelscore", levelscore);
        params.put("content", content);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "conveniencesendcommentapi", params);
        // Paired with the conveniencesendcommentapi action but sent through
        // NetworkApi.conveniencefeedbackapi, the same split between action name and API method
        // seen in conveniencecommentapi.
        return networkApi.conveniencefeedbackapi(requestParamsWrapper.getRequestParams());

    }

    @Override
    public Observable<CreditGoodsResponse> integralshoplistapi(String pageno, String num) {
        // Sends the two paging keys and returns CreditGoodsResponse.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "integralshoplistapi", params);
        return networkApi.integralshoplistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CreditGoodsDetailResponse> integralshopdetailapi(String rid) {

        // Sends rid only and returns CreditGoodsDetailResponse.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "integralshopdetailapi", params);
        return networkApi.integralshopdetailapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CreditOrderResponse> integralshophistorylistapi(String pageno, String num) {
        // Sends the two paging keys and returns CreditOrderResponse.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "integralshophistorylistapi", params);
        return networkApi.integralshophistorylistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<OrderId> integralshopexchangeapi(ExchangeCreditGoodsParams params) {
        // The ExchangeCreditGoodsParams object is the whole payload, and the result is an OrderId,
        // not Empty.
        RequestParamsWrapper<ExchangeCreditGoodsParams> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "integralshopexchangeapi", params);
        return networkApi.integralshopexchangeapi(requestParamsWrapper.getRequestParams());

    }

    @Override
    public Observable<CircleResponse> circlelistapi(String communitytype, String pageno, String num, String tagid, String contentkey) {
        // Sends five keys. tagid and contentkey are put even when empty or null, so every request
        // carries all five names.
        Map<String, String> params = new HashMap<>();
        params.put("communitytype", communitytype);
        params.put("pageno", pageno);
        params.put("num", num);
        params.put("tagid", tagid);
        params.put("contentkey", contentkey);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "circlelistapi", params);
        return networkApi.circlelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Id> circlepublishapi(SendCircleParams sendCircleParams) {
        // The SendCircleParams object is the payload, and the call returns an Id.
        RequestParamsWrapper<SendCircleParams> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "circlepublishapi", sendCircleParams);
        return networkApi.circlepublishapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleDetailResponse> circledetailapi(String rid) {

        // Sends rid only and returns CircleDetailResponse.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "circledetailapi", params);
        return networkApi.circledetailapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> circlepraiseapi(String rid, String userid, String type) {

        // Sends three keys: rid, userid and type. The type string is passed through as given, with
        // no local check.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        params.put("userid", userid);
        params.put("type", type);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "circlepraiseapi", params);
        return networkApi.circlepraiseapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleTypeResponse> circletypeapi() {

        // Sends an empty payload and returns CircleTypeResponse.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "circletypeapi", params);
        return networkApi.circletypeapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleCommentResponse> circlecommentapi(String rid, String pageno, String num) {

        // Sends rid plus paging, with pageno before num in the parameter list, unlike
        // conveniencecommentapi.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "circlecommentapi", params);
        return networkApi.circlecommentapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Id> circlesendcommentapi(PostCircleCommentParams params) {
        // The PostCircleCommentParams object is the payload, and the call returns an Id.
        RequestParamsWrapper<PostCircleCommentParams> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "circlesendcommentapi", params);
        return networkApi.circlesendcommentapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Id> circlesendreplyapi(String rid, String suserid, String scontent, String ruserid) {

        // The four keys are used exactly as named: rid, suserid, scontent and ruserid. The caller
        // must pass the two user ids in this parameter order, because they land under different
        // keys.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        params.put("suserid", suserid);
        params.put("scontent", scontent);
        params.put("ruserid", ruserid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "circlesendreplyapi", params);
        return networkApi.circlesendreplyapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<UserResponse> personalhomepageapi(String userid) {
        // Sends userid only and returns UserResponse.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "personalhomepageapi", params);
        return networkApi.personalhomepageapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CircleResponse> personalcirclelistapi(String userid, String pageno, String num) {
        // Sends the same three keys as minecircleapi (userid, pageno, num) but under the
        // "personalcirclelistapi" action.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userid);
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "personalcirclelistapi", params);
        return networkApi.personalcirclelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> attentionapi(String userid, String type) {
        // Sends two keys, userid and type. The type string selects the operation on the request
        // and is not checked here.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userid);
        params.put("type", type);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "attentionapi", params);
        return networkApi.attentionapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<ButlerResponse> butlerlistapi() {
        // Sends an empty payload and returns ButlerResponse.
        Map<String, String> params = new HashMap<>();

        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "butlerlistapi", params);
        return networkApi.butlerlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Id> butlersendcommentapi(String rid, String userid, String content, String mark) {

        // Sends four keys: rid, userid, content and mark. It returns an Id.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        params.put("userid", userid);
        params.put("content", content);
        params.put("mark", mark);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "butlersendcommentapi", params);
        return networkApi.butlersendcommentapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CommentResponse> butlercommentapi(String rid, String pageno, String num) {
        // Sends rid plus paging, in the order (rid, pageno, num).
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "butlercommentapi", params);
        return networkApi.butlercommentapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<RepairResponse> repairlistapi(String pageno, String num, String type) {
        // Sends paging plus type and returns RepairResponse.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        params.put("type", type);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "repairlistapi", params);
        return networkApi.repairlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<RepairDetailResponse> repairdetailapi(String rid) {
        // Sends rid only and returns RepairDetailResponse.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "repairdetailapi", params);
        return networkApi.repairdetailapi(requestParamsWrapper.getRequestParams());

    }

    @Override
    public Observable<Id> repairsendcommentapi(String rid, String userid, String content, String levelscore, String status) {
        // Sends five keys, including both levelscore and status. All of them are Strings placed
        // without checks, and the call returns an Id.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        params.put("userid", userid);

        params.put("content", content);
        params.put("levelscore", levelscore);
        params.put("status", status);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "repairsendcommentapi", params);
        return networkApi.repairsendcommentapi(requestParamsWrapper.getRequestParams());

    }

    @Override
    public Observable<Empty> repairaddapi(AddRepairParams params) {
        // The AddRepairParams object is the payload, and the call returns Empty.
        RequestParamsWrapper<AddRepairParams> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "repairaddapi", params);
        return networkApi.repairaddapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> commentgoodsapi(CommentSubmitParams params) {
        // The CommentSubmitParams object is the payload, under the "commentgoodsapi" action.
        RequestParamsWrapper<CommentSubmitParams> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "commentgoodsapi", params);
        return networkApi.commentgoodsapi(requestParamsWrapper.getRequestParams());

    }

    @Override
    public Observable<CommentDetailResponse> getgoodscommentdetailapi(String rid, String orderid) {
        // Sends both rid and orderid, so a caller needs the two identifiers together to build this
        // request.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        params.put("orderid", orderid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "getgoodscommentdetailapi", params);
        return networkApi.getgoodscommentdetailapi(requestParamsWrapper.getRequestParams());
    }



    @Override
    public Observable<PropertyPaymentResponse> propertypaylistapi(String houseid, String phone, String usernamed) {
        // The third argument, usernamed, is sent under the key "linkname", not under its parameter
        // name.
        Map<String, String> params = new HashMap<>();
        params.put("houseid", houseid);
        params.put("phone", phone);
        params.put("linkname", usernamed);
        // The action is "propertypaylistapi2", which does not match the method name. That literal
        // must stay as the server expects it, whatever the Java method is called.
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "propertypaylistapi2", params);
        return networkApi.propertypaylistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<OrderId> propertypaybuildapi(PropertyPayOrderParams params) {
        // The PropertyPayOrderParams object is the payload, and the call returns an OrderId.
        RequestParamsWrapper<PropertyPayOrderParams> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "propertypaybuildapi", params);
        return networkApi.propertypaybuildapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<PayParamResponse> getpayparamapi1(String estateid) {
        // Sends estateid alone and returns PayParamResponse, the same type as getpayparamapi and
        // getpayparamforunpriceapi.
        Map<String, String> params = new HashMap<>();
        params.put("estateid", estateid);
        // The action string carries a suffix that the method name lacks, so the method name is no
        // guide to the action actually sent.
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "getpayparamapi2-1-0", params);
        return networkApi.getpayparamapi1(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<AccountResponse> propertypayparamapi() {
        // Sends an empty payload and returns AccountResponse.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "propertypayparamapi", params);
        return networkApi.propertypayparamapi(requestParamsWrapper.getRequestParams());
    }


    @Override
    public Observable<PaymentInfoResponse> propertypaymentapi(PayPropertyParams params) {
        // The PayPropertyParams object is the payload, and the call returns PaymentInfoResponse,
        // the same type as the two shop payment calls.
        RequestParamsWrapper<PayPropertyParams> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "propertypaymentapi", params);
        return networkApi.propertypaymentapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<PayResultResponse> propertypayresultapi(String orderid, String orderno) {
        // Sends both orderid and orderno. By contrast, shoppayresultapi sends only an orderno key.
        Map<String, String> params = new HashMap<>();
        params.put("orderid", orderid);
        params.put("orderno", orderno);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "propertypayresultapi", params);
        return networkApi.propertypayresultapi(requestParamsWrapper.getRequestParams());
    }


    @Override
    public Observable<PropertyPayOrderResponse> propertypayhistoryapi(String pageno, String num) {
        // Sends the two paging keys and returns PropertyPayOrderResponse.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "propertypayhistoryapi", params);
        return networkApi.propertypayhistoryapi(requestParamsWrapper.getRequestParams());
    }


    @Override
    public Observable<ActivityResponse> activitylistapi(String pageno, String num) {
        // Sends the two paging keys and returns ActivityResponse.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "activitylistapi", params);
        return networkApi.activitylistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<ActivityDetailResponse> activitydetailapi(String rid) {
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        // The action is "activitydetailapi2-1-1", not the method name, while the NetworkApi method
        // called is still activitydetailapi.
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "activitydetailapi2-1-1", params);
        return networkApi.activitydetailapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> activitysignupapi(String rid, String name, String phone, String num, String remark, String typeid) {
        // Sends six keys taken straight from the parameters: rid, name, phone, num, remark and
        // typeid. Here num is one field of the sign-up form, not a page size.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        params.put("name", name);
        params.put("phone", phone);
        params.put("num", num);
        params.put("remark", remark);
        params.put("typeid", typeid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "activitysignupapi", params);
        return networkApi.activitysignupapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<ActivityHistoryResponse> activityhistorylistapi(String pageno, String num) {
        // Sends the two paging keys and returns ActivityHistoryResponse.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "activityhistorylistapi", params);
        return networkApi.activityhistorylistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<ActivityHistoryDetailResponse> mineactivityenrolldetailapi(String rid) {
        // Sends rid only and returns ActivityHistoryDetailResponse.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "mineactivityenrolldetailapi", params);
        return networkApi.mineactivityenrolldetailapi(requestParamsWrapper.getRequestParams());
    }


    @Override
    public Observable<VisitorResponse> visitorregapi(VisitorParams visitorParams) {
        // The VisitorParams object is the payload, and the call returns VisitorResponse.
        RequestParamsWrapper<VisitorParams> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "visitorregapi", visitorParams);
        return networkApi.visitorregapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<VisitorHistoryResponse> myvisitorshistoryapi(String pageno, String num) {
        // Sends the two paging keys and returns VisitorHistoryResponse.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "myvisitorshistoryapi", params);
        return networkApi.myvisitorshistoryapi(requestParamsWrapper.getRequestParams());
    }


    @Override
    public Observable<FoodStoreResponse> foodstorelistapi(String pageno, String num) {
        // Sends the two paging keys and returns FoodStoreResponse.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "foodstorelistapi", params);
        return networkApi.foodstorelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<FoodListResponse> foodlistapi(String pageno, String num, String rid) {
        // The rid argument is sent under "storeId", with a capital I. Map keys are case-sensitive,
        // so that exact spelling is what goes out.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        params.put("storeId", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "foodlistapi", params);
        return networkApi.foodlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<FoodStoreInfoResponse> foodstoreinfolistapi(String rid) {
        // Sends rid under "rid" for the store info request. Compare foodlistapi, which puts its
        // store id under a different key.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "foodstoreinfolistapi", params);
        return networkApi.foodstoreinfolistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<CommentResponse> foodstorecommentlistapi(String rid, String num, String pageno) {
        // Parameter order is (rid, num, pageno), matching conveniencecommentapi. The order of the
        // put calls does not matter, because HashMap keeps no order.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "foodstorecommentlistapi", params);
        return networkApi.foodstorecommentlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<ShopTypeResponse> shoptypelistapi() {
        // Sends an empty payload and returns ShopTypeResponse.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "shoptypelistapi", params);
        return networkApi.shoptypelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<GoodsResponse> shopstoredetailapi(String pageno, String num, String rid) {
        // Sends paging plus rid, yet returns GoodsResponse, the same type as
        // shopsearchprodlistapi.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "shopstoredetailapi", params);
        return networkApi.shopstoredetailapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<GoodsResponse> shopsearchprodlistapi(String pageno, String num, String word) {
        // The search word is sent under "word". Compare getgoodslistbykeywordapi below, which uses
        // a different key.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        params.put("word", word);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "shopsearchprodlistapi", params);
        return networkApi.shopsearchprodlistapi(requestParamsWrapper.getRequestParams());

    }

    @Override
    public Observable<ShopTypeGoodsResponse> getgoodslistbykeywordapi(String word) {
        // The word argument is stored under "keyword", not "word". For example, ("tea") sends
        // {keyword=tea}.
        Map<String, String> params = new HashMap<>();
        params.put("keyword", word);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "getgoodslistbykeywordapi", params);
        return networkApi.getgoodslistbykeywordapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<GoodsDetailResponse> shopproddetailapi(String prodid) {
        Map<String, String> params = new HashMap<>();
        params.put("prodid", prodid);
        // The action is "shopproddetailapi2", while the NetworkApi method is shopproddetailapi.
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "shopproddetailapi2", params);
        return networkApi.shopproddetailapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<ShopCarResponse> shopcarlistapi() {
        // Sends an empty payload and returns ShopCarResponse.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "shopcarlistapi", params);
        return networkApi.shopcarlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> shopcaraddapi(String prodid, String type, String num) {
        // Sends three keys: prodid, type and num. num is a quantity string passed as given, with
        // no local check.
        Map<String, String> params = new HashMap<>();
        params.put("prodid", prodid);
        params.put("type", type);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "shopcaraddapi", params);
        return networkApi.shopcaraddapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> shopcardelapi(String prodid) {
        Map<String, String> params = new HashMap<>();
        // The prodid argument is sent under "rid", not "prodid". Callers must pass whatever
        // identifier the "rid" key needs.
        params.put("rid", prodid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "shopcardelapi", params);
        return networkApi.shopcardelapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<PaymentInfoResponse> shoppayapi(PayGoodsParams params) {
        // The action "shoppayapi2-1-2" differs from the method name, and the PayGoodsParams object
        // is the whole payload.
        RequestParamsWrapper<PayGoodsParams> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "shoppayapi2-1-2", params);
        return networkApi.shoppayapi(requestParamsWrapper.getRequestParams());
    }


    @Override
    public Observable<PayParamResponse> getpayparamapi(PayParam params) {
        // The action "getpayparamapi2-1-3" differs from the method name, and the PayParam object
        // is the whole payload.
        RequestParamsWrapper<PayParam> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "getpayparamapi2-1-3", params);
        return networkApi.getpayparamapi(requestParamsWrapper.getRequestParams());
    }


    @Override
    public Observable<GoodsOrderResponse> myshoporderlistapi(String pageno, String num, String state) {
        // Sends paging plus state, which is placed unchecked.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        params.put("state", state);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "myshoporderlistapi", params);
        return networkApi.myshoporderlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<GoodsOrderResponse.GoodsOrder> shopsubdetailapi(String orderid) {
        // Sends orderid and returns the nested GoodsOrderResponse.GoodsOrder type directly, not
        // the list wrapper returned by myshoporderlistapi.
        Map<String, String> params = new HashMap<>();
        params.put("orderid", orderid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "shopsubdetailapi", params);
        return networkApi.shopsubdetailapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> myshopsubdelapi(String rid) {
        // Sends rid only, under the "myshopsubdelapi" action. shopsubdelapi below sends the same
        // key under a different action and API method.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "myshopsubdelapi", params);
        return networkApi.myshopsubdelapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> myshopsubconfirmapi(String rid) {
        // Sends rid only under the "myshopsubconfirmapi" action.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "myshopsubconfirmapi", params);
        return networkApi.myshopsubconfirmapi(requestParamsWrapper.getRequestParams());

    }

    @Override
    public Observable<DeliveryModeResponse> shoppayparamapi() {
        // Sends an empty payload but returns DeliveryModeResponse.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "shoppayparamapi", params);
        return networkApi.shoppayparamapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> shopsubdelapi(String rid) {
        // Has the same payload shape as myshopsubdelapi, so only the action and NetworkApi method
        // choose which one runs.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "shopsubdelapi", params);
        return networkApi.shopsubdelapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> shopsubtakeapi(String rid) {
        // Sends rid only under the "shopsubtakeapi" action.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "shopsubtakeapi", params);
        return networkApi.shopsubtakeapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<VersionResponse> settingversioneapi(String ctype, String vnumber) {
        // Sends ctype and vnumber as given. The caller supplies both strings, since nothing here
        // reads them from the device.
        Map<String, String> params = new HashMap<>();
        params.put("ctype", ctype);
        params.put("vnumber", vnumber);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "settingversioneapi", params);
        return networkApi.settingversioneapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> settingfeedbackapi(String content) {
        // Sends content as the only key.
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "settingfeedbackapi", params);
        return networkApi.settingfeedbackapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<ShopStoreResponse> shopstorelistapi(String pageno, String num, String sortid) {
        // Sends paging plus sortid and returns ShopStoreResponse.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        params.put("sortid", sortid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "shopstorelistapi", params);
        return networkApi.shopstorelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<ShopTypeListResponse> communitytypelistapi() {
        // Sends an empty payload and returns ShopTypeListResponse.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "communitytypelistapi", params);
        return networkApi.communitytypelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<ShopTypeGoodsResponse> gettypegoodslistapi(String typeid) {
        // Sends typeid and returns ShopTypeGoodsResponse, the same type as
        // getgoodslistbykeywordapi.
        Map<String, String> params = new HashMap<>();
        params.put("typeid", typeid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "gettypegoodslistapi", params);
        return networkApi.gettypegoodslistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> addshoppingcartapi(String prodid) {
        Map<String, String> params = new HashMap<>();
        // Sends prodid only, with no type or num keys, unlike shopcaraddapi.
        params.put("prodid", prodid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "addshoppingcartapi", params);
        return networkApi.addshoppingcartapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<ShopCarNumResponse> shoppingcartapi(String prodid, String type) {
        // Sends prodid and type, and returns ShopCarNumResponse. The cart-add calls above return
        // Empty instead.
        Map<String, String> params = new HashMap<>();
        params.put("prodid", prodid);
        params.put("type", type);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "shoppingcartapi", params);
        return networkApi.shoppingcartapi(requestParamsWrapper.getRequestParams());

    }

    @Override
    public Observable<PayResultResponse> shoppayresultapi(String rid) {
        Map<String, String> params = new HashMap<>();
        // The rid argument is sent under "orderno". propertypayresultapi, by contrast, sends both
        // orderid and orderno.
        params.put("orderno", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "shoppayresultapi", params);
        return networkApi.shoppayresultapi(requestParamsWrapper.getRequestParams());
    }



    @Override
    public Observable<Empty> pwdmodifyapi(String pwd) {
        // Sends pwd alone. No phone or vcode key is added, unlike the password-recovery calls.
        Map<String, String> params = new HashMap<>();
        params.put("pwd", pwd);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "pwdmodifyapi", params);
        return networkApi.pwdmodifyapi(requestParamsWrapper.getRequestParams());

    }


    @Override
    public Observable<Empty> propertypaynoticeapi() {

        // Sends an empty payload and returns Empty.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "propertypaynoticeapi", params);

        return networkApi.propertypaynoticeapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<ActivitySignResponse> activitysignapi(String rid, String code) {
        // Sends rid and code, and returns ActivitySignResponse.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        params.put("code", code);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "activitysignapi", params);
        return networkApi.activitysignapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> activityrunstartapi(String rid) {
        // Sends rid only. The upload call below takes a params object instead of a map.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "activityrunstartapi", params);
        return networkApi.activityrunstartapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> activityrunuploadapi(EventsRunUploadParams events) {
        // The EventsRunUploadParams object is the whole payload, under the "activityrunuploadapi"
        // action.
        RequestParamsWrapper<EventsRunUploadParams> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "activityrunuploadapi", events);
        return networkApi.activityrunuploadapi(requestParamsWrapper.getRequestParams());
    }


    @Override
    public Observable<CouponShopResponse> minecouponlistapi(String isAll, String money, String storeId) {
        // The camel-case parameters isAll and storeId are sent under the lowercase keys "isall"
        // and "storeid", and money is sent as given.
        Map<String, String> params = new HashMap<>();
        params.put("isall", isAll);
        params.put("money", money);
        params.put("storeid", storeId);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "minecouponlistapi", params);
        return networkApi.minecouponlistapi(requestParamsWrapper.getRequestParams());
    }


    @Override
    public Observable<PayParamResponse> getpayparamforunpriceapi(PayParam param) {
        // The action "getpayparamforunpriceapi1" differs from the method name, and the PayParam
        // object is the whole payload.
        RequestParamsWrapper<PayParam> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "getpayparamforunpriceapi1", param);
        return networkApi.getpayparamforunpriceapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<PaymentInfoResponse> shoppayforunpriceapi(PayGoodsParams params) {
        // The PayGoodsParams object is the whole payload. Unlike shoppayapi, the action string
        // here matches the method name.
        RequestParamsWrapper<PayGoodsParams> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "shoppayforunpriceapi", params);
        return networkApi.shoppayforunpriceapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<OpenDoorResponseEntity> opendoorlistapi() {
        Map<String, String> params = new HashMap<>();
        // The action "getaccesscontrollistapi" shares nothing with the method name
        // opendoorlistapi. Look up the literal, not the method, when tracing this request.
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "getaccesscontrollistapi", params);
        return networkApi.opendoorlistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<OpenDoorResponse> opendoorapi(String rid) {
        // Sends rid only and returns OpenDoorResponse, a different type from the
        // OpenDoorResponseEntity the list call returns.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "opendoorapi", params);
        return networkApi.opendoorapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<RegisterResponse> activityinitenrollapi(String rid) {
        // Sends rid and returns RegisterResponse.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "activityinitenrollapi", params);
        return networkApi.activityinitenrollapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<VoluntaryResponse> partyservicetypelistapi() {
        // Sends an empty payload and returns VoluntaryResponse.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "partyservicetypelistapi", params);
        return networkApi.partyservicetypelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<VoluntaryEnrolldoctResponse> enrolldoctapi() {
        // Sends an empty payload and returns VoluntaryEnrolldoctResponse.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "enrolldoctapi", params);
        return networkApi.enrolldoctapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> enrollapi(String realname, String linktel, String birthday, String sexual, String expertise, String internetaccount, String servicetimedesc) {
        // Sends seven keys named as the parameters. birthday and sexual are passed as given, with
        // no format checks here.
        Map<String, String> params = new HashMap<>();
        params.put("realname", realname);
        params.put("linktel", linktel);
        params.put("birthday", birthday);
        params.put("sexual", sexual);
        params.put("expertise", expertise);
        params.put("internetaccount", internetaccount);
        params.put("servicetimedesc", servicetimedesc);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "enrollapi", params);
        return networkApi.enrollapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<VoluntaryInitEnrollResponse> initenrollapi() {
        // Sends an empty payload and returns VoluntaryInitEnrollResponse.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "initenrollapi", params);
        return networkApi.initenrollapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<VoluntaryStyleListResponse> stylelistapi(String pageno, String num) {
        // Sends the two paging keys and returns VoluntaryStyleListResponse.
        Map<String, String> params = new HashMap<>();
        params.put("pageno", pageno);
        params.put("num", num);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "stylelistapi", params);
        return networkApi.stylelistapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<VoluntaryHistoryResponse> consultationhistoryapi() {
        // Sends an empty payload, so no paging keys are added, and returns
        // VoluntaryHistoryResponse.
        Map<String, String> params = new HashMap<>();
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "consultationhistoryapi", params);
        return networkApi.consultationhistoryapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> sendconsultationapi(String estateid, String typeid, String name, String phone, String content) {
        // Sends five keys: estateid, typeid, name, phone and content, all placed unchecked.
        Map<String, String> params = new HashMap<>();
        params.put("estateid", estateid);
        params.put("typeid", typeid);
        params.put("name", name);
        params.put("phone", phone);
        params.put("content", content);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "sendconsultationapi", params);
        return networkApi.sendconsultationapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<VoluntaryDetailResponse> consultationdetailapi(String rid) {
        // Sends rid only and returns VoluntaryDetailResponse.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "consultationdetailapi", params);
        return networkApi.consultationdetailapi(requestParamsWrapper.getRequestParams());
    }

    @Override
    public Observable<Empty> consultationmoreapi(String rid, String content) {
        // Sends rid and content, and returns Empty.
        Map<String, String> params = new HashMap<>();
        params.put("rid", rid);
        params.put("content", content);
        RequestParamsWrapper<Map<String, String>> requestParamsWrapper = new RequestParamsWrapper<>(mContext, "consultationmoreapi", params);
        return networkApi.consultationmoreapi(requestParamsWrapper.getRequestParams());
    }
}
