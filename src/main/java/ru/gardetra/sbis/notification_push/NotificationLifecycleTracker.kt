package ru.gardetra.sbis.notification_push

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.notification_api.helper.NotificationLifecycleHelper

/**
 * Отслеживание состояния foreground/background приложения.
 *
 * @property appLifecycleTracker отслеживание Activity на screen process foreground state
 * @param helpers листинг классов-наблюдателей, готовых реагировать на изменение [foreground] состояния
 *
 * @see NotificationLifecycleHelper
 */
class NotificationLifecycleTracker internal constructor(
        private val appLifecycleTracker: AppLifecycleTracker,
        vararg helpers: NotificationLifecycleHelper
) {

    private val helpers = helpers
    /**
     * Helpers are notified on Dispatchers.Default, not the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    private var job: Job? = null

    /**
     * Метод для уведомления [helpers] о переходе между [foreground] состояниями
     *
     * @param inForeground признак [foreground] состояния
     */
    private fun onModeChanged(inForeground: Boolean) {
        helpers.forEach {
            it.onModeChanged(inForeground)
        }
    }

    /**
     * Запрет на отслеживание состояния foreground/background.
     */
    @Synchronized
    fun disable() {
        // Synchronized with enable(), so concurrent login and logout events cannot leave two jobs
        // running.
        job?.cancel()
        job = null
    }

    /**
     * Включение отслеживания состояния foreground/background.
     */
    @Synchronized
    fun enable() {
        // Cancelling the previous job first keeps a single collector, so repeated enable() calls
        // never deliver a state change twice.
        disable()
        job = scope.launch {
            appLifecycleTracker.appForegroundStateFlow.collectLatest {
                // onModeChanged is not suspending, so collectLatest cannot interrupt a helper
                // midway.
                onModeChanged(it)
            }
        }
    }

    /**
     * Возвращает признак наличия выполняющихся задач обработки
     */
    fun hasRunningTasks() = appLifecycleTracker.hasCreatedTasks()
}
