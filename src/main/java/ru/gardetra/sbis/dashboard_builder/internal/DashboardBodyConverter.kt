/*
 * Declares the single-method contract that turns a dashboard request into a stream of widget body
 * events.
 */
package ru.gardetra.sbis.dashboard_builder.internal

import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest
import ru.gardetra.sbis.widget_player.converter.WidgetBodyStream

/**
 * Конвертер тела дашборда по запросу.
 */
internal fun interface DashboardBodyConverter {

    fun convert(request: DashboardRequest): WidgetBodyStream
}
