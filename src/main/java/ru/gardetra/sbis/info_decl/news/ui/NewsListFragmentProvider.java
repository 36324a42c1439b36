package ru.gardetra.sbis.info_decl.news.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Поставщик экрана списка новостей.
 */
public interface NewsListFragmentProvider extends Feature {

    /** Экран списка новостей. */
    @NonNull Fragment getNewsListFragment();
}
