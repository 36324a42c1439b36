package ru.gardetra.sbis.mediaplayer.looping

import androidx.media3.exoplayer.source.MediaSource

/**
 * Преобразование [VideoSource] в Media3 [MediaSource].
 */
public fun interface VideoMediaSourceResolver {

    /**
     * Преобразовать [VideoSource] в Media3 [MediaSource].
     *
     * @param source видеоисточник.
     * @return Media3 [MediaSource] для подготовки в плеере.
     */
    public fun resolve(source: VideoSource): MediaSource
}
