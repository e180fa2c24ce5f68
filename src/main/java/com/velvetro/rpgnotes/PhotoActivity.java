/*
 * Shows the photos of one subject or one story note in a swipeable pager, with a collapsible
 * description and toolbar actions to rotate, share, delete, edit the description or replace the
 * image. onCreate reads the mode and owner id from the intent, wires the buttons, and
 * setPhotoViewer loads the photo list through DatabaseHelper; page changes keep selectedPhoto_id
 * matched to the visible page, and the actions act on that id. Replacing an image runs through the
 * camera or gallery, then the cropper, then onActivityResult, which writes the cropped bitmap into
 * the user images folder, points the database row at it and deletes the old file. Open dialogs and
 * their typed text are saved in onSaveInstanceState and reopened in onRestoreInstanceState.
 */
package com.velvetro.rpgnotes;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.velvetro.rpgnotes.adapter.PhotoPagerAdapter;
import com.velvetro.rpgnotes.data.StoryNotePhoto;
import com.velvetro.rpgnotes.data.SubjectPhoto;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.GenericFileProvider;
import com.velvetro.rpgnotes.tools.Tools;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

public class PhotoActivity extends AppCompatActivity
{
    /**
     * Created in onCreate; every photo, subject, category and story note lookup in this activity
     * goes through it.
     */
    private DatabaseHelper dbHelper;

    // 2 - subject photos, 3 - story note photos
    private short mod;
    /**
     * Only assigned when mod is MOD_SUBJECT_PHOTO, so in story note mode it keeps its default of 0
     * and is never read.
     */
    private int subject_id;
    /**
     * Only assigned when mod is MOD_STORY_NOTE_ITEM_PHOTO; setPhotoViewer reads it to load that
     * story note's photos.
     */
    private int storyNote_id;
    /**
     * Database id of the photo on screen, not a pager position. It is set from the intent or saved
     * state, then updated by page swipes, deletions and restores; every toolbar action and dialog
     * reads it at the moment it runs.
     */
    private int selectedPhoto_id = -1;

    private ImageButton tb_backButton;
    private ImageButton tb_shareButton;
    private ImageButton tb_rotateButton;
    private ImageButton tb_deleteButton;
    private ImageButton tb_menuButton;

    private ViewPager photoViewPager;
    private PhotoPagerAdapter adapter;

    private TextView photoDescription;
    private ImageButton editDescriptionButton;
    private ImageButton hideDescriptionButton;

    /**
     * Each flag is set to true when its dialog opens and cleared by that dialog's dismiss
     * listener. Each text field mirrors the EditText on every keystroke, so onSaveInstanceState
     * can store unsaved typing.
     */
    private boolean edit_subject_description_dialog_active;
    private String edit_subject_description_dialog_text;
    private boolean edit_story_notes_description_dialog_active;
    private String edit_story_notes_description_dialog_text;
    private boolean delete_subject_photo_dialog_active;
    private boolean delete_story_note_photo_dialog_active;

    /**
     * Starts true to match the hidePhotoDescription call at the end of onCreate.
     */
    private boolean description_is_hidden = true;

    /**
     * Permissions block
     **/
    private ArrayList<String> permissions = new ArrayList<>();
    /**
     * Rebuilt by findUnAskedPermissions each time the camera menu item is chosen; holds only the
     * permissions not yet granted.
     */
    private ArrayList<String> permissionsToRequest;
    /**
     * Cleared and refilled on each PERMISSION_CAMERA_RESULT answer; the camera starts only if it
     * ends up empty.
     */
    private ArrayList<String> permissionsRejected = new ArrayList<>();

    /**
     * Fixed name of the single temporary capture file in Tools.getCacheDir, shared by takePhoto
     * and the CAMERA_TAKE_REQUEST result branch.
     */
    private static final String CACHE_IMAGE_NAME = "image.jpg";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        dbHelper = new DatabaseHelper(PhotoActivity.this);

        Intent intent = getIntent();
        // Defaults to -1 when the extra is absent; -1 matches neither mode constant, so no owner
        // id is read and neither pair of edit and delete listeners is attached below.
        mod = intent.getShortExtra("extra_activity_mod", (short) -1);
        if (mod == Const.MOD_SUBJECT_PHOTO)
        {
            subject_id = intent.getIntExtra("extra_subject_id", -1);
        }
        else
        if (mod == Const.MOD_STORY_NOTE_ITEM_PHOTO)
        {
            storyNote_id = intent.getIntExtra("extra_story_note_id", -1);
        }

