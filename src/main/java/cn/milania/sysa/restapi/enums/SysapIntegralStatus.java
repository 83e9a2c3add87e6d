/*
 * Integral states, each mapped to a SQL WHERE fragment on the sign of t.integral: positive for
 * RECEIVE, negative for USE.
 */
package cn.milania.sysa.restapi.enums;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * @ClassName: SysapIntegralStatus
 *
 */
public enum SysapIntegralStatus {
	 
	@AutoJavadoc(desc = "", name = "领取")
	RECEIVE(" t.integral > 0"),	
	 
	/**
	 * A row with integral 0 matches neither fragment.
	 */
	@AutoJavadoc(desc = "", name = "使用")
	USE(" t.integral < 0"),	

	;
	/**
	 * 状态对应的 SQL where 条件
	 */
	public final String stateWhereSql;
	
	SysapIntegralStatus(String stateWhereSql){
		this.stateWhereSql = stateWhereSql;
	}
}
