package ru.gardetra.sbis.edo.doc.opener.impl

import android.util.Log
import ru.gardetra.sbis.edo.common.decl.debug
import ru.gardetra.sbis.edo.common.decl.edoLog
import ru.gardetra.sbis.edo.common.edoLog as commonEdoLog

internal const val DOC_OPENER_LOG_TAG = "DOC_OPENER"

/**
 * Логирует событие менеджера открытия документов.
 * @param getLogMessage Функция создания сообщения лога.
 */
internal inline fun Any.logDocOpener(crossinline getLogMessage: () -> String) = commonEdoLog {
    DOC_OPENER_LOG_TAG to getLogMessage()
}

/**
 * Выполняет блок кода, логируя начало и окончание его выполнения вместе со временем выполнения.
 * Если время выполнения блока превышает 3 мс, окончание логируется с повышенным приоритетом
 * и пометкой "LONG RUNNING".
 *
 * @param onMain Выполнять логирование на главном потоке.
 * @param startLogMessage Функция создания сообщения начала действия [block].
 * @param endLogMessage Функция создания сообщения окончания действия [block].
 * @param block Выполняемое действие.
 * */
internal inline fun <T> Any.runWithDebug(onMain: Boolean = true,
                                         crossinline startLogMessage: () -> String,
                                         crossinline endLogMessage: (T) -> String,
                                         block: () -> T): T {
    debug(onMain) {
        DOC_OPENER_LOG_TAG to "${startLogMessage()} | START"
    }
    // Timing starts after the START log, so logging cost is not counted.
    val start = System.currentTimeMillis()
    // If block throws, only START is logged.
    return block().also {
        val stop = System.currentTimeMillis()
        val runningTime = stop - start
        // Strictly over 3 ms. A run of exactly 3 ms still logs at DEBUG.
        val isLongRunning = runningTime > 3L
        edoLog(if (isLongRunning) Log.INFO else Log.DEBUG) {
            // For example, 5 ms gives "<msg> | END | 5 ms LONG RUNNING" at INFO.
            DOC_OPENER_LOG_TAG to "${endLogMessage(it)} | END | $runningTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
        }
    }
}
