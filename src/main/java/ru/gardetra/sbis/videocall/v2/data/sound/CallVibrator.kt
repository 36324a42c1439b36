package ru.gardetra.sbis.videocall.v2.data.sound

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import timber.log.Timber

/**
 * Вибрация входящего звонка: бесконечно повторяющийся паттерн [PATTERN].
 */
class CallVibrator(context: Context) {

    /**
     * The application context is kept so that the vibrator does not hold on to the caller's
     * context.
     */
    private val appContext = context.applicationContext

    /** Запустить вибрацию, если на устройстве есть вибромотор. */
    fun start() {
        val vibrator = vibrator() ?: return
        // Devices without a vibrator are skipped silently.
        if (!vibrator.hasVibrator()) return
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A repeat index of 0 loops the pattern until cancel, so stop() must always follow
                // start().
                vibrator.vibrate(VibrationEffect.createWaveform(PATTERN, REPEAT_FROM_START))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(PATTERN, REPEAT_FROM_START)
            }
        }.onFailure { Timber.tag("Videocall.Sound").w(it, "vibrate failed") }
    }

    /** Остановить вибрацию. */
    fun stop() {
        // The vibrator is looked up again. When there is no vibrator service, this does nothing.
        runCatching { vibrator()?.cancel() }
            .onFailure { Timber.tag("Videocall.Sound").w(it, "cancel failed") }
    }

    /** Вибратор по умолчанию; на Android 12+ берётся из [VibratorManager]. */
    private fun vibrator(): Vibrator? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (appContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager)
                ?.defaultVibrator
        } else {
            // Before Android 12, the vibrator comes from the deprecated VIBRATOR_SERVICE.
            @Suppress("DEPRECATION")
            appContext.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }

    private companion object {

        /**
         * Паттерн: 0 мс задержки перед стартом, затем чередуются вибрация 250 мс и пауза 250 мс.
         */
        val PATTERN = longArrayOf(0L, 250L, 250L, 250L)

        /** Индекс в [PATTERN], с которого повторяется вибрация. */
        const val REPEAT_FROM_START = 0
    }

}
