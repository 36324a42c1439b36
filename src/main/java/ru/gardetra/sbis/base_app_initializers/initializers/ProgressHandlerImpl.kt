package ru.gardetra.sbis.base_app_initializers.initializers

import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer

/**
 * Обработчик прогресса асинхронной инициализации: пока она идёт, экран, ожидающий её, показывает
 * индикатор загрузки, который убирается по её завершении.
 *
 * @param stateHolder держатель состояния инициализации.
 */
internal class ProgressHandlerImpl(
    private val stateHolder: AppInitStateHolder<ConcurrentAsyncInitializer.ProgressState?>
) : AppInitializer.ProgressHandler<ConcurrentAsyncInitializer.ProgressState?> {

    override fun handle(activity: AppCompatActivity, container: FrameLayout, state: ConcurrentAsyncInitializer.ProgressState?) {
        if (state != ConcurrentAsyncInitializer.ProgressState.InProgress) return
        val progress = ProgressBar(activity)
        container.addView(progress)
        activity.lifecycleScope.launch {
            stateHolder.initStatus.first { it != AppInitStateHolder.InitStatus.NotInitialized }
            container.removeView(progress)
        }
    }
}
