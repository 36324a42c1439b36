package ru.gardetra.sbis.videocall.data.model.peer.connector

import org.webrtc.VideoSink

import ru.gardetra.sbis.videocall.data.model.peer.session.ConnectViewDelegate
import ru.gardetra.sbis.videocall.data.model.peer.session.DisconnectViewDelegate

/**
 * Интерфейс управления подключением VideoSurfaceViewRenderer к медиа-потоку
 */
interface PlaybackSessionConnector : ConnectViewDelegate, DisconnectViewDelegate {

    /**
     * Метод для подключения отдельных треков
     *
     * @param sink       trackVideoSink
     */
    fun connectVideoSink(sink: VideoSink) {}

    /**
     * Метод для отключения отдельных треков от рэндэрера
     *
     * @param sink     trackVideoSink
     */
    fun disconnectVideoSink(sink: VideoSink) {}
}
