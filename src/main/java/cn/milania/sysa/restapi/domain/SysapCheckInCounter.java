/*
 * Describes one check-in counter with its airline, carrier, nature, display name and sort
 * position. Every setter returns this, so a counter can be built in one chained expression such as
 * new SysapCheckInCounter().setCounterId(id).setCounterName(name). It implements neither
 * Serializable nor IconUrl, so writing it through Java object serialization throws and it has no
 * icon hooks.
 */
package cn.milania.sysa.restapi.domain;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * 值机柜台
 *
 */
public class SysapCheckInCounter {
	
	@AutoJavadoc(desc="",name="值机柜台ID")
	private String counterId;
	@AutoJavadoc(desc="",name="航空公司")
	private String airlineCompany;
	@AutoJavadoc(desc="",name="承运人")
	private String carrier;
	@AutoJavadoc(desc="",name="性质")
	private String nature;
	@AutoJavadoc(desc="",name="值机柜台")
	private String counterName;
	/**
	 * This is a boxed Integer, so an unset order is null, and code that sorts by it must handle
	 * null before unboxing.
	 */
	@AutoJavadoc(desc="",name="排序")
	private Integer sortOrder;
	
	public String getCounterId() {
		return counterId;
	}
	public SysapCheckInCounter setCounterId(String counterId) {
		this.counterId = counterId;
		return this;
	}
	public String getAirlineCompany() {
		return airlineCompany;
	}
	public SysapCheckInCounter setAirlineCompany(String airlineCompany) {
		this.airlineCompany = airlineCompany;
		return this;
	}
	public String getCarrier() {
		return carrier;
	}
	public SysapCheckInCounter setCarrier(String carrier) {
		this.carrier = carrier;
		return this;
	}
	public String getNature() {
		return nature;
	}
	public SysapCheckInCounter setNature(String nature) {
		this.nature = nature;
		return this;
	}
	public String getCounterName() {
		return counterName;
	}
	public SysapCheckInCounter setCounterName(String counterName) {
		this.counterName = counterName;

		return this;
	}
	public Integer getSortOrder() {
		return sortOrder;
	}
	public SysapCheckInCounter setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
		return this;
	}
	
}
