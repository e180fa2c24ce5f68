/*
 * Lists the categories of one campaign under the parent category currently active in
 * CategoriesActivity, with a thin divider row after each category. It runs the same multi-select
 * mode as the campaign list on an id list that the caller owns. setData reads the categories from
 * the database and builds the mixed data array; getItemViewType tells categories from dividers,
 * and onBindViewHolder binds only the categories. A tap either toggles selection or, depending on
 * the category type, opens SubjectsActivity or asks the activity to show a subcategory level, and
 * updateData rebuilds the array. Single-row and multi-row appearance animations are requested by
 * id and play once as the matching rows are bound.
 */
package com.velvetro.rpgnotes.adapter;

import android.content.Context;
import android.content.Intent;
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

import com.velvetro.rpgnotes.CategoriesActivity;
import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.SubjectsActivity;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import java.util.ArrayList;

public class CategoriesListAdapter extends RecyclerView.Adapter<CategoriesListAdapter.ViewHolder> {
    private Context context;
    /**
     * The campaign whose categories setData queries.
     */
    private int campaign_id;
    private DatabaseHelper dbHelper;
    /**
     * Holds mixed Category and Border objects; setData describes their layout.
     */
    private Object[] data;

    private static final int TYPE_CATEGORY = 0;
    private static final int TYPE_BORDER = 1;
    private ArrayList<Integer> selectedCategories;

    private boolean needAnimateContainerAppearance = false;
    private int animateAppearanceContainer_id = -1; //id of container that should be animated

    /**
     * Set by animateContainersAppearance. It is cleared only when a category row is bound after
     * every id in the list has been consumed.
     */
    private boolean needAnimateContainersAppearance = false;
    private ArrayList<Integer> animateAppearanceContainers_ids = new ArrayList<Integer>(); //ids of containers that should be animated

    /**
     * Takes a CategoriesActivity because setData, the selection code and the navigation code all
     * cast context to it.
     */
    public CategoriesListAdapter(CategoriesActivity context, int campaign_id, DatabaseHelper dbHelper,
                                 ArrayList<Integer> selectedCategories){
        this.context = context;
        this.campaign_id = campaign_id;
        this.dbHelper = dbHelper;
        this.selectedCategories = selectedCategories;
        setData();
    }

    /**
     * Puts a Border after each category, the last one included, so n categories give 2n items. For
     * three categories the array is C, B, C, B, C, B, with categories at positions 0, 2 and 4. The
     * parent filter is the activity's active parent id at the moment of the call.
     */
    private void setData(){
        ArrayList<Object> newData = new ArrayList<>();
        Category[] categories = dbHelper.getCategories(campaign_id, ((CategoriesActivity) context).getActiveParentCategory_id());
        for(int i=0; i<categories.length; i++){
            newData.add(categories[i]);
            newData.add(new Border());
        }
        data = newData.toArray(new Object[newData.size()]);
    }

    @Override
    public int getItemViewType(int position) {
        // Exact class equality decides the type; any other class falls back to the base adapter's
        // default type.
        if(data[position].getClass().equals(Category.class)){
            return TYPE_CATEGORY;
        }else if(data[position].getClass().equals(Border.class)){
            return TYPE_BORDER;
        } else{
            return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public CategoriesListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_CATEGORY:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
                break;
            case TYPE_BORDER:
                // The divider is a plain View with no children. Its height is the category
                // bottom-margin dimension, and it is inset by the row side padding on both sides.
                view = new View(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (int)context.getResources().getDimension(R.dimen.categories_slider_category_margin_B)
                );
                params.leftMargin = (int) context.getResources().getDimension(R.dimen.container_item_padding_LR);
                params.rightMargin = (int) context.getResources().getDimension(R.dimen.container_item_padding_LR);
                view.setLayoutParams(params);
                view.setBackgroundColor(context.getResources().getColor(R.color.colorCategoryBorder));
                break;
        }

        // For a divider, findViewById leaves every ViewHolder field null because the plain View
        // has no children; only category rows read those fields.
        return new CategoriesListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CategoriesListAdapter.ViewHolder holder, int position) {
        int type = getItemViewType(position);

        switch (type){
            case TYPE_CATEGORY:
                bindCategory(holder, position);
                break;
            case TYPE_BORDER:
                //Nothing
                break;
            default:
                break;
        }
    }

