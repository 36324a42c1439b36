/*
 * Applies each emitted video content orientation to the client's streaming controller, then
 * publishes its landscape flag to the view model's isOrientationLandscape stream.
 */
package ru.gardetra.sbis.videocall.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.videocall.ui.orientation.VideoContentOrientation

/**
 * Обработчик изменения ориентации видеоконтента
 */
internal class OrientationCollector(private val viewModel: CallViewModel) : FlowCollector<VideoContentOrientation> {

    override suspend fun emit(value: VideoContentOrientation) {
        viewModel.getClient().streamingController.applyContentOrientation(value.hardRotationDegrees, value.captureLandscape)
        // The flag is pushed only after the controller has received the new rotation and capture
        // orientation.
        viewModel.isOrientationLandscape.onNext(value.captureLandscape)
    }
}
