package ru.gardetra.sbis.videocall.ui

import ru.gardetra.sbis.videocall.data.model.TrackHolder

/**
 * Обработчик клика на видео: передаёт трек в [CallViewModel.onVideoClickCallbackAction].
 */
class RoomManagerVideoClickAction(
    private val model: CallViewModel
) : (TrackHolder) -> Unit {
    /**
     * Forwards every click unchanged, with no filtering or debouncing at this level.
     */
    override fun invoke(holder: TrackHolder) {
        model.onVideoClickCallbackAction(holder)
    }
}
