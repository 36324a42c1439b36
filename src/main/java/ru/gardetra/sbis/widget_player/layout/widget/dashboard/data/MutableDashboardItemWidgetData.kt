package ru.gardetra.sbis.widget_player.layout.widget.dashboard.data

import ru.gardetra.sbis.design.widget_template.api.title.WidgetTitleFontSize

/**
 * Изменяемые данные по отображению элемента дашборда
 * @property title текст заголовка
 * @property titleFontSize размер шрифта заголовка
 * @property titleVisible флаг видимости заголовка
 * @property markerVisible флаг видимости маркера рядом с заголовком
 * @property colors цвета
 */
class MutableDashboardItemWidgetData(
    override var title: String? = null,
    override var titleFontSize: WidgetTitleFontSize? = null,
    override var titleVisible: Boolean? = null,
    override var markerVisible: Boolean? = null,
    override var colors: DashboardItemWidgetColors? = null
) : DashboardItemWidgetData