        // Photo to open first, read under the key "extra_extra_photo_id" as it stands; -1 if the
        // caller did not supply it.
        selectedPhoto_id = intent.getIntExtra("extra_extra_photo_id", -1);


        tb_backButton = (ImageButton) findViewById(R.id.tb_backButton);
        // Each toolbar button gets Tools.setButtonAnimation straight after lookup, before its
        // click listener is set further down.
        Tools.setButtonAnimation(PhotoActivity.this, tb_backButton);
        tb_shareButton = (ImageButton) findViewById(R.id.tb_shareButton);
        Tools.setButtonAnimation(PhotoActivity.this, tb_shareButton);
        tb_rotateButton = (ImageButton) findViewById(R.id.tb_rotateButton);
        Tools.setButtonAnimation(PhotoActivity.this, tb_rotateButton);
        tb_deleteButton = (ImageButton) findViewById(R.id.tb_deleteButton);
        Tools.setButtonAnimation(PhotoActivity.this, tb_deleteButton);
        tb_menuButton = (ImageButton) findViewById(R.id.tb_menuButton);
        Tools.setButtonAnimation(PhotoActivity.this, tb_menuButton);



        photoViewPager = (ViewPager) findViewById(R.id.photoViewPager);
        photoDescription = (TextView) findViewById(R.id.photoDescription);
        editDescriptionButton = (ImageButton) findViewById(R.id.editDescriptionButton);
        Tools.setButtonAnimation(PhotoActivity.this, editDescriptionButton);
        hideDescriptionButton = (ImageButton) findViewById(R.id.hideDescriptionButton);
        Tools.setButtonAnimation(PhotoActivity.this, hideDescriptionButton);

