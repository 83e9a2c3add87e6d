package com.norsabex.umesdk.flightstatus.activity;

/** A page's call to the app, sent as prompt(JSON): {obj:'jsInterface', func, args[]}. */
public class JSParamInf {
	private String obj;
	private String func;
	private String[] args;

	public String getFunc() {
		return func;
	}

	public String[] getArgs() {
		return args;
	}
}
