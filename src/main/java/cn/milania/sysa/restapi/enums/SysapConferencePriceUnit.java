package cn.milania.sysa.restapi.enums;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * @ClassName: SysapConferencePriceUnit
 *
 */
public enum SysapConferencePriceUnit {
	
	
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
