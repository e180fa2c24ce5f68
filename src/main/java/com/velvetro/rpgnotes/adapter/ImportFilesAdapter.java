/*
 * Lists the .json files in an export directory as selectable rows in a RecyclerView, sorted newest
 * first. importDataType picks the directory: 0 uses the campaigns directory with MainActivity as
 * the host, and 1 uses the subjects directory with SubjectsActivity. The adapter takes over the
 * rename, delete and upload buttons passed in, shows them only while a row is selected, and their
 * click handlers act on selectedFilePath. updateData rescans the directory after a rename or
 * delete, clears a selection whose file is gone and copies the selection into the host. While a
 * dialog is open, the host keeps a flag and the typed name, so a new adapter built with a flag set
 * reopens that dialog after layout.
 */
package com.velvetro.rpgnotes.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.MainActivity;
import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.SubjectsActivity;
import com.velvetro.rpgnotes.data.ImportFile;
import com.velvetro.rpgnotes.tools.GenericFileProvider;
import com.velvetro.rpgnotes.tools.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class ImportFilesAdapter extends RecyclerView.Adapter<ImportFilesAdapter.ViewHolder> {
    private Context context;
    /**
     * Current rows, replaced as a whole by updateData. onBindViewHolder and getItemCount read it,
     * so it must be filled before the RecyclerView asks for items; the constructor does this by
     * calling updateData.
     */
    private ImportFile[] data;
    /**
     * Absolute path of the selected row, or null when nothing is selected. It is compared with
     * ImportFile.getPath, so it must use the same absolute form that updateData stores.
     */
    private String selectedFilePath;
    private ImageButton renameButton;
    private ImageButton deleteButton;
    private ImageButton uploadButton;
    private TextView noFilesNote;
    /**
     * 0 means the campaigns export directory with context cast to MainActivity; 1 means the
     * subjects directory with SubjectsActivity. Every branch in this class keys on these two
     * values.
     */
    private short importDataType;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout importFileContainer;
        private TextView name;
        private TextView creationDate;
        private TextView size;

        public ViewHolder(View view) {
            super(view);
            importFileContainer = view.findViewById(R.id.importFileContainer);
            name = view.findViewById(R.id.name);
            creationDate = view.findViewById(R.id.creationDate);
            size = view.findViewById(R.id.size);
        }
    }

    public ImportFilesAdapter(
            Context context,
            ImageButton renameButton,
            ImageButton deleteButton,
            ImageButton uploadButton,
            TextView noFilesNote,
            final short importDataType,
            String selectedFilePath) {
        this.importDataType = importDataType;
        this.context = context;
        this.renameButton = renameButton;
        this.deleteButton = deleteButton;
        this.uploadButton = uploadButton;
        this.noFilesNote = noFilesNote;
        this.selectedFilePath = selectedFilePath;
        // Runs before the listeners are attached, so the rows, button visibility and no-files note
        // already match the starting selection. A starting path whose file no longer exists is
        // cleared here.
        updateData();

        renameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Covers a click with no selection; setButtonsVisibility normally hides the button
                // in that state.
                if (ImportFilesAdapter.this.selectedFilePath == null) {
                    Toast.makeText(context, context.getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                    return;
                }

                View dialogView = LayoutInflater.from(context).inflate(R.layout.backup_rename_dialog, null);

                final EditText nameEditText = dialogView.findViewById(R.id.nameEditText);

                // Marks the rename dialog as open in the host and restores the text the host kept,
                // so a dialog rebuilt by a new adapter shows what was already typed.
                if (importDataType == 0) {
                    ((MainActivity)context).importFileRenameDialogActive = true;
                    nameEditText.setText(((MainActivity)context).importFileRenameNewFileName);
                } else if (importDataType == 1) {
                    ((SubjectsActivity)context).importFileRenameDialogActive = true;
                    nameEditText.setText(((SubjectsActivity)context).importFileRenameNewFileName);
                }

                nameEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Each edit is copied into the host, so the text survives the adapter
                        // being rebuilt; onDismiss resets it to an empty string.
                        if (importDataType == 0) {
                            ((MainActivity)context).importFileRenameNewFileName = charSequence.toString();
                        } else if (importDataType == 1) {
                            ((SubjectsActivity)context).importFileRenameNewFileName = charSequence.toString();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                // The positive button gets a null listener here and its real one in onShow,
                // because a builder listener would close the dialog even when the name is
                // rejected.
                final AlertDialog dialog = new AlertDialog.Builder(context, R.style.AppTheme_Dialog)
                        .setView(dialogView)
                        .setPositiveButton(context.getString(R.string.alert_ok_button), null)
                        .setNegativeButton(context.getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setCancelable(true)
                        .create();

                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(final DialogInterface dialogInterface) {
                        // getButton returns the button only once the dialog exists on screen,
                        // which is why the listener is attached in onShow.
                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String theNewName = nameEditText.getText().toString();

                                // An empty name is refused and the dialog stays open, because only
                                // dialogInterface.dismiss below closes it.
                                if (theNewName.length() == 0) {
                                    Toast.makeText(context, context.getString(R.string.toast_file_name_cant_be_empty), Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                try {
                                    File importFilesDir = null;
                                    if (importDataType == 0) {
                                        importFilesDir = Tools.getExportCampaignsDir(context);
                                    } else if (importDataType == 1) {
                                        importFilesDir = Tools.getExportSubjectsDir(context);
                                    }

                                    // The old file is rebuilt from the export directory and the
                                    // name Tools.getFileNameByPath takes from the selected path.
                                    // The new name always gets .json added, so typing Hero targets
                                    // Hero.json in the same directory.
                                    File oldFile = new File(importFilesDir, Tools.getFileNameByPath(ImportFilesAdapter.this.selectedFilePath));
                                    File newFile = new File(importFilesDir, theNewName + ".json");

                                    // An existing target is refused rather than overwritten, and
                                    // the dialog stays open so another name can be typed.
                                    if (newFile.exists()) {
                                        Toast.makeText(context, context.getString(R.string.toast_file_name_already_exist), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // After a successful rename, the selection still holds the old
                                    // path, which updateData no longer finds, so the selection is
                                    // cleared and the buttons hide.
                                    if (oldFile.renameTo(newFile)) {
                                        updateData();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(context, context.getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(context, context.getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                // Runs however the dialog closes (OK, Cancel, back or an outside tap), so the
                // host's rename flag and saved name are always reset.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (importDataType == 0) {
                            ((MainActivity)context).importFileRenameDialogActive = false;
                            ((MainActivity)context).importFileRenameNewFileName = "";
                        } else if (importDataType == 1) {
                            ((SubjectsActivity)context).importFileRenameDialogActive = false;
                            ((SubjectsActivity)context).importFileRenameNewFileName = "";
                        }
                    }
                });
                dialog.show();
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ImportFilesAdapter.this.selectedFilePath == null) {
                    Toast.makeText(context, context.getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Tells the host a delete dialog is open, so an adapter rebuilt with this flag and
                // a selection reopens the dialog after layout.
                if (importDataType == 0) {
                    ((MainActivity)context).importFileDeleteDialogActive = true;
                } else if (importDataType == 1) {
                    ((SubjectsActivity)context).importFileDeleteDialogActive = true;
                }

                // Unlike rename, delete uses the stored absolute path as it is.
                final File file = new File(ImportFilesAdapter.this.selectedFilePath);

                if (!file.exists()) {
                    Toast.makeText(context, context.getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                    return;
                }

                new AlertDialog.Builder(context, R.style.AppTheme_Dialog)
                        .setTitle(context.getResources().getString(R.string.alert_delete_file_title))
                        .setNegativeButton(context.getResources().getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {}
                        })
                        .setPositiveButton(context.getResources().getString(R.string.alert_delete_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The selection is cleared before updateData, so the buttons hide
                                // and the host's selectedImportFilePath becomes null.
                                if (file.delete()) {
                                    ImportFilesAdapter.this.selectedFilePath = null;
                                    updateData();
                                    Toast.makeText(context, context.getString(R.string.toast_file_deleted), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, context.getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                                }
                            }
                        })
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                // Clears the host's flag on every dismissal, including the one
                                // after the Delete button.
                                if (importDataType == 0) {
                                    ((MainActivity)context).importFileDeleteDialogActive = false;
                                } else if (importDataType == 1) {
                                    ((SubjectsActivity)context).importFileDeleteDialogActive = false;
                                }

                            }
                        })
                        .setIcon(R.drawable.button_delete)
                        .setCancelable(true)
                        .create()
                        .show();
            }
        });
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ImportFilesAdapter.this.selectedFilePath == null) {
                    Toast.makeText(context, context.getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                    return;
                }

                File file = new File(ImportFilesAdapter.this.selectedFilePath);

                if (!file.exists()) {
                    Toast.makeText(context, context.getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The shared file is rebuilt from the export directory for importDataType and the
                // selected file's name. It is then sent as EXTRA_STREAM through a share chooser.
                String fileName = file.getName();
                File exportedFile = null;

                if (importDataType == 0) {
                    exportedFile  = new File(Tools.getExportCampaignsDir(context), fileName);
                } else if (importDataType == 1) {
                    exportedFile  = new File(Tools.getExportSubjectsDir(context), fileName);
                }

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/json");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // From API 23 (M) the file goes out as a content URI from GenericFileProvider
                // under the authority packageName + ".provider", readable through the grant flag
                // above. Older versions send a plain file URI.
                intent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                        GenericFileProvider.getUriForFile(context, context.getPackageName() + ".provider", exportedFile) :
                        Uri.fromFile(exportedFile));
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.alert_upload_button)));
            }
        });

        // Reopens a dialog that was open before the adapter was rebuilt; delete takes priority
        // over rename, and either needs a selection. The click waits for the button's first global
        // layout, and the listener removes itself first so the dialog opens only once.
        if (importDataType == 0) {
            if (((MainActivity)context).importFileDeleteDialogActive && this.selectedFilePath != null) {
                deleteButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

                    @Override
                    public void onGlobalLayout() {
                        deleteButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        deleteButton.callOnClick();
                    }
                });
            } else if (((MainActivity)context).importFileRenameDialogActive && this.selectedFilePath != null) {
                renameButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

                    @Override
                    public void onGlobalLayout() {
                        renameButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        renameButton.callOnClick();
                    }
                });
            }
        } else if (importDataType == 1) {
            // The same restore for the subjects host, with the same priority of delete over
            // rename.
            if (((SubjectsActivity)context).importFileDeleteDialogActive && this.selectedFilePath != null) {
                deleteButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

                    @Override
                    public void onGlobalLayout() {
                        deleteButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        deleteButton.callOnClick();
                    }
                });
            } else if (((SubjectsActivity)context).importFileRenameDialogActive && this.selectedFilePath != null) {
                renameButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

                    @Override
                    public void onGlobalLayout() {
                        renameButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        renameButton.callOnClick();
                    }
                });
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_import_file, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.name.setText(data[position].getName());
        viewHolder.creationDate.setText(data[position].getStringDate());
        viewHolder.size.setText(data[position].getStringSize());

        Tools.setContainerAnimation(context, viewHolder.importFileContainer);

        // Highlights the row whose path equals the selection. setBackground(null) clears a
        // highlight that a recycled view may still carry from another row.
        if (data[position].getPath().equals(selectedFilePath)) {
            viewHolder.importFileContainer.setBackgroundColor(context.getResources().getColor(R.color.colorContainerSelected));
        } else {
            viewHolder.importFileContainer.setBackground(null);
        }

        // The listener captures position at bind time. It stays correct because every change to
        // data or the selection calls notifyDataSetChanged, which rebinds all rows.
        viewHolder.importFileContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping another row selects it, and tapping the selected row again clears the
                // selection. For example, with a.json selected, tapping b.json selects b, and
                // tapping b again leaves null.
                if (selectedFilePath == null || !selectedFilePath.equals(data[position].getPath())) {
                    selectedFilePath = data[position].getPath();
                } else {
                    if (selectedFilePath.equals(data[position].getPath())) {
                        selectedFilePath = null;
                    }
                }

                // Selection exchange with the main activity and subjects activity
                if (importDataType == 0) {
                    ((MainActivity)context).selectedImportFilePath = selectedFilePath;
                } else if (importDataType == 1) {
                    ((SubjectsActivity)context).selectedImportFilePath = selectedFilePath;
                }

                // Buttons follow the new selection, and the full rebind moves the highlight from
                // the old row to the new one.
                setButtonsVisibility();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    /**
     * Rescans the directory for this importDataType, creating it first if it is missing. Only
     * names ending in .json become rows; each row gets its name, absolute path, lastModified as
     * the creation date, and length.
     */
    public void updateData() {
        File importFilesDir = null;

        if (importDataType == 0) {
            importFilesDir = Tools.getExportCampaignsDir(context);
        } else if (importDataType == 1) {
            importFilesDir = Tools.getExportSubjectsDir(context);
        }

        if (!importFilesDir.exists()) {
            importFilesDir.mkdirs();
        }

        List<ImportFile> importFiles = new ArrayList<>();

        for (File file : importFilesDir.listFiles()) {
            if (file.getName().endsWith(".json")) {
                importFiles.add(new ImportFile(file.getName(), file.getAbsolutePath(), file.lastModified(), file.length()));
            }
        }

        ImportFile[] importFilesArray = importFiles.toArray(new ImportFile[importFiles.size()]);

        // Newest files first
        Arrays.sort(importFilesArray, new Comparator<ImportFile>() {
            @Override
            public int compare(ImportFile importFile, ImportFile otherImportFile) {
                // A later date returns -1 so it sorts first; for example, dates 200 and 100 give
                // the order 200, 100. Equal dates return 0.
                if (importFile.getCreationDate() > otherImportFile.getCreationDate()) {
                    return -1;
                } else if (importFile.getCreationDate() < otherImportFile.getCreationDate()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        this.data = importFilesArray;

        // A selection whose file is no longer listed (renamed, deleted or removed outside the app)
        // is set to null, so no row stays highlighted and the buttons hide.
        if (this.selectedFilePath != null) {
            boolean selectedFileExist = false;

            for (ImportFile importFile : importFilesArray) {
                if (importFile.getPath().equals(this.selectedFilePath)) {
                    selectedFileExist = true;
                    break;
                }
            }

            if (!selectedFileExist) {
                this.selectedFilePath = null;
            }
        }

        // Selection exchange with the main activity and subjects activity
        if (importDataType == 0) {
            ((MainActivity)context).selectedImportFilePath = selectedFilePath;
        } else if (importDataType == 1) {
            ((SubjectsActivity)context).selectedImportFilePath = selectedFilePath;
        }

        // Must come after data is replaced: setNoFilesNoteVisibility reads getItemCount, and the
        // rebind reads the new rows.
        setButtonsVisibility();
        setNoFilesNoteVisibility();
        notifyDataSetChanged();
    }

    public String getSelectedFilePath() {
        return this.selectedFilePath;
    }

    /**
     * Replaces the selection and rescans. A path not found in the directory is cleared by
     * updateData, and the result is also copied into the host.
     */
    public void setSelection(String selectedFilePath) {
        this.selectedFilePath = selectedFilePath;
        updateData();
    }

    private void setButtonsVisibility() {
        if (this.selectedFilePath == null) {
            renameButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            uploadButton.setVisibility(View.GONE);
        } else {
            renameButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            uploadButton.setVisibility(View.VISIBLE);
        }
    }

    private void setNoFilesNoteVisibility() {
        // Shows the note only when the scan found no .json files.
        if (getItemCount() > 0) {
            noFilesNote.setVisibility(View.GONE);
        } else {
            noFilesNote.setVisibility(View.VISIBLE);
        }
    }
}
