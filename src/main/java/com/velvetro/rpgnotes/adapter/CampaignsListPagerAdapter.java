package com.velvetro.rpgnotes.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.fragment.CampaignsListFragment;

/**
 * Builds the two campaign tabs of the main screen: position 0 lists active campaigns, position 1
 * the archive. The fragment reads its list from the position it is given.
 */
public class CampaignsListPagerAdapter extends FragmentPagerAdapter {
            private String[] tabs;

            public CampaignsListPagerAdapter(Context context, FragmentManager manager) {
                super(manager);
                tabs = new String[]{
                        context.getString(R.string.campaigns_tab_active),
                        context.getString(R.string.campaigns_tab_archive)};
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }

            @Override
            public Fragment getItem(int position) {
                return CampaignsListFragment.getInstance(position);
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        }
