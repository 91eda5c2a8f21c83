/*
 * Lets the user pick an address on an AMap map. After a single location fix, a reverse-geocode
 * request runs; when it succeeds, the camera centres on the fix and a search for nearby POIs
 * starts. Dragging the map keeps a marker at the centre and, once the camera stops, searches again
 * around the new centre. The search button runs a keyword search around the current centre
 * instead. Each POI result fills a list, and tapping an item posts "province city district,detail"
 * on the "aMapSelect" LiveEventBus channel and closes the screen. The startTime field is shared by
 * the back button, search and item clicks, so a click on one within Constants.INTERVAL of an
 * accepted click on another is ignored.
 */
package com.cq1080.dfedu.home.mine.useraddress;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.Constants;
import com.cq1080.dfedu.databinding.ActivityAmapSelectBinding;
import com.cq1080.dfedu.home.mine.data.LocationAddressData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseDBActivity;

import java.util.ArrayList;
import java.util.List;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

/**
 * 高德地图选择地点
 *
 */
public class AmapSelectActivity extends BaseDBActivity<ActivityAmapSelectBinding> implements GeocodeSearch.OnGeocodeSearchListener,
        PoiSearch.OnPoiSearchListener, SkinCompatSupportable {
    /**
     * Obtained once from the MapView in initView; every later map call goes through it.
     */
    private AMap aMap;
    private GeocodeSearch mGeocodeSearch;
    /**
     * The latest location fix, read again in onRegeocodeSearched to centre the camera and search.
     */
    private Location mLocation;
    /**
     * Time of the last accepted click, shared by the back, search and list-item handlers.
     */
    private long startTime;
    /**
     * Null until the first camera move finishes; before that, search falls back to the map's
     * current camera position.
     */
    private CameraPosition mCameraPosition;
    /**
     * Updated on every keystroke in the search box; it may be null before any text is typed.
     */
    private String searchContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView needs each Activity lifecycle call forwarded to it, starting with this
        // onCreate and the saved state.
        binding.amap.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        // This screen hides the shared toolbar and uses its own back button and search box.
        hideToolBar(true);
        if (aMap == null) {
            aMap = binding.amap.getMap();
        }
        initData();
        addListener();
    }

    private void initData() {
        aMap.getUiSettings().setZoomControlsEnabled(false);//不显示缩放按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(true); //显示默认的定位按钮
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Only a one-time fix is taken; the 2000 ms interval is set alongside it, and the blue
        // location dot is hidden.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//只是开启一次定位
        myLocationStyle.interval(2000);
        myLocationStyle.showMyLocation(false);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));//设置地图缩放到的值
        // Turning location on triggers the location-change listener set in addListener.
        aMap.setMyLocationEnabled(true);
    }

    private void addListener() {
        binding.ivBack.setOnClickListener(view -> {
            long endTime = System.currentTimeMillis();
            // A click counts only when more than Constants.INTERVAL ms have passed since the last
            // accepted click; startTime moves forward only on an accepted click.
            if (endTime - startTime > Constants.INTERVAL) {
                finish();
                startTime = endTime;
            }
        });

        binding.csl.setOnTextChangedListener(text -> searchContent = text);

        binding.tvSearch.setOnClickListener(view -> {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > Constants.INTERVAL) {
                // A null or empty search box shows a toast and leaves startTime unchanged, so the
                // next tap counts right away.
                if (StringUtils.isEmpty(searchContent)) {
                    ToastUtils.showShort("请输入搜索内容");
                    return;
                }
                CameraPosition position = mCameraPosition != null ? mCameraPosition : aMap.getCameraPosition();
                searchAround(searchContent, position.target.latitude, position.target.longitude);
                startTime = endTime;
            }
        });

        //初始化当前位置搜索附近POI
        aMap.setOnMyLocationChangeListener(location -> {
            // The fix is kept so that onRegeocodeSearched can use it; a new GeocodeSearch with
            // this activity as listener is built for each fix.
            mLocation = location;
            mGeocodeSearch = new GeocodeSearch(this);//实例化 GeocodeSearch
            mGeocodeSearch.setOnGeocodeSearchListener(this);//设置搜索后的结果监听
            LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());//初始化经纬度对象
            // Reverse geocoding covers a 200 m radius around the fix and uses AMap coordinates.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);// 逆地理编码请求 200米范围
            mGeocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
        });

        //拖动后获取地址
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {//开始移动会调用该方法
                // This fires repeatedly while the camera moves, redrawing the single marker at the
                // new centre each time.
                drawMarkers(cameraPosition.target.latitude, cameraPosition.target.longitude);//在屏幕中心添加个marker
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The final position is kept so that the search button searches around where the
                // user stopped.
                mCameraPosition = cameraPosition;
                moveAmap(cameraPosition.target.latitude, mCameraPosition.target.longitude, mCameraPosition.zoom);
                // An empty keyword returns POIs of any kind near the new centre.
                searchAround("", cameraPosition.target.latitude, mCameraPosition.target.longitude);
            }
        });
    }

    /**
     * 逆地理编码回调,返回地理位置信息
     *
     * @param result 逆编码后的回调
     * @param rCode  返回码
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only the status code is checked: 1000 centres the map on mLocation at zoom 16 and
        // searches nearby; the other codes only show a matching toast.
        switch (rCode) {
            case 1000:
                //移动到当前位置
                moveAmap(mLocation.getLatitude(), mLocation.getLongitude(), 16f);
                //搜索周围
                searchAround("", mLocation.getLatitude(), mLocation.getLongitude());
                break;
            case 1200:
                ToastUtils.showShort("定位失败,请检查您的定位服务是否已经开启!");
                break;
            case 1802:
            case 1804:
            case 1806:
                ToastUtils.showShort("定位失败,请检查您的网络!");
                break;
            case 1008:
                ToastUtils.showShort("定位失败,MD5安全码未通过验证!");
                break;
            case 1012:
                ToastUtils.showShort("定位失败,请检查您的权限!");
                break;
            default:
                ToastUtils.showShort("定位失败!");
                break;
        }
    }

    /**
     * 地理编码回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    /**
     * 移动地图到指定的位置
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @param zoom      缩放程度
     */
    private void moveAmap(double latitude, double longitude, float zoom) {
        // 经纬度
        LatLng latLng = new LatLng(latitude, longitude);
        // 层级倾斜度
        int tilt = 0;
        // 视角方向
        int bearing = 30;
        // The camera is placed flat (tilt 0) and rotated to a 30° bearing at the given zoom.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoom, tilt, bearing));
        // 移动地图
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * 拖动marker位置时手机屏幕中间位置
     */
    public void drawMarkers(double latitude, double longitude) {
        // Clearing first means only one marker, at the centre, stays on the map.
        aMap.clear(true);//清除地图上已有的Marker
        //创建MarkerOption用于在地图上添加Marker
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(latitude, longitude))//定义图标显示的位置
                .draggable(true);//图标可拖动
        Marker marker = aMap.addMarker(markerOptions);
        marker.showInfoWindow();//显示信息框
    }

    /**
     * 周边搜索
     */
    private void searchAround(String searchName, double latitude, double longitude) {
        // Empty keyword, type and city leave the query open; up to 50 results are asked for, on
        // page 0.
        PoiSearch.Query query = new PoiSearch.Query(searchName, "", "");
        query.setPageSize(50);
        query.setPageNum(0);
        PoiSearch poi = new PoiSearch(this, query); //创建poi
        //设置中心点
        PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 800);
        poi.setBound(bound);
        poi.setOnPoiSearchListener(this);
        poi.searchPOIAsyn();
    }

    /**
     * 获取POI回调
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // 搜索失败时没有结果
        if (poiResult == null || poiResult.getPois() == null) {
            return;
        }
        List<LocationAddressData> locationAddressDataList = new ArrayList<>();
        for (PoiItem poiItem : poiResult.getPois()) {
            // Province, city, district, title and snippet are copied into each row, always with
            // true as the last argument.
            locationAddressDataList.add(new LocationAddressData(poiItem.getProvinceName(),
                    poiItem.getCityName(),
                    poiItem.getAdName(),
                    poiItem.getTitle(),
                    poiItem.getSnippet(),
                    true));
        }
        // A new adapter replaces the old one on each result, so the list shows only the latest
        // search.
        LocationAdapter locationAdapter = new LocationAdapter();
        locationAdapter.setList(locationAddressDataList);
        binding.rv.setAdapter(locationAdapter);

        locationAdapter.setOnItemClickListener((adapter, view, position) -> {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > Constants.INTERVAL) {
                LocationAddressData data = locationAdapter.getItem(position);
                // For a row with province P, city C, district D and snippet S, the posted text is
                // "P C D,S": space-separated region, then a comma, then the detail.
                String address = data.getProvinceName() + " " + data.getCityName() + " " + data.getAdName(), detailAddress = data.getSnippet();
                LiveEventBus.get("aMapSelect", String.class).post(address + "," + detailAddress);
                // The screen closes right after posting, and the listener on the "aMapSelect"
                // channel receives the text.
                finish();
                startTime = endTime;
            }
        });
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amap_select;
    }

    @Override
    public void applySkin() {
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so that the MapView resumes and pauses rendering with the activity.
        binding.amap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.amap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the MapView state into the same bundle that onCreate gives back to it.
        binding.amap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.amap.onDestroy();
    }
}
