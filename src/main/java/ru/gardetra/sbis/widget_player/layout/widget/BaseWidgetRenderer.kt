package ru.gardetra.sbis.widget_player.layout.widget

import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Рендерер для [Widget].
 */
interface BaseWidgetRenderer<in ELEMENT : WidgetElement> {

    /**
     * Вызывается, когда виджет, рендерером которого является [BaseWidgetRenderer], уничтожается.
     */
    fun onDestroy() {}

    /**
     * Вызывается при скрытии/показе виджета.
     *
     * @param hidden Логическое значение, указывающее, скрыт ли виджет.
     */
    fun onHiddenChanged(hidden: Boolean) {}

    /**
     * Вызывается, когда виджет, рендерером которого является [BaseWidgetRenderer], переиспользуется.
     */
    fun onRecycle() {}

    /**
     * Вызывается, когда виджет, рендерером которого является [BaseWidgetRenderer], восстанавливается.
     */
    fun onRestore() {}

    /**
     * Вызывается, когда виджет, рендерером которого является [BaseWidgetRenderer], прикрепляют к плееру.
     */
    fun onAttachedToPlayer() {}

    /**
     * Вызывается, когда виджет, рендерером которого является [BaseWidgetRenderer], открепляют от плеера.
     */
    fun onDetachedFromPlayer() {}

    /**
     * Отображает у себя данные из [element].
     */
    fun render(element: ELEMENT)
}
