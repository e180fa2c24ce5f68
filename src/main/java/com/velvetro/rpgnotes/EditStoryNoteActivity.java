/*
 * Shows a story note's text and photo thumbnails inside a non-cancelable dialog, and creates or
 * updates the note when OK is pressed. Photos come from the camera or a gallery pick and pass
 * through the cropper. The cropped result is re-encoded into the user images directory and added
 * to the in-memory list with a negative temporary id. Only OK writes the note and the photo rows
 * to the database, by comparing that list with the snapshot loaded at start. On destroy, image
 * files this screen created but that have no saved row are deleted. Across recreation, the photo
 * list travels through a static field and everything else through the saved-state bundle.
 */
package com.velvetro.rpgnotes;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.velvetro.rpgnotes.data.StoryNote;
import com.velvetro.rpgnotes.data.StoryNotePhoto;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * The screen keeps two photo lists: originalPhotos is the database snapshot and currentPhotos is
 * the working copy the user edits. Nothing reaches the database until OK is pressed.
 */
public class EditStoryNoteActivity extends AppCompatActivity {
  /**
   * Holds the working photo list from onSaveInstanceState until the next onCreate takes it and
   * sets it back to null. A null value means onCreate starts from the database snapshot instead.
   */
  public static ArrayList<StoryNotePhoto> savedCurrentPhotos;
  /**
   * Toolbar mode: 1 is normal, 2 means one photo is selected, and 3 means several are selected. It
   * is saved and restored with the instance state.
   */
  public short currentToolbarMod = 1;

  /**
   * Fixed cache file name shared by the camera output and the camera result handler, so only one
   * pending shot exists at a time.
   */
  private static final String CACHE_IMAGE_NAME = "image.jpg";
  private DatabaseHelper dbHelper;
  private ImageButton nav_okButton, nav_backButton, nav_webButton, nav_photoButton, nav_galleryButton, nav_deleteButton, nav_cancelButton;
  private TextView nav_title;
  private EditText description;
  private TableLayout imagesContainer;
  /**
   * Screen mode read from the launching intent. It is -1 if the extra is absent, and then neither
   * the create branch nor the edit branch runs.
   */
  private short mod;
  private int campaign_id;
  private int storyNote_id;
  private StoryNote storyNote;
  /**
   * Photos stored for this note when the screen opened. The OK handler compares against these to
   * decide which rows to delete and which to create.
   */
  private StoryNotePhoto[] originalPhotos;
  /**
   * Photos currently shown. Cropped images are appended here, and the delete button removes from
   * here.
   */
  private ArrayList<StoryNotePhoto> currentPhotos;
  /**
   * Ids of the checked thumbnails. A non-empty list switches thumbnails into checkbox mode and the
   * toolbar into mode 2 or 3.
   */
  private ArrayList<Integer> selectedPhotos = new ArrayList<>();
  /**
   * File names of images written to the user images directory during this session, used by
   * onDestroy to remove files that never got a database row.
   */
  private ArrayList<String> createdImagesNames = new ArrayList<>();
  /**
   * Counter for temporary ids of unsaved photos. Each new photo pre-decrements it, so the first
   * gets -100, the next -101, and so on.
   */
  private int lastUsedTempId = -99;

  //region ======= Permissions =======
  private final static int PERMISSIONS_REQUEST_CAMERA = 103;

