package com.elverel.app.jobs.search;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;


import org.junit.Test;

/** An article result opens the search news (SearchNewsFragment, userfeednews/): open a story. */
public class SearchNewsTest extends SearchScreens {

    private Activity openNews() {
        Activity search = openSearch();
        submit(search, "Tailspin");
        firstRowOf(search, "Articles").performClick();
        settle();
        return next(search);
    }

    @Test
    public void storyOpensItsPage() {
        Activity news = openNews();
        assertTrue(texts(news).contains("Tailspin Toys partners with science museums"));
        rowOf(news, "Tailspin Toys closes $45M Series C").performClick();
        settle();
        String url = shadowOf(webView(news.getWindow().getDecorView())).getLastLoadedUrl();
        assertNotNull(url);
    }

    private static WebView webView(View view) {
        if (view instanceof WebView && view.isShown()) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
