/*
 * Logging helpers for the document card that prefix every entry with DOC_CARD_LOG_TAG before
 * handing it to the common debug and log functions. Messages are passed as lambdas, so they are
 * built only when those functions call them. runDocCardWithDebug wraps a block with a start entry,
 * timing and an end entry.
 */
package ru.gardetra.sbis.edo.doc.card

import android.util.Log

import ru.gardetra.sbis.edo.common.debug
import ru.gardetra.sbis.edo.common.edoLog
import ru.gardetra.sbis.edo.common.edoLogExt
import ru.gardetra.sbis.edo.common.decl.debug as declDebug
import ru.gardetra.sbis.edo.common.decl.edoLog as declEdoLog
import ru.gardetra.sbis.edo.common.kotlin.to as pairTo

/** Тэг логов фрагментов карточки документа. */
const val DOC_CARD_LOG_TAG = "DOC_CARD"

/** @SelfDocumented */
inline fun Any.debugDocCard(onMain: Boolean, crossinline getLogMessage: () -> String) {
    debug(onMain) { DOC_CARD_LOG_TAG to getLogMessage() }
}

/** @SelfDocumented */
inline fun Any.logDocCard(crossinline getLogMessage: () -> String) {
    edoLog { DOC_CARD_LOG_TAG to getLogMessage() }
}

/** @SelfDocumented */
inline fun logDocCardExt(crossinline getLogInfo: () -> Pair<String, String>) {
    // The supplied pair is split into message and extra, then the tag and message pair is combined
    // with extra through pairTo.
    edoLogExt { getLogInfo().let { (message, extra) -> (DOC_CARD_LOG_TAG to message) pairTo extra } }
}

/** Выполнить блок [block] с отладочным логированием его выполнения. */
inline fun <T : Any?> Any.runDocCardWithDebug(
    onMain: Boolean,
    crossinline startLogMessage: () -> String,
    crossinline endLogMessage: (T) -> String,
    block: () -> T
): T {
    declDebug(onMain) { DOC_CARD_LOG_TAG to startLogMessage() + " | START" }
    val startTimeMs = System.currentTimeMillis()
    // If block throws, no end entry is logged and the exception propagates.
    val result = block()
    val runningTimeMs = System.currentTimeMillis() - startTimeMs
    // Выполнение дольше 3 мс считается долгим
    val isLongRunning = runningTimeMs > 3L
    // Runs longer than 3 ms are logged at INFO with a LONG RUNNING suffix, for example 5 ms, while
    // 2 ms stays at DEBUG.
    declEdoLog(if (isLongRunning) Log.INFO else Log.DEBUG) {
        DOC_CARD_LOG_TAG to endLogMessage(result) +
            " | END | $runningTimeMs ms " + (if (isLongRunning) "LONG RUNNING" else "")
    }
    return result
}
