/*
 * Snackbar model that shows the lost-connection string resource and overrides the duration with
 * INDEFINITE.
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.R

/**
 * Модель отображения информации об отсутствии интернет-соединения.
 *
 */
class NoInternetModel() : SnackBarModel() {
    override val messageType: MessageType =
            MessageFromRes(R.string.video_call_internet_connection_lost)
    override val duration: Duration =
            Duration.INDEFINITE
}
