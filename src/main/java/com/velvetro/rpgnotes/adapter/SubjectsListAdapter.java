/*
 * Shows a campaign's subjects as rows and supports a select mode driven by the shared
 * selectedSubjects list: the mode is on exactly while that list is non-empty. A tap opens
 * SubjectActivity when not selecting and toggles the subject while selecting; a long press always
 * toggles. selectItem updates the list and the row's checkbox, sets the toolbar mode of
 * SubjectsActivity from the selected count, and refreshes every row when selection starts or ends
 * so that checkboxes appear or disappear together. updateData swaps in a new array, and
 * animateContainerAppearance flags one subject to animate on its next bind.
 */
package com.velvetro.rpgnotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.SubjectActivity;
import com.velvetro.rpgnotes.SubjectsActivity;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import java.util.ArrayList;

public class SubjectsListAdapter extends RecyclerView.Adapter<SubjectsListAdapter.ViewHolder> {


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout subjectContainer;
        private ImageView icon;
        private TextView name;
        private TextView description;
        private CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            subjectContainer = (ConstraintLayout) itemView.findViewById(R.id.subjectContainer);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
            description = (TextView) itemView.findViewById(R.id.description);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
        }
    }

    /**
     * Indexed directly by adapter position; replaced wholesale by updateData.
     */
    private Subject[] data;
    // Selected subjects array list
    private ArrayList<Integer> selectedSubjects;
    private Context context;
    private DatabaseHelper dbHelper;
    private boolean needAnimateContainerAppearance = false;
    private int animateAppearanceContainer_id = -1;

    /**
     * selectedSubjects is stored by reference, so the caller sees every selection change made
     * here.
     */
    public SubjectsListAdapter(Context context, Subject[] subjectsData, DatabaseHelper dbHelper, ArrayList<Integer> selectedSubjects) {
        this.context = context;
        this.dbHelper = dbHelper;
        this.data = subjectsData;
        this.selectedSubjects = selectedSubjects;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Set container height from icon size and vertical padding
        float verticalContainerSize = context.getResources().getDimension(R.dimen.container_item_icon_size) + context.getResources().getDimension(R.dimen.container_item_padding_TB) * 2;
        // The (int) cast truncates the summed pixel dimension toward zero.
        holder.subjectContainer.setMinHeight((int) verticalContainerSize);

        // Set background
        Tools.setViewBackgroundToColorContainerToPreventBug(context, holder.subjectContainer);

        // Set clickAnimation
        Tools.setContainerAnimation(context, holder.subjectContainer);

        // Get subject for set on its view
        final Subject subject = data[position];

        // Set icon
        Tools.setContainerIcon(context, holder.icon, subject, dbHelper);

        // Set name
        holder.name.setText(subject.getName());
        Tools.setTextColor(context, holder.name, subject.getNameColor());

        // Check if need to show description (not empty)
        if (subject.getDescription().length() > 0) {
            holder.description.setText(subject.getDescription());
            Tools.setTextColor(context, holder.description, subject.getDescriptionColor());
            holder.description.setVisibility(View.VISIBLE);
        } else {
            holder.description.setVisibility(View.GONE);
        }

        // Check if this subject is selected
        boolean isSelected = false;
        // Linear scan; a subject counts as selected when its id appears anywhere in the list.
        for (int i = 0; i < selectedSubjects.size(); i++) {
            // If is selected
            if (subject.getId() == selectedSubjects.get(i)) {
                isSelected = true;
                break;
            }
        }

        // Show CheckBox (for select mode) or hide (if not select mode)
        if (selectedSubjects.size() > 0) {
            // Checkbox visibility depends only on whether anything is selected, not on this row,
            // so every row shows a box while selecting.
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        // Check (for select mode) if isSelected or uncheck (if not selected) CheckBox
        if (isSelected) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // The flag is cleared first so that only one bind plays the appearance animation.
        if (needAnimateContainerAppearance && subject.getId() == animateAppearanceContainer_id) {
            needAnimateContainerAppearance = false;
            Tools.runContainerAppearanceAnimation(context, holder.subjectContainer);
        }

        // Select Subjects listeners actions
        holder.subjectContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If selectMode is on, set this subject as selected
                if (selectedSubjects.size() > 0) {
                    selectItem(subject, holder.checkBox);
                    // If selectMode is off, start SubjectActivity with this subject
                } else {
                    Intent openSubjectActivityIntent = new Intent(context, SubjectActivity.class);
                    openSubjectActivityIntent.putExtra("extra_subject_id", subject.getId());
                    // The static originActivity is set before startActivity so it is already in
                    // place when SubjectActivity starts.
                    SubjectActivity.originActivity = Const.ORIGIN_ACTIVITY_SUBJECTS;
                    context.startActivity(openSubjectActivityIntent);
                }
            }
        });
        holder.subjectContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the click listener does not also fire
                // for the same gesture.
                selectItem(subject, holder.checkBox);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    private void selectItem(Subject subject, CheckBox checkBox) {
        // Check if selectMode is starting now
        boolean startSelectMode = (selectedSubjects.size() == 0);

        int selectedItem_position = -1;
        boolean isSelected = false;
        // The loop does not break, so the index of the last matching id is used; with no duplicate
        // ids it is the only match.
        for (int i = 0; i < selectedSubjects.size(); i++) {
            if (selectedSubjects.get(i) == subject.getId()) {
                isSelected = true;
                selectedItem_position = i;
            }
        }
        // If already selected
        if (isSelected) {
            // remove with an int index deletes by position, not by value.
            selectedSubjects.remove(selectedItem_position);
            checkBox.setChecked(false);
            // If subject not selected yet
        } else {
            selectedSubjects.add(subject.getId());
            checkBox.setChecked(true);
        }

        // Switch toolbar mod by selected subjects count
        if (selectedSubjects.size() > 1 && ((SubjectsActivity) context).currentToolbarMod != 3) {
            ((SubjectsActivity) context).setToolbarMod((short) 3);
        } else if (selectedSubjects.size() == 1 && ((SubjectsActivity) context).currentToolbarMod != 2) {
            ((SubjectsActivity) context).setToolbarMod((short) 2);
        } else if (selectedSubjects.size() == 0) {
            ((SubjectsActivity) context).setToolbarMod((short) 1);
            // Apply changes
            notifyDataSetChanged();
            // Returns early because the full refresh has just been done; startSelectMode is always
            // false on this path anyway.
            return;
        }
        if (startSelectMode) {
            // Apply changes
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the position of the subject with this id, or -1 when it is not in the current array.
     */
    public int getItemPosition(int subject_id) {
        int position = -1;
        for (int i = 0; i < data.length; i++) {
            if (data[i].getId() == subject_id) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Stores the given array itself, not a copy, and redraws all rows.
     */
    public void updateData(Subject[] data) {
        this.data = data;
        // Apply changes
        notifyDataSetChanged();
    }

    /**
     * -1 is skipped as the "no subject" value; otherwise the next bind of that subject plays the
     * appearance animation once.
     */
    public void animateContainerAppearance(int container_id) {
        if (container_id != -1) {
            animateAppearanceContainer_id = container_id;
            needAnimateContainerAppearance = true;

            // Apply changes
            notifyDataSetChanged();
        }
    }
}
