/*
 * Logging helpers for the document registry that tag every message with one shared tag before
 * passing it to common edo logging functions. Messages are built by lambdas that are wrapped, not
 * called, so text is only produced if the common function invokes the wrapper. runWithDebug times
 * a block, logs a start line and an end line, and returns the block's result unchanged.
 */
package ru.gardetra.sbis.edo.doc.registry

import android.util.Log
import ru.gardetra.sbis.edo.common.debug as edoDebug
import ru.gardetra.sbis.edo.common.decl.debug as declDebug
import ru.gardetra.sbis.edo.common.decl.edoLog as declEdoLog
import ru.gardetra.sbis.edo.common.edoLog
import ru.gardetra.sbis.edo.common.edoLogExt
import ru.gardetra.sbis.edo.common.kotlin.to

private const val LOG_TAG = "DOC_REGISTRY"

@Suppress("NOTHING_TO_INLINE")
internal inline fun Any.debug(onMain: Boolean, noinline getLogMessage: () -> String) {
    edoDebug(onMain) { LOG_TAG to getLogMessage() }
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun Any.logDocRegistry(noinline getLogMessage: () -> String) {
    edoLog { LOG_TAG to getLogMessage() }
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun <reified T> Any.runWithDebug(
    onMain: Boolean,
    crossinline startLogMessage: () -> String,
    crossinline endLogMessage: (T) -> String,
    block: () -> T
): T = run {
    declDebug(onMain) {
        LOG_TAG to startLogMessage() + " | START"
    }

    val startTime = System.currentTimeMillis()
    val result = block()
    val endTime = System.currentTimeMillis()

    val time = endTime - startTime
    // Elapsed time above 3 ms is logged at INFO with a LONG RUNNING mark. For example, 5 ms gives
    // INFO, while 3 ms or less stays at DEBUG.
    val longRunning = time > 3L
    declEdoLog(if (longRunning) Log.INFO else Log.DEBUG) {
        LOG_TAG to endLogMessage(result) + " | END | $time ms ${if (longRunning) "LONG RUNNING" else ""}"
    }
    result
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun logDocRegistry(noinline getLogInfo: () -> Pair<String, String>) {
    edoLogExt {
        val info = getLogInfo()
        (LOG_TAG to info.first) to info.second
    }
}
