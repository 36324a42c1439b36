package ru.gardetra.sbis.barcodereader.core.camera

import android.hardware.Camera
import android.os.Handler
import android.os.HandlerThread
import ru.gardetra.sbis.barcodereader.view.PerformanceLogger
import timber.log.Timber

/**
 * Class that handles [android.hardware.Camera] creation on separate thread.
 *
 * Класс помогает создавать [android.hardware.Camera] в отдельном потоке.
 *
 * - Так же прикладывает усилия к созданию камеры
 * при помощи [CameraUtils.retryAction].
 */
class CameraHandlerThread : HandlerThread("CameraHandlerThread", 10) {

    /**
     * [android.hardware.Camera] that is initialized on another thread
     */
    var camera: Camera? = null
        private set
    private val lock = Object()

    init {
        // The thread is started here so that looper is ready before startCamera posts to it.
        start()
    }

    /**
     * Starts [android.hardware.Camera]. Blocks current thread to wait
     * until camera is opened and initialized.
     */
    fun startCamera(cameraId: Int) {
        val perfLog = PerformanceLogger(CameraHandlerThread::class.java.simpleName, "startCamera")
        try {
            // Posting under the lock ensures notifyAll cannot happen before wait starts
            synchronized(lock) {
                Handler(looper).post {
                    synchronized(lock) {
                        try {
                            camera = CameraUtils.retryAction({ CameraUtils.getCameraInstance(cameraId) },
                                INVOKE_RETRIES, INVOKE_RETRIES_INTERVAL_MS, INVOKE_SINGLE_TRY_TIMEOUT_MS, "startCamera")
                        } finally {
                            // This is in finally so the caller wakes even if opening throws. The
                            // exception then surfaces on the handler thread, not in startCamera.
                            lock.notifyAll()
                        }
                    }
                }
                // Waiting releases the lock, which lets the posted block enter and open the
                // camera. The caller resumes only after notifyAll.
                lock.wait()
            }
        } catch (e: InterruptedException) {
            // An interrupt returns without waiting for the camera, so camera may still be unset.
            Timber.w("Wait for camera open was interrupted")
        }
        perfLog.endTimestamp()
    }

    companion object {
        /** Число попыток взятия камеры.  */
        const val INVOKE_RETRIES = 6

        /** Задержка между попытками взятия камеры, милисекунды.  */
        const val INVOKE_RETRIES_INTERVAL_MS = 500

        /** Время, в течение которого пытаемся взять камеру, милисекунды.  */
        const val INVOKE_SINGLE_TRY_TIMEOUT_MS = 300
    }
}
