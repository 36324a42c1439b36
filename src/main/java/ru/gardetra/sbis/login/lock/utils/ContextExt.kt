package ru.gardetra.sbis.login.lock.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Длительность вибрации при неверном вводе пин-кода, мс.
 */
private const val ERROR_VIBRATION_MS = 200L

/**
 * Короткая вибрация при неверном вводе пин-кода. Без вибромотора ничего не делает.
 */
@Suppress("DEPRECATION")
internal fun Context.runVibration() {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    if (!vibrator.hasVibrator()) return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(ERROR_VIBRATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(ERROR_VIBRATION_MS)
    }
}
