/*
 * Turns a dashboard request into a WidgetBodyStream whose body is a callbackFlow, so the block
 * runs again for each collector. convert maps the request variant to a DashboardId, and
 * loadBodyStream then creates a DashboardBodyJsonParser per collection and emits a BodyLoaded
 * event built by the shared WidgetBodyJsonConverter. After that first event, global and local
 * filter changes are forwarded into the parser, and the body is re-emitted whenever the service
 * reports a change to a matching page or frame. The throbber flow and filter store are shared by
 * all collections of one stream, while each parser and subscription lasts only as long as its
 * collection.
 */
package ru.gardetra.sbis.dashboard_builder.internal

import java.util.UUID

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

import ru.gardetra.sbis.dashboard_builder.config.DashboardConfiguration
import ru.gardetra.sbis.dashboard_service.generated.DashboardChangedCallback
import ru.gardetra.sbis.dashboard_service.generated.DashboardService
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardSize
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilter
import ru.gardetra.sbis.toolbox_decl.widget.network.WidgetNetworkStateProvider
import ru.gardetra.sbis.widget_player.converter.WidgetBodyJsonConverter
import ru.gardetra.sbis.widget_player.converter.WidgetBodyEvent
import ru.gardetra.sbis.widget_player.converter.WidgetBodyStream
import ru.gardetra.sbis.widget_player.converter.filter.WidgetFilterStore

/**
 * Реализация конвертера тела дашборда из JSON-описания.
 *
 * @param configuration             конфигурация дашборда.
 *
 * @see ru.gardetra.sbis.widget_player.converter.WidgetBodyJsonConverter
 */
internal class DashboardBodyJsonConverter(
    configuration: DashboardConfiguration,
    private val networkStateProvider: WidgetNetworkStateProvider,
) : DashboardBodyConverter {

    /**
     * One converter, built from the configured widget set, produces both the first body and every
     * reload.
     */
    private val bodyConverter = WidgetBodyJsonConverter(configuration.widgets)

    override fun convert(request: DashboardRequest): WidgetBodyStream {
        // A NavxId may name several pages, so both page variants become a set of page ids, while a
        // frame keeps its single id for comparison with the changed dashboard's UUID.
        val id = when (request) {
            is DashboardRequest.NavxId -> DashboardId.Page(request.id.ids)
            is DashboardRequest.PageId -> DashboardId.Page(setOf(request.id))
            is DashboardRequest.FrameId -> DashboardId.Frame(request.id)
        }
        return loadBodyStream(request.size, request.filter, id)
    }

    private fun loadBodyStream(
        size: DashboardSize,
        filter: WidgetFilter,
        id: DashboardId,
    ): WidgetBodyStream {
        // The extra buffer slot lets one visibility value be emitted without suspending while
        // collectors are busy; with no replay, values emitted before anyone collects are lost.
        val throbberVisibility = MutableSharedFlow<Boolean>(
            extraBufferCapacity = 1,
        )

        val filterStore = WidgetFilterStore(filter)
        val globalFilter = filterStore.getGlobalFilter()
        val localFilter = filterStore.getLocalFilter()

        return WidgetBodyStream(
            body = callbackFlow {
                // The parser starts from the global filter value current when collection begins.
                val parser = DashboardBodyJsonParser(
                    id,
                    size,
                    throbberVisibility,
                    this,
                    globalFilter.provider.filter.value,
                )
                // Subscribing before the first send means that a change reported during initial
                // loading still triggers a reload.
                var subscription: Subscription? = DashboardService.instance().dashboardChanged()
                    .subscribe(object : DashboardChangedCallback() {
                        override fun onEvent(pageId: String, dashboardId: UUID) {
                            // Перезагружаем тело только при изменении запрошенного дашборда
                            val isRequested = when (id) {
                                is DashboardId.Frame -> id.frame == dashboardId
                                is DashboardId.Page -> id.pages.contains(pageId)
                            }
                            // For example, a request for pages {a, b} reloads on an event for page
                            // b whatever the UUID, while a frame request ignores pageId.
                            if (isRequested) {
                                // The callback cannot suspend, so it uses trySendBlocking, which
                                // blocks the calling thread while the channel is full; the same
                                // parser, with any filters already set, is converted again.
                                trySendBlocking(
                                    WidgetBodyEvent.BodyLoaded(
                                        bodyConverter.convert(parser),
                                        parser.dataChanges,
                                    )
                                )
                            }
                        }
                    })
                try {
                    send(
                        WidgetBodyEvent.BodyLoaded(
                            bodyConverter.convert(parser),
                            parser.dataChanges,
                        )
                    )
                } catch (e: Throwable) {
                    // awaitClose is not yet registered, so a failed or cancelled first send must
                    // release the subscription and parser here before rethrowing.
                    subscription?.disable()
                    subscription = null
                    parser.dispose()
                    throw e
                }
                // The filter collectors are children of the producer scope and start only after
                // the first body has been sent.
                val globalJob = launch {
                    globalFilter.provider.filterChanges.collect { globalFilterChange ->
                        parser.setGlobalFilter(globalFilterChange)
                    }
                }
                val localJob = launch {
                    localFilter.provider.filterChanges.collect { localFilterChange ->
                        parser.setLocalFilter(localFilterChange.widgetId, localFilterChange.filter)
                    }
                }
                // Suspends until the collector cancels or the channel closes, then tears down
                // everything this collection created.
                awaitClose {
                    subscription?.disable()
                    subscription = null
                    globalJob.cancel()
                    localJob.cancel()
                    parser.dispose()
                }
            },
            throbberVisibility = throbberVisibility,
            networkState = networkStateProvider.observeState(),
            globalFilter = globalFilter,
            localFilter = localFilter
        )
    }
}
