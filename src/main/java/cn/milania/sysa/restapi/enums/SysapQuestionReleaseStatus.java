/*
 * Release states for questions. Three of them carry a SQL WHERE fragment that compares NOW() with
 * startDateTime and endDateTime on the alias t. SUSPEND has a null fragment.
 */
package cn.milania.sysa.restapi.enums;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * @ClassName: SysapQuestionReleaseStatus
 *
 */
public enum SysapQuestionReleaseStatus {
	

	@AutoJavadoc(desc = "", name = "未开始")
	NOTYETBEGUN(" NOW() < t.startDateTime"),	
	 
	@AutoJavadoc(desc = "", name = "已过期")
	EXPIRED(" NOW() > t.endDateTime"),	
	
	/**
	 * Both comparisons are strict, so at the exact start or end moment a row matches none of
	 * NOTYETBEGUN, EXPIRED or USE.
	 */
	@AutoJavadoc(desc = "", name = "使用中")
	USE(" NOW() > t.startDateTime  AND NOW()< t.endDateTime"),
	
	@AutoJavadoc(desc = "", name = "暂停")
	SUSPEND,	
	;
	
	/**
	 * 状态对应的 SQL where 条件
	 */
	public final String stateWhereSql;
	
	/**
	 * Used only by SUSPEND, so code that builds a query from stateWhereSql must handle the null.
	 */
	SysapQuestionReleaseStatus(){
		stateWhereSql = null;
	}
	
	
	SysapQuestionReleaseStatus(String stateWhereSql){
		this.stateWhereSql = stateWhereSql;
	}
	
}
