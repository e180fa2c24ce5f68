/*
 * Lets the user pick three colors (icon, name and description) from three identical palettes. Each
 * palette holds the named default colors followed by the custom colors stored in the database. The
 * host implements OnColorSelectListener: it supplies the start colors, the current selections and
 * the database helper, and it receives every pick. onCreateView waits for the first layout pass so
 * the container width is known, then setColorsPalettes builds rows of square swatches in all three
 * tables and wires the add and set buttons. Picking a swatch highlights it, reports it to the host
 * and recomputes which buttons show. Adding a custom color stores the start color and rebuilds the
 * palettes through updateColors.
 */
package com.velvetro.rpgnotes.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.data.CustomColor;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

public class ContainerColorEditFragment extends Fragment {

    /**
     * Set in onAttach; all palette data and every selection callback go through it.
     */
    OnColorSelectListener onColorSelectListener;

    /**
     * The swatch currently highlighted in each palette; selectColor clears the previous one's
     * background before marking a new one.
     */
    private ImageView selectedIconColorImage, selectedNameColorImage, selectedDescriptionColorImage;
    private ImageButton iconColorAddButton, nameColorAddButton, descriptionColorAddButton, iconColorSetButton, nameColorSetButton, descriptionColorSetButton;

    TableLayout iconColorsContainer;
    TableLayout nameColorsContainer;
    TableLayout descriptionColorsContainer;

    //Command values
    private final static short ICON_PALETTE = 0,
            NAME_PALETTE = 1,
            DESCRIPTION_PALETTE = 2;

