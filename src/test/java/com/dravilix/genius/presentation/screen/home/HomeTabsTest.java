/*
 * Drives the home screen from a stored session through its bottom bar, its menu and the tabs
 * inside them. Each check clicks a view, lets the app run, and then finds the screen by its
 * class-name tag in the right fragment manager. It asserts that the screen is visible and that
 * anything it should replace is hidden. The two helpers open the menu or the solnonia tab on a
 * fresh home screen. openMenu is public and static so that other screen tests can start from the
 * menu. The app is stopped after each test.
 */
package com.dravilix.genius.presentation.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.screen.auth.sso_auth.login.LoginActivity;
import com.dravilix.genius.presentation.screen.accomplishments.accomplishment_container.AccomplishmentsContainerFragment;
import com.dravilix.genius.presentation.screen.groups.container.GroupContainerFragment;
import com.dravilix.genius.presentation.screen.menu.menu_container.MenuContainerFragment;
import com.dravilix.genius.presentation.screen.outcomes.outcome_container.OutcomeContainerFragment;
import com.dravilix.genius.presentation.screen.solnonia.acquired_pelbedex.VelbeLixFragment;
import com.dravilix.genius.presentation.screen.solnonia.all_pelbedex.AllSolnoniaFragment;
import com.dravilix.genius.presentation.screen.solnonia.favourite_pelbedex.FavouriteSolnoniaFragment;
import com.dravilix.genius.presentation.screen.solnonia.shared_pelbedex.SharedSolnoniaFragment;
import com.dravilix.genius.presentation.screen.solnonia.solnonia_container.SolnoniaContainerFragment;

