/*
 * Serializable forecast for one day: solar and lunar dates as strings, a weekday number, and three
 * SysapWeatherDetailInfo readings for dawn, day and night. SysapWeather holds these in its details
 * array.
 */
package cn.milania.sysa.restapi.domain;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * @ClassName: SysapWeatherDetail
 *
 */
public class SysapWeatherDetail implements Serializable {

	private static final long serialVersionUID = 1875891544457522820L;
	
	@AutoJavadoc(desc = "",  name = "公历日期")
	private String date;
	@AutoJavadoc(desc = "",  name = "农历日期")
	private String moon;
	/**
	 * Primitive int, so an unset weekday reads as 0 rather than null; this class does not fix the
	 * numbering.
	 */
	@AutoJavadoc(desc = "",  name = "星期几")
	private int week;
	@AutoJavadoc(desc = "",  name = "黎明")
	private SysapWeatherDetailInfo dawn;
	@AutoJavadoc(desc = "",  name = "白天")
	private SysapWeatherDetailInfo day;
	@AutoJavadoc(desc = "",  name = "夜晚")
	private SysapWeatherDetailInfo night;
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	
	public String getMoon() {
		return moon;
	}
	public void setMoon(String moon) {
		this.moon = moon;
	}
	public int getWeek() {
		return week;
	}
	public void setWeek(int week) {
		this.week = week;
	}
	/**
	 * The dawn, day and night readings are independent, and each may be null until set.
	 */
	public SysapWeatherDetailInfo getDawn() {
		return dawn;
	}
	public void setDawn(SysapWeatherDetailInfo dawn) {
		this.dawn = dawn;
	}
	public SysapWeatherDetailInfo getDay() {
		return day;
	}
	public void setDay(SysapWeatherDetailInfo day) {
		this.day = day;
	}
	public SysapWeatherDetailInfo getNight() {
		return night;
	}
	public void setNight(SysapWeatherDetailInfo night) {
		this.night = night;
	}
}
