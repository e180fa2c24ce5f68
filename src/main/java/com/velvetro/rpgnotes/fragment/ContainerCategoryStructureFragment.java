/*
 * Lets the user choose whether a category is a plain category or a container of other categories,
 * and reports the choice to the host activity through OnCategoryStructureHasChangedListener. The
 * same listener supplies the campaign, the category, the current type, the mode and the database
 * helper. While editing, the choice is locked once the category already has subjects or the
 * container already has child categories. A help button opens a dialog; pressing OK with its
 * checkbox ticked hides the button for good through SharedPreferences. Whether the dialog is open,
 * and its checkbox state, are saved with the instance state, and the dialog reopens after
 * recreation.
 */
package com.velvetro.rpgnotes.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

public class ContainerCategoryStructureFragment extends Fragment {

    private static final int LAYOUT = R.layout.fragment_category_structure;
    private View view;
    private SharedPreferences appPreferences;
    private RadioGroup categoryTypeSelectRadioGroup;
    private RadioButton categoryRadioButton, categoryContainerRadioButton;
    private TextView noteText;
    private ImageButton helpButton;
    private boolean helpDialogActive,
            helpDialogGotItChecked;
    private AlertDialog helpDialog;

    /**
     * Factory that sets an empty argument bundle; this class never reads the arguments.
     */
    public static ContainerCategoryStructureFragment getInstance() {
        Bundle args = new Bundle();
        ContainerCategoryStructureFragment fragment = new ContainerCategoryStructureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Contract the host activity must implement. onAttach casts the context to it, and every read
     * and write of the category type goes through it.
     */
    public interface OnCategoryStructureHasChangedListener {
        int getCampaign_id();
        int getCategory_id();
        int getCategoryType();
        short getMod();
        void setCategoryType(int categoryType);
        DatabaseHelper getDbHelper();
    }
    OnCategoryStructureHasChangedListener onCategoryStructureHasChangedListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast throws if the host lacks the interface. The exception is rethrown with a
            // message naming the host.
            onCategoryStructureHasChangedListener = (OnCategoryStructureHasChangedListener) context;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnCategoryStructureHasChangedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(LAYOUT, container, false);

        // Uses the preferences file "AppPreferences". showCategoriesStructureHelp defaults to
        // true, so the help button shows until the help dialog is confirmed with the checkbox
        // ticked.
        appPreferences = getActivity().getApplicationContext().getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);

        categoryTypeSelectRadioGroup = (RadioGroup)view.findViewById(R.id.categoryTypeSelect);
        categoryRadioButton = (RadioButton)view.findViewById(R.id.categoryRadioButton);
        categoryContainerRadioButton = (RadioButton)view.findViewById(R.id.categoryContainerRadioButton);
        noteText = (TextView)view.findViewById(R.id.noteText);
        helpButton = (ImageButton)view.findViewById(R.id.helpButton);

        Tools.setButtonAnimation(getActivity().getApplicationContext(), helpButton);

        if (appPreferences.getBoolean("showCategoriesStructureHelp", true))
            helpButton.setVisibility(View.VISIBLE);
        else
            helpButton.setVisibility(View.GONE);

        // _dbHelper is used only to count existing subjects or child categories for the lock
        // check.
        DatabaseHelper _dbHelper = onCategoryStructureHasChangedListener.getDbHelper();

