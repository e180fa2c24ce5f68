package com.velvetro.rpgnotes.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.fragment.ContainerColorEditFragment;
import com.velvetro.rpgnotes.fragment.ContainerGeneratorFragment;
import com.velvetro.rpgnotes.fragment.ContainerIconEditFragment;
import com.velvetro.rpgnotes.fragment.ContainerNameEditFragment;
import com.velvetro.rpgnotes.fragment.ContainerStyleSelectFragment;

/**
 * Builds the tabs for editing a container. tabs and getItem must list the same pages in the same
 * order, because getCount reads tabs.length.
 */
public class ManageContainerPagerAdapter extends FragmentPagerAdapter {
            private String[] tabs;
            private short containerType;

            public ManageContainerPagerAdapter(Context context, FragmentManager manager, short containerType) {
                super(manager);
                this.containerType = containerType;

                // Type 4 starts with a generator tab instead of a name tab. Types 2 and 4 add a
                // style tab as a fourth page, and every other type gets the same three pages.
                if (containerType == 4) {
                    tabs = new String[]{
                            context.getString(R.string.manage_data_tab_generator),
                            context.getString(R.string.manage_data_tab_image),
                            context.getString(R.string.manage_data_tab_color),
                            context.getString(R.string.manage_data_tab_style)};
                } else if (containerType == 2) {
                    tabs = new String[]{
                            context.getString(R.string.manage_data_tab_name),
                            context.getString(R.string.manage_data_tab_image),
                            context.getString(R.string.manage_data_tab_color),
                            context.getString(R.string.manage_data_tab_style)};
                } else if (containerType == 1 || containerType == 3) {
                    tabs = new String[]{
                            context.getString(R.string.manage_data_tab_name),
                            context.getString(R.string.manage_data_tab_image),
                            context.getString(R.string.manage_data_tab_color)};
                } else {
                    // Any type other than 1 to 4 gets the same three tabs as types 1 and 3.
                    tabs = new String[]{
                            context.getString(R.string.manage_data_tab_name),
                            context.getString(R.string.manage_data_tab_image),
                            context.getString(R.string.manage_data_tab_color)};
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }

            @Override
            public Fragment getItem(int position) {
                // Each position must match the tab title built in the constructor for the same
                // type.
                if (containerType == 4) {
                    if (position == 0) {
                        return ContainerGeneratorFragment.getInstance();
                    } else if (position == 1) {
                        return ContainerIconEditFragment.getInstance();
                    } else if (position == 2) {
                        return ContainerColorEditFragment.getInstance();
                    } else if (position == 3) {
                        return ContainerStyleSelectFragment.getInstance();
                    }
                } else if (containerType == 2) {
                    if (position == 0) {
                        return ContainerNameEditFragment.getInstance();
                    } else if (position == 1) {
                        return ContainerIconEditFragment.getInstance();
                    } else if (position == 2) {
                        return ContainerColorEditFragment.getInstance();
                    } else if (position == 3) {
                        return ContainerStyleSelectFragment.getInstance();
                    }
                } else if (containerType == 1 || containerType == 3) {
                    if (position == 0) {
                        return ContainerNameEditFragment.getInstance();
                    } else if (position == 1) {
                        return ContainerIconEditFragment.getInstance();
                    } else if (position == 2) {
                        return ContainerColorEditFragment.getInstance();
                    }
                } else {
                    if (position == 0) {
                        return ContainerNameEditFragment.getInstance();
                    } else if (position == 1) {
                        return ContainerIconEditFragment.getInstance();
                    } else if (position == 2) {
                        return ContainerColorEditFragment.getInstance();
                    }
                }

                // This is reached only for a position with no page for this type. That cannot
                // happen while getCount comes from tabs.
                return null;
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        }
