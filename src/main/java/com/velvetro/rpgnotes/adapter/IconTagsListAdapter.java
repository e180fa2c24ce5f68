/*
 * Shows icon tag buttons separated by group headers and decides which icons the owning fragment
 * displays. The chosen tag id lives in the fragment's activeIconTag_id; binding reads it to
 * highlight one tag, and a click or setListToTag changes it. While isStarting is set, binding the
 * active tag's row loads that tag's icons into the fragment once. This fills the icon list on
 * first draw and after each setListToTag call without a click.
 */
package com.velvetro.rpgnotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.data.IconTag;
import com.velvetro.rpgnotes.data.IconTagsGroup;
import com.velvetro.rpgnotes.data.IconTagsObject;
import com.velvetro.rpgnotes.fragment.ContainerIconEditFragment;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

public class IconTagsListAdapter extends RecyclerView.Adapter<IconTagsListAdapter.ViewHolder> {

    private Context context;
    private IconTagsObject[] data;
    private DatabaseHelper dbHelper;
    private ContainerIconEditFragment fragment;
    private EditText iconsSearchField;
    private RecyclerView tagsList;

    /**
     * Set at construction and again by setListToTag. It is cleared after the active tag's first
     * bind or on any click.
     */
    boolean isStarting = true;

    public IconTagsListAdapter(Context context, IconTagsObject[] data, ContainerIconEditFragment fragment, RecyclerView tagsList, DatabaseHelper dbHelper, EditText iconsSearchField) {
        this.context = context;
        this.data = data;
        this.fragment = fragment;
        this.dbHelper = dbHelper;
        this.iconsSearchField = iconsSearchField;
        this.tagsList = tagsList;
        scrollToActive();
    }

    @Override
    public int getItemViewType(int position) {
        // Object type 0 is a group header and 1 is a tag, matching the layouts chosen in
        // onCreateViewHolder.
        return data[position].getObjectType();
    }

    @NonNull
    @Override
    public IconTagsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View view = null;
        if (type == 0) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_icon_tag_group, parent, false);
        } else if (type == 1) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_icon_tag, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IconTagsListAdapter.ViewHolder holder, int position) {

        short type = data[position].getObjectType();
        if (type == 0) {
            IconTagsGroup iconTagsGroup = (IconTagsGroup) data[position];

            holder.groupName.setText(context.getString(iconTagsGroup.getStringResource_id()));
            Tools.setViewBackgroundToColorContainerToPreventBug(context, holder.groupName);

        } else if (type == 1) {
            IconTag iconTag = (IconTag) data[position];
            final int iconTag_id = iconTag.getId();

            Tools.setTagAnimation(context, holder.tagButton);

            holder.tagButton.setText(context.getString(iconTag.getStringResource_id()));

            // Tag id 2 loads nothing here, because its list comes from the search field, which
            // only a click sets up.
            if (isStarting) {
                if (iconTag_id == fragment.activeIconTag_id) {
                    isStarting = false;

                    if (iconTag_id == 0) {
                        fragment.setIconsList(dbHelper.getFavoritesIcons());
                    } else if (iconTag_id != 2) {
                        fragment.setIconsList(dbHelper.getIconsByTag(iconTag_id));
                    }

                }
            }

            // Both colours are set on each bind, so recycled rows lose an earlier highlight.
            if (fragment.activeIconTag_id == iconTag_id) {
                holder.tagButton.setBackgroundColor(context.getResources().getColor(R.color.colorContainerSelected));
                holder.tagButton.setTextColor(context.getResources().getColor(R.color.colorTextBright));
            } else {
                holder.tagButton.setBackgroundColor(context.getResources().getColor(R.color.colorContainer));
                holder.tagButton.setTextColor(context.getResources().getColor(R.color.colorTextRegular));
            }



            holder.tagButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isStarting = false;
                    fragment.activeIconTag_id = iconTag_id;
                    // Tag 0 shows favourites. Tag 2 clears and shows the search field and starts
                    // an empty search. Any other tag loads icons by its id. The search field is
                    // hidden for every tag but 2.
                    if (iconTag_id == 0) {
                        iconsSearchField.setVisibility(View.GONE);
                        fragment.setIconsList(dbHelper.getFavoritesIcons());
                    } else if (iconTag_id == 2) {
                        iconsSearchField.setText("");
                        iconsSearchField.setVisibility(View.VISIBLE);
                        fragment.setIconSearchList("");
                    } else {
                        iconsSearchField.setVisibility(View.GONE);
                        fragment.setIconsList(dbHelper.getIconsByTag(iconTag_id));
                    }
                    // Redraws every row so the highlight moves to the clicked tag.
                    notifyDataSetChanged();
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tagButton;
        private TextView groupName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tagButton = itemView.findViewById(R.id.tagButton);
            groupName = itemView.findViewById(R.id.groupName);
        }
    }

    public void scrollToActive() {
        // Scrolls to every tag row whose id equals the active one. Any failure to get or use a
        // LinearLayoutManager is only printed.
        for (int i = 0; i < data.length; i++) {
            if (data[i].getObjectType() == 1) {
                if (data[i].getId() == fragment.activeIconTag_id) {
                    try {
                        LinearLayoutManager manager = (LinearLayoutManager) tagsList.getLayoutManager();
                        manager.scrollToPositionWithOffset(i, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    public void setListToTag(int tag_id) {
        fragment.activeIconTag_id = tag_id;
        // Setting the flag before notifyDataSetChanged lets the next bind of the new tag load its
        // icons.
        isStarting = true;
        notifyDataSetChanged();
        scrollToActive();
    }
}
