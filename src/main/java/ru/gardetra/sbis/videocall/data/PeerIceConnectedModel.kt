package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.R

/**
 * Информация для пользователя если ICE подключение активно, а соответствующего PEER нет
 * Модель отображения информации о проблеме с Ice & Peer соединением.
 *
 */

class PeerIceConnectedModel() : SnackBarModel() {
    /**
     * Like NoInternetModel, this uses a string resource and overrides the duration with INDEFINITE
     * instead of the inherited default.
     */
    override val messageType: MessageType = MessageFromRes(R.string.video_call_ice_connection_failed)
    override val duration: Duration = Duration.INDEFINITE
}
