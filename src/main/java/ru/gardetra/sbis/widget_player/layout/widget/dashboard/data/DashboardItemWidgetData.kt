package ru.gardetra.sbis.widget_player.layout.widget.dashboard.data

import ru.gardetra.sbis.design.widget_template.api.title.WidgetTitleFontSize

/**
 * Данные по отображению элемента дашборда
 * @property title текст заголовка
 * @property titleFontSize размер шрифта заголовка
 * @property titleVisible флаг видимости заголовка
 * @property markerVisible флаг видимости маркера рядом с заголовком
 * @property colors цвета
 */
interface DashboardItemWidgetData {
    /**
     * Null in any field means not set or not received, which differs from an empty title or false.
     */
    val title: String?
    val titleFontSize: WidgetTitleFontSize?
    val titleVisible: Boolean?
    val markerVisible: Boolean?
    val colors: DashboardItemWidgetColors?
}
