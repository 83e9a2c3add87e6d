package cn.milania.sysa.restapi.enums;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * @ClassName: SysapPriceUnit
 *
 */
public enum SysapPriceUnit {
	 
	
	/**
	 * 次
	 */
	@AutoJavadoc(desc = "", name = "次")
	BOUT,	
	 
	/**
	 * 公里
	 */
	@AutoJavadoc(desc = "", name = "公里")
	KILOMETER,	
	 
	/**
	 * 小时
	 */
	@AutoJavadoc(desc = "", name = "小时")
	HOUR,	
	 
	/**
	 * 天
	 */
	@AutoJavadoc(desc = "", name = "天")
	DAY,	
}
