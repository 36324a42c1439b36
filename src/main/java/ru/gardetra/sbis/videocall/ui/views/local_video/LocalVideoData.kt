package ru.gardetra.sbis.videocall.ui.views.local_video

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import org.webrtc.RendererCommon.ScalingType
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.TrackHolder

/**
 * Данные окна локального видео.
 *
 * @property videoContainerSize размер контейнера локального видео
 * @property videoTrack трек локального видео
 * @param switchCamera переключение камеры по нажатию на окно
 */
class LocalVideoData(
    val videoContainerSize: ObservableField<VideoContainerSize>,
    val videoTrack: ObservableField<TrackHolder?>,
    private val switchCamera: () -> Unit,
) {

    /** Используемая камера. */
    val isFrontCamera: ObservableField<CameraType> = ObservableField(CameraType.UNDEFINED)

    /** Масштабирование видео трека. */
    val scalingType: ObservableField<ScalingType> = ObservableField(ScalingType.SCALE_ASPECT_FILL)

    /** Видно ли окно локального видео. */
    val visible: ObservableBoolean = ObservableBoolean(false)

    /** Нажатие на окно локального видео. */
    fun onClick() {
        switchCamera()
    }

    /** Обновить трек локального видео. */
    fun updateVideoTrack(track: TrackHolder?) {
        videoTrack.set(track)
        track?.let { scalingType.set(it.scalingType) }
    }

    /** Изменить размер контейнера. */
    fun toSize(size: VideoContainerSize) {
        videoContainerSize.set(size)
    }
}
