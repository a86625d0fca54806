package com.elverel.app.ui.share;

import androidx.lifecycle.Observer;

import com.elverel.app.model.ApiResponse;

/**
 * One shared, stateless observer for requests whose results are not used.
 */
final class NoOpObserver<T> implements Observer<ApiResponse> {
  public static final NoOpObserver INSTANCE = new NoOpObserver();

  @Override
  public final void onChanged(ApiResponse response) {
    if (response != null) {
      // The result is ignored; only the token is read.
      response.getOauthToken().length();
    }
  }
}
