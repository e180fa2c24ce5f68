/*
 * Builds a two-level list of the subjects connected to the current subject, with each group headed
 * by the category that holds those subjects. setData walks the campaign's category tree through
 * getAllCategoriesList and matches each connection's other subject to a category. It flattens the
 * result into one Container array of headers and subjects, which getItemViewType,
 * onCreateViewHolder and onBindViewHolder read by position. Taps and long presses toggle ids in
 * the listener's selected-subjects list, and selectItem switches the toolbar mode and redraws rows
 * when selection mode starts or ends. updateData reloads the array, updates the empty-list note
 * from the new count and redraws.
 */
package com.velvetro.rpgnotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.SubjectActivity;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.data.Connection;
import com.velvetro.rpgnotes.data.Container;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.fragment.SubjectConnectionsFragment;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import java.util.ArrayList;
import java.util.Collections;

public class ConnectionsListAdapter extends RecyclerView.Adapter<ConnectionsListAdapter.ViewHolder> {

    private SubjectConnectionsFragment fragment;
    private SubjectConnectionsFragment.SubjectConnectionsListener subjectConnectionsListener;
    private DatabaseHelper dbHelper;

    /**
     * Flat row list in which each Category is followed directly by its connected Subjects;
     * categories with no connected subject get no row.
     */
    private Container[] data;
    private Context context;
    /**
     * Ids of the subjects picked in selection mode. An empty list means normal mode, where rows
     * open the subject and show the comment button.
     */
    private ArrayList<Integer> selectedSubjects;
    /**
     * Visible only while the row list is empty.
     */
    private TextView noConnectionsNote;

    public ConnectionsListAdapter(Context context, SubjectConnectionsFragment fragment, SubjectConnectionsFragment.SubjectConnectionsListener subjectConnectionsListener, TextView noConnectionsNote) {
        this.context = context;
        this.fragment = fragment;
        this.subjectConnectionsListener = subjectConnectionsListener;
        this.dbHelper = subjectConnectionsListener.getDatabaseHelper();
        selectedSubjects = subjectConnectionsListener.getSelectedSubjects();
        this.noConnectionsNote = noConnectionsNote;
        // setData must run before setNoConnectionsNote, because the note reads the item count from
        // data.
        setData();
        setNoConnectionsNote();
    }

    /**
     * Recursively collects categories below the given parent, and NO_PARENT_CATEGORY_ID is passed
     * for the top level. Type 1 categories are only descended into and never returned. Type 0
     * categories are returned. Any other type is dropped along with its children.
     */
    private ArrayList<Category> getAllCategoriesList(int perentCategory_id) {
        ArrayList<Category> result = new ArrayList<>();
        Category[] childCategories;
        // The campaign is derived from the current subject's category, so every recursion level
        // queries the same campaign again. This needs the current subject and its category to load
        // from the database.
        int campaign_id = dbHelper.getCategory(dbHelper.getSubject(subjectConnectionsListener.getSubject_id()).getCategory_id()).getCampaign_id();
        childCategories = dbHelper.getCategories(campaign_id, perentCategory_id);

        for (int i = 0; i < childCategories.length; i++) {
            if (childCategories[i].getCategoryType() == Const.CATEGORY_TYPE_CONTAINER) {
                result.addAll(getAllCategoriesList(childCategories[i].getId()));
            } else if (childCategories[i].getCategoryType() == Const.CATEGORY_TYPE_CATEGORY) {
                result.add(childCategories[i]);
            }
        }

        return result;
    }

    private void setData() {
        ArrayList<Container> newData = new ArrayList<>();

        //Load connections
        Connection[] connections = dbHelper.getConnections(subjectConnectionsListener.getSubject_id());
        // With no connections at all, the category scan is skipped and the list stays empty.
        if (connections.length == 0) {
            data = new Container[0];
            return;
        }

        //Get all categories
        ArrayList<Category> categories = getAllCategoriesList(Const.NO_PARENT_CATEGORY_ID);

        //Get subjects with active category_id
        for (int i = 0; i < categories.size(); i++) {
            Category currentCategory = categories.get(i);
            ArrayList<Subject> connectedSubjectsFromCurrentCategory = new ArrayList<>();
            // Every connection is checked against every category, so the number of subject lookups
            // is categories times connections.
            for (int i1 = 0; i1 < connections.length; i1++) {
                int subject_id;
                // A connection stores two subject ids in either order, and the id that is not the
                // current subject is the connected one.
                if (connections[i1].getSubject1_id() == subjectConnectionsListener.getSubject_id()) {
                    subject_id = connections[i1].getSubject2_id();
                } else {
                    subject_id = connections[i1].getSubject1_id();
                }

                Subject subject = dbHelper.getSubject(subject_id);

                // Connections whose other subject cannot be loaded are skipped.
                if (subject != null) {
                    if (subject.getCategory_id() == categories.get(i).getId()) {
                        connectedSubjectsFromCurrentCategory.add(subject);
                    }
                }
            }

            //Add category to list if category has any connections - sort connections
            if (connectedSubjectsFromCurrentCategory.size() > 0) {
                if (connectedSubjectsFromCurrentCategory.size() > 1) {
                    // Sorts case-insensitively by name, so "bob", "Alice" becomes "Alice", "bob".
                    // A group of one needs no sort.
                    Collections.sort(connectedSubjectsFromCurrentCategory, (subject1, subject2) -> subject1.getName().compareToIgnoreCase(subject2.getName()));
                }
                // The header goes first, then its subjects. With categories A and B where only A
                // holds connected subjects "Alice" and "bob", data becomes [A, Alice, bob] and B
                // is left out.
                newData.add(currentCategory);
                newData.addAll(connectedSubjectsFromCurrentCategory);
            }

        }

        data = newData.toArray(new Container[newData.size()]);

    }

