/*
 * Application object that, on creation, registers with WeChat, builds the Dagger graphs,
 * configures the image loader, update manager, module icon table and Baidu map SDK, then runs the
 * injected instrumentation. It also holds the signed-in user and chosen community in memory,
 * copies their identifiers into the UserToken singleton whenever either is set, and clears all of
 * them in release(). Other code reaches it through the static getInstance(), which returns null
 * until onCreate has run.
 */
package com.melnotia.chixia.life;

import android.support.multidex.MultiDexApplication;

import com.baidu.mapapi.SDKInitializer;
import com.hyphenate.easeui.controller.EaseUI;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.melnotia.chixia.life.data.entities.CommunityResponse;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.data.user.UserToken;
import com.melnotia.chixia.life.injections.components.DaggerGlobalComponent;
import com.melnotia.chixia.life.injections.components.GlobalComponent;
import com.melnotia.chixia.life.injections.modules.GlobalModule;
import com.melnotia.chixia.life.navigation.Navigator;
import com.melnotia.commons.UpdateConfiguration;
import com.melnotia.commons.UpdateManager;
import com.melnotia.library.injections.ApplicationComponent;
import com.melnotia.library.injections.ApplicationModule;
import com.melnotia.library.injections.DaggerApplicationComponent;
import com.melnotia.library.instrumentation.ApplicationInstrumentation;
import com.melnotia.umeng.KeyConfig;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LifeApplication extends MultiDexApplication {
    /**
     * Set in onCreate and null before that, so static initialisers that call getInstance, such as
     * ErrorHandler's message constants, must not run earlier.
     */
    private static LifeApplication instance;
    private ApplicationComponent mApplicationComponent;
    private GlobalComponent mGlobalComponent;

    @Inject
    ApplicationInstrumentation mInstrumentation;

    @Inject
    Navigator mNavigator;
    /*全局对象*/
    private UserResponse currentUser;
    private CommunityResponse.Community currentCommunity;
    /**
     * Filled by initModuleMap; a stored 0 means the code has no icon.
     */
    private Map<String, Integer> moduleMaps;//存储模块名称和对应的图标资源ID


    /**
     * Builds two separate components, each with its own ApplicationModule around this application;
     * only the global component injects this object, filling mInstrumentation and mNavigator.
     */
    private void initializeInjector() {
        mGlobalComponent = DaggerGlobalComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .globalModule(new GlobalModule())
                .build();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        mGlobalComponent.inject(this);
    }

    public GlobalComponent getGlobalComponent() {
        return mGlobalComponent;
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    public static LifeApplication getInstance() {
        return instance;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so anything started below that calls getInstance already sees this
        // object.
        instance = this;
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(KeyConfig.getWXAppKey());
        // Must run before mInstrumentation.init() at the end, because the injector is what sets
        // that field; without it the field would still be null there.
        initializeInjector();
        initImageLoader();
        initUpdateManager();
        initModuleMap();
        SDKInitializer.initialize(getApplicationContext());
        mInstrumentation.init();
    }

    private void initEase(){
        EaseUI.getInstance().init(getApplicationContext(), null);
    }

    private void initImageLoader(){
        // Memory cache capped at 2*1024*1024 = 2,097,152 bytes with weak references and one
        // decoded size per image; disk cache capped at 50 MiB and 100 files; two threads serve the
        // newest request first; downloads use a 5,000 ms connect and 30,000 ms read timeout.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .memoryCacheExtraOptions(480, 800)
                .threadPoolSize(2)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .memoryCacheSize(2 * 1024 * 1024)
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCacheFileCount(100)
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .imageDownloader(new BaseImageDownloader(getApplicationContext(), 5 * 1000, 30 * 1000))
                .build();
        ImageLoader.getInstance().init(config);
    }

    private void initUpdateManager() {
        // The download notification uses the app name as its title and the launcher icon at both
        // sizes.
        UpdateConfiguration configuration = new UpdateConfiguration.Builder(getApplicationContext())
                .setNotificationTitle(getString(R.string.app_name))
                .setNotificationDescription("正在下载")
                .setDownloadIconBig(R.mipmap.ic_launcher)
                .setDownloadIconSmall(R.mipmap.ic_launcher)
                .build();
        UpdateManager.getInstance(getApplicationContext()).init(configuration);
    }

    public Navigator getNavigator(){
        return mNavigator;
    }

    public UserResponse getCurrentUser() {
        return currentUser;
    }
    /**
     * Also copies uid, phone and token into UserToken; a null user fails at the getUid call after
     * the field has already been assigned.
     */
    public void setCurrentUser(UserResponse currentUser) {
        this.currentUser = currentUser;
        UserToken userToken = UserToken.getInstance();
        userToken.setUid(currentUser.getUid());
        userToken.setPhone(currentUser.getPhone());
        userToken.setToken(currentUser.getToken());
    }

    private void initModuleMap(){
        // Seven codes map to icons; the other nine are listed with 0, the same value callers get
        // for unknown codes.
        moduleMaps = new HashMap<>();
        moduleMaps.put("noticemodule",R.mipmap.ic_module_notice);
        moduleMaps.put("integralmallmodule",R.mipmap.ic_module_crdit);
        moduleMaps.put("diningmodule",R.mipmap.ic_module_shopping);
        moduleMaps.put("areamodule",R.mipmap.ic_module_convenience);
        moduleMaps.put("shopstoremodule",0);
        moduleMaps.put("visitorsmodule",R.mipmap.ic_module_visit);
        moduleMaps.put("activitymodule",R.mipmap.ic_module_activity);
        moduleMaps.put("expressmodule",R.mipmap.ic_module_service);
        moduleMaps.put("home",0);
        moduleMaps.put("lottery",0);
        moduleMaps.put("butler",0);
        moduleMaps.put("circle",0);
        moduleMaps.put("mine",0);
        moduleMaps.put("setting",0);
        moduleMaps.put("integralshop",0);
        moduleMaps.put("other",0);
    }

    /**
     * Returns 0 when the map is not built yet or the code is absent; the containsKey test also
     * keeps a null from get being unboxed to int. Example: "areamodule" gives
     * ic_module_convenience, while "home" and "xyz" both give 0.
     */
    public int findResIdByCode(String code){
        if (moduleMaps != null && moduleMaps.containsKey(code)){
            return moduleMaps.get(code);
        }
        return 0 ;
    }

    public void setCurrentCommunity(CommunityResponse.Community currentCommunity) {
        // The community id is copied into UserToken too; a null community throws there after the
        // field is set.
        this.currentCommunity = currentCommunity;
        UserToken.getInstance().setCommunityId(currentCommunity.getCommunityid());
    }

    public CommunityResponse.Community getCurrentCommunity() {
        return currentCommunity;
    }

    /**
     * Clears the in-memory user and community along with the UserToken copy, undoing
     * setCurrentUser and setCurrentCommunity.
     */
    public void release(){
        this.currentCommunity = null;
        this.currentUser = null;
        UserToken.getInstance().release();
    }
}