        // The category type is locked once the category already holds subjects or child categories
        if (onCategoryStructureHasChangedListener.getCategoryType() == Const.CATEGORY_TYPE_CATEGORY) {
            categoryRadioButton.setChecked(true);
            // The lock applies only when getMod() is MOD_EDIT; otherwise both choices stay open.
            if (onCategoryStructureHasChangedListener.getMod() == Const.MOD_EDIT && _dbHelper.getSubjects(onCategoryStructureHasChangedListener.getCategory_id(), (short) 0).length > 0) {
                categoryRadioButton.setEnabled(false);
                categoryContainerRadioButton.setEnabled(false);
                noteText.setText(getActivity().getApplicationContext().getResources().getString(R.string.manage_container_structure_type_category_note));
                noteText.setVisibility(View.VISIBLE);
            }
            else
                noteText.setVisibility(View.GONE);
        }
        else if (onCategoryStructureHasChangedListener.getCategoryType() == Const.CATEGORY_TYPE_CONTAINER) {
            categoryContainerRadioButton.setChecked(true);
            // For a container, the lock depends on child categories of this category within the
            // campaign, not on subjects.
            if (onCategoryStructureHasChangedListener.getMod() == Const.MOD_EDIT && _dbHelper.getCategories(onCategoryStructureHasChangedListener.getCampaign_id(), onCategoryStructureHasChangedListener.getCategory_id()).length > 0) {
                categoryRadioButton.setEnabled(false);
                categoryContainerRadioButton.setEnabled(false);
                noteText.setText(getActivity().getApplicationContext().getResources().getString(R.string.manage_container_structure_type_category_container_note));
                noteText.setVisibility(View.VISIBLE);
            }
            else
                noteText.setVisibility(View.GONE);
        }

        // The change listener is attached only when both buttons are enabled, so a locked fragment
        // never reports a new type. If getCategoryType() matches neither constant, neither button
        // is checked, both stay enabled and the listener is still attached.
        if (categoryRadioButton.isEnabled() && categoryContainerRadioButton.isEnabled()) {
            categoryTypeSelectRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    if (radioGroup.getCheckedRadioButtonId() == categoryRadioButton.getId()) {
                        // The type is passed as the literal 0 for the category button and 1 for
                        // the container button.
                        onCategoryStructureHasChangedListener.setCategoryType(0);
                    }
                    else if (radioGroup.getCheckedRadioButtonId() == categoryContainerRadioButton.getId()) {
                        onCategoryStructureHasChangedListener.setCategoryType(1);
                    }
                }
            });
        }

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A dialog opened from the button always starts with the checkbox unticked.
                showHelpDialog(false);
            }
        });

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The dialog's listeners keep both flags current, so the saved values match what the user
        // sees.
        outState.putBoolean("helpDialogActive", helpDialogActive);
        outState.putBoolean("helpDialogGotItChecked", helpDialogGotItChecked);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState == null)
            return;
        // Reopens the dialog only if it was open when the state was saved, and restores its
        // checkbox tick.
        if (savedInstanceState.getBoolean("helpDialogActive")) {
            boolean gotIt = savedInstanceState.getBoolean("helpDialogGotItChecked");
            showHelpDialog(gotIt);
        }
    }

    public void showHelpDialog(boolean gotItChecked) {
        // The flags are set before the dialog is built, so a state save while it is showing
        // records it as open.
        helpDialogActive = true;
        helpDialogGotItChecked = gotItChecked;
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.help_category_structure, null);
        final CheckBox checkBox = (CheckBox)dialogView.findViewById(R.id.gotItCheckBox);
        checkBox.setChecked(gotItChecked);
        // Copies every tick into helpDialogGotItChecked so onSaveInstanceState can store it.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                helpDialogGotItChecked = checked;
            }
        });
        helpDialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog)
                .setView(dialogView)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The preference is written only if the checkbox is ticked when OK is
                        // pressed. apply() stores it without blocking.
                        if (checkBox.isChecked()) {
                            helpButton.setVisibility(View.GONE);
                            SharedPreferences.Editor editor = appPreferences.edit();
                            editor.putBoolean("showCategoriesStructureHelp", false);
                            editor.apply();
                        }
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Also runs on back or an outside tap, because the dialog is cancelable.
                        // Those paths never write the preference.
                        helpDialogActive = false;
                        helpDialogGotItChecked = false;
                    }
                })
                .setCancelable(true)
                .create();
        helpDialog.show();
    }

    @Override
    public void onDestroyView() {
        // Dismissing fires the dismiss listener, which clears both flags. The reference is then
        // dropped so the dialog does not outlive the view.
        if (helpDialog != null && helpDialog.isShowing())
            helpDialog.dismiss();
        helpDialog = null;
        super.onDestroyView();
    }
}
