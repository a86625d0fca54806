/*
 * Abstract binding base for a post card with share controls. It has a tweet box and a LinkedIn box
 * with their text fields, buttons, preview images and link labels, a row of share cards, a
 * LinkedIn progress bar and a CircularLayout share view. It holds the bound Article and
 * ShareViewModel; the subclass must supply setPost and setShare, while the base only exposes
 * getters for both.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.Article;
import com.elverel.app.ui.share.CircularLayout;
import com.elverel.app.ui.share.ShareViewModel;

public abstract class FeatureCardBindingBase extends ViewDataBinding {
  public final CardView LinkedInBox;

  public final EditText editTextTweet;

  public final EditText editTextPost1;

  public final View buttonTweet;

  public final View buttonPost;

  public final SimpleDraweeView imageView1;

  public final SimpleDraweeView imageViewTweet;

  public final SimpleDraweeView imageViewPost;

  public final CardView cardMore;

  public final CardView cardCancel;

  public final CardView cardFacebook;

  public final CardView cardClose;

  public final CardView cardLinkedIn;

  public final ProgressBar linkedInPostLoading;

  public final CircularLayout shareView;

  public final TextView textViewTweetLink;

  public final TextView textViewPostLink;

  public final CardView tweetBox;

  /**
   * Null until a subclass assigns it; getPost returns it as it stands.
   */
  protected Article post;

  protected ShareViewModel share;

  protected FeatureCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView LinkedInBox, EditText editTextTweet, EditText editTextPost1, View buttonTweet, View buttonPost,
      SimpleDraweeView imageView1, ImageView imageViewTweet, SimpleDraweeView imageSecondary1,
      SimpleDraweeView imageViewPost, CardView cardMore, CardView cardCancel, CardView cardFacebook,
      CardView cardClose, CardView cardLinkedIn, ProgressBar linkedInPostLoading,
      CircularLayout shareView, TextView textViewTweetLink, TextView textViewPostLink,
      CardView tweetBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinkedInBox = LinkedInBox;
    this.editTextTweet = editTextTweet;
    this.editTextPost1 = editTextPost1;
    this.buttonTweet = buttonTweet;
    this.buttonPost = buttonPost;
    this.imageView1 = imageView1;
    // The imageViewTweet field is filled from the imageSecondary1 argument, a SimpleDraweeView,
    // which the field's type requires.
    this.imageViewTweet = imageSecondary1;
    this.imageViewPost = imageViewPost;
    this.cardMore = cardMore;
    this.cardCancel = cardCancel;
    this.cardFacebook = cardFacebook;
    this.cardClose = cardClose;
    this.cardLinkedIn = cardLinkedIn;
    this.linkedInPostLoading = linkedInPostLoading;
    this.shareView = shareView;
    this.textViewTweetLink = textViewTweetLink;
    this.textViewPostLink = textViewPostLink;
    this.tweetBox = tweetBox;
  }

  /**
   * Each concrete binding supplies how a new post is stored and applied to the card's views.
   */
  public abstract void setPost(Article post);

  /**
   * Returns the post field as it stands, null until a subclass sets it.
   */
  public Article getPost() {
    return post;
  }

  /**
   * Like getPost, returns the share field unchanged, null until a subclass sets it.
   */
  public ShareViewModel getShare() {
    return share;
  }

  /**
   * Left to the subclass, like setPost, so it controls when the share view model refreshes the
   * card.
   */
  public abstract void setShare(ShareViewModel share);
}
