/*
 * Shows the current subject's connections in a RecyclerView and runs three dialogs: a help dialog,
 * a read-only view of one connection's comment, and an editor for that comment. The host activity
 * must implement SubjectConnectionsListener, which supplies the DatabaseHelper and the current
 * subject id and receives the list adapter. Each dialog mirrors whether it is open, and its
 * inputs, into fields; onSaveInstanceState writes them to the Bundle, onViewStateRestored reopens
 * the same dialogs from them, and each dialog's dismiss listener resets them. The view dialog's
 * Edit button opens the editor, and the editor can reopen the view dialog on OK or Cancel.
 */
package com.velvetro.rpgnotes.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.adapter.ConnectionsListAdapter;
import com.velvetro.rpgnotes.data.Connection;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import java.util.ArrayList;

// this fragment to work needs subject_id
public class SubjectConnectionsFragment extends Fragment {
    private static final int LAYOUT = R.layout.fragment_subject_connection;
    private SharedPreferences appPreferences;
    private RecyclerView connectionsList;
    private ConnectionsListAdapter connectionsListAdapter;
    private TextView noConnectionsNote;
    private ImageButton helpButton;
    private AlertDialog helpDialog;
    private AlertDialog connectionCommentDialog;
    private AlertDialog editConnectionCommentDialog;

    /**
     * Open flags and inputs of the three dialogs, kept in fields so they can be saved and
     * restored; the id fields drop to -1 once their dialog is dismissed.
     */
    private boolean helpDialogActive;
    private boolean helpDialogGotItChecked;
    private boolean connectionCommentDialogActive;
    private int connectionCommentDialog_id;
    private boolean editConnectionCommentDialogActive;
    private int editConnectionCommentDialog_id;
    /**
     * True when the editor was opened from the comment view dialog; only then can OK or Cancel
     * reopen that view dialog.
     */
    private boolean editConnectionCommentDialogFromShowCommentDialogCheckBoxState;
    private boolean editConnectionCommentDialogCopyToReverseCheckBoxState;
    /**
     * Holds the editor's typed text; null means nothing was typed yet, so the editor shows the
     * stored comment instead.
     */
    private String  editConnectionCommentDialogText = null;

    /**
     * Assigned in onAttach and used by every dialog for database access and for the current
     * subject id.
     */
    SubjectConnectionsListener subjectConnectionsListener;

