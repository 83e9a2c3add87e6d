/*
 * Kinds of integral; ANSWERSHEET is the only value.
 */
package cn.milania.sysa.restapi.enums;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * 积分的类型
 * @ClassName: SysapIntegralType
 *
 */
public enum SysapIntegralType {
	
	@AutoJavadoc(desc = "", name = "答卷")
	ANSWERSHEET;

}
