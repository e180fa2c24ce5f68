/*
 * Shows a campaign's story notes in a RecyclerView, loading them from DatabaseHelper in the sort
 * order stored in the "AppPreferences" SharedPreferences and rendering each note's text, creation
 * date and a horizontal strip of photo thumbnails. A list of selected note ids, shared by
 * reference with whoever built the adapter, drives a selection mode. While that list is non-empty,
 * every row is dimmed and shows a checkbox, and taps toggle selection instead of expanding text or
 * opening photos. selectItem keeps that list, the hosting StoryNotesActivity's toolbar mode and
 * the rows in step. updateData re-queries the database and refreshes the empty-list note.
 */
package com.velvetro.rpgnotes.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.PhotoActivity;
import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.StoryNotesActivity;
import com.velvetro.rpgnotes.data.StoryNote;
import com.velvetro.rpgnotes.data.StoryNotePhoto;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class StoryNotesListAdapter extends RecyclerView.Adapter<StoryNotesListAdapter.ViewHolder> {

  /**
   * Notes in display order, replaced wholesale by setData, so the position passed to
   * onBindViewHolder indexes straight into it.
   */
  private StoryNote[] data;
  private int campaign_id;
  private Context context;

  /**
   * Placeholder shown when data is empty and hidden otherwise; only the constructor and updateData
   * toggle it.
   */
  private TextView noStoryNotesNote;

  /**
   * Ids of selected notes, owned by the caller and mutated here in place; an empty list means
   * selection mode is off, which every size() > 0 check in this class relies on.
   */
  private ArrayList<Integer> selectedStoryNotes;
  /**
   * Alpha applied to the text, date, photo strip and each thumbnail while selection mode is on; 1f
   * restores full opacity.
   */
  private float selectedNoteAlpha = 0.4f;

  private SharedPreferences appPreferences;

  private DatabaseHelper dbHelper;

  public StoryNotesListAdapter(Context context, DatabaseHelper dbHelper, int campaign_id, ArrayList<Integer> selectedStoryNotes, TextView noStoryNotesNote, int tab_id) {
    this.context = context;
    this.dbHelper = dbHelper;
    this.campaign_id = campaign_id;
    // setData reads context, dbHelper and campaign_id, so those must be assigned before this call.
    setData();
    this.selectedStoryNotes = selectedStoryNotes;
    this.noStoryNotesNote = noStoryNotesNote;

    if (data.length == 0) {
      noStoryNotesNote.setVisibility(View.VISIBLE);
    } else {
      noStoryNotesNote.setVisibility(View.GONE);
    }

    // Cached for the date setting in onBindViewHolder; setData opens the same preferences file
    // itself because it runs before this assignment.
    appPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
  }

  private void setData() {
    SharedPreferences appPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
    // The sort order is stored as an int and narrowed to short for the query; when nothing is
    // stored, Const.ORDER_BY_DATE_NEW_FIRST is used.
    short select_mode = (short) appPreferences.getInt("storyNotesSortOrder", Const.ORDER_BY_DATE_NEW_FIRST);

    data = dbHelper.getStoryNotes(campaign_id, select_mode);
  }

  /**
   * Looks up the row's child views once per inflated item so that binding doesn't repeat
   * findViewById.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {

    private TextView noteText;
    private TextView dateField;
    private TableLayout imagesContainer;
    private HorizontalScrollView imagesScrollView;
    private CheckBox checkBox;

    public ViewHolder(View itemView) {
      super(itemView);

      noteText = (TextView) itemView.findViewById(R.id.noteText);
      dateField = (TextView) itemView.findViewById(R.id.dateField);
      imagesContainer = (TableLayout) itemView.findViewById(R.id.imagesContainer);
      imagesScrollView = (HorizontalScrollView) itemView.findViewById(R.id.imagesScrollView);
      checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
    }
  }

  @Override
  public StoryNotesListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story_note, parent, false);
    return new StoryNotesListAdapter.ViewHolder(itemView);
  }

  /**
   * Every piece of view state (visibility, alpha, checked state, photos, listeners) is set
   * explicitly here because a recycled row keeps whatever the previous note left on it.
   */
  @Override
  public void onBindViewHolder(final StoryNotesListAdapter.ViewHolder holder, int position) {


    // A stored STORY_NOTES_SHOW_DATE_TRUE shows the date and STORY_NOTES_SHOW_DATE_FALSE hides
    // it. Any other value leaves whatever visibility the recycled row last had.
    if (appPreferences.getInt("storyNotesShowDate", Const.STORY_NOTES_SHOW_DATE_TRUE) == Const.STORY_NOTES_SHOW_DATE_TRUE)
      holder.dateField.setVisibility(View.VISIBLE);
    else if (appPreferences.getInt("storyNotesShowDate", Const.STORY_NOTES_SHOW_DATE_TRUE) == Const.STORY_NOTES_SHOW_DATE_FALSE)
      holder.dateField.setVisibility(View.GONE);

    final StoryNote storyNote = data[position];

    // The note's campaign subjects are fetched from the database on every bind and handed to
    // Tools.setTextViewWithObjectLinks together with the description.
    Tools.setTextViewWithObjectLinks(holder.noteText, storyNote.getDescription(), null, dbHelper.getAllCampaignSubjects(storyNote.getCampaign_id()), context);
    // A recycled row may come from either state, so both branches set the checkbox visibility and
    // all three alphas.
    if (selectedStoryNotes.size() > 0) {
      holder.noteText.setOnTouchListener(null);
      holder.checkBox.setVisibility(View.VISIBLE);
      holder.noteText.setAlpha(selectedNoteAlpha);
      holder.dateField.setAlpha(selectedNoteAlpha);
      holder.imagesScrollView.setAlpha(selectedNoteAlpha);
    } else {
      holder.checkBox.setVisibility(View.GONE);
      holder.noteText.setAlpha(1f);
      holder.dateField.setAlpha(1f);
      holder.imagesScrollView.setAlpha(1f);
    }


    // getCreationDate is treated as epoch milliseconds and formatted in the default date style of
    // the device locale.
    holder.dateField.setText(DateFormat.getDateInstance().format(new Date(storyNote.getCreationDate())));

    boolean isItemSelected = false;
    for (int i = 0; i < selectedStoryNotes.size(); i++)
      if (storyNote.getId() == selectedStoryNotes.get(i)) {
        isItemSelected = true;
        break;
      }
    if (isItemSelected) {
      holder.checkBox.setChecked(true);
    } else {
      holder.checkBox.setChecked(false);
    }

    // setPhotosVisibility walks the thumbnails that setPhotos has just added, so this order
    // matters; reversed, it would style the previous note's photos, which setPhotos then removes.
    setPhotos(holder.imagesContainer, storyNote.getId());
    setPhotosVisibility(holder.imagesContainer);

    holder.noteText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The integer resource is the collapsed line limit, and a tap flips between it and 999.
        // Example: with a limit of 3, the first tap sets 999 and the next tap sets 3 again.
        int showAllLines = context.getResources().getInteger(R.integer.story_notes_text_max_lines);
        if (selectedStoryNotes.size() > 0) {
          selectItem(storyNote, holder.checkBox, holder.noteText, holder.dateField, holder.imagesScrollView);
        } else if (holder.noteText.getMaxLines() == showAllLines) {
          holder.noteText.setMaxLines(999);
        } else {
          holder.noteText.setMaxLines(showAllLines);
        }
      }
    });
    holder.noteText.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        selectItem(storyNote, holder.checkBox, holder.noteText, holder.dateField, holder.imagesScrollView);
        return true;
      }
    });

    // The date and the photo strip react to a plain tap only in selection mode, while a long press
    // on any of the three areas toggles selection and can start selection mode.
    holder.dateField.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (selectedStoryNotes.size() > 0) {
          selectItem(storyNote, holder.checkBox, holder.noteText, holder.dateField, holder.imagesScrollView);
        }
      }
    });
    holder.dateField.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        selectItem(storyNote, holder.checkBox, holder.noteText, holder.dateField, holder.imagesScrollView);
        return true;
      }
    });

    holder.imagesScrollView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (selectedStoryNotes.size() > 0) {
          selectItem(storyNote, holder.checkBox, holder.noteText, holder.dateField, holder.imagesScrollView);
        }
      }
    });
    holder.imagesScrollView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        selectItem(storyNote, holder.checkBox, holder.noteText, holder.dateField, holder.imagesScrollView);
        return true;
      }
    });
  }

  /**
   * In selection mode the thumbnails are made unclickable and dimmed, so tapping them doesn't open
   * PhotoActivity. The casts assume the TableRow-of-ImageView structure that setPhotos builds.
   */
  private void setPhotosVisibility(TableLayout container) {
    if (selectedStoryNotes.size() > 0) {
      for (int i = 0; i < container.getChildCount(); i++) {
        TableRow childRow = (TableRow) container.getChildAt(i);
        for (int j = 0; j < childRow.getChildCount(); j++) {
          ImageView childPhoto = (ImageView) childRow.getChildAt(j);
          childPhoto.setClickable(false);
          childPhoto.setAlpha(selectedNoteAlpha);
        }
      }
    } else {
      for (int i = 0; i < container.getChildCount(); i++) {
        TableRow childRow = (TableRow) container.getChildAt(i);
        for (int j = 0; j < childRow.getChildCount(); j++) {
          ImageView childPhoto = (ImageView) childRow.getChildAt(j);
          childPhoto.setClickable(true);
          childPhoto.setAlpha(1f);
        }
      }
    }
  }


  @Override
  public int getItemCount() {
    return data.length;
  }

  /**
   * Toggles one note's id in the shared list, ticks the checkbox directly and sets the activity's
   * toolbar mode: 3 for more than one selected, 2 for exactly one, 1 for none. Example: with two
   * selected, removing one leaves size 1, so mode 2 is set.
   */
  private void selectItem(StoryNote storyNote, CheckBox checkBox, TextView noteText, TextView dateField, HorizontalScrollView imagesScrollView) {
    boolean wasEmpty = (selectedStoryNotes.size() == 0);

    int orderOfItemInArray = 0;
    boolean containsInArray = false;
    // The scan doesn't stop at a match, so if an id were listed twice, the last index found would
    // be the one removed.
    for (int i = 0; i < selectedStoryNotes.size(); i++) {
      if (selectedStoryNotes.get(i) == storyNote.getId()) {
        containsInArray = true;
        orderOfItemInArray = i;
      }
    }
    if (containsInArray) {
      selectedStoryNotes.remove(orderOfItemInArray);
      checkBox.setChecked(false);
    } else {
      selectedStoryNotes.add(storyNote.getId());
      checkBox.setChecked(true);
    }

    // context must be a StoryNotesActivity or these casts throw. Modes 2 and 3 are set only when
    // they differ from currentToolbarMod, but mode 1 is set every time the list becomes empty.
    if (selectedStoryNotes.size() > 1 && ((StoryNotesActivity) context).currentToolbarMod != 3) {
      ((StoryNotesActivity) context).setToolbarMod((short) 3);
    } else if (selectedStoryNotes.size() == 1 && ((StoryNotesActivity) context).currentToolbarMod != 2) {
      ((StoryNotesActivity) context).setToolbarMod((short) 2);
    } else if (selectedStoryNotes.size() == 0) {
      ((StoryNotesActivity) context).setToolbarMod((short) 1);
    }

    // Only entering selection mode (empty before) or leaving it (empty now) rebinds every row,
    // because dimming and checkbox visibility change for all rows; any other toggle only needs the
    // checkbox updated above.
    if (wasEmpty) {
      notifyDataSetChanged();
    } else if (selectedStoryNotes.size() == 0) {
      notifyDataSetChanged();
    }
  }

  /**
   * Re-queries with the sort order currently stored, so call it after notes or the sort preference
   * change.
   */
  public void updateData() {
    setData();
    notifyDataSetChanged();

    if (data.length == 0) {
      noStoryNotesNote.setVisibility(View.VISIBLE);
    } else {
      noStoryNotesNote.setVisibility(View.GONE);
    }
  }

  /**
   * Rebuilds the thumbnails from the database on every bind. The container is cleared first so a
   * recycled row never keeps another note's photos, and it is hidden when the note has none.
   */
  private void setPhotos(TableLayout container, int story_note_id) {

    container.removeAllViews();

    StoryNotePhoto[] photosArray = dbHelper.getStoryNotePhotos(story_note_id);

    if (photosArray.length > 0) {
      container.setVisibility(View.VISIBLE);

      int size = (int) context.getResources().getDimension(R.dimen.story_notes_photos_size);
      TypedValue sizeMultiplier = new TypedValue();
      context.getResources().getValue(R.dimen.story_notes_photos_border_padding_multiplier, sizeMultiplier, true);
      // Padding is a fraction of the thumbnail side: for example, size 120 px with multiplier 0.1
      // gives 12 px on each side, truncated by the int cast.
      int padding = (int) (size * sizeMultiplier.getFloat());
      // Create a row. There's only one
      TableRow row = new TableRow(context);

      // Populate the row
      for (StoryNotePhoto item : photosArray)
        row.addView(createPhotoImage(item, size, padding));

      // Add the row to the table
      container.addView(row);
    } else {
      container.setVisibility(View.GONE);
    }
  }

  /**
   * Builds a square thumbnail of side size with even padding and the image cropped inside that
   * padding, decoding and scaling the file down to that size. Any exception while decoding,
   * resizing or rotating falls back to the no-image drawable. A tap opens PhotoActivity for this
   * photo with a result request, which requires context to be an Activity.
   */
  private ImageView createPhotoImage(final StoryNotePhoto photo, int size, int padding) {
    ImageView photoImageView = new ImageView(context);

    photoImageView.setLayoutParams(new TableRow.LayoutParams());
    // params and getLayoutParams() are the same object, so both size assignments land on the
    // TableRow params set just above.
    ViewGroup.LayoutParams params = photoImageView.getLayoutParams();
    photoImageView.getLayoutParams().width = size;
    params.height = size;

    photoImageView.setPadding(padding, padding, padding, padding);
    photoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    photoImageView.setCropToPadding(true);
    try {
      Bitmap bitmap = Tools.decodeFile(photo.getImageFullPath(context));
      bitmap = Tools.getResizedBitmap(bitmap, size, size);
      photoImageView.setImageBitmap(bitmap);
      Tools.rotatePhotoImageIfRequired(photo.getImageFullPath(context), photoImageView, bitmap);
    } catch (Exception e) {
      photoImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.image_no_image));
    }

    photoImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intentViewPhotoActivity = new Intent(context, PhotoActivity.class);
        intentViewPhotoActivity.putExtra("extra_activity_mod", Const.MOD_STORY_NOTE_ITEM_PHOTO);
        intentViewPhotoActivity.putExtra("extra_story_note_id", photo.getStoryNote_id());
        intentViewPhotoActivity.putExtra("extra_extra_photo_id", photo.getId());
        ((Activity) context).startActivityForResult(intentViewPhotoActivity, Const.ACTIVITY_REQUEST_OPEN_PHOTO);
      }
    });

    Tools.setButtonAnimation(context, photoImageView);

    return photoImageView;
  }

}
