package ru.gardetra.sbis.barcodereader.core.camera

import android.hardware.Camera
import timber.log.Timber

/**
 * Вспомогательные функции работы с камерой.
 */
@Suppress("DEPRECATION")
object CameraUtils {

    /**
     * Открыть камеру [cameraId].
     */
    @JvmStatic
    fun getCameraInstance(cameraId: Int): Camera = Camera.open(cameraId)

    /**
     * Выполнить [action], повторяя его при ошибке до [retries] раз с паузой [intervalMs] мс.
     * Попытка дольше [singleTryTimeoutMs] мс отмечается в логе. Ошибка последней попытки пробрасывается.
     */
    @JvmStatic
    fun <T> retryAction(action: () -> T, retries: Int, intervalMs: Int, singleTryTimeoutMs: Int, actionName: String): T {
        var attempt = 0
        while (true) {
            val start = System.currentTimeMillis()
            try {
                return action()
            } catch (e: RuntimeException) {
                attempt++
                if (attempt >= retries) throw e
                Timber.w(e, "$actionName failed, attempt $attempt of $retries")
                Thread.sleep(intervalMs.toLong())
            } finally {
                val duration = System.currentTimeMillis() - start
                if (duration > singleTryTimeoutMs) {
                    Timber.w("$actionName took $duration ms")
                }
            }
        }
    }
}
