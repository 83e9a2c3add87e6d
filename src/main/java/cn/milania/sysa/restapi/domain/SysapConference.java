/*
 * Represents a bookable meeting room with an id, name, price, price unit and icon URL; all of its
 * setters return void. As an IconUrl it reports conferenceId from getId and accepts its icon
 * through setIconUrl.
 */
package cn.milania.sysa.restapi.domain;

import cn.milania.sysa.restapi.enums.SysapConferencePriceUnit;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import me.lordatec.common.api.domain.picture.IconUrl;
import me.lordatec.javadoc.AutoJavadoc;

public class SysapConference implements Serializable, IconUrl {

	private static final long serialVersionUID = 5844239094581533645L;
	
	@AutoJavadoc(desc = "", name = "会议室ID")
	private String conferenceId;
	@AutoJavadoc(desc = "", name = "会议室名称")
	private String conferenceName;
	/**
	 * The price is stored as text and read together with conferencePriceUnit; because that unit is
	 * an enum it is limited to the enum's constants, while the price string itself is never
	 * checked.
	 */
	@AutoJavadoc(desc = "", name = "会议室价格")
	private String conferencePrice;
	@AutoJavadoc(desc = "", name = "会议室价格单位")
	private SysapConferencePriceUnit conferencePriceUnit;
	@AutoJavadoc(desc = "", name = "图标URL")
	private String iconUrl;
	@Override
	@JsonIgnore
	public String getId() {
		return conferenceId;
	}
	public String getConferenceId() {
		return conferenceId;
	}
	public void setConferenceId(String conferenceId) {
		this.conferenceId = conferenceId;
	}
	public String getConferenceName() {
		return conferenceName;
	}
	public void setConferenceName(String conferenceName) {
		this.conferenceName = conferenceName;
	}
	public String getConferencePrice() {
		return conferencePrice;
	}
	public void setConferencePrice(String conferencePrice) {
		this.conferencePrice = conferencePrice;
	}
	public SysapConferencePriceUnit getConferencePriceUnit() {
		return conferencePriceUnit;
	}
	public void setConferencePriceUnit(SysapConferencePriceUnit conferencePriceUnit) {
		this.conferencePriceUnit = conferencePriceUnit;
	}
	public String getIconUrl() {
		return iconUrl;
	}
	@Override
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	
	
}
