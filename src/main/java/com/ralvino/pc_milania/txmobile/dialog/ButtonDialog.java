/*
 * Shows a dialog pinned to the bottom of the screen, with a column of full-width buttons plus a
 * fixed back button that closes it. Each button comes from a label and a click listener queued by
 * addButton. Subclasses queue their buttons in their constructors. onCreate turns the queue into
 * views once, so buttons queued after the first show never appear.
 */
package com.ralvino.pc_milania.txmobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ralvino.pc_milania.txmobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 按钮确认框
 */
public class ButtonDialog extends Dialog implements View.OnClickListener {

    /**
     * Buttons queued by addButton, which onCreate reads in insertion order to build the views from
     * top to bottom.
     */
    private List<ButtonHolder> list;

    public Context context;
    private LinearLayout addButtonLinearLayout;

    public ButtonDialog(Context context) {
        super(context, R.style.dialog_button);
        this.context = context;
        init();
    }

    private void init() {
        list = new ArrayList<>();
    }

    public void addButton(String name, View.OnClickListener onClickListener) {
        ButtonHolder buttonHolder = new ButtonHolder();
        buttonHolder.name = name;
        buttonHolder.onClickListener = onClickListener;
        list.add(buttonHolder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_button);

        setCanceledOnTouchOutside(true);

        findViewById(R.id.dialog_button_back_button).setOnClickListener(this);

        addButtonLinearLayout = findViewById(R.id.dialog_button_add_button_linearLayout);

        // Each button is 45dp tall with a 5dp top gap, converted using the screen density: at
        // density 2.0 that is 90 px and 10 px.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(context.getResources().getDisplayMetrics().density * 45));
        lp.setMargins(0, Math.round(context.getResources().getDisplayMetrics().density * 5), 0, 0);

        for (ButtonHolder buttonHolder : list) {
            Button button = new Button(context);
            // Queued listeners are set unchanged, so clicking one of these buttons closes the
            // dialog only if its listener calls dismiss.
            button.setOnClickListener(buttonHolder.onClickListener);
            button.setText(buttonHolder.name);
            button.setTextSize(18);
            button.setTextColor(Color.parseColor("#959595"));
            button.setBackgroundResource(R.drawable.dialog_button_button);
            button.setLayoutParams(lp);
            addButtonLinearLayout.addView(button);
        }

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
    }

    public class ButtonHolder {
        public String name;
        public View.OnClickListener onClickListener;
    }

    @Override
    public void onClick(View view) {
        // Only the back button uses this listener.
        this.dismiss();
    }
}