  /**
   * Filled by findUnAskedPermissions with the permissions still not granted before a camera
   * request.
   */
  private ArrayList permissionsToRequest;
  private ArrayList<String> permissions = new ArrayList<>();
  private ArrayList permissionsRejected = new ArrayList<>();
  //endregion ======= Permissions =======

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_story_note);

    dbHelper = new DatabaseHelper(this);

    Intent intent = getIntent();
    // All three extras fall back to -1 when absent. A storyNote_id of -1 is what onDestroy later
    // treats as "note never created".
    mod = intent.getShortExtra("extra_activity_mod", (short) -1);
    campaign_id = intent.getIntExtra("extra_campaign_id", -1);
    storyNote_id = intent.getIntExtra("extra_story_note_id", -1);

    LayoutInflater inflater = LayoutInflater.from(this);
    // The whole editing UI is inflated into a standalone view that becomes the dialog's content,
    // so all views are looked up on item_edit rather than on the activity layout.
    View item_edit = inflater.inflate(R.layout.item_alert_edit_story_note, null);

    description = item_edit.findViewById(R.id.description);

    nav_okButton = item_edit.findViewById(R.id.nav_okButton);
    Tools.setButtonAnimation(this, nav_okButton);

    nav_backButton = item_edit.findViewById(R.id.nav_backButton);
    Tools.setButtonAnimation(this, nav_backButton);

    nav_title = item_edit.findViewById(R.id.nav_title);

    nav_webButton = item_edit.findViewById(R.id.nav_webButton);
    Tools.setButtonAnimation(this, nav_webButton);

    nav_photoButton = item_edit.findViewById(R.id.nav_photoButton);
    Tools.setButtonAnimation(this, nav_photoButton);

    nav_galleryButton = item_edit.findViewById(R.id.nav_galleryButton);
    Tools.setButtonAnimation(this, nav_galleryButton);

    nav_deleteButton = item_edit.findViewById(R.id.nav_deleteButton);
    Tools.setButtonAnimation(this, nav_deleteButton);

    nav_cancelButton = item_edit.findViewById(R.id.nav_cancelButton);
    Tools.setButtonAnimation(this, nav_cancelButton);

    imagesContainer = item_edit.findViewById(R.id.imagesContainer);

    // The database snapshot is loaded even when a saved working list is restored, because the OK
    // handler still needs the stored rows to compute what was added and removed.
    originalPhotos = dbHelper.getStoryNotePhotos(storyNote_id);
    if (savedCurrentPhotos == null) {
      currentPhotos = new ArrayList<>(Arrays.asList(originalPhotos));
    } else {
      currentPhotos = new ArrayList<>(savedCurrentPhotos);
      savedCurrentPhotos = null;
    }

    if (mod == Const.MOD_CREATE_NEW) {
      nav_title.setText(getString(R.string.edit_story_notes_create_new_note_title));
    } else if (mod == Const.MOD_EDIT) {
      nav_title.setText(getString(R.string.edit_story_notes_edit_note_title));

      // Only edit mode loads the note and prefills the text. In create mode storyNote stays null.
      storyNote = dbHelper.getStoryNote(storyNote_id);
      description.setText(storyNote.getDescription());
    }

    // Set buttons listeners
    nav_okButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // An empty description blocks saving and shows a toast. Photo changes alone cannot be
        // saved with empty text.
        if (description.getText().length() == 0) {
          Toast.makeText(EditStoryNoteActivity.this, getString(R.string.toast_note_cant_be_empty), Toast.LENGTH_SHORT).show();
        } else {
          // In create mode the new note's priority is the first returned note's priority plus one,
          // or 0 when the campaign has no notes. For example, if the first note has priority 4,
          // the new note gets 5. The returned id replaces -1 so the photo rows below attach to it.
          if (mod == Const.MOD_CREATE_NEW) {
            // Set short priority
            StoryNote[] allStoryNotesArr = dbHelper.getStoryNotes(campaign_id, (short) 2);
            int shortPriority = 0;
            if (allStoryNotesArr.length > 0) {
              shortPriority = allStoryNotesArr[0].getOrderPriority() + 1;
            }

            storyNote_id = dbHelper.createStoryNote(campaign_id, new Date().getTime(), description.getText().toString(), shortPriority);
          } else if (mod == Const.MOD_EDIT) {
            dbHelper.updateStoryNote(storyNote_id, description.getText().toString());
          }


          // Save images in db
          boolean isImageAlreadyHaveInFiresStorage;

          // Delete removed photos if exists
          for (int i = 0; i < originalPhotos.length; i++) {
            // First pass: any original photo whose id no longer appears in currentPhotos was
            // removed by the user, so its row is deleted. For example, originals {7, 8} and
            // current {7, -100} delete 8.
            isImageAlreadyHaveInFiresStorage = false;

            for (int j = 0; j < currentPhotos.size(); j++) {
              if (originalPhotos[i].getId() == currentPhotos.get(j).getId()) {
                isImageAlreadyHaveInFiresStorage = true;
                break;
              }
            }
            if (!isImageAlreadyHaveInFiresStorage) {
              dbHelper.deleteStoryNotePhoto(originalPhotos[i].getId(), EditStoryNoteActivity.this);
            }
          }

          // Save new photos if exists
          for (int i = 0; i < currentPhotos.size(); i++) {
            // Second pass: any current photo whose id is absent from the originals is new and gets
            // a row. With the same example, -100 is created and 7 is left alone. The row stores
            // the directory and the file name separately, plus the comment.
            isImageAlreadyHaveInFiresStorage = false;

            for (int j = 0; j < originalPhotos.length; j++) {
              if (currentPhotos.get(i).getId() == originalPhotos[j].getId()) {
                isImageAlreadyHaveInFiresStorage = true;
                break;
              }
            }
            if (!isImageAlreadyHaveInFiresStorage) {
              dbHelper.createStoryNotePhoto(storyNote_id, Tools.getFilePathWithoutFileName(currentPhotos.get(i).getImageFullPath(EditStoryNoteActivity.this)), currentPhotos.get(i).getImageName(), currentPhotos.get(i).getComment());
            }
          }

          Intent intent = new Intent();
          setResult(Activity.RESULT_OK, intent);
          // RESULT_OK is set only on this path. Leaving through the dialog's dismiss keeps the
          // activity's default cancelled result.
          finish();
        }
      }
    });
    nav_backButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // Routes through onBackPressed so that, when thumbnails are selected, the first press only
        // clears the selection.
        onBackPressed();
      }
    });
    nav_webButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // Opens a fixed web address in the browser. The app receives nothing back from it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://images.google.com"));
        startActivity(browserIntent);
      }
    });
    nav_photoButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // The camera needs both a camera feature on the device and, on API 23+, the CAMERA
        // permission. If the permission is missing, the shot starts from
        // onRequestPermissionsResult instead of here.
        if (checkCameraExists()) {
          // If needed, Check permissions (for Marshmallow 6.0 and newer)
          // Before start taking photo activity
          permissions.clear();
          permissions.add(Manifest.permission.CAMERA);
          permissionsToRequest = findUnAskedPermissions(permissions);
          if (permissionsToRequest.size() > 0 && Build.VERSION.SDK_INT >= 23) {
            requestPermissions((String[]) permissionsToRequest.toArray(new String[permissionsToRequest.size()]), PERMISSIONS_REQUEST_CAMERA);
          } else {
            takePhoto();
          }
        } else {
          Toast.makeText(EditStoryNoteActivity.this, getString(R.string.toast_camera_not_available), Toast.LENGTH_SHORT).show();
        }
      }
    });
    nav_galleryButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getContentIntent.setType("image/*");
        // REQUEST_LOAD_GALLERY_IMAGE is matched in onActivityResult and must differ from
        // CAMERA_TAKE_REQUEST and from the cropper's own request code.
        startActivityForResult(getContentIntent, Const.REQUEST_LOAD_GALLERY_IMAGE);
      }
    });
    nav_deleteButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // Removes every working-list photo whose id is among the selected ids. The change stays in
        // memory until OK, where the first pass deletes the matching rows.
        for (int i = 0; i < selectedPhotos.size(); i++) {
          for (int j = 0; j < currentPhotos.size(); j++) {
            if (selectedPhotos.get(i) == currentPhotos.get(j).getId()) {
              currentPhotos.remove(currentPhotos.get(j));
            }
          }
        }
        // Mode 1 clears the selection, and the redraw then hides the checkboxes and restores full
        // opacity.
        setToolbarMod((short) 1);
        setPhotos();
      }
    });
    nav_cancelButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // Cancel drops the selection without touching the photo list.
        setToolbarMod((short) 1);
        setPhotos();
      }
    });

    // Applies the mode restored from a previous instance, or 1 on a fresh start, before the dialog
    // is shown.
    setToolbarMod(currentToolbarMod);
    // Thumbnails are first drawn after the container's first layout pass. The listener removes
    // itself so later layouts do not rebuild them.
    imagesContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        imagesContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        setPhotos();
      }
    });

    // The dialog ignores outside touches, the back key dismisses it, and any dismissal finishes
    // the activity. Closing the dialog therefore always closes the screen.
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AppTheme_Dialog);
    dialogBuilder.setView(item_edit);
    dialogBuilder.setCancelable(false);
    final AlertDialog dialog = dialogBuilder.create();
    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
      public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          dialog.dismiss();
          return true;
        }
        return false;
      }
    });
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        finish();
      }
    });
    // Lets the dialog window resize when the soft keyboard opens, so the text field stays
    // reachable.
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    dialog.show();
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    // Everything except the photo list goes into the bundle. The list itself goes to the static
    // field below, which the next onCreate consumes.
    savedInstanceState.putString("storyNoteText", description.getText().toString());
    savedInstanceState.putInt("lastUsedTempId", lastUsedTempId);
    savedInstanceState.putIntegerArrayList("selectedPhotos", selectedPhotos);
    savedInstanceState.putShort("currentToolbarMod", currentToolbarMod);
    savedInstanceState.putStringArrayList("createdImagesNames", createdImagesNames);
    savedCurrentPhotos = currentPhotos;
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Runs after onCreate, so the saved text overrides the text loaded from the database in edit
    // mode.
    description.setText(savedInstanceState.getString("storyNoteText"));
    lastUsedTempId = savedInstanceState.getInt("lastUsedTempId");
    currentToolbarMod = savedInstanceState.getShort("currentToolbarMod");
    createdImagesNames = savedInstanceState.getStringArrayList("createdImagesNames");
    // The selection is replaced only when a non-empty list was saved; otherwise the fresh empty
    // list stays.
    if (savedInstanceState.containsKey("selectedPhotos") && savedInstanceState.getIntegerArrayList("selectedPhotos") != null && savedInstanceState.getIntegerArrayList("selectedPhotos").size() > 0) {
      selectedPhotos.clear();
      selectedPhotos.addAll(savedInstanceState.getIntegerArrayList("selectedPhotos"));
    }
    // Re-applied because onCreate ran with the field's default of 1. The redraw shows the restored
    // checkboxes.
    setToolbarMod(savedInstanceState.getShort("currentToolbarMod"));
    setPhotos();
  }

  public void setToolbarMod(short mod) {
    currentToolbarMod = mod;
    // Modes 2 and 3 show the same buttons. Any other value changes only the stored mode and leaves
    // visibility as it was.
    switch (mod) {
      case 2: {
        nav_okButton.setVisibility(View.GONE);
        nav_webButton.setVisibility(View.GONE);
        nav_photoButton.setVisibility(View.GONE);
        nav_galleryButton.setVisibility(View.GONE);
        nav_deleteButton.setVisibility(View.VISIBLE);
        nav_cancelButton.setVisibility(View.VISIBLE);
        break;
      }
      case 3: {
        nav_okButton.setVisibility(View.GONE);
        nav_webButton.setVisibility(View.GONE);
        nav_photoButton.setVisibility(View.GONE);
        nav_galleryButton.setVisibility(View.GONE);
        nav_deleteButton.setVisibility(View.VISIBLE);
        nav_cancelButton.setVisibility(View.VISIBLE);
        break;
      }
      case 1: {
        // Leaving selection mode always drops the selection, so callers only need to redraw
        // afterwards.
        selectedPhotos.clear();
        nav_deleteButton.setVisibility(View.GONE);
        nav_cancelButton.setVisibility(View.GONE);
        nav_okButton.setVisibility(View.VISIBLE);
        nav_webButton.setVisibility(View.VISIBLE);
        nav_photoButton.setVisibility(View.VISIBLE);
        nav_galleryButton.setVisibility(View.VISIBLE);
        break;
      }
    }
  }

  private void setPhotos() {
    // Rebuilds every thumbnail from scratch, which is how checkbox visibility and dimming are
    // refreshed for all photos at once.
    imagesContainer.removeAllViews();

    ArrayList<StoryNotePhoto> storyNotePhotoList = new ArrayList<>(currentPhotos);
    StoryNotePhoto[] storyNotePhotos = storyNotePhotoList.toArray(new StoryNotePhoto[storyNotePhotoList.size()]);

    if (storyNotePhotos.length > 0) {
      imagesContainer.setVisibility(View.VISIBLE);

      // Calculate inner row size
      int innerRowSize = (int) getResources().getDimension(R.dimen.story_notes_photos_size);

      // Calculate border padding
      TypedValue outValue = new TypedValue();
      // The multiplier is read as a float resource. The padding is the thumbnail size times it, so
      // a 200 px size and a 0.05 multiplier give 10 px on each side.
      getResources().getValue(R.dimen.story_notes_photos_border_padding_multiplier, outValue, true);
      int borderPadding = (int) (innerRowSize * outValue.getFloat());

      // All thumbnails go into a single table row; there is no wrapping into further rows.
      TableRow tableRow = new TableRow(this);
      for (StoryNotePhoto storyNotePhoto : storyNotePhotos) {
        tableRow.addView(createPhotoImage(storyNotePhoto, tableRow, innerRowSize, borderPadding));
      }
      imagesContainer.addView(tableRow);
    } else {
      imagesContainer.setVisibility(View.GONE);
    }
  }

  private FrameLayout createPhotoImage(final StoryNotePhoto storyNotePhoto, TableRow tableRow, int innerRowSize, int borderPadding) {
    LayoutInflater inflater = LayoutInflater.from(this);
    final View photoImage = inflater.inflate(R.layout.item_photo_miniature, tableRow, false);

    final FrameLayout photoImageContainer = photoImage.findViewById(R.id.photoImageContainer);
    final ImageView photoImageIV = photoImage.findViewById(R.id.photoImage);
    final CheckBox checkBox = photoImage.findViewById(R.id.checkBox);

    final int photo_id = storyNotePhoto.getId();

    // While anything is selected, every thumbnail shows a checkbox and is dimmed to 40% opacity.
    // Only the thumbnails whose id is in the selection start out checked.
    if (selectedPhotos.size() > 0) {
      checkBox.setVisibility(View.VISIBLE);
      photoImageIV.setAlpha(0.4f);
      for (int i = 0; i < selectedPhotos.size(); i++) {
        if (photo_id == (int) selectedPhotos.get(i)) {
          checkBox.setChecked(true);
          break;
        }
      }
    } else {
      checkBox.setVisibility(View.GONE);
      photoImageIV.setAlpha(1f);
    }

    // New row layout params are set first, and then the same object's width and height are set to
    // make a square of innerRowSize.
    photoImageContainer.setLayoutParams(new TableRow.LayoutParams());
    photoImageContainer.getLayoutParams().width = innerRowSize;
    photoImageContainer.getLayoutParams().height = innerRowSize;

    photoImageContainer.setPadding(borderPadding, borderPadding, borderPadding, borderPadding);

    // Decoding, resizing or rotation failures, such as a missing file, fall back to a placeholder
    // image instead of aborting the redraw.
    try {
      Bitmap bitmap = Tools.decodeFile(storyNotePhoto.getImageFullPath(this));
      Bitmap resizedBitmap = Tools.getResizedBitmap(bitmap, innerRowSize, innerRowSize);
      photoImageIV.setImageBitmap(resizedBitmap);
      Tools.rotatePhotoImageIfRequired(storyNotePhoto.getImageFullPath(this), photoImageIV, resizedBitmap);
    } catch (Exception e) {
      photoImageIV.setImageDrawable(getResources().getDrawable(R.drawable.image_no_image));
    }

    photoImageContainer.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // photo_id is captured per thumbnail, so a tap toggles that photo even after the list
        // order changes.
        selectPhoto(checkBox, photo_id);
      }
    });
    Tools.setButtonAnimation(this, photoImageContainer);

    return photoImageContainer;
  }

  private void selectPhoto(CheckBox checkBox, int photo_id) {
    boolean selected = false;
    // The old size is kept so that a full redraw happens only when the selection goes from empty
    // to non-empty or back.
    int selectedPhotosOldSize = selectedPhotos.size();
    int indexToRemove = -1;
    for (int i = 0; i < selectedPhotos.size(); i++) {
      if (selectedPhotos.get(i) == photo_id) {
        selected = true;
        indexToRemove = i;
        break;
      }
    }
    if (selected) {
      selectedPhotos.remove(indexToRemove);
      checkBox.setChecked(false);
    } else {
      selectedPhotos.add(photo_id);
      checkBox.setChecked(true);
    }

    // For example, a first tap moves the selection size from 0 to 1, selecting mode 2 and a
    // redraw. A second tap makes it 2, selecting mode 3 with only the tapped checkbox updated.
    // Removing the last one drops to mode 1, which also triggers a redraw.
    if (selectedPhotos.size() > 1 && currentToolbarMod != 3) {
      setToolbarMod((short) 3);
    } else if (selectedPhotos.size() == 1 && currentToolbarMod != 2) {
      setToolbarMod((short) 2);
    } else if (selectedPhotos.size() == 0) {
      setToolbarMod((short) 1);
    }

    // Crossing between empty and non-empty changes every thumbnail's checkbox visibility and
    // opacity, so only those transitions rebuild the row.
    if (selectedPhotosOldSize == 0 && selectedPhotos.size() > 0 || selectedPhotosOldSize > 0 && selectedPhotos.size() == 0) {
      setPhotos();
    }
  }

