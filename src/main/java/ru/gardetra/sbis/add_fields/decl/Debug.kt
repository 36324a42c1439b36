package ru.gardetra.sbis.add_fields.decl

import android.util.Log
import ru.gardetra.sbis.edo.common.decl.debug
import ru.gardetra.sbis.edo.common.decl.edoLog

/**
 * Метка для логов.
 */
const val ADD_FIELDS_LOG_TAG = "ADD_FIELDS"

/**
 * Вывести данные дополнительных полей в логи.
 *
 * @receiver      Объект источник лога (this, this::class.java, [String]).
 * @param getLogMessage    Функция аккумулирующая сообщение для лога.
 */
fun Any.logAddFields(
    getLogMessage: () -> String
) {
    edoLog {
        ADD_FIELDS_LOG_TAG to getLogMessage()
    }
}

/**
 * Запустить блок кода [block] с логированием результата и времени выполнения.
 *
 * @param thisRef   Объект источник лога (this, this::class.java, [String]).
 * @param onMain    Выполняется ли блок [block] на главном потоке.
 * @param startLogMessage   Сообщение при старте.
 * @param endLogMessage     Сообщение при окончании.
 * @param block    Производимые действия, скорость которых хотим узнать.
 *
 * @return  Результат выполнения [block].
 */
fun <T> runAddFieldsWithDebug(
    thisRef: Any,
    onMain: Boolean,
    startLogMessage: () -> String,
    endLogMessage: (T) -> String,
    block: () -> T
): T {
    thisRef.debug(onMain) {
        ADD_FIELDS_LOG_TAG to startLogMessage() + " | START"
    }
    // Wall-clock time is used, so a system clock change while block runs can skew the measured
    // duration or make it negative.
    val timeStart = System.currentTimeMillis()
    val result = block()
    val timeEnd = System.currentTimeMillis()
    val executionTime = timeEnd - timeStart
    // Выполнение дольше 3 мс считается долгим
    val isLongRunning = executionTime > 3L
    // For example, 4 ms is logged at INFO with "LONG RUNNING", while 3 ms stays at DEBUG with an
    // empty suffix. If block throws, no END entry is written and the exception propagates to the
    // caller.
    thisRef.edoLog(if (isLongRunning) Log.INFO else Log.DEBUG) {
        ADD_FIELDS_LOG_TAG to "${endLogMessage(result)} | END | $executionTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
    }
    return result
}