    /**
     * The arguments Bundle is left empty; the subject id is read from the listener, not from
     * arguments.
     */
    public static SubjectConnectionsFragment getInstance() {
        Bundle args = new Bundle();

        SubjectConnectionsFragment fragment = new SubjectConnectionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface SubjectConnectionsListener {

        ArrayList<Integer> getSelectedSubjects();

        DatabaseHelper getDatabaseHelper();

        /**
         * The subject whose side of a connection is shown and edited; it is compared with
         * getSubject1_id to choose comment_1 or comment_2.
         */
        int getSubject_id();

        short getToolbarMod();
        void setToolbarMod(short toolbarMod);

        void setConnectionsListAdapter(ConnectionsListAdapter connectionsListAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement the interface fails here with a message naming the
            // context, rather than failing later on first use.
            subjectConnectionsListener = (SubjectConnectionsListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement SubjectConnectionsListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(LAYOUT, viewGroup, false);

        // Mode 0 is Context.MODE_PRIVATE; the same preferences file is read here and written by
        // the help dialog.
        appPreferences = getActivity().getApplicationContext().getSharedPreferences("AppPreferences", 0);

        connectionsList = view.findViewById(R.id.connectionsList);

        noConnectionsNote = view.findViewById(R.id.noConnectionsNote);

        helpButton = view.findViewById(R.id.helpButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), helpButton);

        // The key defaults to true, so the help button stays visible until the help dialog is
        // confirmed with its checkbox ticked.
        if (!appPreferences.getBoolean("showSubjectsConnectionsHelp", true)) {
            helpButton.setVisibility(View.GONE);
        } else {
            helpButton.setVisibility(View.VISIBLE);
        }

        // getDimension returns pixels, so the note gets twice the item padding plus the icon size;
        // for example 12px padding and 48px icon give 72px.
        noConnectionsNote.setHeight((int) (getResources().getDimension(R.dimen.container_item_padding_TB) * 2 + getResources().getDimension(R.dimen.container_item_icon_size)));


        connectionsList.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        // The adapter receives this fragment, the listener and the empty-list note, and the same
        // adapter is handed to the host on the next line.
        connectionsListAdapter = new ConnectionsListAdapter(getActivity(), this, subjectConnectionsListener, noConnectionsNote);
        connectionsList.setAdapter(connectionsListAdapter);
        subjectConnectionsListener.setConnectionsListAdapter(connectionsListAdapter);


        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened from the button, the "got it" checkbox always starts unticked.
                showHelpDialog(false);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Dismisses any dialog still shown, so no dialog window outlives the fragment's view.
        if (helpDialog != null) {
            helpDialog.dismiss();
        }
        if (connectionCommentDialog != null) {
            connectionCommentDialog.dismiss();
        }
        if (editConnectionCommentDialog != null) {
            editConnectionCommentDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("helpDialogActive", helpDialogActive);
        outState.putBoolean("helpDialogGotItChecked", helpDialogGotItChecked);

        outState.putBoolean("connectionCommentDialogActive", connectionCommentDialogActive);
        // Stays -1 when the view dialog is closed; it is only read back if the matching active
        // flag is true.
        outState.putInt("connectionCommentDialog_id", connectionCommentDialog_id);

        outState.putBoolean("editConnectionCommentDialogActive", editConnectionCommentDialogActive);
        outState.putInt("editConnectionCommentDialog_id", editConnectionCommentDialog_id);
        outState.putBoolean("editConnectionCommentDialogFromShowCommentDialogCheckBoxState", editConnectionCommentDialogFromShowCommentDialogCheckBoxState);
        outState.putBoolean("editConnectionCommentDialogCopyToReverseCheckBoxState", editConnectionCommentDialogCopyToReverseCheckBoxState);
        // May be null when nothing was typed; getString then returns null and the editor falls
        // back to the stored comment.
        outState.putString("editConnectionCommentDialogText", editConnectionCommentDialogText);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // The Bundle is null on first creation, so there is nothing to reopen.
        if (savedInstanceState == null) {
            return;
        }

        // Each dialog is reopened independently, with its saved checkbox, id and text, so several
        // can come back together.
        if (savedInstanceState.getBoolean("helpDialogActive")) {
            showHelpDialog(savedInstanceState.getBoolean("helpDialogGotItChecked"));
        }

        if (savedInstanceState.getBoolean("connectionCommentDialogActive")) {
            showConnectionCommentDialog(savedInstanceState.getInt("connectionCommentDialog_id"));
        }

        if (savedInstanceState.getBoolean("editConnectionCommentDialogActive")) {
            showEditConnectionCommentDialog(savedInstanceState.getInt("editConnectionCommentDialog_id"), savedInstanceState.getBoolean("editConnectionCommentDialogFromShowCommentDialogCheckBoxState"), savedInstanceState.getBoolean("editConnectionCommentDialogCopyToReverseCheckBoxState"), savedInstanceState.getString("editConnectionCommentDialogText"));
        }
    }


    /**
     * Marks the dialog active before building it, so a save taken while it is shown reopens it
     * with the current checkbox state.
     */
    public void showHelpDialog(boolean gotItCheckBoxState) {
        helpDialogActive = true;
        helpDialogGotItChecked = gotItCheckBoxState;

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.help_subject_connections, null);

        CheckBox checkBox = dialogView.findViewById(R.id.gotItCheckBox);
        checkBox.setChecked(gotItCheckBoxState);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Tracks every toggle so a saved state restores the checkbox as it stood.
                helpDialogGotItChecked = checked;
            }
        });

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog)
                .setView(dialogView)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only OK with the box ticked hides the button and stores false;
                        // cancelling or leaving it unticked keeps the help available.
                        if (checkBox.isChecked()) {
                            helpButton.setVisibility(View.GONE);

                            SharedPreferences.Editor editor = appPreferences.edit();
                            editor.putBoolean("showSubjectsConnectionsHelp", false);
                            editor.apply();
                        }
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Cleared on every kind of close so a later save does not reopen the
                        // dialog.
                        helpDialogActive = false;
                        helpDialogGotItChecked = false;
                    }
                })
                .setCancelable(true)
                .create();

        alertDialog.show();
        helpDialog = alertDialog;
    }

    /**
     * Reads the connection fresh from the database on each call, so it reflects an edit just
     * saved.
     */
    public void showConnectionCommentDialog(final int connection_id) {
        connectionCommentDialogActive = true;
        connectionCommentDialog_id = connection_id;

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.item_alert_connection_comment_open, null);
        TextView comment = dialogView.findViewById(R.id.comment);

        final Connection connection = subjectConnectionsListener.getDatabaseHelper().getConnection(connection_id);

        // For example, with current subject 5 a connection with subject1_id 5 shows comment_1, and
        // one with subject1_id 7 shows comment_2.
        if (connection.getSubject1_id() == subjectConnectionsListener.getSubject_id()) {
            comment.setText(connection.getComment_1());
        } else {
            comment.setText(connection.getComment_2());
        }

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog)
                .setView(dialogView)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    // OK has no action; the button just closes the dialog, which runs the dismiss
                    // listener.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setNegativeButton(getString(R.string.alert_edit_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Edit opens the editor marked as coming from this dialog, with the copy
                        // box unticked and null text, so it loads the stored comment.
                        showEditConnectionCommentDialog(connection_id, true, false, null);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        connectionCommentDialogActive = false;
                        connectionCommentDialog_id = -1;
                    }
                })
                .setCancelable(true)
                .create();

        alertDialog.show();
        connectionCommentDialog = alertDialog;
    }

    /**
     * The parameters share names with the fields, which is why the assignments below and the
     * listeners use this or the outer class name.
     */
    public void showEditConnectionCommentDialog(final int connection_id, final boolean fromShowCommentDialog, final boolean editConnectionCommentDialogCopyToReverseCheckBoxState, final String editConnectionCommentDialogText) {
        editConnectionCommentDialogActive = true;
        editConnectionCommentDialog_id = connection_id;
        this.editConnectionCommentDialogFromShowCommentDialogCheckBoxState = fromShowCommentDialog;
        this.editConnectionCommentDialogCopyToReverseCheckBoxState = editConnectionCommentDialogCopyToReverseCheckBoxState;
        this.editConnectionCommentDialogText = editConnectionCommentDialogText;

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.item_alert_connection_comment_add, null);
        final EditText comment = dialogView.findViewById(R.id.comment);
        final CheckBox copyToReverseCheckBox = dialogView.findViewById(R.id.copyToReverseCheckBox);
        // Restores the copy-to-reverse checkbox, which is unticked when the editor is opened from
        // the view dialog.
        copyToReverseCheckBox.setChecked(editConnectionCommentDialogCopyToReverseCheckBoxState);
        copyToReverseCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                SubjectConnectionsFragment.this.editConnectionCommentDialogCopyToReverseCheckBoxState = checked;
            }
        });

        final Connection connection = subjectConnectionsListener.getDatabaseHelper().getConnection(connection_id);

        if (connection.getSubject1_id() == subjectConnectionsListener.getSubject_id()) {
            comment.setText(connection.getComment_1());
        } else {
            comment.setText(connection.getComment_2());
        }

        // A non-null restored text overrides the stored comment, so unsaved typing survives
        // recreation of the fragment.
        if (editConnectionCommentDialogText != null) {
            comment.setText(editConnectionCommentDialogText);
        }

        // The watcher is added only after the text is set, so loading the stored comment leaves
        // the text field null until the user types.
        comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Copies the whole current text on every change, so the saved state always holds
                // the latest edit.
                SubjectConnectionsFragment.this.editConnectionCommentDialogText = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The dialog is not cancelable, so it closes only through OK or Cancel, and each of those
        // decides whether to return to the view dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog)
                .setView(dialogView)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // When ticked, the same text goes to both comments; otherwise only the
                        // current subject's side is passed and the other argument is null.
                        if (copyToReverseCheckBox.isChecked()) {
                            subjectConnectionsListener.getDatabaseHelper().updateConnectionComment(connection_id, comment.getText().toString(), comment.getText().toString());
                        } else {
                            if (connection.getSubject1_id() == subjectConnectionsListener.getSubject_id()) {
                                subjectConnectionsListener.getDatabaseHelper().updateConnectionComment(connection_id, comment.getText().toString(), null);
                            } else {
                                subjectConnectionsListener.getDatabaseHelper().updateConnectionComment(connection_id, null, comment.getText().toString());
                            }
                        }

                        // Refreshes the list so it shows the new comment.
                        connectionsListAdapter.updateData();

                        // Returns to the view dialog only when it came from there and the new text
                        // is non-empty; clearing a comment to "" just closes the editor.
                        if (fromShowCommentDialog && comment.getText().toString().length() > 0) {
                            showConnectionCommentDialog(connection_id);
                        }
                    }
                })
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel leaves the stored comment as it is, so the return rule uses the
                        // stored text rather than the field.
                        String storedComment = connection.getSubject1_id() == subjectConnectionsListener.getSubject_id() ? connection.getComment_1() : connection.getComment_2();
                        if (fromShowCommentDialog && storedComment != null && storedComment.length() > 0) {
                            showConnectionCommentDialog(connection_id);
                        }
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Resets all editor fields on any close, so a later save does not reopen
                        // the editor or bring back old text.
                        editConnectionCommentDialogActive = false;
                        editConnectionCommentDialog_id = -1;
                        editConnectionCommentDialogFromShowCommentDialogCheckBoxState = false;
                        SubjectConnectionsFragment.this.editConnectionCommentDialogCopyToReverseCheckBoxState = false;
                        SubjectConnectionsFragment.this.editConnectionCommentDialogText = null;
                    }
                })
                .setCancelable(false)
                .create();

        // Lets the on-screen keyboard resize the dialog rather than cover the text field.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        alertDialog.show();
        // Kept so onDestroyView can dismiss it.
        editConnectionCommentDialog = alertDialog;
    }

}
