/*
 * Keeps the current VideoStreamingData in a StateFlow that readers poll through data or collect,
 * while writers update it only through modify.
 */
package ru.gardetra.sbis.videocall.data.model.media.video.delegates.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VideoStreamingDataHolder {
    private val _data: MutableStateFlow<VideoStreamingData> = MutableStateFlow(VideoStreamingData())
    internal val dataFlow: StateFlow<VideoStreamingData> = _data

    val data: VideoStreamingData
        get() = _data.value

    fun getDataFlow(): StateFlow<VideoStreamingData> = dataFlow

    private val lock = Any()

    /**
     * Synchronizing on this stops concurrent updates from overwriting each other; a result equal
     * to the current value is not re-emitted to collectors.
     */
    fun modify(block: (VideoStreamingData) -> VideoStreamingData) {
        synchronized(this) {
            val data = block(this.data)
            _data.tryEmit(data)
        }
    }
}
