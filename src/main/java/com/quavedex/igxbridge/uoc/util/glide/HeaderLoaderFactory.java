package com.quavedex.igxbridge.uoc.util.glide;

import android.content.Context;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import java.io.InputStream;

/**
 * Custom Model Loader Factory for Glide to load images from cloud with Headers
 *
 */
class HeaderLoaderFactory implements ModelLoaderFactory<String, InputStream> {
    /**
     * @param context        has Context information
     * @param genericLoaderFactory has GenericLoaderFactory information
     * @return StreamModelLoader representing Loader
     */
    @Override
    public StreamModelLoader<String> build(Context context, GenericLoaderFactory genericLoaderFactory) {
        // A new HeaderLoader is built on each call from the given context; genericLoaderFactory is
        // not used, so no other loader is wrapped.
        return new HeaderLoader(context);
    }

    /**
     * Method to tear down the instance of Loader
     */
    @Override
    public void teardown() {
    }
}
