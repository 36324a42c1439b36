package ru.gardetra.sbis.base_app_initializers.initializers

import android.os.Looper
import android.os.MessageQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder

/**
 * Класс, определяющий момент когда надо выполнить отложенную синхронную инициализацию контроллера.
 *
 * @param delayedControllerInitialization  - признак включения отложенной инициализации.
 * @param initStatusProvider               - провайдер статуса инициализации приложения.
 * @param doAfterControllerAction          - действие после отложенной синхронной инициализации.
 * @param messageQueue                     - основная очередь сообщений потока ui.
 */
internal class PostSyncActionInvoker(
    private val delayedControllerInitialization: Boolean,
    private val initStatusProvider: () -> AppInitStateHolder.InitStatus,
    private val doAfterControllerAction: () -> Unit,
    private val messageQueue: MessageQueue = Looper.getMainLooper().queue
) {

    private val isBeingInitialized = AtomicBoolean(false)

    /**
     * После завершения инициализации приложения однократно запускает действие в фоновом потоке,
     * как только основной поток начнёт простаивать.
     */
    fun execute(scope: CoroutineScope) {
        // If disabled or initialization is not complete, nothing is scheduled and the flag stays
        // unset, so a later call can still schedule.
        if (delayedControllerInitialization && initStatusProvider() == AppInitStateHolder.InitStatus.InitCompleted) {
            // The flag is never reset, so only the first qualifying call per instance registers a
            // handler.
            if (isBeingInitialized.compareAndSet(false, true)) {
                messageQueue.addIdleHandler {
                    scope.launch(Dispatchers.IO) { doAfterControllerAction() }
                    // Returning false removes the handler after its first idle pass.
                    false
                }
            }
        }
    }
}
