package ru.gardetra.sbis.widget_player.api

import ru.gardetra.sbis.widget_player.converter.WidgetBody

/**
 * API плеера виджетов.
 */
interface WidgetPlayerApi {

    /**
     * Показываемая разметка; null - показывать нечего.
     */
    val body: WidgetBody?

    /**
     * Режим прокрутки содержимого.
     */
    var scrollingMode: ScrollingMode

    /**
     * Добавлять ли снизу отступ под нижнюю панель навигации.
     */
    var navigationPanelPadding: Boolean

    /**
     * Добавлять ли снизу отступ под плавающую панель.
     */
    var floatingPanelPadding: Boolean

    /**
     * Показывать разметку из источника [source].
     */
    fun setWidgetSource(source: WidgetSource)
}
