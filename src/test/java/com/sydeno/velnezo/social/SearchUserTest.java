package com.sydeno.velnezo.social;

import static com.sydeno.velnezo.AppHarness.rowShowing;
import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.fragments.RecyclerListFragment;
import com.sydeno.velnezo.fragments.UserProfileTabsFragment;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.stubs.HubServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SearchUserTest {
    private GameServer server;
    private AppHarness.Session s;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.server();
        HubServer.shared().reset();
    }

    @After
    public void tearDown() throws Exception {
        if (s != null) s.close();
        AppHarness.resetSingletons();
    }

    // the search screen (MainActivity.showSearchUser; no main-screen button opens it) with the query searched
    private View search(String device, String query) throws Exception {
        s = AppHarness.openMainScreen(device, id -> SettingProvider.getInstance(AppHarness.app()).setShowInvite());
        waitUntil(() -> visibleTexts(s.activity.getWindow().getDecorView()).contains("guest" + s.user), 20000);
        s.activity.showSearchUser();
        waitUntil(() -> s.activity.currentFragment instanceof RecyclerListFragment && s.activity.currentFragment.getView() != null, 20000);
        View screen = s.activity.currentFragment.getView();
        ((EditText) screen.findViewById(R.id.search_input)).setText(query);
        screen.findViewById(R.id.search_button).performClick();
        return screen;
    }

    private boolean shown(int id) {
        return s.activity.findViewById(id) != null && s.activity.findViewById(id).isShown();
    }

    private static boolean onScreen(View row) {
        return row != null && row.getGlobalVisibleRect(new Rect());
    }

    @Test
    public void aUserFoundBySearchIsOpenedAndAddedAsAFriend() throws Exception {
        int found = server.userFor("*search-x").get("Id").getAsInt(), other = server.userFor("*search-y").get("Id").getAsInt();
        server.playQuiz(found, 91, 1, 1);
        server.playQuiz(found, 92, 2, 2);
        View screen = search("search-a", "guest" + found);
        // the online list shows both at first; the answer to the search only the one searched for
        waitUntil(() -> rowShowing(screen, "guest" + found) != null && rowShowing(screen, "guest" + other) == null, 20000);

        rowShowing(screen, "guest" + found).findViewById(R.id.search_row_profile).performClick();
        waitUntil(() -> s.activity.currentFragment instanceof UserProfileTabsFragment
                && shown(R.id.profile_add_friend), 20000);
        // the user's categories page shows its two rows on the screen
        View page = s.activity.findViewById(R.id.profile_fragment_container);
        waitUntil(() -> onScreen(rowShowing(page, "Category 1")) && onScreen(rowShowing(page, "Category 2")), 20000);
        s.activity.findViewById(R.id.profile_add_friend).performClick();
        waitUntil(() -> shown(R.id.profile_remove_friend), 20000);

        assertEquals(Set.of(found), server.friends(s.user));
        assertTrue(visibleTexts(s.activity.currentFragment.getView()).contains("guest" + found));
    }

    @Test
    public void aSearchForNobodyShowsTheEmptyAnswer() throws Exception {
        View screen = search("search-b", "nobody");
        String empty = s.activity.getString(R.string.user_not_found);
        waitUntil(() -> visibleTexts(screen).contains(empty), 20000);
    }
}
