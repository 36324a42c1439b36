package ru.gardetra.sbis.android_ext_decl;

import android.content.Intent;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Поставщик интента главной активности приложения.
 */
public interface MainActivityProvider extends Feature {

    /** Интент для перехода на главную активность. */
    @NonNull
    Intent getMainActivityIntent();
}
