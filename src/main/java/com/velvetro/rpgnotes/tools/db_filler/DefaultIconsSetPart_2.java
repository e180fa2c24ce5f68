/*
 * Serves a fixed table of 41 default icons, ids 11 to 51, through the DefaultIconsSet accessors,
 * in the same row layout as the first part: icon id in column 0, drawable resource in column 1,
 * then a variable number of tag string resources. Rows are read by index, and index and id differ
 * by 11, so index 0 is id 11 and index 40 is id 51. The ids continue where the first part stops,
 * so the two parts together cover 1 to 51 with no gaps or repeats.
 */
package com.velvetro.rpgnotes.tools.db_filler;

import com.velvetro.rpgnotes.R;

import java.util.Arrays;

/**
 * Default icons 11 to 51. Icon ids are unique across all parts, because they are stored in
 * user databases and backups.
 */
public class DefaultIconsSetPart_2 extends DefaultIconsSet {
    /*
    * Each icon: {icon id, drawable resource, tag name resources of IconsTagsSetVersion_1...}.
     */

    private int icons[][] = {

            {11,R.drawable.icon_castle,R.string.icon_tag_building_and_place},

            {12,R.drawable.icon_tree,R.string.icon_tag_wood_and_tree,R.string.icon_tag_plant,R.string.icon_tag_nature},

            {13,R.drawable.icon_flame,R.string.icon_tag_fire,R.string.icon_tag_light},

            {14,R.drawable.icon_snowflake,R.string.icon_tag_ice,R.string.icon_tag_sky_and_weather},

            {15,R.drawable.icon_dragon,R.string.icon_tag_creature_and_monster,R.string.icon_tag_reptile,R.string.icon_tag_claw,R.string.icon_tag_wing},

            {16,R.drawable.icon_wolf,R.string.icon_tag_mammal,R.string.icon_tag_animal,R.string.icon_tag_claw},

            {17,R.drawable.icon_coin,R.string.icon_tag_money,R.string.icon_tag_metal},

            {18,R.drawable.icon_map,R.string.icon_tag_map_and_country},

            {19,R.drawable.icon_ship,R.string.icon_tag_boat,R.string.icon_tag_vehicle,R.string.icon_tag_sea},

            {20,R.drawable.icon_star,R.string.icon_tag_star_and_sun,R.string.icon_tag_abstract,R.string.icon_tag_symbol_and_emblem,R.string.icon_tag_space,R.string.icon_tag_light,R.string.icon_tag_rank},

            {21,R.drawable.icon_cross,R.string.icon_tag_cross,R.string.icon_tag_symbol_and_emblem,R.string.icon_tag_life_and_health_and_medicine},

            {22,R.drawable.icon_gear,R.string.icon_tag_gui,R.string.icon_tag_machine},

            {23,R.drawable.icon_bird,R.string.icon_tag_bird,R.string.icon_tag_animal,R.string.icon_tag_wing},

            {24,R.drawable.icon_fish,R.string.icon_tag_fish,R.string.icon_tag_animal,R.string.icon_tag_sea},

            {25,R.drawable.icon_beetle,R.string.icon_tag_insect,R.string.icon_tag_animal},

            {26,R.drawable.icon_seashell,R.string.icon_tag_shell,R.string.icon_tag_sea},

            {27,R.drawable.icon_octopus,R.string.icon_tag_tentacle,R.string.icon_tag_animal,R.string.icon_tag_sea},

            {28,R.drawable.icon_face,R.string.icon_tag_other_avatars_and_faces,R.string.icon_tag_style_1,R.string.icon_tag_style_2,R.string.icon_tag_style_3,R.string.icon_tag_style_4,R.string.icon_tag_style_5,R.string.icon_tag_style_6,R.string.icon_tag_style_7,R.string.icon_tag_style_8,R.string.icon_tag_head,R.string.icon_tag_state_and_mood},

            {29,R.drawable.icon_ball,R.string.icon_tag_ball,R.string.icon_tag_toy,R.string.icon_tag_sport},

            {30,R.drawable.icon_blood,R.string.icon_tag_blood_and_wound,R.string.icon_tag_spike_and_splash_and_crack,R.string.icon_tag_liquid},

            {31,R.drawable.icon_eye,R.string.icon_tag_eye,R.string.icon_tag_body},

            {32,R.drawable.icon_heart,R.string.icon_tag_heart,R.string.icon_tag_body,R.string.icon_tag_life_and_health_and_medicine},

            {33,R.drawable.icon_fist,R.string.icon_tag_hand,R.string.icon_tag_body,R.string.icon_tag_action},

            {34,R.drawable.icon_cloud,R.string.icon_tag_smoke,R.string.icon_tag_sky_and_weather},

            {35,R.drawable.icon_armor,R.string.icon_tag_armor,R.string.icon_tag_clothing,R.string.icon_tag_metal},

            {36,R.drawable.icon_boot,R.string.icon_tag_boot_and_shoe,R.string.icon_tag_clothing},

            {37,R.drawable.icon_mask,R.string.icon_tag_mask},

            {38,R.drawable.icon_apple,R.string.icon_tag_food,R.string.icon_tag_fruit_and_vegetable,R.string.icon_tag_plant},

            {39,R.drawable.icon_cooking_pot,R.string.icon_tag_kitchenware,R.string.icon_tag_household,R.string.icon_tag_container},

            {40,R.drawable.icon_meat,R.string.icon_tag_meat,R.string.icon_tag_food},

            {41,R.drawable.icon_robot,R.string.icon_tag_robot,R.string.icon_tag_machine,R.string.icon_tag_electronic_device},

            {42,R.drawable.icon_lightning,R.string.icon_tag_lightning,R.string.icon_tag_energy,R.string.icon_tag_sky_and_weather},

            {43,R.drawable.icon_gem,R.string.icon_tag_mineral,R.string.icon_tag_ring_and_jewellery},

            {44,R.drawable.icon_stone_block,R.string.icon_tag_stone,R.string.icon_tag_block},

            {45,R.drawable.icon_flag,R.string.icon_tag_flag,R.string.icon_tag_symbol_and_emblem,R.string.icon_tag_map_and_country},

            {46,R.drawable.icon_music_note,R.string.icon_tag_sound_and_music},

            {47,R.drawable.icon_hourglass,R.string.icon_tag_time},

            {48,R.drawable.icon_trap,R.string.icon_tag_trap,R.string.icon_tag_spike_and_splash_and_crack},

            {49,R.drawable.icon_bomb,R.string.icon_tag_bomb,R.string.icon_tag_weapon,R.string.icon_tag_explosion_and_projectile},

            {50,R.drawable.icon_pistol,R.string.icon_tag_gun_and_firearm,R.string.icon_tag_weapon},

            {51,R.drawable.icon_target,R.string.icon_tag_target,R.string.icon_tag_sport}

    };

    /**
     * Returns 41, the number of rows; valid indexes are 0 to 40, and any other index makes every
     * accessor throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public int getIconsCount() {
        return icons.length;
    }

    /**
     * Reads column 0. Because rows are kept in ascending id order with no gaps, getIcon_id(i)
     * equals i + 11; inserting a row in the middle would shift every later index but not the
     * stored ids.
     */
    @Override
    public int getIcon_id(int iconIndex) {
        return icons[iconIndex][0];
    }

    /**
     * Reads column 1, which holds the drawable resource shown for the icon rather than a string;
     * for index 0 that is the castle drawable.
     */
    @Override
    public int getIconNameResource_id(int iconIndex) {
        return icons[iconIndex][1];
    }

    /**
     * Row lengths differ, so the tag list is cut using each row's own length. The face row (id 28,
     * index 17) has 13 columns and yields 11 tag resources, while the castle row yields one. The
     * result is a fresh array, so changing it leaves the table untouched.
     */
    @Override
    public int[] getIconsTagsResource_ids(int iconIndex) {
        return Arrays.copyOfRange(icons[iconIndex], 2, icons[iconIndex].length);
    }
}
