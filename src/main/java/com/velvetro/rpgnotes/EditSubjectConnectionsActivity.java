/*
 * Lets the user choose which subjects are connected to one subject, whose id comes from the
 * "extra_subject_id" intent extra. onCreate reads the subject's current connections into a fixed
 * snapshot and copies them into a mutable list; both go to the ConnectionsEditListAdapter that
 * shows subjects of the active category. That list can be narrowed by a selected tag and by
 * case-insensitive search text. The OK button compares the snapshot with the edited list, deletes
 * connections that were dropped, creates the new ones, and finishes with RESULT_OK. The category
 * drawer, tag overlay and search panel all write activeCategory_id, selectedTag_id or the search
 * text, which the subject list reads on each refresh, and the saved-state bundle carries them
 * across recreation.
 */
package com.velvetro.rpgnotes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.adapter.CategoriesListForConnectionsAdapter;
import com.velvetro.rpgnotes.adapter.ConnectionsEditListAdapter;
import com.velvetro.rpgnotes.adapter.SubjectTagsListAdapter;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.data.Connection;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.data.SubjectTag;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;
import com.velvetro.rpgnotes.tools.billing.BillingTools;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

public class EditSubjectConnectionsActivity extends AppCompatActivity {
    private DatabaseHelper dbHelper;
    private SharedPreferences appPreferences;
    /**
     * Navbar mode read by setNavbarMod and the tag button: 1 means no tag filter and the tag
     * button opens the tag list; 2 means a tag is shown in nav_tag and the same button cancels it.
     */
    private short currentNavbarMod = 1;
    /**
     * Campaign of the edited subject, found through its category; it scopes the categories adapter
     * and the tag list.
     */
    private int campaign_id;
    /**
     * Category whose subjects are listed. setCategoriesList starts it at the edited subject's own
     * category, and Const.NO_ACTIVE_CATEGORY_ID makes the nav bar show the no-category title.
     */
    public int activeCategory_id;
    /**
     * NO_SELECTED_TAG means no tag filter.
     */
    public int selectedTag_id = Const.NO_SELECTED_TAG;
    /**
     * Mirrors whether showTagList last opened the tag overlay, so onBackPressed can close it first
     * and the state can be saved.
     */
    private boolean tagsListIsOpened = false;

    //toolbar
    private ImageButton tb_backButton, tb_okButton;

    //nav_bar
    private ImageButton nav_categoriesButton, nav_openSearchPanelButton, nav_tagSearchButton;
    private EditText nav_searchField;
    private ImageView nav_searchPanel, nav_categoryIcon;
    private TextView nav_tag, nav_categoryName, nav_categoryDescription;
    /**
     * Covers the screen while the tag list is open; tapping it closes the list.
     */
    private View screenBlock;
    private RecyclerView tagsList;

    //slider
    private ImageButton slider_backButton;
    private RecyclerView categoriesList;
    private TextView noCategoriesNote;
    public DrawerLayout drawerLayout;

    //content
    private RecyclerView subjectsList;
    private TextView noSubjectsNote;

    private FrameLayout adContainer;
    /**
     * Read from resources near the end of onCreate and reused by onResume and
     * onRestoreInstanceState to reload the ad.
     */
    private String AD_UNIT_ID;