//region ======= CUSTOM IMAGE CROPER =======
  private void startImageCroper(Uri inputFileURI) {
    Bitmap.CompressFormat outputFormat;
    String fileName = Tools.getFileNameFromUri(this, inputFileURI);
    // The extension is taken from the last dot, so "map.PNG" gives ".PNG" and a name with no dot
    // gives an empty extension. Only .jpg and .jpeg, in any case, stay JPEG; everything else is
    // cropped to PNG.
    int dotIndex = fileName.lastIndexOf(".");
    String fileExtension = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
    if (fileExtension.equalsIgnoreCase(".jpg") || fileExtension.equalsIgnoreCase(".jpeg")) {
      // Compress JPEG images format
      outputFormat = Bitmap.CompressFormat.JPEG;
    } else {
      // Compress PNG images format (and transparent)
      outputFormat = Bitmap.CompressFormat.PNG;
    }
    // The cropper starts with the window at zero padding ratio and a rectangular shape. Its result
    // returns to onActivityResult under the cropper's own request code.
    CropImage.activity(inputFileURI)
            .setOutputCompressFormat(outputFormat)
            .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
            .setCropMenuCropButtonIcon(R.drawable.button_ok)
            .setActivityMenuIconColor(getResources().getColor(R.color.colorToolbarTitle))
            .setCropShape(CropImageView.CropShape.RECTANGLE)
            .setInitialCropWindowPaddingRatio(0)
            .start(this);
  }

  private void takePhoto() {
    // The camera always writes to the same cache file, which the CAMERA_TAKE_REQUEST result handler
    // reads back by name.
    File photoFile = new File(Tools.getCacheDir(this), CACHE_IMAGE_NAME);
    Uri photoURI;

    // From API 23 the file is shared through a FileProvider content URI whose authority is the
    // package name plus ".provider". Older versions pass a plain file URI.
    if (Build.VERSION.SDK_INT >= 23) {
      photoURI = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", photoFile);
    } else {
      photoURI = Uri.fromFile(photoFile);
    }

    Intent cameraIntent = CropImage.getCameraIntent(this, photoURI);
    // The read grant and EXTRA_OUTPUT tell the camera app where to write the full-size photo.
    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
    startActivityForResult(cameraIntent, Const.CAMERA_TAKE_REQUEST);
  }

  public boolean checkCameraExists() {
    return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
  }

  // region PERMISSIONS

  private ArrayList findUnAskedPermissions(ArrayList<String> wanted) {
    // Collects the permissions not yet granted. Below API 23 hasPermission reports every
    // permission as granted, so the list comes back empty and takePhoto runs at once.
    ArrayList result = new ArrayList();
    for (String perm : wanted) {
      if (!hasPermission(perm)) {
        result.add(perm);
      }
    }
    return result;
  }

  private boolean hasPermission(String permission) {
    // canAskPermission is true from API 23, which makes the inner SDK check always true there, so
    // in practice the result rests on checkSelfPermission.
    if (canAskPermission()) {
      return (!(Build.VERSION.SDK_INT >= 23) || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }
    return true;
  }

  private boolean canAskPermission() {
    return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);

  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case PERMISSIONS_REQUEST_CAMERA: {
        // Grants are re-checked through hasPermission rather than read from grantResults.
        permissionsRejected.clear();
        for (Object perms : permissions) {
          if (!hasPermission((String) perms)) {
            permissionsRejected.add(perms);
          }
        }
        // An empty permissions array, which can happen when the request is interrupted, does not
        // start the camera.
        if (permissions.length > 0 && permissionsRejected.size() == 0) {
          takePhoto();
        }
        break;
      }
    }
  }
