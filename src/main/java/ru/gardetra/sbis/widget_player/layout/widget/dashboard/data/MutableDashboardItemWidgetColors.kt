package ru.gardetra.sbis.widget_player.layout.widget.dashboard.data

import ru.gardetra.sbis.design.widget_template.api.WidgetBackgroundColor
import ru.gardetra.sbis.design.widget_template.api.title.WidgetMarkerColor
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTitleColor

/**
 * Изменяемые данные по цветам элемента дашборда
 */
class MutableDashboardItemWidgetColors(
    override var title: WidgetTitleColor? = null,
    override var marker: WidgetMarkerColor? = null,
    override var background: WidgetBackgroundColor? = null
) : DashboardItemWidgetColors
