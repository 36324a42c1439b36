/*
 * Turns a dashboard request into a flow of navigation title data. For a NavxId request it emits
 * the current title once and then any later changes for that id, running the upstream work on
 * ioContext. Any other request gets a flow that completes without emitting.
 */
package ru.gardetra.sbis.dashboard_builder.screen.store

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardTitleProvider
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleData
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleProvider

/**
 * Поставщик заголовка дэшборда, использующий компонент [navigationTitleProvider] для получения данных.
 *
 * @property navigationTitleProvider компонент получения заголовка нового интерфейса навигации
 * @property ioContext контекст выполнения асинхронных операций, по умолчанию [Dispatchers.IO]
 */
internal class DashboardNavigationTitleProvider(
    private val navigationTitleProvider: NavigationItemTitleProvider,
    private val ioContext: CoroutineContext = Dispatchers.IO
) : DashboardTitleProvider {

    override fun provide(request: DashboardRequest): Flow<NavigationItemTitleData> {
        return if (request is DashboardRequest.NavxId) {
            val id = request.id
            // merge collects both sources concurrently, so a change may arrive before the initial
            // title.
            merge(
                flow {
                    // The call runs only when the flow is collected, and again for each new
                    // collector.
                    emit(navigationTitleProvider.getNavigationTitle(id))
                },
                navigationTitleProvider.getNavigationItemTitleChangesFlow(id)
            ).flowOn(ioContext)
        } else {
            emptyFlow()
        }
    }
}
