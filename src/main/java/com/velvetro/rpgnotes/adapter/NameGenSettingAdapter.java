/*
 * Spinner adapter that lists setting names, each with a logo chosen by comparing the name against
 * localized string resources. getView and getDropDownView run the same if-else chain and differ
 * only in the layout they inflate, one for the closed spinner and one for the dropdown list. A
 * name that no branch matches hides the image instead of showing a blank one. Both methods inflate
 * a fresh row on each call, and both layouts must contain settingText and settingImage views.
 */
package com.velvetro.rpgnotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.tools.Tools;

public class NameGenSettingAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final String[] values;
    /**
     * Layout resources for the closed spinner row and for each dropdown row.
     */
    private final int textViewResourceId, dropdownResourceId;

    public NameGenSettingAdapter(Context context, int textViewResourceId, int dropdownResourceId, String[] values) {
        // values also go to the base class, so getCount and getItem follow this array.
        super(context, textViewResourceId, values);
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
        TextView text = rowView.findViewById(R.id.settingText);
        // Shows the name as given, whether or not a logo matches it.
        text.setText(values[position]);
        ImageView settingImage = rowView.findViewById(R.id.settingImage);
        // Comparison uses equals against each resource string for the current locale, and the
        // first match wins; for example, a name equal to the pathfinder string gets the pathfinder
        // logo and is not checked further.
        if (values[position].equals(context.getString(R.string.dnd))) {
            settingImage.setImageResource(R.drawable.logo_setting_dnd);
        } else if (values[position].equals(context.getString(R.string.tolkien))) {
            settingImage.setImageResource(R.drawable.logo_setting_tolkienl);
        } else if (values[position].equals(context.getString(R.string.the_elder_scrolls))) {
            settingImage.setImageResource(R.drawable.logo_setting_tes);
        } else if (values[position].equals(context.getString(R.string.warhammer_fantasy))) {
            settingImage.setImageResource(R.drawable.logo_setting_wfrpg);
        } else if (values[position].equals(context.getString(R.string.warhammer_40k))) {
            settingImage.setImageResource(R.drawable.logo_setting_warhammer40k);
        } else if (values[position].equals(context.getString(R.string.pathfinder))) {
            settingImage.setImageResource(R.drawable.logo_setting_pathfinder);
        } else if (values[position].equals(context.getString(R.string.starfinder))) {
            settingImage.setImageResource(R.drawable.logo_setting_starfinder);
        } else if (values[position].equals(context.getString(R.string.world_of_warcraft))) {
            settingImage.setImageResource(R.drawable.logo_setting_wow);
        } else {
            // GONE takes the image out of the layout, so an unmatched name gets no empty image
            // slot.
            settingImage.setVisibility(View.GONE);
        }

        return rowView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Same logo logic as the dropdown row, applied to the closed spinner's layout; adding a
        // setting means extending both chains to keep them in step.
        View rowView = inflater.inflate(textViewResourceId, parent, false);
        Tools.setViewBackgroundToColorContainerToPreventBug(context, rowView.getRootView());
        TextView text = rowView.findViewById(R.id.settingText);
        text.setText(values[position]);
        ImageView settingImage = rowView.findViewById(R.id.settingImage);
        // The selected item in the closed spinner shows its logo as well, unlike text-only spinner
        // rows.
        if (values[position].equals(context.getString(R.string.dnd))) {
            settingImage.setImageResource(R.drawable.logo_setting_dnd);
        } else if (values[position].equals(context.getString(R.string.tolkien))) {
            settingImage.setImageResource(R.drawable.logo_setting_tolkienl);
        } else if (values[position].equals(context.getString(R.string.the_elder_scrolls))) {
            settingImage.setImageResource(R.drawable.logo_setting_tes);
        } else if (values[position].equals(context.getString(R.string.warhammer_fantasy))) {
            settingImage.setImageResource(R.drawable.logo_setting_wfrpg);
        } else if (values[position].equals(context.getString(R.string.warhammer_40k))) {
            settingImage.setImageResource(R.drawable.logo_setting_warhammer40k);
        } else if (values[position].equals(context.getString(R.string.pathfinder))) {
            settingImage.setImageResource(R.drawable.logo_setting_pathfinder);
        } else if (values[position].equals(context.getString(R.string.starfinder))) {
            settingImage.setImageResource(R.drawable.logo_setting_starfinder);
        } else if (values[position].equals(context.getString(R.string.world_of_warcraft))) {
            settingImage.setImageResource(R.drawable.logo_setting_wow);
        } else {
            // Rows are freshly inflated, so matched names never need their image set back to
            // VISIBLE after an earlier GONE.
            settingImage.setVisibility(View.GONE);
        }

        return rowView;
    }

}
