/*
 * Observer that shows a fetched profile picture. A null response is ignored, a non-empty picture
 * address is loaded into the held view, and an empty one falls back to the default photo drawable.
 */
package com.elverel.app.ui.share;

import androidx.lifecycle.Observer;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.ApiResponse;
import com.elverel.genpact.R;

import kotlin.jvm.internal.Intrinsics;

final class PictureBinder<T> implements Observer<ApiResponse> {
  final SimpleDraweeView view;

  PictureBinder(SimpleDraweeView view) {
    this.view = view;
  }

  @Override
  public final void onChanged(ApiResponse response) {
    if (response != null) {
      String profilePic = response.getTwitterPicture();
      if (!Intrinsics.areEqual(profilePic, "")) {
        view.setImageURI(profilePic);
      } else {
        view.setImageResource(R.drawable.ic_default_photo);
      }
    }
  }
}
