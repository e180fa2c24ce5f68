/*
 * Builds a RecyclerView list of subject tags split into a global section and a campaign-local
 * section, each headed by a title row and, when that section is empty, followed by a note row.
 * setData reads the sort order from preferences, queries DatabaseHelper and flattens titles, notes
 * and SubjectTag objects into one Object array. getItemViewType maps each element's exact class to
 * view types 1 to 3, which drive both inflation and binding. listMod, fixed at construction,
 * decides what a tag tap does: mode 0 toggles the id in the shared currentSubjectsTags_id list,
 * mode 1 forwards it to SubjectsActivity or EditSubjectConnectionsActivity, and mode 2 hands it to
 * ManageSubjectTagsActivity, which context must then be.
 */
package com.velvetro.rpgnotes.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.EditSubjectConnectionsActivity;
import com.velvetro.rpgnotes.ManageSubjectTagsActivity;
import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.SubjectsActivity;
import com.velvetro.rpgnotes.data.SubjectTag;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import java.util.ArrayList;
import java.util.Collections;

public class SubjectTagsListAdapter extends RecyclerView.Adapter<SubjectTagsListAdapter.ViewHolder> {


    /**
     * Holds view references for all three row layouts; findViewById returns null for ids absent
     * from the inflated layout, so binding only touches the fields that belong to the row's view
     * type.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tag;
        private ConstraintLayout tagContainer;
        private TextView tagsTitle;
        private CheckBox checkBox;
        private TextView note;

        public ViewHolder(View itemView) {
            super(itemView);
            tag = (AppCompatTextView) itemView.findViewById(R.id.tag);
            // tag item
            tagContainer = (ConstraintLayout) itemView.findViewById(R.id.tagContainer);
            // title item
            tagsTitle = (TextView) itemView.findViewById(R.id.tagsTitle);
            // CheckBox select tags for connections
            checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
            // note item
            note = (TextView) itemView.findViewById(R.id.note);
        }
    }

    /**
     * Mixed array of TagsTitle, NoTagsNote and SubjectTag in display order, indexed directly by
     * adapter position and rebuilt by setData.
     */
    private Object[] data;
    private Context context;
    private DatabaseHelper dbHelper;
    /**
     * Kept so that updateData can reload the local tags for the same campaign.
     */
    private int campaign_id;
    // Types of mod for adapter list items behavior
    // 0 - selectTags for subject items behavior (tagClick = toggle tag with checkBox)
    // 1 - selectTags for search items behavior (tagClick = select for search)
    // 2 - manageTags items behavior (tagClick = select tag for manage)
    private short listMod;
    // ArrayList of currentSubject tags
    // Only to use with listMod 0 - selectTags for tags items behavior
    private ArrayList<Integer> currentSubjectsTags_id;
    /**
     * One-shot animation request: set by animateContainerAppearance and consumed by the first mode
     * 2 bind of the tag whose id matches.
     */
    private boolean needAnimateContainerAppearance = false;
    private int animateAppearanceContainer_id = -1;

    /**
     * currentSubjectsTags_id is stored by reference, so mode 0 toggles change the caller's list
     * directly; no other mode reads it.
     */
    public SubjectTagsListAdapter(Context context, DatabaseHelper dbHelper, int campaign_id, ArrayList<Integer> currentSubjectsTags_id, short listMod) {
        this.context = context;
        this.dbHelper = dbHelper;
        this.campaign_id = campaign_id;
        this.listMod = listMod;
        this.currentSubjectsTags_id = currentSubjectsTags_id;
        setData();
    }

    private void setData() {
        // Get "Tags sort order" from SharedPreferences
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        // Falls back to TAGS_SORT_BY_NAME when no sort order has been saved; the same order is
        // passed to both queries so both sections sort alike.
        final short tagsSortOrder = (short) sharedPreferences.getInt("tagsSortOrder", Const.TAGS_SORT_BY_NAME);

        SubjectTag[] globalTagsData = dbHelper.getAllGlobalSubjectTags(tagsSortOrder);
        SubjectTag[] localTagsData = dbHelper.getCampaignLocalSubjectTags(campaign_id, tagsSortOrder);

        // Prepare tags display order:
        // 1) title "Global tags";
        // 2) if zero global tags => note "There are no global tags";
        // 3) global tags (if exist);
        // 4) title "Local tags";
        // 5) if zero local tags => note "There are no local tags";
        // 6) local tags (if exist);
        ArrayList<Object> data = new ArrayList<>();
        // Example: two global tags and no local tags give five rows: global title, tag, tag, local
        // title, "no local tags" note.
        data.add(new TagsTitle(context.getString(R.string.title_subject_tags_global)));
        if (globalTagsData.length > 0) {
            Collections.addAll(data, globalTagsData);
        } else {
            data.add(new NoTagsNote(context.getString(R.string.note_subject_tags_no_global_tags)));
        }
        data.add(new TagsTitle(context.getString(R.string.title_subject_tags_local)));
        if (localTagsData.length > 0) {
            Collections.addAll(data, localTagsData);
        } else {
            data.add(new NoTagsNote(context.getString(R.string.note_subject_tags_no_local_tags)));
        }

        // Replaces the whole array, so callers must notify the adapter afterwards, as updateData
        // does.
        this.data = data.toArray();
    }

