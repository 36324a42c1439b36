package ru.gardetra.sbis.videocall.data.utils.extentions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import java.io.File
import kotlin.reflect.KClass
import org.webrtc.VideoSink
import org.webrtc.VideoTrack
import timber.log.Timber

/**
 * Обрабатывает ошибку конкретных типов, непойманные "проваливаются выше"
 *
 * @param exceptions типы исключений для обработки
 * @param handler обработчик исключений
 *
 * Использование:
 *
 * ```
 * val res: Result = Result.failure(Exception("Test"))
 * val sideResult = res.catchSpecific(ClassCastException::class) { exception ->
 *     Timber.w("Can't cast exception at class cast exception")
 * }.catchSpecific(IllegalStateException::class) { exception ->
 *     Timber.w("Illegal state exception")
 * }
 * ```
 *
 */
fun <T> Result<T>.catchSpecific(
    vararg exceptions: KClass<out Throwable>,
    handler: (Throwable) -> Unit
): Result<T> = onFailure { ex ->
    if (exceptions.any { it.isInstance(ex) }) {
        // Only the listed types reach the handler. The returned Result still holds the failure, so
        // a chained catchSpecific sees it too.
        handler(ex)
    } else {
        // Unlisted exceptions are rethrown out of onFailure, so the call throws instead of
        // returning a Result. With no types passed, every failure is rethrown.
        throw ex
    }
}

/**
 * Создает новый путь из текущего [File] и добавляет пути [child] объекту [File]. Между ними
 * добавляется разделительный [File.separator]. Недостающие директории создаются.
 *
 * @param child текущий путь [File].
 */
fun File.createChildWithMkdirs(child: String): File = File(this, child).also { it.mkdirs() }

/**
 * Проверяет разрешение на использование камеры.
 *
 * @return true, разрешение было получено, false в ином случае
 */
fun Context.hasCamPermissionsGranted(): Boolean =
    ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED

/**
 * Расширение, позволяющее проверить наличие значения в Nullable строке,
 * проверка реализуется с помощью [isNullOrBlank].
 *
 * @return true, если значение заполнено, false в обратном случае
 */
fun String?.hasValue(): Boolean {
    // Blank strings such as "  " count as having no value, the same as null or "".
    return !isNullOrBlank()
}

/**
 * Выполняет действие после обработки блока
 */
inline fun <reified T> T.onFinally(block: () -> Unit): T {
    // The block runs immediately, not on exit or failure. The receiver is returned unchanged for
    // chaining.
    block()
    return this
}

/**
 * Расширение записи через отдельную обертку с обработкой ошибок для VideoTrack
 *
 * @param view в который будет проигрываться медиа дорожка
 */
fun VideoTrack?.safelyAddSink(view: VideoSink?) {
    // A null track or a null sink makes this a no-op.
    if (this != null && view != null) {
        try {
            addSink(view)
        } catch (e: Throwable) {
            // Failures are only logged and never rethrown, so the caller cannot tell whether the
            // sink was attached.
            Timber.w(e, "Failed to add sink")
        }
    }
}

/**
 * Расширение для удаления записи через отдельную обертку с обработкой ошибок для VideoTrack
 *
 * @param view в котором проигрывается медиа дорожка
 */
fun VideoTrack?.safelyRemoveSink(view: VideoSink?) {
    if (this != null && view != null) {
        try {
            removeSink(view)
        } catch (e: Throwable) {
            // Removal failures are swallowed as well, but logged at error level rather than
            // warning.
            Timber.e(e, "Failed to remove sink")
        }
    }
}
