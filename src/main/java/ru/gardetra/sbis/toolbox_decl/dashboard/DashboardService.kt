package ru.gardetra.sbis.toolbox_decl.dashboard

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilterStream
import ru.gardetra.sbis.toolbox_decl.widget.network.WidgetNetworkState

/**
 * Сервис дашборда: состояние загрузки, сети, фильтр и заголовок.
 */
interface DashboardService {

    /** Поставщик заголовка. */
    val titleProvider: DashboardTitleProvider

    /** Видимость индикатора загрузки. */
    val throbberVisibility: Flow<Boolean>

    /** Состояние сети. */
    val networkState: Flow<WidgetNetworkState>

    /** Глобальный фильтр дашборда. */
    val filterStream: WidgetFilterStream
}
