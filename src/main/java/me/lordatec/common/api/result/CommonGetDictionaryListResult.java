/*
 * Wraps an array of dictionary records for a dictionary-list response.
 */
package me.lordatec.common.api.result;

import java.io.Serializable;

import me.lordatec.common.api.domain.CommonDictionaryRecord;
import me.lordatec.javadoc.AutoJavadoc;

public class CommonGetDictionaryListResult implements Serializable {
	private static final long serialVersionUID = 467260163914613264L;
	@AutoJavadoc(desc ="",name="城市名称列表")
	private CommonDictionaryRecord[] records;

	public CommonDictionaryRecord[] getRecords() {
		return records;
	}

	/**
	 * Keeps the array by reference, and a null argument leaves records null.
	 */
	public void setRecords(CommonDictionaryRecord[] records) {
		this.records = records;
	}
}
