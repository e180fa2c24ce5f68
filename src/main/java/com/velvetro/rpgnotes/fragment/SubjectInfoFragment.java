/*
 * Shows one subject's description, notes, tags and photos, reading and writing all of them through
 * the DatabaseHelper and subject id that the host activity supplies via
 * SubjectDescriptionListener. onCreateView binds the widgets and fills the description and notes
 * at once, but defers tags and photos to the first layout pass because both lay themselves out
 * from the container's measured width. Notes and photos each have a selection state (a list of ids
 * plus a title-bar mode of 1, 2 or 3) that drives which buttons show and how rows react to taps.
 * Dialog open flags and typed text are saved and restored so dialogs reappear after rotation.
 * Photos come from the camera or gallery, pass through the crop activity, and are re-encoded into
 * the user images folder before a database row is created.
 */
package com.velvetro.rpgnotes.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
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
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.PhotoActivity;
import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.SubjectTagSelectActivity;
import com.velvetro.rpgnotes.adapter.TaggedSubjectsListAdapter;
import com.velvetro.rpgnotes.data.SubjectNote;
import com.velvetro.rpgnotes.data.SubjectPhoto;
import com.velvetro.rpgnotes.data.SubjectTag;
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
import java.util.Date;

// This fragment contains subject description, notes, tags and photos (if exist)
public class SubjectInfoFragment extends Fragment {

    /**
     * Fixed name of the camera output file in the cache directory; takePhoto writes it and the
     * CAMERA_TAKE_REQUEST branch of onActivityResult reads it back by the same name, so both must
     * use this constant.
     */
    private final static String CACHE_IMAGE_NAME = "image.jpg";

    /**
     * Layout inflated by onCreateView; every findViewById in this class expects its ids to exist
     * in it.
     */
    private final static int LAYOUT = R.layout.fragment_subject_info;

    //######################################################
    // widgets and values

    private TextView descriptionText;

    private ImageButton helpButton, descriptionEditButton, notesAddButton, notesCancelButton, notesDeleteButton,
            notesEditButton, moveNoteUpButton, moveNoteDownButton, tagsEditButton, webButton, imagesAddPhotoButton,
            imagesAddGalleryButton, imagesCancelButton, imagesDeleteButton;

    private LinearLayout notesContainer, tagsContainer;

    private TableLayout imagesContainer;

    /**
     * Title-bar modes for notes and photos: 1 means nothing selected (add buttons shown, selection
     * cleared), 2 means exactly one item selected, 3 means more than one. Notes hide the edit
     * button in mode 3 because editing works on selectedNotes.get(0) only.
     */
    private short currentNotesTitlebarMod, currentPhotosTitlebarMod;

    /**
     * Set in onCreateView from the listener; every database query and insert in this class is
     * keyed by it.
     */
    private int subject_id;

    // List of selected Notes and Photos
    private ArrayList<Integer> selectedNotes = new ArrayList(), expandedNotes = new ArrayList(),
            selectedPhotos = new ArrayList();

    /**
     * Scratch lists for the camera permission check: permissions is rebuilt on each camera tap,
     * permissionsToRequest holds only the ones not yet held, and permissionsRejected is refilled
     * in onRequestPermissionsResult.
     */
    private ArrayList<String> permissions = new ArrayList(), permissionsRejected = new ArrayList(), permissionsToRequest;

    /**
     * savedNoteText and savedDescriptionText mirror the text typed into the open dialog through
     * TextWatchers, so onSaveInstanceState can store it and the dialog can be reopened with the
     * same text.
     */
    private String currentPhotoPath = null, savedNoteText, savedDescriptionText;

    /**
     * Each flag is set when its dialog opens and cleared in that dialog's dismiss listener;
     * onViewStateRestored reopens every dialog whose flag was saved as true.
     */
    private boolean helpDialogActive, helpDialogGotItChecked, deletePhotosDialogActive, deleteNotesDialogActive,
            editNoteDialogActive, addNoteDialogActive, editDescriptionDialogActive, taggedSubjectsListDialogActive;

    /**
     * Tag whose subject list dialog is open, or -1 after that dialog is dismissed; saved with the
     * dialog flag so the same tag's list reopens.
     */
    private int taggedSubjectsListDialogTag_id;

    // END widgets and values
    //######################################################

    private DatabaseHelper dbHelper;

    /**
     * Holds "showSubjectsInfoHelp", which decides whether the help button appears, and
     * "tagsSortOrder", which orders the tags.
     */
    private SharedPreferences appPreferences;

    /**
     * The host activity cast in onAttach; onCreateView takes the database helper and subject id
     * from it, so it must be set before the view is created.
     */
    SubjectDescriptionListener subjectDescriptionListener;

    //######################################################
    // START overriden methods and listeners

    public static SubjectInfoFragment getInstance() {

        // Arguments are an empty Bundle; the subject is not passed here but taken from the host
        // activity through SubjectDescriptionListener.
        Bundle bundle = new Bundle();

        SubjectInfoFragment subjectInfoFragment = new SubjectInfoFragment();
        subjectInfoFragment.setArguments(bundle);

        return subjectInfoFragment;

    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // A host that does not implement the interface fails here with a clear message instead of
        // at the first use in onCreateView.
        try {
            subjectDescriptionListener = (SubjectDescriptionListener) context;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement SubjectDescriptionListener");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(LAYOUT, container, false);

        ///////////////////////////////////////////////

        Tools.setViewBackgroundToColorContainerToPreventBug(getActivity().getApplicationContext(), root.findViewById(R.id.descriptionTitleBackground));
        Tools.setViewBackgroundToColorContainerToPreventBug(getActivity().getApplicationContext(), root.findViewById(R.id.notesTitleBackground));
        Tools.setViewBackgroundToColorContainerToPreventBug(getActivity().getApplicationContext(), root.findViewById(R.id.tagsTitleBackground));
        Tools.setViewBackgroundToColorContainerToPreventBug(getActivity().getApplicationContext(), root.findViewById(R.id.imagesTitleBackground));

        ///////////////////////////////////////////////

        dbHelper = subjectDescriptionListener.getDatabaseHelper();
        // The subject id is fetched once per view creation and reused by every listener and
        // refresh method below.
        subject_id = subjectDescriptionListener.getSubject_id();

        appPreferences = getActivity().getApplicationContext().getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);

        descriptionText = (TextView) root.findViewById(R.id.descriptionText);

        Tools.setViewBackgroundToColorContainerToPreventBug(getActivity().getApplicationContext(), root.findViewById(R.id.descriptionText));

        descriptionEditButton = (ImageButton) root.findViewById(R.id.descriptionEditButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), descriptionEditButton);

