/*
 * Shows one tab's list of campaigns in a RecyclerView. getInstance stores the tab index in the
 * argument bundle. onAttach casts the host to CampaignsListListener, reads the index back and
 * registers the fragment with the host. onCreateView wires the views and fills the list from the
 * host's DatabaseHelper, in the sort order saved in shared preferences. updateCampaignsList
 * reloads data into the adapter built by onCreateView, so it must only run after the view exists.
 */
package com.velvetro.rpgnotes.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.MainActivity;
import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.adapter.CampaignsListAdapter;
import com.velvetro.rpgnotes.data.Campaign;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;

import java.util.ArrayList;

public class CampaignsListFragment extends Fragment {

    private RecyclerView campaignsList;
    private TextView noCampaignsNote;
    private SharedPreferences appPreferences;

    private CampaignsListAdapter campaignsListAdapter;

    /**
     * Host activity, cast in onAttach; it supplies the database helper, the context passed to the
     * adapter and the shared list of selected campaign IDs.
     */
    CampaignsListListener campaignsListListener;

    /**
     * Copied from the arguments in onAttach, before onCreateView reads it; only 0 (active) and 1
     * (archive) are handled.
     */
    private int tabPosition;

    private DatabaseHelper dbHelper;

    //Fragment interface
    public interface CampaignsListListener {
        MainActivity getContext();
        DatabaseHelper getDatabaseHelper();
        ArrayList<Integer> getSelectedCampaignsIds();
        /**
         * Called from onAttach with this fragment and its tab index, so the host can hold one
         * fragment per tab.
         */
        void setFragment(CampaignsListFragment fragment, int tabPosition);
    }

    public CampaignsListFragment() {}

    //Static content
    private final static int LAYOUT = R.layout.fragment_campaigns_list;

    //Fragment Creator
    public static CampaignsListFragment getInstance(int tabPosition) {

        Bundle args = new Bundle();

        // The key "tabPosition" must match the one read in onAttach.
        args.putInt("tabPosition", tabPosition);

        CampaignsListFragment fragment = new CampaignsListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    //OnAttach
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            campaignsListListener = (CampaignsListListener) context;
        } catch (ClassCastException e) {
            // Rethrown with a message naming the host that lacks the interface.
            throw new ClassCastException(context.toString()
                    + " must implement CampaignsListListener");
        }

        // getArguments() is null if the fragment was not built through getInstance, which makes
        // this line throw.
        tabPosition = getArguments().getInt("tabPosition");

        campaignsListListener.setFragment(this, tabPosition);
    }

    //OnCreateView
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Setup the layout
        View view = inflater.inflate(LAYOUT, container, false);

        //Get app preferences
        appPreferences = getActivity()
                .getApplicationContext().getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);

        //Find the views
        campaignsList = view.findViewById(R.id.campaignsList);
        noCampaignsNote = view.findViewById(R.id.noCampaignsNote);

        // For any other index the note keeps the text set in the layout.
        if (tabPosition == 0) {
            noCampaignsNote.setText(getActivity()
                    .getApplicationContext()
                    .getResources()
                    .getString(R.string.no_campaign_active_note));
        } else if (tabPosition == 1) {
            noCampaignsNote.setText(getActivity()
                    .getApplicationContext()
                    .getResources()
                    .getString(R.string.no_campaign_archive_note));
        }

        // Height is one icon plus top and bottom padding in pixels, truncated to int; for example
        // 48 + 8 * 2 = 64.
        noCampaignsNote.setHeight((int) (getResources().getDimension(R.dimen.container_item_icon_size) +
                getResources().getDimension(R.dimen.container_item_padding_TB) * 2));

        // The helper is fetched before setCampaignsList, which queries it.
        dbHelper = campaignsListListener.getDatabaseHelper();

        campaignsList.setLayoutManager(new LinearLayoutManager(
                getActivity().getApplicationContext()));

        setCampaignsList();

        return view;
    }

    // * * * * * * * * * * FUNCTIONAL METHODS * * * * * * * * * * * //
    //Populates the list
    private void setCampaignsList() {
        // Falls back to Const.ORDER_BY_CUSTOM when no order was saved; the stored int is narrowed
        // to short.
        short campaignsOrder = (short) appPreferences.getInt("campaignsSortOrder", Const.ORDER_BY_CUSTOM);

        Campaign[] campaigns = null;

        // Tab 0 passes true and tab 1 passes false; any other index hands a null array to the
        // adapter.
        if (tabPosition == 0) {
            campaigns = dbHelper.getCampaigns(true, campaignsOrder);
        } else if (tabPosition == 1) {
            campaigns = dbHelper.getCampaigns(false, campaignsOrder);
        }

        // The adapter also gets the empty-list note and the host's selected IDs list.
        campaignsListAdapter = new CampaignsListAdapter(campaignsListListener.getContext(), campaigns,
                dbHelper, campaignsListListener.getSelectedCampaignsIds(), noCampaignsNote);

        campaignsList.setAdapter(campaignsListAdapter);
    }

    //Updates the list
    public void updateCampaignsList() {
        short campaignsOrder = (short) appPreferences.getInt("campaignsSortOrder", Const.ORDER_BY_CUSTOM);

        Campaign[] campaigns = null;

        if (tabPosition == 0) {
            campaigns = dbHelper.getCampaigns(true, campaignsOrder);
        } else if (tabPosition == 1) {
            campaigns = dbHelper.getCampaigns(false, campaignsOrder);
        }

        // Reuses the adapter from setCampaignsList; before onCreateView both it and appPreferences
        // are null.
        campaignsListAdapter.updateData(campaigns);
    }

    // * * * * * * * * * * PUBLIC INTERFACE METHODS * * * * * * * * * * * //
    public RecyclerView getCampaignsList() {
        // Null until onCreateView has run.
        return campaignsList;
    }
}
