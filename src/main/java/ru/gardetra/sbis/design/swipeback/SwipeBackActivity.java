package ru.gardetra.sbis.design.swipeback;

import androidx.annotation.Nullable;

/**
 * Активити, содержимое которой помещено в [SwipeBackLayout].
 */
public interface SwipeBackActivity {

    /**
     * Контейнер смахивания содержимого активити, если он создан.
     */
    @Nullable
    SwipeBackLayout getSwipeBackLayout();

    /**
     * Включено ли смахивание от края.
     */
    boolean getDragEdge();

    /**
     * Включить или выключить смахивание от края.
     */
    void setDragEdge(boolean enabled);
}