//endregion PERMISSIONS



//region ======= ON ACTIVITY RESULT =======
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Cancelled results are ignored, and then the crop cleanup below does not run either.
    if (resultCode == Activity.RESULT_OK || resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
      // Error results are let through only so the crop branch can show its error toast and clear
      // the cache.
      switch (requestCode) {
        case Const.REQUEST_LOAD_GALLERY_IMAGE: {
          Log.d("qwerty1", "REQUEST_LOAD_GALLERY_IMAGE");
          try {
            // A null result intent makes this throw, which falls through to the error toast.
            Uri inputFileURI = data.getData();
            startImageCroper(inputFileURI);
          } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
          }
          break;
        }
        case Const.CAMERA_TAKE_REQUEST: {
          Log.d("qwerty1", "CAMERA_TAKE_REQUEST");
          try {
            Uri inputFileURI = null;
            // Reads back the cache file the camera wrote. The cropper gets a plain file URI here
            // even on API 23 and newer.
            File cacheDir = Tools.getCacheDir(this);
            if (cacheDir != null) {
              String imageFileName = CACHE_IMAGE_NAME;
              File photoFile = new File(cacheDir.getPath(), imageFileName);
              inputFileURI = Uri.fromFile(photoFile);
            }
            startImageCroper(inputFileURI);
          } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
          }
          break;
        }
        case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE: {
          Log.d("qwerty1", "CROP_IMAGE_ACTIVITY_REQUEST_CODE");
          CropImage.ActivityResult result = CropImage.getActivityResult(data);
          if (resultCode == Activity.RESULT_OK) {
            // Get cropped photo
            Uri resultUri = result.getUri();
            // The cropper's output format decides the final format. For example, a crop result
            // ending in ".jpg" is re-encoded as JPEG under a new unique JPG name; anything else is
            // saved as PNG.
            String fileExtension = resultUri.getPath().substring(resultUri.getPath().lastIndexOf("."));
            Bitmap.CompressFormat outputFormat;
            String imageFileName;
            if (fileExtension.equalsIgnoreCase(".jpg") || fileExtension.equalsIgnoreCase(".jpeg")) {
              // Compress JPEG images format
              outputFormat = Bitmap.CompressFormat.JPEG;
              imageFileName = Tools.getUniqueImageNameJPG();
            } else {
              // Compress PNG images format (and transparent)
              outputFormat = Bitmap.CompressFormat.PNG;
              imageFileName = Tools.getUniqueImageNamePNG();
            }
            // Prepare the target file in the user images directory
            File photoFile;
            try {
              // Creates the user images directory on first use. If building the target file fails,
              // the whole handler returns and the cache cleanup below is skipped.
              File externalDir = Tools.getUserImagesFileDir(this);
              if (!externalDir.exists()) {
                externalDir.mkdirs();
              }
              photoFile = new File(externalDir, imageFileName);
            } catch (Exception e) {
              Log.d("qwerty1", "CROP_IMAGE_ACTIVITY_REQUEST_CODE file creating error!");
              e.printStackTrace();
              Toast.makeText(this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
              return;
            }
            // Create image file in external directory from crop result
            try {
              Bitmap photo;
              // The crop result is decoded and re-compressed at quality 100 into the user images
              // directory, so the photo no longer depends on the cropper's output file.
              try (InputStream in = getContentResolver().openInputStream(resultUri)) {
                photo = BitmapFactory.decodeStream(in);
              }
              try (OutputStream os = new FileOutputStream(photoFile)) {
                photo.compress(outputFormat, 100, os);
                os.flush();
              }
              Log.d("qwerty1", "photoFile = " + photoFile.getPath());
              // The name is recorded before the photo is added, so onDestroy can delete the file
              // if the note is never saved with it.
              createdImagesNames.add(imageFileName);
              currentPhotos.add(new StoryNotePhoto(getTemp_id(), storyNote_id, Tools.getUserImagesFileDir(this).getPath(), imageFileName,""));
              // Switching to mode 1 clears any selection made before the photo was added.
              setToolbarMod((short) 1);
              setPhotos();
            } catch (Exception e) {
              Log.d("qwerty1", "CROP_IMAGE_ACTIVITY_REQUEST_CODE resultCode error!");
              e.printStackTrace();
              Toast.makeText(this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
            }
          } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Log.d("qwerty1", "CROP_IMAGE_ACTIVITY_REQUEST_CODE creating file from URI error!");
            Toast.makeText(this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
          }


          // Clear cache files from CacheDir directory
          final File[] cacheFiles = Tools.getCacheDir(this).listFiles();
          // Every file in the cache directory is deleted, including the camera's image file. If a
          // plain delete fails, the same delete is retried through the canonical path.
          if (cacheFiles != null) {
            Log.d("qwerty1", "cacheFiles.length = " + cacheFiles.length);
            for (File f : cacheFiles) {
              if (!f.delete()) {
                try {
                  f.getCanonicalFile().delete();
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            }
          } else {
            Log.d("qwerty1", "cacheFiles == null");
          }

          // Delete CacheDir folder
          final File cacheDir = Tools.getCacheDir(this);
          // The cache directory itself is removed only once it is empty.
          if (cacheDir.exists() && cacheDir.isDirectory()) {
            if (cacheDir.list().length == 0) {
              if (!cacheDir.delete()) {
                try {
                  cacheDir.getCanonicalFile().delete();
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            }
          }
          break;
        }
      }
    }
  }
//endregion ======= ON ACTIVITY RESULT =======

  @Override
  public void onBackPressed() {
    // With a selection active, back only leaves selection mode; otherwise the default back
    // handling runs.
    if (selectedPhotos.size() > 0) {
      setToolbarMod((short) 1);
      setPhotos();
    } else {
      super.onBackPressed();
    }
  }
//endregion ======= CUSTOM IMAGE CROPER =======

  @Override
  protected void onDestroy() {
    // Files are cleaned up only when the activity is really going away, because a recreated
    // instance inherits createdImagesNames through the bundle.
    if (isChangingConfigurations()) {
      // Recreated: the new instance takes over the photos and the names of the created files.
    } else if (storyNote_id == -1) {
      // Story Note wasn't created - delete all new added images (that was saved in android folder)
      for (int i = 0; i < createdImagesNames.size(); i++) {
        try {
          // Every file created this session is removed, since no note row exists for any photo row
          // to point at.
          File fileImage = new File(Tools.getUserImagesFileDir(this), createdImagesNames.get(i));
          if (!fileImage.delete()) {
            fileImage.getCanonicalFile().delete();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    } else {
      // Story Note was created (maybe updated or not) - delete not saved images
      StoryNotePhoto[] savedImages = dbHelper.getStoryNotePhotos(storyNote_id);
      // Files are matched to saved rows by file name only. For example, created names {a, b} with
      // a stored row for a delete only b. In edit mode storyNote_id stays the existing id, so
      // leaving without OK deletes all newly created files.
      for (int i = 0; i < createdImagesNames.size(); i++) {
        boolean isImageWasBeenSavedInDB = false;
        String createdImageName = createdImagesNames.get(i);
        for (int j = 0; j < savedImages.length; j++) {
          if (savedImages[j].getImageName().equals(createdImageName)) {
            isImageWasBeenSavedInDB = true;
            break;
          }
        }
        if (!isImageWasBeenSavedInDB) {
          try {
            File fileImage = new File(Tools.getUserImagesFileDir(this), createdImageName);
            if (!fileImage.delete()) {
              fileImage.getCanonicalFile().delete();
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
    super.onDestroy();
  }

  // region OTHER

  private int getTemp_id() {
    // Pre-decrement means the starting value -99 itself is never handed out. The counter survives
    // recreation through the bundle, so temporary ids stay unique within the session.
    return --lastUsedTempId;
  }

  // endregion OTHER

}
