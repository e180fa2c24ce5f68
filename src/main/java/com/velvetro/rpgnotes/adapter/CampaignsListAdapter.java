/*
 * Shows an array of campaigns as rows in a RecyclerView and runs a multi-select mode on a list of
 * campaign ids that the caller owns. A long press on any row toggles that id through selectItem.
 * While the list is non-empty, a tap also toggles; otherwise a tap starts CategoriesActivity for
 * that campaign. selectItem switches the MainActivity toolbar mode by how many ids are selected,
 * and rebinds every row when selection starts or ends so that all checkboxes appear or vanish
 * together. updateData swaps in a new array and keeps the empty-list note in step, and
 * animateContainerAppearance marks one campaign id whose row plays an appearance animation the
 * next time it is bound.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.CategoriesActivity;
import com.velvetro.rpgnotes.MainActivity;
import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.data.Campaign;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import java.util.ArrayList;

public class CampaignsListAdapter extends RecyclerView.Adapter<CampaignsListAdapter.ViewHolder> {
    private Context context;
    private TextView noCampaignsNote;
    /**
     * Rows in display order; a row's RecyclerView position is its index in this array.
     */
    private Campaign[] data;
    private DatabaseHelper dbHelper;
    /**
     * The same list object the caller passed in, with no copy made; selectItem adds and removes
     * ids in place, so the caller always sees the current selection.
     */
    private ArrayList<Integer> selectedCampaignsIds;

    /**
     * A one-shot request set by animateContainerAppearance and cleared when the row whose campaign
     * id equals animateAppearanceContainer_id is bound; -1 means no id.
     */
    private boolean needAnimateContainerAppearance = false;
    private int animateAppearanceContainer_id = -1;

    public CampaignsListAdapter(Context context, Campaign[] data, DatabaseHelper dbHelper,
                                ArrayList<Integer> selectedCampaignsIds, TextView noCampaignsNote){
        this.context = context;
        this.data = data;
        this.dbHelper = dbHelper;
        this.selectedCampaignsIds = selectedCampaignsIds;
        this.noCampaignsNote = noCampaignsNote;
        // The note shows only for an empty array, and updateData repeats this check for each new
        // array.
        if(data.length == 0) noCampaignsNote.setVisibility(View.VISIBLE);
        else noCampaignsNote.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public CampaignsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_campaign, parent, false);
        return new CampaignsListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CampaignsListAdapter.ViewHolder holder, int position) {
        // The minimum row height is the icon size plus top and bottom padding; for example, a 40
        // unit icon with 8 unit padding gives 56.
        holder.campaignContainer.setMinHeight((int) (
                context.getResources().getDimension(R.dimen.container_item_icon_size) +
                        (context.getResources().getDimension(R.dimen.container_item_padding_TB) * 2)));

        Tools.setViewBackgroundToColorContainerToPreventBug(context, holder.campaignContainer);

        Tools.setContainerAnimation(context, holder.campaignContainer);

        final Campaign campaign = data[position];
        Tools.setContainerIcon(context, holder.icon, campaign, dbHelper);
        holder.name.setText(campaign.getName());
        Tools.setTextColor(context, holder.name, campaign.getNameColor());
        if(campaign.getDescription().length()>0) {
            holder.description.setText(campaign.getDescription());
            Tools.setTextColor(context, holder.description, campaign.getDescriptionColor());
            holder.description.setVisibility(View.VISIBLE);
        }else{
            holder.description.setVisibility(View.GONE);
        }

        // This is a linear search of the selected ids. The checkbox shows on every row while
        // anything is selected and is ticked only for selected campaigns. Both states are set
        // explicitly because recycled holders keep the previous row's state.
        boolean inSelected = false;
        for(int i=0; i<selectedCampaignsIds.size(); i++){
            if(campaign.getId() == selectedCampaignsIds.get(i)){
                inSelected = true;
                break;
            }
        }
        if(selectedCampaignsIds.size()>0) holder.checkBox.setVisibility(View.VISIBLE);
        else holder.checkBox.setVisibility(View.GONE);
        if(inSelected) holder.checkBox.setChecked(true);
        else holder.checkBox.setChecked(false);

        // Only the first bind of the matching row plays the animation; if that id is never bound,
        // the flag stays set.
        if(needAnimateContainerAppearance){
            if(campaign.getId() == animateAppearanceContainer_id){
                needAnimateContainerAppearance = false;
                Tools.runContainerAppearanceAnimation(context, holder.campaignContainer);
            }
        }

        holder.campaignContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a selection exists, a tap toggles like a long press instead of opening the
                // campaign.
                if(selectedCampaignsIds.size()>0){
                    selectItem(campaign, holder.checkBox);
                }else{
                    Intent intent = new Intent(context, CategoriesActivity.class);
                    intent.putExtra("extra_campaign_id", campaign.getId());
                    context.startActivity(intent);
                }
            }
        });
        holder.campaignContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectItem(campaign, holder.checkBox);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout campaignContainer;
        private ImageView icon;
        private TextView name;
        private TextView description;
        private CheckBox checkBox;
        public ViewHolder(View view) {
            super(view);
            campaignContainer = view.findViewById(R.id.campaignContainer);
            icon = view.findViewById(R.id.icon);
            name = view.findViewById(R.id.name);
            description = view.findViewById(R.id.description);
            checkBox = view.findViewById(R.id.checkBox);

        }
    }

    /**
     * Toggles one campaign in the shared selection and syncs its checkbox and the toolbar. For
     * example, with nothing selected, a long press adds the id and the size becomes 1, so mode 2
     * is set unless already current; because selection just started, every row is rebound to show
     * checkboxes. A second id gives mode 3, and removing the last id sets mode 1 and rebinds to
     * hide the checkboxes.
     */
    private void selectItem(Campaign item, CheckBox checkBox){
        boolean needExpandCollapse = false;
        if(selectedCampaignsIds.size() == 0) needExpandCollapse = true;
        int index = -1;
        boolean inSelected = false;
        for(int i=0; i<selectedCampaignsIds.size(); i++){
            if(selectedCampaignsIds.get(i) == item.getId()){
                inSelected = true;
                index = i;
                break;
            }
        }
        if(inSelected){
            // index is the position found by the loop above, so this is remove(int), which removes
            // by position rather than by value.
            selectedCampaignsIds.remove(index);
            checkBox.setChecked(false);
        }else{
            selectedCampaignsIds.add(item.getId());
            checkBox.setChecked(true);
        }
        if(selectedCampaignsIds.size() > 1 && ((MainActivity) context).currentToolbarMod != 3)
            ((MainActivity) context).setToolbarMod((short) 3);
        else if(selectedCampaignsIds.size() == 1 && ((MainActivity) context).currentToolbarMod != 2)
            ((MainActivity) context).setToolbarMod((short) 2);
        else if(selectedCampaignsIds.size() == 0) {
            ((MainActivity) context).setToolbarMod((short) 1);
            notifyDataSetChanged();
            return;
        }

        if(needExpandCollapse){
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the array index of the campaign with this id by linear search, or -1 when none
     * matches.
     */
    public int getItemPosition(int id){
        for(int i=0; i<data.length; i++){
            if(data[i].getId() == id)
                return i;
        }
        return -1;
    }

    public void updateData(Campaign[] data){
        this.data = data;
        notifyDataSetChanged();
        if(data.length == 0) noCampaignsNote.setVisibility(View.VISIBLE);
        else noCampaignsNote.setVisibility(View.GONE);
    }

    public void animateContainerAppearance(int id){
        // -1 is ignored, matching the field's no-id value; otherwise all rows are rebound so the
        // target row is bound again and can animate.
        if(id != -1){
            animateAppearanceContainer_id = id;
            needAnimateContainerAppearance = true;
            notifyDataSetChanged();
        }
    }
}
