package com.norsabex.umesdk.checkin.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/** A link in the check-in notice: opens its page in a browser. */
final class MYURLSpan extends ClickableSpan {
	final CheckInfoActivity activity;
	final String url;

	MYURLSpan(CheckInfoActivity activity, String url) {
		super();
		this.activity = activity;
		this.url = url;
	}

	@Override
	public final void onClick(View view) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
