package com.elverel.app.testing;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric can't load Fresco's native libraries, so under test Fresco keeps encoded images in
 * Java buffers and runs no native code (decoding then needs @GraphicsMode(NATIVE)).
 */
@Implements(Fresco.class)
public class ShadowFresco {

    @Implementation
    public static void initialize(Context context) {
        Fresco.initialize(context, ImagePipelineConfig.newBuilder(context)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build());
    }
}
