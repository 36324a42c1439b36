package ru.gardetra.sbis.videocall.camera

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.webrtc.EglBase
import ru.gardetra.sbis.videocall.camera.decl.CameraFacing
import ru.gardetra.sbis.videocall.camera.decl.CameraPreview
import ru.gardetra.sbis.videocall.camera.decl.CameraState
import ru.gardetra.sbis.videocall.camera.decl.CaptureConfig
import ru.gardetra.sbis.videocall.camera.engine.CaptureEngine
import ru.gardetra.sbis.videocall.camera.engine.CaptureEngineEvent
import ru.gardetra.sbis.videocall.camera.engine.StartResult
import ru.gardetra.sbis.videocall.camera.lease.CameraLeaseImpl
import ru.gardetra.sbis.videocall.camera.lease.LeaseRegistry
import ru.gardetra.sbis.videocall.camera.policy.DelayedTask
import ru.gardetra.sbis.videocall.camera.policy.RestartPolicy
import timber.log.Timber

/**
 * Основная реализация [WebRtcCamera].
 *
 * Логика:
 * 1. При acquire лизы добавляются во внутренний [LeaseRegistry].
 * 2. [ensureCapture] выбирает конфигурацию и либо запускает захват, либо переиспользует активный.
 * 3. При изменении набора лизов конфигурация пересчитывается и применяется к активному захвату.
 * 4. release убирает лиз,
 *   при пустом реестре захват останавливается с задержкой.
 */
