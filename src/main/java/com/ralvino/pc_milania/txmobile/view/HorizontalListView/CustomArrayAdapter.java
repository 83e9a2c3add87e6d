package com.ralvino.pc_milania.txmobile.view.HorizontalListView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.MapDictionaryUtil;

import java.util.ArrayList;

import me.lordatec.common.api.domain.CommonDictionaryRecord;

/**
 * Category tabs of the horizontal list: each shows a record's dictName, and the tab at pos is
 * marked with the category colour and an underline.
 */
public class CustomArrayAdapter extends ArrayAdapter<CommonDictionaryRecord> {

    private static final int OTHER_TEXT_COLOR = 0xFF666666;

    private int pos;

    /** The fixed indoor search categories of MapDictionaryUtil.getBaiduNavigationData. */
    public CustomArrayAdapter(Context context) {
        this(context, MapDictionaryUtil.getBaiduNavigationData());
    }

    public CustomArrayAdapter(Context context, ArrayList<CommonDictionaryRecord> records) {
        super(context, R.layout.custom_data_view, records);
    }

    public int getPos() {
        return pos;
    }

    /** Marks the tab at pos and redraws the list. */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext())
                .inflate(R.layout.custom_data_view, parent, false);
        TextView textView = view.findViewById(R.id.textView);
        View line = view.findViewById(R.id.view_line);
        textView.setText(getItem(position).getDictName());
        boolean current = position == pos;
        textView.setTextColor(current ? getContext().getResources().getColor(R.color.map_cate_color)
                : OTHER_TEXT_COLOR);
        line.setVisibility(current ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