    @Override
    public int getItemViewType(int position) {
        // Compares exact classes. The returned 1 and 2 must match the values tested in
        // onCreateViewHolder and onBindViewHolder.
        if (data[position].getClass().equals(Category.class)) {
            return 1;
        } else if (data[position].getClass().equals(Subject.class)) {
            return 2;
        } else {
            return super.getItemViewType(position);
        }

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View view = null;
        // Type 1 inflates the category header layout and type 2 the subject row. Both bind into
        // the same ViewHolder, whose lookups return null for views a layout lacks.
        if (type == 1) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_category_in_connections_list, parent, false);
        } else if (type == 2) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_subject_connection, parent, false);

        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConnectionsListAdapter.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                //Category Container
                //Set container size
                float catContainerHeight = context.getResources().getDimension(R.dimen.category_container_in_connections_item_icon_size);
                float catContainerPaddingTB = context.getResources().getDimension(R.dimen.category_container_in_connections_item_padding_TB);
                // The minimum height is the icon size plus top and bottom padding, so a 40px icon
                // with 8px padding gives 56px.
                int catContainerMinHeight = (int) (catContainerHeight + (catContainerPaddingTB * 2));
                holder.categoryContainer.setMinHeight(catContainerMinHeight);

                //Set container content
                Category category = (Category) data[position];

                //Set icon
                Tools.setContainerIcon(context, holder.icon, category, dbHelper);

                //Name
                holder.name.setText(category.getName());
                Tools.setTextColor(context, holder.name, category.getNameColor());

                //Description
                if (category.getDescription().length() > 0) {
                    holder.description.setText(category.getDescription());
                    Tools.setTextColor(context, holder.description, category.getDescriptionColor());
                    holder.description.setVisibility(View.VISIBLE);
                } else {
                    holder.description.setVisibility(View.GONE);
                }
                break;
            case 2:
                //Subject Container
                //Set container size
                float subjContainerHeight = context.getResources().getDimension(R.dimen.container_item_icon_size);
                float subjContainerPaddingTB = context.getResources().getDimension(R.dimen.container_item_padding_TB);
                int subjContainerMinHeight = (int) (subjContainerHeight + (subjContainerPaddingTB * 2));
                holder.subjectContainer.setMinHeight(subjContainerMinHeight);

                //Set container background color
                Tools.setViewBackgroundToColorContainerToPreventBug(context, holder.subjectContainer);
                Tools.setContainerAnimation(context, holder.subjectContainer);

                //Set container content
                Subject subject = (Subject) data[position];

                //Set icon
                Tools.setContainerIcon(context, holder.icon, subject, dbHelper);

                //Name
                holder.name.setText(subject.getName());
                Tools.setTextColor(context, holder.name, subject.getNameColor());

                //Description
                if (subject.getDescription().length() > 0) {
                    holder.description.setText(subject.getDescription());
                    Tools.setTextColor(context, holder.description, subject.getDescriptionColor());
                    holder.description.setVisibility(View.VISIBLE);
                } else {
                    holder.description.setVisibility(View.GONE);
                }

                //Connection comment button
                if (selectedSubjects.size() == 0) {
                    holder.commentButton.setVisibility(View.VISIBLE);
                    Tools.setButtonAnimation(context, holder.commentButton);

                    int subject_id = subjectConnectionsListener.getSubject_id();

                    //Load connection id to open existing comment dialog
                    Connection connection = dbHelper.getConnection(subject_id, subject.getId());
                    if (connection != null) {
                        final int connection_id = connection.getId();
                            String comment;
                            // Reads the comment field on the current subject's side: comment_1
                            // when it is subject1, otherwise comment_2.
                            if (connection.getSubject1_id() == subjectConnectionsListener.getSubject_id()) {
                                comment = connection.getComment_1();
                            } else {
                                comment = connection.getComment_2();
                            }

                            // A non-empty comment opens the viewing dialog, while an empty one
                            // opens the edit dialog directly.
                            if (comment.length() > 0) {
                                holder.commentButton.setImageResource(R.drawable.button_connection_comment_open);
                                holder.commentButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        fragment.showConnectionCommentDialog(connection_id);
                                    }
                                });
                            } else {
                                holder.commentButton.setImageResource(R.drawable.button_connection_comment_add);
                                holder.commentButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        fragment.showEditConnectionCommentDialog(connection_id, false, false, null);
                                    }
                                });
                            }

                    }
                } else {
                    holder.commentButton.clearAnimation();
                    holder.commentButton.setVisibility(View.GONE);
                }

                //Set checkbox
                boolean isSelected = false;
                for (int i = 0; i < selectedSubjects.size(); i++) {
                    if (subject.getId() == selectedSubjects.get(i)) {
                        isSelected = true;
                        break;
                    }
                }

                // Selection mode swaps the comment button for the checkbox. Setting both here
                // keeps the two exclusive whatever the branch above did.
                if (selectedSubjects.size() > 0) {
                    holder.checkBox.setVisibility(View.VISIBLE);
                    holder.commentButton.setVisibility(View.GONE);
                } else {
                    holder.checkBox.setVisibility(View.GONE);
                    holder.commentButton.setVisibility(View.VISIBLE);
                }

                // The checked state is set in both cases because the holder may be recycled from
                // another subject.
                if (isSelected) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }

                // Set container listeners
                holder.subjectContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection size is read at click time. A tap toggles selection only
                        // while some subject is selected; otherwise it opens the subject's page,
                        // passing its id as an extra.
                        if (selectedSubjects.size() > 0) {
                            selectItem(subject, holder.checkBox);
                        } else {
                                Intent goTo = new Intent(context, SubjectActivity.class);
                                goTo.putExtra("extra_subject_id", subject.getId());
                                context.startActivity(goTo);
                        }
                    }
                });

                holder.subjectContainer.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press always toggles, which is how selection mode starts from an
                        // empty selection.
                        selectItem(subject, holder.checkBox);
                        return true;
                    }
                });

                break;
        }


    }



    /**
     * Toggles the subject's id in the selection and mirrors it on the checkbox. It then sets the
     * toolbar mode from the new size: more than one selected gives mode 3, exactly one gives mode
     * 2, and none gives mode 1.
     */
    private void selectItem(Subject subject, CheckBox checkBox) {
        int selectedSubjectsSizeOld = selectedSubjects.size();
        int index = -1;
        boolean isInList = false;
        // Keeps the index of the last matching entry.
        for (int i1 = 0; i1 < selectedSubjects.size(); i1++) {
            if (selectedSubjects.get(i1) == subject.getId()) {
                isInList = true;
                index = i1;
            }
        }

        if (isInList) {
            // index is an int, so remove drops the entry at that position rather than searching
            // for an equal Integer.
            selectedSubjects.remove(index);
            checkBox.setChecked(false);
        } else {
            selectedSubjects.add(subject.getId());
            checkBox.setChecked(true);
        }

        //Change toolbar mode depending on the number of selected subjects
        if (selectedSubjects.size() > 1) {
            if (subjectConnectionsListener.getToolbarMod() != 3) {
                subjectConnectionsListener.setToolbarMod((short) 3);
            }
        } else if (selectedSubjects.size() == 1) {
            if (subjectConnectionsListener.getToolbarMod() != 2) {
                subjectConnectionsListener.setToolbarMod((short) 2);
            }
        } else if (selectedSubjects.size() == 0) {
            // Leaving selection mode needs a full redraw, so every row hides its checkbox and
            // shows its comment button again. The return skips the check below.
            subjectConnectionsListener.setToolbarMod((short) 1);
            notifyDataSetChanged();
            return;
        }

        // Going from zero to one selected enters selection mode, so all rows are redrawn to show
        // checkboxes. Other changes only update the touched checkbox: going from 1 to 2 sets
        // toolbar mode 3 without a redraw.
        if (selectedSubjectsSizeOld == 0) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    /**
     * Shared by both row types. Each field is looked up by id and stays null when the inflated
     * layout lacks that view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout subjectContainer;
        private ConstraintLayout categoryContainer;

        private ImageView icon;
        private TextView name;
        private TextView description;
        private CheckBox checkBox;
        private ImageButton commentButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryContainer = itemView.findViewById(R.id.categoryContainer);
            subjectContainer = itemView.findViewById(R.id.subjectContainer);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            description = itemView.findViewById(R.id.description);
            commentButton = itemView.findViewById(R.id.commentButton);
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }

    /**
     * Reloads from the database, updates the note from the new count and redraws every row, in
     * that order.
     */
    public void updateData() {
        setData();
        setNoConnectionsNote();
        notifyDataSetChanged();
    }

    private void setNoConnectionsNote() {
        if (getItemCount() > 0) {
            noConnectionsNote.setVisibility(View.GONE);
        } else {
            noConnectionsNote.setVisibility(View.VISIBLE);
        }
    }

}