        notesAddButton = (ImageButton) root.findViewById(R.id.notesAddButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), notesAddButton);
        notesCancelButton = (ImageButton) root.findViewById(R.id.notesCancelButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), notesCancelButton);
        notesDeleteButton = (ImageButton) root.findViewById(R.id.notesDeleteButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), notesDeleteButton);
        notesEditButton = (ImageButton) root.findViewById(R.id.notesEditButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), notesEditButton);
        moveNoteUpButton = (ImageButton) root.findViewById(R.id.moveNoteUpButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), moveNoteUpButton);
        moveNoteDownButton = (ImageButton) root.findViewById(R.id.moveNoteDownButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), moveNoteDownButton);
        notesContainer = (LinearLayout) root.findViewById(R.id.notesContainer);

        Tools.setViewBackgroundToColorContainerToPreventBug(getActivity().getApplicationContext(), root.findViewById(R.id.notesContainer));

        tagsEditButton = (ImageButton) root.findViewById(R.id.tagsEditButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), tagsEditButton);

        tagsContainer = (LinearLayout) root.findViewById(R.id.tagsContainer);

        Tools.setViewBackgroundToColorContainerToPreventBug(getActivity().getApplicationContext(), root.findViewById(R.id.tagsContainer));

        webButton = (ImageButton) root.findViewById(R.id.webButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), webButton);

        imagesAddPhotoButton = (ImageButton) root.findViewById(R.id.imagesAddPhotoButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), imagesAddPhotoButton);
        imagesAddGalleryButton = (ImageButton) root.findViewById(R.id.imagesAddGalleryButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), imagesAddGalleryButton);
        imagesCancelButton = (ImageButton) root.findViewById(R.id.imagesCancelButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), imagesCancelButton);
        imagesDeleteButton = (ImageButton) root.findViewById(R.id.imagesDeleteButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), imagesDeleteButton);
        imagesContainer = (TableLayout) root.findViewById(R.id.imagesContainer);

        ///////////////////////////////////////////////////////////

        helpButton = (ImageButton) root.findViewById(R.id.helpButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), helpButton);

        ///////////////////////////////////////////////////////////

        setNotesTitlebarMod((short) 1);
        // Both title bars start in mode 1, which clears both selection lists; a restored state
        // replaces the modes again in onViewStateRestored.
        setPhotosTitlebarMod((short) 1);

        // The preference defaults to true, so the help button shows until the user ticks the check
        // box in the help dialog and confirms.
        if (! appPreferences.getBoolean("showSubjectsInfoHelp", true)) {
            helpButton.setVisibility(View.GONE);
        }
        else {
            helpButton.setVisibility(View.VISIBLE);
        }

        ///////////////////////////////////////////////////////////

        setDescription();
        setNotes();

        // setTags splits tags into rows by the container's width, which is still zero before
        // layout; the listener removes itself so setTags runs only on the first layout, and later
        // refreshes call setTags directly.
        tagsContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                tagsContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setTags();

            }

        });

        // Same reason as for tags: setPhotos sizes thumbnails from the container width, so it
        // waits for the first layout and then unregisters itself.
        imagesContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                imagesContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setPhotos();

            }

        });

        ///////////////////////////////////////////////////////////

        helpButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                showHelpDialog(false);

            }

        });

        descriptionEditButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The dialog is filled from the stored description rather than descriptionText,
                // whose text has been run through the link formatting.
                showEditDescriptionDialog(dbHelper.getSubject(subject_id).getFullDescription());

            }

        });

        descriptionText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Tapping the description toggles between the configured short line limit and 999
                // lines, which acts as no limit; any other current limit is treated as expanded
                // and collapses on the next tap.
                int maxLines = getResources().getInteger(R.integer.subject_activity_description_text_max_lines);
                if (descriptionText.getMaxLines() == maxLines) {
                    descriptionText.setMaxLines(999);
                }
                else {
                    descriptionText.setMaxLines(maxLines);
                }

            }

        });

        notesAddButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                showAddNoteDialog("");

            }

        });

        notesEditButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The edit button is shown only in notes mode 2, so exactly one note is selected
                // and index 0 is that note.
                showEditNoteDialog(dbHelper.getSubjectNote(selectedNotes.get(0)).getName());

            }

        });

        notesDeleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                showDeleteNoteDialog();

            }

        });

        notesCancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Mode 1 clears selectedNotes, and setNotes then rebuilds the rows without check
                // boxes.
                setNotesTitlebarMod((short) 1);
                setNotes();

            }

        });

        moveNoteUpButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                moveSelectedNotesUp();

            }

        });

        moveNoteDownButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                moveSelectedNotesDown();

            }

        });

        tagsEditButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The tag editor gets the subject id as an extra and is started for a result so
                // the tag list refreshes when it returns.
                Intent intent = new Intent(getActivity().getApplicationContext(), SubjectTagSelectActivity.class);

                intent.putExtra("extra_subject_id", subject_id);

                // Request code ACTIVITY_REQUEST_SELECT_SUBJECT_TAG refreshes the tags when the tag
                // editor returns.
                startActivityForResult(intent, Const.ACTIVITY_REQUEST_SELECT_SUBJECT_TAG);

            }

        });

        imagesAddGalleryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // Request code REQUEST_LOAD_GALLERY_IMAGE is a gallery pick, which is then cropped.
                startActivityForResult(intent, Const.REQUEST_LOAD_GALLERY_IMAGE);

            }

        });

        imagesAddPhotoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only missing permissions are requested, under code PERMISSION_CAMERA_RESULT. If
                // all are held, the camera opens at once.
                if (checkCameraExists()) {

                    permissions.clear();

                    permissions.add(android.Manifest.permission.CAMERA);

                    permissionsToRequest = findUnAskedPermissions(permissions);

                    if (permissionsToRequest.size() > 0) {
                        requestPermissions(permissionsToRequest.toArray(new String[0]), Const.PERMISSION_CAMERA_RESULT);
                    }
                    else {
                        takePhoto();
                    }

                }
                else {
                    Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast_camera_not_available),
                            Toast.LENGTH_SHORT).show();
                }

            }

        });

        webButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Opens an image search page in the browser; the result is not tracked, the user
                // is expected to save an image and then add it from the gallery.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://images.google.com"));
                startActivity(browserIntent);

            }

        });

        imagesDeleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                showDeletePhotoDialog();

            }

        });

        imagesCancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Mode 1 clears selectedPhotos before setPhotos rebuilds the grid without check
                // boxes and at full opacity.
                setPhotosTitlebarMod((short) 1);
                setPhotos();

            }

        });

        ////////////////////////////////////////////////////////////

        return root;

    }

    // END overridden methods and listeners
    //######################################################

    //######################################################
    // START for screen orientation rotation

    public void onSaveInstanceState(Bundle savedInstanceState) {

        // Stores selections, expanded notes, both title-bar modes, dialog flags and the text typed
        // into open dialogs, all read back in onViewStateRestored.
        super.onSaveInstanceState(savedInstanceState);

        savedInstanceState.putIntegerArrayList("selectedPhotos", selectedPhotos);
        savedInstanceState.putIntegerArrayList("selectedNotes", selectedNotes);
        savedInstanceState.putIntegerArrayList("expandedNotes", expandedNotes);

        savedInstanceState.putShort("currentNotesTitlebarMod", currentNotesTitlebarMod);
        savedInstanceState.putShort("currentPhotosTitlebarMod", currentPhotosTitlebarMod);

        savedInstanceState.putString("currentPhotoPath", currentPhotoPath);

        savedInstanceState.putBoolean("helpDialogActive", helpDialogActive);
        savedInstanceState.putBoolean("helpDialogGotItChecked", helpDialogGotItChecked);

        savedInstanceState.putBoolean("deletePhotosDialogActive", deletePhotosDialogActive);
        savedInstanceState.putBoolean("deleteNotesDialogActive", deleteNotesDialogActive);

        savedInstanceState.putBoolean("editNoteDialogActive", editNoteDialogActive);
        savedInstanceState.putBoolean("addNoteDialogActive", addNoteDialogActive);
        savedInstanceState.putString("savedNoteText", savedNoteText);

        savedInstanceState.putBoolean("editDescriptionDialogActive", editDescriptionDialogActive);
        savedInstanceState.putString("savedDescriptionText", savedDescriptionText);

        savedInstanceState.putBoolean("taggedSubjectsListDialogActive", taggedSubjectsListDialogActive);
        savedInstanceState.putInt("taggedSubjectsListDialogTag_id", taggedSubjectsListDialogTag_id);

    }

    public void onViewStateRestored(Bundle savedInstanceState) {

        super.onViewStateRestored(savedInstanceState);

        // A null bundle means a fresh start, so the defaults set in onCreateView stay.
        if (savedInstanceState == null) return;

        currentPhotoPath = savedInstanceState.getString("currentPhotoPath", null);

        // Restored photos are not drawn here: onViewStateRestored runs before the first layout
        // pass, so the deferred setPhotos from onCreateView will draw them with the restored
        // selection.
        if ((savedInstanceState.getIntegerArrayList("selectedPhotos") != null) && (savedInstanceState.getIntegerArrayList("selectedPhotos").size() > 0)) {
            selectedPhotos.clear();
            selectedPhotos.addAll(savedInstanceState.getIntegerArrayList("selectedPhotos"));
        }

        // Notes were already drawn in onCreateView with an empty selection, so they must be
        // rebuilt here to show the restored check boxes.
        if ((savedInstanceState.getIntegerArrayList("selectedNotes") != null) && (savedInstanceState.getIntegerArrayList("selectedNotes").size() > 0)) {
            selectedNotes.clear();
            selectedNotes.addAll(savedInstanceState.getIntegerArrayList("selectedNotes"));
            setNotes();
        }

        if ((savedInstanceState.getIntegerArrayList("expandedNotes") != null) && (savedInstanceState.getIntegerArrayList("expandedNotes").size() > 0)) {
            expandedNotes.clear();
            expandedNotes.addAll(savedInstanceState.getIntegerArrayList("expandedNotes"));
        }

        // Modes are restored after the lists because mode 1 clears its list; restoring notes mode
        // 2 also resets photos to mode 1 if photos were in selection mode.
        setNotesTitlebarMod(savedInstanceState.getShort("currentNotesTitlebarMod"));
        setPhotosTitlebarMod(savedInstanceState.getShort("currentPhotosTitlebarMod"));

        // Each dialog is reopened with its saved state; the edit note dialog relies on
        // selectedNotes having been restored above, since it reads the note id from index 0.
        if (savedInstanceState.getBoolean("helpDialogActive")) showHelpDialog(savedInstanceState.getBoolean("helpDialogGotItChecked"));
        if (savedInstanceState.getBoolean("deleteNotesDialogActive")) showDeleteNoteDialog();
        if (savedInstanceState.getBoolean("deletePhotosDialogActive")) showDeletePhotoDialog();

        if (savedInstanceState.getBoolean("editNoteDialogActive")) showEditNoteDialog(savedInstanceState.getString("savedNoteText"));
        if (savedInstanceState.getBoolean("addNoteDialogActive")) showAddNoteDialog(savedInstanceState.getString("savedNoteText"));
        if (savedInstanceState.getBoolean("editDescriptionDialogActive")) showEditDescriptionDialog(savedInstanceState.getString("savedDescriptionText"));

        if (savedInstanceState.getBoolean("taggedSubjectsListDialogActive")) showTaggedSubjectsListDialog(savedInstanceState.getInt("taggedSubjectsListDialogTag_id", -1));

    }

    // END for screen orientation rotation
    //######################################################

    //######################################################
    // ALERTS

    private void showEditDescriptionDialog(String s) {

        editDescriptionDialogActive = true;
        savedDescriptionText = s;

        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.item_alert_subject_description, null);

        final EditText description = (EditText) dialogView.findViewById(R.id.description);
        if (s != null) description.setText(s);
        // Keeps savedDescriptionText equal to the typed text so a rotation can reopen the dialog
        // with unsaved edits.
        description.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { savedDescriptionText = s.toString(); }

            @Override
            public void afterTextChanged(Editable s) { }

        });

        // The dialog cannot be cancelled by back or outside taps, so it closes only through its
        // buttons; both paths end in the dismiss listener that clears the flag and saved text.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog)
                .setView(dialogView)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {

                        // An empty string is stored as is, and setDescription then hides the text
                        // and switches the button to the add icon.
                        dbHelper.updateSubjectFullDescription(subject_id, description.getText().toString());

                        setDescription();

                    }

                })
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {

                        dialog.dismiss();

                    }

                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {

                        editDescriptionDialogActive = false;
                        savedDescriptionText = null;

                    }

                })
                .setCancelable(false)
                .create();

        // Resizes the dialog window when the keyboard opens so a long text field stays visible.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        alertDialog.show();

    }

    private void showAddNoteDialog(String s) {

        // Called with an empty string from the add button and with the saved text after rotation;
        // a null saved text leaves the field empty.
        addNoteDialogActive = true;
        savedNoteText = s;

        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.item_alert_subject_note, null);

        final EditText note = (EditText) dialogView.findViewById(R.id.note);
        if (s != null) note.setText(s);
        note.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { savedNoteText = s.toString(); }

            @Override
            public void afterTextChanged(Editable s) { }

        });

        TextView title = (TextView) dialogView.findViewById(R.id.title);
        title.setText(getActivity().getApplicationContext().getResources().getString(R.string.subject_activity_add_note_title));

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog)
                .setView(dialogView)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {

                        String s = note.getText().toString();

                        // An empty note is not stored; a toast explains it and the list is still
                        // refreshed below.
                        if (s.length() > 0) {

                            // Get subject notes orderPriority
                            SubjectNote[] subjectNotes = dbHelper.getSubjectNotes(subject_id);
                            int newNoteOrderPriority;

                            if (subjectNotes.length > 0) {
                                // The new note gets a priority one below the last listed note's,
                                // for example 3 becomes 2, so it follows all existing notes; the
                                // first note of a subject starts at 99999. The move methods later
                                // renumber everything from the list length down to 1.
                                newNoteOrderPriority = subjectNotes[subjectNotes.length - 1].getOrderPriority() - 1;
                            }
                            else {
                                newNoteOrderPriority = 99999;
                            }

                            dbHelper.createSubjectNote(subject_id, new Date().getTime(), s, newNoteOrderPriority);

                        }
                        else
                            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast_note_cant_be_empty), Toast.LENGTH_LONG).show();

                        // Adding a note resets notes selection to mode 1 and rebuilds the list so
                        // the new note appears.
                        setNotesTitlebarMod((short) 1);
                        setNotes();

                    }

                })
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {

                        // Cancelling also clears any notes selection and redraws the list.
                        setNotesTitlebarMod((short) 1);
                        setNotes();

                        dialog.dismiss();

                    }

                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {

                        // Runs after either button, so the flag and saved text never outlive the
                        // dialog and a later rotation does not reopen it.
                        addNoteDialogActive = false;
                        savedNoteText = null;

                    }

                })
                .setCancelable(true)
                .create();

        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // This call on the built dialog overrides the builder's setCancelable(true), so back and
        // outside taps do not close it.
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    private void showEditNoteDialog(String s) {

        editNoteDialogActive = true;
        savedNoteText = s;

        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.item_alert_subject_note, null);

        final EditText note = (EditText) dialogView.findViewById(R.id.note);
        // The note id is captured when the dialog opens, so the save targets that note even if
        // selectedNotes changes later.
        final int note_id = selectedNotes.get(0);
        if (s != null) note.setText(s);
        note.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { savedNoteText = s.toString(); }

            @Override
            public void afterTextChanged(Editable s) { }

        });

        TextView title = (TextView) dialogView.findViewById(R.id.title);
        title.setText(getActivity().getApplicationContext().getResources().getString(R.string.subject_activity_edit_note_title));

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog)
                .setView(dialogView)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {

                        String s = note.getText().toString();

                        // An empty edit keeps the old text and shows a toast; either way the
                        // selection is cleared and the list redrawn.
                        if (s.length() > 0)
                            dbHelper.updateSubjectNote(note_id, s);
                        else
                            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast_note_cant_be_empty), Toast.LENGTH_LONG).show();

                        setNotesTitlebarMod((short) 1);
                        setNotes();

                    }

                })
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {

                        setNotesTitlebarMod((short) 1);
                        setNotes();

                        dialog.dismiss();

                    }

                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {

                        editNoteDialogActive = false;
                        savedNoteText = null;

                    }

                })
                .setCancelable(true)
                .create();

        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    private void showDeleteNoteDialog() {

        deleteNotesDialogActive = true;

        String title;

        // The title shows the count only for several notes, for example a plural title followed by
        // "(3)".
        if (selectedNotes.size() == 1) title = getString(R.string.alert_delete_note_title);
        else title = getString(R.string.alert_delete_notes_title) + " (" + selectedNotes.size() + ")";

        new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog)
                .setTitle(title)
                .setIcon(R.drawable.button_delete)
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) { }

                })
                .setPositiveButton(getString(R.string.alert_delete_button), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {

                        // Deletes every selected note id; afterwards mode 1 clears the selection.
                        // Cancel deletes nothing and leaves the selection in place.
                        for (int i = 0; i < selectedNotes.size(); i++) {
                            dbHelper.deleteSubjectNote(selectedNotes.get(i));
                        }

                        setNotesTitlebarMod((short) 1);
                        setNotes();

                    }

                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {

                        deleteNotesDialogActive = false;

                    }

                })
                .setCancelable(true)
                .create()
                .show();

    }

    private void showDeletePhotoDialog() {

        deletePhotosDialogActive = true;

        String title;

        if (selectedPhotos.size() == 1) title = getString(R.string.alert_delete_image_title);
        else title = getString(R.string.alert_delete_images_title) + " (" + selectedPhotos.size() + ")";

        new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog)
                .setTitle(title)
                .setIcon(R.drawable.button_delete)
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) { }

                })
                .setPositiveButton(getString(R.string.alert_delete_button), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {

                        // Each photo delete also receives a context, which the helper takes along
                        // with the id; the grid is rebuilt afterwards in mode 1.
                        for (int i = 0; i < selectedPhotos.size(); i++) {
                            dbHelper.deleteSubjectPhoto(selectedPhotos.get(i), getActivity().getApplicationContext());
                        }

                        setPhotosTitlebarMod((short) 1);
                        setPhotos();

                    }

                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {

                        deletePhotosDialogActive = false;

                    }

                })
                .setCancelable(true)
                .create()
                .show();

    }

    /**
     * The check box state is passed in so a rotation restores whether "got it" was ticked.
     */
    private void showHelpDialog(boolean checkBoxStatus) {

        helpDialogActive = true;
        helpDialogGotItChecked = checkBoxStatus;

        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.help_subject_info, null);

        final CheckBox checkBox = (CheckBox) dialogView.findViewById(R.id.gotItCheckBox);
        checkBox.setChecked(helpDialogGotItChecked);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                helpDialogGotItChecked = isChecked;

            }

        });

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog)
                .setView(dialogView)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {

                        // Only a ticked box on OK hides the help button and stores the preference;
                        // dismissing otherwise leaves the help available.
                        if (checkBox.isChecked()) {

                            helpButton.setVisibility(View.GONE);

                            SharedPreferences.Editor editor = appPreferences.edit();
                            editor.putBoolean("showSubjectsInfoHelp", false);
                            editor.apply();

                        }

                    }

                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {

                        // Clearing both fields on dismiss stops onViewStateRestored from reopening
                        // a closed dialog.
                        helpDialogActive = false;
                        helpDialogGotItChecked = false;

                    }

                })
                .setCancelable(true)
                .create();

        alertDialog.show();

    }

    // END ALERTS
    //######################################################

    //######################################################
    // START SORT NOTES

    private void moveSelectedNotesDown() {

        // Loads the notes in display order and the selected notes by id; the whole list is
        // renumbered after the swaps below.
        SubjectNote[] subjectNotes = dbHelper.getSubjectNotes(subject_id);

        SubjectNote[] selectedSubjectNotes = new SubjectNote[selectedNotes.size()];
        for (int j = 0; j < selectedNotes.size(); j++) selectedSubjectNotes[j] = dbHelper.getSubjectNote(selectedNotes.get(j));

        int i;
        SubjectNote note;

        // Bubble sort of the selected notes by ascending priority, so the notes nearest the bottom
        // are moved first and free the slot for those above them.
        for (i = selectedSubjectNotes.length - 1; i > 0; i--) {
            for (int j = 0; j < i; j++) {
                if (selectedSubjectNotes[j].getOrderPriority() > selectedSubjectNotes[j + 1].getOrderPriority()) {
                    note = selectedSubjectNotes[j];
                    selectedSubjectNotes[j] = selectedSubjectNotes[j + 1];
                    selectedSubjectNotes[j + 1] = note;
                }
            }
        }

        // Holds the id of the last selected note that could not move, so a selected note directly
        // above it stays too and a contiguous block at the bottom is not reshuffled.
        int lastNoteId = -1;

        for (i = 0; i < selectedSubjectNotes.length; i++) {

            // The bottom note cannot move down and becomes the blocker. Example: list A,B,C,D with
            // C and D selected: D is the bottom note and is recorded, C finds D below it and
            // stays, so nothing changes. With B and C selected, C swaps with D to give A,B,D,C,
            // then B swaps with D to give A,D,B,C.
            if (selectedSubjectNotes[i].getId() != subjectNotes[subjectNotes.length - 1].getId()) {

                for (int j = 0; j < subjectNotes.length; j++) {
                    if (subjectNotes[j].getId() == selectedSubjectNotes[i].getId()) {

                        // A swap happens when there is no blocker or when the note below is not
                        // the blocker; the blocker is then cleared because the block has been
                        // broken.
                        if ((lastNoteId == -1) || (j == subjectNotes.length - 1) || (subjectNotes[j + 1].getId() != lastNoteId)) {
                            note = subjectNotes[j + 1];
                            subjectNotes[j + 1] = subjectNotes[j];
                            subjectNotes[j] = note;
                            lastNoteId = -1;
                            break;
                        }
                        else {
                            lastNoteId = selectedSubjectNotes[i].getId();
                            break;
                        }

                    }
                }

            }
            else
                lastNoteId = selectedSubjectNotes[i].getId();

        }

        // Priorities are rewritten inside one transaction on the helper's writable database,
        // giving the first list entry the list length and the last 1, for example 4,3,2,1 for four
        // notes.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();

        for (i = 0; i < subjectNotes.length; i++) {
            dbHelper.updateSubjectNoteOrderPrioryty(subjectNotes[i].getId(), subjectNotes.length - i);
        }

        db.setTransactionSuccessful();
        db.endTransaction();

        setNotes();

    }

    private void moveSelectedNotesUp() {

        // Mirrors moveSelectedNotesDown, but the selected notes are sorted by descending priority
        // so the ones nearest the top move first.
        SubjectNote[] subjectNotes = dbHelper.getSubjectNotes(subject_id);

        SubjectNote[] selectedSubjectNotes = new SubjectNote[selectedNotes.size()];
        for (int j = 0; j < selectedNotes.size(); j++) selectedSubjectNotes[j] = dbHelper.getSubjectNote(selectedNotes.get(j));

        int i;
        SubjectNote note;

        for (i = selectedSubjectNotes.length - 1; i > 0; i--) {
            for (int j = 0; j < i; j++) {
                // After this sort the selected note with the highest priority comes first.
                if (selectedSubjectNotes[j].getOrderPriority() < selectedSubjectNotes[j + 1].getOrderPriority()) {
                    note = selectedSubjectNotes[j];
                    selectedSubjectNotes[j] = selectedSubjectNotes[j + 1];
                    selectedSubjectNotes[j + 1] = note;
                }
            }
        }

        int lastNoteId = -1;

        for (i = 0; i < selectedSubjectNotes.length; i++) {

            // The i-th selected note sitting at position i means all selected notes above it
            // already fill the top rows, so it stays. Example: list A,B,C,D with B and D selected:
            // B swaps with A to give B,A,C,D, then D swaps with C to give B,A,D,C. With A and B
            // selected both stay.
            if (selectedSubjectNotes[i].getId() != subjectNotes[i].getId()) {

                for (int j = 0; j < subjectNotes.length; j++) {
                    if (subjectNotes[j].getId() == selectedSubjectNotes[i].getId()) {

                        if ((lastNoteId == -1) || (j == subjectNotes.length - 1) || (subjectNotes[j + 1].getId() != lastNoteId)) {
                            note = subjectNotes[j - 1];
                            subjectNotes[j - 1] = subjectNotes[j];
                            subjectNotes[j] = note;
                            lastNoteId = -1;
                            break;
                        }
                        else {
                            lastNoteId = selectedSubjectNotes[i].getId();
                            break;
                        }

                    }
                }

            }
            else
                lastNoteId = selectedSubjectNotes[i].getId();

        }

        // Same renumbering as in moveSelectedNotesDown, from the list length down to 1, inside one
        // transaction.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();

        for (i = 0; i < subjectNotes.length; i++) {
            dbHelper.updateSubjectNoteOrderPrioryty(subjectNotes[i].getId(), subjectNotes.length - i);
        }

        db.setTransactionSuccessful();
        db.endTransaction();

        setNotes();

    }

    // END SORT NOTES
    //######################################################

    //######################################################
    // START FILL VIEW WITH VALUES

    public void setNotesTitlebarMod(short mod) {

        // Callers pass 1, 2 or 3; any other value is stored but changes no buttons.
        currentNotesTitlebarMod = mod;

        switch (currentNotesTitlebarMod) {

            // Mode 1 is the only mode that clears selectedNotes, so cancel, save and delete all
            // pass through it to end selection.
            case 1:

                selectedNotes.clear();

                notesCancelButton.setVisibility(View.GONE);
                notesDeleteButton.setVisibility(View.GONE);
                notesEditButton.setVisibility(View.GONE);
                moveNoteUpButton.setVisibility(View.GONE);
                moveNoteDownButton.setVisibility(View.GONE);

                notesAddButton.setVisibility(View.VISIBLE);

                break;

            // Entering single selection on notes ends any photo selection, so only one section is
            // in selection mode at a time.
            case 2:

                notesAddButton.setVisibility(View.GONE);

                notesCancelButton.setVisibility(View.VISIBLE);
                notesDeleteButton.setVisibility(View.VISIBLE);
                notesEditButton.setVisibility(View.VISIBLE);
                moveNoteUpButton.setVisibility(View.VISIBLE);
                moveNoteDownButton.setVisibility(View.VISIBLE);

                // The photo grid is redrawn only if photos really were in selection mode, which
                // avoids an extra rebuild.
                if (currentPhotosTitlebarMod != 1) {
                    setPhotosTitlebarMod((short) 1);
                    setPhotos();
                }

                break;

            // Mode 3 hides edit because the edit dialog handles one note; it does not touch the
            // photos, which were already reset when the first note was selected in mode 2.
            case 3:

                notesAddButton.setVisibility(View.GONE);
                notesEditButton.setVisibility(View.GONE);

                notesCancelButton.setVisibility(View.VISIBLE);
                notesDeleteButton.setVisibility(View.VISIBLE);
                moveNoteUpButton.setVisibility(View.VISIBLE);
                moveNoteDownButton.setVisibility(View.VISIBLE);

                break;

        }

    }

    public void setPhotosTitlebarMod(short mod) {

        // Same three modes as for notes: 1 clears the selection and shows the add buttons, 2 and 3
        // show cancel and delete.
        currentPhotosTitlebarMod = mod;

        switch (currentPhotosTitlebarMod) {

            case 1:

                selectedPhotos.clear();

                imagesCancelButton.setVisibility(View.GONE);
                imagesDeleteButton.setVisibility(View.GONE);

                webButton.setVisibility(View.VISIBLE);
                imagesAddPhotoButton.setVisibility(View.VISIBLE);
                imagesAddGalleryButton.setVisibility(View.VISIBLE);

                break;

            case 2:

                webButton.setVisibility(View.GONE);
                imagesAddPhotoButton.setVisibility(View.GONE);
                imagesAddGalleryButton.setVisibility(View.GONE);

                imagesCancelButton.setVisibility(View.VISIBLE);
                imagesDeleteButton.setVisibility(View.VISIBLE);

                // Entering photo selection clears any notes selection and redraws the notes, the
                // counterpart of the check in setNotesTitlebarMod.
                if (currentNotesTitlebarMod != 1) {
                    setNotesTitlebarMod((short) 1);
                    setNotes();
                }

                break;

            case 3:

                webButton.setVisibility(View.GONE);
                imagesAddPhotoButton.setVisibility(View.GONE);
                imagesAddGalleryButton.setVisibility(View.GONE);

                imagesCancelButton.setVisibility(View.VISIBLE);
                imagesDeleteButton.setVisibility(View.VISIBLE);

                break;

        }

    }

    private void setDescription() {

        // An empty description hides the text and shows the add icon; otherwise the text is shown
        // with the edit icon.
        if (dbHelper.getSubject(subject_id).getFullDescription().length() > 0) {
            descriptionEditButton.setImageResource(R.drawable.button_edit);
            // The text is formatted against all subjects of the campaign, found through the
            // subject's category, so names of other subjects can be turned into links.
            Tools.setTextViewWithObjectLinks(
                    descriptionText,
                    dbHelper.getSubject(subject_id).getFullDescription(),
                    dbHelper.getSubject(subject_id),
                    dbHelper.getAllCampaignSubjects(dbHelper.getCategory(dbHelper.getSubject(subject_id).getCategory_id()).getCampaign_id()),
                    getContext()
            );

            descriptionText.setVisibility(View.VISIBLE);
        }
        else {
            descriptionEditButton.setImageResource(R.drawable.button_add);
            descriptionText.setVisibility(View.GONE);
        }

    }

    private void setNotes() {

        // Rebuilds every note row from the database each time; per-row state lives in
        // selectedNotes and expandedNotes, so nothing is lost by the rebuild.
        final int maxLines = getResources().getInteger(R.integer.subject_activity_notes_text_max_lines);

        notesContainer.removeAllViews();

        SubjectNote[] subjectNotes = dbHelper.getSubjectNotes(subject_id);

        if (subjectNotes.length > 0) {

            LayoutInflater inflater = LayoutInflater.from(getActivity().getApplicationContext());

            for (int i = 0; i < subjectNotes.length; i++) {

                View itemSubjectNote = inflater.inflate(R.layout.item_subject_note, notesContainer, false);

                final ConstraintLayout noteContainer = (ConstraintLayout) itemSubjectNote.findViewById(R.id.noteContainer);
                final TextView noteText = (TextView) itemSubjectNote.findViewById(R.id.note);
                final CheckBox checkBox = (CheckBox) itemSubjectNote.findViewById(R.id.checkBox);
                final int note_id = subjectNotes[i].getId();

                // Rows whose id is in selectedNotes start checked, which keeps the selection
                // visible after a rebuild or a rotation.
                for (int j = 0; j < selectedNotes.size(); j++) {
                    if (selectedNotes.get(j) == note_id) {
                        checkBox.setChecked(true);
                        break;
                    }
                }

                Tools.setTextViewWithObjectLinks(
                        noteText,
                        subjectNotes[i].getName(),
                        dbHelper.getSubject(subject_id),
                        dbHelper.getAllCampaignSubjects(dbHelper.getCategory(dbHelper.getSubject(subject_id).getCategory_id()).getCampaign_id()),
                        getContext()
                );

                // Check boxes appear on every row while any note is selected and are hidden
                // otherwise, which is why selectNote rebuilds the list when the selection becomes
                // empty or non-empty.
                if (selectedNotes.size() > 0) {
                    noteText.setOnTouchListener(null);
                    checkBox.setVisibility(View.VISIBLE);
                }
                else
                    checkBox.setVisibility(View.GONE);

                // Expanded notes are tracked by id so they stay expanded after rebuilds and
                // rotation.
                if (expandedNotes.contains(note_id)) {
                    noteText.setMaxLines(999);
                }

                noteContainer.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        // In selection mode a tap toggles the row's selection; otherwise it
                        // toggles between the short line limit and 999 lines and records the
                        // change in expandedNotes.
                        if (selectedNotes.size() > 0) {
                            selectNote(checkBox, note_id);
                        }
                        else {
                            if (noteText.getMaxLines() != maxLines) {
                                noteText.setMaxLines(maxLines);
                                for (int i = 0; i < expandedNotes.size(); i++) {
                                    if (expandedNotes.get(i) == note_id) {
                                        expandedNotes.remove(i);
                                        break;
                                    }
                                }
                            }
                            else {
                                noteText.setMaxLines(999);
                                expandedNotes.add(note_id);
                            }
                        }

                    }

                });

                // A long press toggles selection in any mode and is the way into selection mode,
                // because plain taps only expand notes while nothing is selected.
                noteContainer.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View view) {

                        selectNote(checkBox, note_id);

                        return true;
                    }

                });

                notesContainer.addView(itemSubjectNote);

            }

        notesContainer.setVisibility(View.VISIBLE);

        }
        else notesContainer.setVisibility(View.GONE);

    }

    private void selectNote(CheckBox checkBox, int note_id) {

        // The size before the toggle decides below whether the whole list needs rebuilding.
        int lastSize = selectedNotes.size();

        int selectedNotesIndex = -1;
        boolean isInArray = false;
        for (int i = 0; i < selectedNotes.size(); i++) {
            if (selectedNotes.get(i) == note_id) {
                selectedNotesIndex = i;
                isInArray = true;
                break;
            }
        }

        if (isInArray) {
            selectedNotes.remove(selectedNotesIndex);
            checkBox.setChecked(false);
        }
        else {
            selectedNotes.add(note_id);
            checkBox.setChecked(true);
        }

        // The mode follows the count: more than one gives 3, exactly one gives 2, none gives 1,
        // which also clears the list. Checking the current mode avoids resetting the other section
        // again on every toggle.
        if ((selectedNotes.size() > 1) && (currentNotesTitlebarMod != 3)) setNotesTitlebarMod((short) 3);

        else if ((selectedNotes.size() == 1) && (currentNotesTitlebarMod != 2)) setNotesTitlebarMod((short) 2);

        else if (selectedNotes.size() == 0) setNotesTitlebarMod((short) 1);

        // The list is rebuilt only when the selection crosses between empty and non-empty, because
        // only then do all check boxes appear or disappear; other toggles just flip the one check
        // box.
        if (((lastSize == 0) && (selectedNotes.size() > 0)) || ((lastSize > 0) && (selectedNotes.size() == 0))) setNotes();

    }

    private void setTags() {

        tagsContainer.removeAllViews();

        // The sort order comes from the stored preference, with sort by name as the default.
        short sortOrder = (short) appPreferences.getInt("tagsSortOrder", Const.TAGS_SORT_BY_NAME);

        SubjectTag[] subjectTags = dbHelper.getSubjectTags(subject_id, sortOrder);

        if (subjectTags.length > 0) {

            tagsEditButton.setImageResource(R.drawable.button_edit);

            // Usable width excluding padding; it is correct only after layout, which is why
            // onCreateView defers the first call.
            int containerWidth = tagsContainer.getWidth() - tagsContainer.getPaddingLeft() - tagsContainer.getPaddingRight();

            int remainingWidth = containerWidth;

            LayoutInflater inflater = LayoutInflater.from(getActivity().getApplicationContext());

            LinearLayout newRow = new LinearLayout(getActivity().getApplicationContext());
            newRow.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < subjectTags.length; i++) {

                View itemSubjectTag = inflater.inflate(R.layout.item_subject_tag, newRow, false);

                final AppCompatTextView tag = (AppCompatTextView) itemSubjectTag.findViewById(R.id.tag);
                final FrameLayout tagContainer = (FrameLayout) itemSubjectTag.findViewById(R.id.tagContainer);

                final SubjectTag currentTag = subjectTags[i];

                Tools.setButtonAnimation(getActivity().getApplicationContext(), tag);

                tag.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        showTaggedSubjectsListDialog(currentTag.getId());

                    }

                });

                tag.setText(currentTag.getName());

                // Measuring with unspecified constraints gives each tag its natural width, and the
                // margins are added to get the space it takes in a row.
                tagContainer.measure(0, 0);
                ViewGroup.MarginLayoutParams tagContainerParams = (ViewGroup.MarginLayoutParams) tagContainer.getLayoutParams();
                int tagLeftMargin = tagContainerParams.leftMargin;
                int tagRightMargin = tagContainerParams.rightMargin;

                int tagWidth = tagContainer.getMeasuredWidth() + tagLeftMargin + tagRightMargin;

                tag.setTextColor(getResources().getColor(currentTag.getNameColorResource_id()));
                Tools.setBackgroundColor(getActivity().getApplicationContext(), tag, currentTag.getTagColorResource_id());

                // Tags fill a row until a tag no longer fits. Example: width 300 and tags of 120
                // each: after the first 180 remains, after the second 60, the third gives -60, so
                // the current row is added and a new row starts with 180 left.
                remainingWidth -= tagWidth;

                // A tag that leaves exactly zero space is also moved to a new row, because the
                // check is strictly greater than zero.
                if (remainingWidth > 0) {
                    newRow.addView(itemSubjectTag);
                }
                else {
                    tagsContainer.addView(newRow);
                    newRow = new LinearLayout(getActivity().getApplicationContext());
                    newRow.setOrientation(LinearLayout.HORIZONTAL);
                    newRow.addView(itemSubjectTag);
                    remainingWidth = containerWidth - tagWidth;
                }

                // The last row is added only here, since rows are otherwise added only when a tag
                // overflows.
                if (i == subjectTags.length - 1) tagsContainer.addView(newRow);

            }

            tagsContainer.setVisibility(View.VISIBLE);
        }
        else {
            tagsEditButton.setImageResource(R.drawable.button_add);
            tagsContainer.setVisibility(View.GONE);
        }

    }

    private void showTaggedSubjectsListDialog(int tag_id) {

        // The tag id is stored so onSaveInstanceState can save it and the same list reopens after
        // rotation.
        taggedSubjectsListDialogActive = true;
        taggedSubjectsListDialogTag_id = tag_id;

        SubjectTag subjectTag = dbHelper.getSubjectTag(tag_id);

        View dialogView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.item_alert_tagged_subjects_list, null);

        AppCompatTextView tagText = (AppCompatTextView) dialogView.findViewById(R.id.tag);
        RecyclerView taggedSubjectsList = (RecyclerView) dialogView.findViewById(R.id.taggedSubjectsList);

        tagText.setText(subjectTag.getName());
        tagText.setTextColor(getResources().getColor(subjectTag.getNameColorResource_id()));
        Tools.setBackgroundColor(getActivity().getApplicationContext(), tagText, subjectTag.getTagColorResource_id());

        taggedSubjectsList.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog)
                .setView(dialogView)

                .setNegativeButton(getString(R.string.alert_back_button), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {

                        dialog.dismiss();

                    }

                })

                .setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {

                        taggedSubjectsListDialogActive = false;
                        taggedSubjectsListDialogTag_id = -1;

                    }

                })
                .setCancelable(true)
                .create();

        alertDialog.show();

        // The adapter is given the campaign, the tag, the dialog and the current subject, and is
        // set after show so the dialog already exists when the adapter is created.
        taggedSubjectsList.setAdapter(new TaggedSubjectsListAdapter(getActivity(), dbHelper, dbHelper.getCategory(dbHelper.getSubject(subject_id).getCategory_id()).getCampaign_id(),
                subjectTag.getId(), alertDialog, subject_id));

    }

    private void setPhotos() {

        imagesContainer.removeAllViews();

        SubjectPhoto[] subjectPhotos = dbHelper.getSubjectPhotos(subject_id);

        if (subjectPhotos.length > 0) {

            // Like setTags, this uses the measured width and so runs after the first layout.
            int containerWidth = imagesContainer.getWidth() - imagesContainer.getPaddingLeft() - imagesContainer.getPaddingRight();

            // Number of photos per row
            int smallestImageDimen = Math.max(1, Math.round(containerWidth / (int) Math.round(getResources().getDimension(R.dimen.toolbar_logo_size) * 1.7)));
            // Thumbnails per row is the width divided by 1.7 times the toolbar logo size, at least
            // 1 so the division below never divides by zero. Example: width 1000 and logo size 100
            // give 170, so 5 per row, each 200 wide.
            int smallestImageSize = (int)Math.floor(containerWidth / smallestImageDimen);

            // Padding is 3 percent of the thumbnail size, for example 6 for a 200 thumbnail.
            int smallestImagePadding = (int)(smallestImageSize * 0.03f);

            int rowsCount = 0;
            // Counts rows as the rounded-up quotient, for example 12 photos at 5 per row give rows
            // starting at 0, 5 and 10, so 3 rows.
            for (int i = 0; i < subjectPhotos.length; i = i + smallestImageDimen) rowsCount++;

            int photosLeft = subjectPhotos.length;

            for (int i = 0; i < rowsCount; i++) {

                TableRow newRow = new TableRow(getActivity().getApplicationContext());

                int photosInRow;
                // Full rows take the per-row count and the last row takes what is left. Example:
                // 12 photos at 5 per row give rows of 5, 5 and 2; 10 photos give 5 and 5, because
                // 0 left is not greater than zero.
                int photosLeftAfterRow = photosLeft - smallestImageDimen;

                if (photosLeftAfterRow > 0) {
                    photosLeft = photosLeftAfterRow;
                    photosInRow = smallestImageDimen;
                }
                else {
                    photosInRow = photosLeft;
                }

                for (int j = 0; j < photosInRow; j++) {

                    // Photos are taken in order, row i holding indexes from i times the per-row
                    // count onward.
                    newRow.addView(createPhotoImage(subjectPhotos[i * smallestImageDimen + j], newRow, smallestImageSize, smallestImagePadding));

                }

                imagesContainer.addView(newRow);

            }

        imagesContainer.setVisibility(View.VISIBLE);
        }
        else {
            imagesContainer.setVisibility(View.GONE);
        }

    }

    private FrameLayout createPhotoImage(SubjectPhoto subjectPhoto, TableRow parent, int smallestImageSize, int smallestImagePadding) {

        LayoutInflater inflater = LayoutInflater.from(getActivity().getApplicationContext());

        View item = inflater.inflate(R.layout.item_photo_miniature, parent, false);

        final FrameLayout frameLayout = (FrameLayout) item.findViewById(R.id.photoImageContainer);
        final ImageView imageView = (ImageView) item.findViewById(R.id.photoImage);
        final CheckBox checkBox = (CheckBox) item.findViewById(R.id.checkBox);

        final int photo_id = subjectPhoto.getId();

        // While any photo is selected, every thumbnail shows its check box and is dimmed to 40
        // percent, with selected ones ticked.
        if (selectedPhotos.size() > 0) {
            checkBox.setVisibility(View.VISIBLE);
            imageView.setAlpha(0.4f);

            for (int i = 0; i < selectedPhotos.size(); i++) {
                if (photo_id == selectedPhotos.get(i)) {
                    checkBox.setChecked(true);
                    break;
                }
            }
        }
        else {
            checkBox.setVisibility(View.GONE);
            imageView.setAlpha(1f);
        }

        // New TableRow layout params are set before sizing so the square size applies inside the
        // row.
        TableRow.LayoutParams tableRowTextViewLayoutParams = new TableRow.LayoutParams();
        frameLayout.setLayoutParams(tableRowTextViewLayoutParams);

        ViewGroup.LayoutParams frameLayoutParams = frameLayout.getLayoutParams();
        frameLayout.getLayoutParams().width = smallestImageSize;
        frameLayoutParams.height = smallestImageSize;

        frameLayout.setPadding(smallestImagePadding, smallestImagePadding, smallestImagePadding, smallestImagePadding);

        try {

            // Decodes the stored file, scales it to the square size and rotates it if needed; any
            // failure, a missing file included, shows the placeholder image instead.
            Bitmap bitmap = Tools.decodeFile(subjectPhoto.getImageFullPath(getActivity().getApplicationContext()));

            bitmap = Tools.getResizedBitmap(bitmap, smallestImageSize, smallestImageSize);
            imageView.setImageBitmap(bitmap);

            Tools.rotatePhotoImageIfRequired(subjectPhoto.getImageFullPath(getActivity().getApplicationContext()), imageView, bitmap);

        } catch (Exception e) {

            Log.d("qwerty1", "Bitmap Exception");
            e.printStackTrace();

            imageView.setImageDrawable(getResources().getDrawable(R.drawable.image_no_image));

        }

        frameLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // In selection mode a tap toggles selection. Otherwise the photo opens full screen
                // under request code ACTIVITY_REQUEST_OPEN_PHOTO.
                if (selectedPhotos.size() > 0) {
                    selectPhoto(checkBox, photo_id);
                }
                else {
                    Intent intent = new Intent(getActivity().getApplicationContext(), PhotoActivity.class);

                    intent.putExtra("extra_activity_mod", Const.MOD_SUBJECT_PHOTO);
                    intent.putExtra("extra_subject_id", subject_id);
                    intent.putExtra("extra_extra_photo_id", photo_id);

                    startActivityForResult(intent, Const.ACTIVITY_REQUEST_OPEN_PHOTO);
                }

            }

        });

        frameLayout.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                selectPhoto(checkBox, photo_id);

                return true;
            }

        });

        Tools.setButtonAnimation(getActivity().getApplicationContext(), frameLayout);

        return frameLayout;

    }

    private void selectPhoto(CheckBox checkBox, int photo_id) {

        // Same toggle and mode rules as selectNote, applied to photos.
        int lastSize = selectedPhotos.size();

        int selectedPhotosIndex = -1;
        boolean isInArray = false;
        for (int i = 0; i < selectedPhotos.size(); i++) {
            if (selectedPhotos.get(i) == photo_id) {
                selectedPhotosIndex = i;
                isInArray = true;
                break;
            }
        }

        if (isInArray) {
            selectedPhotos.remove(selectedPhotosIndex);
            checkBox.setChecked(false);
        }
        else {
            selectedPhotos.add(photo_id);
            checkBox.setChecked(true);
        }

        if ((selectedPhotos.size() > 1) && (currentPhotosTitlebarMod != 3)) setPhotosTitlebarMod((short) 3);

        else if ((selectedPhotos.size() == 1) && (currentPhotosTitlebarMod != 2)) setPhotosTitlebarMod((short) 2);

        else if (selectedPhotos.size() == 0) setPhotosTitlebarMod((short) 1);

        // The grid is rebuilt only when the selection turns empty or non-empty, because only then
        // do dimming and check box visibility change for every thumbnail.
        if (((lastSize == 0) && (selectedPhotos.size() > 0)) || ((lastSize > 0) && (selectedPhotos.size() == 0))) setPhotos();

    }

    // END FILL VIEW WITH VALUES
    //######################################################

    //######################################################
    // START SET PHOTOS

    public boolean checkCameraExists() {

        // Checks for any camera, front or back, so the button also works on devices with only a
        // front camera.
        return getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);

    }

    private void takePhoto() {

        // The camera writes to one fixed cache file name. Request CAMERA_TAKE_REQUEST reads it back
        // by the same name.
        File cacheFileDir = new File(Tools.getCacheDir(getActivity().getApplicationContext()), CACHE_IMAGE_NAME);

        Uri photoURI;

        // From Android 6.0 the cache file is exposed through the app's FileProvider authority, the
        // package name plus ".provider"; older versions pass a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            photoURI = FileProvider.getUriForFile(getActivity().getApplicationContext(), getActivity().getPackageName() + ".provider", cacheFileDir);

        else
            photoURI = Uri.fromFile(cacheFileDir);

        // The crop library builds the camera intent; read permission on the Uri and the output
        // extra are added so the camera app can write the file.
        Intent intent = CropImage.getCameraIntent(getActivity().getApplicationContext(), photoURI);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

        // Request code CAMERA_TAKE_REQUEST is a camera capture, which is then cropped from the
        // cache file.
        startActivityForResult(intent, Const.CAMERA_TAKE_REQUEST);

    }

    private ArrayList findUnAskedPermissions(ArrayList<String> wanted) {

        // Returns only the permissions not yet held; on versions where runtime permissions do not
        // exist every permission counts as held, so the list is empty.
        ArrayList result = new ArrayList();

        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    private boolean hasPermission(String permission) {

        // Below Android 6.0 permissions are granted at install, so this returns true and no
        // request is made.
        if (canAskPermission())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                return (getActivity().getApplicationContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);

        return true;
    }

    private boolean canAskPermission() {

        // True from Android 6.0, API 23, upward.
        return(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case Const.PERMISSION_CAMERA_RESULT:

                // The permissions are checked again rather than reading grantResults; the photo is
                // taken only when all are held. An empty array, as delivered when the request is
                // interrupted, starts nothing.
                permissionsRejected.clear();
                for (String perm : permissions) {
                    if (!hasPermission(perm)) {
                        permissionsRejected.add(perm);
                    }
                }

                if (permissions.length > 0 && permissionsRejected.size() == 0) {
                    takePhoto();
                }

                break;

        }

    }

    private void startImageCroper(Uri imageUri) {

        // The crop output keeps the source's format as far as it is JPEG; for example "map.JPEG"
        // gives JPEG and "map.webp" gives PNG.
        String fileName = Tools.getFileNameFromUri(getActivity().getApplicationContext(), imageUri);
        // Output format follows the source extension: .jpg or .jpeg gives JPEG, anything else,
        // a name without a dot too, gives PNG.
        int dotIndex = fileName.lastIndexOf(".");
        String imageFormat = dotIndex >= 0 ? fileName.substring(dotIndex) : "";

        Bitmap.CompressFormat compressFormat;
        if (imageFormat.equalsIgnoreCase(".jpg") || imageFormat.equalsIgnoreCase(".jpeg"))
            compressFormat = Bitmap.CompressFormat.JPEG;
        else
            compressFormat = Bitmap.CompressFormat.PNG;

        // Passing the fragment to start sends the crop result to this fragment's onActivityResult
        // under the library's own request code; the zero padding ratio makes the crop window start
        // over the whole image.
        CropImage
                .activity(imageUri)
                .setOutputCompressFormat(compressFormat)
                .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                .setCropMenuCropButtonIcon(R.drawable.button_ok)
                .setActivityMenuIconColor(getResources().getColor(R.color.colorToolbarTitle))
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setInitialCropWindowPaddingRatio(0)
                .start(getActivity().getApplicationContext(), this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        Log.d("qwerty1", "requestCode = " + requestCode);

        // Gallery, camera and crop results are handled on RESULT_OK, and crop errors as well.
        if ((resultCode == Activity.RESULT_OK) || (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE)) {

            // Gallery and camera results go on to the crop activity, and the crop result is saved
            // as a subject photo.
            switch (requestCode) {

                case Const.REQUEST_LOAD_GALLERY_IMAGE:

                    Log.d("qwerty1", "REQUEST_LOAD_GALLERY_IMAGE");

                    try {
                        Uri imageUri = data.getData();
                        startImageCroper(imageUri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                    }

                    break;

                case Const.CAMERA_TAKE_REQUEST:

                    Log.d("qwerty1", "CAMERA_TAKE_REQUEST");

                    try {

                        // Reads back the fixed cache file written by takePhoto as a file Uri; if
                        // the cache directory is null the cropper gets a null Uri and the error
                        // path shows a toast.
                        File newImageFile = Tools.getCacheDir(getActivity().getApplicationContext());
                        Uri imageUri = null;

                        if (newImageFile != null) imageUri = Uri.fromFile(new File(newImageFile.getPath(), CACHE_IMAGE_NAME));

                        startImageCroper(imageUri);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                    }

                    break;

                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:

                    Log.d("qwerty1", "CROP_IMAGE_ACTIVITY_REQUEST_CODE");

                    // Only the crop result carries a library result object; it is read before
                    // checking whether the crop succeeded.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);

                    if (resultCode == Activity.RESULT_OK) {

                        // Create file for image
                        Uri resultUri = result.getUri();
                        // The stored file takes its format from the crop output's extension: .jpg
                        // or .jpeg gives a unique JPG name and JPEG encoding, anything else a
                        // unique PNG name and PNG encoding.
                        String imageFormat = resultUri.getPath().substring(resultUri.getPath().lastIndexOf("."));

                        Bitmap.CompressFormat compressFormat;
                        String fileName;

                        if (imageFormat.equalsIgnoreCase(".jpg") || imageFormat.equalsIgnoreCase(".jpeg")) {
                            compressFormat = Bitmap.CompressFormat.JPEG;
                            fileName = Tools.getUniqueImageNameJPG();
                        }
                        else {
                            compressFormat = Bitmap.CompressFormat.PNG;
                            fileName = Tools.getUniqueImageNamePNG();
                        }

                        File photoFile;

                        try {

                            // The user images folder is created if missing before the new file
                            // path is built.
                            File photoFileDir = Tools.getUserImagesFileDir(getActivity().getApplicationContext());
                            if (! photoFileDir.exists()) photoFileDir.mkdirs();

                            photoFile = new File(photoFileDir, fileName);

                        } catch (Exception ex) {

                            Log.d("qwerty1", "CROP_IMAGE_ACTIVITY_REQUEST_CODE file creating error!");
                            ex.printStackTrace();

                            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                            // This return leaves the method early, so the cache cleanup below and
                            // the tag and photo refresh at the end do not run for this result.
                            return;

                        }

                        // Save new cropped image
                        try {

                            // The cropped image is decoded from the result Uri and re-encoded at
                            // quality 100 into the user images folder; each stream is closed in
                            // finally even if decoding or writing fails.
                            InputStream fIn = getActivity().getApplicationContext().getContentResolver().openInputStream(resultUri);
                            Bitmap bitmap;
                            try {
                                bitmap = BitmapFactory.decodeStream(fIn);
                            } finally {
                                fIn.close();
                            }

                            OutputStream fOut = new FileOutputStream(photoFile);
                            try {
                                bitmap.compress(compressFormat, 100, fOut);
                                fOut.flush();
                            } finally {
                                fOut.close();
                            }

                            Log.d("qwerty1", "photoFile = " + photoFile.getPath());

                            // The database row gets the folder path and file name separately, with
                            // an empty string as the last value; the grid is then rebuilt in mode
                            // 1 to show the new photo.
                            dbHelper.createSubjectPhoto(subject_id, Tools.getUserImagesFileDir(getActivity().getApplicationContext()).getPath(), fileName, "");

                            setPhotosTitlebarMod((short) 1);
                            setPhotos();

                        } catch (Exception e) {

                            Log.d("qwerty1", "CROP_IMAGE_ACTIVITY_REQUEST_CODE resultCode error!");
                            e.printStackTrace();

                            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast_error), Toast.LENGTH_SHORT).show();

                        }

                    }

                    else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {

                        Log.d("qwerty1", "CROP_IMAGE_ACTIVITY_REQUEST_CODE creating file from URI error!");
                        Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast_error), Toast.LENGTH_SHORT).show();

                    }

                    // Delete unneeded cache files
                    File[] fileList = Tools.getCacheDir(getActivity().getApplicationContext()).listFiles();
                    // After any crop result every file in the cache directory is deleted, the
                    // camera's fixed file included; if a plain delete fails the canonical path is
                    // tried.
                    if (fileList != null) {
                        for (File file : fileList) {

                            if (! file.delete()) {
                                try { file.getCanonicalFile().delete(); }
                                catch (Exception e) { e.printStackTrace(); }
                            }

                        }
                    }

                    File cacheDir = Tools.getCacheDir(getActivity().getApplicationContext());
                    // The cache directory itself is removed only once it is empty, again retrying
                    // through the canonical path.
                    if (cacheDir.exists() && (cacheDir.isDirectory()) && (cacheDir.list().length == 0)) {

                        if (!cacheDir.delete()) {
                            try { cacheDir.getCanonicalFile().delete(); }
                            catch (Exception e) { e.printStackTrace(); }
                        }

                    }

                    break;

            }

        }

        // These refreshes run for every result code, so cancelling the tag editor or the photo
        // viewer still reloads tags or photos.
        switch (requestCode) {

            case Const.ACTIVITY_REQUEST_SELECT_SUBJECT_TAG:

                setTags();

                break;

            case Const.ACTIVITY_REQUEST_OPEN_PHOTO:

                setPhotos();

                break;

        }

    }

    // END SET PHOTOS
    //######################################################

    //######################################################
    // START INTERFACE CALLBACKS

    public interface SubjectDescriptionListener {

        /**
         * The host activity supplies the database helper and the subject id; onAttach rejects a
         * host that lacks them, and onCreateView reads both once.
         */
        DatabaseHelper getDatabaseHelper();
        int getSubject_id();

    }

    // END INTERFACE CALLBACKS
    //######################################################

}
