package ru.gardetra.sbis.widget_player.layout.internal

import ru.gardetra.sbis.widget_player.api.WidgetPlayerAccessViewApi

/**
 * Предоставляет api для получения данных используемых для работы канонических виджетов
 */
interface WidgetHostAccessor {

    /**
     * Возвращает [WidgetPlayerAccessViewApi] для получения данных для View API
     */
    fun getViewApi(): WidgetPlayerAccessViewApi
    /**
     * Возвращает [WidgetPlayerAccessStateApi] для получения данных для работы с фильтрами
     */
    fun getStateApi(): WidgetPlayerAccessStateApi
    /**
     * Возвращает [WidgetPlayerAccessNavigationApi] для работы с навигацией
     */
    fun getNavigationApi(): WidgetPlayerAccessNavigationApi
}
