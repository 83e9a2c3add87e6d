/*
 * Serializable group of seven weather life indexes, each a SysapWeatherLifeDetail: dressing, cold,
 * air conditioning, pollution, car wash, exercise and ultraviolet. SysapWeather keeps one of these
 * in its life field. Each index is set and read on its own, with no link between them, and any of
 * them may be null.
 */
package cn.milania.sysa.restapi.domain;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * @ClassName: SysapWeatherLife
 *
 */
public class SysapWeatherLife implements Serializable {

	/**
	 * Fixed serialization version, so serialized copies stay compatible while the fields match.
	 */
	private static final long serialVersionUID = 3870946515700192516L;
	@AutoJavadoc(desc = "", name = "穿衣")
	private SysapWeatherLifeDetail dressing;
	@AutoJavadoc(desc = "", name = "感冒")
	private SysapWeatherLifeDetail cold;
	@AutoJavadoc(desc = "", name = "空调")
	private SysapWeatherLifeDetail airConditioning;
	@AutoJavadoc(desc = "", name = "污染")
	private SysapWeatherLifeDetail pollution;
	@AutoJavadoc(desc = "", name = "洗车")
	private SysapWeatherLifeDetail carWash;
	/**
	 * movement holds the exercise index, named 运动 in its annotation.
	 */
	@AutoJavadoc(desc = "", name = "运动")
	private SysapWeatherLifeDetail movement;
	@AutoJavadoc(desc = "", name = "紫外线")
	private SysapWeatherLifeDetail ultraviolet;
	
	
	/**
	 * The accessors only read and write fields and do no checks, so null values pass straight
	 * through.
	 */
	public SysapWeatherLifeDetail getDressing() {
		return dressing;
	}
	public void setDressing(SysapWeatherLifeDetail dressing) {
		this.dressing = dressing;
	}
	public SysapWeatherLifeDetail getCold() {
		return cold;
	}
	public void setCold(SysapWeatherLifeDetail cold) {
		this.cold = cold;
	}
	
	public SysapWeatherLifeDetail getAirConditioning() {
		return airConditioning;
	}
	public void setAirConditioning(SysapWeatherLifeDetail airConditioning) {
		this.airConditioning = airConditioning;
	}
	
	public SysapWeatherLifeDetail getPollution() {
		return pollution;
	}
	public void setPollution(SysapWeatherLifeDetail pollution) {
		this.pollution = pollution;
	}
	public SysapWeatherLifeDetail getCarWash() {
		return carWash;
	}
	public void setCarWash(SysapWeatherLifeDetail carWash) {
		this.carWash = carWash;
	}
	
	public SysapWeatherLifeDetail getMovement() {
		return movement;
	}
	public void setMovement(SysapWeatherLifeDetail movement) {
		this.movement = movement;
	}
	public SysapWeatherLifeDetail getUltraviolet() {
		return ultraviolet;
	}
	public void setUltraviolet(SysapWeatherLifeDetail ultraviolet) {
		this.ultraviolet = ultraviolet;
	}
	
}
