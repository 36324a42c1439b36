package ru.gardetra.sbis.edo.timeline.v2

import android.util.Log
import ru.gardetra.sbis.edo.common.decl.debug
import ru.gardetra.sbis.edo.common.edoLog
import ru.gardetra.sbis.edo.common.decl.edoLog as declEdoLog

/**
 * Базовый тэг
 */
const val DOC_TIMELINE_LOG_TAG = "DOC_TIMELINE"

/**
 * Специальный тэг для получения подробностей о состоянии операции
 */
const val DOC_TIMELINE_PHASE_DETAILS_LOG_TAG = "DOC_TIMELINE_PHASE_DETAILS_LOG_TAG"

/**
 * Прокинуть лог для [DOC_TIMELINE_LOG_TAG].
 */
@Suppress("MemberVisibilityCanBePrivate")
fun Any.logDocTL(getLogMessage: () -> String) {
    edoLog {
        DOC_TIMELINE_LOG_TAG to getLogMessage()
    }
}

/**
 * Прокинуть лог начала и окончания операции для [DOC_TIMELINE_LOG_TAG].
 * В сообщении лога будет указано время исполнения блока в мс, а также отметка, является ли операция долгой.
 *
 * @param onMain Выполняется ли операция на главном потоке
 * @param startLogMessage Задать сообщение для начала операции
 * @param endLogMessage Задать сообщение для окончания операции. В этом колбеке доступен результат
 * операции [block].
 * @param block Блок, выполняющий операцию, результат которой задается в [endLogMessage]
 */
@Suppress("MemberVisibilityCanBePrivate")
fun <T> Any.runDocTLWithDebug(
    onMain: Boolean,
    startLogMessage: () -> String,
    endLogMessage: (operationResult: T) -> String,
    block: () -> T,
): T {
    debug(onMain) {
        DOC_TIMELINE_LOG_TAG to (startLogMessage() + " | START")
    }
    // The clock starts after the START log, so the time spent logging it is not counted in
    // elapsed.
    val start = System.currentTimeMillis()
    // If block throws, the exception propagates and no END log is written.
    val result = block()
    val elapsed = System.currentTimeMillis() - start
    // Any run over 3 ms counts as long: 4 ms logs at INFO with "LONG RUNNING", 3 ms logs at DEBUG.
    val isLongRunning = elapsed > 3
    declEdoLog(if (isLongRunning) Log.INFO else Log.DEBUG) {
        DOC_TIMELINE_LOG_TAG to (
            endLogMessage(result) + " | END | $elapsed ms ${if (isLongRunning) "LONG RUNNING" else ""}"
            )
    }
    return result
}
