/*
 * Drives the weather screen from the services tab, opens the city list from its title, then picks
 * or searches a city and hands the list's result back to the weather screen by hand. The located
 * city comes from the system property location.city, which weather sets before the screens open
 * and forgetLocation clears after each test.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The weather of the default city, and of another one chosen from the city list or the located city. */
@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    /**
     * The property is set before the main screen is built; the 天气查询 tile is then tapped and the
     * started screen followed, and settle runs before the views are read.
     */
    private static Activity weather(String locatedCity) throws Exception {
        System.setProperty("location.city", locatedCity);
        Activity main = AppDriver.tab(R.id.rl_out);
        AppDriver.click(main, "天气查询");
        Activity weather = AppDriver.follow(main);
        AppDriver.settle();
        return weather;
    }

    /** Taps the title for the city list and returns it (the request stays with the weather screen). */
    private static Activity cities(Activity weather) throws Exception {
        weather.findViewById(R.id.tv_title).performClick();
        Activity cities = AppDriver.follow(weather);
        AppDriver.settle();
        return cities;
    }

    /**
     * receiveResult finds the request code by matching this intent against what the weather screen
     * started, so it must name DictionaryActivity; the result code and intent the list screen set
     * are then passed on.
     */
    private static void back(Activity weather, Activity cities) throws Exception {
        Intent request = new Intent(weather, DictionaryActivity.class);
        shadowOf(weather).receiveResult(request, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        AppDriver.settle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @After
    public void forgetLocation() {
        System.clearProperty("location.city");
    }

    @Test
    public void theDefaultCityThenOneFromTheList() throws Exception {
        // The located city shows only on the list; the weather screen opens on 北京 with five rows
        // in the seven-day strip.
        Activity weather = weather("沈阳市");
        assertEquals("北京", text(weather, R.id.tv_weather_city));
        assertEquals("10~22℃", text(weather, R.id.tv_temperature));
        assertEquals("穿衣指数：较舒适", text(weather, R.id.tv_dressing_index));
        assertEquals(5, ((LinearLayout) weather.findViewById(R.id.ll_weather_seven_days)).getChildCount());

        Activity cities = cities(weather);
        assertEquals("沈阳市", text(cities, R.id.tv_gps_city));
        // The GPS row keeps the 市 suffix, while the list entries have none.
        assertEquals(List.of("沈阳", "北京", "上海", "广州", "大连", "哈尔滨"), AppDriver.texts(cities.findViewById(R.id.listview_city)));
        AppDriver.click(cities, "上海");
        // Picking a city only finishes the list screen; back delivers the choice.
        assertTrue(cities.isFinishing());
        back(weather, cities);
        assertEquals("上海", text(weather, R.id.tv_title));
        assertEquals("上海", text(weather, R.id.tv_weather_city));
    }

    @Test
    public void theListCanBeSearched() throws Exception {
        Activity cities = cities(weather("沈阳市"));
        EditText search = cities.findViewById(R.id.et_city_search);
        search.setText("哈");
        // The filter runs through the keyboard's search action; of the six entries, 哈 matches only
        // 哈尔滨.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.settle();
        assertEquals(List.of("哈尔滨"), AppDriver.texts(cities.findViewById(R.id.listview_city)));
    }

    @Test
    public void aLocatedCityWithoutForecastShowsTheServersMessage() throws Exception {
        Activity weather = weather("拉萨市");
        Activity cities = cities(weather);
        // 拉萨市 is tapped in the GPS row because it is not a list entry, and the test expects the
        // not-found message as the latest toast.
        AppDriver.click(cities, "拉萨市");
        back(weather, cities);
        assertEquals("未找到城市天气：拉萨市", ShadowToast.getTextOfLatestToast());
    }
}
