/*
 * Forwards the throbber visibility and network state of a connected body stream into this
 * service's own shared flows, and hands the stream's global filter to the filter store, whose
 * global filter this service exposes.
 */
package ru.gardetra.sbis.dashboard_builder.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardService
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardTitleProvider
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilterStream
import ru.gardetra.sbis.toolbox_decl.widget.network.WidgetNetworkState
import ru.gardetra.sbis.widget_player.converter.WidgetBodyStream
import ru.gardetra.sbis.widget_player.converter.filter.WidgetFilterConnectionType
import ru.gardetra.sbis.widget_player.converter.filter.WidgetFilterStore

/**
 * Stateful service implementation.
 */
internal class DashboardStatefulService(
    override val titleProvider: DashboardTitleProvider,
    private val filterStore: WidgetFilterStore,
) : DashboardService {

    /**
     * With no replay, subscribers only see values emitted after they subscribe; the single extra
     * buffer slot lets an emit go ahead without waiting for a slow subscriber until that slot is
     * full.
     */
    override val throbberVisibility = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    override val networkState = MutableSharedFlow<WidgetNetworkState>(extraBufferCapacity = 1)
    override val filterStream: WidgetFilterStream = filterStore.getGlobalFilter()

    /**
     * Connects to stream to forward its throbber visibility, network state and global filter.
     */
    fun connectToStream(
        scope: CoroutineScope,
        stream: WidgetBodyStream,
    ) {
        // Each collector runs in its own coroutine in the caller's scope until that scope is
        // cancelled; connecting another stream adds collectors rather than replacing them.
        scope.launch { stream.throbberVisibility.collect { throbberVisibility.emit(it) } }
        scope.launch { stream.networkState.collect { networkState.emit(it) } }

        // Only the stream's global filter is linked here; no local filter stream is passed.
        filterStore.connectToStream(
            scope = scope,
            type = WidgetFilterConnectionType.COLLECT_STATE,
            globalStream = stream.globalFilter,
            localStream = null,
        )
    }

}
