/*
 * Abstract base binding for a layout with a YouTubePlayerView; it exposes no view fields and
 * declares no bindable variables.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.youtube.player.YouTubePlayerView deviceWebPage
    ) {
        super(_bindingComponent, _root, _localFieldCount );
    }

}
