package com.norsabex.umesdk.data;

import java.io.Serializable;

/** A reply's pdata, parsed into the class a request names. */
public interface S2cParamInf extends Serializable {
}
