/*
 * Holds the mutable state of one secondary route: its drawing params and area, the last route
 * totals, handles to pending work and the serial number of its drawn layer.
 */
package ru.gardetra.sbis.map.route_button

import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import ru.gardetra.sbis.map.entity.SbisMapArea
import ru.gardetra.sbis.map.entity.SbisMapSecondaryRouteDrawingParams

data class SecondaryRouteDrawing(
    var params: SbisMapSecondaryRouteDrawingParams,
    var area: SbisMapArea?,
    var duration: Int = 0,
    var distance: Double = 0.0,
    var processingState: Boolean = true,
    var calculationJob: Job? = null,
    var drawingDisposable: Disposable? = null,
    var serialNumber: Int? = null
)
