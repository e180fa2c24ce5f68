/*
 * Lists, inside an AlertDialog, the subjects of a campaign that carry a given tag, grouped under
 * their categories. setData first asks whether any subject in the campaign has the tag and leaves
 * the list empty if none; otherwise it walks every category and appends the category followed by
 * its tagged subjects, skipping categories that have none. Rows are told apart by exact class:
 * Category is view type 1 and Subject is type 2. Tapping any subject except currentSubject_id
 * dismisses the dialog and opens SubjectActivity for it; the current subject is dimmed and ignores
 * taps.
 */
package com.velvetro.rpgnotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.SubjectActivity;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.data.Container;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import java.util.ArrayList;
import java.util.Arrays;

public class TaggedSubjectsListAdapter extends RecyclerView.Adapter<TaggedSubjectsListAdapter.ViewHolder> {


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout categoryContainer;
        private ConstraintLayout subjectContainer;
        private ImageView icon;
        private TextView name;
        private TextView description;

        public ViewHolder(View itemView) {
            super(itemView);
            categoryContainer = (ConstraintLayout) itemView.findViewById(R.id.categoryContainer);
            subjectContainer = (ConstraintLayout) itemView.findViewById(R.id.subjectContainer);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
            description = (TextView) itemView.findViewById(R.id.description);
        }
    }

    /**
     * Category and Subject objects in display order, each category immediately followed by its
     * tagged subjects.
     */
    private Container[] data;
    private Context context;
    private DatabaseHelper dbHelper;
    /**
     * Dismissed before a tapped subject is opened.
     */
    private AlertDialog dialog;
    /**
     * This subject is shown dimmed and cannot be tapped.
     */
    private int currentSubject_id;

    public TaggedSubjectsListAdapter(Context context, DatabaseHelper dbHelper, int campaign_id, int tag_id, AlertDialog dialog, int currentSubject_id) {
        this.context = context;
        this.dbHelper = dbHelper;
        this.dialog = dialog;
        this.currentSubject_id = currentSubject_id;
        setData(campaign_id, tag_id);
    }

    private void setData(int campaign_id, int tag_id) {
        // Get "Subject sort order" from SharedPreferences
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        // Falls back to ORDER_BY_NAME when no sort order has been saved.
        final short subjectsSortOrder = (short) sharedPreferences.getInt("subjectsSortOrder", Const.ORDER_BY_NAME);

        ArrayList<Container> data = new ArrayList<>();
        // Check if any Subjects with this tag exist in campaign
        Subject[] subjectsDataWithoutCategory = dbHelper.getSubjectsByTagInCampaign(campaign_id, tag_id, subjectsSortOrder);
        // Campaign-wide check first, so an unused tag costs one query instead of one per category.
        if (subjectsDataWithoutCategory.length == 0) {
            this.data = new Container[0];
            return;
        }
        // Get Categories data
        Category[] categoriesData = dbHelper.getCategories(campaign_id);
        // Get Subjects data and prepare recycler view list data
        // Get Subjects for each Category and save all data to data list
        for (Category category : categoriesData) {
            // Example: categories A and B, where A has two subjects with the tag and B has none,
            // give the rows [A, subject, subject]; B is left out entirely.
            Subject[] subjectsData = dbHelper.getSubjectsByTagInCategory(category.getId(), tag_id, subjectsSortOrder);
            if (subjectsData.length > 0) {
                data.add(category);
                data.addAll(Arrays.asList(subjectsData));
            }
        }
        // Set data to this.data
        this.data = data.toArray(new Container[data.size()]);
    }

    @Override
    public int getItemViewType(int position) {
        // Exact class match, so only Category and Subject instances map to types 1 and 2.
        if (data[position].getClass().equals(Category.class)) return 1;
        if (data[position].getClass().equals(Subject.class)) return 2;
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_in_connections_list, parent, false);
        } else if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject_connection, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        //Category
        if (viewType == 1) {
            // Set container height from icon size and vertical padding
            float verticalContainerSize = context.getResources().getDimension(R.dimen.category_container_in_connections_item_icon_size) + context.getResources().getDimension(R.dimen.category_container_in_connections_item_padding_TB) * 2;
            // Category rows use their own icon and padding dimensions, so their minimum height
            // differs from subject rows.
            holder.categoryContainer.setMinHeight((int) verticalContainerSize);

            // Get category for set on his view
            Category category = (Category) data[position];

            // Set icon
            Tools.setContainerIcon(context, holder.icon, category, dbHelper);

            // Set name
            holder.name.setText(category.getName());
            //Set text color of name
            Tools.setTextColor(context, holder.name, category.getNameColor());

            // Check if need to show description (not empty)
            if (category.getDescription().length() > 0) {
                holder.description.setText(category.getDescription());
                //Set text color of description
                Tools.setTextColor(context, holder.description, category.getDescriptionColor());
                holder.description.setVisibility(View.VISIBLE);
            } else {
                holder.description.setVisibility(View.GONE);
            }
            // Subject
        } else if (viewType == 2) {
            // Set container height from icon size and vertical padding
            float verticalContainerSize = context.getResources().getDimension(R.dimen.container_item_icon_size) + context.getResources().getDimension(R.dimen.container_item_padding_TB) * 2;
            holder.subjectContainer.setMinHeight((int) verticalContainerSize);

            // Set background
            Tools.setViewBackgroundToColorContainerToPreventBug(context, holder.subjectContainer);

            // Get subject for set on its view
            final Subject subject = (Subject) data[position];

            // Set icon
            Tools.setContainerIcon(context, holder.icon, subject, dbHelper);

            // Set name
            holder.name.setText(subject.getName());
            //Set text color of name
            Tools.setTextColor(context, holder.name, subject.getNameColor());

            // Check if need to show description (not empty)
            if (subject.getDescription().length() > 0) {
                holder.description.setText(subject.getDescription());
                //Set text color of description
                Tools.setTextColor(context, holder.description, subject.getDescriptionColor());
                holder.description.setVisibility(View.VISIBLE);
            } else {
                holder.description.setVisibility(View.GONE);
            }

            // Select Subject listeners actions
            if (subject.getId() == currentSubject_id) {
                // Clearing the listener matters because a recycled holder may still carry a
                // listener from a previously bound subject.
                holder.subjectContainer.setAlpha((float) 0.4);
                holder.subjectContainer.setOnClickListener(null);
            } else {
                // Restores full opacity in case this holder was dimmed as the current subject in
                // an earlier bind.
                holder.subjectContainer.setAlpha((float) 1);

                // Set clickAnimation
                Tools.setContainerAnimation(context, holder.subjectContainer);

                holder.subjectContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog before starting the new activity.
                        dialog.dismiss();
                        Intent openSubjectActivityIntent = new Intent(context, SubjectActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is
                        // not an Activity.
                        openSubjectActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        openSubjectActivityIntent.putExtra("extra_subject_id", subject.getId());
                        context.startActivity(openSubjectActivityIntent);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.length;
    }
}
