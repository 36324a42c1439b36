package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

import android.os.Build

/**
 * Проверяет, поддерживает ли устройство x86-архитектуру.
 *
 * @return true, если устройство использует x86
 */
private val isX86: Boolean = Build.SUPPORTED_ABIS.any {
    // Any ABI in the list counts, not only the primary one. The value is computed once, when this
    // file is first loaded.
    it.equals("x86", ignoreCase = true) || it.equals("x86_64", ignoreCase = true)
}

/**
 * Проверяет, запущено ли приложение на эмуляторе с x86-архитектурой.
 * Выполняется проверка по ABI и признакам эмуляции.
 *
 * @return true, если это эмулятор на x86
 */
fun isEmulatorX86(): Boolean = isX86 && isProbablyEmulator()

/**
 * Пытается определить, запущено ли приложение на Android-эмуляторе.
 *
 * Основана на проверках по Build параметрам объекта.
 *
 * @return true, если устройство похоже на эмулятор
 */
private fun isProbablyEmulator(): Boolean =
    (Build.FINGERPRINT.startsWith("google/sdk_gphone") ||
            Build.FINGERPRINT.contains("generic")) ||
            (Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")) ||
            (Build.MANUFACTURER.contains("Genymotion")) ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            "google_sdk" == Build.PRODUCT
