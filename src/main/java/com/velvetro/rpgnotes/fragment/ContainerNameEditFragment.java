/*
 * Lets the user type a name and a description for the host activity, which must implement
 * OnNameHasChangedListener. In edit mode the host's current values fill both fields first. After
 * that every keystroke is sent to the host, and the host also receives both field references.
 */
package com.velvetro.rpgnotes.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.tools.Const;

public class ContainerNameEditFragment extends Fragment
{

    private static final int LAYOUT = R.layout.fragment_name_and_description_select;

    /**
     * Set in onAttach from the host context. onCreateView relies on it already being assigned.
     */
    OnNameHasChangedListener onNameHasChangedListener;

    private AppCompatEditText nameEditField;

    private AppCompatEditText descriptionEditField;

    private View view;

    public interface OnNameHasChangedListener
    {
        void onNameHasChanged(String name);

        String getName();

        void onDescriptionHasChanged(String description);

        String getDescription();

        void setNameEditFields(AppCompatEditText nameEditField, AppCompatEditText descriptionEditField);

        short getMod();
    }

    public static ContainerNameEditFragment getInstance()
    {
        Bundle args = new Bundle();
        ContainerNameEditFragment fragment = new ContainerNameEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            onNameHasChangedListener = (OnNameHasChangedListener) context;
        }
        catch (ClassCastException e)
        {
            // A host that does not implement the interface fails here with a ClassCastException
            // that names the context.
            throw new ClassCastException(context.toString() + " must implement OnNameChangedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        view = inflater.inflate(LAYOUT, container, false);

        nameEditField = view.findViewById(R.id.nameEditField);
        // In mode MOD_EDIT the fields are prefilled from the host. Otherwise they start empty.
        if(onNameHasChangedListener.getMod() == Const.MOD_EDIT)
        {
            nameEditField.setText(onNameHasChangedListener.getName());
        }
        // The watcher is added after the prefill, so filling in the existing name does not report
        // a change to the host.
        nameEditField.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
            { }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count)
            {
                onNameHasChangedListener.onNameHasChanged(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable)
            { }
        });
        descriptionEditField = view.findViewById(R.id.descriptionEditField);
        // The description follows the same order: it is prefilled first and the watcher is
        // attached afterwards.
        if(onNameHasChangedListener.getMod() == Const.MOD_EDIT)
        {
            descriptionEditField.setText(onNameHasChangedListener.getDescription());
        }
        descriptionEditField.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
            { }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count)
            {
                onNameHasChangedListener.onDescriptionHasChanged(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable)
            { }
        });

        // The host gets both fields only after they are prefilled and have their watchers.
        onNameHasChangedListener.setNameEditFields(nameEditField, descriptionEditField);

        return view;
    }

}
