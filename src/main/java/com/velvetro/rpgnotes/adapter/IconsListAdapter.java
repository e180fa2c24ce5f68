/*
 * Shows a grid of default and user icons for one tag and reports taps to an OnIconSelectListener
 * that holds the current selection. The icon selected at construction is remembered, scrolled to,
 * and reported once through onIconSelected when its cell is first bound. Each bind sizes the cell,
 * marks favourites and highlights the icon matching the listener's selection. A tap selects an
 * icon or clears the selection, then redraws all cells. updateData reloads the icons for the same
 * tag and refreshes the empty-list note.
 */
package com.velvetro.rpgnotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.data.DefaultIcon;
import com.velvetro.rpgnotes.data.Icon;
import com.velvetro.rpgnotes.data.UserIcon;
import com.velvetro.rpgnotes.fragment.ContainerIconEditFragment;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

public class IconsListAdapter extends RecyclerView.Adapter<IconsListAdapter.ViewHolder> {

    private Context context;
    private int iconSize;
    private int iconPadding;
    private Icon[] data;
    private DatabaseHelper dbHelper;
    private TextView iconsListNote;
    /**
     * The tag whose icons are listed. updateData reads favourites for 0 and icons by tag for any
     * other id, and the note text also depends on it.
     */
    private int iconTag_id;

    private ContainerIconEditFragment.OnIconSelectListener onIconSelectListener;

    /**
     * The selection at the time the adapter was built, used to scroll to that icon and to report
     * its first bind.
     */
    private final int startIcon_id;
    private final short startIconType;

    /**
     * Stays set until the start icon has been bound once or any icon is tapped.
     */
    boolean isStarting = true;

    public IconsListAdapter(Context context, Icon[] data, int iconTag_id, ContainerIconEditFragment.OnIconSelectListener onIconSelectListener, RecyclerView iconsList, DatabaseHelper dbHelper, TextView iconsListNote, int iconSize, int iconPadding) {
        this.context = context;
        this.data = data;
        this.iconTag_id = iconTag_id;
        this.onIconSelectListener = onIconSelectListener;
        this.dbHelper = dbHelper;
        this.iconsListNote = iconsListNote;
        this.iconSize = iconSize;
        this.iconPadding = iconPadding;
        startIcon_id = onIconSelectListener.getSelectedIcon_id();
        startIconType = onIconSelectListener.getSelectedIconType();

        setIconsListNote();

        // Matches on both id and icon type, so only the selected icon is scrolled to.
        for (int i = 0; i < data.length; i++) {
            if (data[i].getId() == startIcon_id && data[i].getIconType() == startIconType) {
                GridLayoutManager manager = (GridLayoutManager) iconsList.getLayoutManager();
                manager.scrollToPositionWithOffset(i, 0);
            }
        }
    }

    @NonNull
    @Override
    public IconsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_icon, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IconsListAdapter.ViewHolder holder, int position) {
        //Basic
        final short iconType = data[position].getIconType();
        final int icon_id = data[position].getId();

        Tools.setButtonAnimation(context, holder.icon);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.icon.getLayoutParams();
        // Each cell is forced square at iconSize, with iconPadding on all four sides.
        params.height = params.width = iconSize;
        holder.icon.setLayoutParams(params);
        holder.icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);

        //Favorites icon
            if (data[position].isFavorite()) {
                holder.favoritesIcon.setVisibility(View.VISIBLE);
            } else {
                holder.favoritesIcon.setVisibility(View.GONE);
            }

        //Selected background
            if (onIconSelectListener.getSelectedIcon_id() == icon_id && onIconSelectListener.getSelectedIconType() == iconType) {
                holder.icon.setBackgroundColor(context.getResources().getColor(R.color.colorContainerSelected));
            } else {
                holder.icon.setBackground(null);
            }
        //Set icon by type
        switch (iconType) {
            case Const.ICON_TYPE_DEFAULT:
                Tools.setDefaultIcon(context, holder.icon, ((DefaultIcon) data[position]).getIconResource_id(context));
                // Default icons are always tinted with the default palette colour; user icons are
                // tinted only when their isTint flag is set.
                Tools.setImageColor(context, holder.icon, "paletteColor_default");

                // Reports the start icon once, so the listener receives the selection when the
                // list first shows it. Later binds skip this because isStarting is then false.
                if (isStarting) {
                    if (icon_id == startIcon_id && startIconType == Const.ICON_TYPE_DEFAULT) {
                        isStarting = false;
                        holder.icon.setBackgroundColor(context.getResources().getColor(R.color.colorContainerSelected));
                        onIconSelectListener.onIconSelected(icon_id, Const.ICON_TYPE_DEFAULT);
                    }
                }

                break;

            case Const.ICON_TYPE_USER:

                Tools.setUserIcon(context, holder.icon, (UserIcon) data[position]);

                if (((UserIcon) data[position]).isTint()) {
                    Tools.setImageColor(context, holder.icon, "paletteColor_default");
                }

                if (isStarting) {
                    if (icon_id == startIcon_id && startIconType == Const.ICON_TYPE_USER) {
                        isStarting = false;
                        holder.icon.setBackgroundColor(context.getResources().getColor(R.color.colorContainerSelected));
                        onIconSelectListener.onIconSelected(icon_id, Const.ICON_TYPE_USER);
                    }
                }
                break;
        }


        //On icon click
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStarting = false;

                // Tapping the selected icon clears the selection, which is reported as id
                // NO_ICON_ID with type ICON_TYPE_NO_ICON.
                if (icon_id == onIconSelectListener.getSelectedIcon_id() && iconType == onIconSelectListener.getSelectedIconType()) {
                    onIconSelectListener.onIconSelected(Const.NO_ICON_ID, Const.ICON_TYPE_NO_ICON);
                } else {
                    onIconSelectListener.onIconSelected(icon_id, iconType);
                }


                // Redraws every cell so both the old and the new highlight update.
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private ImageView favoritesIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            favoritesIcon = itemView.findViewById(R.id.favoritesIcon);
        }
    }

    public void updateData() {

        // Tag 0 reloads favourites and any other tag reloads by its id.
        if (iconTag_id == 0) {
            data = dbHelper.getFavoritesIcons();
        } else {
            data = dbHelper.getIconsByTag(iconTag_id);
        }

        notifyDataSetChanged();

        // Runs after the reload so the note reflects the new count.
        setIconsListNote();
    }

    private void setIconsListNote() {
        // Tag 2 leaves the note untouched. For other tags an empty list shows the favourites note
        // for tag 0 or the user-icons note for tags 1 and 3, and every other case hides it.
        if (iconTag_id != 2) {
            if (getItemCount() == 0) {
                if (iconTag_id == 0) {
                    iconsListNote.setText(context.getString(R.string.manage_container_icons_list_favorites_note));
                    iconsListNote.setVisibility(View.VISIBLE);
                } else if (iconTag_id == 1) {
                    iconsListNote.setText(context.getString(R.string.manage_container_icons_list_user_note));
                    iconsListNote.setVisibility(View.VISIBLE);
                } else if (iconTag_id == 3) {
                    iconsListNote.setText(context.getString(R.string.manage_container_icons_list_user_note));
                    iconsListNote.setVisibility(View.VISIBLE);
                } else {
                    iconsListNote.setVisibility(View.GONE);
                }
            } else {
                iconsListNote.setVisibility(View.GONE);
            }
        }
    }


}
