package ru.gardetra.sbis.entrypoint_guard.init

import android.app.Application
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Инициализатор приложения, запускаемый через [ru.gardetra.sbis.entrypoint_guard.EntryPointGuard.initializeApp].
 *
 * @param T тип статуса прогресса инициализации
 */
interface AppInitializer<T> : AppInitStateHolder<T> {

    /** Обработчик статуса прогресса: показывает пользователю состояние, пока экран ждёт инициализации. */
    val progressHandler: ProgressHandler<T>

    /** Запускает инициализацию приложения в [coroutineScope]. */
    fun initialize(application: Application, coroutineScope: CoroutineScope)

    /** Действия после успешной инициализации. */
    fun postInitialize(coroutineScope: CoroutineScope)

    /**
     * Обработчик статуса прогресса инициализации.
     */
    interface ProgressHandler<T> {

        /**
         * Отображает [state] в [container] активити [activity], ожидающей инициализации.
         */
        fun handle(activity: AppCompatActivity, container: FrameLayout, state: T) = Unit
    }
}
