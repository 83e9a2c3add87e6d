/*
 * Holds only a real-name string; with no setter, only reflection-based parsing or Java
 * deserialization can fill prealname.
 */
package com.norsabex.umesdk.data;

import java.io.Serializable;

/** The host app's user. */
public class UserInfo implements Serializable {
	private String prealname;

	public String getPrealname() {
		return prealname;
	}
}
