/*
 * Shows the stored container styles in a vertical list for a host activity that must implement
 * OnStyleHasChangedListener. The host supplies the database helper and the ids of the selected
 * styles. The adapter receives the host as callback target, and the host also gets the list view
 * itself.
 */
package com.velvetro.rpgnotes.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.adapter.ManageContainerStylesListAdapter;
import com.velvetro.rpgnotes.data.ContainerStyle;
import com.velvetro.rpgnotes.tools.DatabaseHelper;

import java.util.ArrayList;

public class ContainerStyleSelectFragment extends Fragment
{

    private static final int LAYOUT = R.layout.fragment_style_select;

    OnStyleHasChangedListener onStyleHasChangedListener;

    private RecyclerView stylesList;

    private View view;

    private TextView noStylesNote;

    public interface OnStyleHasChangedListener
    {
        void setStylesList(RecyclerView stylesList);

        DatabaseHelper getDbHelper();

        void setStyle(int styleId);

        void styleSelected();

        ArrayList<Integer> getSelectedStyles();
    }

    public static ContainerStyleSelectFragment getInstance()
    {
        Bundle args = new Bundle();
        ContainerStyleSelectFragment fragment = new ContainerStyleSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            onStyleHasChangedListener = (OnStyleHasChangedListener) context;
        }
        catch (ClassCastException e)
        {
            // A host that does not implement the interface fails here with a ClassCastException
            // that names the context.
            throw new ClassCastException(context.toString() + " must implement OnStyleHasChangedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        view = inflater.inflate(LAYOUT, container, false);

        stylesList = view.findViewById(R.id.stylesList);
        noStylesNote = view.findViewById(R.id.noStylesNote);

        // The host gets the list before an adapter is attached to it.
        onStyleHasChangedListener.setStylesList(stylesList);

        DatabaseHelper dbHelper = onStyleHasChangedListener.getDbHelper();

        ContainerStyle[] containersStyle = dbHelper.getSubjectStyles();

        stylesList.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        // The adapter is given the empty-list note and the host's selected style ids, so it
        // decides whether the note is shown and which styles appear selected.
        ManageContainerStylesListAdapter adapter = new ManageContainerStylesListAdapter(getActivity().getApplicationContext(), containersStyle, dbHelper, onStyleHasChangedListener, onStyleHasChangedListener.getSelectedStyles(), noStylesNote);
        stylesList.setAdapter(adapter);

        return view;
    }
}
