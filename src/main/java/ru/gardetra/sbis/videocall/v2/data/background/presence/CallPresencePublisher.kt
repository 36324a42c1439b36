package ru.gardetra.sbis.videocall.v2.data.background.presence

import android.os.Handler
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.videocall.generated.CallScreenDisplayMode
import ru.gardetra.sbis.videocall.v2.data.background.BackgroundCallNotifier

/**
 * Публикует в [BackgroundCallNotifier] "где юзер": сворачивание/разворачивание, PiP и режим экрана звонка.
 *
 * Подписан на `AppLifecycleTracker.appForegroundStateFlow`. Пропускает состояние через
 * [CallPresenceTracker], чтобы не слать сдвоенные вызовы на один переход.
 */
internal class CallPresencePublisher(
    private val notifier: BackgroundCallNotifier,
    private val isSessionArmed: () -> Boolean,
    private val mainHandler: Handler,
) {

    private val presence = CallPresenceTracker()
    private val presenceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @Volatile
    var isInPip = false
        private set
    private var lastDisplayMode: CallScreenDisplayMode? = null

    /**
     * Инвалидация отложенного PiP-колбэка при [reset]. [onPictureInPictureChanged]
     * уходит обработчиком на main, а [reset] вызывается напрямую. Без эпохи колбэк,
     * поставленный в очередь до [reset], изменил бы `isInPip` новой сессии.
     */
    private val pipEpoch = AtomicLong(0L)

    /**
     * The collector runs on main, the same thread as posted PiP callbacks. These two paths
     * therefore never update the tracker at the same time.
     */
    init {
        presenceScope.launch {
            AppLifecycleTracker.appForegroundStateFlow.collect { state ->
                publishPresence(processInForeground = state, isInPip = isInPip)
            }
        }
    }

    private fun publishPresence(processInForeground: Boolean, isInPip: Boolean) {
        // While not armed, nothing is sent and the tracker is not updated. After arming, the first
        // state is compared with the last sent one, or with none after reset.
        if (!isSessionArmed()) return
        presence.onState(processInForeground, isInPip).forEach { signal ->
            when (signal) {
                is CallPresenceSignal.AppState -> notifier.appStateChanged(signal.appIsActive)
                CallPresenceSignal.PipStarted -> notifier.pipStarted()
                CallPresenceSignal.PipStopped -> notifier.pipStopped()
            }
        }
    }

    fun onPictureInPictureChanged(isInPip: Boolean) {
        // The epoch is taken when the call arrives, not when the post runs. A reset in between
        // makes the post drop itself.
        val epoch = pipEpoch.get()
        mainHandler.post {
            if (epoch != pipEpoch.get()) return@post
            // Until this post runs, publishDisplayMode still sees the old PiP value.
            this.isInPip = isInPip
            publishPresence(processInForeground = AppLifecycleTracker.isAppInForeground(), isInPip = isInPip)
        }
    }

    /**
     * Сообщает режим экрана звонка (полноэкранный или компактный), если он изменился с прошлого раза.
     * В PiP и в фоне ничего не шлёт.
     */
    fun publishDisplayMode(callScreenVisible: Boolean) {
        val mode = reportedDisplayMode(callScreenVisible, AppLifecycleTracker.isAppInForeground(), isInPip)
            ?: return
        val newMode = when (mode) {
            ReportedDisplayMode.FullScreen -> CallScreenDisplayMode.FULL_SCREEN
            ReportedDisplayMode.Compact -> CallScreenDisplayMode.COMPACT
        }
        // lastDisplayMode changes only when armed, so a mode seen before arming is still sent once
        // armed.
        if (isSessionArmed() && lastDisplayMode != newMode) {
            lastDisplayMode = newMode
            notifier.displayModeChanged(newMode)
        }
    }

    /**
     * Публикует текущее "где юзер" и режим экрана в момент bind, не дожидаясь перехода.
     */
    fun publishOnBind(callScreenVisible: Boolean) {
        // Presence goes before display mode.
        publishPresence(AppLifecycleTracker.isAppInForeground(), isInPip)
        publishDisplayMode(callScreenVisible)
    }

    /**
     * Сброс состояния присутствия и PiP и инкремент [pipEpoch],
     * чтобы уже поставленный в очередь [onPictureInPictureChanged] отбросил себя по несовпадению эпохи.
     */
    fun reset() {
        pipEpoch.incrementAndGet()
        isInPip = false
        lastDisplayMode = null
        presence.reset()
    }
}
