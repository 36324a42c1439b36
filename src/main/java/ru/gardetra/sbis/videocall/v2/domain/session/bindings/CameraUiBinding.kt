package ru.gardetra.sbis.videocall.v2.domain.session.bindings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraContext
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraPort
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraPreviewPort
import timber.log.Timber

/**
 * Синхронизирует локальный preview камеры с [CameraPreviewPort].
 *
 * В отличие от [CameraPeerBinding], этот коллектор не смотрит на `publishToCall`
 * и просто прокидывает контекст в UI-adapter.
 *
 * Повторы отсекаются по набору `(trackId, isStreaming, cameraType, error)`.
 */
class CameraUiBinding(
    private val cameraPort: CameraPort,
    private val previewPort: CameraPreviewPort,
) {

    private var collectJob: Job? = null

    /**
     * Запустить подписку на [CameraPort.contextUpdates] в [scope].
     */
    fun start(scope: CoroutineScope) {
        // While a collector is running, repeat calls do nothing, so the preview never gets two
        // subscriptions.
        if (collectJob != null) return
        collectJob = scope.launch {
            // publishToCall and the track object are not compared, so a change only in those never
            // reaches the preview.
            cameraPort.contextUpdates
                .distinctUntilChanged { old, new ->
                    old.trackId == new.trackId &&
                        old.isStreaming == new.isStreaming &&
                        old.cameraType == new.cameraType &&
                        old.error == new.error
                }
                .collect { context ->
                    Timber.tag("Videocall.Session").d(
                        "CameraUiBinding → preview streaming=%s trackId=%s camera=%s",
                        context.isStreaming,
                        context.trackId,
                        context.cameraType,
                    )
                    previewPort.bind(context)
                }
        }
    }

    /**
     * Остановить подписку и переключить preview-порт в idle.
     */
    fun stop() {
        collectJob?.cancel()
        collectJob = null
        // A default CameraContext puts the preview into idle. This also runs when start() was
        // never called.
        previewPort.bind(CameraContext())
    }
}
