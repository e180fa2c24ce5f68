/*
 * Runs the dialog that moves a set of selected categories under another parent. The list holds
 * only container categories of the browsed level, minus the selected ones, each followed by a
 * divider; tapping one descends into it, and every reload also refreshes the toolbar header, the
 * move button and the empty note. The browsed level is read from and written back to the
 * activity's moveCategoriesActiveParent_id, so the dialog opens at the level last shown. The move
 * button writes the new parent for each selected id through dbHelper, then has CategoriesActivity
 * change toolbar mode, reload its list and the dialog close.
 */
package com.velvetro.rpgnotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.CategoriesActivity;
import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.data.Container;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import java.util.ArrayList;

public class CategoriesListForMoveCategoriesAdapter extends RecyclerView.Adapter<CategoriesListForMoveCategoriesAdapter.ViewHolder> {

    private Context context;
    private Object[] data;

    private int campaign_id;
    /**
     * When the browsed parent equals this id the move button is disabled and clicks are rejected.
     */
    private int sourceCategory_id;
    private int activeParentCategory_id;
    private DatabaseHelper dbHelper;
    /**
     * Ids to move; they are also left out of the list, so a selected container cannot be entered
     * from its own level.
     */
    private ArrayList<Integer> selectedCategories_ids;
    private AlertDialog alertDialog;
    private TextView noCategoriesNote, tb_title, tb_description;
    private ImageButton tb_logoButton;
    private Button moveButton;

    private static final int TYPE_CATEGORY_CONTAINER = 0;
    private static final int TYPE_BORDER = 1;

    public CategoriesListForMoveCategoriesAdapter(CategoriesActivity context, int campaign_id, int sourceCategory_id, DatabaseHelper dbHelper, ArrayList<Integer> selectedCategories_ids, AlertDialog alertDialog, TextView noCategoriesNote, Button moveButton, ImageButton tb_logoButton, TextView tb_title, TextView tb_description){
        this.context = context;
        this.campaign_id = campaign_id;
        this.sourceCategory_id = sourceCategory_id;
        this.dbHelper = dbHelper;
        this.selectedCategories_ids = selectedCategories_ids;
        this.alertDialog = alertDialog;
        this.noCategoriesNote = noCategoriesNote;
        this.moveButton = moveButton;
        this.tb_logoButton = tb_logoButton;
        this.tb_title = tb_title;
        this.tb_description = tb_description;
        // Starts at the level stored in the activity rather than the campaign root.
        this.activeParentCategory_id = context.moveCategoriesActiveParent_id;

        setData();

        // The empty note gets the same minimum height as a category row.
        noCategoriesNote.setMinHeight((int) (context.getResources().getDimension(R.dimen.container_item_icon_size) + context.getResources().getDimension(R.dimen.container_item_padding_TB) * 2));
    }

    /**
     * Called by the constructor and updateData; besides the data it syncs the activity's level,
     * redraws the header, re-wires the move button and sets its state.
     */
    private void setData() {
        ((CategoriesActivity) context).moveCategoriesActiveParent_id = activeParentCategory_id;
        setToolbarHeader();

        // The listener reads activeParentCategory_id when clicked, so it always targets the level
        // shown at that moment.
        moveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects the whole move if any selected id is the target itself or the target
                // equals sourceCategory_id; the Integer is unboxed, so values are compared. With
                // an empty selection this loop and the write loop do nothing, yet the success
                // toast still shows.
                for (int i = 0; i < selectedCategories_ids.size(); i++) {
                    if (selectedCategories_ids.get(i) == activeParentCategory_id || activeParentCategory_id == sourceCategory_id) {
                        Toast.makeText(context, context.getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Each selected category gets the browsed level as its parent, one database call
                // per id.
                for (int i = 0; i < selectedCategories_ids.size(); i++) {
                    dbHelper.setCategoryParent(selectedCategories_ids.get(i), activeParentCategory_id);
                }

                ((CategoriesActivity) context).setToolbarMod((short) 1);
                ((CategoriesActivity) context).updateCategoriesList();

                // The dialog closes only after the database writes and the activity refresh.
                Toast.makeText(context, context.getString(R.string.toast_categories_moved_to_another_category), Toast.LENGTH_SHORT).show();
                alertDialog.dismiss();
            }
        });

        ArrayList<Object> list = new ArrayList<>();

        // Fetches every child, then keeps containers that are not in the selection.
        Category[] categories = dbHelper.getCategories(campaign_id, activeParentCategory_id);

        for (int i = 0; i < categories.length; i++) {
            if (categories[i].getCategoryType() == Const.CATEGORY_TYPE_CONTAINER) {
                boolean exists = false;
                // Linear search; for selection [4, 9], a container with id 9 is skipped along with
                // its border.
                for (int j = 0; j < selectedCategories_ids.size(); j++) {
                    if (categories[i].getId() == selectedCategories_ids.get(j)) {
                        exists = true;
                        break;
                    }
                }

                if (!exists) {
                    list.add(categories[i]);
                    list.add(new Border());
                }
            }
        }

        if (list.size() == 0) {
            noCategoriesNote.setVisibility(View.VISIBLE);
        } else {
            noCategoriesNote.setVisibility(View.GONE);
        }

        // Clickability is set after setOnClickListener because that call makes the view clickable
        // again; a dimmed button at 0.6 alpha marks the disabled state.
        if (sourceCategory_id == activeParentCategory_id) {
            moveButton.setText(context.getResources().getString(R.string.category_cant_move_button_text));
            moveButton.setAlpha(0.6f);
            moveButton.setClickable(false);
        } else {
            moveButton.setText(context.getResources().getString(R.string.category_move_button_text));
            moveButton.setAlpha(1f);
            moveButton.setClickable(true);
        }

        // Assigned last, so data and the button reflect the same level.
        data = list.toArray(new Object[0]);
    }

