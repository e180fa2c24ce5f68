/*
 * Hosts the screen that creates or edits one container record (a campaign, category, category
 * template, subject or subject generator) and shows a live preview of its icon, name and
 * description. onCreate builds the working container from intent extras, either as a blank object
 * or as a database row, and then wires a pager of editing fragments. Those fragments read and
 * change the shared container through the listener methods at the end of the class, and each
 * change refreshes the preview. The toolbar's visible buttons follow currentToolbarMod, which the
 * selected tab and the style selection drive. Side flows pick or shoot an image and store it as a
 * user icon, manage saved styles and a custom color palette, and the save button writes the
 * container to the database and returns its id. Dialog flags and unsaved edits go into the
 * instance state bundle so that open dialogs reappear after the activity is recreated.
 */
package com.velvetro.rpgnotes;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvetro.rpgnotes.adapter.IconTagsListAdapter;
import com.velvetro.rpgnotes.adapter.IconsListAdapter;
import com.velvetro.rpgnotes.adapter.ManageContainerPagerAdapter;
import com.velvetro.rpgnotes.adapter.ManageContainerStylesListAdapter;
import com.velvetro.rpgnotes.data.Campaign;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.data.Container;
import com.velvetro.rpgnotes.data.ContainerStyle;
import com.velvetro.rpgnotes.data.CustomColor;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.data.SubjectGenerator;
import com.velvetro.rpgnotes.fragment.ContainerColorEditFragment;
import com.velvetro.rpgnotes.fragment.ContainerGeneratorFragment;
import com.velvetro.rpgnotes.fragment.ContainerIconEditFragment;
import com.velvetro.rpgnotes.fragment.ContainerNameEditFragment;
import com.velvetro.rpgnotes.fragment.ContainerStyleSelectFragment;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;
import com.google.android.material.tabs.TabLayout;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorListener;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

/**
 * Each fragment interface is met by the getters, setters and callbacks at the end of the class,
 * all of which read or change the single container field. The fragments therefore never hold their
 * own copy of the edit state.
 */
