/*
 * Supplies the pages of a fragment pager from an array of key strings, where each key picks both a
 * tab label and the fragment to show. Two keys open MatchesFragment in different play modes, and
 * one opens UserProfileFragment.
 */
package com.sydeno.velnezo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sydeno.velnezo.fragments.MatchesFragment;
import com.sydeno.velnezo.fragments.UserProfileFragment;
import com.sydeno.velnezo.utils.GameTypes.PlayMode;

public class LevelModel extends FragmentPagerAdapter {

    private String[] titles;

    public LevelModel(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // A key not matched here gets an empty label.
        switch (titles[position]) {
            case "QuestionsScoreFragment":
                return " دسته بندی ها ";
            case "MatchesDetailsFragment":
                return " نتایج آنلاین ";
            case "pageQuizGames":
                return " نتایج چالشی ";
            default:
                return "";
        }
    }

    @Override
    public Fragment getItem(int position) {

        // A new fragment is created on each call. A key not listed here gets null.
        switch (titles[position]) {

            case "QuestionsScoreFragment":
                return new UserProfileFragment();
            case "MatchesDetailsFragment":
                return MatchesFragment.newInstance(PlayMode.DEFAULT);
            case "pageQuizGames":
                return MatchesFragment.newInstance(PlayMode.QUIZ);
            default:
                return null;
        }
    }

    /**
     * Finds the page index for a key. A key that is not in the array falls back to the first page,
     * index 0.
     */
    public int getTitlePosition(String title) {

        for (int i = 0; i < titles.length; i++) {

            if (titles[i].equals(title))
                return i;
        }

        return 0;
    }
}
