package ru.gardetra.sbis.videocall.v2.domain.session.bindings

import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator
import ru.gardetra.sbis.videocall.v2.domain.ports.proximity.ProximityPort

/**
 * Владеет [ProximityPort]: при старте передаёт ему текущую ориентацию UI,
 * при остановке сбрасывает его.
 */
class ProximityBinding(
    private val proximityPort: ProximityPort,
    private val orientationCoordinator: CallOrientationCoordinator
) {
    /** Начать отслеживать ориентацию для proximity. */
    fun start() {
        // No state of its own; repeated start or stop calls go straight to the port each time.
        proximityPort.attach(orientationCoordinator.uiOrientation)
    }

    /** Сбросить состояние proximity. */
    fun stop() {
        // Called on every stop, even without a prior start.
        proximityPort.reset()
    }
}
