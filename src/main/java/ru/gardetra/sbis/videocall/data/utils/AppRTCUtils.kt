package ru.gardetra.sbis.videocall.data.utils

import android.os.Build
import ru.gardetra.sbis.common.util.UUIDUtils
import timber.log.Timber

/**
 * Вспомогательные методы WebRTC-клиента: проверки, сведения о потоке и устройстве, текст ошибок.
 */
object AppRTCUtils {

    /**
     * Сведения о текущем потоке для логов.
     */
    val threadInfo: String
        get() = Thread.currentThread().let { "@[name=${it.name}, id=${it.id}]" }

    /**
     * Проверить условие, при нарушении бросает [AssertionError].
     */
    fun assertIsTrue(condition: Boolean) {
        if (!condition) {
            throw AssertionError("Expected condition to be true")
        }
    }

    /**
     * Записать в лог сведения об устройстве с тегом [tag].
     */
    fun logDeviceInfo(tag: String) {
        Timber.tag(tag).d(
            "Android SDK: %d, Release: %s, Brand: %s, Device: %s, Id: %s, Hardware: %s, Manufacturer: %s, Model: %s, Product: %s",
            Build.VERSION.SDK_INT, Build.VERSION.RELEASE, Build.BRAND, Build.DEVICE, Build.ID,
            Build.HARDWARE, Build.MANUFACTURER, Build.MODEL, Build.PRODUCT
        )
    }

    /**
     * Текст ошибки со стеком вызовов.
     */
    fun throwableToString(throwable: Throwable): String = throwable.stackTraceToString()

    /**
     * Является ли строка корректным UUID.
     */
    fun isValidUUID(value: String?): Boolean = UUIDUtils.fromString(value) != null

    /**
     * Цепочка из [depth] методов, вызвавших метод, из которого вызван этот, через " <- ".
     */
    fun getCallerMethods(depth: Int): String =
        Thread.currentThread().stackTrace
            // 0 - getStackTrace, 1 - getCallerMethods, 2 - вызвавший метод
            .drop(3)
            .take(depth)
            .joinToString(" <- ") { "${it.className.substringAfterLast('.')}.${it.methodName}" }
}
