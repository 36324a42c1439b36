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

    /**
     * Прервать смахивание содержимого фрагмента.
     */
    default void cancelSwipe() {
        SwipeBackLayout layout = getSwipeBackLayout();
        if (layout != null) {
            layout.cancelSwipe();
        }
    }
}
