/*
 * Lists the categories of one campaign under a chosen parent inside a dialog, so the user can pick
 * where the subjects selected in SubjectsActivity should go. setData reads categories from
 * DatabaseHelper into one flat array in which each category is followed by a divider, and the view
 * types, holders and item count all index that array. Tapping a container category makes it the
 * new parent and rebuilds the list. Tapping any other category moves the selected subjects into
 * it, renumbers their order priority, refreshes the activity and closes the dialog. The category
 * the activity is currently showing is dimmed and cannot be tapped.
 */
package com.velvetro.rpgnotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.SubjectsActivity;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import java.util.ArrayList;
import java.util.Arrays;

public class CategoriesListForMoveAdapter extends RecyclerView.Adapter<CategoriesListForMoveAdapter.ViewHolder> {

    private static final int TYPE_CATEGORY = 0;
    private static final int TYPE_BORDER = 1;
    private Context context;
    /**
     * Holds Category and Border items in turn and is rebuilt by setData. Every adapter position
     * indexes this array, so each category sits at an even index with its divider right after it.
     */
    private Object[] data;
    /**
     * activeParentCategory_id is the parent whose children are listed. It starts at
     * Const.NO_PARENT_CATEGORY_ID and changes when a container is tapped or the setter is called.
     */
    private int campaign_id,
                activeParentCategory_id;
    private DatabaseHelper dbHelper;
    /**
     * IDs of the subjects to move; they are read only when a non-container category is tapped.
     */
    private ArrayList<Integer> selectedSubjects;
    private AlertDialog alertDialog;
    /**
     * Shown only when the current parent has no child categories; setData switches it on and off.
     */
    private TextView noCategoriesNote;

    public CategoriesListForMoveAdapter(SubjectsActivity context,
                                        int campaign_id,
                                        DatabaseHelper dbHelper,
                                        ArrayList<Integer> selectedSubjects,
                                        AlertDialog alertDialog,
                                        TextView noCategoriesNote) {
        this.context = context;
        this.campaign_id = campaign_id;
        this.dbHelper = dbHelper;
        this.selectedSubjects = selectedSubjects;
        this.alertDialog = alertDialog;
        this.noCategoriesNote = noCategoriesNote;
        // setData runs here, so data is filled before the RecyclerView asks for a count. It also
        // means noCategoriesNote must already be a live view when the adapter is built.
        this.activeParentCategory_id = Const.NO_PARENT_CATEGORY_ID;
        setData();
    }

    private void setData() {
        ArrayList<Object> list = new ArrayList<>();

        Category categories[] = dbHelper.getCategories(this.campaign_id, this.activeParentCategory_id);
        // Each category is followed by a Border, so n categories give 2n items. For example, three
        // categories make a six-element array with dividers at 1, 3 and 5, one of them after the
        // last category.
        for (int i = 0; i < categories.length; i++) {
            list.add(categories[i]);
            list.add(new Border());
        }

        // The list is empty only when no categories came back, because every category adds two
        // items.
        if (list.size() > 0)
            noCategoriesNote.setVisibility(View.GONE);
        else
            noCategoriesNote.setVisibility(View.VISIBLE);

        data = list.toArray(new Object[(list.size())]);
    }

