package com.norsabex.umesdk.checkin.data.s2c;

import com.norsabex.umesdk.data.S2cParamInf;
import java.util.List;

/** Reply to 1049999: the ID types (NI, TK, PP) and a hint for each. */
public class S2cCheckInit implements S2cParamInf {
	private List<String> supportedCkiMethods;
	private List<String> markedWords;

	public List<String> getSupportedCkiMethods() {
		return supportedCkiMethods;
	}

	public List<String> getMarkedWords() {
		return markedWords;
	}
}
