@file:SuppressLint("BinaryOperationInTimber")

package ru.gardetra.sbis.edo.common.decl

import android.annotation.SuppressLint
import android.os.Looper
import android.util.Log
import androidx.annotation.IntRange
import ru.gardetra.sbis.common.util.safeThrow
import timber.log.Timber

/** Флаг - включен ли debug режим. */
fun isDebug(): Boolean = DebugModeState.isDebug()

/** Префикс тега для log-сообщений. */
const val EDO_UI_LOG_TAG = "EDO_UI."

/** Включен ли дополнительный режим логгирования, при котором в log-сообщение начнет автоматически добавляться hashCode. */
const val LOG_WITH_HASH_CODE = true

/**
 * Выполнить действие при debug режиме.
 *
 * @param block блок кода, выполняемый при debug режиме
 */
fun onDebug(block: () -> Unit) {
    if (isDebug()) {
        block.invoke()
    }
}

/**
 * Сформировать краткое описание класса для подстановки в лог-сообщение.
 *
 * Пример сформированного описания - "Player-2015"
 *
 * При вызове на String - вместо имени класса используется сама строка.
 *
 * @see LOG_WITH_HASH_CODE
 */
fun Any.logDesc(): String {

    // Strings are used as they are, because `.` binds tighter than `?:`. For classes, only
    // segments starting with an uppercase letter are kept, last two. For example,
    // "a.b.Outer.Inner" becomes "Outer.Inner". canonicalName is null for anonymous classes, so
    // name is used instead.
    val className = (this as? String) ?: (javaClass.canonicalName ?: javaClass.name)
        .split(".")
        .filter { it.firstOrNull()?.isUpperCase() == true }
        .takeLast(2).joinToString(".")

    // Adds a hash suffix, for example "Player-2015", to tell instances apart.
    return className + if (LOG_WITH_HASH_CODE) {
        "-${this.hashCode()}"
    } else {
        ""
    }
}

/**
 * Время в миллисекундах, относительно которого будет подсвечицваться длительность исполнения метода, как долгая.
 *
 * _Каждый метод, который долго выполняется, должен иметь по возможности подробное логгирование._
 *
 * @see runWithDebug
 */
const val LONG_RUNNING_TIME = 3L

/**
 * Выполнить блок действий в debug режиме.
 *
 * @receiver           инициатор выполнения действия
 * @param onMain       флаг выполняется ли метод в главном потоке
 * @param getLogInfo   функция получения log-описания
 */
fun Any.debug(onMain: Boolean, getLogInfo: () -> Pair<String, String>) =
    onDebug {
        // The lambda runs only in debug mode, so building the message costs nothing otherwise. The
        // thread check is skipped as well.
        val logInfo = getLogInfo.invoke()
        edoLog(logInfo.first, logInfo.second)
        checkThread(onMain)
    }

/**
 * Выполнить действие с логированием и сообщением о начале/завершении.
 *
 * @receiver           инициатор выполнения действия
 * @param onMain       флаг выполняется ли метод в главном потоке
 * @param startLogInfo функция получения log-описания начала действия
 * @param endLogInfo   функция получения log-описания завершения действия
 * @param block        тело действия
 */
fun <T> Any.runWithDebug(onMain: Boolean,
                         startLogInfo: () -> Pair<String, String>,
                         endLogInfo: (T) -> Pair<String, String>,
                         block: () -> T): T {
    // Logged before startTime, so log cost and the thread check are not counted in the measured
    // time.
    debug(onMain) {
        val logInfo = startLogInfo.invoke()
        logInfo.first to logInfo.second + " | START"
    }
    val startTime = System.currentTimeMillis()
    val result = block.invoke()
    // Timing always runs, even outside debug mode.
    val threadTime = System.currentTimeMillis() - startTime
    // For example, 4 ms is more than 3, so the entry is logged at level 4 (Log.INFO) instead of 3
    // (Log.DEBUG).
    val longRunning = threadTime > LONG_RUNNING_TIME
    // endLogInfo is called only in debug mode.
    edoLog(if (longRunning) 4 else 3) {
        val logInfo = endLogInfo.invoke(result)
        logInfo.first to logInfo.second + " | END | $threadTime ms ${if (longRunning) "LONG RUNNING" else ""}"
    }
    return result
}

/**
 * Проверить, что текущий поток соответствует указанному.
 *
 * @param onMain выполняется ли текущий метод в главном потоке
 * @return `true` - на том потоке, `false` если проверка failed
 */
fun checkThread(onMain: Boolean): Boolean =
    if (onMain == (Looper.myLooper() == Looper.getMainLooper())) {
        true
    } else {
        // A mismatch is reported through safeThrow. false is returned only if that call returns.
        safeThrow(IllegalStateException(if (onMain) "Not main thread" else "Not worker thread"))
        false
    }

/**
 * Выполнить логгирование.
 *
 * @receiver           инициатор выполнения действия
 * @param level        уровень логгирования
 * @param getLogInfo   функция получения log-описания
 */
fun Any.edoLog(@IntRange(from = 2, to = 7) level: Int = Log.DEBUG,
               getLogInfo: () -> Pair<String, String>) =
    onDebug {
        // Evaluated only in debug mode.
        val logInfo = getLogInfo.invoke()
        edoLog(logInfo.first, logInfo.second, level)
    }

/**
 * Выполнить логгирование.
 *
 * @param getLogInfo   функция получения log-описания
 */
fun edoLogExt(getLogInfo: () -> Triple<String, String, String>) =
    onDebug {
        val triple = getLogInfo.invoke()
        edoLog(triple.first, triple.second, triple.third)
    }

/**
 * Выполнить логгирование в debug режиме.
 *
 * @receiver       инициатор выполнения действия
 * @param tag      обобщающий tag для группировки однотипных log-сообщений
 * @param message  само log-сообщение
 * @param level    уровень логгирования, [Log.DEBUG] если не указан
 */
private fun Any.edoLog(tag: String,
                       message: String,
                       @IntRange(from = 2, to = 7) level: Int = Log.DEBUG) =
    edoLog(tag, logDesc(), message, level)

/**
 * Выполнить логгирование в debug режиме.
 *
 * @param tag      обобщающий tag для группировки однотипных log-сообщений
 * @param context  расширенный context для log-сообщения
 * @param message  само log-сообщение
 * @param level    уровень логгирования, [Log.DEBUG] если не указан
 */
private fun edoLog(tag: String,
                   context: String,
                   message: String,
                   @IntRange(from = 2, to = 7) level: Int = Log.DEBUG) {
    // Resulting entry is "EDO_UI.<tag>" with "thread | context | message".
    Timber
        .tag(EDO_UI_LOG_TAG + tag)
        .log(level, "${Thread.currentThread().name} | $context | $message")
}