    @Override
    public int getItemViewType(int position) {
        // These are exact-class checks. Anything that is neither Category nor Border falls back to
        // the default type from super.
        if (data[position].getClass().equals(Category.class)) return TYPE_CATEGORY;
        if (data[position].getClass().equals(Border.class)) return TYPE_BORDER;
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_CATEGORY:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
                break;
            case TYPE_BORDER:
                // Dividers are plain views built in code. They span the full width, take their
                // height from categories_slider_category_margin_B, are inset on both sides by
                // container_item_padding_LR and are filled with colorCategoryBorder.
                view = new View(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int)context.getResources().getDimension(R.dimen.categories_slider_category_margin_B));
                params.leftMargin = (int)context.getResources().getDimension(R.dimen.container_item_padding_LR);
                params.rightMargin = (int)context.getResources().getDimension(R.dimen.container_item_padding_LR);
                view.setLayoutParams(params);
                view.setBackgroundColor(context.getResources().getColor(R.color.colorCategoryBorder));
                break;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_CATEGORY: {
                // The checkbox in item_category is hidden because this list only picks a
                // destination.
                holder.checkBox.setVisibility(View.GONE);
                // The minimum height is the icon size plus vertical padding on both sides. With a
                // 40px icon and 8px padding that gives 56px.
                holder.categoryContainer.setMinHeight((int) (context.getResources().getDimension(R.dimen.container_item_icon_size) + (context.getResources().getDimension(R.dimen.container_item_padding_TB)) * 2));
                final Category category = (Category)data[position];
                final ConstraintLayout categoryContainer = holder.categoryContainer;

                Tools.setContainerAnimation(context, categoryContainer);
                Tools.setContainerIcon(context, holder.icon, category, dbHelper);

                holder.name.setText(category.getName());
                holder.name.setTextColor(context.getResources().getColor(category.getNameColorResource_id()));
                // An empty description hides its view, so the row does not keep a blank line.
                if (category.getDescription().length() > 0) {
                    holder.description.setText(category.getDescription());
                    holder.description.setTextColor(context.getResources().getColor(category.getDescriptionColorResource_id()));
                    holder.description.setVisibility(View.VISIBLE);
                }
                else
                    holder.description.setVisibility(View.GONE);

                if (category.getCategoryType() == Const.CATEGORY_TYPE_CONTAINER)
                    holder.containerMarker.setVisibility(View.VISIBLE);
                else
                    holder.containerMarker.setVisibility(View.GONE);


                // The category the activity is currently in cannot be a target, so it is dimmed to
                // 40% and made unclickable. Other rows reset alpha and clickability because
                // holders are recycled and may carry the dimmed state.
                if (((SubjectsActivity)context).category_id == category.getId()) {
                    categoryContainer.setAlpha(0.4f);
                    categoryContainer.setClickable(false);
                }
                else {
                    categoryContainer.setAlpha(1);
                    categoryContainer.setClickable(true);
                    categoryContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A container holds categories rather than subjects, so tapping one
                            // drills into it. It becomes the parent and the list is rebuilt with
                            // its children.
                            if (category.getCategoryType() == Const.CATEGORY_TYPE_CONTAINER) {
                                activeParentCategory_id = category.getId();
                                updateData();
                            }
                            else {
                                // New order priorities start just above the priority of the first
                                // subject this query returns. When the category is empty,
                                // highestPriority stays 0 and numbering starts at 1.
                                Subject subjectsInCategory[] = dbHelper.getSubjects(category.getId(), (short) 3);
                                int highestPriority = 0;
                                if (subjectsInCategory.length > 0)
                                    highestPriority = subjectsInCategory[0].getOrderPriority();

                                // The selected IDs are loaded as full subjects so they can be
                                // sorted before being written back.
                                int s = selectedSubjects.size();
                                Subject subjects[] = new Subject[s];
                                for (int i = 0; i < s; i++)
                                    subjects[i] = dbHelper.getSubject(selectedSubjects.get(i));
                                // Sort by creation date, then stably by order priority so ties keep creation order
                                Arrays.sort(subjects, (Subject a, Subject b) -> {
                                    long firstTimestamp = a.getCreationDate();
                                    long secondTimestamp = b.getCreationDate();
                                    return firstTimestamp < secondTimestamp ? -1 : firstTimestamp == secondTimestamp ? 0 : 1;
                                });
                                // Example: A(priority 2, created 30), B(1, 10) and C(2, 20) become
                                // B, C, A after the date sort. The priority sort leaves them as B,
                                // C, A, so C and A keep their creation order.
                                Arrays.sort(subjects, (Subject a, Subject b) -> Integer.compare(a.getOrderPriority(), b.getOrderPriority()));

                                // In sorted order, each subject gets the next number after
                                // highestPriority: with 5 and three subjects, the priorities are
                                // 6, 7 and 8. Afterwards the activity's toolbar mode is switched
                                // and its subject list reloaded. With no selected subjects this
                                // loop does nothing, but the refresh, toast and dismissal still
                                // happen.
                                for (int i = 0; i < s; i++) {
                                    dbHelper.changeSubjectCategory(subjects[i].getId(), category.getId());
                                    dbHelper.setSubjectOrderPriority(subjects[i].getId(), highestPriority + i + 1);
                                }

                                ((SubjectsActivity)context).setToolbarMod((short) 1);
                                ((SubjectsActivity)context).updateSubjectsList();

                                Toast.makeText(context, context.getString(R.string.toast_objects_moved_to_another_category), Toast.LENGTH_SHORT).show();

                                // Dismissing the dialog ends the move, and the adapter is not
                                // rebuilt here.
                                alertDialog.dismiss();
                            }
                        }
                    });
                }
                break;
            }
            // Dividers need no binding because their look is fixed in onCreateViewHolder.
            case TYPE_BORDER: {
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    /**
     * Marker type for divider rows. It carries no data; only its class is checked.
     */
    private class Border {

    }

    /**
     * Holds the item_category views. For a divider row, every findViewById returns null, which
     * causes no harm because onBindViewHolder does nothing for TYPE_BORDER.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout categoryContainer;
        private CheckBox checkBox;
        private ImageView icon, containerMarker;
        private TextView name, description;

        public ViewHolder(View view) {
            super(view);
            categoryContainer = (ConstraintLayout)view.findViewById(R.id.categoryContainer);
            icon = (ImageView)view.findViewById(R.id.icon);
            name = (TextView)view.findViewById(R.id.name);
            description = (TextView)view.findViewById(R.id.description);
            containerMarker = (ImageView)view.findViewById(R.id.containerMarker);
            checkBox = (CheckBox)view.findViewById(R.id.checkBox);
        }
    }

    /**
     * Rebuilds data from the database for the current parent and redraws every row. Call it after
     * changing activeParentCategory_id.
     */
    public void updateData() {
        setData();
        this.notifyDataSetChanged();
    }

    /**
     * Finds the row of category_id and scrolls it to the top. The loop keeps going past a match.
     * If the layout manager is not a LinearLayoutManager, the cast fails and the exception is only
     * printed.
     */
    public void scrollToActive(RecyclerView v, int category_id) {
        for (int i = 0; i < data.length; i++) {
            if (data[i].getClass().equals(Category.class)) {
                if (((Category)data[i]).getId() == category_id)
                    try {
                        ((LinearLayoutManager)v.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        }
    }

    public int getActiveParentCategory_id() {
        return activeParentCategory_id;
    }

    /**
     * Only stores the value. The list keeps showing the old parent until updateData is called.
     */
    public void setActiveParentCategory_id(int activeParentCategory_id) {
        this.activeParentCategory_id = activeParentCategory_id;
    }

}
