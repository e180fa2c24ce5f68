/*
 * Serves a fixed table of ten default icons through the DefaultIconsSet accessors. Each row holds
 * an icon id in column 0, a drawable resource in column 1 and one or more tag string resources
 * after that. Callers read rows by index from 0 to getIconsCount() minus 1, so index 0 yields id 1
 * and index 9 yields id 10.
 */
package com.velvetro.rpgnotes.tools.db_filler;

import com.velvetro.rpgnotes.R;

import java.util.Arrays;

/**
 * Default icons 1 to 10. Icon ids are unique across all parts, because they are stored in
 * user databases and backups.
 */
public class DefaultIconsSetPart_1 extends DefaultIconsSet {
    /*
    * Each icon: {icon id, drawable resource, tag name resources of IconsTagsSetVersion_1...}.
     */

    private int icons[][] = {

            {1,R.drawable.icon_sword,R.string.icon_tag_blade_and_sword_and_knife,R.string.icon_tag_weapon,R.string.icon_tag_metal},

            {2,R.drawable.icon_shield,R.string.icon_tag_shield},

            {3,R.drawable.icon_axe,R.string.icon_tag_axe,R.string.icon_tag_weapon,R.string.icon_tag_tool},

            {4,R.drawable.icon_bow_and_arrow,R.string.icon_tag_arrow_and_spear,R.string.icon_tag_weapon,R.string.icon_tag_explosion_and_projectile},

            {5,R.drawable.icon_crown,R.string.icon_tag_hat_and_helmet_and_crown,R.string.icon_tag_rank,R.string.icon_tag_ring_and_jewellery,R.string.icon_tag_clothing},

            {6,R.drawable.icon_skull,R.string.icon_tag_skull,R.string.icon_tag_death,R.string.icon_tag_bone,R.string.icon_tag_head,R.string.icon_tag_mouth_and_jaw},

            {7,R.drawable.icon_dice,R.string.icon_tag_dice,R.string.icon_tag_board_and_card},

            {8,R.drawable.icon_potion,R.string.icon_tag_bottle,R.string.icon_tag_liquid,R.string.icon_tag_chemical,R.string.icon_tag_poison,R.string.icon_tag_glass,R.string.icon_tag_container,R.string.icon_tag_life_and_health_and_medicine},

            {9,R.drawable.icon_book,R.string.icon_tag_book},

            {10,R.drawable.icon_key,R.string.icon_tag_lock_and_key,R.string.icon_tag_metal}

    };

    /**
     * Row count, which bounds the index every other accessor accepts; here it is 10.
     */
    @Override
    public int getIconsCount() {
        return icons.length;
    }

    @Override
    public int getIcon_id(int iconIndex) {
        return icons[iconIndex][0];
    }

    @Override
    public int getIconNameResource_id(int iconIndex) {
        // Returns column 1, the row's drawable resource, not a string resource.
        return icons[iconIndex][1];
    }

    @Override
    public int[] getIconsTagsResource_ids(int iconIndex) {
        // Copies columns 2 to the end into a new array that holds only tag resources; for the
        // shield row (index 1) that is one element. An index outside 0..9 throws
        // ArrayIndexOutOfBoundsException.
        return Arrays.copyOfRange(icons[iconIndex], 2, icons[iconIndex].length);
    }
}
