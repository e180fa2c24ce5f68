/*
 * Lists subjects so the user can toggle which ones are connected to one subject, marking current
 * and removed connections with icons. The caller's currentConnectedSubjects_id list is changed in
 * place by taps. originalConnectedSubjects_id is the starting set and is only read for comparison.
 * Each bind checks the row's id against both sets; each tap toggles the id and redraws every row.
 * The subject being edited is dimmed and has no click handler.
 */
package com.velvetro.rpgnotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import java.util.ArrayList;

public class ConnectionsEditListAdapter extends RecyclerView.Adapter<ConnectionsEditListAdapter.ViewHolder> {

    private Context context;
    private Subject[] data;
    private DatabaseHelper dbHelper;

    /**
     * Connections as they were at the start; compared against the current list to spot removed
     * ones.
     */
    private Integer[] originalConnectedSubjects_id;
    private ArrayList<Integer> currentConnectedSubjects_id;
    /**
     * Id of the subject whose connections are being edited; its own row cannot be toggled.
     */
    private int originalSubject_id;

    public ConnectionsEditListAdapter(Context context, Subject[] data, DatabaseHelper dbHelper, Integer[] originalConnectedSubjects_id, ArrayList<Integer> currentConnectedSubjects_id, int originalSubject_id) {
        this.context = context;
        this.data = data;
        this.dbHelper = dbHelper;
        this.originalConnectedSubjects_id = originalConnectedSubjects_id;
        this.currentConnectedSubjects_id = currentConnectedSubjects_id;
        this.originalSubject_id = originalSubject_id;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject_connection_select, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Same minimum-height formula as the category list: icon size plus top/bottom padding
        // twice.
        int subjectContainerMinHeight = (int) (context.getResources().getDimension(R.dimen.container_item_icon_size) + context.getResources().getDimension(R.dimen.container_item_padding_TB) * 2);
        holder.subjectContainer.setMinHeight(subjectContainerMinHeight);

        Tools.setViewBackgroundToColorContainerToPreventBug(context, holder.subjectContainer);
        Tools.setContainerAnimation(context, holder.subjectContainer);

        Subject subject = data[position];
        final int subject_id = subject.getId();

        Tools.setContainerIcon(context, holder.icon, subject, dbHelper);

        holder.name.setText(subject.getName());
        Tools.setTextColor(context, holder.name, subject.getNameColor());
        // An empty description hides its view, so getDescription must not return null.
        if (subject.getDescription().length() > 0) {
            holder.description.setText(subject.getDescription());
            Tools.setTextColor(context, holder.description, subject.getDescriptionColor());
            holder.description.setVisibility(View.VISIBLE);
        } else {
            holder.description.setVisibility(View.GONE);
        }

        //if subject was connected originally
        boolean isOriginalConnectedSubject = false;
        for (int i = 0; i < originalConnectedSubjects_id.length; i++) {
            if (subject_id == originalConnectedSubjects_id[i]) {
                isOriginalConnectedSubject = true;
                break;
            }
        }

        //if subject should be connected
        boolean isConnected = false;
        for (int i = 0; i < currentConnectedSubjects_id.size(); i++) {
            if (subject_id == currentConnectedSubjects_id.get(i)) {
                isConnected = true;
                break;
            }
        }

        // Three outcomes: currently connected gives the solid icon in the active colour; connected
        // originally but removed now gives the broken icon; otherwise no icon. For example,
        // original {3} and current {} show subject 3 as broken.
        if (isConnected) {
            holder.connectionIcon.setImageResource(R.drawable.image_connection);
            Tools.setImageColor(holder.connectionIcon, context.getResources().getColor(R.color.colorConnectionActive));
            holder.connectionIcon.setVisibility(View.VISIBLE);
        } else if (isOriginalConnectedSubject) {
            holder.connectionIcon.setImageResource(R.drawable.image_connection_broken);
            Tools.setImageColor(holder.connectionIcon, context.getResources().getColor(R.color.colorConnectionBroken));
            holder.connectionIcon.setVisibility(View.VISIBLE);
        } else {
            holder.connectionIcon.setVisibility(View.GONE);
        }

        if (subject_id == originalSubject_id) {
            holder.subjectContainer.setAlpha(0.5F);
            // a recycled holder may still carry a listener from another subject
            holder.subjectContainer.setOnClickListener(null);
        } else {
            // Alpha is set back to full because a recycled holder may have been dimmed for the
            // edited subject.
            holder.subjectContainer.setAlpha(1.0F);

            holder.subjectContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItem(subject_id);
                }
            });
        }

    }

    /**
     * Toggles the id in the shared list. For example, [2, 5] with 5 tapped becomes [2], and with 8
     * tapped becomes [2, 5, 8]. remove takes the index i, not the id.
     */
    private void selectItem(int selectedConnectionSubject_id) {
        boolean isEdit = false;
        for (int i = 0; i < currentConnectedSubjects_id.size(); i++) {
            if (selectedConnectionSubject_id == currentConnectedSubjects_id.get(i)) {
                currentConnectedSubjects_id.remove(i);
                isEdit = true;
                break;
            }
        }
        if (!isEdit) {
            currentConnectedSubjects_id.add(selectedConnectionSubject_id);
        }

        // Redraws all rows so the tapped row's connection icon reflects the new state.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    /**
     * Replaces only the subject array; both connection sets stay unchanged, so marks carry over to
     * the new rows.
     */
    public void updateData(Subject[] newData) {
        data = newData;

        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout subjectContainer;
        private ImageView icon;
        private TextView name;
        private TextView description;
        private ImageView connectionIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            subjectContainer = itemView.findViewById(R.id.subjectContainer);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            description = itemView.findViewById(R.id.description);
            connectionIcon = itemView.findViewById(R.id.connectionIcon);

        }
    }
}
