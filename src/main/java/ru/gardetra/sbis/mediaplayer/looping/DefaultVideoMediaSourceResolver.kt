/*
 * Turns a VideoSource into a media3 MediaSource by building a MediaItem from its uri and letting
 * DefaultMediaSourceFactory choose the source type.
 */
package ru.gardetra.sbis.mediaplayer.looping

import android.content.Context

import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource

/**
 * Дефолтная реализация [VideoMediaSourceResolver].
 *
 * @param context - контекст для создания фабрики медиа-источников.
 */
@UnstableApi
class DefaultVideoMediaSourceResolver(context: Context) : VideoMediaSourceResolver {

    private val mediaSourceFactory = DefaultMediaSourceFactory(context)

    /**
     * A new MediaSource is built on every call, while the factory is created once per resolver and
     * reused.
     */
    override fun resolve(source: VideoSource): MediaSource {
        val mediaItem = MediaItem.fromUri(source.uri)
        return mediaSourceFactory.createMediaSource(mediaItem)
    }
}
