package ru.gardetra.sbis.news.ui.newsfilter.root.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Хозяин панели поиска фильтра ленты новостей: отдаёт привязку её разметки.
 */
public interface FilterSearchPanelHost {

    /** Привязка разметки панели поиска, null - если панели нет. */
    @Nullable
    ViewDataBinding getSearchPanelBinding();
}
