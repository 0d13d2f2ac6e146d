/*
 * Drives Find Genius from the home menu as a signed-in user. One test searches by pelbedex and
 * opens a result's owner. The other searches by person, opens the person's page, and flips between
 * the Favourites and Shared tabs. texts flattens a list into its shown strings, so whole rows can
 * be compared with one string. pagesAfter counts the pages a view model's state produces during an
 * action, which checks that no extra page is asked for. openFindGenius must run first, because it
 * sets the menu field that openedPerson reads.
 */
package com.dravilix.genius.presentation.screen.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.screen.home.HomeActivity;
import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_pelbedex.BelsaRelFragment;
import app.ixrora.PersonsIxroRaViewModel;
import belsarel.BelsaRelViewModel;
import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_person.QuabeRelByPersonFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_container.QuabeRelContainerFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_favorite_solnonia.PersonsIxroRaFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_shared_solnonia.PersonsSharedSolnoniaFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_solnonia_container.BrariNexContainerFragment;
import com.dravilix.genius.presentation.screen.menu.menu_container.MenuContainerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Menu > Find Genius as Anna: the search by pelbedex finds Ben's pelbedex by its text after the list has loaded once
 * and a tap opens his solnonia; there his Favourites and Shared tabs list his pelbedex, with the colour filter, also
 * when shown again (the sample data has Ben's pelbedex as his favourite, acquired by Sam).
 */
@RunWith(RobolectricTestRunner.class)
public class FindGeniusTest {
    /**
     * This is the expected output of texts for the one matching row: its texts in order, each
     * followed by '|'.
     */
    private static final String BENS_ROW = "Ask one more question|Ben Okafor|Northwind|";
    /**
     * This field is set by openFindGenius and read by openedPerson.
     */
    private Fragment menu;

    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    private Fragment openFindGenius() throws Exception {
        HomeActivity home = ScreenTestSupport.openHome();
        home.findViewById(R.id.menu).performClick();
        ScreenTestSupport.idle(1_500);
        menu = home.getSupportFragmentManager().findFragmentByTag(MenuContainerFragment.class.getName());
        menu.requireView().findViewById(R.id.findGeniusTextView).performClick();
        ScreenTestSupport.idle(1_500);
        return menu.getChildFragmentManager().findFragmentByTag(QuabeRelContainerFragment.class.getName());
    }

    /** The texts a view shows, in order. */
    private static String texts(View view) {
        // A TextView ends the walk with its text plus '|' and is not descended into.
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        // Children are walked depth-first in index order, so the output follows layout order.
        // Views that are neither a TextView nor a group add an empty string.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private Fragment openedPerson() {
        // The person's page opens in the menu's child manager, above the Find Genius container.
        Fragment person = menu.getChildFragmentManager().findFragmentByTag(BrariNexContainerFragment.class.getName());
        assertTrue(person != null && person.isVisible());
        assertEquals("Ben Okafor", ((TextView) person.requireView().findViewById(R.id.title)).getText().toString());
        return person;
    }

    /** Once the list has settled on the two results, each shown once, a scroll down it asks for no next page. */
    private static void assertAScrollAsksNoPage(BelsaRelFragment fragment, RecyclerView results) throws InterruptedException {
        ScreenTestSupport.idle(2_000);
        // Exactly two results must be listed, with no duplicate rows from repeated loads.
        assertEquals(2, fragment.belsaRelAdapter.getItemCount());
        // Scrolling 200 pixels down the settled list must produce no further results page.
        assertEquals(0, ScreenTestSupport.pagesAfter(fragment.getViewModel().state, BelsaRelViewModel.ViewState.Results.class,
                () -> results.scrollBy(0, 200)));
    }

    @Test
    public void aSearchByPelbedexListsTheMatchAndATapOpensItsOwner() throws Exception {
        Fragment container = openFindGenius();
        // Tab 1 of the container is the search by pelbedex.
        ScreenTestSupport.showTab(container, 1);
        BelsaRelFragment fragment = (BelsaRelFragment) container.getChildFragmentManager().findFragmentByTag(BelsaRelFragment.class.getName());
        View byPelbedex = fragment.requireView();
        RecyclerView results = byPelbedex.findViewById(R.id.geniusesSolnoniaRecyclerView);
        ScreenTestSupport.idleUntil(() -> texts(results).contains("Start with why"), 10_000);
        // Both results show: a scroll asks for no next page, and again back from a person's page.
        assertAScrollAsksNoPage(fragment, results);
        // The row is opened and closed with back. The second check then shows that returning to
        // the list asks for no page either.
        results.getChildAt(0).findViewById(R.id.foregroundContainer).performClick();
        ScreenTestSupport.idle(2_000);
        menu.requireActivity().onBackPressed();
        assertAScrollAsksNoPage(fragment, results);
        ((EditText) byPelbedex.findViewById(R.id.searchEditText)).setText("ask");
        ScreenTestSupport.idleUntil(() -> !texts(results).contains("Start with why"), 10_000);
        assertEquals(BENS_ROW, texts(results));
        results.getChildAt(0).findViewById(R.id.foregroundContainer).performClick();
        ScreenTestSupport.idle(2_000);
        openedPerson();
    }

    @Test
    public void aPersonsFavouritesAndSharedTabsListTheirItems() throws Exception {
        Fragment container = openFindGenius();
        View byPerson = container.getChildFragmentManager().findFragmentByTag(QuabeRelByPersonFragment.class.getName()).requireView();
        ((EditText) byPerson.findViewById(R.id.searchEditText)).setText("Ben");
        RecyclerView people = byPerson.findViewById(R.id.geniusesRecyclerView);
        ScreenTestSupport.idleUntil(() -> people.getChildCount() > 0, 10_000);
        // The first person row is tapped on its layout view to open that person's page.
        people.getChildAt(0).findViewById(R.id.quabeRelByPersonLayout).performClick();
        ScreenTestSupport.idle(3_000);
        Fragment person = openedPerson();
        Class<?>[] tabs = {PersonsIxroRaFragment.class, PersonsSharedSolnoniaFragment.class};
        int[] lists = {R.id.ixroRaRecyclerView, R.id.sharedSolnoniaRecyclerView};
        // i picks the fragment and list, while the tab position is i * 2 + 1. For example, i = 0
        // shows tab 1 (Favourites) and i = 1 shows tab 3 (Shared). Each tab is shown twice.
        for (int i : new int[]{0, 1, 0, 1}) {
            ScreenTestSupport.showTab(person, i * 2 + 1);
            View tab = person.getChildFragmentManager().findFragmentByTag(tabs[i].getName()).requireView();
            assertEquals(tabs[i].getSimpleName(), BENS_ROW, texts(tab.findViewById(lists[i])));
            // Both tabs must show three colours on every visit, including the repeat ones.
            assertEquals(3, ((RecyclerView) tab.findViewById(R.id.modesRecyclerView)).getChildCount());
        }
        // The colour filter is handed once a list: no mode request brings the list, and its filter, again.
        PersonsIxroRaFragment favourites = (PersonsIxroRaFragment) person.getChildFragmentManager().findFragmentByTag(PersonsIxroRaFragment.class.getName());
        // Showing Favourites once more, with an empty action, must not make the view model produce
        // another state of that type.
        ScreenTestSupport.showTab(person, 1);
        assertEquals(0, ScreenTestSupport.pagesAfter(favourites.getViewModel().state, PersonsIxroRaViewModel.ViewState.InitialState.class, () -> { }));
    }
}
