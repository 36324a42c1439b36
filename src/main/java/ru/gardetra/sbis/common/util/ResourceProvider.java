/*
 * Gives code without a screen reference access to strings, plurals, colors, dimensions, drawables,
 * fonts and display metrics. It keeps the injected Context, and each getter delegates to that
 * context, its Resources, ContextCompat or ResourcesCompat. Results therefore follow that
 * context's configuration and theme, and the class holds no other state.
 */
package ru.gardetra.sbis.common.util;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.annotation.ArrayRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import javax.inject.Inject;

import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Доступ к ресурсам приложения без ссылки на экран.
 */
public class ResourceProvider implements Feature {

    /** Контекст, из которого берутся ресурсы. */
    @NonNull
    public final Context mContext;

    @Inject
    public ResourceProvider(@NonNull Context context) {
        // Stored as given, without switching to the application context.
        mContext = context;
    }

    @NonNull
    public String getString(@StringRes int resId) {
        return mContext.getString(resId);
    }

    @NonNull
    public String getString(@StringRes int resId, Object... formatArgs) {
        // The string resource is used as a format pattern, and the arguments fill placeholders
        // such as "%1$s".
        return mContext.getString(resId, formatArgs);
    }

    @NonNull
    public String getQuantityString(@PluralsRes int resId, int quantity) {
        // The quantity only selects the plural form by the locale's rules and is not substituted
        // into the text, so forms containing "%d" need the overload with format arguments.
        return mContext.getResources().getQuantityString(resId, quantity);
    }

    @NonNull
    public String getQuantityString(@PluralsRes int resId, int quantity, Object... formatArgs) {
        return mContext.getResources().getQuantityString(resId, quantity, formatArgs);
    }

    @NonNull
    public String[] getStringArray(@ArrayRes int resId) {
        return mContext.getResources().getStringArray(resId);
    }

    @ColorInt
    public int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(mContext, resId);
    }

    public int getDimensionPixelSize(@DimenRes int resId) {
        // Rounds to whole pixels and returns at least 1 for a non-zero dimension; getDimension
        // gives the exact float.
        return mContext.getResources().getDimensionPixelSize(resId);
    }

    public float getDimension(@DimenRes int resId) {
        return mContext.getResources().getDimension(resId);
    }

    @Nullable
    public Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(mContext, resId);
    }

    public boolean getBoolean(@BoolRes int resId) {
        return mContext.getResources().getBoolean(resId);
    }

    public int getInteger(@IntegerRes int resId) {
        return mContext.getResources().getInteger(resId);
    }

    @Nullable
    public Typeface getFont(@FontRes int resId) {
        // May return null when the font cannot be loaded.
        return ResourcesCompat.getFont(mContext, resId);
    }

    @NonNull
    public DisplayMetrics getDisplayMetrics() {
        return mContext.getResources().getDisplayMetrics();
    }
}
