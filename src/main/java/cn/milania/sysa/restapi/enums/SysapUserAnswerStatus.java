/*
 * States of a user's answer. COMPLETED carries a WHERE fragment that tests whether
 * SysaAnswerSheet.answerId is not null.
 */
package cn.milania.sysa.restapi.enums;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * @ClassName: SysapUserAnswerStatus
 *
 */
public enum SysapUserAnswerStatus {
 
	@AutoJavadoc(desc = "", name = "已完成")
	COMPLETED(" SysaAnswerSheet.answerId is not null"),
	/**
	 * Uses the no-argument constructor, so its stateWhereSql is null; the null-answerId condition
	 * appears only in the annotation's desc text.
	 */
	@AutoJavadoc(desc = " SysaAnswerSheet.answerId is null", name = "未答卷")
	NOANSWERSHEET
	;
	
	/**
	 * 状态对应的 SQL where 条件
	 */
	public final String stateWhereSql;
	
	SysapUserAnswerStatus(){
		stateWhereSql = null;
	}
	
	
	SysapUserAnswerStatus(String stateWhereSql){
		this.stateWhereSql = stateWhereSql;
	}
	


}
