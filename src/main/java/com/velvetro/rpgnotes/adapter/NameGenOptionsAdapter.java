/*
 * Spinner adapter whose options are String arrays: index 0 is the shown name, index 1 an optional
 * comment, and index 2 an id string returned by getSelectedOption_id. The base ArrayAdapter gets a
 * blank String array of the same length only so that its count matches values. getView and
 * getDropDownView read values directly and inflate a fresh row on each call, using the
 * closed-spinner layout or the dropdown layout. Both layouts need optionName and optionComment
 * views.
 */
package com.velvetro.rpgnotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.tools.Tools;

public class NameGenOptionsAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final String[][] values;
    private final int textViewResourceId, dropdownResourceId;

    public NameGenOptionsAdapter(Context context, int textViewResourceId, int dropdownResourceId, String[][] values) {
        // The array's slots are null; its length is what makes getCount equal the number of
        // options.
        super(context, textViewResourceId, new String[values.length]);
        this.context = context;
        this.values = values;
        this.textViewResourceId = textViewResourceId;
        this.dropdownResourceId = dropdownResourceId;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(dropdownResourceId, parent, false);
        Tools.setViewBackgroundToColorContainerToPreventBug(context, rowView.getRootView());
        TextView text = rowView.findViewById(R.id.optionName);
        TextView comment = rowView.findViewById(R.id.optionComment);
        //set only name and comment
        text.setText(values[position][0]);
        //set comment text
        comment.setText(values[position][1]);
        //check if comment is empty
        if (values[position][1] == null || values[position][1].length() == 0) {
            comment.setVisibility(View.GONE);
        } else {
            comment.setVisibility(View.VISIBLE);
        }
        return rowView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Same content as the dropdown row, but inflated from the closed-spinner layout.
        View rowView = inflater.inflate(textViewResourceId, parent, false);
        Tools.setViewBackgroundToColorContainerToPreventBug(context, rowView.getRootView());
        TextView text = rowView.findViewById(R.id.optionName);
        TextView comment = rowView.findViewById(R.id.optionComment);
        //set only name and comment
        text.setText(values[position][0]);
        //set comment text
        comment.setText(values[position][1]);
        //check if comment is empty
        if (values[position][1] == null || values[position][1].length() == 0) {
            comment.setVisibility(View.GONE);
        } else {
            comment.setVisibility(View.VISIBLE);
        }
        return rowView;
    }

    /**
     * Position must be a valid index into values, as the spinner's selected position is.
     */
    public String getSelectedOption(int position) {
        return values[position][0];
    }

    /**
     * Reads the third element, so every option row needs at least three entries.
     */
    public String getSelectedOption_id(int position) {
        return values[position][2];
    }
}
