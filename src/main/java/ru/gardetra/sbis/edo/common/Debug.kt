/*
 * Keeps deprecated top-level logging and debug helpers in this package for callers that still
 * import them, with each ReplaceWith pointing to the same-named function in the decl package. It
 * also holds the shared EDO_UI_LOG_TAG constant. Only runWithDebug has its own logic: it logs a
 * START entry, times the block with System.currentTimeMillis, then logs an END entry carrying the
 * elapsed milliseconds.
 */
package ru.gardetra.sbis.edo.common

import android.util.Log
import androidx.annotation.IntRange
import ru.gardetra.sbis.edo.common.decl.checkThread
import ru.gardetra.sbis.edo.common.decl.debug
import ru.gardetra.sbis.edo.common.decl.edoLog
import ru.gardetra.sbis.edo.common.decl.edoLogExt
import ru.gardetra.sbis.edo.common.decl.logDesc
import ru.gardetra.sbis.edo.common.decl.onDebug

/**
 * Обображение экстеншенов <[Any.edoLog],  [edoLogExt], [Any.debug], [onDebug] и [checkThread] из пакета ru.gardetra.sbis.edo.common.decl для
 * обратной совместимости
 */

const val EDO_UI_LOG_TAG = "EDO_UI."

/**
 * @see [ru.gardetra.sbis.edo.common.decl.checkThread]
 */
@Deprecated("Используйте checkThread из пакета ru.gardetra.sbis.edo.common.decl", ReplaceWith("checkThread(onMain)", "ru.gardetra.sbis.edo.common.decl.checkThread"))
fun checkThread(onMain: Boolean): Boolean = checkThread(onMain)


/**
 * @see [ru.gardetra.sbis.edo.common.decl.debug]
 */
@Deprecated("Используйте debug из пакета ru.gardetra.sbis.edo.common.decl", ReplaceWith("this.debug(onMain, getLogInfo)", "ru.gardetra.sbis.edo.common.decl.debug"))
fun Any.debug(
        onMain: Boolean,
        getLogInfo: () -> Pair<String, String>
) = debug(onMain, getLogInfo)

/**
 * @see [ru.gardetra.sbis.edo.common.decl.edoLog]
 */
@Deprecated("Используйте edoLog из пакета ru.gardetra.sbis.edo.common.decl", ReplaceWith("this.edoLog(level, getLogInfo)", "ru.gardetra.sbis.edo.common.decl.edoLog"))
fun Any.edoLog(
        @IntRange(from = 2L, to = 7L)
        level: Int = Log.DEBUG,
        getLogInfo: () -> Pair<String, String>
) = edoLog(level, getLogInfo)

/**
 * @see [ru.gardetra.sbis.edo.common.decl.edoLogExt]
 */
@Deprecated("Используйте edoLogExt из пакета ru.gardetra.sbis.edo.common.decl", ReplaceWith("edoLogExt(getLogInfo)", "ru.gardetra.sbis.edo.common.decl.edoLogExt"))
fun edoLogExt(
        getLogInfo: () -> Triple<String, String, String>
) = edoLogExt(getLogInfo)

/**
 * @see [ru.gardetra.sbis.edo.common.decl.logDesc]
 */
@Deprecated("Используйте logDesc из пакета ru.gardetra.sbis.edo.common.decl", ReplaceWith("this.logDesc()", "ru.gardetra.sbis.edo.common.decl.logDesc"))
fun Any.logDesc() = logDesc()


/**
 * @see [ru.gardetra.sbis.edo.common.decl.onDebug]
 */
@Deprecated("Используйте onDebug из пакета ru.gardetra.sbis.edo.common.decl", ReplaceWith("onDebug(block)", "ru.gardetra.sbis.edo.common.decl.onDebug"))
fun onDebug(block: () -> Unit) = onDebug(block)


/**
 * @see [ru.gardetra.sbis.edo.common.decl.runWithDebug]
 */
@Deprecated("Используйте runWithDebug из пакета ru.gardetra.sbis.edo.common.decl", ReplaceWith("this.runWithDebug(onMain, startLogInfo, endLogInfo, block)", "ru.gardetra.sbis.edo.common.decl.runWithDebug"))
fun <T> Any.runWithDebug(
        onMain: Boolean,
        startLogInfo: () -> Pair<String, String>,
        endLogInfo: (T) -> Pair<String, String>,
        block: () -> T
): T {
    // The tag from startLogInfo is kept as is, and only " | START" is appended to its message.
    debug(onMain) { with (startLogInfo()) { first to "$second | START" } }

    val startTime = System.currentTimeMillis()
    // There is no try/finally, so if block throws, no END entry is written and the exception
    // reaches the caller.
    val result = block()
    val runningTime = System.currentTimeMillis() - startTime
    // The threshold is strict: a 5 ms run gives 5 > 3 and logs at WARN, while exactly 3 ms stays
    // at DEBUG.
    val logPriority = if (runningTime > 3L) Log.WARN else Log.DEBUG

    edoLog(logPriority) {
        // endLogInfo gets the block's result, so the END message can describe what was produced.
        with (endLogInfo(result)) {
            // For a 5 ms run the message becomes "<second> | END | 5 ms LONG RUNNING"; faster runs
            // end with "ms " and no suffix.
            first to "$second | END | $runningTime ms " + if (runningTime > 3L)  "LONG RUNNING" else ""
        }
    }

    // The block's value is returned unchanged, so wrapping a call only adds logging.
    return result
}
