package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.IndustryResult;

/**
 * Base binding for a titled image list. mImageListItem has no accessor here and is read only by
 * subclasses.
 */
public abstract class ImageListBinding2 extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final RecyclerView imageList;

  public final TextView titleText;

  public final TextView subtitleText;

  protected IndustryResult mImageListItem;

  /**
   * Both TextViews share a type: the first is titleText and the second is subtitleText.
   */
  protected ImageListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, RecyclerView imageList, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.imageList = imageList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
