/*
 * RecyclerView adapter that shows social posts for executives, companies and executive profiles in
 * three data-bound row layouts. getItemViewType chooses the layout from each article's entity
 * type, and onCreateViewHolder inflates it into a SocialViewHolder. onBindViewHolder sets the
 * article under the binding id given to the constructor, makes hashtags, URLs and mentions in the
 * post text clickable, and builds the designation line. Row, share and link taps all go to one
 * SocialClickListener.
 */
package com.elverel.app.ui.helper;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class SocialAdapter extends RecyclerView.Adapter<SocialAdapter.SocialViewHolder> {
    private ArrayList<Article3> items;
    /**
     * Left at 0, so default, company and about rows are types 0, 1 and 2.
     */
    private int defaultViewType;
    private int aboutViewType;
    private int companyViewType;
    /**
     * Data-binding variable id under which each row's article is set.
     */
    private final int bindingId;
    private final SocialClickListener listener;

    public SocialAdapter(int bindingId, ArrayList<Article3> items, SocialClickListener onSocialClickListener) {
        this.bindingId = bindingId;
        this.listener = onSocialClickListener;
        this.items = new ArrayList<>();
        this.companyViewType = 1;
        this.aboutViewType = 2;
        // The caller's list replaces the placeholder and is used as given.
        this.items = items;
    }

    @Override
    public SocialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        // Type 0 uses list_item_social_article1, type 1 uses list_item_social_article2 and any
        // other type uses list_item_social_article3.
        if (viewType == this.defaultViewType) {
            layout = R.layout.list_item_social_article1;
        } else if (viewType == this.companyViewType) {
            layout = R.layout.list_item_social_article2;
        } else {
            layout = R.layout.list_item_social_article3;
        }

        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new SocialViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        String entityType = this.items.get(position).getEntityType();
        // The hash is only a quick check, and each branch confirms with equals. "Company" gives
        // the company type, "About Executive" gives the about type, and any other text gives the
        // default type, even if its hash matches. entityType must not be null.
        int hash = entityType.hashCode();
        // "Executive" and unknown entity types share the default layout.
        if (hash != -1679829923) {
            if (hash != 912993224) {
                if (hash == 1842863829 && entityType.equals("About Executive")) {
                    return this.aboutViewType;
                }
            } else if (entityType.equals("Executive")) {
                return this.defaultViewType;
            }
        } else if (entityType.equals("Company")) {
            return this.companyViewType;
        }

        return this.defaultViewType;
    }

    @Override
    public void onBindViewHolder(SocialViewHolder holder, final int position) {
        final Article3 article = this.items.get(position);
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                listener.onItemClick2(position, article);
            }
        });

        // In layouts without imageView_share, findViewById returns null; the resulting exception
        // is swallowed, so those rows get no share action.
        try {
            ((ImageView) holder.getBinding().getRoot().findViewById(R.id.imageView_share)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    listener.onShareClick2(position, article);
                }
            });
        } catch (Exception e) {
        }

        holder.getBinding().setVariable(this.bindingId, article);
        AutoLinkTextView textView = (AutoLinkTextView) holder.getBinding().getRoot().findViewById(R.id.textView_description);
        // textView_description is used without a null check, so every row layout must contain it;
        // all three link kinds share one color value.
        textView.addAutoLinkMode(new AutoLinkMode[]{AutoLinkMode.MODE_HASHTAG, AutoLinkMode.MODE_URL, AutoLinkMode.MODE_MENTION});
        textView.setHashtagModeColor(-16776961);
        textView.setUrlModeColor(-16776961);
        textView.setMentionModeColor(-16776961);
        textView.setAutoLinkText(article.getTweetPlainText());
        textView.setAutoLinkOnClickListener(new AutoLinkOnClickListener() {
            @Override
            public final void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText) {
                // URL taps pass the matched URL to onLinkClick; hashtag and mention taps act like
                // a tap on the row.
                if (autoLinkMode != AutoLinkMode.MODE_URL) {
                    listener.onItemClick2(position, article);
                } else {
                    listener.onLinkClick(position, article, matchedText);
                }

            }
        });
        // Also used without a null check, so every row layout needs textView_designation.
        TextView designationTextView = (TextView) holder.getBinding().getRoot().findViewById(R.id.textView_designation);
        if (article.getDesignation().length() > 0) {
            // With an empty company the suffix is a single space, so the span below covers only
            // that space.
            String atLocation = article.getCompany().length() > 0 ? " At " + article.getCompany() : " ";
            SpannableStringBuilder titla = new SpannableStringBuilder();
            titla.append(article.getDesignation() + atLocation);
            int color = ContextCompat.getColor(designationTextView.getContext(), R.color.colorLtBlack);
            // Colors everything after the designation. Example: designation "CEO" and company
            // "Bank" give "CEO At Bank"; the span runs from index 3 to 11 and colors " At Bank".
            titla.setSpan(new ForegroundColorSpan(color), article.getDesignation().length(), titla.length(), 18);
            designationTextView.setText(titla, TextView.BufferType.SPANNABLE);
        } else {
            // An empty designation replaces the whole line with fixed text.
            designationTextView.setText("From Twitter");
        }

    }

    public interface SocialClickListener {
        void onShareClick2(int position, Article3 article);

        void onItemClick2(int position, Article3 article);

        void onLinkClick(int position, Article3 article, String matchedText);
    }

    public static final class SocialViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public SocialViewHolder(View v) {
            super(v);
            // bind returns null when the layout has no data binding, and that case is turned into
            // a NullPointerException.
            ViewDataBinding found = DataBindingUtil.bind(v);
            if (found == null) {
                throw new NullPointerException();
            }

            this.binding = found;
        }

        public final ViewDataBinding getBinding() {
            return this.binding;
        }
    }
}