    @Override
    public int getItemViewType(int position) {
        // Compares exact classes rather than using instanceof, so only these three concrete types
        // map to 1, 2 or 3.
        if (data[position].getClass().equals(SubjectTag.class)) return 1;
        if (data[position].getClass().equals(TagsTitle.class)) return 2;
        if (data[position].getClass().equals(NoTagsNote.class)) return 3;
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        // Tag rows in mode 0 use the layout with a CheckBox; modes 1 and 2 share the plain list
        // item layout.
        if (viewType == 1) {
            switch (listMod) {
                case 0:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject_tag_select_item, parent, false);
                    break;
                case 1:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject_tag_list_item, parent, false);
                    break;
                case 2:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject_tag_list_item, parent, false);
                    break;
            }

        } else if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject_tags_title, parent, false);
        } else if (viewType == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_subject_tags_note, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        switch (listMod) {
            // selectTags for subject items behavior (tagClick = toggle tag with checkBox)
            case 0: {
                // Mode 0: tag rows show their checked state from currentSubjectsTags_id and toggle
                // it on tap.
                int viewType = getItemViewType(position);
                if (viewType == 1) {
                    final SubjectTag tag = (SubjectTag) data[position];
                    final int tag_id = tag.getId();

                    holder.tag.setText(tag.getName());
                    holder.tag.setTextColor(context.getResources().getColor(tag.getNameColorResource_id()));
                    Tools.setBackgroundColor(context, holder.tag, tag.getTagColorResource_id());

                    // Linear scan of the selected ids; comparing the int tag_id with the Integer
                    // from the list unboxes it, so values compare numerically.
                    boolean currentTagSelected = false;
                    for (int i = 0; i < currentSubjectsTags_id.size(); i++) {
                        if(tag_id == currentSubjectsTags_id.get(i)) {
                            currentTagSelected = true;
                            break;
                        }
                    }
                    // Both states are set explicitly because recycled holders would otherwise keep
                    // the previous row's check.
                    if(currentTagSelected) {
                        holder.checkBox.setChecked(true);
                    } else holder.checkBox.setChecked(false);

                    // Each bind replaces the listener, so a recycled container always acts on the
                    // tag it currently shows.
                    holder.tagContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectConnectedTags(tag_id);
                        }
                    });

                } else if (viewType == 2) {
                    TagsTitle tagsTitle = (TagsTitle) data[position];
                    holder.tagsTitle.setText(tagsTitle.getTitle());
                } else if (viewType == 3) {
                    holder.note.setText(((NoTagsNote) data[position]).getNote());
                }
                break;
            }
            // selectTags for search items behavior (tagClick = select for search)
            case 1: {
                int viewType = getItemViewType(position);
                if (viewType == 1) {
                    // Only modes 1 and 2 give tag rows the click animation.
                    Tools.setTagAnimation(context, holder.tagContainer);
                    final SubjectTag tag = (SubjectTag) data[position];
                    final int tag_id = tag.getId();

                    holder.tag.setText(tag.getName());
                    holder.tag.setTextColor(context.getResources().getColor(tag.getNameColorResource_id()));
                    Tools.setBackgroundColor(context, holder.tag, tag.getTagColorResource_id());

                    holder.tagContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectTagForSearch(tag_id);
                        }
                    });

                } else if (viewType == 2) {
                    TagsTitle tagsTitle = (TagsTitle) data[position];
                    holder.tagsTitle.setText(tagsTitle.getTitle());
                } else if (viewType == 3) {
                    holder.note.setText(((NoTagsNote) data[position]).getNote());
                }
                break;
            }
            // manageTags items behavior (tagClick = select tag for manage)
            case 2: {
                int viewType = getItemViewType(position);
                if (viewType == 1) {
                    Tools.setTagAnimation(context, holder.tagContainer);
                    final SubjectTag tag = (SubjectTag) data[position];
                    final int tag_id = tag.getId();

                    holder.tag.setText(tag.getName());
                    holder.tag.setTextColor(context.getResources().getColor(tag.getNameColorResource_id()));
                    Tools.setBackgroundColor(context, holder.tag, tag.getTagColorResource_id());

                    // The tag whose id equals the activity's selectedTag_id gets the highlight
                    // colour; every other tag has its background cleared so a recycled holder
                    // cannot keep a stale highlight.
                    if (tag_id == ((ManageSubjectTagsActivity) context).selectedTag_id) {
                        holder.tagContainer.setBackgroundColor(context.getResources().getColor(R.color.colorSubjectTagSelected));
                    } else {
                        holder.tagContainer.setBackground(null);
                    }

                    // The flag is cleared before animating so that later rebinds of the same tag
                    // do not replay the animation.
                    if (needAnimateContainerAppearance && tag.getId() == animateAppearanceContainer_id) {
                        needAnimateContainerAppearance = false;
                        Tools.runContainerAppearanceAnimation(context, holder.tagContainer);
                    }

                    holder.tagContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectTagForManage(tag_id);
                        }
                    });

                } else if (viewType == 2) {
                    holder.tagsTitle.setText(((TagsTitle) data[position]).getTitle());
                } else if (viewType == 3) {
                    holder.note.setText(((NoTagsNote) data[position]).getNote());
                }
                break;
            }
        }
    }

    private void selectTagForManage(int tag_id) {
        ((ManageSubjectTagsActivity) context).selectTag(tag_id);
    }

    /**
     * Toggles tag_id in currentSubjectsTags_id. Example: with [4, 9], tapping tag 9 removes index
     * 1 and leaves [4]; tapping tag 7 then gives [4, 7]. notifyDataSetChanged rebinds every row so
     * all checkboxes match the list.
     */
    private void selectConnectedTags(int tag_id) {
        boolean isTagExist = false;

        // Search for selected tag/tags
        for (int i = 0; i < currentSubjectsTags_id.size(); i++) {
            // If exist remove from currentSubjectsTags_id
            if(tag_id == currentSubjectsTags_id.get(i)) {
                // remove is called with an int index, so it removes by position rather than by
                // value; the loop stops at the first match.
                currentSubjectsTags_id.remove(i);
                isTagExist = true;
                break;
            }
        }
        // If not exist add to currentSubjectsTags_id
        if(!isTagExist) currentSubjectsTags_id.add(tag_id);

        // Apply changes
        notifyDataSetChanged();
    }

    /**
     * Any other context type makes the tap do nothing.
     */
    private void selectTagForSearch(int tag_id) {
        if (context instanceof SubjectsActivity) {
            ((SubjectsActivity) context).selectTag(tag_id);
        } else if (context instanceof EditSubjectConnectionsActivity) {
            ((EditSubjectConnectionsActivity) context).selectTag(tag_id);
        }
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    /**
     * Returns the adapter position of the tag with this id, or -1 when none matches; title and
     * note rows are skipped by the class check.
     */
    public int getItemPosition(int tag_id) {
        int position = -1;
        for (int i = 0; i < data.length; i++) {
            if (data[i].getClass().equals(SubjectTag.class) && ((SubjectTag) data[i]).getId() == tag_id) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Re-reads the sort preference and both tag queries, then redraws the whole list.
     */
    public void updateData() {
        setData();
        // Apply changes
        notifyDataSetChanged();
    }

    /**
     * -1 is ignored because it is the field's "no request" value; only mode 2 binding consumes the
     * request.
     */
    public void animateContainerAppearance(int container_id) {
        if (container_id != -1) {
            animateAppearanceContainer_id = container_id;
            needAnimateContainerAppearance = true;

            // Apply changes
            notifyDataSetChanged();
        }
    }

    // Show titles (Global/Local)
    // Item class used only to separate items in list
    private class TagsTitle {

        private String title;

        TagsTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    // Show note (There are no global tags/There are no local tags)
    // Item class used only to separate items in list
    private class NoTagsNote {

        private String note;

        NoTagsNote(String note) {
            this.note = note;
        }

        public String getNote() {
            return note;
        }
    }
}
