package ru.gardetra.sbis.videocall.data.model.peer

import org.webrtc.VideoFrame
import org.webrtc.VideoSink

/**
 * Проксирующая "прослойка" цели для [VideoSink].
 */
internal class ProxyVideoSink : VideoSink {

    /**
     * This lock guards target between the frame-delivery thread and callers of setTarget.
     */
    private val lock = Any()

    /**
     * Поле для хранения назначения для [VideoSink].
     * Операции с полем синхронизированы.
     */
    internal var target: VideoSink? = null

    /**
     * Возвращает текущее назначение для [VideoSink].
     */
    fun getTarget(): VideoSink? = synchronized(lock) {
        target
    }

    /**@see VideoSink.onFrame*/
    override fun onFrame(nextFrame: VideoFrame?) {
        if (nextFrame != null) {
            // onFrame is called outside the lock, so a slow sink never blocks setTarget. A frame
            // may still reach a target that was just replaced. Null frames and a null target drop
            // the frame.
            synchronized(lock) { target }?.onFrame(nextFrame)
        }
    }

    /**
     * Метод используется для добавления назначения для [VideoSink].
     */
    fun setTarget(target: VideoSink?) {
        synchronized(lock) {
            this.target = target
        }
    }
}
