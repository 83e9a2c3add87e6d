/*
 * Describes one module entry as a serializable value object with ids, display text, a
 * SysapModuleType, image fields and a group of classify fields. Setters are mixed: those for
 * articleId, bubble, category and the classify fields return this for chaining, while the rest
 * return void, so a void setter can only end a chain. getId exposes moduleId under a generic name
 * but is kept out of JSON.
 */
package cn.milania.sysa.restapi.domain;

import cn.milania.sysa.restapi.enums.SysapModuleType;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import me.lordatec.common.api.domain.picture.IconUrl;
import me.lordatec.common.api.domain.picture.ImageUrls;
import me.lordatec.javadoc.AutoJavadoc;

public class SysapModule implements Serializable,IconUrl,ImageUrls {
	private static final long serialVersionUID = -1762838151069973919L;
	
	@AutoJavadoc(desc = "", name = "模块ID")
	private String moduleId;
	 
	@AutoJavadoc(desc = "", name = "文章id")
	private String articleId;
	
	/**
	 * Ignored by Jackson so the JSON carries moduleId once instead of also emitting an id property
	 * with the same value.
	 */
	@JsonIgnore
	public String getId(){
		return moduleId;
	}
	
	@AutoJavadoc(desc = "", name = "模块KEY")
	private String moduleKey;
	
	@AutoJavadoc(desc = "", name = "模块标题")
	private String title;
	
	@AutoJavadoc(desc = "", name = "副标题")
	private String subTitle;
	
	/**
	 * Typed as the SysapModuleType enum, so by Jackson's default name matching, JSON input must
	 * name one of its constants or deserialization fails.
	 */
	@AutoJavadoc(desc = "", name = "模块类型")
	private SysapModuleType type;
	
	/**
	 * bubble and category share the label used for type but are independent free-form strings;
	 * setting one touches neither type nor the other.
	 */
	@AutoJavadoc(desc = "", name = "模块类型")
	private String bubble;
	
	@AutoJavadoc(desc = "", name = "模块类型")
	private String category;
	
	@AutoJavadoc(desc = "", name = "描述")
	private String notice;

	@AutoJavadoc(desc = "", name = "图标URL")
	private String iconUrl;

	/**
	 * getImageUrls returns this array itself and setImageUrls keeps the caller's array, so after
	 * either call both sides share one array.
	 */
	@AutoJavadoc(desc = "", name = "图片URL")
	private String imageUrls[];

	@AutoJavadoc(desc = "", name = "文档页面地址")
	private String documentUrl;
	
	@AutoJavadoc(desc = "", name = "属性 Key")
	private String classifyKey;
	
	@AutoJavadoc(desc = "", name = "属性 名称")
	private String classifyName;
	
	@AutoJavadoc(desc = "", name = "属性 类型")
	private String classifyType;
	
	/**
	 * Boxed Integer; null means no sort value, and code sorting by it must handle null before
	 * unboxing.
	 */
	@AutoJavadoc(desc = "", name = "属性 排序")
	private Integer classifySort;

	public String getArticleId() {
		return articleId;
	}

	public SysapModule setArticleId(String articleId) {
		this.articleId = articleId;
		return this;
	}

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public String getModuleKey() {
		return moduleKey;
	}

	public void setModuleKey(String moduleKey) {
		this.moduleKey = moduleKey;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public SysapModuleType getType() {
		return type;
	}

	public void setType(SysapModuleType type) {
		this.type = type;
	}

	public String getBubble() {
		return bubble;
	}

	public SysapModule setBubble(String bubble) {
		this.bubble = bubble;
		return this;
	}

	public String getCategory() {
		return category;
	}

	public SysapModule setCategory(String category) {
		this.category = category;
		return this;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String[] getImageUrls() {
		return imageUrls;
	}

	public void setImageUrls(String[] imageUrls) {
		this.imageUrls = imageUrls;
	}

	public String getDocumentUrl() {
		return documentUrl;
	}

	public void setDocumentUrl(String documentUrl) {
		this.documentUrl = documentUrl;
	}

	public String getClassifyKey() {
		return classifyKey;
	}

	public SysapModule setClassifyKey(String classifyKey) {
		this.classifyKey = classifyKey;
		return this;
	}

	public String getClassifyName() {
		return classifyName;
	}

	public SysapModule setClassifyName(String classifyName) {
		this.classifyName = classifyName;
		return this;
	}

	public String getClassifyType() {
		return classifyType;
	}

	public SysapModule setClassifyType(String classifyType) {
		this.classifyType = classifyType;
		return this;
	}

	public Integer getClassifySort() {
		return classifySort;
	}

	public SysapModule setClassifySort(Integer classifySort) {
		this.classifySort = classifySort;
		return this;
	}

}
