/*
 * Lists the subject generators that the caller supplies in a RecyclerView, toggles an empty-list
 * note, and drives a selection mode from a caller-owned list of selected generator ids. A tap on a
 * row opens GenerateSubjectActivity's generate dialog for that generator unless selection is
 * active; in that case it toggles selection, as a long press does. selectItem also switches the
 * activity's toolbar mode. animateContainerAppearance arms a one-shot appearance animation for one
 * generator id, which the next bind of that row consumes, and scrollToActive brings a given
 * generator's row to the top.
 */
package com.velvetro.rpgnotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.GenerateSubjectActivity;
import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.data.SubjectGenerator;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import java.util.ArrayList;

public class SubjectGeneratorsAdapter extends RecyclerView.Adapter<SubjectGeneratorsAdapter.ViewHolder> {

  private SubjectGenerator[] data;

  private TextView noGeneratorsNote;

  private Context context;

  /**
   * Caller-owned ids, mutated in place; a non-empty list means selection mode is active.
   */
  private ArrayList<Integer> selectedGenerators;

  private DatabaseHelper dbHelper;

  /**
   * Id of the row that should play the appearance animation, or -1 for none; it works together
   * with needAnimateContainerAppearance, which is cleared once the animation starts.
   */
  private int animateAppearanceContainer_id = -1;
  private boolean needAnimateContainerAppearance = false;

  public SubjectGeneratorsAdapter(Context context, SubjectGenerator[] subjectGenerators, DatabaseHelper dbHelper, ArrayList<Integer> selectedSubjects, TextView noGeneratorsNote) {
    this.context = context;
    this.dbHelper = dbHelper;
    this.data = subjectGenerators;
    this.selectedGenerators = selectedSubjects;
    this.noGeneratorsNote = noGeneratorsNote;
    if (subjectGenerators.length > 0)
      noGeneratorsNote.setVisibility(View.GONE);
    else
      noGeneratorsNote.setVisibility(View.VISIBLE);
  }

