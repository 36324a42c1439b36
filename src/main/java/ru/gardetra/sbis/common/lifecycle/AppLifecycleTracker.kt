package ru.gardetra.sbis.common.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Отслеживание состояния приложения: на переднем ли оно плане и есть ли у него созданные активности.
 * Приложение на переднем плане, пока запущена хотя бы одна его активность.
 */
object AppLifecycleTracker {

    private val started = AtomicBoolean(false)
    private val foreground = MutableStateFlow(false)
    private var startedActivities = 0
    private var createdActivities = 0

    /** Состояние "приложение на переднем плане". */
    val appForegroundStateFlow: StateFlow<Boolean> = foreground.asStateFlow()

    /**
     * Начать отслеживание. Повторные вызовы ничего не делают.
     */
    @JvmStatic
    fun start(app: Application) {
        if (!started.compareAndSet(false, true)) return
        app.registerActivityLifecycleCallbacks(object : AbstractActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                createdActivities++
            }

            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                foreground.value = true
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities = (startedActivities - 1).coerceAtLeast(0)
                foreground.value = startedActivities > 0
            }

            override fun onActivityDestroyed(activity: Activity) {
                createdActivities = (createdActivities - 1).coerceAtLeast(0)
            }
        })
    }

    /**
     * На переднем ли плане приложение.
     */
    @JvmStatic
    fun isAppInForeground(): Boolean = foreground.value

    /**
     * Есть ли у приложения созданные (не уничтоженные) активности.
     */
    @JvmStatic
    fun hasCreatedTasks(): Boolean = createdActivities > 0
}
