/*
 * Abstract binding for a list section with a CompanyFunding view model. It exposes a top view, a
 * start Guideline, the RecyclerView and four text views (title, subtitle, action and footer), and
 * keeps the view model in a protected field for subclasses.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.CompanyFunding;

public abstract class GuidelineListBinding extends ViewDataBinding {
  public final View viewTop;

  /**
   * A Guideline is an invisible ConstraintLayout anchor; moving it shifts every view constrained
   * to it.
   */
  public final Guideline guidelineStart;

  public final RecyclerView recyclerView;

  public final TextView textTitle;

  public final TextView textSubtitle;

  public final TextView textAction;

  public final TextView textFooter;

  protected CompanyFunding viewModel;

  protected GuidelineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewTop, View viewBottom, Guideline guidelineStart, Guideline guidelineEnd,
      RecyclerView recyclerView, TextView textTitle, TextView textSubtitle, TextView textAction,
      TextView textFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTop = viewTop;
    this.guidelineStart = guidelineStart;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textAction = textAction;
    this.textFooter = textFooter;
  }
}
