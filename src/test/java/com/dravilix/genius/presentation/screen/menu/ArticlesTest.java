package com.dravilix.genius.presentation.screen.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.screen.menu.genius_every_day.article_details.ArticleDetailsActivity;
import com.dravilix.genius.presentation.screen.menu.genius_every_day.genius_articles_activity.GeniusArticlesActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** M2b and M2c: a category's article list comes from the backend, a tapped article opens its details, Share sends its link. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void categoryListsItsArticlesATapOpensTheDetailsAndShareSendsTheLink() throws Exception {
        ScreenTestSupport.startBackend();
        ScreenTestSupport.storeSession("anna@example.com", "anna-pass-1");
        // The Genius every day container's view model loads the articles' module while the section is open.
        new screen.genius.StatefulViewModel();
        Intent intent = new Intent().putExtra("categoryID", "c-lead").putExtra("categoryTitle", "Leadership");
        GeniusArticlesActivity list = Robolectric.buildActivity(GeniusArticlesActivity.class,
                intent.setClassName("com.dravilix.genius", GeniusArticlesActivity.class.getName())).setup().get();
        RecyclerView recycler = list.findViewById(R.id.articlesRecyclerView);
        ScreenTestSupport.idleUntil(() -> recycler.getChildCount() > 0, 10_000);
        assertEquals("Leading by listening", text(recycler.getChildAt(0), R.id.articleTitleTextView));

        recycler.getChildAt(0).performClick();
        ScreenTestSupport.idle(10_000);
        Intent details = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), details.getComponent().getClassName());
        ArticleDetailsActivity article = Robolectric.buildActivity(ArticleDetailsActivity.class, details).setup().get();
        ScreenTestSupport.idleUntil(() -> text(article.getWindow().getDecorView(), R.id.articleTitleTextView).length() > 0, 10_000);
        assertTrue(text(article.getWindow().getDecorView(), R.id.articleTitleTextView).contains("Leading by listening"));

        // M2c: Share sends the article's link, a page of the backend replacement.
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
    }
}
