package ru.gardetra.sbis.communication_decl.communicator.media

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича плеера медиасообщений.
 */
interface MediaPlayerFeature : Feature {

    /** Плеер медиасообщений. */
    fun getMediaPlayer(): MediaPlayer
}
