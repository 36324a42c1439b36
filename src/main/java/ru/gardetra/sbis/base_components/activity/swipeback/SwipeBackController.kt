package ru.gardetra.sbis.base_components.activity.swipeback

import ru.gardetra.sbis.design.swipeback.SwipeBackLayout

/**
 * Контроллер смахивания активити.
 */
interface SwipeBackController {

    /** Слой, который смахивается вместе с содержимым активити. */
    val swipeBackLayout: SwipeBackLayout

    /**
     * Анимирует фон под смахиваемым слоем.
     *
     * @param fraction доля смещения слоя от стартовой позиции
     */
    fun animateSwipe(fraction: Float)

    /**
     * Разрешает или запрещает смахивание от левого края.
     */
    fun setDragEdge(enabled: Boolean)
}
