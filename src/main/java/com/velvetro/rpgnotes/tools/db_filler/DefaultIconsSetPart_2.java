package com.velvetro.rpgnotes.tools.db_filler;

import com.velvetro.rpgnotes.R;

import java.util.Arrays;

/**
 * Default icons 11 to 20. Icon ids are unique across all parts, because they are stored in
 * user databases and backups.
 */
public class DefaultIconsSetPart_2 extends DefaultIconsSet {
    /*
    * Each icon: {icon id, drawable resource, tag name resources of IconsTagsSetVersion_1...}.
     */

    private int icons[][] = {

            {11,R.drawable.icon_castle,R.string.icon_tag_building_and_place},

            {12,R.drawable.icon_tree,R.string.icon_tag_wood_and_tree,R.string.icon_tag_plant},

            {13,R.drawable.icon_flame,R.string.icon_tag_fire},

            {14,R.drawable.icon_snowflake,R.string.icon_tag_ice},

            {15,R.drawable.icon_dragon,R.string.icon_tag_creature_and_monster,R.string.icon_tag_reptile},

            {16,R.drawable.icon_wolf,R.string.icon_tag_mammal,R.string.icon_tag_animal},

            {17,R.drawable.icon_coin,R.string.icon_tag_money},

            {18,R.drawable.icon_map,R.string.icon_tag_map_and_country},

            {19,R.drawable.icon_ship,R.string.icon_tag_boat,R.string.icon_tag_vehicle},

            {20,R.drawable.icon_star,R.string.icon_tag_star_and_sun}

    };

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
        return icons[iconIndex][1];
    }

    @Override
    public int[] getIconsTagsResource_ids(int iconIndex) {
        return Arrays.copyOfRange(icons[iconIndex], 2, icons[iconIndex].length);
    }
}