class CameraImpl(
    private val engine: CaptureEngine,
    override val eglContext: EglBase.Context,
    private val previewFactory: (Context, WebRtcCameraLease, StateFlow<CameraState>) -> CameraPreview,
    private val isAppInForeground: StateFlow<Boolean>,
    dispatcher: CoroutineDispatcher,
    stopDelayMs: Long = CameraImpl.STOP_DELAY_MS,
) : WebRtcCamera {

    companion object {
        const val STOP_DELAY_MS = 500L

        const val RESTART_DELAY_MS = 500L

        const val STABLE_CAPTURE_MS = 30_000L

        const val MAX_RESTART_ATTEMPTS = 3
    }

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, so later lease, engine
     * and foreground events are still handled. All changes to leases, capture and state are
     * launched on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    private val _state = MutableStateFlow<CameraState>(CameraState.Idle)
    override val state: StateFlow<CameraState> = _state.asStateFlow()

    // ── Состояние захвата ──────────────
    private val leases = LeaseRegistry()
    private val stopTask = DelayedTask(scope, stopDelayMs)
    private val restartTask = DelayedTask(scope, RESTART_DELAY_MS)
    /**
     * Allows up to 3 restarts. The policy also gets a 30 000 ms delayed task.
     */
    private val restartPolicy = RestartPolicy(
        MAX_RESTART_ATTEMPTS,
        DelayedTask(scope, STABLE_CAPTURE_MS)
    )
    private var capture: ActiveCapture? = null
    private var preferredFacing: CameraFacing = CameraFacing.FRONT
    private var restartGeneration: Long = 0

    // Общий контроллер, через который все лизы обращаются к камере.
    private val leaseController = object : CameraLeaseImpl.Controller {
        override fun createPreview(context: Context, lease: WebRtcCameraLease) =
            previewFactory(context, lease, state)

        override fun switchCamera() = onSwitchCamera()

        override fun onClosed(lease: CameraLeaseImpl) {
            scope.launch { onRelease(lease) }
        }

        override fun post(block: () -> Unit) {
            scope.launch { block() }
        }
    }

    init {
        // Engine events are re-posted onto the scope so they are handled in the same context as
        // lease changes, not on the engine's thread.
        engine.setListener { event -> scope.launch { onEngineEvent(event) } }

        // Сворачивание приложения приостанавливает камеру,
        // возврат на экран возобновляет её. Лизы при этом сохраняются.
        scope.launch {
            isAppInForeground.collect { isForeground -> onForegroundChanged(isForeground) }
        }
    }

    override fun acquire(owner: String, config: CaptureConfig): WebRtcCameraLease {
        val lease = CameraLeaseImpl(owner, config, engine, leaseController)
        // Registration is asynchronous, so the lease is returned before it is in the registry. It
        // may already be closed by the time onAcquire runs.
        scope.launch { onAcquire(lease) }
        return lease
    }

    /**
     * Реагирует на смену видимости приложения, если есть активные лизы:
     * на переднем плане поднимает захват, в фоне приостанавливает его.
     */
    private fun onForegroundChanged(isForeground: Boolean) {
        if (leases.isEmpty()) return
        if (isForeground) {
            // Возврат на экран: поднимаем камеру по текущему набору лизов.
            ensureCapture(retryAfterFailure = false)
        } else {
            // Сворачивание: сразу приостанавливаем захват, лизы сохраняются.
            suspendCapture()
        }
    }

    /**
     * Убирает закрытый лиз из реестра.
     * Если лизов не осталось, планирует отложенную остановку захвата,
     * иначе при необходимости меняет формат активного захвата.
     */
    private fun onRelease(lease: CameraLeaseImpl) {
        val removed = leases.remove(lease)
        // A second close of the same lease, or a lease that was never registered, changes nothing.
        if (!removed) return
        Timber.tag("Videocall.Camera").i("release by ${lease.owner}, leases: $leases")
        val newDesired = leases.desiredConfig()
        val current = capture
        if (newDesired == null) {
            // Лизов не осталось — останавливаем с задержкой, если за это время никто не взял камеру.
            stopTask.schedule {
                // Re-checked because a new lease may have arrived during the delay. For example, a
                // release followed by an acquire within 500 ms keeps the capture running.
                if (leases.isEmpty()) stopCapture()
            }
        } else if (current != null && current.config != newDesired) {
            changeFormat(current, newDesired)
        }
    }

    /**
     * Регистрирует новый лиз: отменяет отложенную остановку и поднимает захват.
     *
     * @param lease лиз на захват видео.
     */
    private fun onAcquire(lease: CameraLeaseImpl) {
        // A lease closed before this coroutine ran is never registered. Its later onRelease then
        // finds nothing to remove.
        if (lease.isClosed) return
        if (!leases.add(lease)) return
        // Cancels a pending delayed stop so a quick re-acquire reuses the active capture.
        stopTask.cancel()
        Timber.tag("Videocall.Camera").i("acquire by ${lease.owner}, leases: $leases")
        ensureCapture(retryAfterFailure = true)
    }

    /**
     * Приводит захват в соответствие с нужной лизам конфигурацией:
     * меняет формат активного захвата либо запускает новый.
     *
     * @param retryAfterFailure при *true* сбрасывает бюджет перезапусков и стартует
     * даже после итоговой ошибки, при *false* после итоговой ошибки захват не запускается.
     */
    private fun ensureCapture(retryAfterFailure: Boolean) {
        val desired =
            leases.desiredConfig() ?: return
        if (!isAppInForeground.value) {
            // В фоне камера не должна стартовать.
            suspendCapture()
            return
        }

        val current = capture
        when {
            current != null -> if (current.config != desired) changeFormat(current, desired)
            // Starting now would race the scheduled restart, which starts the capture itself.
            restartTask.isPending -> Unit // идёт отложенный перезапуск — дождаться его
            retryAfterFailure -> {
                // Новый лиз: сбрасываем бюджет перезапусков и стартуем заново.
                restartPolicy.reset()
                startCapture(desired)
            }

            // Only Error and NoCamera block a start here. After NoPermission, returning to the
            // foreground tries again.
            !isTerminalFailure(_state.value) -> startCapture(desired)
        }
    }

    private fun isTerminalFailure(state: CameraState) =
        state is CameraState.Error || state == CameraState.NoCamera

    /**
     * Меняет формат активного захвата в движке, обновляет [capture]
     * и, если камера уже работает, публикует новое состояние для ui.
     *
     * @param desired новая конфигурация.
     */
    private fun changeFormat(current: ActiveCapture, desired: CaptureConfig) {
        engine.changeFormat(desired)
        capture = current.copy(config = desired)
        val captureState = _state.value
        // Only Running carries a config. In Starting, the config reaches the UI with the first
        // frame.
        if (captureState is CameraState.Running) {
            _state.value = captureState.copy(config = desired)
        }
    }

    /**
     * Возвращает противоположное направление камеры.
     *
     * @param facing текущее направление.
     */
    private fun opposite(facing: CameraFacing) =
        if (facing == CameraFacing.FRONT) CameraFacing.BACK else CameraFacing.FRONT

    /**
     * Обрабатывает ошибку захвата камеры.
     * В зависимости от состояния лизов и политики перезапуска публикует один из итоговых
     * статусов
     *
     * @param reason причина ошибки.
     */
    private fun onCaptureFailed(reason: String?) {
        Timber.tag("Videocall.Camera").w("capture failed: $reason")
        restartPolicy.onCaptureStopped()
        engine.stop()
        capture = null

        when {
            // Checked before foreground, so an empty registry always ends in Idle, even in the
            // background.
            leases.isEmpty() -> _state.value = CameraState.Idle // лизов нет — перезапускать нечего
            !isAppInForeground.value -> _state.value = CameraState.Suspended // в фоне камера намеренно стоит
            // Each tryRestart spends one of MAX_RESTART_ATTEMPTS (3). Once they are spent, the
            // failure is published as Error.
            restartPolicy.tryRestart() -> scheduleRestart()// обычный сбой — ретрай, пока бюджет не вышел
            else -> _state.value = CameraState.Error(reason) // бюджет перезапусков исчерпан
        }
    }

    // ── Жизнь захвата ────────────────────────────────────────────────

    /**
     * Запускает захват в движке и публикует состояние Starting.
     * В Running камера переходит по событию первого кадра.
     */
    private fun startCapture(desired: CaptureConfig) {
        // Starting is published before engine.start with the preferred facing. It is replaced
        // below by the facing the engine actually opened.
        _state.value = CameraState.Starting(preferredFacing)
        when (val result = engine.start(desired, preferredFacing)) {
            is StartResult.Started -> {
                // facing берём из результата: это камера, которую реально открыл движок.
                capture = ActiveCapture(result.generation, desired, result.facing)
                // Stored so that a restart or resume opens the same camera the engine chose.
                preferredFacing = result.facing
                _state.value = CameraState.Starting(result.facing) // ещё не Running: ждём первый кадр
            }

            StartResult.NoPermission -> {
                Timber.tag("Videocall.Camera").i("no camera permission")
                _state.value = CameraState.NoPermission
            }

            StartResult.NoCamera -> {
                Timber.tag("Videocall.Camera").i("no camera")
                _state.value = CameraState.NoCamera
            }

            is StartResult.Failed -> onCaptureFailed(result.message)
        }
    }

    /**
     * Публикует Starting и планирует повторный запуск захвата после задержки.
     */
    private fun scheduleRestart() {
        Timber.tag("Videocall.Camera").i("restart attempt ${restartPolicy.attempt}")
        _state.value = CameraState.Starting(preferredFacing)
        // stopCapture increments restartGeneration, so a restart scheduled before a stop is
        // ignored even if its task still runs.
        val generation = restartGeneration
        restartTask.schedule {
            // Если за время задержки захват был остановлен или уже запущен,
            // либо приложение ушло в фон — перезапускать нечего.
            if (generation == restartGeneration && capture == null && isAppInForeground.value) {
                leases.desiredConfig()?.let(::startCapture)
            }
        }
    }

    /**
     * Останавливает камеру, сбрасывая политику и задачу перезапуска,
     * виртуальный фон и поворот.
     * Обновляет состояние на [CameraState.Idle].
     */
    private fun stopCapture() {
        Timber.tag("Videocall.Camera").i("stop capture")
        // Invalidates any restart already captured by scheduleRestart.
        restartGeneration++
        restartTask.cancel()
        restartPolicy.reset()
        engine.stop()
        // The virtual background and hard rotation are cleared only on a full stop, not on
        // suspend.
        engine.setVirtualBackground(null)
        engine.setHardRotation(0)
        capture = null
        _state.value = CameraState.Idle
    }

    /**
     * Приостанавливает захват, не освобождая лизы: при возврате приложения
     * камера поднимется по текущему набору лизов.
     */
    private fun suspendCapture() {
        // Makes repeated background signals, and ensureCapture calls while in the background, a
        // no-op once nothing is running.
        if (_state.value == CameraState.Suspended && capture == null) return
        Timber.tag("Videocall.Camera").i("suspend capture: app in background")
        // restartGeneration is not incremented here. A pending restart is cancelled, and a restart
        // task that still runs is stopped by its foreground check.
        restartTask.cancel()
        restartPolicy.onCaptureStopped()
        engine.stop()
        capture = null
        _state.value = CameraState.Suspended
    }

    /**
     * @param event событие движка захвата
     */
    private fun onEngineEvent(event: CaptureEngineEvent) {
        // Events that arrive after a stop or failure are dropped. Events from an earlier start are
        // dropped by their generation.
        val current = capture ?: return
        if (event.generation != current.generation) return // устаревшее событие от остановленного захвата

        when (event) {
            is CaptureEngineEvent.FirstFrame -> {
                // Running is published only on the first frame, not when the engine start call
                // returns.
                _state.value = CameraState.Running(current.facing, current.config)
                restartPolicy.onCaptureRunning()
            }

            is CaptureEngineEvent.Switched -> {
                capture = current.copy(facing = event.facing)
                // Kept in sync so a restart after a failure opens the switched camera.
                preferredFacing = event.facing
                _state.value = when (val captureState = _state.value) {
                    // Камера переключена, съёмка продолжается.
                    is CameraState.Running -> captureState.copy(facing = event.facing)
                    // Камера ещё запускается: обновляем только направление.
                    is CameraState.Starting -> captureState.copy(event.facing)
                    else -> captureState
                }
            }

            is CaptureEngineEvent.SwitchFailed -> Timber.tag("Videocall.Camera")
                .i("switch camera failed: ${event.message}")

            is CaptureEngineEvent.Failure -> onCaptureFailed(event.message)
        }
    }

    /**
     * Переключает камеру в зависимости от текущего состояния.
     * Если активный capture отсутствует, сохраняет противоположное значение
     * как [preferredFacing] для следующего запуска.
     */
    private fun onSwitchCamera() {
        if (capture != null) {
            engine.switchCamera()
        } else {
            // Without a capture, the choice only applies to the next start. For example, FRONT
            // becomes BACK and startCapture requests BACK.
            preferredFacing = opposite(preferredFacing)
        }
    }

    /**
     * Состояние активного захвата видео.
     *
     * Объединяет данные, необходимые для работы с текущим захватом:
     * - поколение, полученное от движка при старте;
     * - текущую конфигурацию;
     * - текущее направление камеры, полученное от движка.
     */
    data class ActiveCapture(
        val generation: Long,
        val config: CaptureConfig,
        val facing: CameraFacing
    )
}
