/*
 * Supplies a fixed table of twelve icon tag groups through the IconsTagsSet accessors. Each getter
 * indexes straight into one three-level int array: the group index picks a list of rows, the tag
 * index picks a row, and the last index picks id, name resource or order priority. Row 0 of every
 * group describes the group itself and the later rows describe its tags, so group getters read row
 * 0 and tag getters read the row asked for. No index is checked, so one outside the table throws
 * ArrayIndexOutOfBoundsException.
 */
package com.velvetro.rpgnotes.tools.db_filler;

import com.velvetro.rpgnotes.R;

/**
 * Group ids run 10 to 21 in table order and tag ids run 10 to 111 across the groups, so a group
 * and a tag can share a number, such as 10 for the abstract group and its first tag; an id alone
 * does not tell a group from a tag.
 */
public class IconsTagsSetVersion_1 extends IconsTagsSet {
    /*
    * Each group: first entry is {group id, name resource, group order priority},
    * following entries are {tag id, name resource, tag order priority}.
     */

    private int tags[][][] = {

            {{10,R.string.icon_group_abstract,1000},{10,R.string.icon_tag_abstract,100},{11,R.string.icon_tag_cross,200},{12,R.string.icon_tag_gui,300},{13,R.string.icon_tag_star_and_sun,400},{14,R.string.icon_tag_symbol_and_emblem,500}},

            {{11,R.string.icon_group_animal,500},{15,R.string.icon_tag_animal,100},{16,R.string.icon_tag_bird,200},{17,R.string.icon_tag_claw,300},{18,R.string.icon_tag_fish,400},{19,R.string.icon_tag_insect,500},{20,R.string.icon_tag_mammal,600},{21,R.string.icon_tag_reptile,700},{22,R.string.icon_tag_shell,800},{23,R.string.icon_tag_tentacle,900},{24,R.string.icon_tag_wing,1000}},

            {{12,R.string.icon_group_avatar_face,100},{25,R.string.icon_tag_other_avatars_and_faces,900},{26,R.string.icon_tag_style_1,100},{27,R.string.icon_tag_style_2,200},{28,R.string.icon_tag_style_3,300},{29,R.string.icon_tag_style_4,400},{30,R.string.icon_tag_style_5,500},{31,R.string.icon_tag_style_6,600},{32,R.string.icon_tag_style_7,700},{33,R.string.icon_tag_style_8,800}},

            {{13,R.string.icon_group_board_and_card,1100},{34,R.string.icon_tag_board_and_card,100},{35,R.string.icon_tag_dice,200},{36,R.string.icon_tag_toy,300}},

            {{14,R.string.icon_group_body,200},{37,R.string.icon_tag_blood_and_wound,200},{38,R.string.icon_tag_body,100},{39,R.string.icon_tag_bone,300},{40,R.string.icon_tag_eye,400},{41,R.string.icon_tag_hand,500},{42,R.string.icon_tag_head,600},{43,R.string.icon_tag_heart,700},{44,R.string.icon_tag_mouth_and_jaw,800},{45,R.string.icon_tag_skull,900}},

            {{15,R.string.icon_group_chemical,700},{46,R.string.icon_tag_chemical,100},{47,R.string.icon_tag_liquid,200},{48,R.string.icon_tag_poison,300},{49,R.string.icon_tag_smoke,400}},

            {{16,R.string.icon_group_clothing,300},{50,R.string.icon_tag_armor,200},{51,R.string.icon_tag_boot_and_shoe,300},{52,R.string.icon_tag_clothing,100},{53,R.string.icon_tag_hat_and_helmet_and_crown,400},{54,R.string.icon_tag_mask,500},{55,R.string.icon_tag_ring_and_jewellery,600}},

            {{17,R.string.icon_group_food,900},{56,R.string.icon_tag_bottle,200},{57,R.string.icon_tag_food,100},{58,R.string.icon_tag_fruit_and_vegetable,300},{59,R.string.icon_tag_glass,400},{60,R.string.icon_tag_kitchenware,500},{61,R.string.icon_tag_meat,600}},

            {{18,R.string.icon_group_machine,800},{62,R.string.icon_tag_boat,300},{63,R.string.icon_tag_electronic_device,400},{64,R.string.icon_tag_machine,100},{65,R.string.icon_tag_robot,500},{66,R.string.icon_tag_tool,200},{67,R.string.icon_tag_vehicle,600}},

            {{19,R.string.icon_group_nature,600},{68,R.string.icon_tag_fire,200},{69,R.string.icon_tag_ice,300},{70,R.string.icon_tag_lightning,400},{71,R.string.icon_tag_metal,500},{72,R.string.icon_tag_mineral,600},{73,R.string.icon_tag_nature,100},{74,R.string.icon_tag_plant,700},{75,R.string.icon_tag_sea,800},{76,R.string.icon_tag_sky_and_weather,900},{77,R.string.icon_tag_space,1000},{78,R.string.icon_tag_stone,1100},{79,R.string.icon_tag_wood_and_tree,1200}},

            {{20,R.string.icon_group_other,1200},{80,R.string.icon_tag_action,100},{81,R.string.icon_tag_ball,200},{82,R.string.icon_tag_block,300},{83,R.string.icon_tag_book,400},{84,R.string.icon_tag_building_and_place,500},{85,R.string.icon_tag_container,600},{86,R.string.icon_tag_creature_and_monster,700},{87,R.string.icon_tag_death,800},{88,R.string.icon_tag_energy,900},{89,R.string.icon_tag_flag,1000},{90,R.string.icon_tag_household,1100},{91,R.string.icon_tag_life_and_health_and_medicine,1200},{92,R.string.icon_tag_light,1300},{93,R.string.icon_tag_lock_and_key,1400},{94,R.string.icon_tag_map_and_country,1500},{95,R.string.icon_tag_money,1600},{96,R.string.icon_tag_rank,1700},{97,R.string.icon_tag_sound_and_music,1800},{98,R.string.icon_tag_spike_and_splash_and_crack,1900},{99,R.string.icon_tag_sport,2000},{100,R.string.icon_tag_state_and_mood,2100},{101,R.string.icon_tag_time,2200},{102,R.string.icon_tag_trap,2300}},

            {{21,R.string.icon_group_weapon,400},{103,R.string.icon_tag_arrow_and_spear,200},{104,R.string.icon_tag_axe,300},{105,R.string.icon_tag_blade_and_sword_and_knife,400},{106,R.string.icon_tag_bomb,500},{107,R.string.icon_tag_explosion_and_projectile,600},{108,R.string.icon_tag_gun_and_firearm,700},{109,R.string.icon_tag_shield,800},{110,R.string.icon_tag_target,900},{111,R.string.icon_tag_weapon,100}},

    };

