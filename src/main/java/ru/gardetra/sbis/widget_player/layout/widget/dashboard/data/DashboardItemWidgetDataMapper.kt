package ru.gardetra.sbis.widget_player.layout.widget.dashboard.data

import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore

/**
 * Маппер данных по отображению из аттрибутов [AttributesStore] в [DashboardItemWidgetData]
 */
interface DashboardItemWidgetDataMapper {
    /**
     * Преобразовать данные по отображению из аттрибутов источника данных в [DashboardItemWidgetData]
     */
    fun AttributesStore.map(): DashboardItemWidgetData
}
