/*
 * Store types, each mapped to a SQL WHERE fragment. RESTAURANT and COMMERCIAL compare
 * SysaStore.storeType with their own name. OTHER selects rows whose t.storeId is null.
 */
package cn.milania.sysa.restapi.enums;

import me.lordatec.javadoc.AutoJavadoc;

/**
 *  商店类型
 * @ClassName: SysapStoreType
 *
 */

public enum SysapStoreType {
 
	@AutoJavadoc(desc = "", name = "餐饮")
	RESTAURANT(" SysaStore.storeType = 'RESTAURANT'"),
	
	@AutoJavadoc(desc = "", name = "其它")
	OTHER	(" t.storeId IS NULL"),
	
	@AutoJavadoc(desc = "", name = "商业")
	COMMERCIAL	(" SysaStore.storeType = 'COMMERCIAL'"),
	
	;
	
	/**
	 * 类型对应的 SQL where 条件
	 */
	public final String typeWhereSql;
	
	/**
	 * No constant uses this constructor, so typeWhereSql is non-null for all three current values.
	 */
	SysapStoreType(){
		typeWhereSql = null;
	}
	
	
	SysapStoreType(String typeWhereSql){
		this.typeWhereSql = typeWhereSql;
	}
}
