package com.norsabex.umesdk.data;

/** The request envelope: request name (path), app id, session, GMT timestamp and the c2s bean. */
public class C2sBodyWrap {
	private String rname;
	private String rpid;
	private String rsid;
	private String rkey;
	private Object rparams;

	/** Clears the common fields before they are set. */
	public void init() {
		rname = "";
		rpid = "";
		rsid = "";
		rkey = "";
	}

	public void setRname(String rname) {
		this.rname = rname;
	}

	public void setRpid(String rpid) {
		this.rpid = rpid;
	}

	public void setRsid(String rsid) {
		this.rsid = rsid;
	}

	public void setRkey(String rkey) {
		this.rkey = rkey;
	}

	public void setRparams(Object rparams) {
		this.rparams = rparams;
	}
}
