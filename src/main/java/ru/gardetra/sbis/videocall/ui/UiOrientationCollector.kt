/*
 * Applies each new UI orientation to the view model, the fragment's delegate and embedded
 * extension content, in that order. On physical tablets it then syncs device orientation with the
 * display.
 */
package ru.gardetra.sbis.videocall.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator

internal class UiOrientationCollector(
    private val fragment: VideocallFragment
) : FlowCollector<CallOrientationCoordinator.UiOrientation>  {
    override suspend fun emit(value: CallOrientationCoordinator.UiOrientation) {
        fragment.viewModel.onUiOrientationChanged(value)
        fragment.delegate.applyUiOrientation(value)
        fragment.applyEmbeddedExtensionContent()
        if (fragment.physicallyIsTablet) {
            fragment.syncDeviceOrientationWithDisplay()
        }
    }
}
