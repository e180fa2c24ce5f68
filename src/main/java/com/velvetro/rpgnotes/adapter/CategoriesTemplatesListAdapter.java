/*
 * Shows template categories in a RecyclerView, with a thin divider row after each one, and lets
 * the user mark templates by tapping or select them by long-pressing. setData turns the category
 * array into alternating Category and Border entries, and getItemViewType picks the row kind from
 * each entry's runtime class. The two id lists passed in by the caller are read on every bind and
 * changed in place by the click handlers. Selection mode is on whenever selectedTemplates is
 * non-empty; in that mode a tap toggles selection instead of marking. The context must be a
 * CategoryTemplatesActivity, because the handlers cast it to update that activity's add button and
 * toolbar mode.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.CategoryTemplatesActivity;
import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import java.util.ArrayList;

public class CategoriesTemplatesListAdapter extends RecyclerView.Adapter<CategoriesTemplatesListAdapter.ViewHolder> {

    private static final int TYPE_CATEGORY = 0;
    private static final int TYPE_BORDER = 1;

    private Context context;
    /**
     * Holds Category and Border objects in turn, so n categories give 2n rows: categories sit at
     * even positions and dividers at odd ones.
     */
    private Object[] data;
    private DatabaseHelper dbHelper;


    /**
     * One-shot request to animate a single container; the first bind of the matching category
     * clears it.
     */
    private boolean needAnimateContainerAppearance = false;
    private int animateAppearanceContainer_id = -1;

    /**
     * Both lists are stored by reference, so every add or remove done here is seen by the caller
     * that owns them.
     */
    private ArrayList<Integer> markedTemplates; //templates marked by a click
    private ArrayList<Integer> selectedTemplates; //templates that are selected

    public CategoriesTemplatesListAdapter(Context context, Category[] data,
                                          DatabaseHelper dbHelper, ArrayList<Integer> markedTemplates,
                                          ArrayList<Integer> selectedTemplates) {
        this.context = context;
        this.dbHelper = dbHelper;
        this.markedTemplates = markedTemplates;
        this.selectedTemplates = selectedTemplates;

        setData(data);
    }

    /**
     * Puts a Border after every category, the last one included. For example, categories with ids
     * 5 and 7 become [cat5, Border(5), cat7, Border(7)].
     */
    private void setData(Category[] data) {
        ArrayList<Object> bufferData = new ArrayList<>();

        for (int i = 0; i < data.length; i++) {
            bufferData.add(data[i]);
            bufferData.add(new Border(data[i].getId()));
        }

        this.data = bufferData.toArray(new Object[bufferData.size()]);
    }

    @Override
    public int getItemViewType(int position) {
        // Compares exact classes, so only a plain Category or Border instance gets one of this
        // adapter's two view types.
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

        switch (viewType) {
            case TYPE_CATEGORY:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);

                break;
            case TYPE_BORDER:
                // The divider is a bare View sized by dimension resources with side margins, so
                // every lookup in its ViewHolder finds nothing and the bind step skips it.
                view = new View(context);
                LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) context.getResources().getDimension(R.dimen.categories_slider_category_margin_B));
                viewParams.leftMargin = (int) context.getResources().getDimension(R.dimen.container_item_padding_LR);
                viewParams.rightMargin = (int) context.getResources().getDimension(R.dimen.container_item_padding_LR);
                view.setLayoutParams(viewParams);
                view.setBackgroundColor(context.getResources().getColor(R.color.colorCategoryBorder));

                break;

        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_CATEGORY:

                // Minimum row height is the icon size plus the top/bottom padding counted twice.
                // For example, a 40 icon with 8 padding gives 56.
                int containerMinHeight = (int) (context.getResources().getDimension(R.dimen.container_item_icon_size) + context.getResources().getDimension(R.dimen.container_item_padding_TB) * 2);
                holder.categoryContainer.setMinHeight(containerMinHeight);

                final Category category = (Category) data[position];

                Tools.setContainerAnimation(context, holder.categoryContainer);

                Tools.setContainerIcon(context, holder.icon, category, dbHelper);

                holder.name.setText(category.getName());
                Tools.setTextColor(context, holder.name, category.getNameColor());
                // Hides the description row when it is empty, so getDescription must not return
                // null.
                if (category.getDescription().length() > 0) {
                    holder.description.setText(category.getDescription());
                    Tools.setTextColor(context, holder.description, category.getDescriptionColor());
                    holder.description.setVisibility(View.VISIBLE);
                } else {
                    holder.description.setVisibility(View.GONE);
                }

                boolean categoryIsMarked = false;
                for (int i = 0; i < markedTemplates.size(); i++) {
                    if (category.getId() == markedTemplates.get(i)) {
                        categoryIsMarked = true;
                        break;
                    }
                }

                if (categoryIsMarked) {
                    holder.categoryContainer.setBackgroundColor(context.getResources().getColor(R.color.colorActiveCategory));
                } else {
                    // The background is cleared explicitly because recycled holders may still show
                    // the marked colour from an earlier row.
                    holder.categoryContainer.setBackground(null);
                }

                boolean isSelected = false;
                for (int i = 0; i < selectedTemplates.size(); i++) {
                    if (category.getId() == selectedTemplates.get(i)) {
                        isSelected = true;
                        break;
                    }
                }

                // Checkboxes appear on every category row as soon as any template is selected,
                // which makes the selection mode visible.
                if (selectedTemplates.size() > 0) {
                    holder.checkBox.setVisibility(View.VISIBLE);
                } else {
                    holder.checkBox.setVisibility(View.GONE);
                }

                if (isSelected) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }

                if (category.getCategoryType() == Const.CATEGORY_TYPE_CATEGORY) {
                    holder.containerMarker.setVisibility(View.GONE);
                } else if (category.getCategoryType() == Const.CATEGORY_TYPE_CONTAINER) {
                    holder.containerMarker.setVisibility(View.VISIBLE);
                }

                //appearance animation
                if (needAnimateContainerAppearance && category.getId() == animateAppearanceContainer_id) {
                    // The flag is reset before the animation runs, so later rebinds of the same
                    // row do not animate it again.
                    needAnimateContainerAppearance = false;
                    Tools.runContainerAppearanceAnimation(context, holder.categoryContainer);
                }

                // Outside selection mode, a tap toggles this id in markedTemplates, refreshes the
                // activity's add button and redraws all rows. In selection mode it toggles
                // selection instead.
                holder.categoryContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!(selectedTemplates.size() > 0)) {
                            boolean isEdit = false;
                            for (int i = 0; i < markedTemplates.size(); i++) {
                                if (category.getId() == markedTemplates.get(i)) {
                                    // remove takes the int index i here, not the id value, so
                                    // exactly the matched slot is dropped.
                                    markedTemplates.remove(i);
                                    isEdit = true;
                                    break;
                                }
                            }
                            if (!isEdit) {
                                markedTemplates.add(category.getId());
                            }

                            ((CategoryTemplatesActivity)context).setAddButtonVisibility();
                            notifyDataSetChanged();

                        } else {
                            selectItem(category, holder.checkBox);
                        }
                    }
                });

                // A long press always goes to selection and returns true to consume the event, so
                // no tap follows it.
                holder.categoryContainer.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        selectItem(category, holder.checkBox);
                        return true;
                    }
                });

                break;
            case TYPE_BORDER:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    /**
     * Toggles the category's id in selectedTemplates and then sets the toolbar mode from the list
     * size: 1 for none, 2 for one, 3 for more. For example, starting empty, selecting id 4 gives
     * size 1 and mode 2; selecting id 9 gives mode 3; deselecting both gives mode 1.
     */
    private void selectItem(Category selectedTemplate, CheckBox checkBox) {
        // Records whether this call starts selection mode, which decides the full redraw further
        // down.
        boolean animateContainer = false;
        if (selectedTemplates.size() == 0) {
            animateContainer = true;
        }
        boolean activeItem = false;
        int activeItem_i = -1;
        for (int i = 0; i < selectedTemplates.size(); i++) {
            if (selectedTemplates.get(i) == selectedTemplate.getId()) {
                activeItem = true;
                activeItem_i = i;
                break;
            }
        }

        if (activeItem) {
            // activeItem_i is a primitive int, so this removes by position rather than by value.
            selectedTemplates.remove(activeItem_i);
            checkBox.setChecked(false);
        } else {
            selectedTemplates.add(selectedTemplate.getId());
            checkBox.setChecked(true);
        }

        // The inequality checks skip setToolbarMod when the mode would not change. Size 0 always
        // resets to mode 1 and redraws so the checkboxes disappear.
        if (selectedTemplates.size() > 1 && ((CategoryTemplatesActivity)context).currentToolbarMod != 3) {
            ((CategoryTemplatesActivity) context).setToolbarMod((short) 3);
        } else if (selectedTemplates.size() == 1 && ((CategoryTemplatesActivity)context).currentToolbarMod != 2) {
            ((CategoryTemplatesActivity) context).setToolbarMod((short) 2);
        } else if (selectedTemplates.size() == 0) {
            ((CategoryTemplatesActivity) context).setToolbarMod((short) 1);

            notifyDataSetChanged();
            return;
        }

        // A full redraw is needed only when selection first starts, to show checkboxes on every
        // row. Otherwise only the tapped checkbox changes, and it was already set directly.
        if (animateContainer) {
            notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the array with its dividers, so row positions change and must not be cached across
     * this call.
     */
    public void updateData(Category[] newData) {
        setData(newData);
        notifyDataSetChanged();

    }

    /**
     * Scrolls the matching category row to the top edge (offset 0). The loop does not stop early,
     * so with duplicate ids the last match wins, and an unknown id does nothing. The RecyclerView
     * must use a LinearLayoutManager.
     */
    public void scrollToActive(RecyclerView rv, int activeCategory_id) {
        for (int i = 0; i < data.length; i++) {
            if (data[i].getClass().equals(Category.class) && ((Category) data[i]).getId() == activeCategory_id) {
                ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            }
        }
    }

    /**
     * An id of -1 means no animation and is ignored. Any other id arms the one-shot flag and
     * redraws so the bind step can run the animation.
     */
    public void animateContainerAppearance(int animateAppearanceContainer_id) {
        if (animateAppearanceContainer_id != -1) {
            this.animateAppearanceContainer_id = animateAppearanceContainer_id;
            needAnimateContainerAppearance = true;

            notifyDataSetChanged();
        }
    }

    /**
     * Used for both row kinds. For divider rows every field stays null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout categoryContainer;
        private ImageView icon;
        private TextView name;
        private TextView description;
        private ImageView containerMarker;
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

    /**
     * Marker entry for the divider row that follows the category with the stored id.
     */
    private class Border {
        private int category_id;

        public Border(int category_id) {
            this.category_id = category_id;
        }
    }


}
