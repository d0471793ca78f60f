package com.quavedex.igxbridge.uoc.util.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

/**
 * Registers HeaderLoaderFactory with Glide (declared in the manifest), so that image requests carry
 * the X-SESSIONID header.
 */
public class HeaderGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        glide.register(String.class, InputStream.class, new HeaderLoaderFactory());
    }
}
