/*
 * Spinner adapter for a plain list of strings. In the dropdown only, it shows an icon next to
 * certain entries, depending on the current setting string. getView shows text alone for the
 * closed spinner. getDropDownView hides the icon first, then turns it on when currentSetting and
 * the row's text match one of the listed pairs of string resources. Both sides are compared with
 * equals against localized resource text on each call, so values and currentSetting must hold the
 * exact strings those resources give.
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

public class NameGenRussAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final String[] values;
    private final int textViewResourceId, dropdownResourceId;
    /**
     * Setting name chosen elsewhere; it picks which group of entries gets the icon in
     * getDropDownView.
     */
    private final String currentSetting;

    public NameGenRussAdapter(Context context, int textViewResourceId, int dropdownResourceId, String currentSetting, String[] values) {
        // values also go to the base class, so its count and getItem follow this same array.
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
        this.currentSetting = currentSetting;
        this.textViewResourceId = textViewResourceId;
        this.dropdownResourceId = dropdownResourceId;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call, so no state carries over from an earlier position.
        View rowView = inflater.inflate(dropdownResourceId, parent, false);
        Tools.setViewBackgroundToColorContainerToPreventBug(context, rowView.getRootView());
        TextView text = rowView.findViewById(R.id.russText);
        text.setText(values[position]);
        ImageView russIcon = rowView.findViewById(R.id.optionsIcon);
        // Hidden by default, so only rows that a branch below matches show the icon.
        russIcon.setVisibility(View.GONE);
        // Each branch lists the entries that get the icon for one setting: with the dnd setting,
        // the row whose text equals the elf string shows it, while a human row does not. A setting
        // with no branch here leaves every icon hidden, and the first matching setting branch is
        // the only one checked.
        if (currentSetting.equals(context.getString(R.string.dnd))) {
            if (values[position].equals(context.getString(R.string.elf))
                    || values[position].equals(context.getString(R.string.dwarf))
                    || values[position].equals(context.getString(R.string.half_elf))
                    || values[position].equals(context.getString(R.string.half_orc))
                    || values[position].equals(context.getString(R.string.drow))) {
                russIcon.setVisibility(View.VISIBLE);
            }
        } else if (currentSetting.equals(context.getString(R.string.warhammer_fantasy))) {
            if (values[position].equals(context.getString(R.string.elf))
                    || values[position].equals(context.getString(R.string.dwarf))
                    || values[position].equals(context.getString(R.string.halfling))) {
                russIcon.setVisibility(View.VISIBLE);
            }
        } else if (currentSetting.equals(context.getString(R.string.warhammer_40k))) {
            // For this setting the list includes human, so the same entry text can get the icon
            // under one setting and not under another.
            if (values[position].equals(context.getString(R.string.human))
                    || values[position].equals(context.getString(R.string.orc))
                    || values[position].equals(context.getString(R.string.tau))) {
                russIcon.setVisibility(View.VISIBLE);
            }
        } else if (currentSetting.equals(context.getString(R.string.pathfinder))) {
            if (values[position].equals(context.getString(R.string.human))
                    || values[position].equals(context.getString(R.string.goblin))) {
                russIcon.setVisibility(View.VISIBLE);
            }
        } else if (currentSetting.equals(context.getString(R.string.world_of_warcraft))) {
            if (values[position].equals(context.getString(R.string.night_elf))
                    || values[position].equals(context.getString(R.string.troll))
                    || values[position].equals(context.getString(R.string.tauren))) {
                russIcon.setVisibility(View.VISIBLE);
            }
        } else if (currentSetting.equals(context.getString(R.string.places))) {
            if (values[position].equals(context.getString(R.string.ship))
                    || values[position].equals(context.getString(R.string.guild_organization))
                    || values[position].equals(context.getString(R.string.village_town))) {
                russIcon.setVisibility(View.VISIBLE);
            }
        } else if (currentSetting.equals(context.getString(R.string.humans))) {
            // This setting marks a single entry.
            if (values[position].equals(context.getString(R.string.egypt))) {
                russIcon.setVisibility(View.VISIBLE);
            }
        }
        return rowView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Closed-spinner row: text only, with no icon lookup, so the icon appears only in the open
        // dropdown.
        View rowView = inflater.inflate(textViewResourceId, parent, false);
        Tools.setViewBackgroundToColorContainerToPreventBug(context, rowView.getRootView());
        TextView text = rowView.findViewById(R.id.russText);
        text.setText(values[position]);
        return rowView;
    }
}
