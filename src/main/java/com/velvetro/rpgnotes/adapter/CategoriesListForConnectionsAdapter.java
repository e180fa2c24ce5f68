/*
 * Fills a RecyclerView, inside the drawer of EditSubjectConnectionsActivity, with the categories
 * of one campaign that sit under the current parent, each followed by a thin divider row. Tapping
 * a container category moves the list one level down by changing activeParentCategory_id and
 * rebuilding the data. Tapping any other category stores its id in the activity's
 * activeCategory_id, asks the activity to refresh its navigation bar and subject list, redraws the
 * highlight and closes the drawer. The context is cast to EditSubjectConnectionsActivity
 * throughout, which relies on the constructor's parameter type.
 */
package com.velvetro.rpgnotes.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.EditSubjectConnectionsActivity;
import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import java.util.ArrayList;

public class CategoriesListForConnectionsAdapter extends RecyclerView.Adapter<CategoriesListForConnectionsAdapter.ViewHolder> {

    private Context context;
    /**
     * Category and Border objects in pairs, so categories sit at even positions; getItemViewType,
     * onBindViewHolder and scrollToActive all index it by adapter position.
     */
    private Object[] data;

    private int campaign_id;
    /**
     * Id of the category whose children are listed; only setData reads it, so a new value shows
     * only after updateData.
     */
    private int activeParentCategory_id;
    private TextView noCategoriesNote;
    private DatabaseHelper dbHelper;

    private static final int TYPE_CATEGORY = 0;
    private static final int TYPE_BORDER = 1;

    public CategoriesListForConnectionsAdapter(EditSubjectConnectionsActivity context, int campaign_id, DatabaseHelper dbHelper, TextView noCategoriesNote) {
        this.context = context;
        this.campaign_id = campaign_id;
        this.dbHelper = dbHelper;
        this.noCategoriesNote = noCategoriesNote;
        // Starts at NO_PARENT_CATEGORY_ID, the parent id that the move dialog's header treats as
        // the campaign itself.
        this.activeParentCategory_id = Const.NO_PARENT_CATEGORY_ID;

        setData();
    }

