/*
 * Shows a grid of icons the user picks from, filtered by a tag list or by a search field, for a
 * host activity that must implement OnIconSelectListener. onAttach takes the host as listener, and
 * onCreateView hands it the grid, tag list and name field and borrows its DatabaseHelper.
 * onCreateView also picks the starting tag from the host's current selection, and
 * onViewStateRestored then loads the matching icons. The grid's column count and icon size can
 * only be worked out once a layout pass gives the grid's width, so setIconsList holds back
 * building its adapter until a layout manager exists.
 */
package com.velvetro.rpgnotes.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.adapter.IconTagsListAdapter;
import com.velvetro.rpgnotes.adapter.IconsListAdapter;
import com.velvetro.rpgnotes.data.DefaultIcon;
import com.velvetro.rpgnotes.data.Icon;
import com.velvetro.rpgnotes.data.UserIcon;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

public class ContainerIconEditFragment extends Fragment
{
    private DatabaseHelper dbHelper;

    private static final int LAYOUT = R.layout.fragment_icon_select;

    /**
     * Current tag, -1 until onCreateView picks one. onViewStateRestored treats 0 as favourites and
     * 2 as search mode, and sends any other value to getIconsByTag. Each new IconsListAdapter gets
     * a copy of it.
     */
    public int activeIconTag_id = -1;

    private View creditsBackground;

    private RecyclerView iconsList;

    private TextView iconsListNote;

    private EditText iconsSearchField;

    private RecyclerView tagsList;

    private TextView iconName;

    private TextView creditsLink;

    /**
     * True from showCreditsDialog until the dialog is dismissed. It is saved in the bundle so the
     * dialog can be reopened after recreation.
     */
    private boolean creditsDialogActive;

    private AlertDialog creditsDialog;

    /**
     * Both are set by setIconsListLayoutManager and passed to every IconsListAdapter. They are
     * zero until the first layout pass of the grid.
     */
    private int iconPadding;

    private int iconSize;

    OnIconSelectListener onIconSelectListener;

    /**
     * Contract the host activity must fulfil. It reports the current selection, supplies the
     * database helper, receives the views this fragment inflates and is told when an icon is
     * chosen.
     */
    public interface OnIconSelectListener
    {
        short getSelectedIconType();
        int getSelectedIcon_id();

        DatabaseHelper getDbHelper();

        void onIconSelected(int iconId, short iconType);

        void setIconsList(RecyclerView iconsList);

        void setIconNameTextField(TextView iconName);

        void setIconsTagsList(RecyclerView tagsList);
    }

    public static ContainerIconEditFragment getInstance()
    {
        Bundle args = new Bundle();
        ContainerIconEditFragment fragment = new ContainerIconEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            // A host that does not implement the interface fails here with a ClassCastException
            // that names the context.
            onIconSelectListener = (OnIconSelectListener) context;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(context.toString() + " must implement OnIconSelectListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(LAYOUT, container, false);

        iconsList = view.findViewById(R.id.iconsList);
        tagsList = view.findViewById(R.id.tagsList);
        iconsListNote = view.findViewById(R.id.iconsListNote);
        creditsBackground = view.findViewById(R.id.creditsBackground);
        Tools.setViewBackgroundToColorContainerToPreventBug(getActivity().getApplicationContext(), creditsBackground);
        iconsSearchField = view.findViewById(R.id.iconsSearchField);
        iconName = view.findViewById(R.id.iconName);
        creditsLink = view.findViewById(R.id.creditsLink);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), creditsLink);

