/*
 * Supplies the subject screen's pager with two fragments and their tab titles. Both titles are
 * read from string resources once, in the constructor, and the title array's length is the page
 * count, so getPageTitle and getItem must keep the same position order: 0 is info, 1 is
 * connections.
 */
package com.velvetro.rpgnotes.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.fragment.SubjectConnectionsFragment;
import com.velvetro.rpgnotes.fragment.SubjectInfoFragment;

/**
 * Builds the two tabs of the subject screen: info first, connections second, as SubjectActivity's
 * tab listener expects.
 */
public class SubjectPagerAdapter extends FragmentPagerAdapter {
            private String[] tabs;

            public SubjectPagerAdapter(Context context, FragmentManager manager) {
                super(manager);
                tabs = new String[]{
                        context.getString(R.string.subject_tab_info),
                        context.getString(R.string.subject_tab_connections)};
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }

            @Override
            public Fragment getItem(int position) {
                // Only position 0 is tested; any other position gets the connections fragment, and
                // with a count of two that can only be 1.
                if (position == 0) {
                    return SubjectInfoFragment.getInstance();
                }
                return SubjectConnectionsFragment.getInstance();
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        }
