/*
 * Holds the filters a caller sends when listing lost-and-found items: a name, a free-text search
 * term, category and place IDs, and a found-date range. Every field is a plain String with no
 * parsing or checks, so any of them may be null.
 */
package cn.milania.sysa.restapi.param;

import me.lordatec.javadoc.AutoJavadoc;

public class SysapLostAndFoundParam {

	/** 名称*/
	@AutoJavadoc(name = "失物名称", desc = "")
	private String name;
	
	/**
	 * One term is matched against name, keyword and ID-number text, and a match on any one shows
	 * the item; the matching is done outside this class.
	 */
	@AutoJavadoc(name = "搜索内容", desc = "在名称、关键字、证件号里面搜索，有一项匹配，就显示出来")
	private String search;
	
	@AutoJavadoc(name = "失物分类ID", desc = "")
	private String categoryId;
	
	@AutoJavadoc(name = "发现地点ID", desc = "")
	private String placeId;
	
	/**
	 * Kept as yyyy-MM-dd text, not a date type; nothing here checks that the begin date falls
	 * before the end date.
	 */
	@AutoJavadoc(name = "发现时间-范围-开始", desc = "yyyy-MM-dd")
	private String foundDateBegin;
	
	@AutoJavadoc(name = "发现时间-范围-结束", desc = "yyyy-MM-dd")
	private String foundDateEnd;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSearch() {
		return search;
	}

	public void setSearch(String search) {
		this.search = search;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getPlaceId() {
		return placeId;
	}

	public void setPlaceId(String placeId) {
		this.placeId = placeId;
	}

	public String getFoundDateBegin() {
		return foundDateBegin;
	}

	public void setFoundDateBegin(String foundDateBegin) {
		this.foundDateBegin = foundDateBegin;
	}

	public String getFoundDateEnd() {
		return foundDateEnd;
	}

	public void setFoundDateEnd(String foundDateEnd) {
		this.foundDateEnd = foundDateEnd;
	}
}