    /**
     * Fills a category row from data[position]. The position must hold a Category, which
     * onBindViewHolder ensures by checking the view type first.
     */
    private void bindCategory(@NonNull final CategoriesListAdapter.ViewHolder holder, int position) {
        holder.categoryContainer.setMinHeight((int) (
                context.getResources().getDimension(R.dimen.container_item_icon_size) +
                        (context.getResources().getDimension(R.dimen.container_item_padding_TB) * 2)));

        final Category category = (Category) data[position];
        final ConstraintLayout container = holder.categoryContainer;
        Tools.setContainerAnimation(context, container);

        Tools.setContainerIcon(context, holder.icon, category, dbHelper);
        holder.name.setText(category.getName());
        Tools.setTextColor(context, holder.name, category.getNameColor());

        if(category.getDescription().length()>0) {
            holder.description.setText(category.getDescription());
            Tools.setTextColor(context, holder.description, category.getDescriptionColor());
            holder.description.setVisibility(View.VISIBLE);
        }else{
            holder.description.setVisibility(View.GONE);
        }

        // Restores full opacity on each bind so a recycled holder does not keep an alpha that was
        // set on it earlier.
        container.setAlpha(1.0F);

        // Checkbox visibility and tick are both set explicitly because holders are reused between
        // rows; the checkbox is visible on all rows while any category is selected.
        boolean inSelected = false;
        for(int i=0; i<selectedCategories.size(); i++){
            if(category.getId() == selectedCategories.get(i)){
                inSelected = true;
                break;
            }
        }
        if(selectedCategories.size()>0) holder.checkBox.setVisibility(View.VISIBLE);
        else holder.checkBox.setVisibility(View.GONE);
        if(inSelected) holder.checkBox.setChecked(true);
        else holder.checkBox.setChecked(false);

        if(needAnimateContainerAppearance){
            if(category.getId() == animateAppearanceContainer_id){
                needAnimateContainerAppearance = false;
                Tools.runContainerAppearanceAnimation(context, holder.categoryContainer);
            }
        }

        // Each id is removed from the list when its row is first bound, so each id animates once.
        // Once the list is empty, the next category bind clears the flag.
        if(needAnimateContainersAppearance){
            if(animateAppearanceContainers_ids.size() != 0){
                for(int i=0; i<animateAppearanceContainers_ids.size(); i++){
                    if(category.getId() == animateAppearanceContainers_ids.get(i)){
                        animateAppearanceContainers_ids.remove(i);
                        Tools.runContainerAppearanceAnimation(context, holder.categoryContainer);
                        break;
                    }
                }
            }
            else{
                needAnimateContainersAppearance = false;
            }
        }

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visibility check skips rows not yet rebound since selection began, because
                // those still have their checkbox hidden.
                if(selectedCategories.size()>0){
                    if(holder.checkBox.getVisibility() == View.VISIBLE) {
                        selectItem(category, holder.checkBox);
                    }
                }else{
                    // CATEGORY_TYPE_CATEGORY opens the category's subjects, CATEGORY_TYPE_CONTAINER
                    // shows its subcategories in this screen, and any other type does nothing on
                    // tap.
                    switch(category.getCategoryType()){
                        case Const.CATEGORY_TYPE_CATEGORY: //Open subjects
                            Intent intent = new Intent(context, SubjectsActivity.class);
                            intent.putExtra("extra_category_id", category.getId());
                            context.startActivity(intent);
                            break;
                        case Const.CATEGORY_TYPE_CONTAINER: //Open sub categories
                            ((CategoriesActivity)context).changeActiveCategoryParent(category.getId());
                            break;
                    }
                }
            }
        });
        container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectItem(category, holder.checkBox);
                return true;
            }
        });

        // The marker shows only for CATEGORY_TYPE_CONTAINER categories, the ones that hold
        // subcategories.
        if(category.getCategoryType() == Const.CATEGORY_TYPE_CONTAINER){
            holder.containerMarker.setVisibility(View.VISIBLE);
        }else{
            holder.containerMarker.setVisibility(View.GONE);
        }
    }

    /**
     * Marks divider entries in data; it carries no fields, and only its class is checked.
     */
    private class Border {
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout categoryContainer;
        private ImageView icon;
        private TextView name;
        private TextView description;
        private ImageView containerMarker;
        private CheckBox checkBox;
        public ViewHolder(View view) {
            super(view);
            categoryContainer = view.findViewById(R.id.categoryContainer);
            icon = view.findViewById(R.id.icon);
            name = view.findViewById(R.id.name);
            description = view.findViewById(R.id.description);
            containerMarker = view.findViewById(R.id.containerMarker);
            checkBox = view.findViewById(R.id.checkBox);

        }
    }

    /**
     * Works the same way as the campaign list's toggle. index is the position found by the loop,
     * so remove(int) drops the id by position. The toolbar goes to mode 2 for one selected id, 3
     * for more than one and 1 for none. The whole list is rebound when selection starts from empty
     * or ends at empty so that every checkbox appears or hides.
     */
    private void selectItem(Category item, CheckBox checkBox){
        boolean needExpandCollapse = false;
        if(selectedCategories.size() == 0) needExpandCollapse = true;
        int index = -1;
        boolean inSelected = false;
        for(int i=0; i<selectedCategories.size(); i++){
            if(selectedCategories.get(i) == item.getId()){
                inSelected = true;
                index = i;
                break;
            }
        }
        if(inSelected){
            selectedCategories.remove(index);
            checkBox.setChecked(false);
        }else{
            selectedCategories.add(item.getId());
            checkBox.setChecked(true);
        }
        if(selectedCategories.size() > 1 && ((CategoriesActivity) context).currentToolbarMod != 3)
            ((CategoriesActivity) context).setToolbarMod((short) 3);
        else if(selectedCategories.size() == 1 && ((CategoriesActivity) context).currentToolbarMod != 2)
            ((CategoriesActivity) context).setToolbarMod((short) 2);
        else if(selectedCategories.size() == 0) {
            ((CategoriesActivity) context).setToolbarMod((short) 1);
            notifyDataSetChanged();
            return;
        }

        if(needExpandCollapse){
            notifyDataSetChanged();
        }
    }

    /**
     * Re-reads the categories for whichever parent the activity reports as active now, then
     * rebinds all rows.
     */
    public void updateData(){
        setData();
        notifyDataSetChanged();
    }

    /**
     * Only Category entries are compared, so divider positions are skipped. On a match, the list
     * brings that adapter position to the top with zero offset. The LinearLayoutManager cast sits
     * inside the try, so any other manager type only prints a stack trace.
     */
    public void scrollToActive(RecyclerView list, int activeCategoryId){
        for(int i=0; i<data.length;i++){
            if(data[i].getClass().equals(Category.class)){
                if(((Category) data[i]).getId() == activeCategoryId) {
                    try {
                        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * -1 is ignored; otherwise one row is marked for a single appearance animation and all rows
     * are rebound.
     */
    public void animateContainerAppearance(int id){
        if(id != -1){
            animateAppearanceContainer_id = id;
            needAnimateContainerAppearance = true;
            notifyDataSetChanged();
        }
    }

    /**
     * Null or empty input is ignored. Otherwise the pending ids are replaced, not merged, by a
     * fresh list, and all rows are rebound so each matching row animates once.
     */
    public void animateContainersAppearance(int[] ids){
        if(ids != null && ids.length > 0){
            animateAppearanceContainers_ids = new ArrayList<>();
            for(int i=0; i<ids.length; i++){
                animateAppearanceContainers_ids.add(ids[i]);
            }
            needAnimateContainersAppearance = true;
            notifyDataSetChanged();
        }
    }
}
