package ru.gardetra.sbis.toolbox_decl.dashboard

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleData

/**
 * Поставщик заголовка дашборда.
 */
interface DashboardTitleProvider {

    /** Поток заголовка дашборда по запросу [request]. */
    fun provide(request: DashboardRequest): Flow<NavigationItemTitleData>
}
