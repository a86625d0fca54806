/*
 * Concrete binding for a news or social media card: it fills date, source, title, subtitle, link
 * and entity texts from an article, loads the person's image into a drawee and hands the avatar
 * and a web view to a media helper. The article and the adapter that handles likes and shares come
 * through separate setters that mark dirty bits and schedule a rebind. Seven click listeners,
 * created once and attached during a full invalidation, all dispatch to onClick, which reads the
 * current adapter and article at click time.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Article3;
import com.elverel.app.model.PersonDetails;
import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.dashboard.detail.NewsAdapter;
import com.elverel.app.ui.helper.ItemBindingAdapters;
import com.elverel.genpact.R;

public class MediaCardBinding extends DashboardWebBinding implements ClickListener.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Each listener carries its own source id to onClick: ids 1 to 4 lead to a like, ids 5 to 7 to
	 * a share.
	 */
	private final View.OnClickListener clickHandler6;
	private final View.OnClickListener clickHandler4;
	private final View.OnClickListener clickHandler2;
	private final View.OnClickListener clickHandler7;
	private final View.OnClickListener clickHandler5;
	private final View.OnClickListener clickHandler3;
	private final View.OnClickListener clickHandler1;
	@NonNull
	private final CardView cardView;
	/**
	 * Bit 1 is the article, bit 2 the adapter and bit 4 a full invalidation, set by the
	 * constructor through invalidateAll.
	 */
	private long dirtyFlags = -1L;

	static {
		// These four views have no binding expression and are located by resource id into slots 11
		// to 14; slots 0 to 10 come from the layout's binding tags, which the constructor clears
		// with setTag(null).
		sViewsWithIds.put(R.id.mediaLayout, 11);
		sViewsWithIds.put(R.id.canHideCard, 12);
		sViewsWithIds.put(R.id.webView_video, 13);
		sViewsWithIds.put(R.id.barrier1, 14);
	}

	public MediaCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
	}

	private MediaCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (Barrier) bindings[14],
				(ConstraintLayout) bindings[12], (CardView) bindings[1], (SimpleDraweeView) bindings[2],
				(SimpleDraweeView) bindings[6], (CardView) bindings[11], (TextView) bindings[9],
				(TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4],
				(TextView) bindings[10], (TextView) bindings[3], (AutoLinkTextView) bindings[8],
				(WebView) bindings[13]);
		this.mediaLayout.setTag(null);
		this.imageView.setTag(null);
		this.avatarImage.setTag(null);
		this.cardView = (CardView) bindings[0];
		this.cardView.setTag(null);
		this.dateText.setTag(null);
		this.sourceText.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.linkText.setTag(null);
		this.tweetText.setTag(null);
		this.descriptionText.setTag(null);
		this.setRootTag(root);
		this.clickHandler6 = new ClickListener(this, 6);
		this.clickHandler4 = new ClickListener(this, 4);
		this.clickHandler2 = new ClickListener(this, 2);
		this.clickHandler7 = new ClickListener(this, 7);
		this.clickHandler5 = new ClickListener(this, 5);
		this.clickHandler3 = new ClickListener(this, 3);
		this.clickHandler1 = new ClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (8 == variableId) {
			setArticle((Article3) variable);
		} else {
			if (3 != variableId) {
				return false;
			}
			setDashboardItem((NewsAdapter) variable);
		}
		return true;
	}

	public void setDashboardItem(@Nullable NewsAdapter dashboardItem) {
		this.adapter = dashboardItem;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		this.notifyPropertyChanged(3);
		// executeBindings reads no adapter data, so this rebind changes no views; onClick picks up
		// the new adapter when a click happens.
		super.requestRebind();
	}

	public void setArticle(@Nullable Article3 article) {
		this.article = article;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		NewsAdapter shareItem;
		Article3 shareArticle;
		NewsAdapter likeItem;
		Article3 likeArticle;
		switch (sourceId) {
			// Sources 1 to 4 break out to the single onItemLike call after the switch; a missing
			// adapter returns early so that call never runs on null.
			case 1:
				likeItem = adapter;
				likeArticle = article;
				if (likeItem == null) {
					return;
				}
				break;
			case 2:
				likeItem = adapter;
				likeArticle = article;
				if (likeItem == null) {
					return;
				}
				break;
			case 3:
				likeItem = adapter;
				likeArticle = article;
				if (likeItem == null) {
					return;
				}
				break;
			case 4:
				likeItem = adapter;
				likeArticle = article;
				if (likeItem == null) {
					return;
				}
				break;
			// Sources 5 to 7 share the article and return, so they never reach the like call. The
			// article itself may be null.
			case 5:
				shareItem = adapter;
				shareArticle = article;
				if (shareItem != null) {
					shareItem.onItemShare(shareArticle);
				}
				return;
			case 6:
				shareItem = adapter;
				shareArticle = article;
				if (shareItem != null) {
					shareItem.onItemShare(shareArticle);
				}
				return;
			case 7:
				shareItem = adapter;
				shareArticle = article;
				if (shareItem != null) {
					shareItem.onItemShare(shareArticle);
				}
				return;
			// Unknown source ids do nothing.
			default:
				return;
		}

		likeItem.onItemLike(likeArticle);
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		String date;
		String domain;
		String entityName;
		String image;
		String company;
		String title;
		String subTitle;

		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		Article3 article = this.article;

		// Mask 5 selects a new article or a full invalidation. An article without person details
		// gives a null image, and a null article sets every text to null.
		long article_flag = dirtyFlags & 5L;
		if (article_flag != 0L) {

			if (article != null) {
				subTitle = article.getDesignation();
				PersonDetails details = article.getPersonDetails();
				company = article.getCompany();
				title = article.getTitle();
				date = article.getDate();
				entityName = article.getEntityName();
				domain = article.getDomain();
				if (details != null) {
					image = details.getImage();
				} else {
					image = null;
				}
			} else {
				subTitle = null;
				image = null;
				company = null;
				title = null;
				date = null;
				entityName = null;
				domain = null;
			}
		} else {
			subTitle = null;
			image = null;
			company = null;
			title = null;
			date = null;
			entityName = null;
			domain = null;
		}

		// click listeners are only attached on the first full bind
		if ((dirtyFlags & 4L) != 0L) {
			// Resulting mapping: the media layout and the tweet, subtitle and source texts like
			// the article, while the avatar and the title and description texts share it.
			this.mediaLayout.setOnClickListener(this.clickHandler1);
			this.avatarImage.setOnClickListener(this.clickHandler5);
			this.sourceText.setOnClickListener(this.clickHandler4);
			this.titleText.setOnClickListener(this.clickHandler6);
			this.subtitleText.setOnClickListener(this.clickHandler3);
			this.tweetText.setOnClickListener(this.clickHandler2);
			this.descriptionText.setOnClickListener(this.clickHandler7);
		}

		if (article_flag != 0L) {
			BindingAdapters.setDraweeImage(this.imageView, image);
			// The helper receives the whole article along with the avatar and the web view, so a
			// null article reaches it too.
			ItemBindingAdapters.bindMedia(this.avatarImage, this.contentWebView, article);
			TextViewBindingAdapter.setText(this.dateText, date);
			TextViewBindingAdapter.setText(this.sourceText, company);
			TextViewBindingAdapter.setText(this.titleText, title);
			TextViewBindingAdapter.setText(this.subtitleText, subTitle);
			// linkText shows the domain and tweetText the entity name; descriptionText gets a
			// click listener but no text from this binding.
			TextViewBindingAdapter.setText(this.linkText, domain);
			TextViewBindingAdapter.setText(this.tweetText, entityName);
		}
	}
}
