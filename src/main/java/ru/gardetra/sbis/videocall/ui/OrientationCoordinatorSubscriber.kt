/*
 * Keeps activity orientation and system UI in step with the orientation coordinator and PiP mode
 * through three coroutines launched in the receiver scope, which live as long as that scope.
 */
package ru.gardetra.sbis.videocall.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Подписка на потоки координатора ориентации и режима PiP для [VideocallActivity.ContentFactory.Delegate]. */
class OrientationCoordinatorSubscriber(
    private val delegate: VideocallActivity.ContentFactory.Delegate
) {

    fun CoroutineScope.subscribe() {
        launch {
            delegate.orientationCoordinator.orientationPolicy.collect { policy ->
                delegate.activity.applyOrientationPolicy(policy)
            }
        }
        launch {
            delegate.activity.pipUiState.isPipUiMode.collect { isPip ->
                val (pipWidthPx, pipHeightPx) = delegate.activity.currentWindowSizePx()
                delegate.orientationCoordinator.onPipUiModeChanged(isPip, pipWidthPx, pipHeightPx)
                // On leaving PiP the current policy is reapplied directly, because the first
                // coroutine only acts on new policy emissions.
                if (!isPip) {
                    delegate.activity.applyOrientationPolicy(
                        delegate.orientationCoordinator.orientationPolicy.value
                    )
                    delegate.hideSystemUI()
                    delegate.updateDisplayCutoutMode()
                }
            }
        }
        // Each uiOrientation emission, whatever its value, re-hides system UI and refreshes the
        // cutout mode.
        launch {
            delegate.orientationCoordinator.uiOrientation.collect {
                delegate.hideSystemUI()
                delegate.updateDisplayCutoutMode()
            }
        }
    }
}
