/*
 * Shows container styles in a RecyclerView with a thin divider row after each style, and lets the
 * user either pick one style or select several. setData turns the style array into a flat data
 * array of style and Border entries, and it also shows or hides the empty-list note.
 * getItemViewType tells the two kinds apart by their runtime class. The shared selectedStyles list
 * controls the mode: while it holds any id, every style row shows a checkbox and a tap toggles
 * selection; otherwise a tap passes the style id to the listener. selectItem changes that list in
 * place and rebinds every row when the mode flips. animateContainerAppearance sets a one-shot flag
 * that the next bind of the matching style uses up.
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

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.data.ContainerStyle;
import com.velvetro.rpgnotes.fragment.ContainerStyleSelectFragment;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import java.util.ArrayList;

public class ManageContainerStylesListAdapter extends RecyclerView.Adapter<ManageContainerStylesListAdapter.ViewHolder>{

    //types of data
    private static final int TYPE_STYLE = 0;
    /**
     * View type codes returned by getItemViewType: a style row inflates the item layout, and a
     * border row is a plain coloured View built in code.
     */
    private static final int TYPE_BORDER = 1;

    private Context context;
    private DatabaseHelper dbHelper;
    /**
     * Alternates ContainerStyle and Border entries, so n styles give 2n items and style k sits at
     * adapter position 2k.
     */
    private Object[] data;
    private ContainerStyleSelectFragment.OnStyleHasChangedListener listener;
    /**
     * Shared with the caller by reference: selectItem adds and removes ids directly in this list,
     * and a non-empty list means selection mode is on.
     */
    private ArrayList<Integer> selectedStyles;
    /**
     * One-shot request set by animateContainerAppearance; the first bind of the matching style
     * clears it, so the animation runs once.
     */
    private boolean needAnimateContainerAppearance = false;
    private int animateAppearanceContainer_id = -1;
    /**
     * Hint view outside the list, visible only when the style array is empty.
     */
    private TextView noStylesNote;

    public ManageContainerStylesListAdapter(Context context, ContainerStyle[] styles, DatabaseHelper dbHelper, ContainerStyleSelectFragment.OnStyleHasChangedListener listener, ArrayList<Integer> selectedStyles, TextView noStylesNote) {
        this.context = context;
        this.dbHelper = dbHelper;
        this.listener = listener;
        this.selectedStyles = selectedStyles;
        this.noStylesNote = noStylesNote;

        setData(styles);
    }

    /**
     * For example, styles [A, B] give data [A, Border(A), B, Border(B)], so the last style is also
     * followed by a divider.
     */
    private void setData(ContainerStyle[] styles) {
        //add stiles and spacers here (borders)
        ArrayList<Object> dataList = new ArrayList<>();
        for (int i = 0; i < styles.length; i++) {
            dataList.add(styles[i]);
            dataList.add(new Border(styles[i].getId()));
        }
        data = dataList.toArray(new Object[dataList.size()]);

        //check if need to show the note
        if (styles.length > 0) {
            noStylesNote.setVisibility(View.GONE);
        } else {
            noStylesNote.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Exact class comparison, not instanceof; any other class falls back to the base adapter's
        // default type.
        if (data[position].getClass().equals(ContainerStyle.class)) {
            return TYPE_STYLE;
        } else if (data[position].getClass().equals(Border.class)) {
            return TYPE_BORDER;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = null;
        switch (viewType) {
            case TYPE_STYLE:
                //inflate view
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_container_style, parent, false);
                break;
            case TYPE_BORDER:
                //create just a border between styles
                v = new View(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int)context.getResources().getDimension(R.dimen.categories_slider_category_margin_B));
                layoutParams.leftMargin = (int)context.getResources().getDimension(R.dimen.container_item_padding_LR);
                layoutParams.rightMargin = (int)context.getResources().getDimension(R.dimen.container_item_padding_LR);
                v.setLayoutParams(layoutParams);
                v.setBackgroundColor(context.getResources().getColor(R.color.colorCategoryBorder));
                break;
        }
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        int vType = getItemViewType(position);
        switch (vType) {
            case TYPE_STYLE:
                //set min height to fit the icon with its paddings
                holder.styleContainer.setMinHeight((int)(context.getResources().getDimension(R.dimen.container_item_icon_size) + context.getResources().getDimension(R.dimen.container_item_padding_TB) * 2f));
                //set info
                final ContainerStyle style = (ContainerStyle) data[position];
                final ConstraintLayout styleContainer = holder.styleContainer;
                boolean isSelected = false;
                // Linear scan of the selected ids to decide this row's checkbox state.
                for (int i = 0; i < selectedStyles.size(); i++) {
                    if (style.getId() == selectedStyles.get(i)) {
                        isSelected = true;
                        break;
                    }
                }
                //check if will need to show checkboxes
                if (selectedStyles.size() > 0) {
                    holder.checkBox.setVisibility(View.VISIBLE);
                } else {
                    holder.checkBox.setVisibility(View.GONE);
                }
                //set checkbox if style is selected
                if (isSelected) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
                //set various info
                Tools.setContainerAnimation(context, styleContainer);
                Tools.setContainerIcon(context, holder.icon, style, dbHelper);
                holder.name.setText(style.getName());
                Tools.setTextColor(context, holder.name, style.getNameColor());
                if (style.getDescription().length() > 0) {
                    holder.description.setText(style.getDescription());
                    Tools.setTextColor(context, holder.description, style.getDescriptionColor());
                    holder.description.setVisibility(View.VISIBLE);
                } else {
                    holder.description.setVisibility(View.GONE);
                }
                //animate container appearance if it was requested for this style
                if (needAnimateContainerAppearance && style.getId() == animateAppearanceContainer_id) {
                    //reset for the next time
                    needAnimateContainerAppearance = false;
                    Tools.runContainerAppearanceAnimation(context, holder.styleContainer);
                }
                //set on click listener
                styleContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedStyles.size() > 0) {
                            //selection mode is on, so just select style
                            selectItem(style, holder.checkBox);
                        } else {
                            //selection mode is off, so pass the chosen style to the listener
                            listener.setStyle(((ContainerStyle) data[position]).getId());
                        }
                    }
                });
                //set on long click listener, to select styles
                styleContainer.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        //select style
                        selectItem(style, holder.checkBox);
                        return true;
                    }
                });

                break;
            case TYPE_BORDER:
                //no data to inflate
                break;
        }
    }

    /**
     * Toggles the style's id in selectedStyles and its checkbox, then notifies the listener. The
     * list size is checked before and after the change: with an empty list, selecting one style
     * sets firstSelected, and later unselecting that same style sets lastSelected. Either case
     * triggers a full rebind so that all checkboxes appear or disappear. Toggles inside an active
     * selection only update this row's checkbox.
     */
    private void selectItem(ContainerStyle style, CheckBox checkBox) {
        boolean firstSelected = false;
        if (selectedStyles.size() == 0) {
            //this is the first selected style
            firstSelected = true;
        }
        boolean isSelected = false;
        int index = -1;
        for (int i = 0; i < selectedStyles.size(); i++) {
            if (selectedStyles.get(i) == style.getId()) {
                isSelected = true;
                index = i;
                break;
            }
        }
        if (isSelected) {
            //unselect style
            selectedStyles.remove(index);
            //uncheck selection checkbox
            checkBox.setChecked(false);
        } else {
            //select style
            selectedStyles.add(style.getId());
            //check selection checkbox
            checkBox.setChecked(true);
        }
        boolean lastSelected = false;
        if (selectedStyles.size() == 0) {
            //this was the last selected style
            lastSelected = true;
        }

        // The listener hears about every toggle, before any rebind.
        listener.styleSelected();

        //notify if previously there was no selected styles, and now there are some or vice versa
        if (firstSelected || lastSelected) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    /**
     * Finds the style with the given id and puts its row at the top with zero offset; i counts
     * border rows too, so it is the real adapter position. If the layout manager is not a
     * LinearLayoutManager, the cast throws, and the exception is caught and printed.
     */
    public void scrollToActive(RecyclerView recyclerView, int activeStyle_id) {
        //scroll to active style (previously selected style)
        for (int i = 0; i < data.length; i++) {
            if (data[i].getClass().equals(ContainerStyle.class)) {
                if (((ContainerStyle) data[i]).getId() == activeStyle_id) {
                    //scroll to this style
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
     * Rebuilds the interleaved array and the note's visibility, then rebinds all rows;
     * selectedStyles is left as it is.
     */
    public void updateData(ContainerStyle[] styles) {
        //add stiles and spacers here (borders)
        setData(styles);

        notifyDataSetChanged();
    }

    //style border
    private class Border {
        private int style_id;
        public Border(int style_id)  {
            this.style_id = style_id;
        }
    }

    /**
     * Border rows are plain Views with no children and no id, so these lookups return null for
     * them; binding does nothing for borders, so those fields are never touched.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private TextView name, description;
        private ImageView icon;
        private ConstraintLayout styleContainer;

        public ViewHolder(View itemView) {
            super(itemView);

            styleContainer = itemView.findViewById(R.id.styleContainer);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            description = itemView.findViewById(R.id.description);
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }

    /**
     * An id of -1 is ignored; otherwise the id is recorded and all rows are rebound so the
     * matching row animates on its next bind.
     */
    public void animateContainerAppearance(int animateAppearanceContainer_id) {
        if (animateAppearanceContainer_id != -1) {
            this.animateAppearanceContainer_id = animateAppearanceContainer_id;
            needAnimateContainerAppearance = true;
            notifyDataSetChanged();
        }
    }
}
