/*
 * Shows the weather for one city. onCreate binds the views, starts a location client, and at once
 * queries the weather service for the city read from APP.localCity; a progress dialog covers the
 * request. The query callback fills today's summary, the life indexes, PM2.5 and one inflated row
 * per forecast entry. Meanwhile the location listener, on its first network fix, posts a success
 * flag and the city name on the default EventBus, stores the city in APP.localCity and stops the
 * client. Tapping the title opens DictionaryActivity, and a city returned from it replaces the
 * current one and triggers a fresh query.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.milania.sysa.restapi.SysapWeatherService;
import cn.milania.sysa.restapi.domain.SysapWeather;
import cn.milania.sysa.restapi.domain.SysapWeatherDetail;
import cn.milania.sysa.restapi.domain.SysapWeatherLife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.umeng.analytics.MobclickAgent;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.dialog.CommProgressDialog;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.core.controller.ControllerResult;

import org.greenrobot.eventbus.EventBus;

public class WeatherActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the most recent result from a query that returned error code 0, and is replaced on
     * each such reply.
     */
    SysapWeather sysaWeather;
    private TextView tv_title, tv_today_date, tv_weather_city, tv_dressing_index, tv_movement_index, tv_cold_index, tv_uv, tv_pollution_index, tv_pm25, tv_temperature, tv_weather_content;
    private LinearLayout ll_weather_seven_days;
    private ImageView iv_weather_bg;
    /**
     * City sent to the weather query. It is copied from APP.localCity when the activity is built
     * and is later changed only by a pick in onActivityResult, so a location fix that arrives
     * after creation updates APP.localCity but not this field.
     */
    private String city = APP.localCity;
    /**
     * Becomes true, and is posted on the EventBus, only when a network-based fix arrives.
     */
    private Boolean isLocationSuccess = false;
    private String location_city = "";
    //声明LocationClient类
    private LocationClient mLocationClient;
    /**
     * The same listener instance is kept so it can be unregistered after the first network fix and
     * again in onDestroy.
     */
    private MyLocationListener mMyLocationListener;
    /**
     * Created lazily by showDialog and reused for every later request.
     */
    private CommProgressDialog progressDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        setTitle(APP.localCity);
        // 返回
        setOnBack(0);
        // Views must be bound before initData runs, because its callback writes straight into
        // these fields.
        initView();
        // 百度定位：同意隐私政策
        LocationClient.setAgreePrivacy(true);
        // Location runs on its own; the weather query below does not wait for a fix, and a fix
        // reaches other components only through EventBus and APP.localCity.
        initBaidu();
        initData();
        MobclickAgent.onEvent(this,"click_weather");
    }

    /**
     * Creates the client on the application context, registers the single listener and only then
     * calls start. If the constructor throws, the exception is printed and the following calls run
     * on the field as it stands.
     */
    private void initBaidu() {
        try {
            //创建LocationClient
            mLocationClient = new LocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //创建定位监听器
        mMyLocationListener = new MyLocationListener();
        //注册监听函数
        mLocationClient.registerLocationListener(mMyLocationListener);
        start();
    }

    //定位
    public void start() {
        // Battery-saving mode with a 1000 ms scan span means the listener is called about once a
        // second until the client is stopped, by the network-location branch or in onDestroy.
        LocationClientOption option = new LocationClientOption();
        //设置定位模式
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        //设置返回经纬度坐标类型
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        option.setCoorType("bd09ll");
        //设置发起定位请求的间隔，int类型，单位ms
        option.setScanSpan(1000);
        //设置是否需要地址描述
        option.setIsNeedAddress(true);
        //设置是否使用gps
        option.setOpenGps(true);
        //设置是否当GPS有效时按照1S1次频率输出GPS结果
        option.setLocationNotify(true);
        //设置是否在stop的时候杀死定位进程，true为不杀死
        option.setIgnoreKillProcess(true);
        //将配置好的LocationClientOption对象，通过setLocOption方法传递给LocationClient对象使用
        mLocationClient.setLocOption(option);
        //开始定位
        mLocationClient.start();
    }

    //实现BDAbstractLocationListener接口
    public class MyLocationListener extends BDAbstractLocationListener {

        /**
         * Only a network fix has side effects here. GPS, offline and failure results are just
         * written to the log and leave the client running.
         */
        @Override
        public void onReceiveLocation(final BDLocation location) {
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(location.getTime());
            sb.append("\nerror code : ");
            sb.append(location.getLocType());
            sb.append("\nlatitude : ");
            sb.append(location.getLatitude());
            sb.append("\nlontitude : ");
            sb.append(location.getLongitude());
            sb.append("\nradius : ");
            sb.append(location.getRadius());
            // Speed, satellite count, altitude, direction and address are appended to the log only
            // for GPS fixes.
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                sb.append("\nspeed : ");
                sb.append(location.getSpeed());
                sb.append("\nsatellite : ");
                sb.append(location.getSatelliteNumber());
                sb.append("\nheight : ");
                sb.append(location.getAltitude());
                sb.append("\ndirection : ");
                sb.append(location.getDirection());
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                sb.append("\ndescribe : gps定位成功");
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                sb.append("\noperationers : ");
                sb.append(location.getOperators());
                sb.append("\ndescribe : 网络定位成功");
                //发送通知 -- 定位成功
                isLocationSuccess = true;
                // Subscribers get a Boolean event first and then a String event carrying the city,
                // both on the default bus, so any subscriber to those types receives them.
                EventBus.getDefault().post(isLocationSuccess);

                location_city = location.getCity();
                // Updates the shared static city for other screens; this activity's city field
                // keeps its earlier value.
                APP.localCity = location_city;
                EventBus.getDefault().post(location_city);
                // Stopping and unregistering here makes the first network fix the last one
                // handled; onDestroy repeats the same two calls.
                mLocationClient.stop();
                mLocationClient.unRegisterLocationListener(mMyLocationListener);
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                sb.append("\ndescribe : 离线定位成功，离线定位结果也是有效的");
            } else if (location.getLocType() == BDLocation.TypeServerError) {
                sb.append("\ndescribe : 服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                sb.append("\ndescribe : 网络不同导致定位失败，请检查网络是否通畅");
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                sb.append("\ndescribe : 无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
            }
            // Every callback, whatever its type, ends with one log entry under this tag.
            Log.i("BaiduLocationApiDem", sb.toString());
        }

    }

    /**
     * Binds the views that initData fills and makes the title the way to choose another city.
     */
    private void initView() {
        // 天气图片背景
        iv_weather_bg = (ImageView) findViewById(R.id.iv_weather_bg);
        // 日期
        tv_today_date = (TextView) findViewById(R.id.tv_today_date);
        // 城市名称
        tv_weather_city = (TextView) findViewById(R.id.tv_weather_city);
        // 温度
        tv_temperature = (TextView) findViewById(R.id.tv_temperature);

        //穿衣指数
        tv_dressing_index = (TextView) findViewById(R.id.tv_dressing_index);
        //运动指数
        tv_movement_index = (TextView) findViewById(R.id.tv_movement_index);
        //感冒指数
        tv_cold_index = (TextView) findViewById(R.id.tv_cold_index);
        //紫外线指数
        tv_uv = (TextView) findViewById(R.id.tv_uv);
        //空调指数
        tv_pollution_index = (TextView) findViewById(R.id.tv_pollution_index);
        //PM25
        tv_pm25 = (TextView) findViewById(R.id.tv_pm25);

        // 未来7天天气
        ll_weather_seven_days = (LinearLayout) findViewById(R.id.ll_weather_seven_days);

        // 天气详情
        tv_weather_content = (TextView) findViewById(R.id.tv_weather_content);

        // 设置标题 --
        tv_title = (TextView) findViewById(R.id.tv_title);
        // Title taps go to onClick, which opens the city picker.
        tv_title.setOnClickListener(this);
    }

    /**
     * Sends one asynchronous query for the current city and fills the screen from its callback.
     * The forecast rows are cleared and rebuilt on each call, so the method can run again after a
     * new pick.
     */
    private void initData() {
        // The service proxy is looked up again on each call rather than kept in a field.
        SysapWeatherService service = CommonServiceHandler.serviceOf(SysapWeatherService.class);
        try {
            showDialog();
            // The city is percent-encoded as UTF-8 before it is sent. Java platforms must support
            // UTF-8, so the UnsupportedEncodingException catch below is not reached in practice.
            service.query(URLEncoder.encode(city, "UTF-8"), new CommonResult<ControllerResult<SysapWeather>>() {
                @Override
                public void onResult(ControllerResult<SysapWeather> sysapWeatherControllerResult) throws Throwable {
                    // The dialog is dismissed first in both onResult and onError, whatever the
                    // outcome.
                    dismissDialog();
                    // Error code 0 counts as success; any other code shows the server's message as
                    // a toast and leaves the views as they were.
                    if (sysapWeatherControllerResult.getErrorCode() == 0) {
                        sysaWeather = sysapWeatherControllerResult.getResult();
                        if (sysaWeather != null) {
                            // 详情
                            SysapWeatherDetail[] details = sysaWeather.getDetails();
                            // Today's values come from index 1, not 0, so the array must hold at
                            // least two entries; the loop below still lists every entry, including
                            // index 0.
                            SysapWeatherDetail detail = details[1];
                            // 城市
                            tv_weather_city.setText(sysaWeather.getCityName());

                            // 当前日期week
                            tv_today_date.setText(detail.getDate() + " " + getWeek(detail.getWeek()) + " (今天)");

                            // 当前温度
                            tv_temperature.setText(detail.getNight().getTemperature() + "~" + detail.getDay().getTemperature() + "℃");

                            setBackground(detail.getDay().getTheWeather(), detail.getNight().getTheWeather());

                            // 天气详情
                            tv_weather_content.setText(
                                    "白天" + detail.getDay().getTheWeather() + "," + detail.getDay().getWindDirection() + detail.getDay().getBreeze() + "最高气温" + detail.getDay().getTemperature() + "℃\n" +
                                            "夜晚" + detail.getNight().getTheWeather() + "," + detail.getNight().getWindDirection() + detail.getNight().getWindPower() + "级,最低气温" + detail.getNight().getTemperature() + "℃"
                            );

                            // The life object, each of its indexes and the PM2.5 object are
                            // dereferenced without checks, so a successful reply must include all
                            // of them.
                            SysapWeatherLife life = sysaWeather.getLife();
                            //穿衣指数
                            tv_dressing_index.setText("穿衣指数：" + life.getDressing().getStatus());
                            //运动指数
                            tv_movement_index.setText("运动指数：" + life.getMovement().getStatus());
                            //感冒指数
                            tv_cold_index.setText("感冒指数：" + life.getCold().getStatus());
                            //紫外线指数
                            tv_uv.setText("紫外线：" + life.getUltraviolet().getStatus());
                            //空调指数
                            tv_pollution_index.setText("空调指数：" + life.getAirConditioning().getStatus());

                            tv_pm25.setText("PM25：" + sysaWeather.getPm25().getPm25());

                            // 未来七天天气
                            ll_weather_seven_days.removeAllViews();
                            // One row is inflated per detail entry, so the row count follows the
                            // server array rather than a fixed seven.
                            for (int i = 0; i < details.length; i++) {
                                SysapWeatherDetail item = details[i];
                                // With a null parent, the layout params on the row's XML root are
                                // not applied; addView then gives the row the container's default
                                // params.
                                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_weather_seven_days, null);
                                // 天气日期
                                TextView tv_weather_days_week = view.findViewById(R.id.tv_weather_days_week);
                                // substring(5) drops the first five characters, so a yyyy-MM-dd
                                // string shows as MM-dd; a date shorter than five characters
                                // throws.
                                tv_weather_days_week.setText(item.getDate().substring(5) + " " + getWeek(item.getWeek()));

                                // 天气情况
                                TextView tv_weather_days = view.findViewById(R.id.tv_weather_days);
                                tv_weather_days.setText(item.getDay().getTheWeather());

                                // 天气温度范围
                                TextView tv_weather_days_tem = view.findViewById(R.id.tv_weather_days_tem);
                                // The range is printed low to high as night~day: for example,
                                // night 3 and day 12 give 3~12℃.
                                tv_weather_days_tem.setText(item.getNight().getTemperature() + "~" + item.getDay().getTemperature() + "℃");
                                ll_weather_seven_days.addView(view);
                            }
                        }
                    } else {
                        // A non-zero error code keeps the previous screen contents and only shows
                        // the message.
                        ToastUtils.show(WeatherActivity.this, sysapWeatherControllerResult.getErrorMessage());
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // A transport failure shows the exception's message; the views keep the
                    // previous result.
                    dismissDialog();
                    ToastUtils.show(WeatherActivity.this, throwable.getMessage());
                }

                @Override
                public void onAfter() {

                }

                @Override
                public boolean onBefore() {
                    return true;
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(View view) {
        // Only the title is registered with this listener. It sends the current city as the "city"
        // extra with request code 1.
        switch (view.getId()) {
            case R.id.tv_title:
                startActivityForResult(new Intent(this, DictionaryActivity.class).putExtra("city", city), 1);
                break;
        }
    }

    /**
     * Maps 0 to Sunday through 6 to Saturday, so 3 gives 星期三. Any other value returns null, which
     * the callers' string concatenation prints as "null".
     */
    private String getWeek(int week) {
        String weekTxt = null;
        switch (week) {
            case 0:
                weekTxt = "星期日";
                break;
            case 1:
                weekTxt = "星期一";
                break;
            case 2:
                weekTxt = "星期二";
                break;
            case 3:
                weekTxt = "星期三";
                break;
            case 4:
                weekTxt = "星期四";
                break;
            case 5:
                weekTxt = "星期五";
                break;
            case 6:
                weekTxt = "星期六";
                break;
        }
        return weekTxt;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause so the analytics session follows this screen's
        // visibility.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Snow is tested before rain, and each test looks at both halves of the day. For example, day
     * 小雨 with night 小雪 gives the snow background, and a day with neither character gives the sunny
     * one.
     */
    private void setBackground(String daytime, String night) {
        if (daytime.contains("雪") || night.contains("雪")) {
            // 下雪
            iv_weather_bg.setBackgroundResource(R.mipmap.icon_weather_snow);
        } else if (daytime.contains("雨") || night.contains("雨")) {
            // 下雨
            iv_weather_bg.setBackgroundResource(R.mipmap.icon_weather_rain);
        } else {
            // 晴天
            iv_weather_bg.setBackgroundResource(R.mipmap.icon_weather_sunny);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on result code 1, whatever the request code. Any other code, including a
        // cancel, keeps the current city; on code 1 the returned Intent and its "city" extra are
        // read without null checks.
        if (resultCode == 1) {
            //  获取Bundle
            Bundle b = data.getExtras();
            String res = b.getString("city");
            city = res;
            tv_title.setText(city);
            // Re-queries with the picked city; APP.localCity is not changed by a pick.
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
        // Runs even if the network branch already stopped and unregistered, so the client is
        // released however this screen ends.
        mLocationClient.stop();
        mLocationClient.unRegisterLocationListener(mMyLocationListener);
    }
    /**
     * Each call reuses the one lazily created dialog, resets its message and shows it; a tap
     * outside the dialog dismisses it.
     */
    private void showDialog() {
        if (progressDialog == null) {
            progressDialog = CommProgressDialog.createDialog(this, R.drawable.my_anim);
        }
        progressDialog.setMessage("Loading...");
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    private void dismissDialog(){
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
