/*
 * Forwards each incoming frame to every registered sink; a sink that throws is logged and skipped,
 * so later sinks still receive the frame.
 */
package ru.gardetra.sbis.videocall.camera.engine

import java.util.concurrent.CopyOnWriteArraySet

import org.webrtc.VideoFrame
import org.webrtc.VideoSink

import timber.log.Timber

/**
 * Разветвитель кадров к группе подписчиков.
 *
 * Потокобезопасен.
 */
internal class FrameFanOut : VideoSink {

    /**
     * Duplicate adds are ignored, and onFrame iterates over a snapshot, so changes made during
     * delivery do not affect the current frame.
     */
    private val sinks = CopyOnWriteArraySet<VideoSink>()

    fun add(sink: VideoSink) { sinks.add(sink) }


    fun remove(sink: VideoSink) { sinks.remove(sink) }

    override fun onFrame(frame: VideoFrame) {
        sinks.forEach { sink ->
            runCatching { sink.onFrame(frame) }
                .onFailure { Timber.tag("Videocall.Camera").w(it, "sink failed on frame") }
        }
    }

}
