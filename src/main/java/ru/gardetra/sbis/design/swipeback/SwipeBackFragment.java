package ru.gardetra.sbis.design.swipeback;

import androidx.annotation.Nullable;

/**
 * Фрагмент, содержимое которого помещено в [SwipeBackLayout].
 */
public interface SwipeBackFragment {

    /**
     * Контейнер смахивания содержимого фрагмента, если он создан.
     */
    @Nullable
    SwipeBackLayout getSwipeBackLayout();
}
