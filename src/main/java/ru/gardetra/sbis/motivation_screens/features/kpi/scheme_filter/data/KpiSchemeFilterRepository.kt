/*
 * Streams the KPI schemes that match a filter as a cold flow. It emits one list from an initial
 * load, then a fresh list each time the motivation controller reports refreshed data. Everything
 * runs on the repository dispatcher, and the controller's records become KpiScheme values before
 * collectors see them.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.motivation_screens.features.common.kpi.KpiScheme

import timber.log.Timber

internal class KpiSchemeFilterRepository(
    private val controller: DependencyProvider<MotivationController>,
    private val repositoryDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    fun getFilterSchemeList(filter: KpiSchemeFilter): Flow<List<KpiScheme>> {
        return callbackFlow {
            val controller = controller.get()
            // Subscribing before the initial fetch means a refresh that lands during that fetch is
            // not missed.
            val refreshSubscription = controller.dataRefreshed().subscribe(KpiSchemeFilterRefreshCallback {
                trySendBlocking(controller.getKpiSchemesRefresh(
                    filter.personUuid, filter.period.toController(), filter.scheme
                ))
            })
            try {
                trySendBlocking(controller.getKpiSchemes(filter.personUuid, filter.period.toController(), filter.scheme))
            } catch (ex: Exception) {
                Timber.w(ex)
            }
            // Keeps the flow open until the collector cancels, then disables the subscription so
            // later callbacks stop sending.
            awaitClose { refreshSubscription.disable() }
        }.map { schemes -> schemes.map { KpiScheme(it.id, it.name) } }
            .flowOn(repositoryDispatcher)
    }

}
