/*
 * Holds one store category entry, with its id, its name and the store type it belongs to, as a
 * serializable value whose setters return this for chaining.
 */
package cn.milania.sysa.restapi.domain;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

public class SysapStoreClassic implements Serializable {

	private static final long	serialVersionUID	= 6490936816475027016L;

	/**
	 * Its AutoJavadoc name is empty, unlike the other fields.
	 */
	@AutoJavadoc(desc = "", name = "")
	private String				storeClassicId;

	@AutoJavadoc(desc = "", name = "品类名称")
	private String				storeClassicName;

	@AutoJavadoc(desc = "", name = "店铺类型")
	private String				storeType;

	public String getStoreClassicId() {
		return storeClassicId;
	}

	public SysapStoreClassic setStoreClassicId(String storeClassicId) {
		this.storeClassicId = storeClassicId;
		return this;
	}

	public String getStoreType() {
		return storeType;
	}

	public SysapStoreClassic setStoreType(String storeType) {
		this.storeType = storeType;
		return this;
	}

	public String getStoreClassicName() {
		return storeClassicName;
	}

	public SysapStoreClassic setStoreClassicName(String storeClassicName) {
		this.storeClassicName = storeClassicName;
		return this;
	}

	/**
	 * Static, so Jackson skips it and serialized output gains no property from it.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
