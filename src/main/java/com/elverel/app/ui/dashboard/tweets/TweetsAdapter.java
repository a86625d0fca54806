/*
 * Shows a list of Article3 tweets in a RecyclerView using one data-bound row layout, and routes
 * taps to an OnTweetActionListener. onBindViewHolder binds the tweet to the row and turns
 * hashtags, URLs and mentions in its text into blue clickable links. It also builds the
 * designation line from the tweet's designation and company. A tap on a URL reports the matched
 * link text; a tap on the row, a hashtag or a mention reports a tweet click.
 */
package com.elverel.app.ui.dashboard.tweets;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.luseen.autolinklibrary.AutoLinkMode;
import com.luseen.autolinklibrary.AutoLinkOnClickListener;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.model.Article3;
import com.elverel.genpact.R;

import java.util.ArrayList;

public final class TweetsAdapter extends RecyclerView.Adapter<TweetsAdapter.TweetViewHolder> {

    private ArrayList<Article3> tweets = new ArrayList<>();

    /**
     * The type parameter ArticleNew lets the listener be declared for any item type; this adapter
     * uses it with Article3.
     */
    public interface OnTweetActionListener<ArticleNew> {
        void onLinkClick(int position, ArticleNew tweet, String link);
        void onTweetClick(int position, ArticleNew t);
    }

    private final TweetsAdapter.OnTweetActionListener<Article3> listener;

    //Constructor
    public TweetsAdapter(ArrayList<Article3> items, OnTweetActionListener<? super Article3> onItemClickListener) {
        this.tweets = items;
        // The unchecked cast works because the listener only receives Article3 values, which a
        // listener of a supertype accepts.
        this.listener = (TweetsAdapter.OnTweetActionListener<Article3>) onItemClickListener;
    }

    public static final class TweetViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding dataBinding;

        public TweetViewHolder(View v) {
            super(v);
            ViewDataBinding bindingtmp = DataBindingUtil.bind(v);
            // DataBindingUtil.bind returns null for a view that is not a data-binding root, and
            // the holder then fails immediately.
            if(bindingtmp == null) throw new NullPointerException();
            this.dataBinding = bindingtmp;
        }

        public final ViewDataBinding getDataBinding() {
            return dataBinding;
        }
    }

    @Override
    public TweetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout, whatever viewType is.
        int layoutId = R.layout.list_item_widget_detail_custom_tweet;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View v = layoutInflater.inflate(layoutId, parent, false);
        return new TweetsAdapter.TweetViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.tweets.size();
    }

    public final OnTweetActionListener<Article3> getListener() {
        return this.listener;
    }

    @Override
    public void onBindViewHolder(TweetViewHolder holder, int position) {

        Article3 tweet = this.tweets.get(position);

        /*
         * all listeners and data binding.
         */
        {
            holder.getDataBinding().getRoot().setOnClickListener( new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The listener is read when tapped and called without a null check, so it must
                    // be non-null whenever a row can be tapped.
                    TweetsAdapter.this.getListener().onTweetClick(position, tweet);
                }
            });
            // Sets the tweet as a binding variable under a fixed id for the row layout's bindings.
            holder.getDataBinding().setVariable(71, tweet);
            /*
             * set up autolink text view
             */

            // text view configuration
            AutoLinkTextView textView = (AutoLinkTextView) holder.getDataBinding().getRoot().findViewById(R.id.textView_description);
            // The three link modes and their colours are set before setAutoLinkText supplies the
            // text to scan.
            AutoLinkMode[] modes = {AutoLinkMode.MODE_HASHTAG, AutoLinkMode.MODE_URL, AutoLinkMode.MODE_MENTION};
            textView.addAutoLinkMode(modes);
            textView.setHashtagModeColor(Color.BLUE);
            textView.setUrlModeColor(Color.BLUE);
            textView.setMentionModeColor(Color.BLUE);
            textView.setAutoLinkText(tweet.getTweetPlainText());

            // text view listener
            textView.setAutoLinkOnClickListener(new AutoLinkOnClickListener() {

                @Override
                public final void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText) {
                    // Only URL taps pass the matched text to onLinkClick; hashtag and mention taps
                    // fall back to onTweetClick, like a tap on the row.
                    if (autoLinkMode != AutoLinkMode.MODE_URL) {
                        TweetsAdapter.this.getListener().onTweetClick(position, tweet);
                    } else {
                        OnTweetActionListener<Article3> tweetListener = TweetsAdapter.this.getListener();
                        int clickedPosition = position;
                        Article3 clickedTweet = tweet;
                        tweetListener.onLinkClick(clickedPosition, clickedTweet, matchedText);
                    }
                }
            });

            // additional widget setup
            TextView designationTextView = (TextView) holder.getDataBinding().getRoot().findViewById(R.id.textView_designation);
            // Both values must be non-null, since their lengths are read below.
            String name = tweet.getDesignation();
            String company = tweet.getCompany();

            // Three cases: an empty designation shows "From Twitter", a designation with a company
            // shows a styled "designation At company", and a designation without a company shows
            // it plain.
            if(name.length() <= 0) {
                name = "From Twitter";
            } else if(company.length() > 0) {
                String _In = " ";
                if(company.length() > 0) _In = " At " + company;

                SpannableStringBuilder sb = new SpannableStringBuilder();

                // Example: designation "Lead" and company "Ops" give "Lead At Ops", which is 11
                // characters.
                sb.append(name + _In);
                int color = ContextCompat.getColor(designationTextView.getContext(), R.color.colorLtBlack);
                // Span to set text color to some RGB value
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                // The span runs from the end of the designation to the end of the text, so for
                // "Lead At Ops" it covers indices 4 to 11 and only " At Ops" takes colorLtBlack.
                // INCLUSIVE_INCLUSIVE makes text inserted at either edge join the span.
                sb.setSpan(foregroundColorSpan, name.length(), sb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                designationTextView.setText(sb, TextView.BufferType.SPANNABLE);
                // Returning here keeps the plain setText below from overwriting the styled text.
                return;
            }
            designationTextView.setText(name);
        }
    }
}
