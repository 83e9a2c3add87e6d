/*
 * Four module kinds with no data attached: client function, client list, embedded HTML5 page and
 * article.
 */
package cn.milania.sysa.restapi.enums;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * @ClassName: SysapModuleType
 *
 */
public enum SysapModuleType {
	 
	@AutoJavadoc(desc = "", name = "客户端模块")
	CLIENT_FUNCTION,
	
	@AutoJavadoc(desc = "", name = "客户端列表")
	CLIENT_LIST,
	
	@AutoJavadoc(desc = "", name = "内嵌H5")
	EMBEDDED_HTML5,
	
	@AutoJavadoc(desc = "", name = "文章")
	ARTICLE

}