public class ManageContainerActivity extends AppCompatActivity
        implements ContainerNameEditFragment.OnNameHasChangedListener,
        ContainerIconEditFragment.OnIconSelectListener,
        ContainerColorEditFragment.OnColorSelectListener,
        ContainerStyleSelectFragment.OnStyleHasChangedListener,
        ContainerGeneratorFragment.OnGeneratorHasChangedListener{
    /**
     * Created in onCreate and handed to the fragments through getDbHelper. Every database read and
     * write in this class goes through it, including the transactions that renumber styles and
     * colors.
     */
    public DatabaseHelper dbHelper;
    /**
     * Set to true when the user picks a gallery image with the tint option and forced to false for
     * photos. It is read only when the cropped image is stored as a user icon, and it is kept in
     * instance state because the picker and the cropper run in other activities.
     */
    private boolean allowTintForSavingIcon;
    /**
     * Colors the container had when the screen opened. They are returned unchanged by the
     * getStart*Color methods and saved in instance state, so recreation keeps the original colors
     * rather than the edited ones.
     */
    private String descriptionColorOnStart;
    private String iconColorOnStart;
    private String nameColorOnStart;
    /**
     * Registered by the color fragment. setCustomColors reads its colorImageWidth as the palette
     * cell size, and dismissing the palette dialog asks it to refresh its colors.
     */
    private ContainerColorEditFragment colorEditFragment;
    /**
     * Edit fields registered by the name fragment through setNameEditFields. A name returned by
     * GenerateNameActivity is written into them as well as into the preview.
     */
    private AppCompatEditText nameEditField;
    private AppCompatEditText descriptionEditField;
    /**
     * Last generated name data and spinner positions for the generator fragment. The activity
     * keeps them here and in instance state so the fragment can restore them when it is rebuilt.
     */
    private String lastGeneratedName;
    private String lastGeneratedNameMeaning;
    private String lastGeneratedNameInfo;
    /**
     * When an existing generator is edited, the spinner positions start at
     * NO_SELECTED_SPINNER_POSITION. In create mode they keep the int default of 0 unless instance
     * state restores them.
     */
    private int lastSettingPosition;
    private int lastRussPosition;
    private int lastOptionPosition;
    private String sexButtonState;
    /**
     * The object being edited. Every fragment callback reads or writes it, and the save button
     * copies its fields to the database. Its concrete class follows containerType, so the casts to
     * Campaign, Category, Subject or SubjectGenerator are valid only for the matching type.
     */
    private Container container;
    /**
     * Label in the icon fragment, registered through setIconNameTextField. It is null until then,
     * which is why printIconName checks it.
     */
    private TextView iconName;
    /**
     * These two fields matter only for categories. Both come from intent extras, and they are
     * stored in instance state only for category and category template containers.
     */
    private int parentCategory_id;
    private int categoryType;
    /**
     * Scratch lists for the camera permission request. permissions is rebuilt on each press of the
     * photo button, and permissionsRejected is rebuilt on each permission result.
     */
    private ArrayList<String> permissions = new ArrayList<>();
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private ArrayList<String> permissionsToRequest;
    /**
     * Lists registered by the fragments. They can still be null while a tab's fragment has not
     * been created, which is why the tab listener checks them before refreshing.
     */
    private RecyclerView iconsList;
    private RecyclerView iconsTagsList;
    /**
     * Each flag is true while its dialog is showing and is reset by that dialog's dismiss
     * listener. onSaveInstanceState stores them, so onRestoreInstanceState and the palette
     * dialog's layout listener can reopen the same dialog.
     */
    private boolean createStyleDialogActive;
    private boolean editStyleDialogActive;
    private boolean deleteStylesDialogActive;
    private boolean deleteCustomIconDialogActive;
    private boolean customColorsDialogActive;
    private boolean colorsPickerDialogActive;
    private boolean deleteColorDialogActive;
    /**
     * Hex string of the picker's current color in #RRGGBB form. The picker's listener writes it
     * and the picker's save button stores it as a new palette color.
     */
    private String current_color_from_picker;
    /**
     * Category the subject belongs to, read from the extra. It becomes the parent of a new subject
     * and is passed back in the result of a subject save.
     */
    private int selectedCategory_id;
    /**
     * Ids of the styles ticked in the styles list. The list adapter receives this same list object
     * through getSelectedStyles, and setToolbarMod(TOOLBAR_MOD_STYLE_NORMAL) clears it.
     */
    private ArrayList<Integer> selectedStyles = new ArrayList<>();
    private RecyclerView stylesList;
    /**
     * Initial color for the picker until the user picks one. The picker listener updates it, so
     * reopening the picker, also after recreation, starts from the last color chosen.
     */
    private int lastPickerColor = -1;

    /**
     * Live contents of the style create and edit dialogs, mirrored by their text watchers and
     * checkbox listeners so onSaveInstanceState can rebuild an open dialog. Each dialog's dismiss
     * listener resets them, and the save-icon state goes back to true.
     */
    private String styleDialogName = "";
    private String styleDialogDescription = "";
    private boolean styleDialogSaviIconCheckboxState = true;
    private boolean styleDialogUpdateIconCheckboxState;
    private boolean styleDialogUpdateColorsCheckboxState;
    /**
     * Palette dialog buttons, shown only while a color is selected (see
     * setCustomColorsToolbarMod). They are looked up again each time the palette dialog is built.
     */
    private ImageButton customColors_moveDownButton;
    private ImageButton customColors_moveUpButton;
    private ImageButton customColors_deleteButton;
    /**
     * Id of the selected palette color, or NO_CUSTOM_COLOR_ID when none is selected. It is kept in
     * instance state so the selection highlight can be redrawn after recreation.
     */
    private int selectedCustomColor_id = -1;
    private static final int NO_CUSTOM_COLOR_ID = -1;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ConstraintLayout sampleContainer;

    /**
     * Toolbar buttons. setToolbarMod decides which of them are visible, and the favorites and
     * delete buttons are also set by the two icon helpers.
     */
    private ImageButton tb_backButton;
    private ImageButton tb_saveButton;
    private ImageButton tb_saveStyleButton;
    private ImageButton tb_deleteButton;
    private ImageButton tb_cancelButton;
    private ImageButton tb_editButton;
    private ImageButton tb_downButton;
    private ImageButton tb_upButton;
    private ImageButton tb_webButton;
    private ImageButton tb_addPhotoButton;
    private ImageButton tb_addImageButton;
    private ImageButton tb_favoritesButton;
    private ImageButton tb_generateNameButton;
    /**
     * Toolbar header. In edit mode it shows the stored icon, name and description; in create mode
     * it shows a fixed title for the kind of container being created.
     */
    private TextView tb_title;
    private TextView tb_description;
    private ImageView tb_logoButton;
    /**
     * Marker on the preview that is shown for category containers of type CATEGORY_TYPE_CONTAINER
     * and hidden for plain categories.
     */
    private ImageView containerMarker;

    /**
     * Current toolbar layout, taking one of the constants below. The delete and edit buttons act
     * differently depending on it, and the icon helpers read it before changing any button.
     */
    private short currentToolbarMod;
    private static final short TOOLBAR_MOD_GENERATOR = 0;
    private static final short TOOLBAR_MOD_NAME = 1;
    private static final short TOOLBAR_MOD_ICON = 2;
    private static final short TOOLBAR_MOD_COLOR = 3;
    private static final short TOOLBAR_MOD_STYLE_NORMAL = 4;
    private static final short TOOLBAR_MOD_STYLE_SINGLE_SELECT = 5;
    private static final short TOOLBAR_MOD_STYLE_MULTIPLE_SELECT = 6;

    /**
     * Preview views inside sampleContainer. They show the unsaved state, and for every type except
     * generators they are the source of the name and description written on save.
     */
    private TextView name;
    private TextView description;
    private ImageView icon;
    /**
     * Screen mode (Const.MOD_CREATE_NEW or Const.MOD_EDIT) and container kind, both read from the
     * intent. When an extra is absent the field keeps its default of 0.
     */
    private short mod;
    private short containerType;

    /**
     * Side length in pixels requested from the cropper, so user icons come out as squares of 192
     * by 192.
     */
    private static final int USER_ICON_SIZE = 192;

    /**
     * Name of the file in the cache folder that the camera writes and the camera result handler
     * reads. The cache folder is emptied after each crop result.
     */
    private static final String CACHE_IMAGE_NAME = "image.jpg";

    /**
     * Builds the working container, then wires the preview, the header, the pager and every
     * toolbar button. It ends by running onIconSelected and onIconColorSelected, so the preview,
     * the icon label and the icon buttons match the container before any tab is used.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_container);

        dbHelper = new DatabaseHelper(this);

        Intent intent = getIntent();
        int container_id;
        int campaign_id;

        // Extras are read only when present. The -666 and NO_PARENT_CATEGORY_ID defaults therefore
        // apply only when an extra exists but holds a value of another type.
        if(intent.hasExtra("extra_activity_mod")){
            mod = intent.getShortExtra("extra_activity_mod", (short) -666);
        }

        if(intent.hasExtra("extra_container_type")){
            containerType = intent.getShortExtra("extra_container_type", (short) -666);
        }

        if(intent.hasExtra("extra_category_type")){
            categoryType = intent.getIntExtra("extra_category_type", -666);
        }

        if(intent.hasExtra("extra_parent_category_id")){
            parentCategory_id = intent.getIntExtra("extra_parent_category_id", Const.NO_PARENT_CATEGORY_ID);
        }

        // campaign_id and selectedCategory_id fall back to -666 when their extras are absent. Each
        // of them matters only for the container types that use it.
        campaign_id = intent.getIntExtra("extra_campaign_id", -666);

        selectedCategory_id = intent.getIntExtra("extra_category_id", -666);

        // The new container starts with id -1, no icon (id NO_ICON_ID, type ICON_TYPE_NO_ICON) and
        // the default palette color for icon, name and description.
        if(mod==Const.MOD_CREATE_NEW) {
            // containerType must be one of the five types handled here, because container is read
            // right after the mode branches.
            switch (containerType) {
                // campaign
                case Const.CONTAINER_TYPE_CAMPAIGN:
                    container = new Campaign(
                            -1,
                            true,
                            new Date().getTime(),
                            "",
                            "",
                            Const.NO_ICON_ID,
                            Const.ICON_TYPE_NO_ICON,
                            getResources().getResourceEntryName(R.color.paletteColor_default),
                            getResources().getResourceEntryName(R.color.paletteColor_default),
                            getResources().getResourceEntryName(R.color.paletteColor_default),
                            0
                    );

                    break;

                // category
                case Const.CONTAINER_TYPE_CATEGORY:
                    // A category takes its campaign and parent from the extras. Its kind comes
                    // from categoryType, which decides between a plain category and one that is
                    // shown with the marker.
                    container = new Category(
                            -1,
                            campaign_id,
                            parentCategory_id,
                            categoryType,
                            "",
                            "",
                            Const.NO_ICON_ID,
                            Const.ICON_TYPE_NO_ICON,
                            getResources().getResourceEntryName(R.color.paletteColor_default),
                            getResources().getResourceEntryName(R.color.paletteColor_default),
                            getResources().getResourceEntryName(R.color.paletteColor_default),
                            0
                    ) ;

                    break;

                // category template
                case Const.CONTAINER_TYPE_CATEGORY_TEMPLATE:
                    // A template is created with campaign id CATEGORIES_TEMPLATES_CAMPAIGN_ID and no
                    // parent category (NO_PARENT_CATEGORY_ID).
                    container = new Category(
                            -1,
                            Const.CATEGORIES_TEMPLATES_CAMPAIGN_ID,
                            Const.NO_PARENT_CATEGORY_ID,
                            categoryType,
                            "",
                            "",
                            Const.NO_ICON_ID,
                            Const.ICON_TYPE_NO_ICON,
                            getResources().getResourceEntryName(R.color.paletteColor_default),
                            getResources().getResourceEntryName(R.color.paletteColor_default),
                            getResources().getResourceEntryName(R.color.paletteColor_default),
                            0
                    );

                    break;

                // subject
                case Const.CONTAINER_TYPE_SUBJECT:
                    // A subject is created under selectedCategory_id, and its creation time is
                    // taken now.
                    container = new Subject(
                            -1,
                            selectedCategory_id,
                            new Date().getTime(),
                            "",
                            "",
                            "",
                            Const.NO_ICON_ID,
                            Const.ICON_TYPE_NO_ICON,
                            getResources().getResourceEntryName(R.color.paletteColor_default),
                            getResources().getResourceEntryName(R.color.paletteColor_default),
                            getResources().getResourceEntryName(R.color.paletteColor_default),
                            0
                    );

                    break;

                // subject generator
                case Const.CONTAINER_TYPE_SUBJECT_GENERATOR:
                    // The generator starts with the "dnd", "human", "no_options" and "male" ids.
                    // Its name is built the same way onGeneratorHasChanged builds one: the human
                    // label followed by the male suffix in parentheses.
                    container = new SubjectGenerator(
                            -1,
                            getString(R.string.human)
                                    +" ("+getString(R.string.subject_generator_sex_suffix_male)+")",
                            getString(R.string.dnd),
                            Const.NO_ICON_ID,
                            Const.ICON_TYPE_NO_ICON,
                            getResources().getResourceEntryName(R.color.paletteColor_default),
                            getResources().getResourceEntryName(R.color.paletteColor_default),
                            getResources().getResourceEntryName(R.color.paletteColor_default),
                            "dnd",
                            "human",
                            "no_options",
                            "male",
                            0
                    );

                    break;

            }
        } else if(mod==Const.MOD_EDIT){
            // In edit mode the container comes from the database. Generator spinners restart at
            // NO_SELECTED_SPINNER_POSITION and the sex button at "male".
            container_id = intent.getIntExtra("extra_container_id", -666);

            // The id extra must name an existing row of the given type. Category templates are
            // loaded through getCategory, exactly like plain categories.
            switch(containerType){
                case Const.CONTAINER_TYPE_CAMPAIGN:
                    container = dbHelper.getCampaign(container_id);
                    break;

                case Const.CONTAINER_TYPE_CATEGORY:
                    container = dbHelper.getCategory(container_id);
                    break;

                case Const.CONTAINER_TYPE_SUBJECT:
                    container = dbHelper.getSubject(container_id);
                    break;

                case Const.CONTAINER_TYPE_CATEGORY_TEMPLATE:
                    container = dbHelper.getCategory(container_id);
                    break;

                case Const.CONTAINER_TYPE_SUBJECT_GENERATOR:
                    container = dbHelper.getSubjectGenerator(container_id);
                    lastSettingPosition = Const.NO_SELECTED_SPINNER_POSITION;
                    lastRussPosition = Const.NO_SELECTED_SPINNER_POSITION;
                    lastOptionPosition = Const.NO_SELECTED_SPINNER_POSITION;
                    sexButtonState = "male";

                    break;

            }
        }

        // This snapshot is taken before any callback below can change the colors, and it is
        // exactly what the getStart*Color methods return.
        iconColorOnStart = container.getIconColor();
        nameColorOnStart = container.getNameColor();
        descriptionColorOnStart = container.getDescriptionColor();

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);

        tb_logoButton = (ImageView) findViewById(R.id.tb_logoButton);

        // Each toolbar button gets the shared press animation as soon as it is looked up.
        tb_backButton = (ImageButton) findViewById(R.id.tb_backButton);
        Tools.setButtonAnimation(this, tb_backButton);
        tb_saveButton = (ImageButton) findViewById(R.id.tb_saveButton);
        Tools.setButtonAnimation(this, tb_saveButton);
        tb_saveStyleButton = (ImageButton) findViewById(R.id.tb_saveStyleButton);
        Tools.setButtonAnimation(this, tb_saveStyleButton);
        tb_deleteButton = (ImageButton) findViewById(R.id.tb_deleteButton);
        Tools.setButtonAnimation(this, tb_deleteButton);
        tb_cancelButton = (ImageButton) findViewById(R.id.tb_cancelButton);
        Tools.setButtonAnimation(this, tb_cancelButton);
        tb_editButton = (ImageButton) findViewById(R.id.tb_editButton);
        Tools.setButtonAnimation(this, tb_editButton);
        tb_downButton = (ImageButton) findViewById(R.id.tb_downButton);
        Tools.setButtonAnimation(this, tb_downButton);
        tb_upButton = (ImageButton) findViewById(R.id.tb_upButton);
        Tools.setButtonAnimation(this, tb_upButton);
        tb_webButton = (ImageButton) findViewById(R.id.tb_webButton);
        Tools.setButtonAnimation(this, tb_webButton);
        tb_addPhotoButton = (ImageButton) findViewById(R.id.tb_addPhotoButton);
        Tools.setButtonAnimation(this, tb_addPhotoButton);
        tb_addImageButton = (ImageButton) findViewById(R.id.tb_addImageButton);
        Tools.setButtonAnimation(this, tb_addImageButton);
        tb_favoritesButton = (ImageButton) findViewById(R.id.tb_favoritesButton);
        Tools.setButtonAnimation(this, tb_favoritesButton);
        tb_generateNameButton = (ImageButton) findViewById(R.id.tb_generateNameButton);
        Tools.setButtonAnimation(this, tb_generateNameButton);

        tb_title = (TextView) findViewById(R.id.tb_title);
        tb_description = (TextView) findViewById(R.id.tb_description);

        containerMarker = (ImageView) findViewById(R.id.containerMarker);

        sampleContainer = (ConstraintLayout) findViewById(R.id.sampleContainer);
        Tools.setViewBackgroundToColorContainerToPreventBug(this,sampleContainer);
        icon = (ImageView) findViewById(R.id.icon);
        name = (TextView) findViewById(R.id.name);
        description = (TextView) findViewById(R.id.description);

        // The marker is shown only for category type CATEGORY_TYPE_CONTAINER.
        if(categoryType==Const.CATEGORY_TYPE_CATEGORY){
            containerMarker.setVisibility(View.GONE);
        } else if(categoryType == Const.CATEGORY_TYPE_CONTAINER){
            containerMarker.setVisibility(View.VISIBLE);
        }

        // The minimum height is the icon size plus top and bottom padding, so a preview without a
        // description keeps the item height. For example, an icon dimension of 48 px and a padding
        // of 8 px give 64 px.
        sampleContainer = (ConstraintLayout) findViewById(R.id.sampleContainer);
        sampleContainer.setMinHeight(
                (int)(
                        getResources().getDimension(R.dimen.container_item_icon_size)
                                +
                        getResources().getDimension(R.dimen.container_item_padding_TB)
                                *
                        2
                )
        );
        // The preview starts from the container's texts and colors.
        name.setText(container.getName());
        // Colors are applied through the same callbacks the color fragment uses. Those callbacks
        // also store the color back into the container, which here leaves it unchanged.
        onNameColorSelected(container.getNameColor());
        description.setText(container.getDescription());
        onDescriptionColorSelected(container.getDescriptionColor());
        // An empty description hides its preview line, so the name sits alone in the item.
        if(description.getText().length()<1){
            description.setVisibility(View.GONE);
        }

        if(mod==Const.MOD_EDIT){
            // The header shows the stored icon, name and colors. Nothing in this class changes it
            // later, so it keeps showing the values that were loaded.
            Tools.setContainerIcon(this, tb_logoButton, container, dbHelper);
            tb_title.setText(container.getName());
            Tools.setTextColor(this, tb_title, container.getNameColor());

            // An empty stored description hides the header's second line.
            if(container.getDescription().length()<1){
                tb_description.setVisibility(View.GONE);
            } else {
                tb_description.setText(container.getDescription());
                Tools.setTextColor(this, tb_description, container.getDescriptionColor());
            }

            //Escape from crashing if there is no user icon
            if(container.getIconType()==Const.ICON_TYPE_USER && dbHelper.getUserIcon(container.getIcon_id())==null){
                // The container falls back to no icon, so later drawing never looks up the missing
                // row. This change reaches the database only if the user saves.
                container.setIconType(Const.ICON_TYPE_NO_ICON);
                container.setIcon_id(Const.NO_ICON_ID);
            }

            // In edit mode the marker follows the stored category type rather than the
            // categoryType extra read earlier.
            if(containerType==Const.CONTAINER_TYPE_CATEGORY ||
                    containerType==Const.CONTAINER_TYPE_CATEGORY_TEMPLATE){
                if(((Category)container).getCategoryType()==Const.CATEGORY_TYPE_CATEGORY){
                    containerMarker.setVisibility(View.GONE);
                } else if(((Category)container).getCategoryType()==Const.CATEGORY_TYPE_CONTAINER){
                    containerMarker.setVisibility(View.VISIBLE);
                }
            }

        } else if (mod==Const.MOD_CREATE_NEW){
            // A new container has nothing stored to show in the header, so the logo and
            // description are hidden and the title names what is being created.
            tb_logoButton.setVisibility(View.GONE);
            tb_description.setVisibility(View.GONE);

            switch(containerType){
                case Const.CONTAINER_TYPE_CAMPAIGN:
                    tb_title.setText(getString(R.string.title_new_campaign));
                    break;

                case Const.CONTAINER_TYPE_CATEGORY:
                    if(categoryType==Const.CATEGORY_TYPE_CATEGORY){
                        tb_title.setText(getString(R.string.title_new_category));
                    } else if(categoryType==Const.CATEGORY_TYPE_CONTAINER){
                        tb_title.setText(getString(R.string.title_new_category_container));
                    }
                    break;

                case Const.CONTAINER_TYPE_CATEGORY_TEMPLATE:
                    tb_title.setText(getString(R.string.title_new_category_template));
                    break;

                case Const.CONTAINER_TYPE_SUBJECT:
                    tb_title.setText(getString(R.string.title_new_subject));
                    break;

                case Const.CONTAINER_TYPE_SUBJECT_GENERATOR:
                    tb_title.setText(getString(R.string.title_new_subject_generator));
                    break;
            }
        }

        // The adapter builds the tabs for this container type. Its fragments register their lists
        // and fields back through the setters at the end of this class.
        final ManageContainerPagerAdapter adapter = new ManageContainerPagerAdapter(
                this,
                getSupportFragmentManager(),
                containerType
        );
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Maps tab positions to toolbar modes for each container type. Generators start with a
        // generator tab, and subjects and the remaining types start with a name tab; then come
        // icon, color and, except for categories and templates, styles. The icon and style lists
        // are rebound on entry so their rows reflect the current container and selection.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(containerType==Const.CONTAINER_TYPE_SUBJECT_GENERATOR){
                    if(tab.getPosition() == 0){
                        setToolbarMod(TOOLBAR_MOD_GENERATOR);

                    } else if(tab.getPosition() == 1){
                        setToolbarMod(TOOLBAR_MOD_ICON);

                        if(iconsList!=null && iconsList.getAdapter()!=null){
                            iconsList.getAdapter().notifyDataSetChanged();
                        }

                    } else if(tab.getPosition() == 2){
                        setToolbarMod(TOOLBAR_MOD_COLOR);

                    } else if(tab.getPosition() == 3){
                        setToolbarMod(TOOLBAR_MOD_STYLE_NORMAL);

                        if(stylesList!=null && stylesList.getAdapter()!=null){
                            stylesList.getAdapter().notifyDataSetChanged();
                        }
                    }

                } else if(containerType==Const.CONTAINER_TYPE_SUBJECT){
                    if(tab.getPosition() == 0){
                        setToolbarMod(TOOLBAR_MOD_NAME);

                    } else if(tab.getPosition() == 1){
                        setToolbarMod(TOOLBAR_MOD_ICON);

                        if(iconsList!=null && iconsList.getAdapter()!=null){
                            iconsList.getAdapter().notifyDataSetChanged();
                        }

                    } else if(tab.getPosition() == 2){
                        setToolbarMod(TOOLBAR_MOD_COLOR);

                    } else if(tab.getPosition() == 3){
                        setToolbarMod(TOOLBAR_MOD_STYLE_NORMAL);

                        if(stylesList!=null && stylesList.getAdapter()!=null){
                            stylesList.getAdapter().notifyDataSetChanged();
                        }
                    }

                } else if(containerType==Const.CONTAINER_TYPE_CATEGORY ||
                        containerType==Const.CONTAINER_TYPE_CATEGORY_TEMPLATE){
                    if(tab.getPosition() == 0){
                        setToolbarMod(TOOLBAR_MOD_NAME);

                    } else if(tab.getPosition() == 1){
                        setToolbarMod(TOOLBAR_MOD_ICON);

                        if(iconsList!=null && iconsList.getAdapter()!=null){
                            iconsList.getAdapter().notifyDataSetChanged();
                        }

                    } else if(tab.getPosition() == 2){
                        setToolbarMod(TOOLBAR_MOD_COLOR);
                    }

                } else {
                    // Campaigns land in this branch and get the same four-tab mapping as subjects.
                    if(tab.getPosition() == 0){
                        setToolbarMod(TOOLBAR_MOD_NAME);

                    } else if(tab.getPosition() == 1){
                        setToolbarMod(TOOLBAR_MOD_ICON);

                        if(iconsList!=null && iconsList.getAdapter()!=null){
                            iconsList.getAdapter().notifyDataSetChanged();
                        }

                    } else if(tab.getPosition() == 2){
                        setToolbarMod(TOOLBAR_MOD_COLOR);

                    } else if(tab.getPosition() == 3){
                        setToolbarMod(TOOLBAR_MOD_STYLE_NORMAL);

                        if(stylesList!=null && stylesList.getAdapter()!=null){
                            stylesList.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving either of the first two tabs hides the soft keyboard that their text
                // fields may have opened. Failures from the input service are only logged.
                if(tab.getPosition() == 0){
                    View view = getCurrentFocus();
                    if (view != null) {
                        try {
                            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                } else if(tab.getPosition() == 1){
                    View view = getCurrentFocus();
                    if (view != null) {
                        try {
                            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                } else if(tab.getPosition() == 3){
                    // Leaving the styles tab drops any style selection for the types that have
                    // one. The toolbar mode is then set by whichever tab is selected next.
                    if(containerType==Const.CONTAINER_TYPE_SUBJECT ||
                            containerType==Const.CONTAINER_TYPE_SUBJECT_GENERATOR){
                        if(selectedStyles.size()>0){
                            selectedStyles.clear();
                        }
                    }
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Every type except a generator needs a non-empty preview name. When the name is missing,
        // the pager jumps to the first tab, where the name is edited, and a toast explains the
        // problem.
        tb_saveButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v){
                if(name.getText().length() == 0 && containerType!=Const.CONTAINER_TYPE_SUBJECT_GENERATOR){
                    if(viewPager.getCurrentItem() != 0){
                        viewPager.setCurrentItem(0);
                    }
                    Toast.makeText(ManageContainerActivity.this,
                            getString(R.string.toast_manage_container_no_name),
                            Toast.LENGTH_LONG
                    ).show();

                } else {
                    int lastOrderPriority;
                    Date date;
                    // The result intent is filled per branch. Each path calls setResult(RESULT_OK)
                    // before finish, and generators do this only from their confirmation dialog.
                    Intent intent = new Intent();

                    // MOD_CREATE_NEW inserts a new row. MOD_EDIT updates the loaded one. Either way
                    // the result intent carries the id the caller needs.
                    if(mod==Const.MOD_CREATE_NEW){
                        // A new campaign gets one more than the priority of the first campaign
                        // returned, for example 7 becomes 8. When there are no campaigns it gets
                        // 0.
                        if(containerType==Const.CONTAINER_TYPE_CAMPAIGN){
                            Campaign[] campaigns = dbHelper.getCampaigns(
                                    true,
                                    (short) 3
                            );
                            if(campaigns.length>0){
                                lastOrderPriority = campaigns[0].getOrderPriority() + 1;
                            } else {
                                lastOrderPriority = 0;
                            }
                            date = new Date();
                            intent.putExtra(
                                    "extra_campaign_id",
                                    dbHelper.createCampaign(
                                            date.getTime(),
                                            name.getText().toString(),
                                            description.getText().toString(),
                                            container.getIcon_id(),
                                            container.getIconType(),
                                            container.getIconColor(),
                                            container.getNameColor(),
                                            container.getDescriptionColor(),
                                            lastOrderPriority
                                    )
                            );
                            // The id returned by createCampaign is the value passed back to the
                            // caller.
                            setResult(RESULT_OK, intent);
                            finish();

                        } else if(containerType==Const.CONTAINER_TYPE_CATEGORY||
                                containerType==Const.CONTAINER_TYPE_CATEGORY_TEMPLATE){
                            // A new category goes one below the last sibling returned under the
                            // same campaign and parent, for example 99990 becomes 99989. The first
                            // category starts at 99999.
                            Category[] categories = dbHelper.getCategories(
                                    ((Category)container).getCampaign_id(),
                                    ((Category)container).getParentCategory_id()
                            );
                            if(categories.length>0){
                                lastOrderPriority = categories[categories.length-1].getOrderPriority()-1;
                            } else {
                                lastOrderPriority = 99999;
                            }
                            intent.putExtra(
                                    "extra_category_id",
                                    dbHelper.createCategory(
                                            ((Category)container).getCampaign_id(),
                                            ((Category)container).getParentCategory_id(),
                                            ((Category)container).getCategoryType(),
                                            name.getText().toString(),
                                            description.getText().toString(),
                                            container.getIcon_id(),
                                            container.getIconType(),
                                            container.getIconColor(),
                                            container.getNameColor(),
                                            container.getDescriptionColor(),
                                            lastOrderPriority
                                    )
                            );
                            setResult(RESULT_OK, intent);
                            finish();

                        } else if(containerType==Const.CONTAINER_TYPE_SUBJECT){
                            // Subjects use the same rule as campaigns: the first returned
                            // subject's priority plus one, or 0 when the category is empty.
                            Subject[] subjects = dbHelper.getSubjects(
                                    selectedCategory_id,
                                    (short) 3
                            );

                            if(subjects.length>0){
                                lastOrderPriority = subjects[0].getOrderPriority() + 1;
                            } else {
                                lastOrderPriority = 0;
                            }

                            date = new Date();
                            intent.putExtra(
                                    "extra_subject_id",
                                    dbHelper.createSubject(
                                            selectedCategory_id,
                                            date.getTime(),
                                            name.getText().toString(),
                                            description.getText().toString(),
                                            container.getIcon_id(),
                                            container.getIconType(),
                                            container.getIconColor(),
                                            container.getNameColor(),
                                            container.getDescriptionColor(),
                                            lastOrderPriority
                                    )
                            );
                            // The parent category id is returned along with the new subject id.
                            intent.putExtra(
                                    "extra_category_id",
                                    selectedCategory_id
                            );
                            setResult(RESULT_OK, intent);
                            finish();

                        } else if(containerType==Const.CONTAINER_TYPE_SUBJECT_GENERATOR){
                            // Generators are confirmed through a dialog prefilled with the
                            // generated name and description. The activity finishes only when OK
                            // is pressed.
                            LayoutInflater inflater = LayoutInflater.from(ManageContainerActivity.this);

                            View subView = inflater.inflate(R.layout.item_alert_generator_save, null);
                            final EditText nameField = subView.findViewById(R.id.name);
                            nameField.setHint(container.getName());
                            nameField.setText(container.getName());
                            final EditText descriptionField = subView.findViewById(R.id.description);
                            descriptionField.setHint(container.getDescription());
                            descriptionField.setText(container.getDescription());

                            // Cancelling this dialog keeps the activity open with the edits
                            // unsaved.
                            new AlertDialog.Builder(ManageContainerActivity.this, R.style.AppTheme_Dialog)
                                    .setView(subView)
                                    .setPositiveButton(
                                            getString(R.string.alert_ok_button),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // These locals shadow the name and description
                                                    // preview fields inside the callback. An empty field
                                                    // falls back to the container's current text.
                                                    String name;
                                                    String description;

                                                    int lastOrderPriority;

                                                    if(nameField.getText().toString().length()>0){
                                                        name = nameField.getText().toString();
                                                    } else {
                                                        name = container.getName();
                                                    }

                                                    if(descriptionField.getText().toString().length()>0){
                                                        description = descriptionField.getText().toString();
                                                    } else {
                                                        description = container.getDescription();
                                                    }

                                                    // A new generator takes the first generator's
                                                    // priority plus one, or 0 when none exist.
                                                    SubjectGenerator[] generators =
                                                            dbHelper.getSubjectGenerators();

                                                    if(generators.length>0){
                                                        lastOrderPriority = generators[0].getOrderPriority() + 1;
                                                    } else {
                                                        lastOrderPriority = 0;
                                                    }

                                                    SubjectGenerator g = ((SubjectGenerator) container);

                                                    int generator_id = dbHelper.createSubjectGenerator(
                                                            name,
                                                            description,
                                                            g.getIcon_id(),
                                                            g.getIconType(),
                                                            g.getIconColor(),
                                                            g.getNameColor(),
                                                            g.getDescriptionColor(),
                                                            g.getSetting_id(),
                                                            g.getRuss_id(),
                                                            g.getOption_id(),
                                                            g.getSex(),
                                                            lastOrderPriority
                                                    );

                                                    intent.putExtra(
                                                            "extra_subject_generator_id",
                                                            generator_id
                                                    );

                                                    setResult(RESULT_OK, intent);

                                                    finish();
                                                }
                                            }
                                    )
                                    .setNegativeButton(
                                            getString(R.string.alert_cancel_button),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                }
                                            }
                                    )
                                    .setCancelable(true)
                                    .create()
                                    .show();
                        }

                    } else if(mod==Const.MOD_EDIT){
                        // Updates pass back the stored active flag or order priority unchanged, so
                        // only the edited fields change.
                        if(containerType==Const.CONTAINER_TYPE_CAMPAIGN){
                            dbHelper.updateCampaign(
                                    container.getId(),
                                    ((Campaign)container).isActive(),
                                    name.getText().toString(),
                                    description.getText().toString(),
                                    container.getIcon_id(),
                                    container.getIconType(),
                                    container.getIconColor(),
                                    container.getNameColor(),
                                    container.getDescriptionColor()
                            );
                            // The campaign and category results carry no extras; RESULT_OK alone
                            // is returned.
                            setResult(RESULT_OK, intent);
                            finish();

                        } else if(containerType==Const.CONTAINER_TYPE_CATEGORY ||
                                containerType==Const.CONTAINER_TYPE_CATEGORY_TEMPLATE){
                            dbHelper.updateCategory(
                                    container.getId(),
                                    ((Category)container).getParentCategory_id(),
                                    ((Category)container).getCategoryType(),
                                    name.getText().toString(),
                                    description.getText().toString(),
                                    container.getIcon_id(),
                                    container.getIconType(),
                                    container.getIconColor(),
                                    container.getNameColor(),
                                    container.getDescriptionColor(),
                                    ((Category)container).getOrderPriority()
                            );
                            setResult(RESULT_OK, intent);
                            finish();

                        } else if(containerType==Const.CONTAINER_TYPE_SUBJECT){
                            dbHelper.updateSubject(
                                    container.getId(),
                                    selectedCategory_id,
                                    name.getText().toString(),
                                    description.getText().toString(),
                                    container.getIcon_id(),
                                    container.getIconType(),
                                    container.getIconColor(),
                                    container.getNameColor(),
                                    container.getDescriptionColor(),
                                    ((Subject)container).getOrderPriority()
                            );
                            intent.putExtra(
                                    "extra_category_id",
                                    selectedCategory_id
                            );
                            setResult(RESULT_OK, intent);
                            finish();

                        } else if(containerType==Const.CONTAINER_TYPE_SUBJECT_GENERATOR){
                            // Editing a generator asks for the final name and description in the
                            // same dialog used for creation.
                            LayoutInflater inflater = LayoutInflater.from(ManageContainerActivity.this);

                            View subView = inflater.inflate(R.layout.item_alert_generator_save, null);
                            final EditText nameField = subView.findViewById(R.id.name);
                            nameField.setHint(container.getName());
                            nameField.setText(container.getName());
                            final EditText descriptionField = subView.findViewById(R.id.description);
                            descriptionField.setHint(container.getDescription());
                            descriptionField.setText(container.getDescription());

                            new AlertDialog.Builder(ManageContainerActivity.this, R.style.AppTheme_Dialog)
                                    .setView(subView)
                                    .setPositiveButton(
                                            getString(R.string.alert_ok_button),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    String name;
                                                    String description;

                                                    if(nameField.getText().toString().length()>0){
                                                        name = nameField.getText().toString();
                                                    } else {
                                                        name = container.getName();
                                                    }

                                                    if(descriptionField.getText().toString().length()>0){
                                                        description = descriptionField.getText().toString();
                                                    } else {
                                                        description = container.getDescription();
                                                    }

                                                    // The generator keeps its id and order priority, and
                                                    // its id is returned in the result.
                                                    SubjectGenerator g = ((SubjectGenerator) container);

                                                    dbHelper.updateSubjectGenerator(
                                                            g.getId(),
                                                            name,
                                                            description,
                                                            g.getIcon_id(),
                                                            g.getIconType(),
                                                            g.getIconColor(),
                                                            g.getNameColor(),
                                                            g.getDescriptionColor(),
                                                            g.getSetting_id(),
                                                            g.getRuss_id(),
                                                            g.getOption_id(),
                                                            g.getSex(),
                                                            g.getOrderPriority()
                                                    );

                                                    intent.putExtra(
                                                            "extra_subject_generator_id",
                                                            g.getId()
                                                    );

                                                    setResult(RESULT_OK, intent);

                                                    finish();
                                                }
                                            }
                                    )
                                    .setNegativeButton(
                                            getString(R.string.alert_cancel_button),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                }
                                            }
                                    )
                                    .setCancelable(true)
                                    .create()
                                    .show();
                        }
                    }

                }
            }
        });

        // Back goes through the system back handling, which leaves without writing anything to the
        // database.
        tb_backButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v){
                onBackPressed();
            }
        });

        tb_deleteButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v){
                // In icon mode only user icons (type ICON_TYPE_USER) can be deleted. In the style
                // selection modes the selected styles are deleted.
                if(currentToolbarMod==TOOLBAR_MOD_ICON){
                    if(container.getIconType() ==Const.ICON_TYPE_USER){
                        showDeleteCustomIconDialog();
                    }
                } else if(currentToolbarMod==TOOLBAR_MOD_STYLE_SINGLE_SELECT ||
                        currentToolbarMod==TOOLBAR_MOD_STYLE_MULTIPLE_SELECT){
                    showDeleteStyleDialog();
                }
            }
        });

        tb_saveStyleButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v){
                // A fresh create dialog starts with empty texts and the icon checkbox ticked.
                showCreateStyleDialog("", "", true);
            }
        });

        tb_cancelButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v){
                // Cancel ends selection mode: STYLE_NORMAL clears selectedStyles, and the list is
                // rebound so it redraws without a selection.
                setToolbarMod(TOOLBAR_MOD_STYLE_NORMAL);
                stylesList.getAdapter().notifyDataSetChanged();
            }
        });

        // In the style selection modes the button edits the selected style, and in color mode it
        // opens the palette editor. In the other modes a click does nothing.
        tb_editButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v){
                if(currentToolbarMod==TOOLBAR_MOD_STYLE_SINGLE_SELECT||
                        currentToolbarMod==TOOLBAR_MOD_STYLE_MULTIPLE_SELECT){
                    // Empty strings make the dialog fall back to the style's stored name and
                    // description.
                    showEditStyleDialog("", "", false, false);

                } else if(currentToolbarMod==TOOLBAR_MOD_COLOR){
                    showEditCustomColorsDialog();
                }
            }
        });

        tb_downButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v){
                // Moves each selected style one place toward the end of the array and saves the
                // new order. The selected styles are first bubble-sorted by ascending priority, so
                // with an array running from highest to lowest priority the lowest one moves first
                // and neighbours move together. With [A,B,C,D] and B and C selected, C swaps with
                // D, then B swaps with D, giving [A,D,B,C].
                ContainerStyle[] allStyles = dbHelper.getSubjectStyles();

                ContainerStyle[] selectedStyles = new ContainerStyle[ManageContainerActivity.this.selectedStyles.size()];

                for(int i=0;i<selectedStyles.length;i++){
                    selectedStyles[i] = dbHelper.getSubjectStyle(
                            ManageContainerActivity.this.selectedStyles.get(i)
                    );
                }

                ContainerStyle tmp;

                for(int i=0; i<selectedStyles.length-1;i++){
                    for(int j=0; j<selectedStyles.length-1-i;j++){
                        if(selectedStyles[j].getOrderPriority() >
                                selectedStyles[j+1].getOrderPriority()){
                            tmp = selectedStyles[j];
                            selectedStyles[j] = selectedStyles[j+1];
                            selectedStyles[j+1] = tmp;
                        }
                    }
                }

                // id remembers a selected style that could not move. A selected style directly
                // before it is then held too, so a block already at the end stays put: with C and
                // D selected, D is last, and C, whose next entry is D, does not swap.
                int id = -1;

                for(int i=0;i<selectedStyles.length;i++){
                    if(selectedStyles[i].getId()==
                            allStyles[allStyles.length-1].getId()){
                        id = selectedStyles[i].getId();
                        continue;
                    }
                    for(int j=0;j<allStyles.length;j++){
                        if(allStyles[j].getId()==selectedStyles[i].getId()){
                            if(id!=-1){
                                if(j!=allStyles.length-1){
                                    if(allStyles[j+1].getId()==id){
                                        id = selectedStyles[i].getId();
                                        break;
                                    }
                                }
                                id = -1;
                            }

                            tmp = allStyles[j+1];
                            allStyles[j+1] = allStyles[j];
                            allStyles[j] = tmp;
                            break;
                        }
                    }
                }

                // Renumbering runs in one transaction. Position i gets length-i, so four styles
                // get 4, 3, 2 and 1, and the stored order follows the array order; the list
                // adapter then reloads.
                dbHelper.getWritableDatabase().beginTransaction();

                for(int i=0;i<allStyles.length;i++){
                    dbHelper.setSubjectStyleOrderPriority(
                            allStyles[i].getId(),
                            allStyles.length-i
                    );
                }

                dbHelper.getWritableDatabase().setTransactionSuccessful();

                dbHelper.getWritableDatabase().endTransaction();

                ((ManageContainerStylesListAdapter)stylesList.getAdapter()).updateData(dbHelper.getSubjectStyles());
            }
        });

        // Mirror of the down button: the selected styles are sorted by descending priority and
        // each swaps with the style before it. When the i-th selected style already sits at index
        // i, the selected styles fill the top of the array and it stays. With [A,B,C] and A and C
        // selected, A keeps its place and C swaps with B.
        tb_upButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v){
                ContainerStyle[] allStyles = dbHelper.getSubjectStyles();

                ContainerStyle[] selectedStyles = new ContainerStyle[ManageContainerActivity.this.selectedStyles.size()];

                for(int i=0;i<selectedStyles.length;i++){
                    selectedStyles[i] = dbHelper.getSubjectStyle(
                            ManageContainerActivity.this.selectedStyles.get(i)
                    );
                }

                ContainerStyle tmp;

                for(int i=0; i<selectedStyles.length-1;i++){
                    for(int j=0; j<selectedStyles.length-1-i;j++){
                        if(selectedStyles[j].getOrderPriority() <
                                selectedStyles[j+1].getOrderPriority()){
                            tmp = selectedStyles[j];
                            selectedStyles[j] = selectedStyles[j+1];
                            selectedStyles[j+1] = tmp;
                        }
                    }
                }

                int id = -1;

                for(int i=0;i<selectedStyles.length;i++){
                    if(selectedStyles[i].getId()==
                            allStyles[i].getId()){
                        id = selectedStyles[i].getId();
                        continue;
                    }
                    for(int j=0;j<allStyles.length;j++){
                        if(allStyles[j].getId()==selectedStyles[i].getId()){
                            if(id!=-1){
                                if(j!=allStyles.length-1){
                                    if(allStyles[j+1].getId()==id){
                                        id = selectedStyles[i].getId();
                                        break;
                                    }
                                }
                                id = -1;
                            }

                            tmp = allStyles[j-1];
                            allStyles[j-1] = allStyles[j];
                            allStyles[j] = tmp;
                            break;
                        }
                    }
                }

                // Same renumbering as the down button, so the top of the array gets the highest
                // priority.
                dbHelper.getWritableDatabase().beginTransaction();

                for(int i=0;i<allStyles.length;i++){
                    dbHelper.setSubjectStyleOrderPriority(
                            allStyles[i].getId(),
                            allStyles.length-i
                    );
                }

                dbHelper.getWritableDatabase().setTransactionSuccessful();

                dbHelper.getWritableDatabase().endTransaction();

                ((ManageContainerStylesListAdapter)stylesList.getAdapter()).updateData(dbHelper.getSubjectStyles());
            }
        });

        // Opens a fixed web address in the browser through an ACTION_VIEW intent.
        tb_webButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v){
                String url = "http://images.google.com";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        tb_addPhotoButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v){
                // The camera permission is requested only when it is not granted yet. In that case
                // the photo is taken later from onRequestPermissionsResult; otherwise it is taken
                // at once.
                if(checkCameraExists()){
                    permissions.clear();
                    permissions.add(Manifest.permission.CAMERA);
                    permissionsToRequest = findUnAskedPermissions(permissions);

                    if (permissionsToRequest.size() > 0){
                        requestPermissions(
                                permissionsToRequest.toArray(
                                        new String[permissionsToRequest.size()]
                                ),
                                Const.PERMISSION_CAMERA_RESULT
                        );
                    } else {
                        takePhoto();
                    }
                } else {
                    Toast.makeText(
                            ManageContainerActivity.this,
                            getString(R.string.toast_camera_not_available),
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }
        });

        tb_addImageButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v){
                choseImagePickType();
            }
        });

        tb_favoritesButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v){
                // Toggles the current icon's favorite flag, then reloads the icon list and redraws
                // the star from the stored value.
                boolean isIconFavorite = dbHelper.isIconFavorite(
                        container.getIcon_id(),
                        container.getIconType()
                );

                dbHelper.setIconFavorite(
                        container.getIcon_id(),
                        !isIconFavorite,
                        container.getIconType()
                );
                ((IconsListAdapter)iconsList.getAdapter()).updateData();
                setFavoritesButtonView(container.getIcon_id(), container.getIconType());
            }
        });

        // The name generator applies only to subjects. For other types the button is hidden here,
        // and the click handler also returns early.
        if(containerType!=Const.CONTAINER_TYPE_SUBJECT){
            tb_generateNameButton.setVisibility(View.GONE);
        }
        tb_generateNameButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v){
                if(containerType!=Const.CONTAINER_TYPE_SUBJECT){
                    return;
                }

                Intent intent = new Intent(ManageContainerActivity.this, GenerateNameActivity.class);
                // The result comes back in onActivityResult under ACTIVITY_REQUEST_GENERATE_NAME.
                startActivityForResult(
                        intent,
                        Const.ACTIVITY_REQUEST_GENERATE_NAME
                );
            }
        });

        // The initial toolbar matches the first tab of this container type.
        if(containerType==Const.CONTAINER_TYPE_SUBJECT_GENERATOR){
            setToolbarMod(TOOLBAR_MOD_GENERATOR);
        } else {
            setToolbarMod(TOOLBAR_MOD_NAME);
        }

        // Running the icon callback last refreshes the preview, the icon label and the favorite
        // and delete buttons from the container. The color call that follows tints the icon, and
        // it needs the icon type to be set already.
        onIconSelected(
                container.getIcon_id(),
                container.getIconType()
        );

        onIconColorSelected(container.getIconColor());
    }

    /**
     * Saves the edit state rather than the container itself. onCreate rebuilds the container from
     * the intent or the database, and onRestoreInstanceState then pushes these values back through
     * the same callbacks the fragments use.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("allowTintForSavingIcon", allowTintForSavingIcon);
        outState.putString("iconColorOnStart", iconColorOnStart);
        outState.putString("nameColorOnStart", nameColorOnStart);
        outState.putString("descriptionColorOnStart", descriptionColorOnStart);

        // The preview texts are saved instead of the container's texts, because for most types the
        // typed name lives only in the preview until saving.
        outState.putString("name", name.getText().toString());
        outState.putString("description", description.getText().toString());

        // The icon and colors are read from the container through the same getters the fragments
        // use.
        outState.putInt("selectedIcon_id", getSelectedIcon_id());
        outState.putShort("selectedIconType", getSelectedIconType());
        outState.putString("nameColor", getSelectedNameColor());
        outState.putString("descriptionColor", getSelectedDescriptionColor());
        outState.putString("iconColor", getSelectedIconColor());

        outState.putBoolean("createStyleDialogActive", createStyleDialogActive);
        outState.putBoolean("editStyleDialogActive", editStyleDialogActive);
        outState.putString("styleDialogName", styleDialogName);
        outState.putString("styleDialogDescription", styleDialogDescription);
        outState.putBoolean("styleDialogSaveIconCheckboxState", styleDialogSaviIconCheckboxState);
        outState.putBoolean("editStyleDialogActive", editStyleDialogActive);
        outState.putBoolean("styleDialogUpdateIconCheckboxState", styleDialogUpdateIconCheckboxState);
        outState.putBoolean("styleDialogUpdateColorsCheckboxState", styleDialogUpdateColorsCheckboxState);
        outState.putIntegerArrayList("selectedStyles", selectedStyles);

        outState.putShort("currentToolbarMod", currentToolbarMod);

        outState.putBoolean("deleteCustomIconDialogActive",deleteCustomIconDialogActive);
        outState.putBoolean("deleteStylesDialogActive", deleteStylesDialogActive);

        outState.putBoolean("customColorsDialogActive", customColorsDialogActive);
        outState.putInt("selectedCustomColor_id", selectedCustomColor_id);
        outState.putBoolean("deleteColorDialogActive", deleteColorDialogActive);
        outState.putBoolean("colorsPickerDialogActive", colorsPickerDialogActive);
        outState.putInt("lastPickerColor", lastPickerColor);

        // Category fields are stored only for the category types. Restore checks containsKey, so
        // other types keep the values set in onCreate.
        if(containerType==Const.CONTAINER_TYPE_CATEGORY ||
                containerType==Const.CONTAINER_TYPE_CATEGORY_TEMPLATE){
            outState.putInt("parentCategory_id", parentCategory_id);
            outState.putInt("categoryType", categoryType);
        }

        outState.putString("lastGeneratedName", lastGeneratedName);
        outState.putString("lastGeneratedNameMeaning", lastGeneratedNameMeaning);
        outState.putString("lastGeneratedNameInfo", lastGeneratedNameInfo);

        outState.putInt("lastSettingPosition", lastSettingPosition);
        outState.putInt("lastRussPosition", lastRussPosition);
        outState.putInt("lastOptionPosition", lastOptionPosition);
        outState.putString("sexButtonState", sexButtonState);
    }

    /**
     * Order matters here. selectedStyles must be restored before setToolbarMod and before
     * showEditStyleDialog, which reads its first element. The custom color fields must be restored
     * before showEditCustomColorsDialog, whose layout listener reopens a delete or picker dialog
     * from them.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        allowTintForSavingIcon = savedInstanceState.getBoolean("allowTintForSavingIcon");

        iconColorOnStart = savedInstanceState.getString("iconColorOnStart");
        nameColorOnStart = savedInstanceState.getString("nameColorOnStart");
        descriptionColorOnStart = savedInstanceState.getString("descriptionColorOnStart");

        selectedStyles.clear();
        selectedStyles.addAll(savedInstanceState.getIntegerArrayList("selectedStyles"));

        // The toolbar mode is applied before onIconSelected, because the favorites and delete
        // helpers read currentToolbarMod.
        setToolbarMod(savedInstanceState.getShort("currentToolbarMod"));

        onNameHasChanged(savedInstanceState.getString("name"));
        onDescriptionHasChanged(savedInstanceState.getString("description"));
        onIconSelected(
                savedInstanceState.getInt("selectedIcon_id"),
                savedInstanceState.getShort("selectedIconType")
        );
        onNameColorSelected(savedInstanceState.getString("nameColor"));
        onDescriptionColorSelected(savedInstanceState.getString("descriptionColor"));
        onIconColorSelected(savedInstanceState.getString("iconColor"));

        // Open dialogs are rebuilt with the texts and checkbox states they had before recreation.
        if(savedInstanceState.getBoolean("createStyleDialogActive")){
            showCreateStyleDialog(savedInstanceState.getString("styleDialogName", ""),
                    savedInstanceState.getString("styleDialogDescription", ""),
                    savedInstanceState.getBoolean("styleDialogSaveIconCheckboxState"));
        }

        if(savedInstanceState.getBoolean("editStyleDialogActive")){
            // The edit dialog works on exactly one style, so it is reopened only with a single
            // restored selection.
            if(selectedStyles.size()==1){
                showEditStyleDialog(savedInstanceState.getString("styleDialogName", ""),
                        savedInstanceState.getString("styleDialogDescription", ""),
                        savedInstanceState.getBoolean("styleDialogUpdateIconCheckboxState"),
                        savedInstanceState.getBoolean("styleDialogUpdateColorsCheckboxState")
                );
            }
        }

        if(savedInstanceState.getBoolean("deleteCustomIconDialogActive")){
            showDeleteCustomIconDialog();
        }

        if(savedInstanceState.getBoolean("deleteStylesDialogActive")){
            showDeleteStyleDialog();
        }

        if(savedInstanceState.containsKey("parentCategory_id")){
            parentCategory_id = savedInstanceState.getInt("parentCategory_id");
        }

        if(savedInstanceState.containsKey("categoryType")){
            categoryType = savedInstanceState.getInt("categoryType");
        }

        selectedCustomColor_id = savedInstanceState.getInt("selectedCustomColor_id");
        deleteColorDialogActive = savedInstanceState.getBoolean("deleteColorDialogActive");
        colorsPickerDialogActive = savedInstanceState.getBoolean("colorsPickerDialogActive");
        lastPickerColor = savedInstanceState.getInt("lastPickerColor");


        if(savedInstanceState.getBoolean("customColorsDialogActive")){
            showEditCustomColorsDialog();
        }

        lastGeneratedName = savedInstanceState.getString("lastGeneratedName");
        lastGeneratedNameMeaning = savedInstanceState.getString("lastGeneratedNameMeaning");
        lastGeneratedNameInfo = savedInstanceState.getString("lastGeneratedNameInfo");

        lastSettingPosition = savedInstanceState.getInt("lastSettingPosition");
        lastRussPosition = savedInstanceState.getInt("lastRussPosition");
        lastOptionPosition = savedInstanceState.getInt("lastOptionPosition");
        sexButtonState = savedInstanceState.getString("sexButtonState");
    }

    /**
     * Confirms deletion of every selected style. With more than one selection the title shows the
     * count, for example " (3)" for three styles. On confirm each id is deleted, the list reloads,
     * and the toolbar returns to normal mode, which clears the selection.
     */
    private void showDeleteStyleDialog(){
        deleteStylesDialogActive = true;

        String title;

        if(selectedStyles.size()==1){
            title = getString(R.string.alert_delete_container_style_title);
        } else {
            title = getString(R.string.alert_delete_container_styles_title)
                    + " (" + selectedStyles.size() + ")";
        }

        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setTitle(title)
                .setIcon(R.drawable.button_delete)
                .setPositiveButton(
                        getString(R.string.alert_delete_button),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                for(int i=0;i<selectedStyles.size();i++){
                                    dbHelper.deleteSubjectStyle(selectedStyles.get(i));
                                }

                                ((ManageContainerStylesListAdapter)stylesList.getAdapter()).updateData(dbHelper.getSubjectStyles());

                                setToolbarMod(TOOLBAR_MOD_STYLE_NORMAL);

                            }
                        }
                )
                .setNegativeButton(
                        getString(R.string.alert_cancel_button),
                        null
                )
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        deleteStylesDialogActive = false;
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Deletes the current user icon from the database and storage. The container then falls back
     * to no icon (id NO_ICON_ID, type ICON_TYPE_NO_ICON).
     */
    private void showDeleteCustomIconDialog(){
        deleteCustomIconDialogActive = true;

        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setTitle(getString(R.string.alert_delete_user_icon_title))
                .setIcon(R.drawable.button_delete)
                .setPositiveButton(
                        getString(R.string.alert_delete_button),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The icon id is read before onIconSelected resets the container
                                // to no icon, so the right row and file are deleted.
                                dbHelper.deleteUserIcon(
                                        container.getIcon_id(),
                                        ManageContainerActivity.this
                                );
                                onIconSelected(
                                        Const.NO_ICON_ID,
                                        Const.ICON_TYPE_NO_ICON
                                );
                                ((IconsListAdapter)iconsList.getAdapter()).updateData();
                            }
                        }
                )
                .setNegativeButton(
                        getString(R.string.alert_cancel_button),
                        null
                )
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        deleteCustomIconDialogActive = false;
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Edits the single selected style. name and description restore typed text after recreation
     * and fall back to the stored values when null or empty. updateIcon and updateColors restore
     * the two checkboxes, which decide whether the style takes the screen's current icon and
     * colors.
     */
    private void showEditStyleDialog(String name,
                                     String description,
                                     boolean updateIcon,
                                     boolean updateColors){
        styleDialogUpdateIconCheckboxState = updateIcon;
        styleDialogUpdateColorsCheckboxState = updateColors;
        // Only the first selected id is used. Callers reach this method in single-select mode or
        // with exactly one restored selection.
        final int style_id = selectedStyles.get(0);

        ContainerStyle style = dbHelper.getSubjectStyle(style_id);

        LayoutInflater inflater = LayoutInflater.from(this);

        View subView = inflater.inflate(R.layout.item_alert_style_edit, null);

        final ImageView previewIcon = subView.findViewById(R.id.iconSample);
        Tools.setContainerIcon(this, previewIcon, style, dbHelper);

        final TextView nameSample = subView.findViewById(R.id.nameSample);
        Tools.setTextColor(this, nameSample, style.getNameColor());
        nameSample.setText(style.getName());

        final TextView descriptionSample = subView.findViewById(R.id.descriptionSample);
        Tools.setTextColor(this, descriptionSample, style.getDescriptionColor());
        descriptionSample.setText(style.getDescription());

        final EditText nameField = subView.findViewById(R.id.name);
        // The watcher mirrors each edit into styleDialogName for instance state and into the
        // sample, which shows the field's hint when the field is empty. It is attached before
        // setText, so the initial text is mirrored too.
        nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                styleDialogName = s.toString();

                if(s.length()>0){
                    nameSample.setText(s.toString());
                } else {
                    nameSample.setText(nameField.getHint().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if(name!=null){
            if(name.length()!=0){
                nameField.setText(name);
            } else {
                nameField.setText(style.getName());
            }
        } else {
            nameField.setText(style.getName());
        }

        final EditText descriptionField = subView.findViewById(R.id.description);
        descriptionField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                styleDialogDescription = s.toString();

                if(s.length()>0){
                    descriptionSample.setText(s.toString());
                } else {
                    descriptionSample.setText(descriptionField.getHint().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if(description!=null){
            if(description.length()!=0) {
                descriptionField.setText(description);
            } else {
                descriptionField.setText(style.getDescription());
            }
        } else {
            descriptionField.setText(style.getDescription());
        }

        // Snapshot of the screen's current icon and colors. It is used for the preview and to
        // decide which checkboxes are worth showing.
        final ContainerStyle currentStyle = new ContainerStyle(
                -1,
                style.getName(),
                style.getDescription(),
                getSelectedIcon_id(),
                getSelectedIconType(),
                container.getIconColor(),
                container.getNameColor(),
                container.getDescriptionColor(),
                99999
        );

        final CheckBox updateIconCheckBox = subView.findViewById(R.id.updateIconCheckBox);
        final CheckBox updateColorsCheckBox = subView.findViewById(R.id.updateColorsCheckBox);

        CompoundButton.OnCheckedChangeListener updateIconListener =
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        styleDialogUpdateIconCheckboxState = isChecked;

                        if(isChecked){
                            Tools.setContainerIcon(ManageContainerActivity.this, previewIcon, currentStyle, dbHelper);
                        } else {
                            Tools.setContainerIcon(ManageContainerActivity.this, previewIcon, style, dbHelper);
                        }

                        // Redrawing the icon resets its look, so the tint is reapplied from
                        // whichever source the colors checkbox currently selects.
                        String iconColor = "";

                        if(updateColorsCheckBox.isChecked()){
                            iconColor = currentStyle.getIconColor();
                        } else {
                            iconColor = style.getIconColor();
                        }

                        Tools.setImageColor(ManageContainerActivity.this, previewIcon, iconColor);
                    }
                };

        // Each listener is set before setChecked, so a restored checked state redraws the preview.
        // An unchecked state needs no redraw because the preview was already drawn from the stored
        // style.
        updateIconCheckBox.setOnCheckedChangeListener(updateIconListener);

        updateIconCheckBox.setChecked(styleDialogUpdateIconCheckboxState);

        CompoundButton.OnCheckedChangeListener updateColorListener =
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        styleDialogUpdateColorsCheckboxState = isChecked;

                        if(isChecked){
                            Tools.setImageColor(ManageContainerActivity.this, previewIcon, currentStyle.getIconColor());
                            Tools.setTextColor(ManageContainerActivity.this, nameSample, currentStyle.getNameColor());
                            Tools.setTextColor(ManageContainerActivity.this, descriptionSample, currentStyle.getDescriptionColor());
                        } else {
                            Tools.setImageColor(ManageContainerActivity.this, previewIcon, style.getIconColor());
                            Tools.setTextColor(ManageContainerActivity.this, nameSample, style.getNameColor());
                            Tools.setTextColor(ManageContainerActivity.this, descriptionSample, style.getDescriptionColor());
                        }
                    }
                };

        updateColorsCheckBox.setOnCheckedChangeListener(updateColorListener);

        updateColorsCheckBox.setChecked(styleDialogUpdateColorsCheckboxState);

        // Checkboxes whose change would do nothing are hidden: the icon one when the style already
        // has the current icon, and the colors one when all three colors match.
        if(style.getIconType()==getSelectedIconType() &&
                style.getIcon_id()==getSelectedIcon_id()){
            updateIconCheckBox.setVisibility(View.GONE);
        }

        if(style.getIconColor().equals(currentStyle.getIconColor()) &&
                style.getNameColor().equals(currentStyle.getNameColor()) &&
                style.getDescriptionColor().equals(currentStyle.getDescriptionColor())){
            updateColorsCheckBox.setVisibility(View.GONE);
        }

        editStyleDialogActive = true;

        // The dialog cannot be left by back or an outside touch. The two buttons are the only way
        // out, and both end in the dismiss listener.
        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setView(subView)
                .setPositiveButton(
                        getString(R.string.alert_ok_button),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String name_field_text;
                                String description_field_text;
                                int icon_id;
                                short iconType;
                                String iconColor;
                                String nameColor;
                                String descriptionColor;

                                // An empty field saves the generic hint string, not the style's
                                // old value.
                                if(nameField.getText().toString().length()>0){
                                    name_field_text = nameField.getText().toString();
                                } else {
                                    name_field_text = getResources().getString(R.string.manage_container_name_hint);
                                }

                                if(descriptionField.getText().toString().length()>0){
                                    description_field_text = descriptionField.getText().toString();
                                } else {
                                    description_field_text = getResources().getString(R.string.manage_container_description_hint);
                                }

                                if(updateIconCheckBox.isChecked()){
                                    icon_id = getSelectedIcon_id();
                                    iconType = getSelectedIconType();
                                } else {
                                    icon_id = style.getIcon_id();
                                    iconType = style.getIconType();
                                }

                                // The colors come from the container, which holds the same values
                                // that currentStyle copied.
                                if(updateColorsCheckBox.isChecked()){
                                    iconColor = container.getIconColor();
                                    nameColor = container.getNameColor();
                                    descriptionColor = container.getDescriptionColor();
                                } else {
                                    iconColor = style.getIconColor();
                                    nameColor = style.getNameColor();
                                    descriptionColor = style.getDescriptionColor();
                                }

                                // The style keeps its order priority, so it stays where it was in
                                // the list.
                                dbHelper.updateSubjectStyle(
                                        style.getId(),
                                        name_field_text,
                                        description_field_text,
                                        icon_id,
                                        iconType,
                                        iconColor,
                                        nameColor,
                                        descriptionColor,
                                        style.getOrderPriority()
                                );

                                setToolbarMod(TOOLBAR_MOD_STYLE_NORMAL);

                                ((ManageContainerStylesListAdapter)stylesList.getAdapter()).updateData(dbHelper.getSubjectStyles());
                            }
                        }
                )
                .setNegativeButton(
                        getString(R.string.alert_cancel_button),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }
                )
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Resetting here covers both buttons, so stale text does not carry into
                        // the next dialog or into instance state.
                        editStyleDialogActive = false;
                        styleDialogName = "";
                        styleDialogDescription = "";
                        styleDialogUpdateIconCheckboxState = false;
                        styleDialogUpdateColorsCheckboxState = false;
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Saves the current icon and colors as a new style. The arguments restore typed text and the
     * icon checkbox after recreation; from the toolbar they are empty and true.
     */
    private void showCreateStyleDialog(String name, String description, boolean saveIconCheckBox){
        styleDialogSaviIconCheckboxState = saveIconCheckBox;

        LayoutInflater inflater = LayoutInflater.from(this);

        View subView = inflater.inflate(R.layout.item_alert_style_save, null);

        // Preview of the style as it would be saved with the icon included.
        ContainerStyle style = new ContainerStyle(
                -1,
                "",
                "",
                getSelectedIcon_id(),
                getSelectedIconType(),
                container.getIconColor(),
                container.getNameColor(),
                container.getDescriptionColor(),
                99999
        );

        // Alternative preview used when the icon checkbox is cleared; it keeps the colors and
        // drops the icon.
        final ContainerStyle styleNoIcon = new ContainerStyle(
                -1,
                "",
                "",
                Const.NO_ICON_ID,
                Const.ICON_TYPE_NO_ICON,
                container.getIconColor(),
                container.getNameColor(),
                container.getDescriptionColor(),
                99999
        );

        final EditText nameField = subView.findViewById(R.id.name);
        final EditText descriptionField = subView.findViewById(R.id.description);

        final ImageView previewIcon = subView.findViewById(R.id.iconSample);
        Tools.setContainerIcon(this, previewIcon, style, dbHelper);

        final TextView nameSample = subView.findViewById(R.id.nameSample);
        Tools.setTextColor(this, nameSample, style.getNameColor());
        // Until text is typed, the samples show the fields' hints.
        nameSample.setText(nameField.getHint().toString());

        final TextView descriptionSample = subView.findViewById(R.id.descriptionSample);
        Tools.setTextColor(this, descriptionSample, style.getDescriptionColor());
        descriptionSample.setText(descriptionField.getHint().toString());

        nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                styleDialogName = s.toString();

                if(s.length()>0){
                    nameSample.setText(s.toString());
                } else {
                    nameSample.setText(nameField.getHint().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        descriptionField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                styleDialogDescription = s.toString();

                if(s.length()>0){
                    descriptionSample.setText(s.toString());
                } else {
                    descriptionSample.setText(descriptionField.getHint().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // setText runs after the watchers are attached, so restored text reaches both the samples
        // and the mirror fields.
        nameField.setText(name);

        descriptionField.setText(description);

        final CheckBox addIconCheckBox = subView.findViewById(R.id.addIconCheckBox);
        addIconCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                styleDialogSaviIconCheckboxState = isChecked;

                if (isChecked) {
                    Tools.setContainerIcon(ManageContainerActivity.this, previewIcon, style, dbHelper);
                } else {
                    Tools.setContainerIcon(ManageContainerActivity.this, previewIcon, styleNoIcon, dbHelper);
                }
            }
        });

        addIconCheckBox.setChecked(styleDialogSaviIconCheckboxState);

        // With no icon selected there is nothing to add, so the checkbox is hidden. It may stay
        // checked, but saving then stores no icon anyway.
        if(style.getIconType()==Const.ICON_TYPE_NO_ICON){
            addIconCheckBox.setVisibility(View.GONE);
        }

        createStyleDialogActive = true;

        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setView(subView)
                .setPositiveButton(
                        getString(R.string.alert_ok_button),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String name_field_text;
                                String description_field_text;
                                int icon_id;
                                short iconType;

                                if(nameField.getText().toString().length()>0){
                                    name_field_text = nameField.getText().toString();
                                } else {
                                    name_field_text = getResources().getString(R.string.manage_container_name_hint);
                                }

                                if(descriptionField.getText().toString().length()>0){
                                    description_field_text = descriptionField.getText().toString();
                                } else {
                                    description_field_text = getResources().getString(R.string.manage_container_description_hint);
                                }

                                ContainerStyle[] containerStyles = dbHelper.getSubjectStyles();

                                int lastOrdPriority;

                                // A new style goes one below the last style returned, or gets
                                // 99999 when it is the first, the same scheme used for categories.
                                if(containerStyles.length>0){
                                    lastOrdPriority = containerStyles
                                            [containerStyles.length-1]
                                            .getOrderPriority()-1;
                                } else {
                                    lastOrdPriority = 99999;
                                }

                                if(addIconCheckBox.isChecked()){
                                    icon_id = getSelectedIcon_id();
                                    iconType = getSelectedIconType();
                                } else {
                                    icon_id = Const.NO_ICON_ID;
                                    iconType = Const.ICON_TYPE_NO_ICON;
                                }

                                int style_id = dbHelper.createSubjectStyle(
                                        name_field_text,
                                        description_field_text,
                                        icon_id,
                                        iconType,
                                        container.getIconColor(),
                                        container.getNameColor(),
                                        container.getDescriptionColor(),
                                        lastOrdPriority
                                );

                                setToolbarMod(TOOLBAR_MOD_STYLE_NORMAL);

                                // Scrolling and animating need the list adapter. Any failure there
                                // is only logged, because the style is already stored.
                                try {
                                    ManageContainerStylesListAdapter adapter = ((ManageContainerStylesListAdapter) stylesList.getAdapter());
                                    adapter.updateData(dbHelper.getSubjectStyles());
                                    adapter.scrollToActive(stylesList, style_id);
                                    adapter.animateContainerAppearance(style_id);


                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                )
                .setNegativeButton(
                        getString(R.string.alert_cancel_button),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }
                )
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        createStyleDialogActive = false;
                        styleDialogName = "";
                        styleDialogDescription = "";
                        styleDialogSaviIconCheckboxState = true;
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Records the mode and sets each toolbar button's visibility for it; an unknown mode leaves
     * the buttons unchanged. Icon mode delegates the favorite and delete buttons to their helpers,
     * which read currentToolbarMod, so the field is set first.
     */
    private void setToolbarMod(short mod){
        currentToolbarMod = mod;
        switch(mod){
            case TOOLBAR_MOD_GENERATOR:
                tb_saveStyleButton.setVisibility(View.GONE);
                tb_cancelButton.setVisibility(View.GONE);
                tb_editButton.setVisibility(View.GONE);
                tb_downButton.setVisibility(View.GONE);
                tb_upButton.setVisibility(View.GONE);
                tb_deleteButton.setVisibility(View.GONE);
                tb_webButton.setVisibility(View.GONE);
                tb_addPhotoButton.setVisibility(View.GONE);
                tb_addImageButton.setVisibility(View.GONE);
                tb_favoritesButton.setVisibility(View.GONE);
                tb_generateNameButton.setVisibility(View.GONE);

                tb_saveButton.setVisibility(View.VISIBLE);
                break;

            case TOOLBAR_MOD_NAME:
                tb_saveStyleButton.setVisibility(View.GONE);
                tb_cancelButton.setVisibility(View.GONE);
                tb_editButton.setVisibility(View.GONE);
                tb_downButton.setVisibility(View.GONE);
                tb_upButton.setVisibility(View.GONE);
                tb_deleteButton.setVisibility(View.GONE);
                tb_webButton.setVisibility(View.GONE);
                tb_addPhotoButton.setVisibility(View.GONE);
                tb_addImageButton.setVisibility(View.GONE);
                tb_favoritesButton.setVisibility(View.GONE);

                // The name generator is offered only on a subject's name tab.
                if(containerType==Const.CONTAINER_TYPE_SUBJECT){
                    tb_generateNameButton.setVisibility(View.VISIBLE);
                } else {
                    tb_generateNameButton.setVisibility(View.GONE);
                }

                tb_saveButton.setVisibility(View.VISIBLE);
                break;

            case TOOLBAR_MOD_ICON:
                tb_saveStyleButton.setVisibility(View.GONE);
                tb_cancelButton.setVisibility(View.GONE);
                tb_editButton.setVisibility(View.GONE);
                tb_downButton.setVisibility(View.GONE);
                tb_upButton.setVisibility(View.GONE);
                tb_generateNameButton.setVisibility(View.GONE);

                setFavoritesButtonView(container.getIcon_id(), container.getIconType());
                setDeleteIconButtonView(container.getIconType());

                tb_saveButton.setVisibility(View.VISIBLE);
                tb_webButton.setVisibility(View.VISIBLE);
                tb_addPhotoButton.setVisibility(View.VISIBLE);
                tb_addImageButton.setVisibility(View.VISIBLE);

                break;

            case TOOLBAR_MOD_COLOR:
                tb_saveStyleButton.setVisibility(View.GONE);
                tb_cancelButton.setVisibility(View.GONE);
                tb_editButton.setVisibility(View.VISIBLE);
                tb_downButton.setVisibility(View.GONE);
                tb_upButton.setVisibility(View.GONE);
                tb_deleteButton.setVisibility(View.GONE);
                tb_webButton.setVisibility(View.GONE);
                tb_addPhotoButton.setVisibility(View.GONE);
                tb_addImageButton.setVisibility(View.GONE);
                tb_favoritesButton.setVisibility(View.GONE);
                tb_generateNameButton.setVisibility(View.GONE);

                tb_saveButton.setVisibility(View.VISIBLE);
                break;

            case TOOLBAR_MOD_STYLE_NORMAL:
                // Entering normal style mode always drops the selection, which is why callers use
                // this mode to end selection.
                selectedStyles.clear();
                tb_cancelButton.setVisibility(View.GONE);
                tb_editButton.setVisibility(View.GONE);
                tb_downButton.setVisibility(View.GONE);
                tb_upButton.setVisibility(View.GONE);
                tb_deleteButton.setVisibility(View.GONE);
                tb_webButton.setVisibility(View.GONE);
                tb_addPhotoButton.setVisibility(View.GONE);
                tb_addImageButton.setVisibility(View.GONE);
                tb_favoritesButton.setVisibility(View.GONE);
                tb_generateNameButton.setVisibility(View.GONE);

                tb_saveButton.setVisibility(View.VISIBLE);
                tb_saveStyleButton.setVisibility(View.VISIBLE);
                break;

            // Single selection shows the edit button, while multiple selection hides it, because
            // the edit dialog works on one style.
            case TOOLBAR_MOD_STYLE_SINGLE_SELECT:
                tb_saveButton.setVisibility(View.GONE);
                tb_saveStyleButton.setVisibility(View.GONE);
                tb_webButton.setVisibility(View.GONE);
                tb_addPhotoButton.setVisibility(View.GONE);
                tb_addImageButton.setVisibility(View.GONE);
                tb_favoritesButton.setVisibility(View.GONE);
                tb_generateNameButton.setVisibility(View.GONE);

                tb_cancelButton.setVisibility(View.VISIBLE);
                tb_editButton.setVisibility(View.VISIBLE);
                tb_downButton.setVisibility(View.VISIBLE);
                tb_upButton.setVisibility(View.VISIBLE);
                tb_deleteButton.setVisibility(View.VISIBLE);
                break;

            case TOOLBAR_MOD_STYLE_MULTIPLE_SELECT:
                tb_saveButton.setVisibility(View.GONE);
                tb_saveStyleButton.setVisibility(View.GONE);
                tb_editButton.setVisibility(View.GONE);
                tb_webButton.setVisibility(View.GONE);
                tb_addPhotoButton.setVisibility(View.GONE);
                tb_addImageButton.setVisibility(View.GONE);
                tb_favoritesButton.setVisibility(View.GONE);
                tb_generateNameButton.setVisibility(View.GONE);

                tb_cancelButton.setVisibility(View.VISIBLE);
                tb_downButton.setVisibility(View.VISIBLE);
                tb_upButton.setVisibility(View.VISIBLE);
                tb_deleteButton.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * Lets the user pick a gallery image either as a plain user icon or as one that accepts
     * tinting. Both choices start the picker with the matching flag and close the dialog.
     */
    private void choseImagePickType(){
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.alert_chose_image_pick_type, null);
        LinearLayout userIconButton = v.findViewById(R.id.userIconButton);
        Tools.setContainerAnimation(this, userIconButton);
        LinearLayout userIconTintButton = v.findViewById(R.id.userIconTintButton);
        Tools.setContainerAnimation(this, userIconTintButton);

        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setView(v)
                .setTitle(getString(R.string.alert_chose_image_pick_type_title))
                .setIcon(R.drawable.button_gallery)
                .setCancelable(true)
                .create();

        userIconButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startImagePicker(false);
                dialog.dismiss();
            }
        });

        userIconTintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startImagePicker(true);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * The result comes back to onActivityResult under REQUEST_LOAD_GALLERY_IMAGE and is passed on
     * to the cropper.
     */
    private void startImagePicker(boolean tint){
        // The flag is stored before leaving the activity, because it is needed only when the crop
        // result comes back.
        allowTintForSavingIcon = tint;

        Intent pickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickerIntent.setType("image/*");
        startActivityForResult(
                pickerIntent,
                Const.REQUEST_LOAD_GALLERY_IMAGE
        );
    }

    /**
     * Photos are never tinted. The camera writes to a fixed cache file, which is read back when
     * the result arrives under CAMERA_TAKE_REQUEST.
     */
    private void takePhoto(){
        allowTintForSavingIcon = false;

        File cachedImage = new File(Tools.getCacheDir(this),CACHE_IMAGE_NAME);
        Uri cachedImageUri;
        // From API 23 the file is shared through the app's FileProvider, whose authority is the
        // package name plus ".provider"; older versions pass a file URI directly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cachedImageUri = FileProvider.getUriForFile(ManageContainerActivity.this, getPackageName() + ".provider", cachedImage);
        } else {
            cachedImageUri = Uri.fromFile(cachedImage);
        }

        Intent intent = CropImage.getCameraIntent(ManageContainerActivity.this, cachedImageUri);

        // The camera app gets read access to the URI and is told to write the full image into the
        // cache file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cachedImageUri);

        startActivityForResult(
                intent,
                Const.CAMERA_TAKE_REQUEST
        );
    }

    /**
     * Opens the cropper on the picked or shot image, with a square frame and a requested output of
     * 192 by 192. The output format follows the source file's extension: ".jpg" or ".jpeg" in any
     * case gives JPEG, and anything else, including no extension, gives PNG.
     */
    private void startImageCroper(Uri resultUri){
        String imagePath = Tools.getFileNameFromUri(ManageContainerActivity.this, resultUri);
        int dotIndex = imagePath.lastIndexOf(".");
        // dotIndex is -1 when the name has no dot, and that yields an empty extension.
        String extension = dotIndex >= 0 ? imagePath.substring(dotIndex) : "";
        Bitmap.CompressFormat compressFormat;

        if(extension.equalsIgnoreCase(".jpg")||
                extension.equalsIgnoreCase(".jpeg")){
            compressFormat = Bitmap.CompressFormat.JPEG;
        } else {
            compressFormat = Bitmap.CompressFormat.PNG;
        }

        CropImage.activity(resultUri)
                .setOutputCompressFormat(compressFormat)
                .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                .setCropMenuCropButtonIcon(R.drawable.button_ok)
                .setActivityMenuIconColor(getResources().getColor(R.color.colorToolbarTitle))
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setAspectRatio(1, 1)
                .setRequestedSize(USER_ICON_SIZE, USER_ICON_SIZE)
                .start(this);
    }

    /**
     * Completes the image and name flows. Picker and camera results go to the cropper, the
     * cropper's result becomes a stored user icon, and the name generator's result fills in the
     * name and description.
     */
    @Override
    protected void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);

        CropImage.ActivityResult result;
        Uri retUri;
        switch(requestCode){
            // image cropper result
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                result = CropImage.getActivityResult(data);

                if(resultCode == RESULT_OK){
                    retUri = result.getUri();

                    // The stored file gets a fresh unique name whose type again follows the
                    // cropped file's extension.
                    String extension = retUri.getPath().substring(retUri.getPath().lastIndexOf("."));

                    Bitmap.CompressFormat compressFormat;
                    String iconName;

                    if(extension.equalsIgnoreCase(".jpg")||
                            extension.equalsIgnoreCase(".jpeg")) {
                        compressFormat = Bitmap.CompressFormat.JPEG;
                        iconName = Tools.getUniqueImageNameJPG();
                    } else {
                        compressFormat = Bitmap.CompressFormat.PNG;
                        iconName = Tools.getUniqueImageNamePNG();
                    }

                    File icons_file;
                    try {
                        // The icon folder is created on first use. If that step fails, the flow
                        // stops with a toast and the cache is not cleaned.
                        icons_file = Tools.getUserIconsFileDir(ManageContainerActivity.this);

                        if(!icons_file.exists()){
                            icons_file.mkdirs();
                        }

                        icons_file = new File(icons_file, iconName);

                    } catch (Exception e) {
                        Log.d("qwerty1", "CROP_IMAGE_ACTIVITY_REQUEST_CODE file creating error!");
                        e.printStackTrace();

                        Toast.makeText(
                                ManageContainerActivity.this,
                                getString(R.string.toast_error),
                                Toast.LENGTH_SHORT
                        ).show();

                        return;
                    }

                    try {
                        // The cropped bitmap is decoded and re-encoded at quality 100 into the
                        // icon folder. Both streams are closed in finally blocks, even when
                        // decoding or writing throws.
                        InputStream in = getContentResolver().openInputStream(retUri);
                        Bitmap bit;
                        try {
                            bit = BitmapFactory.decodeStream(in);
                        } finally {
                            if(in != null){
                                in.close();
                            }
                        }

                        OutputStream fOut = new FileOutputStream(icons_file);
                        try {
                            bit.compress(compressFormat, 100, fOut);
                            fOut.flush();
                        } finally {
                            fOut.close();
                        }

                        Log.d("qwerty1", "allowTintForSavingIcon = " + allowTintForSavingIcon);

                        // The database row records the file name and whether the icon may be
                        // tinted. The tag list then switches to a tag chosen by that flag, and the
                        // icon list reloads to show the new icon.
                        dbHelper.createUserIcon(
                                iconName,
                                allowTintForSavingIcon
                        );

                        ((IconTagsListAdapter) iconsTagsList.getAdapter()).setListToTag(
                                allowTintForSavingIcon ?
                                        3 :
                                        1
                        );

                        ((IconsListAdapter) iconsList.getAdapter()).updateData();

                    } catch (Exception e) {
                        Log.d("qwerty1", "CROP_IMAGE_ACTIVITY_REQUEST_CODE resultCode error!");
                        e.printStackTrace();

                        Toast.makeText(
                                ManageContainerActivity.this,
                                getString(R.string.toast_error),
                                Toast.LENGTH_SHORT
                        ).show();
                    }

                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Log.d("qwerty1", "CROP_IMAGE_ACTIVITY_REQUEST_CODE creating file from URI error!");

                    Toast.makeText(
                            ManageContainerActivity.this,
                            getString(R.string.toast_error),
                            Toast.LENGTH_SHORT
                    ).show();
                }

                // Runs after every crop result, including errors and cancels. Each file in the
                // cache folder, the camera image among them, is deleted, with a retry through the
                // canonical path, and the folder itself is removed once it is empty.
                File[] cacheFiles = Tools.getCacheDir(ManageContainerActivity.this).listFiles();

                if (cacheFiles != null) {
                    for (File file : cacheFiles) {
                        if (!file.delete()) {
                            try {
                                file.getCanonicalFile().delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                File cacheFolder = Tools.getCacheDir(ManageContainerActivity.this);
                // list() is called only after the folder is known to exist and to be a directory.
                if (cacheFolder.exists() && cacheFolder.isDirectory() && cacheFolder.list().length == 0) {
                    if (!cacheFolder.delete()) {
                        try {
                            cacheFolder.getCanonicalFile().delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                break;

            // image picker result
            case Const.REQUEST_LOAD_GALLERY_IMAGE:
                // A cancelled picker or a null intent ends the flow without a message.
                if(resultCode == RESULT_OK && data != null) {
                    startImageCroper(data.getData());

                }
                break;

            // camera result
            case Const.CAMERA_TAKE_REQUEST:
                if(resultCode == RESULT_OK){
                    try {
                        // The photo is read from the cache file that takePhoto handed to the
                        // camera.
                        cacheFolder = Tools.getCacheDir(ManageContainerActivity.this);

                        startImageCroper(Uri.fromFile(new File(cacheFolder.getPath(), CACHE_IMAGE_NAME)));

                    } catch (Exception e) {
                        e.printStackTrace();

                        Toast.makeText(
                                ManageContainerActivity.this,
                                getString(R.string.toast_error),
                                Toast.LENGTH_SHORT
                        ).show();

                    }
                }
                break;

            // generated name result
            case Const.ACTIVITY_REQUEST_GENERATE_NAME:
                // The generated text goes to both the preview and the name fragment's fields. A
                // description is taken only together with a non-empty name, and a result without a
                // name shows an error toast.
                if(resultCode == RESULT_OK){
                    if(data!=null){
                        String name = data.getStringExtra("extra_generated_name");
                        String description = data.getStringExtra("extra_generated_description");

                        if(name!=null && name.length()>0){
                            this.name.setText(name);
                            nameEditField.setText(name);
                            if(description!=null && description.length()>0){
                                this.description.setText(description);
                                descriptionEditField.setText(description);
                            }
                        } else {
                            Toast.makeText(
                                    ManageContainerActivity.this,
                                    getString(R.string.toast_error),
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Swaps the color with the given id with the one before it in the returned array, then
     * renumbers every color in one transaction. It returns at once when there are fewer than two
     * colors or the color is already first. Whether priorities rise or fall along the array is
     * read from the first two entries and kept: rising gives 1..n and falling gives n..1.
     */
    private void moveSelectedCustomColorDown(int id){
        CustomColor[] customColors = dbHelper.getCustomColors();

        if(customColors.length>=2){
            if(customColors[0].getId()==id){
                return;
            }
        } else {
            return;
        }

        boolean ascOrd;

        // Because the direction comes from the existing first two entries, the renumbering keeps
        // whatever order the database returned.
        if(customColors[0].getOrderPriority()<customColors[1].getOrderPriority()){
            ascOrd = true;
        } else {
            ascOrd = false;
        }

        int customColor_id = -1;
        int prevColor_id = -1;

        // customColor_id and prevColor_id hold array indexes, not ids. If the id is absent, both
        // stay negative, so no swap happens and the loop only renumbers.
        for(int i=0;i<customColors.length;i++){
            if(customColors[i].getId()==id){
                customColor_id = i;
                prevColor_id = customColor_id - 1;
                break;
            }
        }

        // Every priority is rewritten, so gaps or repeats in the old numbering disappear along
        // with the swap.
        dbHelper.getWritableDatabase().beginTransaction();

        // For example, with ids [10,20,30] and rising priorities, moving 20 finds index 1 and
        // previous index 0, so 20 gets 1, 10 gets 2 and 30 gets 3.
        for(int i=0;i<customColors.length;i++){
            if(ascOrd){
                if(i==prevColor_id){
                    dbHelper.setCustomColorOrderPriority(customColors[customColor_id].getId(),i+1);
                } else if(i==customColor_id){
                    dbHelper.setCustomColorOrderPriority(customColors[prevColor_id].getId(),i+1);
                } else {
                    dbHelper.setCustomColorOrderPriority(customColors[i].getId(),i+1);
                }
            } else {
                if(i==prevColor_id){
                    dbHelper.setCustomColorOrderPriority(customColors[customColor_id].getId(),customColors.length-i);
                } else if(i==customColor_id){
                    dbHelper.setCustomColorOrderPriority(customColors[prevColor_id].getId(),customColors.length-i);
                } else {
                    dbHelper.setCustomColorOrderPriority(customColors[i].getId(),customColors.length-i);
                }
            }
        }

        dbHelper.getWritableDatabase().setTransactionSuccessful();

        dbHelper.getWritableDatabase().endTransaction();
    }

    /**
     * Mirror of moveSelectedCustomColorDown: the color swaps with the next array entry, and the
     * method returns when the color is already last or there are fewer than two colors.
     */
    private void moveSelectedCustomColorUp(int id){
        CustomColor[] customColors = dbHelper.getCustomColors();

        if(customColors.length>=2){
            if(customColors[customColors.length-1].getId()==id){
                return;
            }
        } else {
            return;
        }

        boolean ascOrd;

        if(customColors[0].getOrderPriority()<customColors[1].getOrderPriority()){
            ascOrd = true;
        } else {
            ascOrd = false;
        }

        int customColor_id = -1;
        int nextColor_id = -1;

        for(int i=0;i<customColors.length;i++){
            if(customColors[i].getId()==id){
                customColor_id = i;
                nextColor_id = customColor_id + 1;
                break;
            }
        }

        dbHelper.getWritableDatabase().beginTransaction();

        // For example, with ids [10,20,30] and falling priorities 3, 2 and 1, moving 20 swaps
        // index 1 with index 2, so 10 keeps 3, 30 gets 2 and 20 gets 1.
        for(int i=0;i<customColors.length;i++){
            if(ascOrd){
                if(i==nextColor_id){
                    dbHelper.setCustomColorOrderPriority(customColors[customColor_id].getId(),i+1);
                } else if(i==customColor_id){
                    dbHelper.setCustomColorOrderPriority(customColors[nextColor_id].getId(),i+1);
                } else {
                    dbHelper.setCustomColorOrderPriority(customColors[i].getId(),i+1);
                }
            } else {
                if(i==nextColor_id){
                    dbHelper.setCustomColorOrderPriority(customColors[customColor_id].getId(),customColors.length-i);
                } else if(i==customColor_id){
                    dbHelper.setCustomColorOrderPriority(customColors[nextColor_id].getId(),customColors.length-i);
                } else {
                    dbHelper.setCustomColorOrderPriority(customColors[i].getId(),customColors.length-i);
                }
            }
        }

        dbHelper.getWritableDatabase().setTransactionSuccessful();

        dbHelper.getWritableDatabase().endTransaction();
    }

    /**
     * Shows the palette editor. The color grid is built only after the dialog's first layout,
     * because the number of cells per row depends on the container's width. That same first layout
     * also reopens a delete or picker dialog that was open before recreation.
     */
    private void showEditCustomColorsDialog(){
        customColorsDialogActive = true;

        LayoutInflater inflater = LayoutInflater.from(this);
        View subView = inflater.inflate(R.layout.alert_custom_colors, null);

        final TableLayout customColorsContainer =
                subView.findViewById(R.id.customColorsContainer);

        ImageButton addButton = subView.findViewById(R.id.addButton);
        Tools.setButtonAnimation(this, addButton);

        customColors_deleteButton = subView.findViewById(R.id.deleteButton);
        Tools.setButtonAnimation(this, customColors_deleteButton);

        customColors_moveUpButton = subView.findViewById(R.id.customColors_moveUpButton);
        Tools.setButtonAnimation(this, customColors_moveUpButton);

        customColors_moveDownButton = subView.findViewById(R.id.customColors_moveDownButton);
        Tools.setButtonAnimation(this, customColors_moveDownButton);

        TextView noCustomColorsNote = subView.findViewById(R.id.noCustomColorsNote);

        // No color is selected when the dialog opens, so the delete and move buttons start hidden.
        // setCustomColors may select a saved color later.
        setCustomColorsToolbarMod(
                (short) 1
        );

        // The empty note gets the same height as a list item, computed the same way as the preview
        // height in onCreate.
        noCustomColorsNote.setHeight(
                (int)(
                        getResources().getDimension(R.dimen.container_item_icon_size)
                                +
                                getResources().getDimension(R.dimen.container_item_padding_TB)
                                        *
                                        2
                )
        );

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setView(subView)
                .setCancelable(true)
                .create();

        dialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                getResources().getString(R.string.alert_close_button),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Closing clears the selection, so the next opening starts without one.
                        selectedCustomColor_id = NO_CUSTOM_COLOR_ID;
                    }
                });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The color fragment is asked to refresh its colors after palette changes made
                // here.
                colorEditFragment.updateColors();
                customColorsDialogActive = false;
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPickerDialog(customColorsContainer, noCustomColorsNote);
            }
        });

        customColors_deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteColorDialog(customColorsContainer, noCustomColorsNote);
            }
        });

        customColors_moveUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveSelectedCustomColorUp(selectedCustomColor_id);
                updateCustomColors(customColorsContainer, noCustomColorsNote);
            }
        });

        customColors_moveDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveSelectedCustomColorDown(selectedCustomColor_id);
                updateCustomColors(customColorsContainer, noCustomColorsNote);
            }
        });

        customColorsContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the grid is built only once this way; later
                // rebuilds go through updateCustomColors.
                customColorsContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setCustomColors(customColorsContainer, noCustomColorsNote);

                // A pending delete dialog is reopened only while a color is still selected,
                // because that dialog deletes selectedCustomColor_id.
                if(deleteColorDialogActive && selectedCustomColor_id != NO_CUSTOM_COLOR_ID){
                    showDeleteColorDialog(customColorsContainer, noCustomColorsNote);
                } else if(colorsPickerDialogActive){
                    showColorPickerDialog(customColorsContainer, noCustomColorsNote);
                }
            }
        });

        dialog.show();
    }

    /**
     * Asks before deleting the selected palette color. On OK the row is deleted, the selection is
     * cleared and the grid is rebuilt. The dialog cannot be cancelled by back or an outside touch,
     * so its flag is cleared only through the buttons.
     */
    private void showDeleteColorDialog(TableLayout customColorsContainer, TextView noCustomColorsNote){
        deleteColorDialogActive = true;

        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setIcon(getResources().getDrawable(R.drawable.button_delete))
                .setTitle(getResources().getString(R.string.alert_delete_custom_color_title))
                .setPositiveButton(
                        getResources().getString(R.string.alert_ok_button),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dbHelper.deleteCustomColor(selectedCustomColor_id);
                                selectedCustomColor_id = -1;
                                updateCustomColors(customColorsContainer, noCustomColorsNote);
                            }
                        }
                )
                .setNegativeButton(
                        getResources().getString(R.string.alert_cancel_button),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }
                )
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        deleteColorDialogActive = false;
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Lays the palette out as a table of square cells sized like the color fragment's swatches,
     * with as many per row as fit and the leftover width split as side padding. It then restores a
     * saved selection, if there is one.
     */
    private void setCustomColors(TableLayout customColorsContainer, TextView noCustomColorsNote) {
        CustomColor[] customColorsArray = dbHelper.getCustomColors();
        int colorsTotal = customColorsArray.length;
        int cellSize;

        if (colorsTotal == 0) {
            noCustomColorsNote.setVisibility(View.VISIBLE);
            return;
        } else {
            noCustomColorsNote.setVisibility(View.GONE);
        }

        int containerWidth = customColorsContainer.getWidth();
        cellSize = colorEditFragment.colorImageWidth;

        // the color fragment is not measured yet, try again a bit later
        if(cellSize==0){
            // Retries every 100 ms until the fragment reports a width.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setCustomColors(customColorsContainer, noCustomColorsNote);
                }
            }, 100);
            return;
        }

        // For example, a 500 px container with 96 px cells gives 5 cells per row. Twelve colors
        // then need 3 rows, and the 20 px left over become 10 px of padding on each side.
        int colorsOnLine = (int) Math.floor((double) containerWidth / (double) cellSize);

        int linesTotal = (int) Math.ceil((double) colorsTotal / (double) colorsOnLine);

        double rest = containerWidth - (colorsOnLine * cellSize);

        int padding = (int) Math.floor(rest / 2);

        customColorsContainer.setPadding(
                padding,
                customColorsContainer.getPaddingTop(),
                padding,
                customColorsContainer.getPaddingBottom()
        );
        int linePlacement = 0;
        int itemsOnThisLine;
        TableRow tr;
        ImageView color;

        // Full rows take colorsOnLine items and reduce the remaining count, and the last row takes
        // what is left, for example 5, 5, then 2 for 12 colors. linePlacement walks the array
        // across all rows.
        for (int line = 0; line < linesTotal; line++) {
            if ((colorsTotal - colorsOnLine) > 0) {
                itemsOnThisLine = colorsOnLine;
                colorsTotal -= itemsOnThisLine;
            } else {
                itemsOnThisLine = colorsTotal;
            }
            tr = new TableRow(ManageContainerActivity.this);
            for (int c = 0; c < itemsOnThisLine; c++) {
                color = createColor(customColorsContainer, customColorsArray[linePlacement], cellSize);
                tr.addView(color);
                linePlacement++;
            }
            customColorsContainer.addView(tr);
        }

        // Without a saved selection, the move and delete buttons stay hidden.
        if(selectedCustomColor_id == NO_CUSTOM_COLOR_ID){
            setCustomColorsToolbarMod(
                    (short) 1
            );
        } else {
            // selectColor toggles, so the id is cleared first; otherwise re-selecting the saved
            // color would deselect it. selectColor returns early on a null color.
            int id = selectedCustomColor_id;
            selectedCustomColor_id = -1;
            selectColor(customColorsContainer, dbHelper.getCustomColor(id));
        }


    }

    /**
     * Builds one swatch: a palette drawable tinted with the color and inset by a border that is a
     * percentage of the cell. For example, a resource value of 10 with 96 px cells gives 9 px,
     * because of integer division. The tag holds the color id so selectColor can find the view
     * again.
     */
    private ImageView createColor(final TableLayout customColorsContainer, final CustomColor customColor, int cellSize){
        int border = getResources().getInteger(R.integer.manage_container_activity_colors_border_size) * cellSize / 100;

        ImageView colorImage = new ImageView(ManageContainerActivity.this);
        Tools.setButtonAnimation(this, colorImage);
        colorImage.setLayoutParams(new TableRow.LayoutParams());
        colorImage.getLayoutParams().width = cellSize;
        colorImage.getLayoutParams().height = cellSize;
        colorImage.setPadding(border, border, border, border);
        colorImage.setImageDrawable(getResources().getDrawable(R.drawable.image_palette_color));

        ImageViewCompat.setImageTintList(
                colorImage,
                ColorStateList.valueOf(Color.parseColor(Tools.getRealColor(ManageContainerActivity.this, customColor.getColor()))
                )
        );

        colorImage.setTag(customColor.getId());
        colorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(customColorsContainer, customColor);
            }
        });

        return colorImage;
    }

    /**
     * Toggles the selection: tapping the selected color clears it, and tapping another color moves
     * the highlight. The highlight is a background in the color itself at alpha 170 of 255, which
     * shows through the swatch's padding.
     */
    private void selectColor(TableLayout customColorsContainer, CustomColor color){
        if(color==null){
            return;
        }

        ImageView colorImage = customColorsContainer.findViewWithTag(color.getId());

        if(selectedCustomColor_id == color.getId()){
            colorImage.setBackground(null);
            selectedCustomColor_id = NO_CUSTOM_COLOR_ID;
            setCustomColorsToolbarMod(
                    (short) 1
            );
        } else {
            // The previous highlight is cleared by finding its view through the id tag.
            if(selectedCustomColor_id != NO_CUSTOM_COLOR_ID){
                ImageView lastSelectedColor = customColorsContainer.findViewWithTag(selectedCustomColor_id);
                lastSelectedColor.setBackground(null);
            }
            selectedCustomColor_id = color.getId();
            colorImage.setBackgroundColor(
                    Color.parseColor(Tools.getRealColor(ManageContainerActivity.this, color.getColor()))
            );
            colorImage.getBackground().setAlpha(170);
            setCustomColorsToolbarMod(
                    (short) 2
            );
        }

    }

    // 1 - no color selected, 2 - a color is selected
    private void setCustomColorsToolbarMod (short mod){
        // Mode values other than 1 and 2 leave the buttons as they are.
        if(mod == 1){
            customColors_deleteButton.setVisibility(View.GONE);
            customColors_moveDownButton.setVisibility(View.GONE);
            customColors_moveUpButton.setVisibility(View.GONE);

        } else if(mod == 2){
            customColors_deleteButton.setVisibility(View.VISIBLE);
            customColors_moveDownButton.setVisibility(View.VISIBLE);
            customColors_moveUpButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the grid from the database, removing the old rows first so they are not duplicated.
     * Before the first layout the width is 0 and nothing happens, which leaves the build to the
     * layout listener.
     */
    private void updateCustomColors (final TableLayout customColorsContainer, final TextView noCustomColorsNote){
        if(customColorsContainer != null && customColorsContainer.getWidth()>0){
            customColorsContainer.removeAllViews();
            setCustomColors(customColorsContainer, noCustomColorsNote);
        }
    }

    /**
     * Lets the user add a color to the palette. A color already in the palette shows a toast and
     * the picker stays open. A new color is appended with the last entry's priority plus one, or 1
     * for an empty palette, and the grid is rebuilt.
     */
    private void showColorPickerDialog(TableLayout customColorsContainer, TextView noCustomColorsNote){
        colorsPickerDialogActive = true;

        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.alert_color_picker, null);
        ColorPickerView colorPickerView = v.findViewById(R.id.colorPickerView);
        BrightnessSlideBar brightnessSlideBar = v.findViewById(R.id.brightnessSliderBar);
        final ImageView icon_sample = v.findViewById(R.id.icon_sample);
        final TextView name_sample = v.findViewById(R.id.name_sample);
        colorPickerView.attachBrightnessSlider(brightnessSlideBar);

        final AlertDialog pickerDialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setView(v)
                .setPositiveButton(
                        getResources().getString(R.string.alert_save_button),
                        null
                )
                .setCancelable(false)
                .create();

        // the positive button is overridden so that the dialog stays open when the color already exists
        pickerDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                Button b = pickerDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CustomColor[] customColorsList = dbHelper.getCustomColors();
                        int lastOrderPriority = 0;

                        // Duplicates are found by comparing the hex strings without regard to
                        // case.
                        for(CustomColor color : customColorsList){
                            if(color
                                    .getColor()
                                    .equalsIgnoreCase(current_color_from_picker)){
                                Toast.makeText(
                                        ManageContainerActivity.this,
                                        getString(R.string.toast_manage_container_color_already_in_palette),
                                        Toast.LENGTH_SHORT
                                ).show();
                                return;
                            }
                        }

                        if(customColorsList.length!=0){
                            lastOrderPriority =
                                    customColorsList[customColorsList.length-1].getOrderPriority();
                        }

                        dbHelper.createCustomColor(
                                current_color_from_picker,
                                lastOrderPriority+1
                        );
                        // The selection is cleared before the rebuild, so no highlight is
                        // restored.
                        selectedCustomColor_id = -1;
                        updateCustomColors(customColorsContainer, noCustomColorsNote);
                        dialog.dismiss();
                    }
                });
            }
        });

        pickerDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        pickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                colorsPickerDialogActive = false;
            }
        });

        pickerDialog.show();


        colorPickerView.setInitialColor(lastPickerColor);

        colorPickerView.setColorListener(new ColorListener() {
            @Override
            public void onColorSelected(int color, boolean fromUser) {
                // The alpha byte is masked off and the rest is printed as six upper-case hex
                // digits, for example 0xFF3366CC becomes "#3366CC".
                current_color_from_picker = String.format("#%06X",
                        0xFFFFFF & color);

                Tools.setImageColor(ManageContainerActivity.this, icon_sample, current_color_from_picker);
                Tools.setTextColor(ManageContainerActivity.this, name_sample, current_color_from_picker);
                name_sample.setText(current_color_from_picker);
                lastPickerColor = color;
            }
        });

    }

    /**
     * Shown only in icon mode and only for a real icon. Type ICON_TYPE_NO_ICON cannot be a
     * favorite.
     */
    public void setFavoritesButtonView(int icon_id, short iconType){
        if(currentToolbarMod!=TOOLBAR_MOD_ICON||
                iconType == Const.ICON_TYPE_NO_ICON){
            tb_favoritesButton.setVisibility(View.GONE);
            return;
        }

        // The star reflects the stored flag, which is why the click handler redraws it after
        // toggling.
        boolean isIconFavorite = dbHelper.isIconFavorite(icon_id, iconType);

        if(isIconFavorite){
            tb_favoritesButton.setImageResource(R.drawable.button_favorite_active);
        } else {
            tb_favoritesButton.setImageResource(R.drawable.button_favorite_inactive);
        }

        tb_favoritesButton.setVisibility(View.VISIBLE);
    }

    /**
     * Only user icons (type ICON_TYPE_USER) can be deleted, and only in icon mode; other modes
     * keep their own delete button.
     */
    public void setDeleteIconButtonView(short iconType){
        if(currentToolbarMod!=TOOLBAR_MOD_ICON){
            return;
        }

        if(iconType == Const.ICON_TYPE_USER){
            tb_deleteButton.setVisibility(View.VISIBLE);

        } else {
            tb_deleteButton.setVisibility(View.GONE);

        }
    }

    /**
     * Writes a readable icon label into the icon fragment's text view, if one is registered. A
     * default icon uses its resource name with "icon_" removed and underscores turned into spaces,
     * for example "icon_red_dragon" becomes "red dragon". A user icon gets a fixed label, or a
     * not-found label when its row is missing.
     */
    private void printIconName(int icon_id, short iconType){
        if(iconName!=null) {
            switch (iconType) {
                // default icon
                case Const.ICON_TYPE_DEFAULT:
                    String iconNameString = dbHelper.getDefaultIcon(icon_id).getIconResourceName();
                    iconNameString = iconNameString.replace("icon_", "");
                    iconNameString = iconNameString.replace("_", " ");

                    iconName.setText(iconNameString);
                    break;
                // no icon
                case Const.ICON_TYPE_NO_ICON:
                    iconName.setText("");
                    break;

                // user icon
                case Const.ICON_TYPE_USER:
                    if(dbHelper.getUserIcon(icon_id)!=null){
                        iconName.setText(
                                getResources().getString(R.string.icon_name_custom_icon)
                        );
                    } else {
                        iconName.setText(
                                getResources().getString(R.string.icon_name_user_icon_not_found)
                        );
                    }

                    break;
            }
        }
    }

    /**
     * Any camera counts, front or back.
     */
    public boolean checkCameraExists() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * Returns, in order, the permissions from wanted that hasPermission reports as not granted.
     */
    private ArrayList findUnAskedPermissions(ArrayList <String> wanted) {
        ArrayList result = new ArrayList();

        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    /**
     * Below API 23 permissions are granted at install time, so this reports true; from API 23 on
     * it asks the system.
     */
    private boolean hasPermission(String permission) {
        if (canAskPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
            }
        }
        return true;
    }

    private boolean canAskPermission() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    /**
     * Takes the photo only when every requested permission is now granted. It checks through
     * hasPermission rather than grantResults, and an empty permissions array, as in an interrupted
     * request, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);

        switch(requestCode){
            case Const.PERMISSION_CAMERA_RESULT:
                permissionsRejected.clear();

                for(String perm : permissions){
                    if(!hasPermission(perm)){
                        permissionsRejected.add(perm);
                    }
                }

                if(permissions.length>0 && permissionsRejected.size()==0){
                    takePhoto();
                }

                break;
        }

    }

    @Override
    public DatabaseHelper getDbHelper() {
        return dbHelper;
    }

    /**
     * Updates the preview only. On save the name is read from this view, except for generators,
     * whose name onGeneratorHasChanged also stores in the container.
     */
    @Override
    public void onNameHasChanged(String newName) {
        name.setText(newName);
    }

    /**
     * The preview line collapses when the description is empty.
     */
    @Override
    public void onDescriptionHasChanged(String newDescription) {
        description.setText(newDescription);

        if(newDescription.length()<1){
            description.setVisibility(View.GONE);
        } else {
            description.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These return the container's stored values, not the preview. For types other than generators
     * they stay at the loaded or empty values while the user types.
     */
    @Override
    public String getName() {
        if(container!=null){
            return container.getName();
        } else {
            return null;
        }
    }

    @Override
    public String getDescription() {
        if(container!=null){
            return container.getDescription();
        } else {
            return null;
        }
    }

    @Override
    public short getMod() {
        return mod;
    }

    @Override
    public void setNameEditFields(AppCompatEditText nameField, AppCompatEditText descriptionField) {
        this.nameEditField = nameField;
        this.descriptionEditField = descriptionField;
    }

    /**
     * Single entry point for icon changes, used by the icon fragment, onCreate, restore and icon
     * deletion. It stores the choice in the container, redraws the preview and updates the icon
     * label and the toolbar's favorite and delete buttons. Default icons take the container's icon
     * color, untinted user icons have any tint cleared, and missing user icons are hidden.
     */
    @Override
    public void onIconSelected(int icon_id, short iconType) {
        container.setIconType(iconType);
        container.setIcon_id(icon_id);

        Tools.setContainerIcon(this, icon, container, dbHelper);

        if(iconType==Const.ICON_TYPE_NO_ICON){
            icon.setVisibility(View.GONE);

        } else if(iconType==Const.ICON_TYPE_DEFAULT){
            Tools.setImageColor(this, icon, container.getIconColor());
            icon.setVisibility(View.VISIBLE);

        } else if(iconType==Const.ICON_TYPE_USER){
            //Escape from crashing if there is no user icon
            if(dbHelper.getUserIcon(icon_id)!=null){
                if(!dbHelper.getUserIcon(icon_id).isTint()){
                    Tools.clearImageColor(icon);
                }

                icon.setVisibility(View.VISIBLE);
            } else {
                Tools.clearImageColor(icon);
                icon.setVisibility(View.GONE);
            }
        }

        printIconName(icon_id, iconType);


        setFavoritesButtonView(icon_id, iconType);

        setDeleteIconButtonView(iconType);

    }

    @Override
    public int getSelectedIcon_id() {
        return container.getIcon_id();
    }

    @Override
    public short getSelectedIconType() {
        return container.getIconType();
    }

    @Override
    public void setIconsList(RecyclerView iconsList) {
        this.iconsList = iconsList;
    }

    @Override
    public void setIconsTagsList(RecyclerView iconsTagsList) {
        this.iconsTagsList = iconsTagsList;
    }

    @Override
    public void setIconNameTextField(TextView tv) {
        iconName = tv;
        printIconName(container.getIcon_id(), container.getIconType());
    }

    /**
     * The color is stored for every icon type, but only default icons and user icons saved as
     * tintable are tinted; other icons keep their own colors.
     */
    @Override
    public void onIconColorSelected(String iconColor) {
        container.setIconColor(iconColor);

        if(container.getIconType() == Const.ICON_TYPE_DEFAULT){
            Tools.setImageColor(this, icon, container.getIconColor());

        } else if(container.getIconType() == Const.ICON_TYPE_USER){
            if(dbHelper.getUserIcon(container.getIcon_id())!=null &&
                    dbHelper.getUserIcon(container.getIcon_id()).isTint()){
                Tools.setImageColor(this, icon, container.getIconColor());
            }
        }
    }

    @Override
    public void onNameColorSelected(String nameColor) {
        container.setNameColor(nameColor);

        Tools.setTextColor(this, name, container.getNameColor());
    }

    @Override
    public void onDescriptionColorSelected(String descriptionColor) {
        container.setDescriptionColor(descriptionColor);

        Tools.setTextColor(this, description, container.getDescriptionColor());
    }

    @Override
    public String getSelectedIconColor() {
        return container.getIconColor();
    }

    @Override
    public String getSelectedNameColor() {
        return container.getNameColor();
    }

    @Override
    public String getSelectedDescriptionColor() {
        return container.getDescriptionColor();
    }

    /**
     * These return the colors captured in onCreate, or restored from instance state, and edits
     * never change them.
     */
    @Override
    public String getStartIconColor() {
        return iconColorOnStart;
    }

    @Override
    public String getStartNameColor() {
        return nameColorOnStart;
    }

    @Override
    public String getStartDescriptionColor() {
        return descriptionColorOnStart;
    }

    @Override
    public void setColorEditFragment(ContainerColorEditFragment fragment) {
        colorEditFragment = fragment;
    }

    /**
     * Applies a saved style. The icon is replaced only when the style has one (type other than
     * ICON_TYPE_NO_ICON). The three colors are always replaced.
     */
    @Override
    public void setStyle(int style_id) {
        ContainerStyle style = dbHelper.getSubjectStyle(style_id);

        if(style.getIconType() != Const.ICON_TYPE_NO_ICON){
            container.setIconType(style.getIconType());
            container.setIcon_id(style.getIcon_id());
        }

        // From here on the icon shown is the container's icon, whether or not the style replaced
        // it.
        short iconType = container.getIconType();
        int icon_id = container.getIcon_id();

        Tools.setContainerIcon(this, icon, container, dbHelper);

        if(iconType==Const.ICON_TYPE_NO_ICON){
            icon.setVisibility(View.GONE);

        } else if(iconType==Const.ICON_TYPE_DEFAULT){
            icon.setVisibility(View.VISIBLE);

        } else if(iconType==Const.ICON_TYPE_USER){
            //Escape from crashing if there is no user icon
            if(dbHelper.getUserIcon(icon_id)!=null && !dbHelper.getUserIcon(icon_id).isTint()){
                Tools.clearImageColor(icon);
            }

            if(dbHelper.getUserIcon(icon_id)!=null){
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
        }

        printIconName(icon_id, iconType);

        // Only default icons are tinted here; user icons are not re-tinted by this call.
        container.setIconColor(style.getIconColor());
        if(iconType==Const.ICON_TYPE_DEFAULT){
            Tools.setImageColor(ManageContainerActivity.this, icon, container.getIconColor());
        }

        container.setNameColor(style.getNameColor());
        Tools.setTextColor(ManageContainerActivity.this, name, container.getNameColor());

        container.setDescriptionColor(style.getDescriptionColor());
        Tools.setTextColor(ManageContainerActivity.this, description, container.getDescriptionColor());

        // The color fragment is refreshed after the three colors change.
        colorEditFragment.updateColors();

    }

    /**
     * Returns the live list, so changes made through it are seen here directly. styleSelected then
     * picks the toolbar mode from its size.
     */
    @Override
    public ArrayList<Integer> getSelectedStyles() {
        return selectedStyles;
    }

    /**
     * Zero, one, or more selected styles map to the normal, single-select and multiple-select
     * toolbars.
     */
    @Override
    public void styleSelected() {
        if(selectedStyles.size()==0){
            setToolbarMod(TOOLBAR_MOD_STYLE_NORMAL);

        } else if(selectedStyles.size()==1){
            setToolbarMod(TOOLBAR_MOD_STYLE_SINGLE_SELECT);

        } else {
            setToolbarMod(TOOLBAR_MOD_STYLE_MULTIPLE_SELECT);
        }

    }

    @Override
    public void setStylesList(RecyclerView stylesList) {
        this.stylesList = stylesList;
    }

    /**
     * Called by the generator fragment with newly chosen ids and texts; when all four ids equal
     * the container's, nothing changes. Otherwise the name gets a parenthesised suffix for "male"
     * or "female", and other values get none. The description gets " || " plus info unless the
     * option is "no_options", and the texts and ids go into the container and preview. For
     * example, "Elf" with sex "female" becomes "Elf (" plus the female suffix plus ")".
     */
    @Override
    public void onGeneratorHasChanged(String description, String name, String info, String setting_id, String russ_id, String option_id, String sex) {
        if(((SubjectGenerator)container).getSetting_id().equals(setting_id)&&
                ((SubjectGenerator)container).getRuss_id().equals(russ_id)&&
                ((SubjectGenerator)container).getOption_id().equals(option_id)&&
                ((SubjectGenerator)container).getSex().equals(sex)){
            return;
        } else {
            if(sex.equals("male")){
                name += " ("+getString(R.string.subject_generator_sex_suffix_male)+")";
            } else if(sex.equals("female")){
                name += " ("+getString(R.string.subject_generator_sex_suffix_female)+")";
            }

            if(!option_id.equals("no_options")){
                description += " || "+info;
            }
            // Unlike the other types, a generator's texts are written into the container at once,
            // because its save dialog reads them from there.
            container.setName(name);
            onNameHasChanged(name);
            container.setDescription(description);
            onDescriptionHasChanged(description);
            ((SubjectGenerator)container).setSetting_id(setting_id);
            ((SubjectGenerator)container).setRuss_id(russ_id);
            ((SubjectGenerator)container).setOption_id(option_id);
            ((SubjectGenerator)container).setSex(sex);
        }
    }

    /**
     * This cast is valid only for generator containers.
     */
    @Override
    public SubjectGenerator getCurrentGenerator() {
        return (SubjectGenerator) container;
    }

    /**
     * The getter and setter pairs below let the generator fragment keep its spinner positions, sex
     * button state and last generated texts in the activity, which saves them across recreation.
     */
    @Override
    public int getLastSettingPosition() {
        return lastSettingPosition;
    }

    @Override
    public int getLastRussPosition() {
        return lastRussPosition;
    }

    @Override
    public int getLastOptionPosition() {
        return lastOptionPosition;
    }

    @Override
    public String getSexButtonState() {
        return sexButtonState;
    }

    @Override
    public String getLastGeneratedName() {
        return lastGeneratedName;
    }

    @Override
    public String getLastGeneratedNameMeaning() {
        return lastGeneratedNameMeaning;
    }

    @Override
    public String getLastGeneratedNameInfo() {
        return lastGeneratedNameInfo;
    }


    @Override
    public void setLastSettingPosition(int position) {
        lastSettingPosition = position;
    }

    @Override
    public void setLastRussPosition(int position) {
        lastRussPosition = position;
    }

    @Override
    public void setLastOptionPosition(int position) {
        lastOptionPosition = position;
    }

    @Override
    public void setSexButtonState(String state) {
        sexButtonState = state;
    }

    @Override
    public void setLastGeneratedName(String name) {
        lastGeneratedName = name;
    }

    @Override
    public void setLastGeneratedNameMeaning(String meaning) {
        lastGeneratedNameMeaning = meaning;
    }

    @Override
    public void setLastGeneratedNameInfo(String info) {
        lastGeneratedNameInfo = info;
    }

}
