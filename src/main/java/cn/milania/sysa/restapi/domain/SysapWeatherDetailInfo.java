/*
 * Serializable reading for one period of a forecast day, one each for dawn, day and night in
 * SysapWeatherDetail. It holds weather text, temperature, wind direction, wind power, a breeze
 * text and a time string.
 */
package cn.milania.sysa.restapi.domain;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * 天气预报详细信息
 *
 */
public class SysapWeatherDetailInfo implements Serializable {

	private static final long serialVersionUID = 8013276846085165886L;
	@AutoJavadoc(desc = "", name = "天气")
	private String theWeather;
	/**
	 * temperature and windPower are primitive ints, so an unset value reads as 0, which cannot be
	 * told apart from a real zero reading.
	 */
	@AutoJavadoc(desc = "", name = "温度")
	private int temperature;
	@AutoJavadoc(desc = "", name = "风向")
	private String windDirection;
	@AutoJavadoc(desc = "", name = "风力")
	private int windPower;
	/**
	 * Free text, kept separate from the numeric windPower.
	 */
	@AutoJavadoc(desc = "", name = "微风")
	private String breeze;
	@AutoJavadoc(desc = "", name = "时间")
	private String time;
	public String getTheWeather() {
		return theWeather;
	}
	public void setTheWeather(String theWeather) {
		this.theWeather = theWeather;
	}
	public int getTemperature() {
		return temperature;
	}
	public void setTemperature(int temperature) {
		this.temperature = temperature;
	}
	public String getWindDirection() {
		return windDirection;
	}
	public void setWindDirection(String windDirection) {
		this.windDirection = windDirection;
	}
	
	public int getWindPower() {
		return windPower;
	}
	public void setWindPower(int windPower) {
		this.windPower = windPower;
	}
	public String getBreeze() {
		return breeze;
	}
	public void setBreeze(String breeze) {
		this.breeze = breeze;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
}
