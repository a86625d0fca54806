package com.elverel.app.ui.helper;

import android.view.View;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;

import com.elverel.app.model.Article3;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding adapters for the media of an article row: a video plays in the web view, otherwise the
 * article's image is shown; the view that is not used is hidden.
 */
public final class ItemBindingAdapters {

    private ItemBindingAdapters() {
    }

    public static void bindMedia(SimpleDraweeView imageView, WebView webView, Article3 item) {
        String videoUrl = item == null ? null : item.getVideoUrl();
        String image = item == null ? null : item.getImage();
        if (videoUrl != null && !videoUrl.isEmpty()) {
            imageView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            if (!videoUrl.equals(webView.getUrl())) {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadUrl(videoUrl);
            }
        } else {
            webView.setVisibility(View.GONE);
            imageView.setVisibility(image == null || image.isEmpty() ? View.GONE : View.VISIBLE);
            imageView.setImageURI(image);
        }
    }

    /** As bindMedia, and the card holding the media is hidden when the article has none. */
    public static void bindMediaWithCard(SimpleDraweeView imageView, WebView webView, Article3 item, CardView card) {
        bindMedia(imageView, webView, item);
        boolean hasMedia = imageView.getVisibility() == View.VISIBLE || webView.getVisibility() == View.VISIBLE;
        card.setVisibility(hasMedia ? View.VISIBLE : View.GONE);
    }
}
