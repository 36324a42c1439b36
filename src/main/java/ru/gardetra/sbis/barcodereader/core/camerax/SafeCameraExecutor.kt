package ru.gardetra.sbis.barcodereader.core.camerax

import android.os.Handler
import android.os.HandlerThread
import java.util.concurrent.Executor
import timber.log.Timber

/**
 * Реализация [Executor] для анализатора кадров в CameraX.
 * Данная реализация на поток ограничивает критические ошибки в рамках анализатора камеры
 */
class SafeCameraExecutor : Executor {
    /**
     * A single dedicated thread, so analysis tasks run one at a time in posting order.
     */
    private val handlerThread = HandlerThread("CameraAnalysisThread").apply { start() }
    private val handler = Handler(handlerThread.looper)

    override fun execute(command: Runnable) {
        handler.post {
            // Exceptions from the analyzer are logged instead of ending the handler thread.
            try {
                command.run()
            } catch (throwable: Throwable) {
                Timber.i(throwable, "[camerax] Global thread exception caught")
            }
        }
    }

    fun shutdown() {
        Timber.d("[camerax] analysis executor shutdown")
        // Messages already due still run; tasks posted after quitting are not run.
        handlerThread.quitSafely()
    }
}
