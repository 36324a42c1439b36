package ru.gardetra.sbis.videocall.v2.ui.call

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator

// ---------------------------------------------------------------------
// Helpers
// ---------------------------------------------------------------------

private suspend fun emitUiOrientation(
    collector: FlowCollector<CallOrientationCoordinator.UiOrientation>,
    coordinator: CallOrientationCoordinator,
) = collector.emitAll(coordinator.uiOrientation)