        // Sets the magnifier drawable on the search field after the first layout pass, sized at
        // 1.5 times the empty-list note text dimension. The listener removes itself so this runs
        // only once.
        iconsSearchField.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                iconsSearchField.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Drawable searchIcon = getActivity().getApplicationContext().getResources().getDrawable(R.drawable.image_magnifying_glass);
                int searchIconSize = (int)(1.5*getActivity().getApplicationContext().getResources().getDimension(R.dimen.common_list_is_empty_note_text_size));
                searchIcon.setBounds(0, 0, searchIconSize, searchIconSize);
                iconsSearchField.setCompoundDrawables(null, null, searchIcon, null);
            }
        });

        onIconSelectListener.setIconNameTextField(iconName);

        iconsListNote.setVisibility(View.GONE);
        // The note is hidden until a search finds nothing, and its height is one icon so it takes
        // up one grid row.
        iconsListNote.setHeight((int)getActivity().getApplicationContext().getResources().getDimension(R.dimen.container_item_icon_size));
        onIconSelectListener.setIconsList(iconsList);

        onIconSelectListener.setIconsTagsList(tagsList);

        // dbHelper has to be assigned before the tag choice below and before setTagsList, because
        // both read from it.
        dbHelper = onIconSelectListener.getDbHelper();

        // Hidden until tag 2 is active. Every keystroke reruns the database search through
        // setIconSearchList.
        iconsSearchField.setVisibility(View.GONE);
        iconsSearchField.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
            { }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count)
            {
                setIconSearchList(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable)
            { }
        });

        creditsLink.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showCreditsDialog();
            }
        });

        // Picks the starting tag from the current selection. Type ICON_TYPE_NO_ICON opens
        // favourites. For type ICON_TYPE_USER, favourite gives 0, tinted gives 3 and anything else
        // gives 1. For type ICON_TYPE_DEFAULT, favourite gives 0, otherwise the icon's first tag
        // from the database. Any other type leaves -1.
        short selectedIconType = onIconSelectListener.getSelectedIconType();

        if(selectedIconType == Const.ICON_TYPE_NO_ICON)
        {
            activeIconTag_id = 0;
        }
        else if(selectedIconType == Const.ICON_TYPE_USER)
        {
            UserIcon userIcon = dbHelper.getUserIcon(onIconSelectListener.getSelectedIcon_id());
            if(userIcon.isFavorite())
            {
                activeIconTag_id = 0;
            }
            else if(userIcon.isTint())
            {
                activeIconTag_id = 3;
            }
            else
            {
                activeIconTag_id = 1;
            }
        }
        else if(selectedIconType == Const.ICON_TYPE_DEFAULT)
        {
            DefaultIcon defaultIcon = dbHelper.getDefaultIcon(onIconSelectListener.getSelectedIcon_id());
            if(defaultIcon.isFavorite())
            {
                activeIconTag_id = 0;
            }
            else
            {
                activeIconTag_id = dbHelper.getFirstTagOfIcon(onIconSelectListener.getSelectedIcon_id());
            }
        }

        // The grid has no width until it has been laid out, so the layout manager is created on
        // the first layout pass.
        iconsList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                iconsList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setIconsListLayoutManager(iconsList.getWidth());
            }
        });
        setTagsList();

        return view;
    }

    @Override
    public void onDestroyView()
    {
        // The dismiss listener is cleared before dismissing, so closing the dialog along with the
        // view leaves creditsDialogActive unchanged.
        if(creditsDialog != null)
        {
            creditsDialog.setOnDismissListener(null);
            creditsDialog.dismiss();
            creditsDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // The search text is stored only when it is not empty. The tag and the dialog flag are
        // always stored.
        if(iconsSearchField != null)
        {
            if (iconsSearchField.getText().length() > 0)
            {
                outState.putString("iconsSearchField", iconsSearchField.getText().toString());
            }
        }
        outState.putInt("activeIconTag_id", activeIconTag_id);
        outState.putBoolean("creditsDialogActive", creditsDialogActive);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState)
    {
        super.onViewStateRestored(savedInstanceState);
        // On a fresh start search mode only shows the field, and the list stays unset until the
        // user types. On restore the saved tag replaces the one chosen in onCreateView, and the
        // saved search text is run again.
        if(savedInstanceState == null)
        {
            if(activeIconTag_id == 0)
            {
                setIconsList(dbHelper.getFavoritesIcons());
            }
            else if(activeIconTag_id == 2)
            {
                iconsSearchField.setVisibility(View.VISIBLE);
            }
            else
            {
                setIconsList(dbHelper.getIconsByTag(activeIconTag_id));
            }
        }
        else
        {
            activeIconTag_id = savedInstanceState.getInt("activeIconTag_id");
            if(activeIconTag_id == 0)
            {
                setIconsList(dbHelper.getFavoritesIcons());
            }
            else if(activeIconTag_id == 2)
            {
                iconsSearchField.setVisibility(View.VISIBLE);
                if(savedInstanceState.containsKey("iconsSearchField"))
                {
                    setIconSearchList(savedInstanceState.getString("iconsSearchField"));
                }
            }
            else
            {
                setIconsList(dbHelper.getIconsByTag(activeIconTag_id));
            }
            if(savedInstanceState.getBoolean("creditsDialogActive"))
            {
                showCreditsDialog();
            }
        }
    }

    private void showCreditsDialog()
    {
        // The credits text gets LinkMovementMethod so the links inside it respond to taps.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.item_credits, null);
        TextView creditsText = dialogView.findViewById(R.id.creditsText);
        creditsText.setMovementMethod(LinkMovementMethod.getInstance());
        // The flag is set before the dialog is shown, and only the dismiss listener clears it
        // again. The OK button adds nothing beyond the dialog's own dismissal.
        creditsDialogActive = true;
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog);
        creditsDialog = dialog.setView(dialogView)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    { }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener()
                {
                    @Override
                    public void onDismiss(DialogInterface dialog)
                    {
                        creditsDialogActive = false;
                    }
                })
                .setCancelable(true)
                .create();
        creditsDialog.show();
    }

    public void setIconSearchList(String searchText)
    {
        // Surrounding spaces are trimmed and inner spaces become underscores, so " red sword " is
        // searched as "red_sword". The database is still queried when the text is empty, but that
        // result is replaced by an empty array.
        searchText = searchText.trim().replaceAll(" ", "_");
        DefaultIcon[] _iconsList = dbHelper.getSearchedIcons(searchText);

        if(searchText.length() > 0)
        {
            // A search that finds nothing shows the "no icons found" note over an empty grid.
            // Clearing the field hides the note and empties the grid.
            if(_iconsList.length == 0)
            {
                iconsListNote.setText(getActivity().getApplicationContext().getResources().getString(R.string.no_icons_found_note));
                iconsListNote.setVisibility(View.VISIBLE);
            }
            else
            {
                iconsListNote.setVisibility(View.GONE);
            }
            setIconsList(_iconsList);
        }
        else
        {
            _iconsList=new DefaultIcon[0];
            iconsListNote.setVisibility(View.GONE);
            setIconsList(_iconsList);
        }
    }

    private void setTagsList()
    {
        tagsList.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        // The tag adapter receives this fragment, the database helper and the search field, so the
        // tag list can switch tags and show the search field.
        IconTagsListAdapter iconTagsListAdapter = new IconTagsListAdapter(getActivity().getApplicationContext(), dbHelper.getGroupedIconTags(true), ContainerIconEditFragment.this, tagsList, dbHelper, iconsSearchField);
        tagsList.setAdapter(iconTagsListAdapter);
    }

    // Picks an icon size between 80% and 120% of the default so that the grid row wastes as little width as possible
    private void setIconsListLayoutManager(int recyclerWidth)
    {
        // Base cell size is the icon dimension plus 6% padding on each side. With a 100 px icon
        // the padding is 6, the cell 112, the minimum 89 and the maximum 134.
        int elementSizePixels = (int)getActivity().getApplicationContext().getResources().getDimension(R.dimen.container_item_icon_size);
        iconPadding = (int) (0.06*elementSizePixels);
        elementSizePixels+=(2*iconPadding);
        int minElementSizePixels = (int)(0.8*elementSizePixels);
        int maxElementSizePixels = (int)(1.2*elementSizePixels);
        int recyclerWidthInPixelsWithoutPaddings=recyclerWidth-iconsList.getPaddingLeft()-iconsList.getPaddingRight();

        int _spanCount = 0;
        int remainder=recyclerWidthInPixelsWithoutPaddings;
        // The loop counts whole cells while the leftover is strictly larger than a cell. For a
        // width of 1000 and a 112 cell it counts 8 and leaves 104.
        while(remainder>elementSizePixels)
        {
            remainder-=elementSizePixels;
            _spanCount++;
        }

        boolean smallerSizeFound = false;
        int alternateSize = elementSizePixels;
        int alternateRemainder;
        // Shrinking is tried only when the leftover exceeds half a cell. It steps the size down
        // until one more column fits: width 1000 gives 9 columns at 111.
        if(remainder>(elementSizePixels/2))
        {
            for(int possibleSize = alternateSize; possibleSize>minElementSizePixels; possibleSize--)
            {
                alternateRemainder = recyclerWidthInPixelsWithoutPaddings;
                int possibleSpanCount = 0;
                while(alternateRemainder>possibleSize)
                {
                    alternateRemainder-=possibleSize;
                    possibleSpanCount++;
                }

                if(possibleSpanCount>_spanCount)
                {
                    smallerSizeFound=true;
                    _spanCount=possibleSpanCount;
                    alternateSize=possibleSize;
                    break;
                }
            }
        }

        if(smallerSizeFound)
        {
            elementSizePixels = alternateSize;
        }
        else
        {
            // Otherwise the cell grows until the current column count would overflow the width.
            // For a width of 950, 8 columns at 112 leave 54, and the size grows to 118 because 8
            // times 119 is 952. When no size overflows, the maximum is used.
            int expandedSize = maxElementSizePixels;
            for(int possibleSize = elementSizePixels; possibleSize<maxElementSizePixels; possibleSize++)
            {
                if(_spanCount*possibleSize>recyclerWidthInPixelsWithoutPaddings)
                {
                    expandedSize = possibleSize-1;
                    break;
                }
            }
            elementSizePixels = expandedSize;
        }

        iconSize = elementSizePixels;

        // The column count is recomputed from the chosen size, for example 950 / 118 = 8.
        int spanCount = recyclerWidthInPixelsWithoutPaddings/elementSizePixels;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(), spanCount);
        iconsList.setLayoutManager(gridLayoutManager);
    }

    public void setIconsList(Icon[] _icons)
    {
        // A null layout manager means the first layout pass has not yet set the sizes. Building
        // the adapter then waits for the next layout pass, and it reads activeIconTag_id at that
        // later time.
        RecyclerView.LayoutManager layoutManager = iconsList.getLayoutManager();
        if(layoutManager != null)
        {
            IconsListAdapter iconsListAdapter = new IconsListAdapter(getActivity().getApplicationContext(), _icons, activeIconTag_id, onIconSelectListener, iconsList, dbHelper, iconsListNote, iconSize, iconPadding);
            iconsList.setAdapter(iconsListAdapter);
        }
        else
        {
            iconsList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
            {
                @Override
                public void onGlobalLayout()
                {
                    iconsList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    IconsListAdapter iconsListAdapter = new IconsListAdapter(getActivity().getApplicationContext(), _icons, activeIconTag_id, onIconSelectListener, iconsList, dbHelper, iconsListNote, iconSize, iconPadding);
                    iconsList.setAdapter(iconsListAdapter);
                }
            });
        }
    }
}