  @Override
  public SubjectGeneratorsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject_generator, parent, false);
    return new SubjectGeneratorsAdapter.ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(final SubjectGeneratorsAdapter.ViewHolder holder, int position) {

    // The minimum row height is the icon size plus top and bottom padding: for example, 48 + 2 × 8
    // = 64 px.
    holder.generatorContainer.setMinHeight((int) (context.getResources().getDimension(R.dimen.container_item_icon_size)
        + context.getResources().getDimension(R.dimen.container_item_padding_TB) * 2f));

    Tools.setViewBackgroundToColorContainerToPreventBug(context, holder.generatorContainer);

    Tools.setContainerAnimation(context, holder.generatorContainer);

    final SubjectGenerator generator = data[position];

    Tools.setContainerIcon(context, holder.icon, generator, dbHelper);

    holder.name.setText(generator.getName());
    Tools.setTextColor(context, holder.name, generator.getNameColor());

    if (generator.getDescription().length() > 0) { // Only show the generator's description if there is any
      holder.description.setText(generator.getDescription());
      Tools.setTextColor(context, holder.description, generator.getDescriptionColor());
      holder.description.setVisibility(View.VISIBLE);
    } else {
      holder.description.setVisibility(View.GONE);
    }

    boolean isItemSelected = false;
    for (int i = 0; i < selectedGenerators.size(); i++)
      if (generator.getId() == selectedGenerators.get(i)) {
        isItemSelected = true;
        break;
      }

    // Checkboxes show on every row whenever anything is selected, which is why selectItem rebinds
    // the whole list when selection starts or ends.
    if (selectedGenerators.size() > 0) {
      holder.checkBox.setVisibility(View.VISIBLE);
    } else {
      holder.checkBox.setVisibility(View.GONE);
    }
    if (isItemSelected) {
      holder.checkBox.setChecked(true);
    } else {
      holder.checkBox.setChecked(false);
    }

    // The flag is cleared before animating, so later rebinds of this row don't replay the
    // animation; only the first bound row with the matching id animates.
    if (needAnimateContainerAppearance && generator.getId() == animateAppearanceContainer_id) {
      needAnimateContainerAppearance = false;
      Tools.runContainerAppearanceAnimation(context, holder.generatorContainer);
    }

    holder.generatorContainer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (selectedGenerators.size() > 0) {
          selectItem(generator, holder.checkBox);
        } else {
          ((GenerateSubjectActivity) context).showGenerateSubjectSelectDialog(generator.getId(), null, null);
        }
      }
    });
    holder.generatorContainer.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        selectItem(generator, holder.checkBox);
        return true;
      }
    });
  }

  /**
   * Toggles the generator id in the shared list and the checkbox, then sets the toolbar mode: 3
   * for several selected, 2 for one, 1 for none. Rows are fully rebound only when selection starts
   * or ends, because only then do all the checkboxes appear or vanish.
   */
  private void selectItem(SubjectGenerator subjectGenerator, CheckBox checkBox) {
    boolean wasEmpty = (selectedGenerators.size() == 0);

    int orderOfItemInArray = 0;
    boolean containsInArray = false;
    for (int i = 0; i < selectedGenerators.size(); i++) {
      if (selectedGenerators.get(i) == subjectGenerator.getId()) {
        containsInArray = true;
        orderOfItemInArray = i;
      }
    }
    if (containsInArray) {
      selectedGenerators.remove(orderOfItemInArray);
      checkBox.setChecked(false);
    } else {
      selectedGenerators.add(subjectGenerator.getId());
      checkBox.setChecked(true);
    }

    if (selectedGenerators.size() > 1 && ((GenerateSubjectActivity) context).currentToolbarMod != 3) {
      ((GenerateSubjectActivity) context).setToolbarMod((short) 3);
    } else if (selectedGenerators.size() == 1 && ((GenerateSubjectActivity) context).currentToolbarMod != 2) {
      ((GenerateSubjectActivity) context).setToolbarMod((short) 2);
    } else if (selectedGenerators.size() == 0) {
      ((GenerateSubjectActivity) context).setToolbarMod((short) 1);
      // Leaving selection mode rebinds everything and returns early; wasEmpty can't also be true
      // here, because a toggle that starts from an empty list always adds an id.
      notifyDataSetChanged();
      return;
    }

    if (wasEmpty) {
      notifyDataSetChanged();
    }
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    private ImageView icon;
    private TextView name;
    private TextView description;
    private ConstraintLayout generatorContainer;
    private CheckBox checkBox;

    public ViewHolder(View itemView) {
      super(itemView);
      generatorContainer = (ConstraintLayout) itemView.findViewById(R.id.generatorContainer);
      icon = (ImageView) itemView.findViewById(R.id.icon);
      name = (TextView) itemView.findViewById(R.id.name);
      description = (TextView) itemView.findViewById(R.id.description);
      checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
    }
  }

  @Override
  public int getItemCount() {
    return data.length;
  }

  /**
   * Takes a new array from the caller, as this adapter does no querying of its own, then refreshes
   * the rows and the empty-list note.
   */
  public void updateData(SubjectGenerator[] subjectGenerators) {
    data = subjectGenerators;
    notifyDataSetChanged();
    if (subjectGenerators.length > 0)
      noGeneratorsNote.setVisibility(View.GONE);
    else
      noGeneratorsNote.setVisibility(View.VISIBLE);
  }

  public void scrollToActive(RecyclerView recyclerView, int id) {
    int positionToScroll = -1;
    for (int j = 0; j < data.length; j++) {
      if (data[j].getId() == id) {
        positionToScroll = j;
        break;
      }
    }
    // Nothing to scroll to when the generator is not in the list
    if (positionToScroll == -1)
      return;
    // A layout manager that is null or not a LinearLayoutManager throws here and the exception is
    // only logged, so the call does nothing; offset 0 puts the row at the top edge.
    try {
      LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
      layoutManager.scrollToPositionWithOffset(positionToScroll, 0);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void animateContainerAppearance(int container_id) {
    // -1 means no container and is ignored; otherwise the whole list is rebound so that the
    // matching row gets bound and plays the animation.
    if (container_id != -1) {
      animateAppearanceContainer_id = container_id;
      needAnimateContainerAppearance = true;
      notifyDataSetChanged();
    }
  }
}
