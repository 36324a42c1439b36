package ru.gardetra.sbis.videocall.v2.domain.session

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraContext
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraPreviewPort

/**
 * Реактивный holder последнего [CameraContext].
 *
 * Обновляется через [bind], подписчики получают состояние через [preview].
 */
internal class CameraPreviewHolder : CameraPreviewPort {

    /**
     * Starts from an empty CameraContext so preview holds a value even before the first bind.
     */
    private val _preview = MutableStateFlow(CameraContext())

    /** Последнее состояние камеры; пустой контекст до [bind]. */
    val preview: StateFlow<CameraContext> = _preview.asStateFlow()

    /**
     * StateFlow skips values equal to the current one, so binding an equal context emits nothing
     * to subscribers.
     */
    override fun bind(context: CameraContext) {
        _preview.value = context
    }
}
