/*
 * Wraps the list of FfpInfo card types, returned as parsed and not copied.
 */
package com.norsabex.umesdk.checkin.data.s2c;

import com.norsabex.umesdk.data.S2cParamInf;
import java.util.List;

/** Reply to 1040014. */
public class S2cFfpList implements S2cParamInf {
	private List<FfpInfo> ffpInfos;

	public List<FfpInfo> getFfpInfos() {
		return ffpInfos;
	}
}
