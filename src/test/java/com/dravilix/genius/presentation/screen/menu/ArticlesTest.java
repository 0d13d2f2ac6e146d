package com.dravilix.genius.presentation.screen.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.articles.GeniusArticlesViewModel.ArticlesState;
import article.ArticleItem;
import article.category.ArticlesRepo;

import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.screen.menu.genius_every_day.article_details.ArticleDetailsActivity;
import com.dravilix.genius.presentation.screen.menu.genius_every_day.genius_articles_activity.GeniusArticlesActivity;
import com.dravilix.genius.presentation.screen.menu.genius_every_day.genius_every_day_container.GeniusEveryDayContainerFragment;
import com.dravilix.genius.presentation.screen.home.HomeTabsTest;


import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * A category's article list comes from the backend page by page, up to its last page and no further, a tapped article
 * opens its details, Share sends its link.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static ActivityController<GeniusArticlesActivity> openCategory(String id, String title) {
        Intent intent = new Intent().putExtra("categoryID", id).putExtra("categoryTitle", title);
        return Robolectric.buildActivity(GeniusArticlesActivity.class,
                intent.setClassName("com.dravilix.genius", GeniusArticlesActivity.class.getName())).setup();
    }

    /** Scrolls a category's list to its end until no page comes; then no other page is asked for. The count of articles, each listed once. */
    private static long scrollToTheEnd(GeniusArticlesActivity list) throws InterruptedException {
        int shown = ScreenTestSupport.scrollToTheEnd(list.findViewById(R.id.articlesRecyclerView), list.getViewModel().state, ArticlesState.ArticleList.class);
        assertEquals(shown, list.adapter.items.stream().map(item -> ((ArticleItem) item).id).distinct().count());
        return shown;
    }

    @Test
    public void categoriesOpenedOfflineTellThereIsNoConnection() throws Exception {
        Fragment menu = HomeTabsTest.openMenu();
        ScreenTestSupport.network(false);
        menu.requireView().findViewById(R.id.geniusEveryDayTextView).performClick();
        ScreenTestSupport.idle(1_500);
        TextView banner = menu.getChildFragmentManager().findFragmentByTag(GeniusEveryDayContainerFragment.class.getName())
                .requireView().findViewById(R.id.noNetworkTextView);
        String noInternet = menu.getString(R.string.no_internet);
        ScreenTestSupport.idleUntil(() -> noInternet.contentEquals(banner.getText()), 5_000);
        assertEquals(noInternet, banner.getText().toString());
    }

    @Test
    public void categoryListsItsArticlesATapOpensTheDetailsAndShareSendsTheLink() throws Exception {
        // The sample data with 22 more Habits articles: that category has 23, three pages.
        ScreenTestSupport.startBackend("articles", IntStream.rangeClosed(3, 24).mapToObj(i -> String.format("{articleID: 'a-%d', "
                + "articleCategoryID: 'c-habits', articleTitle: 'Habit %d', articleDescription: '', articleCreatedDate: "
                + "'2024-04-%02dT08:00:00Z'}", i, i, i)).toList());
        ScreenTestSupport.storeSession("anna@example.com", "anna-pass-1");
        // The Genius every day container's view model loads the articles' module while the section is open, and its
        // categories tab, where a category is opened, has loaded the first page of categories.
        new screen.genius.StatefulViewModel();
        // A by-date page that comes before the first categories page leaves that list open.
        ArticlesRepo repo = ScreenTestSupport.get(ArticlesRepo.class);
        ScreenTestSupport.call((scope, c) -> repo.fetchValbeVia(0, c));
        assertFalse(repo.getDateArticles().isEndReached());
        ScreenTestSupport.call((scope, c) -> repo.fetchCategories(0, c));
        ActivityController<GeniusArticlesActivity> leadership = openCategory("c-lead", "Leadership");
        GeniusArticlesActivity list = leadership.get();
        RecyclerView recycler = list.findViewById(R.id.articlesRecyclerView);
        ScreenTestSupport.idleUntil(() -> recycler.getChildCount() > 0, 10_000);
        assertEquals("Leading by listening", text(recycler.getChildAt(0), R.id.articleTitleTextView));
        // A category of one article asks for no page after its first.
        assertEquals(1, scrollToTheEnd(list));

        recycler.getChildAt(0).performClick();
        ScreenTestSupport.idle(10_000);
        Intent details = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), details.getComponent().getClassName());
        ArticleDetailsActivity article = Robolectric.buildActivity(ArticleDetailsActivity.class, details).setup().get();
        ScreenTestSupport.idleUntil(() -> text(article.getWindow().getDecorView(), R.id.articleTitleTextView).length() > 0, 10_000);
        assertTrue(text(article.getWindow().getDecorView(), R.id.articleTitleTextView).contains("Leading by listening"));

        // Share sends the article's link, a page of the backend replacement.
        android.view.View share = article.findViewById(R.id.shareImageView);
        assertEquals(android.view.View.VISIBLE, share.getVisibility());
        share.performClick();
        Intent sent = Shadows.shadowOf(article).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String link = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.startsWith(System.getProperty("genius.backend")) && link.contains("a-1"));
        try (java.io.InputStream page = new java.net.URL(link).openStream()) {
            assertTrue(new String(page.readAllBytes(), "UTF-8").contains("Leading by listening"));
        }
        // Back to the categories, one of 23 articles lists each once.
        leadership.pause().stop().destroy();
        assertEquals(23, scrollToTheEnd(openCategory("c-habits", "Habits").get()));
    }
}