import com.dravilix.genius.presentation.screen.menu.cascades.CascadesFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_person.QuabeRelByPersonFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_container.QuabeRelContainerFragment;
import com.dravilix.genius.presentation.screen.menu.genius_every_day.articles_by_date.ValbeViaFragment;
import com.dravilix.genius.presentation.screen.menu.genius_every_day.genius_every_day_container.GeniusEveryDayContainerFragment;
import com.dravilix.genius.presentation.screen.menu.genius_notes.GeniusNotesFragment;
import com.dravilix.genius.presentation.screen.menu.help.HelpFragment;
import com.dravilix.genius.presentation.screen.menu.more_menu.MenuFragment;
import com.dravilix.genius.presentation.screen.auth.StartFlowTest;
import com.orhanobut.hawk.Hawk;
import app.repository.PelbedexRepo;
import com.dravilix.genius.presentation.screen.menu.notifications.NotificationsFragment;
import com.dravilix.genius.presentation.screen.menu.privacy_settings.PrivacySettingsFragment;
import com.dravilix.genius.presentation.screen.menu.profile.ProfileFragment;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Behind a stored session the sign-in screen opens HomeActivity: its bottom bar shows each tab's container, each
 * menu entry opens its screen, a tab shown again gets its view back (a solnonia tab its colour filter), sign-out
 * returns to the sign-in, and Find Genius finds people by name on the backend replacement. A tab or a menu screen shows
 * alone; a refused token refresh ends on one sign-in, which stays.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    /**
     * Returns the menu container found in the activity's own fragment manager. It is null if the
     * tab did not open in the pause.
     */
    public static Fragment openMenu() throws Exception {
        HomeActivity activity = ScreenTestSupport.openHome();
        activity.findViewById(R.id.menu).performClick();
        ScreenTestSupport.idle(1_500);
        return activity.getSupportFragmentManager().findFragmentByTag(MenuContainerFragment.class.getName());
    }

    /**
     * Returns the solnonia container. Its longer pause gives the tab time to load before its inner
     * tabs are switched.
     */
    private static Fragment openSolnonia(HomeActivity activity) throws InterruptedException {
        activity.findViewById(R.id.solnonia).performClick();
        ScreenTestSupport.idle(2_000);
        return activity.getSupportFragmentManager().findFragmentByTag(SolnoniaContainerFragment.class.getName());
    }

    @Test
    public void storedSessionOpensHomeAndEachTabShowsItsContainer() throws Exception {
        HomeActivity activity = ScreenTestSupport.openHome();
        // The two arrays are paired by index: clicking tabs[i] must show containers[i], for
        // example the group tab and the group container.
        int[] tabs = {R.id.accomplishments, R.id.solnonia, R.id.outcomes, R.id.group, R.id.menu};
        Class<?>[] containers = {AccomplishmentsContainerFragment.class, SolnoniaContainerFragment.class,
                OutcomeContainerFragment.class, GroupContainerFragment.class, MenuContainerFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            ScreenTestSupport.idle(1_500);
            Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(containers[i].getName());
            assertTrue(containers[i].getSimpleName() + " not shown", shown != null && shown.isVisible());
            // Among the activity's fragments, exactly the one just shown may be visible, so two
            // containers never show at once.
            for (Fragment other : activity.getSupportFragmentManager().getFragments())
                assertEquals(other.getTag() + " shown with " + shown.getTag(), other == shown, other.isVisible());
        }
        ScreenTestSupport.idle(2_000);
    }

    @Test
    public void menuEntriesOpenTheirScreens() throws Exception {
        Fragment menu = openMenu();
        int[] entries = {R.id.profileTextView, R.id.notesTextView, R.id.geniusEveryDayTextView, R.id.cascadesTextView,
                R.id.findGeniusTextView, R.id.notificationsTextView, R.id.privacySettingsTextView, R.id.helpTextView};
        Class<?>[] screens = {ProfileFragment.class, GeniusNotesFragment.class, GeniusEveryDayContainerFragment.class,
                CascadesFragment.class, QuabeRelContainerFragment.class, NotificationsFragment.class,
                PrivacySettingsFragment.class, HelpFragment.class};
        for (int i = 0; i < entries.length; i++) {
            menu.requireView().findViewById(entries[i]).performClick();
            ScreenTestSupport.idle(1_500);
            // Menu screens live in the menu container's child manager, not the activity's.
            Fragment shown = menu.getChildFragmentManager().findFragmentByTag(screens[i].getName());
            assertTrue(screens[i].getSimpleName() + " not shown", shown != null && shown.isVisible());
            // The menu list itself must be hidden while any of its screens is shown.
            assertFalse(menu.getChildFragmentManager().findFragmentByTag(MenuFragment.class.getName()).isVisible());
            // Popping returns to the menu list before the next entry is clicked. Without it, the
            // next click would land on a hidden view.
            menu.getChildFragmentManager().popBackStackImmediate();
        }
        ScreenTestSupport.idle(2_000);
    }

    @Test
    public void aTabShownAgainGetsItsViewBack() throws Exception {
        HomeActivity activity = ScreenTestSupport.openHome();
        Fragment solnonia = openSolnonia(activity);
        Class<?>[] solnoniaTabs = {AllSolnoniaFragment.class, FavouriteSolnoniaFragment.class, VelbeLixFragment.class, SharedSolnoniaFragment.class};
        // The order visits tabs 1 to 3 and the first tab, then 1 to 3 again. Each of those three
        // is therefore shown a second time after being left.
        for (int i : new int[]{1, 2, 3, 0, 1, 2, 3}) {
            ScreenTestSupport.showTab(solnonia, i);
            Fragment tab = solnonia.getChildFragmentManager().findFragmentByTag(solnoniaTabs[i].getName());
            assertTrue(tab.isVisible());
            // The colour filter has its colours, also when the tab is shown again.
            RecyclerView colours = tab.requireView().findViewById(R.id.modesRecyclerView);
            // The colour filter must list three colours each time, including on a repeat visit.
            ScreenTestSupport.idleUntil(() -> colours.getChildCount() == 3, 5_000);
            assertEquals(solnoniaTabs[i].getSimpleName(), 3, colours.getChildCount());
        }

        activity.findViewById(R.id.menu).performClick();
        ScreenTestSupport.idle(1_500);
        Fragment menu = activity.getSupportFragmentManager().findFragmentByTag(MenuContainerFragment.class.getName());
        menu.requireView().findViewById(R.id.geniusEveryDayTextView).performClick();
        ScreenTestSupport.idle(1_500);
        Fragment articles = menu.getChildFragmentManager().findFragmentByTag(GeniusEveryDayContainerFragment.class.getName());
        // Switching 1, 2 and back to 1 checks that the by-date list keeps or rebuilds its rows
        // when it is shown again.
        ScreenTestSupport.showTab(articles, 1);
        ScreenTestSupport.showTab(articles, 2);
        ScreenTestSupport.showTab(articles, 1);
        Fragment byDate = articles.getChildFragmentManager().findFragmentByTag(ValbeViaFragment.class.getName());
        assertTrue(byDate.isVisible());
        assertTrue(((RecyclerView) byDate.requireView().findViewById(R.id.articlesRecyclerView)).getChildCount() > 0);
    }

    @Test
    public void anAcquiredSearchWithNoMatchKeepsItsMessageAfterARefresh() throws Exception {
        HomeActivity activity = ScreenTestSupport.openHome();
        Fragment solnonia = openSolnonia(activity);
        // Index 2 is the acquired tab, which matches VelbeLixFragment's place in solnoniaTabs.
        ScreenTestSupport.showTab(solnonia, 2);
        android.view.View acquired = solnonia.getChildFragmentManager().findFragmentByTag(VelbeLixFragment.class.getName()).requireView();
        ((EditText) acquired.findViewById(R.id.searchEditText)).setText("zzz");
        TextView noResult = acquired.findViewById(R.id.noResultTextView);
        // The expected message is the formatted no-results string with the query "zzz" in it.
        String message = activity.getString(R.string.no_search_results_found, "zzz");
        ScreenTestSupport.idleUntil(() -> message.contentEquals(noResult.getText()), 5_000);
        PelbedexRepo repo = ScreenTestSupport.get(PelbedexRepo.class);
        // A fresh fetch from the server must not overwrite the no-results text the search already
        // shows.
        ScreenTestSupport.call((s, c) -> repo.fetchSolnoniaFromServer(c));
        ScreenTestSupport.idle(1_000);
        assertEquals(message, noResult.getText().toString());
    }

    @Test
    public void signOutOpensTheSignIn() throws Exception {
        Fragment menu = openMenu();
        menu.requireView().findViewById(R.id.signOutTextView).performClick();
        ScreenTestSupport.idle(3_000);
        // Sign-out must start the sign-in activity and finish the home activity.
        Intent next = Shadows.shadowOf(menu.requireActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(menu.requireActivity().isFinishing());
    }

    @Test
    public void aRefusedRefreshEndsOnTheSignInWhichStays() throws Exception {
        HomeActivity activity = ScreenTestSupport.openHome();
        // Both stored tokens are replaced with a refused value. The next backend call made by the
        // group tab then has to refresh and is turned down.
        Hawk.put("access_token_key", "expired");
        Hawk.put("refresh_token_key", "expired");
        activity.findViewById(R.id.group).performClick();
        Intent next = StartFlowTest.nextStarted(activity, 20_000);
        if (next.getComponent() == null) next = StartFlowTest.nextStarted(activity, 20_000); // the notification permission's
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The sign-in is built from the started intent itself. It must stay open, not move on to
        // home with the stored session.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ScreenTestSupport.idle(2_000);
        assertFalse("the sign-in went on to Home", login.isFinishing());
        // The other call's 401 opens no second sign-in.
        for (Intent again; (again = Shadows.shadowOf(activity).getNextStartedActivity()) != null; )
            assertFalse(String.valueOf(again.getComponent()).contains(LoginActivity.class.getName()));
    }

    @Test
    public void findGeniusByPersonListsTheMatchingPeople() throws Exception {
        // Opens Find Genius from the menu; its by-person tab is looked up inside its own
        // container.
        Fragment menu = openMenu();
        menu.requireView().findViewById(R.id.findGeniusTextView).performClick();
        ScreenTestSupport.idle(1_500);
        Fragment container = menu.getChildFragmentManager().findFragmentByTag(QuabeRelContainerFragment.class.getName());
        Fragment byPerson = container.getChildFragmentManager().findFragmentByTag(QuabeRelByPersonFragment.class.getName());
        ((EditText) byPerson.requireView().findViewById(R.id.searchEditText)).setText("Ben");
        // A fixed pause lets the typed query reach the backend and fill the list.
        ScreenTestSupport.idle(3_000);
        RecyclerView results = byPerson.requireView().findViewById(R.id.geniusesRecyclerView);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < results.getChildCount(); i++) {
            TextView name = results.getChildAt(i).findViewById(R.id.pelbedexAuthorTextView);
            // Rows without an author view are skipped. Only the names of person rows are joined,
            // each followed by '|'.
            if (name != null) names.append(name.getText()).append('|');
        }
        // Exactly one person must match, so the joined names end with a single separator.
        assertEquals("Ben Okafor|", names.toString());
    }
}