    /**
     * Parent NO_PARENT_CATEGORY_ID shows the campaign in the header; any other id shows that
     * category.
     */
    private void setToolbarHeader() {

        // Campaign and category are both handled as Container, so one path sets icon, name and
        // colours; an empty description hides its view.
        Container container;
        if (getActiveParentCategory_id() == Const.NO_PARENT_CATEGORY_ID) {
            container = dbHelper.getCampaign(campaign_id);
        } else {
            container = dbHelper.getCategory(getActiveParentCategory_id());
        }

        Tools.setContainerIcon(context, tb_logoButton, container, dbHelper);
        tb_title.setText(container.getName());
        Tools.setTextColor(context, tb_title, container.getNameColor());

        String description = container.getDescription();
        if (description.length() > 0) {
            tb_description.setVisibility(View.VISIBLE);
            tb_description.setText(description);
            Tools.setTextColor(context, tb_description, container.getDescriptionColor());
        } else {
            tb_description.setVisibility(View.GONE);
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
        // Exact class test; a Border gives 1, anything else the default 0.
        if (data[position].getClass().equals(Category.class)) {
            return TYPE_CATEGORY_CONTAINER;
        } else if (data[position].getClass().equals(Border.class)) {
            return TYPE_BORDER;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;

        switch (viewType) {
            case TYPE_CATEGORY_CONTAINER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
                break;
            case TYPE_BORDER:
                // Divider is a bare View sized and coloured from resources, so its holder's fields
                // are null.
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
        switch (getItemViewType(position)) {
            case TYPE_CATEGORY_CONTAINER:
                // Check box is unused; minimum height is icon size plus twice the vertical
                // padding.
                holder.checkBox.setVisibility(View.GONE);
                holder.categoryContainer.setMinHeight((int) (context.getResources().getDimension(R.dimen.container_item_icon_size) + context.getResources().getDimension(R.dimen.container_item_padding_TB) * 2));
                final Category category = (Category) data[position];
                final ConstraintLayout categoryContainer = holder.categoryContainer;

                Tools.setContainerAnimation(context, categoryContainer);
                Tools.setContainerIcon(context, holder.icon, category, dbHelper);
                holder.name.setText(category.getName());
                Tools.setTextColor(context, holder.name, category.getNameColor());

                String description = category.getDescription();
                if (description.length() > 0) {
                    holder.description.setText(description);
                    Tools.setTextColor(context, holder.description, category.getDescriptionColor());
                    holder.description.setVisibility(View.VISIBLE);
                } else {
                    holder.description.setVisibility(View.GONE);
                }

                // Always shown because setData keeps only containers.
                holder.containerMarker.setVisibility(View.VISIBLE);

                categoryContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Descending reloads the list, header, button state and the activity's
                        // stored level together.
                        activeParentCategory_id = category.getId();
                        updateData();
                    }
                });

                break;
            case TYPE_BORDER:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts borders as well as containers.
        return data.length;
    }

    /**
     * Marker type with no state; only its class is compared.
     */
    private class Border {
        private Border() {

        }
    }

    /**
     * Rebuilds everything for the current level and redraws all rows.
     */
    public void updateData() {
        setData();
        notifyDataSetChanged();
    }

    /**
     * Scrolls the matching container to the top if it is at this level; a failed cast of the
     * layout manager is caught and printed.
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

    /**
     * Used by setToolbarHeader to choose between campaign and category.
     */
    public int getActiveParentCategory_id() {
        return activeParentCategory_id;
    }

    /**
     * Neither reloads nor updates the activity's stored level; updateData does both.
     */
    public void setActiveParentCategory_id(int activeParentCategory_id) {
        this.activeParentCategory_id = activeParentCategory_id;
    }

}
