package ru.gardetra.sbis.dashboard_builder

import ru.gardetra.sbis.dashboard_builder.config.DashboardConfiguration
import ru.gardetra.sbis.dashboard_builder.internal.DashboardBodyJsonConverter
import ru.gardetra.sbis.dashboard_builder.internal.DashboardNetworkStateProvider
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest
import ru.gardetra.sbis.widget_player.converter.WidgetBodyStream

/**
 * Построитель дашбордов.
 */
object DashboardBuilder {

    /**
     * Построить поток разметки дашборда по запросу [request] с конфигурацией [configuration].
     */
    fun build(request: DashboardRequest, configuration: DashboardConfiguration): WidgetBodyStream =
        DashboardBodyJsonConverter(configuration, DashboardNetworkStateProvider()).convert(request)
}
