package com.norsabex.umesdk.data;

/** How the host app hears of check-in results. */
public interface NorsabexCallback {
	void onCkiResult(CkiResultInfo ckiResult);

	void onCancelResult(int code);

	/** request: NorsabexSdk.*_REQUEST / CANCEL_CKI; status: 0 answered, -1 network failure. */
	void onNetResult(long request, long status, long code, String msg);
}
