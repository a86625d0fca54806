/*
 * Collects the company profile screen's views and the values a subclass binds into them: the
 * section, the profile, the service line and the industry. The views are a submit button, a
 * gradient view, the included loading layout, two recyclers, tabs, a block of texts, and primary
 * and secondary buttons. Subclasses must implement the setters for section, service line and
 * industry, and the last two are read back through the getters here. The loading layout is linked
 * as a contained binding, so its rebind requests go through this binding.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elverel.app.model.PersonDetail;
import com.elverel.app.model.PersonPersonality;
import com.elverel.app.ui.PersonalityGradientView;
import com.elverel.app.ui.profile.FragmentRouter;
import com.elverel.app.ui.profile.ShareViewModel;

public abstract class CompanyProfileBinding2 extends ViewDataBinding {
  public final Button submitButton;

  public final PersonalityGradientView personalityView;

  public final CoordinatorLayout coordinatorLayout;

  public final LoadingItemBinding loadingItem;

  public final RecyclerView recentRecycler;

  public final RecyclerView launchPadRecycler;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView summaryText;

  public final TextView detailText;

  public final TextView footerText;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView statusText;

  public final TextView valueText;

  protected FragmentRouter.CompanySection mSection;

  protected ShareViewModel mProfile;

  protected PersonPersonality mServiceLineItem;

  protected PersonDetail mIndustryItem;

  /**
   * The argument names do not match the fields: button0 becomes submitButton, button1 becomes
   * primaryButton and button2 becomes secondaryButton. The app bar, collapsing toolbar, layouts,
   * barriers, card, image view and textView5 are accepted but not stored.
   */
  protected CompanyProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button button0, LinearLayout linearLayout,
      CollapsingToolbarLayout collapsingToolbar, ImageView imageView, FrameLayout frameLayout,
      PersonalityGradientView personalityView, Barrier barrier, Barrier barrier0,
      CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout,
      LoadingItemBinding loadingItem, RecyclerView recentRecycler, RecyclerView launchPadRecycler,
      CardView cardView, TabLayout tabLayout, TextView titleText, TextView subtitleText,
      TextView summaryText, TextView detailText, TextView footerText, Button button1, Button button2,
      TextView statusText, TextView textView5, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = button0;
    this.personalityView = personalityView;
    this.coordinatorLayout = coordinatorLayout;
    this.loadingItem = loadingItem;
    // Runs after the assignment, so the loading item that was just stored is the one linked to
    // this binding.
    setContainedBinding(this.loadingItem);
    this.recentRecycler = recentRecycler;
    this.launchPadRecycler = launchPadRecycler;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.primaryButton = button1;
    this.secondaryButton = button2;
    this.statusText = statusText;
    this.valueText = valueText;
  }

  public abstract void setSection(FragmentRouter.CompanySection section);

  public abstract void setServiceLineItem(PersonPersonality serviceLineItem);

  public abstract void setIndustryItem(PersonDetail industryItem);

  /**
   * Returns whatever the subclass setter last stored, or null if nothing has been set.
   */
  public PersonPersonality getServiceLineItem() {
    return mServiceLineItem;
  }

  public PersonDetail getIndustryItem() {
    return mIndustryItem;
  }
}