    public ContainerColorEditFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            onColorSelectListener = (OnColorSelectListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnColorSelectListener");
        }
    }

    //Host interface
    public interface OnColorSelectListener {
        void onIconColorSelected(String iconColor);
        void onNameColorSelected(String nameColor);
        void onDescriptionColorSelected(String descriptionColor);
        String getStartIconColor();
        String getStartNameColor();
        String getStartDescriptionColor();
        String getSelectedIconColor();
        String getSelectedNameColor();
        String getSelectedDescriptionColor();
        DatabaseHelper getDbHelper();
        void setColorEditFragment(ContainerColorEditFragment containerColorEditFragment);
    }

    //Static content
    private final static int LAYOUT = R.layout.fragment_icon_color_select;

    //Fragment Creator
    public static ContainerColorEditFragment getInstance() {

        Bundle args = new Bundle();

        ContainerColorEditFragment fragment = new ContainerColorEditFragment();
        fragment.setArguments(args);

        return fragment;
    }

    //On create view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LAYOUT, container, false);

        // Re-registers with the host each time the view is created.
        onColorSelectListener.setColorEditFragment(this);

        //Set layouts background
        Tools.setViewBackgroundToColorContainerToPreventBug(getActivity().getApplicationContext(), view.findViewById(R.id.iconColorText));
        Tools.setViewBackgroundToColorContainerToPreventBug(getActivity().getApplicationContext(), view.findViewById(R.id.nameColorText));
        Tools.setViewBackgroundToColorContainerToPreventBug(getActivity().getApplicationContext(), view.findViewById(R.id.descriptionColorText));
        iconColorAddButton = view.findViewById(R.id.iconColorAddButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), iconColorAddButton);
        nameColorAddButton = view.findViewById(R.id.nameColorAddButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), nameColorAddButton);
        descriptionColorAddButton = view.findViewById(R.id.descriptionColorAddButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), descriptionColorAddButton);
        iconColorSetButton = view.findViewById(R.id.iconColorSetButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), iconColorSetButton);
        nameColorSetButton = view.findViewById(R.id.nameColorSetButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), nameColorSetButton);
        descriptionColorSetButton = view.findViewById(R.id.descriptionColorSetButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), descriptionColorSetButton);
        iconColorsContainer = view.findViewById(R.id.iconColorsContainer);
        nameColorsContainer = view.findViewById(R.id.nameColorsContainer);
        descriptionColorsContainer = view.findViewById(R.id.descriptionColorsContainer);

        //View tree observer
        iconColorsContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                iconColorsContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                setColorsPalettes(iconColorsContainer.getWidth());
            }
        });

        return view;
    }

    //Update colors
    public void updateColors() {
        // No-op before the view exists or before its first layout, since the layout listener will
        // build the palettes then.
        if (iconColorsContainer != null && iconColorsContainer.getWidth() > 0) {
            // All three tables are cleared first; otherwise the rebuilt rows would be appended
            // after the old ones.
            iconColorsContainer.removeAllViews();
            nameColorsContainer.removeAllViews();
            descriptionColorsContainer.removeAllViews();

            setColorsPalettes(iconColorsContainer.getWidth());
        }
    }

    /**
     * Default names followed by custom color values, filled in setColorsPalettes; createColor
     * reads its swatch color by index from here.
     */
    private String[] colors;

    //Default colors
    public String[] defaultColors = {"paletteColor_default", "paletteColor_01", "paletteColor_02", "paletteColor_03", "paletteColor_04", "paletteColor_05", "paletteColor_06", "paletteColor_07", "paletteColor_08", "paletteColor_09", "paletteColor_10", "paletteColor_11", "paletteColor_12", "paletteColor_13", "paletteColor_14", "paletteColor_15", "paletteColor_16", "paletteColor_17", "paletteColor_18", "paletteColor_19", "paletteColor_20", "paletteColor_21", "paletteColor_22", "paletteColor_23", "paletteColor_24", "paletteColor_25", "paletteColor_26", "paletteColor_27", "paletteColor_28", "paletteColor_29", "paletteColor_30", "paletteColor_31", "paletteColor_32", "paletteColor_33", "paletteColor_34", "paletteColor_35"};

    /**
     * Side length of a square swatch in pixels, recomputed on every build.
     */
    public int colorImageWidth;

    //Set colors
    private void setColorsPalettes(int viewWidth) {
        // Only the default count drives the column choice; custom colors are ignored here.
        int colorsAmount = defaultColors.length;

        // Starting swatch size is half the container icon size.
        colorImageWidth = (int) (getResources().getDimension(R.dimen.container_item_icon_size) * 0.5);

        int columnsAmount = (int) Math.round((double) viewWidth / colorImageWidth);

        // Searches outward from the estimate for a column count that divides the default count
        // evenly, trying +amount before -amount at each step. On success the swatch is widened to
        // fill the width. For example, with width 1000 and swatch 48 the estimate is round(20.83)
        // = 21. The checks 21, 22/20 and 23/19 fail, then 18 divides 36, giving 18 columns and
        // swatch floor(1000 / 18) = 55. If nothing divides, the estimate and the swatch size stay
        // as they are.
        for (int amount = 0; amount < columnsAmount - 1; amount++) {
            if (colorsAmount % (columnsAmount + amount) == 0) {
                columnsAmount += amount;

                colorImageWidth = (int) Math.floor((double) viewWidth / columnsAmount);

                break;
            }
            if (colorsAmount % (columnsAmount - amount) == 0) {
                columnsAmount -= amount;

                colorImageWidth = (int) Math.floor((double) viewWidth / columnsAmount);

                break;
            }
        }

        //Colors
        CustomColor[] customColors = onColorSelectListener.getDbHelper().getCustomColors();

        // Custom colors follow the defaults in the order getCustomColors returns them.
        colors = new String[defaultColors.length + customColors.length];

        System.arraycopy(defaultColors, 0, colors, 0, defaultColors.length);

        for (int i = 0; i < customColors.length; i++) {
            colors[defaultColors.length + i] = customColors[i].getColor();
        }

        int colorsLeft = colors.length;

        // For example, 36 defaults plus 2 custom colors with 18 columns gives ceil(38 / 18) = 3
        // rows, the last holding 2 swatches.
        int rows = (int) Math.ceil((double) colorsLeft / columnsAmount);

        // Running index into colors across all rows, defaults included.
        int customColorsPlace = 0;

        //Fill the palettes row by row
        for (int row = 0; row < rows; row++) {
            int tempColumnAmount;

            // Full rows consume columnsAmount colors; the final row takes whatever remains,
            // including an exact full row.
            if (colorsLeft - columnsAmount > 0) {
                colorsLeft = colorsLeft - columnsAmount;

                tempColumnAmount = columnsAmount;
            } else {
                tempColumnAmount = colorsLeft;
            }

            TableRow iconColorRow = new TableRow(requireActivity().getApplicationContext());
            TableRow nameColorRow = new TableRow(requireActivity().getApplicationContext());
            TableRow descriptionColorRow = new TableRow(requireActivity().getApplicationContext());

            for (int column = 0; column < tempColumnAmount; column++) {
                // Case-insensitive match against the host's current selection for each palette; a
                // match is highlighted while building. The host's getters must not return null
                // here.
                boolean isIconColorSelected = onColorSelectListener.getSelectedIconColor().equalsIgnoreCase(colors[customColorsPlace]),
                        isNameColorSelected = onColorSelectListener.getSelectedNameColor().equalsIgnoreCase(colors[customColorsPlace]),
                        isDescriptionColorSelected = onColorSelectListener.getSelectedDescriptionColor().equalsIgnoreCase(colors[customColorsPlace]);

                // The same color index yields one swatch in each palette, each tagged with its own
                // palette code.
                iconColorRow.addView(createColor(customColorsPlace, colorImageWidth, isIconColorSelected, ICON_PALETTE));
                nameColorRow.addView(createColor(customColorsPlace, colorImageWidth, isNameColorSelected, NAME_PALETTE));
                descriptionColorRow.addView(createColor(customColorsPlace, colorImageWidth, isDescriptionColorSelected, DESCRIPTION_PALETTE));

                customColorsPlace++;
            }

            iconColorsContainer.addView(iconColorRow);
            nameColorsContainer.addView(nameColorRow);
            descriptionColorsContainer.addView(descriptionColorRow);
        }

        //Set the buttons behavior
        iconColorAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomColor[] customColors = onColorSelectListener.getDbHelper().getCustomColors();

                // Stores the host's start icon color as a new custom color. Its order priority is
                // one more than that of the last returned color, or 1 when none exist, so the last
                // element is taken as the highest priority.
                onColorSelectListener.getDbHelper().createCustomColor(onColorSelectListener.getStartIconColor(), (customColors.length == 0 ? 0 : customColors[customColors.length - 1].getOrderPriority()) + 1);

                //Update the colors palette
                updateColors();

                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast_manage_container_color_added), Toast.LENGTH_SHORT).show();
            }
        });

        iconColorSetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-selects the start color with no swatch: no highlight is drawn, but the host
                // is notified and the buttons are refreshed.
                selectColor(onColorSelectListener.getStartIconColor(), null, ICON_PALETTE);
            }
        });

        nameColorAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomColor[] customColors = onColorSelectListener.getDbHelper().getCustomColors();

                onColorSelectListener.getDbHelper().createCustomColor(onColorSelectListener.getStartNameColor(), (customColors.length == 0 ? 0 : customColors[customColors.length - 1].getOrderPriority()) + 1);

                //Update the colors palette
                updateColors();

                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast_manage_container_color_added), Toast.LENGTH_SHORT).show();
            }
        });

        nameColorSetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectColor(onColorSelectListener.getStartNameColor(), null, NAME_PALETTE);
            }
        });

        descriptionColorAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomColor[] customColors = onColorSelectListener.getDbHelper().getCustomColors();

                onColorSelectListener.getDbHelper().createCustomColor(onColorSelectListener.getStartDescriptionColor(), (customColors.length == 0 ? 0 : customColors[customColors.length - 1].getOrderPriority()) + 1);

                //Update the colors palette
                updateColors();

                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast_manage_container_color_added), Toast.LENGTH_SHORT).show();
            }
        });

        descriptionColorSetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectColor(onColorSelectListener.getStartDescriptionColor(), null, DESCRIPTION_PALETTE);
            }
        });

        // Button visibility is computed after the palettes exist and the listeners are set.
        setNotIncludedColorsButtons();
    }

    //New color creator
    private ImageView createColor(final int customColorsPlace, int colorImageWidth, boolean selectColor, final short palette) {
        // Padding is a percentage of the swatch width taken from an integer resource, in integer
        // math; for example 10 * 55 / 100 = 5.
        int padding = getResources().getInteger(R.integer.manage_container_activity_colors_border_size) * colorImageWidth / 100;

        final String color = colors[customColorsPlace];
        ImageView colorImage = new ImageView(requireActivity().getApplicationContext());
        Tools.setButtonAnimation(requireActivity().getApplicationContext(), colorImage);
        colorImage.setLayoutParams(new TableRow.LayoutParams());

        ViewGroup.LayoutParams lp = colorImage.getLayoutParams();
        // lp and getLayoutParams() are the same object, so width and height both become the swatch
        // size and the swatch is square.
        colorImage.getLayoutParams().width = colorImageWidth;
        lp.height = colorImageWidth;
        colorImage.setPadding(padding, padding, padding, padding);
        colorImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.image_palette_color));
        // The tint comes from Tools.getRealColor; Color.parseColor throws IllegalArgumentException
        // on a string it cannot parse.
        ImageViewCompat.setImageTintList(colorImage,
                ColorStateList.valueOf(Color.parseColor(
                        Tools.getRealColor(requireActivity().getApplicationContext(), color))));

        colorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectColor(color, colorImage, palette);
            }
        });

        // A preselected swatch goes through selectColor during the build, which also calls the
        // host with the same color and refreshes the buttons.
        if (selectColor) {
            selectColor(color, colorImage, palette);
        }

        return colorImage;
    }

    //Set buttons visibility
    private void setNotIncludedColorsButtons() {
        // Decides, for each start color, whether it is already offered: a name containing
        // "paletteColor" counts as a default, and anything else is compared with the stored custom
        // colors.
        CustomColor[] customColors = onColorSelectListener.getDbHelper().getCustomColors();

        boolean isIconColorInDefault = onColorSelectListener.getStartIconColor().contains("paletteColor"),
                isNameColorInDefault = onColorSelectListener.getStartNameColor().contains("paletteColor"),
                isDescriptionColorInDefault = onColorSelectListener.getStartDescriptionColor().contains("paletteColor");

        for (CustomColor customColor : customColors) {
            if (!isIconColorInDefault) {
                if (onColorSelectListener.getStartIconColor().equalsIgnoreCase(customColor.getColor()))
                    isIconColorInDefault = true;
            }

            if (!isNameColorInDefault) {
                if (onColorSelectListener.getStartNameColor().equalsIgnoreCase(customColor.getColor()))
                    isNameColorInDefault = true;
            }

            if (!isDescriptionColorInDefault) {
                if (onColorSelectListener.getStartDescriptionColor().equalsIgnoreCase(customColor.getColor()))
                    isDescriptionColorInDefault = true;
            }
        }

        // If the start color is not in the palette, the set button shows it. When it is also the
        // current selection, only Add shows, to store it; otherwise only Set shows, to pick it
        // again. If it is already in the palette, both are hidden.
        if (!isIconColorInDefault) {
            Tools.setImageColor(getActivity().getApplicationContext(), iconColorSetButton, onColorSelectListener.getStartIconColor());

            if (onColorSelectListener.getStartIconColor().equalsIgnoreCase(onColorSelectListener.getSelectedIconColor())) {
                iconColorAddButton.setVisibility(View.VISIBLE);
                iconColorSetButton.setVisibility(View.GONE);
            } else {
                iconColorAddButton.setVisibility(View.GONE);
                iconColorSetButton.setVisibility(View.VISIBLE);
            }
        } else {
            iconColorAddButton.setVisibility(View.GONE);
            iconColorSetButton.setVisibility(View.GONE);
        }

        // Same rule as for the icon, applied to the name color.
        if (!isNameColorInDefault) {
            Tools.setImageColor(getActivity().getApplicationContext(), nameColorSetButton, onColorSelectListener.getStartNameColor());

            if (onColorSelectListener.getStartNameColor().equalsIgnoreCase(onColorSelectListener.getSelectedNameColor())) {
                nameColorAddButton.setVisibility(View.VISIBLE);
                nameColorSetButton.setVisibility(View.GONE);
            } else {
                nameColorAddButton.setVisibility(View.GONE);
                nameColorSetButton.setVisibility(View.VISIBLE);
            }
        } else {
            nameColorAddButton.setVisibility(View.GONE);
            nameColorSetButton.setVisibility(View.GONE);
        }

        // Same rule as for the icon, applied to the description color.
        if (!isDescriptionColorInDefault) {
            Tools.setImageColor(getActivity().getApplicationContext(), descriptionColorSetButton, onColorSelectListener.getStartDescriptionColor());

            if (onColorSelectListener.getStartDescriptionColor().equalsIgnoreCase(onColorSelectListener.getSelectedDescriptionColor())) {
                descriptionColorAddButton.setVisibility(View.VISIBLE);
                descriptionColorSetButton.setVisibility(View.GONE);
            } else {
                descriptionColorAddButton.setVisibility(View.GONE);
                descriptionColorSetButton.setVisibility(View.VISIBLE);
            }
        } else {
            descriptionColorAddButton.setVisibility(View.GONE);
            descriptionColorSetButton.setVisibility(View.GONE);
        }
    }

    //Select color
    private void selectColor(String color, ImageView finalColorImage, short palette) {
        //Select the color
        switch (palette) {
            case ICON_PALETTE:
                // Clears the previous highlight even when no new swatch is given.
                if (selectedIconColorImage != null)
                    selectedIconColorImage.setBackground(null);
                // finalColorImage is null when called from a set button, so the old highlight is
                // dropped and nothing new is marked.
                if (finalColorImage != null) {
                    selectedIconColorImage = finalColorImage;
                    finalColorImage.setBackgroundColor(Color.parseColor(Tools.getRealColor(requireActivity().getApplicationContext(), color)));
                    // The background is the swatch's own color at alpha 170 of 255, drawn behind
                    // the padded image.
                    selectedIconColorImage.getBackground().setAlpha(170);
                }

                // The host is told after the highlight changes.
                onColorSelectListener.onIconColorSelected(color);
                break;
            case NAME_PALETTE:
                if (selectedNameColorImage != null)
                    selectedNameColorImage.setBackground(null);
                if (finalColorImage != null) {
                    selectedNameColorImage = finalColorImage;
                    finalColorImage.setBackgroundColor(Color.parseColor(Tools.getRealColor(requireActivity().getApplicationContext(), color)));
                    selectedNameColorImage.getBackground().setAlpha(170);
                }

                onColorSelectListener.onNameColorSelected(color);
                break;
            case DESCRIPTION_PALETTE:
                if (selectedDescriptionColorImage != null)
                    selectedDescriptionColorImage.setBackground(null);
                if (finalColorImage != null) {
                    selectedDescriptionColorImage = finalColorImage;
                    finalColorImage.setBackgroundColor(Color.parseColor(Tools.getRealColor(requireActivity().getApplicationContext(), color)));
                    selectedDescriptionColorImage.getBackground().setAlpha(170);
                }

                onColorSelectListener.onDescriptionColorSelected(color);
                break;
        }

        // Which buttons show depends on the new selection, so they are recomputed after every
        // pick.
        setNotIncludedColorsButtons();
    }
}
