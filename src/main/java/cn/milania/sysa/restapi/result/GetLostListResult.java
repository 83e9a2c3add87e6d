/*
 * Gathers what a lost-and-found listing returns in one object: a notice text, the category and
 * place dictionaries, and the matching items. Each field is set separately, so any of them may be
 * null. The item array does not depend on the two dictionaries.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapLostAndFound;

import me.lordatec.common.api.domain.CommonDictionaryRecord;
import me.lordatec.javadoc.AutoJavadoc;

public class GetLostListResult {
	
	@AutoJavadoc(name = "提示内容", desc = "")
	private String warningContent;
	
	/**
	 * Categories and places come as dictionary records rather than plain strings, each a separate
	 * array from the item list.
	 */
	@AutoJavadoc(name = "失物分类", desc = "")
	private CommonDictionaryRecord[] types;
	
	@AutoJavadoc(name = "发现地点", desc = "")
	private CommonDictionaryRecord[] places;
	
	/**
	 * The short name lafs is also the bean property name taken from getLafs and setLafs.
	 */
	@AutoJavadoc(name = "失物列表", desc = "")
	private SysapLostAndFound[] lafs;

	public CommonDictionaryRecord[] getTypes() {
		return types;
	}

	public void setTypes(CommonDictionaryRecord[] types) {
		this.types = types;
	}

	public CommonDictionaryRecord[] getPlaces() {
		return places;
	}

	public void setPlaces(CommonDictionaryRecord[] places) {
		this.places = places;
	}

	public String getWarningContent() {
		return warningContent;
	}

	public void setWarningContent(String warningContent) {
		this.warningContent = warningContent;
	}

	public SysapLostAndFound[] getLafs() {
		return lafs;
	}

	public void setLafs(SysapLostAndFound[] lafs) {
		this.lafs = lafs;
	}
}
