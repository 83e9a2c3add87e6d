/*
 * Serializable weather record for one city. It holds the city's code, name and key, an array of
 * per-day SysapWeatherDetail forecasts, a PM2.5 reading and a SysapWeatherLife set of life
 * indexes. Only getters and setters, no validation.
 */
package cn.milania.sysa.restapi.domain;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * @ClassName: SysapWeather
 *
 */
public class SysapWeather implements Serializable {

	private static final long serialVersionUID = -2240853477893263310L;
	
	@AutoJavadoc(desc = "", name = "城市编码")
	private String cityCode;
	@AutoJavadoc(desc = "", name = "城市名称")
	private String cityName;
	@AutoJavadoc(desc = "", name = "城市KEY")
	private String cityKey;
	/**
	 * The array reference is stored as given, without copying, so later changes the caller makes
	 * to it are visible here.
	 */
	@AutoJavadoc(desc = "", name = "天气预报")
	private SysapWeatherDetail [] details;
	@AutoJavadoc(desc = "fine particulate matter", name = "细颗粒物\t")
	private SysapWeatherPm25 pm25;
	@AutoJavadoc(desc = "", name = "指数生活")
	private SysapWeatherLife life;
	
	
	public String getCityKey() {
		return cityKey;
	}
	public void setCityKey(String cityKey) {
		this.cityKey = cityKey;
	}
	public String getCityCode() {
		return cityCode;
	}
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	/**
	 * Returns the stored array itself, so callers can change the forecasts in place; it is null if
	 * never set.
	 */
	public SysapWeatherDetail [] getDetails() {
		return details;
	}
	public void setDetails(SysapWeatherDetail [] details) {
		this.details = details;
	}
	public SysapWeatherLife getLife() {
		return life;
	}
	public void setLife(SysapWeatherLife life) {
		this.life = life;
	}
	public SysapWeatherPm25 getPm25() {
		return pm25;
	}
	public void setPm25(SysapWeatherPm25 pm25) {
		this.pm25 = pm25;
	}

}
