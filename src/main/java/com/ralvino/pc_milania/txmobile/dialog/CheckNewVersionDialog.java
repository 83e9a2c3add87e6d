/*
 * Shows an update prompt with cancel and confirm text buttons, which a touch outside cannot close.
 * When flag is true, the cancel button and its divider are hidden, leaving only confirm.
 */
package com.ralvino.pc_milania.txmobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.version.UpdateManager;

public class CheckNewVersionDialog extends Dialog implements  View.OnClickListener{
    private UpdateManager updateManager;
    /**
     * When true, onCreate hides the cancel option.
     */
    private boolean flag;
    private TextView cancelTextView;
    private TextView changeTextView;
    private View view_line;
    private Context context;
    private String downloadUrl;
    public CheckNewVersionDialog(Context context, int themeResId, boolean flag, String url) {
        super(context, themeResId);
        this.flag = flag;
        downloadUrl = url;
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_check_new_version);
        cancelTextView = findViewById(R.id.cancelTextView);
        cancelTextView.setOnClickListener(this);
        changeTextView = findViewById(R.id.changeTextView);
        changeTextView.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        view_line = findViewById(R.id.view_line);
        if (flag) {
            // INVISIBLE rather than GONE keeps their space, so the layout does not shift.
            cancelTextView.setVisibility(View.INVISIBLE);
            view_line.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons only dismiss the dialog here, and nothing else in this class acts on the
        // choice.
        switch (v.getId()) {
            case R.id.cancelTextView:
                this.dismiss();
                break;
            case R.id.changeTextView:
                 this.dismiss();
                break;
        }
    }
}
