/*
 * Shows a destination from the launching intent on a map, tracks the device location, and plans
 * walking, transit or driving routes between the two. onCreate parses the destination into enNode,
 * marks it on the map, starts a LocationClient whose listener keeps replacing stNode and city, and
 * then wires the buttons in bindListener. Each mode button records its mode in type and starts a
 * RoutePlanSearch; the result callbacks then clear the map and draw the first route line. The
 * navigation button needs both a location fix and a chosen type, and hands the same two points to
 * the external map app. onDestroy stops the location client, then releases the map, the marker
 * bitmap and the search module.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.concurrent.TimeUnit;

public class BaiduMapActivity extends ToolBarActivity implements OnGetRoutePlanResultListener {

    /**
     * Intent extra keys shared by getCallingIntent and onCreate: BUNDLE_NAM carries the text shown
     * in mAddressText, and BUNDLE_LOC carries the destination coordinates.
     */
    public static String BUNDLE_NAM = "bundle_name";
    public static String BUNDLE_LOC = "bundle_location";

    /**
     * loc must hold two comma-separated numbers with longitude first, because onCreate parses
     * index 1 as latitude and index 0 as longitude. For example, "118.8,32.05" puts the
     * destination at latitude 32.05, longitude 118.8.
     */
    public static Intent getCallingIntent(Context context, String loc, String name) {
        Intent intent = new Intent(context, BaiduMapActivity.class);
        intent.putExtra(BUNDLE_NAM, name);
        intent.putExtra(BUNDLE_LOC, loc);
        return intent;
    }

    /**
     * Resets all three mode buttons to primary-coloured text on a transparent background, then
     * turns only the selected button's text white. Callers set the selected background afterwards,
     * because this reset would otherwise wipe it.
     */
    public void initBg(TextView selectTv) {
        mWalkingBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
        mTransitBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
        mDrivingBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
        mWalkingBtn.setBackgroundColor(Color.TRANSPARENT);
        mTransitBtn.setBackgroundColor(Color.TRANSPARENT);
        mDrivingBtn.setBackgroundColor(Color.TRANSPARENT);
        selectTv.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Relies on ButterKnife having filled the view fields and on mSearch already existing, so
     * onCreate calls it last. Each stream keeps only the first click in any one-second window.
     * Until the location listener has set stNode, clicks are dropped and a message is shown
     * instead.
     */
    public void bindListener() {
        RxView.clicks(mWalkingBtn).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(v -> {
                    if (stNode == null) {
                        showError("正在定位当前位置");
                    }
                    return (stNode != null);
                })
                .subscribe(x -> {
                    // type records the chosen mode for the navigation button; the route itself
                    // arrives later through onGetWalkingRouteResult.
                    type = 1;
                    initBg(mWalkingBtn);
                    mWalkingBtn.setBackgroundResource(R.drawable.tx_bg_p);
                    mSearch.walkingSearch((new WalkingRoutePlanOption())
                            .from(stNode)
                            .to(enNode));
                });

        RxView.clicks(mTransitBtn).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(v -> {
                    if (stNode == null) {
                        showError("正在定位当前位置");
                    }
                    return (stNode != null);
                })
                .subscribe(x -> {
                    type = 2;
                    initBg(mTransitBtn);
                    mTransitBtn.setBackgroundResource(R.drawable.tx_bg_p);
                    // A transit search also needs a city. It starts as the default and is replaced
                    // by the city from each location fix that has one.
                    mSearch.transitSearch((new TransitRoutePlanOption())
                            .from(stNode)
                            .city(city)
                            .to(enNode));
                });

        RxView.clicks(mDrivingBtn).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(v -> {
                    if (stNode == null) {
                        showError("正在定位当前位置");
                    }
                    return (stNode != null);
                })
                .subscribe(x -> {
                    type = 3;
                    initBg(mDrivingBtn);
                    mDrivingBtn.setBackgroundResource(R.drawable.tx_bg_p);
                    mSearch.drivingSearch((new DrivingRoutePlanOption())
                            .from(stNode)
                            .to(enNode));
                });

        // Navigation passes two gates in order: a location fix must exist, and then a mode must
        // have been chosen with one of the three buttons. While type is still 0, the click stops
        // here with a prompt.
        RxView.clicks(mNavigation).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(v -> {
                    if (stNode == null) {
                        showError("正在定位当前位置");
                    }
                    return (stNode != null);
                })
                .filter(v -> {
                    if (type == 0) {
                        showError("请选择导航方式");
                    }
                    return (type != 0);
                })
                .subscribe(v -> {
                    // Both points come from the plan nodes, so navigation uses the latest fix and
                    // the intent's destination. The bus strategy is set on every call, whatever
                    // the mode.
                    RouteParaOption para = new RouteParaOption()
                            .startPoint(stNode.getLocation())
                            .endPoint(enNode.getLocation()).busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way);
                    try {
                        switch (type) {
                            case 1:
                                BaiduMapRoutePlan.openBaiduMapWalkingRoute(para, BaiduMapActivity.this);
                                break;
                            case 2:
                                BaiduMapRoutePlan.openBaiduMapTransitRoute(para, BaiduMapActivity.this);
                                break;
                            case 3:
                                BaiduMapRoutePlan.openBaiduMapDrivingRoute(para, BaiduMapActivity.this);
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showError("您尚未安装百度地图app或app版本过低");
                    }
                });
    }

    @Bind(R.id.walking_btn)
    TextView mWalkingBtn;
    @Bind(R.id.transit_btn)
    TextView mTransitBtn;
    @Bind(R.id.driving_btn)
    TextView mDrivingBtn;
    @Bind(R.id.type_change_layout)
    LinearLayout mTypeChangeLayout;
    @Bind(R.id.address_text)
    TextView mAddressText;
    @Bind(R.id.navigation)
    TextView mNavigation;
    @Bind(R.id.bmapView)
    MapView mBmapView;
    /**
     * Destination marker icon, loaded once when the activity is constructed and recycled in
     * onDestroy.
     */
    BitmapDescriptor bdA = BitmapDescriptorFactory
            .fromResource(R.mipmap.icon_gcoding);
    BaiduMap mBaidumap = null;
    //搜索相关
    RoutePlanSearch mSearch = null;    // 搜索模块

    //定位相关
    LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();

    private String city = "南京";
    private int type = 0;//0 无效 1，步行 2. 公交 3.驾车

    /**
     * stNode stays null until the first location fix and is replaced on every later fix. enNode is
     * set once in onCreate before location starts, so the listener can always read it.
     */
    private PlanNode stNode;
    private PlanNode enNode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu_map);
        ButterKnife.bind(this);

        String adr = getIntent().getStringExtra(BUNDLE_NAM);
        setToolbarTitle("地图");
        // A missing name extra shows an empty label rather than passing null to setText.
        mAddressText.setText(adr == null ? "" : adr);
        mBaidumap = mBmapView.getMap();
        mBmapView.showZoomControls(false);
        // 初始化搜索模块，注册事件监听
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);
        // Enabling the location layer lets setMyLocationData in the listener draw the device
        // position.
        mBaidumap.setMyLocationEnabled(true);


        // The extra must be present and split into at least two numbers. Otherwise split runs on
        // null, or the indexing or parsing throws, and the activity fails to start.
        String[] locs = getIntent().getStringExtra(BUNDLE_LOC).split(",");
        LatLng ll = new LatLng(Double.parseDouble(locs[1]),
                Double.parseDouble(locs[0]));

        enNode = PlanNode.withLocation(ll);

        MarkerOptions ooLoc = new MarkerOptions().position(ll).icon(bdA)
                .zIndex(0);
        MapStatus.Builder builder = new MapStatus.Builder();
        // The map opens centred on the destination at zoom 16; each location fix later re-centres
        // it at zoom 13.
        builder.target(ll).zoom(16.0f);
        mBaidumap.addOverlay(ooLoc);
        mBaidumap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder
                .build()));


        // 设置地图的定位图层
        mBaidumap.setMyLocationConfigeration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true,
                null));

        // The client starts only after enNode is set, because every fix computes a midpoint with
        // the destination.
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(100);
        // Asking for address data is how location.getCity() in the listener gets the city used by
        // transit searches.
        option.setIsNeedAddress(true);
        mLocClient.setLocOption(option);
        mLocClient.start();
        bindListener();
    }

    /**
     * Any failure, including a null result, only shows a toast and leaves the map as it is. On
     * success the map is cleared, which also removes the destination marker from onCreate. Only
     * the first route line is drawn and zoomed to, and the overlay becomes the marker click
     * listener.
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            mBaidumap.clear();
            WalkingRouteOverlay overlay = new MyWalkingRouteOverlay(mBaidumap);
            mBaidumap.setOnMarkerClickListener(overlay);
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    /**
     * Follows the walking flow, with an extra check that at least one line exists; an empty list
     * leaves the map unchanged and shows no toast.
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            if (result.getRouteLines().size() > 0) {
                mBaidumap.clear();
                TransitRouteOverlay overlay = new MyTransitRouteOverlay(mBaidumap);
                mBaidumap.setOnMarkerClickListener(overlay);
                overlay.setData(result.getRouteLines().get(0));
                overlay.addToMap();
                overlay.zoomToSpan();
            }
        }
    }

    /**
     * Follows the walking flow, drawing the first driving line through MyDrivingRouteOverlay.
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            mBaidumap.clear();
            DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mBaidumap);
            mBaidumap.setOnMarkerClickListener(overlay);
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    /**
     * Required by OnGetRoutePlanResultListener; the shown code never starts a biking search, so
     * this stays empty.
     */
    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // The mBmapView check ignores fixes that arrive after onDestroy, which sets the field
            // to null.
            if (null != location && null != BaiduMapActivity.this.mBmapView) {
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        // 方向固定为100，顺时针0-360
                        .direction(100).latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                mBaidumap.setMyLocationData(locData);
                // Every fix replaces stNode and the map centre, and city when the fix has one, so
                // the camera is pulled back to the midpoint on each update.
                if (location.getCity() != null) {
                    city = location.getCity();
                }
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                stNode = PlanNode.withLocation(ll);
                // The camera moves to the plain average of the two points. For example, a fix at
                // latitude 32.00, longitude 118.00 and a destination at 32.20, 118.40 give a
                // centre of 32.10, 118.20, shown at zoom 13.
                LatLng center = new LatLng((ll.latitude + enNode.getLocation().latitude) / 2, (ll.longitude + enNode.getLocation().longitude) / 2);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(center).zoom(13.0f);
                mBaidumap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }

        /**
         * Left empty; only onReceiveLocation updates the activity.
         */
        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    /**
     * The three route overlays differ only in base class; each replaces the default start and end
     * markers with icon_st and icon_en.
     */
    class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.icon_st);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.icon_en);
        }
    }

    class MyWalkingRouteOverlay extends WalkingRouteOverlay {

        public MyWalkingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.icon_st);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.icon_en);
        }
    }

    class MyTransitRouteOverlay extends TransitRouteOverlay {

        public MyTransitRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.icon_st);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.icon_en);
        }
    }

    @Override
    protected void onPause() {
        // Forwards the pause to the MapView before the activity itself pauses; onResume forwards
        // the resume the same way.
        mBmapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mBmapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Location updates stop first, so no fix reaches the listener while the map is torn down.
        // The marker bitmap and the search module are released after the view, and mBmapView is
        // nulled last because the listener checks it.
        mLocClient.stop();
        mBaidumap.setMyLocationEnabled(false);
        mBmapView.onDestroy();
        bdA.recycle();
        mSearch.destroy();
        mBmapView = null;
        super.onDestroy();
    }
}