    /**
     * Queries the children of activeParentCategory_id and rebuilds data without notifying the
     * RecyclerView, so later reloads must go through updateData; for example 3 categories give 6
     * items, the last one a border.
     */
    private void setData() {
        ArrayList<Object> list = new ArrayList<>();

        Category[] categories = dbHelper.getCategories(campaign_id, activeParentCategory_id);

        for (int i = 0; i < categories.length; i++) {
            list.add(categories[i]);
            list.add(new Border());
        }

        data = list.toArray(new Object[list.size()]);
        // The empty note is shown only when the current level has no categories at all.
        if (data.length > 0) {
            noCategoriesNote.setVisibility(View.GONE);
        } else {
            noCategoriesNote.setVisibility(View.VISIBLE);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout categoryContainer;
        private ImageView icon, containerMarker;
        private TextView name, description;
        private CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);

            categoryContainer = itemView.findViewById(R.id.categoryContainer);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            description = itemView.findViewById(R.id.description);
            containerMarker = itemView.findViewById(R.id.containerMarker);
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Compares exact classes; anything else falls to the default type 0, which equals
        // TYPE_CATEGORY.
        if (data[position].getClass().equals(Category.class)) {
            return TYPE_CATEGORY;
        } else if (data[position].getClass().equals(Border.class)) {
            return TYPE_BORDER;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;

        switch(viewType) {
            case TYPE_CATEGORY:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
                break;
            case TYPE_BORDER:
                // A border is a plain View with no children, sized from dimension resources and
                // coloured, so its holder's fields stay null and binding does nothing for it.
                view = new View(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.categories_slider_category_margin_B));
                params.leftMargin = (int) context.getResources().getDimension(R.dimen.container_item_padding_LR);
                params.rightMargin = (int) context.getResources().getDimension(R.dimen.container_item_padding_LR);
                view.setLayoutParams(params);
                view.setBackgroundColor(context.getResources().getColor(R.color.colorCategoryBorder));
                break;
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        switch(getItemViewType(position)) {
            case TYPE_CATEGORY:
                // The layout's check box is hidden because this list selects by tapping a row.
                holder.checkBox.setVisibility(View.GONE);
                // Minimum height is the icon size plus the top and bottom padding, so rows stay as
                // tall as their icon even with a one-line name.
                holder.categoryContainer.setMinHeight((int) (context.getResources().getDimension(R.dimen.container_item_icon_size) + context.getResources().getDimension(R.dimen.container_item_padding_TB) * 2));
                final Category category = (Category) data[position];
                final ConstraintLayout categoryContainer = holder.categoryContainer;

                Tools.setContainerAnimation(context, categoryContainer);
                Tools.setContainerIcon(context, holder.icon, category, dbHelper);
                holder.name.setText(category.getName());
                Tools.setTextColor(context, holder.name, category.getNameColor());

                if (category.getDescription().length() > 0) {
                    holder.description.setText(category.getDescription());
                    Tools.setTextColor(context, holder.description, category.getDescriptionColor());

                    holder.description.setVisibility(View.VISIBLE);
                } else {
                    holder.description.setVisibility(View.GONE);
                }

                // Resets any alpha left on a reused view.
                categoryContainer.setAlpha(1);

                // The marker shows only on containers, the rows whose tap descends rather than
                // selects.
                if (category.getCategoryType() == Const.CATEGORY_TYPE_CONTAINER) {
                    holder.containerMarker.setVisibility(View.VISIBLE);
                } else {
                    holder.containerMarker.setVisibility(View.GONE);
                }

                // The NO_ACTIVE_CATEGORY_ID check keeps "nothing selected" from matching any
                // category.
                if (((EditSubjectConnectionsActivity) context).activeCategory_id != Const.NO_ACTIVE_CATEGORY_ID && ((EditSubjectConnectionsActivity) context).activeCategory_id == category.getId()) {
                    // Highlights the row whose id matches the activity's selected category; others
                    // clear their background because holders are reused.
                    categoryContainer.setBackgroundColor(context.getResources().getColor(R.color.colorActiveCategory));
                } else {
                    categoryContainer.setBackground(null);
                }

                categoryContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (category.getCategoryType() == Const.CATEGORY_TYPE_CONTAINER) {
                            // Descending replaces the whole list with the container's children.
                            activeParentCategory_id = category.getId();
                            updateData();
                        } else {
                            ((EditSubjectConnectionsActivity) context).activeCategory_id = category.getId();
                            ((EditSubjectConnectionsActivity) context).setSelectedCategoryInNavigationBar();
                            ((EditSubjectConnectionsActivity) context).setSubjectsList();
                            // The data is unchanged here; the redraw moves the highlight from the
                            // old selection to the new one.
                            notifyDataSetChanged();
                            ((EditSubjectConnectionsActivity) context).drawerLayout.closeDrawer(Gravity.START);
                        }
                    }
                });
                break;
            case TYPE_BORDER:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the border rows.
        return data.length;
    }

    /**
     * Marker type with no state; only its class is ever checked.
     */
    private class Border {
        private Border() {

        }
    }

    /**
     * Reloads from the database for the current parent and redraws every row.
     */
    public void updateData() {
        setData();
        notifyDataSetChanged();
    }

    /**
     * Searches the current level for the id and scrolls that row to the top; nothing happens if
     * the id is not at this level, and a failed cast of the layout manager is caught and printed.
     */
    public void scrollToActive(RecyclerView recyclerView, int category_id) {
        for (int i = 0; i < data.length; i++) {
            if (data[i].getClass().equals(Category.class)) {
                if (((Category) data[i]).getId() == category_id) {
                    try {
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public int getActiveParentCategory_id() {
        return activeParentCategory_id;
    }

    /**
     * Does not reload; call updateData afterwards to show the new level.
     */
    public void setActiveParentCategory_id(int activeParentCategory_id) {
        this.activeParentCategory_id = activeParentCategory_id;
    }

}
