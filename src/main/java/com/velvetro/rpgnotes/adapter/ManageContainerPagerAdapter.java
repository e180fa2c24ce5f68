/*
 * Supplies the pages of a tabbed editor for a container, picking titles and fragments from the
 * containerType constant in Const. The constructor builds the title array once; getCount and
 * getPageTitle read it, so its length sets the number of pages. getItem must return a fragment for
 * every position below that count, using the same type branches and page order as the constructor.
 */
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
import com.velvetro.rpgnotes.tools.Const;

public class ManageContainerPagerAdapter extends FragmentPagerAdapter {
            /**
             * Page titles; its length stays the page count for the adapter's lifetime, because
             * containerType is set only in the constructor.
             */
            private String[] tabs;
            private short containerType;

            public ManageContainerPagerAdapter(Context context, FragmentManager manager, short containerType) {
                // FragmentPagerAdapter keeps created page fragments in this FragmentManager and
                // calls getItem only when a page's fragment is not already there.
                super(manager);
                this.containerType = containerType;

                // CONTAINER_TYPE_SUBJECT_GENERATOR starts with a generator tab instead of a name
                // tab. CONTAINER_TYPE_SUBJECT and CONTAINER_TYPE_SUBJECT_GENERATOR add a style tab
                // as a fourth page, and every other type gets the same three pages.
                if (containerType == Const.CONTAINER_TYPE_SUBJECT_GENERATOR) {
                    tabs = new String[]{
                            context.getString(R.string.manage_data_tab_generator),
                            context.getString(R.string.manage_data_tab_image),
                            context.getString(R.string.manage_data_tab_color),
                            context.getString(R.string.manage_data_tab_style)};
                } else if (containerType == Const.CONTAINER_TYPE_SUBJECT) {
                    tabs = new String[]{
                            context.getString(R.string.manage_data_tab_name),
                            context.getString(R.string.manage_data_tab_image),
                            context.getString(R.string.manage_data_tab_color),
                            context.getString(R.string.manage_data_tab_style)};
                } else if (containerType == Const.CONTAINER_TYPE_CATEGORY || containerType == Const.CONTAINER_TYPE_CATEGORY_TEMPLATE) {
                    tabs = new String[]{
                            context.getString(R.string.manage_data_tab_name),
                            context.getString(R.string.manage_data_tab_image),
                            context.getString(R.string.manage_data_tab_color)};
                } else {
                    // Any other type gets the same three tabs as CONTAINER_TYPE_CATEGORY and
                    // CONTAINER_TYPE_CATEGORY_TEMPLATE.
                    tabs = new String[]{
                            context.getString(R.string.manage_data_tab_name),
                            context.getString(R.string.manage_data_tab_image),
                            context.getString(R.string.manage_data_tab_color)};
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // position comes from the pager and stays below getCount, so it indexes tabs
                // directly.
                return tabs[position];
            }

            @Override
            public Fragment getItem(int position) {
                // Each branch mirrors a tabs array in the constructor. Position 0 is the generator
                // or name page, 1 the icon page, 2 the color page, and 3 the style page for the
                // two subject types. Adding a tab means changing both places in the same order.
                if (containerType == Const.CONTAINER_TYPE_SUBJECT_GENERATOR) {
                    if (position == 0) {
                        return ContainerGeneratorFragment.getInstance();
                    } else if (position == 1) {
                        return ContainerIconEditFragment.getInstance();
                    } else if (position == 2) {
                        return ContainerColorEditFragment.getInstance();
                    } else if (position == 3) {
                        return ContainerStyleSelectFragment.getInstance();
                    }
                } else if (containerType == Const.CONTAINER_TYPE_SUBJECT) {
                    if (position == 0) {
                        return ContainerNameEditFragment.getInstance();
                    } else if (position == 1) {
                        return ContainerIconEditFragment.getInstance();
                    } else if (position == 2) {
                        return ContainerColorEditFragment.getInstance();
                    } else if (position == 3) {
                        return ContainerStyleSelectFragment.getInstance();
                    }
                } else if (containerType == Const.CONTAINER_TYPE_CATEGORY || containerType == Const.CONTAINER_TYPE_CATEGORY_TEMPLATE) {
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

                // Reached only for a position outside the pages listed for this type, such as 3
                // for a category.
                return null;
            }

            @Override
            public int getCount() {
                // Four pages for the two subject types and three for every other type, taken from
                // the tabs array.
                return tabs.length;
            }
        }
