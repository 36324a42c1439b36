/*
 * Read-only view of a dashboard item's title, marker and background colors; each one is null when
 * nothing was set or parsed for it.
 */
package ru.gardetra.sbis.widget_player.layout.widget.dashboard.data

import ru.gardetra.sbis.design.widget_template.api.WidgetBackgroundColor
import ru.gardetra.sbis.design.widget_template.api.title.WidgetMarkerColor
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTitleColor

/**
 * Данные по цветам элемента дашборда
 */
interface DashboardItemWidgetColors {
    val title: WidgetTitleColor?
    val marker: WidgetMarkerColor?
    val background: WidgetBackgroundColor?
}