    /**
     * Subject being edited; it is -1 when the intent has no extra.
     */
    private int subject_id;
    /**
     * Connected ids as stored in the database when the screen opened. It is not saved in the
     * bundle; each onCreate rebuilds it from the database, and the OK handler diffs against it.
     */
    private Integer[] originalConnectedSubjects_id;
    /**
     * Edited set of connected ids. The same list instance goes to every
     * ConnectionsEditListAdapter, and onRestoreInstanceState refills it with clear/addAll instead
     * of replacing it, so an adapter that already holds the reference keeps pointing at the live
     * list.
     */
    private ArrayList<Integer> currentConnectedSubjects_id = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_subject_connection);

        dbHelper = new DatabaseHelper(this);
        appPreferences = getSharedPreferences("AppPreferences", MODE_PRIVATE);
        subject_id = getIntent().getIntExtra("extra_subject_id", -1);
        // Three lookups: subject to its category, category to its campaign.
        campaign_id = dbHelper.getCategory(dbHelper.getSubject(subject_id).getCategory_id()).getCampaign_id();

        // A connection stores an unordered pair, so the other end is whichever side is not
        // subject_id. Example: editing subject 12, a connection (5, 12) yields 5 and a connection
        // (12, 8) yields 8.
        Connection[] connections = dbHelper.getConnections(subject_id);
        originalConnectedSubjects_id = new Integer[connections.length];
        for(int i = 0; i < connections.length; i++){
            int connectedSubject_id = connections[i].getSubject1_id() == subject_id
                    ? connections[i].getSubject2_id()
                    : connections[i].getSubject1_id();
            originalConnectedSubjects_id[i] = connectedSubject_id;
        }

        if(currentConnectedSubjects_id == null){
            // Arrays.asList gives a fixed-size view of the array. Wrapping it in an ArrayList
            // makes the list growable and keeps additions and removals from touching the original
            // snapshot.
            currentConnectedSubjects_id = new ArrayList<>(Arrays.asList(originalConnectedSubjects_id));
        }

        //setup toolbar
        tb_backButton = (ImageButton) findViewById(R.id.tb_backButton); Tools.setButtonAnimation(this, tb_backButton);
        tb_okButton = (ImageButton) findViewById(R.id.tb_okButton); Tools.setButtonAnimation(this, tb_okButton);

        //setup navbar
        nav_categoriesButton = (ImageButton) findViewById(R.id.nav_categoriesButton); Tools.setButtonAnimation(this, nav_categoriesButton);
        nav_categoryIcon = (ImageView) findViewById(R.id.nav_categoryIcon);
        nav_categoryName = (TextView) findViewById(R.id.nav_categoryName);
        nav_categoryDescription = (TextView) findViewById(R.id.nav_categoryDescription);
        nav_openSearchPanelButton = (ImageButton) findViewById(R.id.nav_openSearchPanelButton); Tools.setButtonAnimation(this, nav_openSearchPanelButton);
        nav_searchPanel = (ImageView) findViewById(R.id.nav_searchPanel);
        nav_tagSearchButton = (ImageButton) findViewById(R.id.nav_tagSearchButton);  Tools.setButtonAnimation(this, nav_tagSearchButton);
        nav_tag = (TextView) findViewById(R.id.nav_tag);
        nav_searchField = (EditText) findViewById(R.id.nav_searchField);
        screenBlock = findViewById(R.id.screenBlock);
        tagsList = (RecyclerView) findViewById(R.id.tagsList);

        //setup slider
        slider_backButton = (ImageButton) findViewById(R.id.slider_backButton);  Tools.setButtonAnimation(this, slider_backButton);
        categoriesList = (RecyclerView) findViewById(R.id.categoriesList);
        noCategoriesNote = (TextView) findViewById(R.id.noCategoriesNote);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);

        //setup content
        subjectsList = (RecyclerView) findViewById(R.id.subjectsList);
        noSubjectsNote = (TextView) findViewById(R.id.noSubjectsNote);

        //setup ads
        adContainer = (FrameLayout) findViewById(R.id.adContainer);

        //setup common number values
        int containerImageHeight = (int)(getResources().getDimension(R.dimen.container_item_icon_size) + getResources().getDimension(R.dimen.container_item_padding_TB) * 2.0f);
        noCategoriesNote.setMinHeight(containerImageHeight);
        noSubjectsNote.setMinHeight(containerImageHeight);

        // Mode 1 also resets selectedTag_id, so the first subject query is unfiltered by tag.
        setNavbarMod((short)1);



        tb_backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditSubjectConnectionsActivity.this.onBackPressed();
            }
        });

        // Writes only the difference. Example: original [3, 7] and current [7, 9] deletes the
        // connection to 3, creates one to 9, and leaves 7 untouched.
        tb_okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Find removed items
                for(int i = 0; i < originalConnectedSubjects_id.length; i++){
                    boolean isPresented = false;
                    for(int j = 0; j < currentConnectedSubjects_id.size(); j++) {
                        // equals is needed because these are boxed Integers; == would compare
                        // object references, which differ for values outside the small-integer
                        // cache.
                        if (originalConnectedSubjects_id[i].equals(currentConnectedSubjects_id.get(j))) {
                            isPresented = true;
                            break;
                        }
                    }
                    if(!isPresented){
                        // Called with the edited subject and the other subject's id, not with a
                        // connection id.
                        dbHelper.deleteConnection(subject_id, originalConnectedSubjects_id[i]);
                    }
                }

                //Find new items
                for(int i = 0; i < currentConnectedSubjects_id.size(); i++){
                    boolean isPresented = false;
                    for(int j = 0; j < originalConnectedSubjects_id.length; j++) {
                        if (currentConnectedSubjects_id.get(i).equals(originalConnectedSubjects_id[j])) {
                            isPresented = true;
                            break;
                        }
                    }
                    if(!isPresented){
                        // New connections are created with an empty string and true as the last
                        // two arguments.
                        dbHelper.createConnection(subject_id, currentConnectedSubjects_id.get(i), "", true);
                    }
                }


                // The result carries no data; the caller only learns that edits were written.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        nav_categoriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        nav_openSearchPanelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel's visibility is the toggle state, so opening and closing always go
                // through showSearchPanel.
                if(nav_searchPanel.getVisibility() == View.GONE){
                    showSearchPanel(true);
                }else{
                    showSearchPanel(false);
                }
            }
        });

        //set tagList
        tagsList.setLayoutManager(new LinearLayoutManager(this));

        nav_tagSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In mode 1 the button opens the tag picker. In mode 2 it clears the tag filter
                // and rebuilds the subject list with a new adapter.
                if(currentNavbarMod == 1){
                    showTagList(true);
                }else if(currentNavbarMod == 2){
                    setNavbarMod((short)1);
                    setSubjectsList();
                }
            }
        });

        nav_tag.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                showTagList(true);
            }
        });

        screenBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTagList(false);
            }
        });

        // Treats a tap on the right compound drawable as "clear". getCompoundDrawables()[2] is the
        // right drawable, so one must already be set by setSearchFieldDrawable. The event is
        // consumed only when text was actually cleared; otherwise returning false lets the
        // EditText handle focus and cursor as usual.
        nav_searchField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                nav_searchField.setCursorVisible(true);
                if(event.getAction() == MotionEvent.ACTION_UP){
                    // getRawX is in screen coordinates while getRight is relative to the parent,
                    // so the hit test assumes the field's parent starts near the screen's left
                    // edge.
                    int leftEdgeOfRightDrawable = nav_searchField.getRight() - nav_searchField.getCompoundDrawables()[2].getBounds().width();

                    if(event.getRawX() >= leftEdgeOfRightDrawable){
                        if(nav_searchField.getText().length() > 0){
                            nav_searchField.setText("");
                            hideSoftInput();
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        // Every edit swaps the icon between search and cancel and re-filters through
        // updateSubjectsList. That method needs the adapter created by setSubjectsList, which
        // happens further down in onCreate, before any text can change.
        nav_searchField.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(nav_searchField.getText().length() > 0)
                    setSearchFieldDrawable(R.drawable.image_search_cancel_icon);
                else
                    setSearchFieldDrawable(R.drawable.image_search_icon);

                updateSubjectsList();
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        nav_searchField.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call so the icon is set once after the first layout rather
                // than on every layout pass.
                nav_searchField.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if(nav_searchField.getText().length() > 0)
                    setSearchFieldDrawable(R.drawable.image_search_cancel_icon);
                else
                    setSearchFieldDrawable(R.drawable.image_search_icon);
            }
        });

        //set categories list
        categoriesList.setLayoutManager(new LinearLayoutManager(this));
        // Must run before setSubjectsList because it sets activeCategory_id, which the subject
        // query uses.
        setCategoriesList();

        //set subjects list
        subjectsList.setLayoutManager(new LinearLayoutManager(this));
        setSubjectsList();

        // Hides the overlay and unlocks the drawer, giving the initial closed state.
        showTagList(false);


        slider_backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditSubjectConnectionsActivity.this.onBackPressed();
            }
        });

        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener(){
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                ((CategoriesListForConnectionsAdapter)categoriesList.getAdapter()).scrollToActive(categoriesList, activeCategory_id);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Refreshes the categories, the nav bar and the subjects for whatever
                // activeCategory_id holds once the drawer closes.
                updateCategoriesList();
            }
        });

        if(nav_searchPanel.getVisibility() == View.VISIBLE){
            // If the layout starts with the panel visible, the simulated click takes the
            // GONE-check branch and closes it through showSearchPanel(false).
            nav_openSearchPanelButton.callOnClick();
        }

        //setup ad
        AD_UNIT_ID = getString(R.string.ads_EditSubjectConnectionsActivity_id);
        BillingTools billingTools = new BillingTools();
        billingTools.showAds(this, adContainer, AD_UNIT_ID);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Drawer navigation depth is saved separately from the active category so that both the
        // opened parent level and the listed category return.
        outState.putInt("activeParentCategory_id", ((CategoriesListForConnectionsAdapter)categoriesList.getAdapter()).getActiveParentCategory_id());
        outState.putInt("activeCategory_id", activeCategory_id);

        // Saves unsaved edits to the connections; the original snapshot comes back from the
        // database instead.
        outState.putIntegerArrayList("currentConnectedSubjects_id", currentConnectedSubjects_id);

        outState.putShort("currentNavbarMod", currentNavbarMod);
        outState.putBoolean("nav_searchPanel_visible", nav_searchPanel.getVisibility() == View.VISIBLE);
        outState.putString("searchText", nav_searchField.getText().toString());
        outState.putInt("selectedTag_id", selectedTag_id);
        outState.putBoolean("tagsListIsOpened", tagsListIsOpened);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate, so the adapters, lists and listeners already exist and are updated
        // in place.
        super.onRestoreInstanceState(savedInstanceState);

        //setup ad
        BillingTools billingTools = new BillingTools();
        billingTools.showAds(this, adContainer, AD_UNIT_ID);

        ((CategoriesListForConnectionsAdapter)categoriesList.getAdapter()).setActiveParentCategory_id(savedInstanceState.getInt("activeParentCategory_id"));
        activeCategory_id = savedInstanceState.getInt("activeCategory_id");

        if(savedInstanceState.getIntegerArrayList("currentConnectedSubjects_id") != null) {
            currentConnectedSubjects_id.clear();
            currentConnectedSubjects_id.addAll(savedInstanceState.getIntegerArrayList("currentConnectedSubjects_id"));
        }

        // Mode and panel come back before text and tag, because showSearchPanel(false) clears the
        // text and drops mode 2 to 1. Restoring in the other order would wipe the restored search
        // and tag.
        setNavbarMod(savedInstanceState.getShort("currentNavbarMod"));

        showSearchPanel(savedInstanceState.getBoolean("nav_searchPanel_visible"));

        String searchText = savedInstanceState.getString("searchText");
        if(searchText != null && searchText.length() > 0){
            nav_searchField.setText(searchText);
        }
        // NO_SELECTED_TAG means no tag was selected.
        int searchTag = savedInstanceState.getInt("selectedTag_id", Const.NO_SELECTED_TAG);
        if(searchTag != Const.NO_SELECTED_TAG){
            // selectTag sets mode 2 again and rebuilds the subject list with the tag filter.
            selectTag(searchTag);
        }

        if(savedInstanceState.getBoolean("tagsListIsOpened"))
            showTagList(true);



        // Final refresh so the nav bar and the list reflect the restored category, tag and text
        // together.
        updateCategoriesList();
        updateSubjectsList();
    }


    /**
     * The arrow button is rotated 180 degrees while open. Closing also resets the tag filter,
     * clears the text (which fires the TextWatcher), hides the keyboard and refreshes the list.
     */
    private void showSearchPanel(boolean isOpened){
        if(isOpened){
            nav_searchPanel.setVisibility(View.VISIBLE);
            nav_tagSearchButton.setVisibility(View.VISIBLE);
            nav_searchField.setVisibility(View.VISIBLE);
            nav_openSearchPanelButton.setRotation(180);
        }else{
            // Leaving mode 2 while hidden would keep a tag filter the user can no longer see;
            // setNavbarMod(1) also resets selectedTag_id.
            if(currentNavbarMod == 2)
                setNavbarMod((short)1);
            nav_searchField.setText("");
            nav_tagSearchButton.setVisibility(View.GONE);
            nav_tag.setVisibility(View.GONE);
            nav_searchField.setVisibility(View.GONE);
            nav_searchPanel.setVisibility(View.GONE);
            nav_openSearchPanelButton.setRotation(0);
            hideSoftInput();
            updateSubjectsList();
        }
    }

    private void setSearchFieldDrawable(int drawable_id){
        // Side is 1.5 times the empty-note text size; for example, 16 px gives 24 px. setBounds is
        // required because setCompoundDrawables, unlike the intrinsic-bounds variant, draws with
        // the bounds the drawable already has.
        Drawable buttonImage = getResources().getDrawable(drawable_id);
        int buttonSize = (int)( getResources().getDimension(R.dimen.common_list_is_empty_note_text_size) * 1.5);
        buttonImage.setBounds(0, 0, buttonSize, buttonSize);
        nav_searchField.setCompoundDrawables(null, null, buttonImage, null);
    }

    private void hideSoftInput(){
        // Uses the focused view's window token; with nothing focused there is no keyboard to hide
        // and nothing happens.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            try{
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                nav_searchField.setCursorVisible(false);
            } catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    private void setCategoriesList(){
        // Each rebuild of the category list resets the active category to the edited subject's own
        // category.
        activeCategory_id = dbHelper.getSubject(subject_id).getCategory_id();
        CategoriesListForConnectionsAdapter categoriesAdapter = new CategoriesListForConnectionsAdapter(EditSubjectConnectionsActivity.this, campaign_id, dbHelper, noCategoriesNote);
        categoriesList.setAdapter(categoriesAdapter);
        setSelectedCategoryInNavigationBar();
    }

    private void updateCategoriesList(){
        CategoriesListForConnectionsAdapter categoriesAdapter = (CategoriesListForConnectionsAdapter) categoriesList.getAdapter();
        categoriesAdapter.updateData();
        setSelectedCategoryInNavigationBar();
        updateSubjectsList();
    }

    public void setSelectedCategoryInNavigationBar(){
        // NO_ACTIVE_CATEGORY_ID means no category is active.
        if(activeCategory_id != Const.NO_ACTIVE_CATEGORY_ID){
            Category selectedCategory = dbHelper.getCategory(activeCategory_id);
            Tools.setContainerIcon(this, nav_categoryIcon, selectedCategory, dbHelper);

            nav_categoryName.setText(selectedCategory.getName());
            Tools.setTextColor(this, nav_categoryName, selectedCategory.getNameColor());

            // An empty description hides the row instead of leaving a blank line.
            if(selectedCategory.getDescription().length() > 0){
                nav_categoryDescription.setText(selectedCategory.getDescription());
                Tools.setTextColor(this, nav_categoryDescription, selectedCategory.getDescriptionColor());
                nav_categoryDescription.setVisibility(View.VISIBLE);
            }else
                nav_categoryDescription.setVisibility(View.GONE);
        } else {
            nav_categoryIcon.setVisibility(View.GONE);
            nav_categoryDescription.setVisibility(View.GONE);
            nav_categoryName.setText(getString(R.string.title_campaign_activity_navbar_no_category));
        }
    }

    /**
     * Builds a new adapter, which resets the list's scroll position. updateSubjectsList runs the
     * same query but feeds the existing adapter.
     */
    public void setSubjectsList(){
        Subject[] list;
        // Sort order is shared through the "subjectsSortOrder" preference and defaults to ordering
        // by name.
        short subjectSortMod = (short)appPreferences.getInt("subjectsSortOrder", Const.ORDER_BY_NAME);
        if(selectedTag_id == Const.NO_SELECTED_TAG)
            list = dbHelper.getSubjects(activeCategory_id, subjectSortMod);
        else
            list = dbHelper.getSubjectsByTagInCategory(activeCategory_id, selectedTag_id, subjectSortMod);
        // Case-insensitive substring match on name or description. For example, "dra" keeps "Old
        // Dragon" and a subject described as "a drake".
        if(nav_searchField.getText().length() > 0){
            ArrayList<Subject> filteredList = new ArrayList<Subject>();
            for(int i = 0; i < list.length; i++){
                if(list[i].getName().toLowerCase().contains(nav_searchField.getText().toString().toLowerCase()) ||
                        list[i].getDescription().toLowerCase().contains(nav_searchField.getText().toString().toLowerCase())){
                    filteredList.add(list[i]);
                }
            }

            list = filteredList.toArray(new Subject[filteredList.size()]);
        }
        if(list.length == 0){
            noSubjectsNote.setText(getString(R.string.no_subjects_note));
            noSubjectsNote.setVisibility(View.VISIBLE);
        }else
            noSubjectsNote.setVisibility(View.GONE);
        // The adapter gets the fixed snapshot, the live edited list and subject_id.
        ConnectionsEditListAdapter subjectsAdapter = new ConnectionsEditListAdapter(this, list, dbHelper, originalConnectedSubjects_id, currentConnectedSubjects_id, subject_id);
        subjectsList.setAdapter(subjectsAdapter);
    }

    public void updateSubjectsList(){
        Subject[] list;
        short subjectSortMod = (short)appPreferences.getInt("subjectsSortOrder", Const.ORDER_BY_NAME);
        if(selectedTag_id == Const.NO_SELECTED_TAG)
            list = dbHelper.getSubjects(activeCategory_id, subjectSortMod);
        else
            list = dbHelper.getSubjectsByTagInCategory(activeCategory_id, selectedTag_id, subjectSortMod);
        if(nav_searchField.getText().length() > 0){
            ArrayList<Subject> filteredList = new ArrayList<Subject>();
            for(int i = 0; i < list.length; i++){
                if(list[i].getName().toLowerCase().contains(nav_searchField.getText().toString().toLowerCase()) ||
                        list[i].getDescription().toLowerCase().contains(nav_searchField.getText().toString().toLowerCase())){
                    filteredList.add(list[i]);
                }
            }

            list = filteredList.toArray(new Subject[filteredList.size()]);
        }

        if(list.length == 0){
            noSubjectsNote.setText(getString(R.string.no_subjects_note));
            noSubjectsNote.setVisibility(View.VISIBLE);
        }else
            noSubjectsNote.setVisibility(View.GONE);

        // Assumes setSubjectsList has already installed a ConnectionsEditListAdapter; the cast
        // fails otherwise.
        ConnectionsEditListAdapter connectionsAdapter = (ConnectionsEditListAdapter) subjectsList.getAdapter();
        connectionsAdapter.updateData(list);
    }

    public void setNavbarMod(short NavbarMod){

        this.currentNavbarMod = NavbarMod;
        // Only modes 1 and 2 change the UI; any other value updates just the field.
        switch (currentNavbarMod){
            case 1:
                // Leaving tag mode always drops the tag filter, so callers re-query afterwards.
                selectedTag_id = Const.NO_SELECTED_TAG;
                nav_tagSearchButton.setImageResource(R.drawable.button_tags_search);
                nav_tag.setVisibility(View.GONE);
                break;
            case 2:
                nav_tagSearchButton.setImageResource(R.drawable.button_tags_search_cancel);
                nav_tag.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void selectTag(int tag_id){
        // Order matters: the id and label are set before switching to mode 2, which unlike mode 1
        // keeps selectedTag_id. The overlay is closed before the filtered list is rebuilt.
        selectedTag_id = tag_id;

        setNavTag(tag_id);
        setNavbarMod((short)2);
        showTagList(false);
        setSubjectsList();
    }

    private void setNavTag(int tag_id) {
        SubjectTag tag = dbHelper.getSubjectTag(tag_id);
        nav_tag.setText(tag.getName());
        Tools.setBackgroundColor(this, nav_tag, tag.getTagColorResource_id());
        nav_tag.setTextColor(getResources().getColor(tag.getNameColorResource_id()));
    }

    private void showTagList(boolean show){
        if(show){
            // A new tag adapter is built on every open, so the tags reflect the current database.
            SubjectTagsListAdapter tagAdapter = new SubjectTagsListAdapter(this, dbHelper, campaign_id, null, (short)1);
            tagsList.setAdapter(tagAdapter);
            tagsList.setVisibility(View.VISIBLE);
            screenBlock.setVisibility(View.VISIBLE);
            // The drawer is locked closed while the overlay is up, so a swipe cannot open
            // categories over the tag list.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START);
            tagsListIsOpened = true;
        }else{
            tagsList.setVisibility(View.GONE);
            screenBlock.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START);
            tagsListIsOpened = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first unwinds the drawer one parent level at a time and closes it at the top level,
        // then closes the tag overlay, and only then leaves the screen without saving.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            CategoriesListForConnectionsAdapter categoriesAdapter = (CategoriesListForConnectionsAdapter) categoriesList.getAdapter();
            int activeParentCategory_id = categoriesAdapter.getActiveParentCategory_id();
            if(activeParentCategory_id == Const.NO_PARENT_CATEGORY_ID){
                drawerLayout.closeDrawer(GravityCompat.START);
            }else{
                ((CategoriesListForConnectionsAdapter)categoriesList.getAdapter()).setActiveParentCategory_id(dbHelper.getCategory(activeParentCategory_id).getParentCategory_id());
                ((CategoriesListForConnectionsAdapter)categoriesList.getAdapter()).updateData();
            }
        }else if(tagsListIsOpened){
            showTagList(false);
        }else
            super.onBackPressed();
    }

    @Override
    protected void onResume() {
        BillingTools billingTools = new BillingTools();
        // Reloads the ad each time the activity returns to the foreground.
        billingTools.showAds(this, adContainer, AD_UNIT_ID);

        super.onResume();
    }

    @Override
    protected void onPause() {
        // The ad view may be absent, so it is null-checked before pausing and, in onDestroy,
        // before destroying.
        AdView adView = Tools.getAdView(adContainer);
        if(adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        AdView adView = Tools.getAdView(adContainer);
        if(adView != null)
            adView.destroy();
        super.onDestroy();
    }
}