    @Override
    public int getGroupsCount() {
        // Returns 12, one for each top-level list of rows.
        return tags.length;
    }

    @Override
    public int getTagsCount(int groupIndex) {
        // Counts the group's header row too, so the result is one more than the number of tags:
        // the abstract group at index 0 gives 6 for its 5 tags.
        return tags[groupIndex].length;
    }

    @Override
    public int getGroup_id(int groupIndex) {
        // Group data lives in row 0; index 0 yields id 10 and index 11 yields id 21 for the weapon
        // group.
        return tags[groupIndex][0][0];
    }

    @Override
    public int getGroupNameResource_id(int groupIndex) {
        // Returns an R.string constant, not text; the caller has to resolve it to a string.
        return tags[groupIndex][0][1];
    }

    @Override
    public int getGroupOrderPriority(int groupIndex) {
        // Priorities do not follow table order: the avatar and face group at index 2 has 100,
        // while the abstract group at index 0 has 1000.
        return tags[groupIndex][0][2];
    }

    @Override
    public int getTag_id(int groupIndex, int tagIndex) {
        // Valid tag indices run from 1 to getTagsCount(groupIndex) - 1; index 0 returns the
        // group's header row, so getTag_id(0, 0) gives the group id 10.
        return tags[groupIndex][tagIndex][0];
    }

    @Override
    public int getTagNameResource_id(int groupIndex, int tagIndex) {
        return tags[groupIndex][tagIndex][1];
    }

    @Override
    public int getTagOrderPriority(int groupIndex, int tagIndex) {
        // Tag priority can differ from row order: in the body group at index 4, row 1 holds blood
        // and wound with 200 and row 2 holds body with 100.
        return tags[groupIndex][tagIndex][2];
    }
}