        tb_backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });


        tb_rotateButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Looks up the page view whose tag equals the current position; if no page carries
                // that tag, or it is not visible, the tap does nothing.
                int currentItem = photoViewPager.getCurrentItem();
                SubsamplingScaleImageView imageView = (SubsamplingScaleImageView)
                        photoViewPager.findViewWithTag(currentItem);

                if (imageView != null && imageView.getVisibility() == View.VISIBLE)
                {
                    // Turns the view a quarter turn clockwise and wraps at 360: from an applied
                    // orientation of 270, (270 + 90) % 360 gives 0. Only the on-screen view turns;
                    // the file and the database row are not changed.
                    imageView.setOrientation((imageView.getAppliedOrientation() + 90) % 360);
                }
            }
        });


        tb_shareButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The path comes from the database row of the photo shown at click time, through
                // getImageFullPath on the subject or story note photo.
                String filePath = null;
                if (mod == Const.MOD_SUBJECT_PHOTO)
                {
                    SubjectPhoto subjectPhoto = dbHelper.getSubjectPhoto(selectedPhoto_id);
                    filePath = subjectPhoto.getImageFullPath(PhotoActivity.this);
                } else
                if (mod == Const.MOD_STORY_NOTE_ITEM_PHOTO)
                {
                    StoryNotePhoto storyNotePhoto = dbHelper.getStoryNotePhoto(selectedPhoto_id);
                    filePath = storyNotePhoto.getImageFullPath(PhotoActivity.this);
                }

                File file = new File(filePath);
                // A missing image file ends the click with a toast, so no share intent is sent for
                // a path that cannot be opened.
                if (!file.exists())
                {
                    Toast.makeText(PhotoActivity.this, getString(R.string.toast_file_not_found), Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // Lets the receiving app read the content URI placed in EXTRA_STREAM below.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // From API 23 up the file is exposed as a content URI with the authority package
                // name + ".provider", which has to match the provider declared for the app or
                // getUriForFile throws; older versions pass a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    String authority = getPackageName() + ".provider";
                    shareIntent.putExtra(Intent.EXTRA_STREAM, GenericFileProvider.getUriForFile(PhotoActivity.this, authority, file));
                } else
                {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                }
                // Wrapping in a chooser asks the user for a target app every time, titled with the
                // alert_upload_button string.
                startActivity(Intent.createChooser(shareIntent, getString(R.string.alert_upload_button)));
            }
        });


        // The edit and delete handlers are picked once, here, by mode; the subject and story note
        // versions differ only in which table they read and write.
        if (mod == Const.MOD_SUBJECT_PHOTO)
        {
            editDescriptionButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    // The dialog is prefilled from the stored comment of the current photo rather
                    // than from the TextView, whose text has been processed for object links.
                    SubjectPhoto subjectPhoto = dbHelper.getSubjectPhoto(selectedPhoto_id);
                    String comment = subjectPhoto.getComment();
                    showEditSubjectDescriptionDialog(comment);
                }
            });


            tb_deleteButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showDeleteSubjectPhotoDialog();
                }
            });
        } else
        if (mod == Const.MOD_STORY_NOTE_ITEM_PHOTO)
        {
            editDescriptionButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    StoryNotePhoto storyNotePhoto = dbHelper.getStoryNotePhoto(selectedPhoto_id);
                    String comment = storyNotePhoto.getComment();
                    showEditStoryNotesDescription(comment);
                }
            });


            tb_deleteButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showDeleteStoryNotePhotoDialog();
                }
            });
        }


        tb_menuButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A new popup is built on each tap, anchored to the menu button, with the two
                // image-replacement entries from menu_activity_photo.
                PopupMenu popup = new PopupMenu(PhotoActivity.this, v);
                popup.inflate(R.menu.menu_activity_photo);

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
                {
                    @Override
                    public boolean onMenuItemClick(MenuItem item)
                    {
                        final int id = item.getItemId();
                        if (id == R.id.action_update_photo_from_camera)
                        {
                            if (checkCameraExists())
                            {
                                // The shared list is cleared first so it holds only CAMERA for
                                // this request.
                                permissions.clear();
                                permissions.add(android.Manifest.permission.CAMERA);

                                permissionsToRequest = findUnAskedPermissions(permissions);

                                // Request code PERMISSION_CAMERA_RESULT is answered in
                                // onRequestPermissionsResult, which starts the camera once the
                                // permission is granted.
                                if (permissionsToRequest.size() > 0)
                                {
                                    // Below API 23 hasPermission reports every permission as
                                    // granted, so the list is empty there and takePhoto runs
                                    // directly; this branch is only reached from API 23 up.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                        requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), Const.PERMISSION_CAMERA_RESULT);
                                } else
                                {
                                    takePhoto();
                                }
                            } else
                            {
                                Toast.makeText(PhotoActivity.this, getString(R.string.toast_camera_not_available), Toast.LENGTH_SHORT).show();
                            }

                            // Returning true marks the item as handled whether or not the camera
                            // could start.
                            return true;
                        } else
                        if (id == R.id.action_update_photo_from_gallery)
                        {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("image/*");
                            // Request code REQUEST_LOAD_GALLERY_IMAGE is handled in
                            // onActivityResult, which passes the picked image to the cropper.
                            startActivityForResult(intent, Const.REQUEST_LOAD_GALLERY_IMAGE);

                            return true;
                        }

                        // Any other item is left unhandled so the popup can apply its default
                        // behaviour.
                        return false;
                    }
                });

                popup.show();
            }
        });


        hideDescriptionButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Toggles between the one-line and expanded description; the flag is updated
                // inside the two helpers.
                if (description_is_hidden)
                    showPhotoDescription();
                else
                    hidePhotoDescription();
            }
        });


        // On first creation the viewer is built here; after recreation onRestoreInstanceState
        // builds it from the saved id instead, so the adapter is not loaded twice.
        if (savedInstanceState == null)
        {
            setPhotoViewer(selectedPhoto_id);
        }


        // Registered after the first setPhotoViewer call, so only later page changes, such as
        // swipes or setCurrentItem calls made by a rebuild, reach this listener.
        photoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Maps the new pager position back to a photo id through the adapter, keeping
                // selectedPhoto_id matched to the visible page, then refreshes the description for
                // it.
                selectedPhoto_id = adapter.getSelectedPhoto_id(i);
                setPhotoDescription(selectedPhoto_id);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


        // Always collapses here; on recreation onRestoreInstanceState runs after onCreate and
        // re-applies the saved expanded or collapsed state.
        hidePhotoDescription();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        // The keys written below must match the ones read in onRestoreInstanceState, or the
        // matching state is lost on rotation.
        super.onSaveInstanceState(savedInstanceState);

        savedInstanceState.putBoolean("editSubjectDescriptionDialogActive", edit_subject_description_dialog_active);
        savedInstanceState.putString("editSubjectDescriptionDialogText", edit_subject_description_dialog_text);
        savedInstanceState.putBoolean("editStoryNotesDescriptionActive", edit_story_notes_description_dialog_active);
        savedInstanceState.putString("editStoryNotesDescriptionText", edit_story_notes_description_dialog_text);
        savedInstanceState.putBoolean("deleteSubjectPhotoDialogActive", delete_subject_photo_dialog_active);
        savedInstanceState.putBoolean("deleteStoryNotePhotoDialogActive", delete_story_note_photo_dialog_active);

        savedInstanceState.putBoolean("descriptionIsHidden", description_is_hidden);

        // The photo id is saved rather than the pager position, so the restore finds the right
        // page even if the list order differs.
        savedInstanceState.putInt("selectedPhoto_id", selectedPhoto_id);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);


        // Restores the photo id first because setPhotoViewer and the reopened dialogs act on it.
        selectedPhoto_id = savedInstanceState.getInt("selectedPhoto_id");
        // Rebuilds the adapter from the database and moves the pager to the restored photo before
        // any dialog is reopened over it.
        setPhotoViewer(selectedPhoto_id);

        // Each dialog that was open is shown again with the text typed before recreation; showing
        // it sets its flag back to true.
        if (savedInstanceState.getBoolean("editSubjectDescriptionDialogActive"))
        {
            showEditSubjectDescriptionDialog(savedInstanceState.getString("editSubjectDescriptionDialogText"));
        }

        if (savedInstanceState.getBoolean("editStoryNotesDescriptionActive"))
        {
            showEditStoryNotesDescription(savedInstanceState.getString("editStoryNotesDescriptionText"));
        }

        if (savedInstanceState.getBoolean("deleteSubjectPhotoDialogActive"))
        {
            showDeleteSubjectPhotoDialog();
        }

        if (savedInstanceState.getBoolean("deleteStoryNotePhotoDialogActive"))
        {
            showDeleteStoryNotePhotoDialog();
        }

        // Applies the saved description state, overriding the collapse done at the end of
        // onCreate.
        if (savedInstanceState.getBoolean("descriptionIsHidden"))
        {
            hidePhotoDescription();
        }
        else
        {
            showPhotoDescription();
        }
    }


    /**
     * Opens the edit dialog for a subject photo's comment. The OK button writes the text with
     * updateSubjectPhotoDescription for the photo shown at that moment and refreshes the
     * description panel; Cancel, back or an outside tap discard it.
     */
    private void showEditSubjectDescriptionDialog(String previousDescription)
    {
        // Marks the dialog open and stores the starting text so a rotation before any typing still
        // restores the content.
        edit_subject_description_dialog_active = true;
        edit_subject_description_dialog_text = previousDescription;

        LayoutInflater layoutInflater = LayoutInflater.from(PhotoActivity.this);
        View view = layoutInflater.inflate(R.layout.item_alert_subject_description, null);

        final EditText description = (EditText) view.findViewById(R.id.description);
        // Set before the TextWatcher is attached, so prefilling does not go through onTextChanged;
        // the field was already given the same value just above.
        description.setText(previousDescription);

        description.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                // Keeps the saved text equal to the field after every change, so a recreation
                // mid-edit restores what was typed rather than the stored comment.
                edit_subject_description_dialog_text = text.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PhotoActivity.this, R.style.AppTheme_Dialog)
                .setView(view)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1)
                    {
                        // Read from the EditText at click time, and written for whatever photo is
                        // selected at that moment.
                        String comment = description.getText().toString();
                        dbHelper.updateSubjectPhotoDescription(selectedPhoto_id, comment);
                        setPhotoDescription(selectedPhoto_id);
                    }
                })
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog)
                    {
                        // Runs however the dialog closes, including after OK, so the flags never
                        // report a closed dialog as open.
                        edit_subject_description_dialog_active = false;
                        edit_subject_description_dialog_text = null;
                    }
                })
                .setCancelable(true);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        // SOFT_INPUT_ADJUST_RESIZE shrinks the dialog window when the keyboard opens instead of
        // letting the keyboard cover the field.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        alertDialog.show();
    }


    /**
     * Same flow as the subject dialog with the same layout, but it uses the story note flags and
     * saves through updateStoryNotePhotoDescription.
     */
    private void showEditStoryNotesDescription(String previousDescription) {

        edit_story_notes_description_dialog_active = true;
        edit_story_notes_description_dialog_text = previousDescription;

        LayoutInflater layoutInflater = LayoutInflater.from(PhotoActivity.this);
        View view = layoutInflater.inflate(R.layout.item_alert_subject_description, null);

        final EditText description = (EditText) view.findViewById(R.id.description);
        description.setText(previousDescription);

        description.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                // Mirrors the field for onSaveInstanceState, as in the subject dialog.
                edit_story_notes_description_dialog_text = text.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PhotoActivity.this, R.style.AppTheme_Dialog)
                .setView(view)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1)
                    {
                        String comment = description.getText().toString();
                        // Stores the edited comment on the story note photo shown at click time,
                        // then reloads the description from the database.
                        dbHelper.updateStoryNotePhotoDescription(selectedPhoto_id, comment);
                        setPhotoDescription(selectedPhoto_id);
                    }
                })
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog)
                    {
                        edit_story_notes_description_dialog_active = false;
                        edit_story_notes_description_dialog_text = null;
                    }
                })
                .setCancelable(true);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        alertDialog.show();
    }


    /**
     * Asks before deleting the current subject photo. On confirm the row goes through
     * deleteSubjectPhoto, and the viewer either closes or moves to a neighbouring photo.
     */
    private void showDeleteSubjectPhotoDialog()
    {
        delete_subject_photo_dialog_active = true;
        new AlertDialog.Builder(PhotoActivity.this, R.style.AppTheme_Dialog)
                .setTitle(getString(R.string.alert_delete_image_title))
                .setIcon(R.drawable.button_delete)
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener()
                {
                    // Cancel only closes the dialog; the dismiss listener clears the flag.
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                    }
                })
                .setPositiveButton(getString(R.string.alert_delete_button), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Position and count are taken before the delete, while the adapter still
                        // holds the old list with the deleted photo in it.
                        int currentIndex = photoViewPager.getCurrentItem();
                        int photosCount = adapter.getCount();

                        dbHelper.deleteSubjectPhoto(selectedPhoto_id, PhotoActivity.this);
                        Toast.makeText(PhotoActivity.this, getString(R.string.toast_photo_deleted), Toast.LENGTH_SHORT).show();

                        // Deleting the only photo leaves nothing to show, so the activity returns
                        // RESULT_OK with an empty intent and closes.
                        if (photosCount == 1)
                        {
                            Intent data = new Intent();
                            setResult(RESULT_OK, data);
                            finish();

                            return;
                        }
                        else
                        {
                            // Chooses the next photo, or the previous one when the deleted photo
                            // was last. With 4 photos, deleting index 1 selects the id at index 2,
                            // and deleting index 3 selects the id at index 2. setPhotoViewer then
                            // reloads the list without the deleted row and finds that id's new
                            // position.
                            if (currentIndex != photosCount - 1)
                            {
                                selectedPhoto_id = adapter.getSelectedPhoto_id(currentIndex + 1);
                            }
                            else
                            {
                                selectedPhoto_id = adapter.getSelectedPhoto_id(currentIndex - 1);
                            }

                            setPhotoViewer(selectedPhoto_id);
                        }
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog)
                    {
                        delete_subject_photo_dialog_active = false;
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }


    /**
     * Same delete flow as for subject photos, using deleteStoryNotePhoto and the story note dialog
     * flag.
     */
    private void showDeleteStoryNotePhotoDialog()
    {
        delete_story_note_photo_dialog_active = true;
        new AlertDialog.Builder(PhotoActivity.this, R.style.AppTheme_Dialog)
                .setTitle(getString(R.string.alert_delete_image_title))
                .setIcon(R.drawable.button_delete)
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                    }
                })
                .setPositiveButton(getString(R.string.alert_delete_button), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Captured before the delete for the same reason as in the subject
                        // version: the adapter still contains the deleted photo.
                        int currentIndex = photoViewPager.getCurrentItem();
                        int photosCount = adapter.getCount();

                        dbHelper.deleteStoryNotePhoto(selectedPhoto_id, PhotoActivity.this);
                        Toast.makeText(PhotoActivity.this, getString(R.string.toast_photo_deleted), Toast.LENGTH_SHORT).show();

                        // Last story note photo removed: return RESULT_OK and close, as in the
                        // subject version.
                        if (photosCount == 1)
                        {
                            Intent data = new Intent();
                            setResult(RESULT_OK, data);
                            finish();

                            return;
                        }
                        else
                        {
                            // Same neighbour choice: the next photo, or the previous one when the
                            // last position was deleted.
                            if (currentIndex != photosCount - 1)
                            {
                                selectedPhoto_id = adapter.getSelectedPhoto_id(currentIndex + 1);
                            }
                            else
                            {
                                selectedPhoto_id = adapter.getSelectedPhoto_id(currentIndex - 1);
                            }

                            setPhotoViewer(selectedPhoto_id);
                        }
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog)
                    {
                        delete_story_note_photo_dialog_active = false;
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }


    /**
     * The adapter is rebuilt from the database on every call, so it reflects deletions and
     * replaced images. The page is then chosen by photo id, not by index, since positions shift
     * after a delete. mod decides the list: subject photos for MOD_SUBJECT_PHOTO, story note
     * photos for MOD_STORY_NOTE_ITEM_PHOTO.
     */
    private void setPhotoViewer(int selectedPhoto_id)
    {
        if (mod == Const.MOD_SUBJECT_PHOTO)
        {
            adapter = new PhotoPagerAdapter(dbHelper.getSubjectPhotos(subject_id));
        } else
        if (mod == Const.MOD_STORY_NOTE_ITEM_PHOTO)
        {
            adapter = new PhotoPagerAdapter(dbHelper.getStoryNotePhotos(storyNote_id));
        }
        photoViewPager.setAdapter(adapter);

        // getPhotoPosition turns the photo id into its position in the freshly loaded list.
        photoViewPager.setCurrentItem(adapter.getPhotoPosition(selectedPhoto_id));

        // Called directly because the first call in onCreate happens before the page listener
        // exists, and setCurrentItem on the already shown position does not fire onPageSelected.
        setPhotoDescription(selectedPhoto_id);
    }


    private void setPhotoDescription(int selectedPhoto_id)
    {
        // campaign_id stays -1 when mod is neither MOD_SUBJECT_PHOTO nor MOD_STORY_NOTE_ITEM_PHOTO.
        // Subject photos reach their campaign through subject, then category; story note photos
        // reach it through their story note. That campaign's subjects are passed to
        // setTextViewWithObjectLinks together with the comment.
        int campaign_id = -1;
        String comment = null;
        if (mod == Const.MOD_SUBJECT_PHOTO)
        {
            SubjectPhoto subjectPhoto = dbHelper.getSubjectPhoto(selectedPhoto_id);
            comment = subjectPhoto.getComment();

            campaign_id = dbHelper.getCategory(dbHelper.getSubject(subjectPhoto.getSubject_id()).getCategory_id())
                    .getCampaign_id();
        } else
        if (mod == Const.MOD_STORY_NOTE_ITEM_PHOTO)
        {
            StoryNotePhoto storyNotePhoto = dbHelper.getStoryNotePhoto(selectedPhoto_id);
            comment = storyNotePhoto.getComment();

            campaign_id = dbHelper.getStoryNote(storyNotePhoto.getStoryNote_id()).getCampaign_id();
        }

        // The raw comment is set first, then Tools.setTextViewWithObjectLinks receives the same
        // text with the campaign's subjects for linking.
        photoDescription.setText(comment);

        Tools.setTextViewWithObjectLinks(photoDescription, comment, null, dbHelper.getAllCampaignSubjects(campaign_id), PhotoActivity.this);
    }


    /**
     * Collapses the description to one line and turns the toggle arrow 180 degrees to point the
     * other way.
     */
    private void hidePhotoDescription()
    {
        description_is_hidden = true;

        photoDescription.setMaxLines(1);
        hideDescriptionButton.setRotation(180);
    }


    /**
     * Expands the description up to 20 lines and turns the toggle arrow back to 0 degrees.
     */
    private void showPhotoDescription()
    {
        description_is_hidden = false;

        photoDescription.setMaxLines(20);
        hideDescriptionButton.setRotation(0);
    }


    public boolean checkCameraExists()
    {
        // FEATURE_CAMERA_ANY counts a camera facing either way or an external one, so devices with
        // only a front camera pass too.
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }


    private void startImageCroper(Uri uri)
    {
        // The file name reported for the picked or captured URI decides the output format below.
        String fileName = Tools.getFileNameFromUri(PhotoActivity.this, uri);
        // The output format follows the source name: ".jpg" or ".jpeg" in any letter case gives
        // JPEG, and anything else, a name with no dot too, gives PNG.
        int dotIndex = fileName.lastIndexOf(".");
        String fileExtension = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
        Bitmap.CompressFormat format;
        if (fileExtension.equalsIgnoreCase(".jpg") || fileExtension.equalsIgnoreCase(".jpeg"))
            format = Bitmap.CompressFormat.JPEG;
        else
            format = Bitmap.CompressFormat.PNG;

        // Opens the crop screen with guidelines shown while touching, a rectangular frame and zero
        // padding, so the first crop window covers the whole image. Its result comes back to
        // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(uri)
                .setOutputCompressFormat(format)
                .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                .setCropMenuCropButtonIcon(R.drawable.button_ok)
                .setActivityMenuIconColor(getResources().getColor(R.color.colorToolbarTitle))
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setInitialCropWindowPaddingRatio(0)
                .start(PhotoActivity.this);
    }


    // starts the camera to replace the current photo
    private void takePhoto()
    {
        // create a file var used for temporary photo storing and getting it's
        // uri supplied by android support library
        File file = new File(Tools.getCacheDir(PhotoActivity.this), CACHE_IMAGE_NAME);
        // The camera always writes to the same cache file and overwrites any earlier capture. The
        // CAMERA_TAKE_REQUEST result rebuilds this path from CACHE_IMAGE_NAME rather than reading
        // it from the returned intent.
        Uri imageUri;
        // The same choice as for sharing: from API 23 up a FileProvider content URI with the
        // package name + ".provider" authority, below that a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            String authority = getPackageName() + ".provider";
            imageUri = FileProvider.getUriForFile(this, authority, file);
        } else
        {
            imageUri = Uri.fromFile(file);
        }

        // cropping class getting camera image intent and giving it a file to store image in
        Intent intent = CropImage.getCameraIntent(PhotoActivity.this, imageUri);
        // The read grant lets the camera app use the content URI it is given.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // giving that intent an actual file to store the image in instead of any default
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code CAMERA_TAKE_REQUEST is handled in onActivityResult, which hands the captured
        // file to the cropper.
        startActivityForResult(intent, Const.CAMERA_TAKE_REQUEST);
    }


    /**
     * Returns the permissions from wanted that are not yet granted, keeping their order; an empty
     * input gives an empty list.
     */
    private ArrayList findUnAskedPermissions(ArrayList<String> wanted)
    {
        ArrayList result = new ArrayList();

        for (String permission : wanted)
        {
            if (!hasPermission(permission))
            {
                result.add(permission);
            }
        }

        return result;
    }


    private boolean hasPermission(String permission)
    {
        // Below API 23 permissions are granted at install, so the method reports true without
        // checking.
        if (canAskPermission())
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
            }
        }

        return true;
    }


    private boolean canAskPermission()
    {
        // True from API 23 (Marshmallow) onward, the first version with runtime permission
        // requests.
        return(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Calls the base class first so fragments still receive their own permission results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode)
        {
            case Const.PERMISSION_CAMERA_RESULT:
                permissionsRejected.clear();
                // Grant state is checked again with hasPermission instead of reading grantResults,
                // so a permission counts as rejected only if it is still not granted.
                for (String perms : permissions)
                {
                    if (!hasPermission(perms))
                    {
                        permissionsRejected.add(perms);
                    }
                }
                // An empty permissions array, which comes back when the request is interrupted,
                // starts no camera; otherwise the camera starts only when no permission is left
                // ungranted.
                if (permissions.length > 0 && permissionsRejected.size() == 0)
                {
                    takePhoto();
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The base class is called first so fragments still receive their results.
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, or the cropper's error code, ends here with nothing
        // done.
        if(resultCode == RESULT_OK || resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE)
        {
            // Three request codes are handled: a gallery pick and a camera capture both lead to
            // the cropper, and the crop result stores the new image.
            switch (requestCode)
            {
                case Const.REQUEST_LOAD_GALLERY_IMAGE:
                {
                    Log.d("qwerty1", "REQUEST_LOAD_GALLERY_IMAGE");
                    try
                    {
                        // The URI of the chosen image goes straight to the cropper; any failure,
                        // including a missing result intent, ends in an error toast.
                        Uri photoUri = data.getData();
                        startImageCroper(photoUri);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        Toast.makeText(PhotoActivity.this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                    }

                    break;
                }

                case Const.CAMERA_TAKE_REQUEST:
                {
                    Log.d("qwerty1", "CAMERA_TAKE_REQUEST");
                    try
                    {
                        // The captured file is found by rebuilding its cache path from
                        // CACHE_IMAGE_NAME; if no cache directory is returned, the URI stays null.
                        Uri photoUri = null;
                        File cacheDir = Tools.getCacheDir(PhotoActivity.this);
                        if (cacheDir != null)
                            photoUri = Uri.fromFile(new File(cacheDir.getPath(), CACHE_IMAGE_NAME));

                        startImageCroper(photoUri);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        Toast.makeText(PhotoActivity.this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                    }

                    break;
                }

                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                {
                    Log.d("qwerty1", "CROP_IMAGE_ACTIVITY_REQUEST_CODE");
                    // The cropper's result is read from the returned intent before the result code
                    // is checked.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);

                    if (resultCode == RESULT_OK)
                    {
                        File photoFile = null;
                        Uri resultUri = result.getUri();
                        String fileName = resultUri.getPath();
                        // The extension of the cropped file picks a JPEG or PNG name and format,
                        // matching the format chosen in startImageCroper. For example, ".JPG" also
                        // selects JPEG because the comparison ignores case.
                        String fileExtension = fileName.substring(fileName.lastIndexOf("."));
                        String newImageName;
                        Bitmap.CompressFormat format;
                        if (fileExtension.equalsIgnoreCase(".jpg") || fileExtension.equalsIgnoreCase(".jpeg"))
                        {
                            newImageName = Tools.getUniqueImageNameJPG();
                            format = Bitmap.CompressFormat.JPEG;
                        }
                        else
                        {
                            newImageName = Tools.getUniqueImageNamePNG();
                            format = Bitmap.CompressFormat.PNG;
                        }

                        try
                        {
                            // The user images folder is created on first use; a failure here shows
                            // an error toast and returns before the cache cleanup below.
                            File userImagesFileDir = Tools.getUserImagesFileDir(PhotoActivity.this);
                            if (!userImagesFileDir.exists())
                            {
                                userImagesFileDir.mkdirs();
                            }
                            photoFile = new File(userImagesFileDir, newImageName);
                        }
                        catch (Exception e)
                        {
                            Log.d("qwerty1", "CROP_IMAGE_ACTIVITY_REQUEST_CODE file creating error!");
                            e.printStackTrace();
                            Toast.makeText(PhotoActivity.this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        try
                        {
                            // The cropped image is fully decoded and its input stream closed
                            // before the new file is opened for writing.
                            InputStream in = getContentResolver().openInputStream(resultUri);
                            Bitmap bm;
                            try
                            {
                                bm = BitmapFactory.decodeStream(in);
                            }
                            finally
                            {
                                if (in != null)
                                    in.close();
                            }
                            FileOutputStream out = new FileOutputStream(photoFile);
                            try
                            {
                                // Quality 100 gives the best JPEG result; PNG is lossless and
                                // ignores the quality value.
                                bm.compress(format, 100, out);
                                out.flush();
                            }
                            finally
                            {
                                out.close();
                            }
                            Log.d("qwerty1", "photoFile = " + photoFile.getPath());

                            // The old image name is read before the row is updated, because the
                            // update replaces it and the old file is deleted afterwards.
                            String deleteImageName = null;
                            if (mod == Const.MOD_SUBJECT_PHOTO)
                            {
                                deleteImageName = dbHelper.getSubjectPhoto(selectedPhoto_id).getImageName();
                                // The row now stores the folder path and the new unique name, so
                                // later lookups resolve to the newly written file.
                                dbHelper.updateSubjectPhotoImage(selectedPhoto_id, Tools.getUserImagesFileDir(PhotoActivity.this).getPath(), newImageName);
                            } else
                            if (mod == Const.MOD_STORY_NOTE_ITEM_PHOTO)
                            {
                                deleteImageName = dbHelper.getStoryNotePhoto(selectedPhoto_id).getImageName();
                                dbHelper.updateStoryNotePhotoImage(selectedPhoto_id, Tools.getUserImagesFileDir(PhotoActivity.this).getPath(), newImageName);
                            }

                            // Reloads the pager so the current page shows the replaced image,
                            // staying on the same photo id.
                            setPhotoViewer(selectedPhoto_id);

                            try
                            {
                                // The old file is removed only after the database points to the
                                // new one. If the delete fails, it is retried through the
                                // canonical path, and errors are only logged.
                                File file = new File(Tools.getUserImagesFileDir(PhotoActivity.this).getPath(), deleteImageName);
                                if (!file.delete())
                                {
                                    file.getCanonicalFile().delete();
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                        catch (Exception e)
                        {
                            Log.d("qwerty1", "CROP_IMAGE_ACTIVITY_REQUEST_CODE resultCode error!");
                            e.printStackTrace();
                            Toast.makeText(PhotoActivity.this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                        }
                    } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE)
                    {
                        Log.d("qwerty1", "CROP_IMAGE_ACTIVITY_REQUEST_CODE creating file from URI error!");
                        Toast.makeText(PhotoActivity.this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                    }

                    // Runs after every crop result, success or error, and deletes each file in the
                    // cache folder, including the temporary camera capture; a file that cannot be
                    // deleted is retried through its canonical path.
                    File[] cacheFiles = Tools.getCacheDir(PhotoActivity.this).listFiles();
                    if (cacheFiles != null)
                    {
                        Log.d("qwerty1", "cacheFiles.length = " + cacheFiles.length);

                        for (File file : cacheFiles)
                        {
                            if (!file.delete()) {
                                try {
                                    file.getCanonicalFile().delete();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else
                    {
                        Log.d("qwerty1", "cacheFiles == null");
                    }

                    File file = Tools.getCacheDir(PhotoActivity.this);
                    // The cache folder itself is removed only when it exists, is a directory and
                    // is empty after the loop, with the same canonical-path retry.
                    if (file.exists() && file.isDirectory() && file.list().length == 0)
                        if (!file.delete())
                        {
                            try {
                                file.getCanonicalFile().delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    break;
                }
            }
        }
    }
}
