package ru.gardetra.sbis.crypto_common.data_utils.coroutines

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.crypto_common.exception_utils.models.InfoException
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Timeout
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.text_utils.value

/**
 * Запуск корутины в контексте [Dispatchers.Default]
 *
 * @param block код для выполнения
 * @return результат действия
 */
suspend fun <T> default(block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.Default, block)

/**
 * Запуск корутины в контексте [Dispatchers.IO]
 *
 * @param block код для выполнения
 * @return результат действия
 */
suspend fun <T> io(block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.IO, block)

/**
 * Запуск корутины в контексте [Dispatchers.Main]
 *
 * @param block код для выполнения
 * @return результат действия
 */
suspend fun <T> main(block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.Main, block)

/**
 * Запуск корутины в контексте [NonCancellable]
 *
 * @param block код для выполнения
 * @return результат действия
 */
suspend fun <T> nonCancellable(block: suspend CoroutineScope.() -> T) = withContext(NonCancellable, block)

/**
 * Запуск корутины с дополнительными действиями при ошибке или отмене
 *
 * @param timeout таймаут на выполнение в млсек
 * @param onTimeout действие по срабатыванию таймаута [timeout]
 * @param onTerminate действие после успешного выполнения / обработки ошибки / таймаута / отмены
 * @param onError действие при ошибке во время выполнения [block]
 * @param block блок выполнения
 */
@Deprecated("Использовать интерфейс ScopeHolder.")
fun CoroutineScope.safeLaunch(
    timeout: Timeout = Timeout.zero,
    onTimeout: () -> Unit = { log(this, "Необработанный таймаут ($timeout мс)") },
    onTerminate: () -> Unit = {},
    onError: (MessageData) -> Unit = {},
    block: suspend CoroutineScope.() -> Unit,
) = launch {
    try {
        // Errors thrown by onTimeout land in the catches below and go to onError. Errors thrown by
        // onError skip these catches, but the outer finally still runs onTerminate.
        try {
            // блок выполняется на области, у которой вызван safeLaunch, а не на области запущенной корутины
            if (timeout.value <= 0) {
                block(this@safeLaunch)
            } else {
                // On timeout withTimeoutOrNull returns null instead of throwing, so only onTimeout
                // runs. The timeout cancels only block's own work; coroutines block starts on the
                // outer scope keep running.
                withTimeoutOrNull(timeout.value.toLong()) { block(this@safeLaunch) } ?: onTimeout()
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not caught by the Exception branch and reported through
            // onError.
            throw e
        } catch (e: SbisException) {
            log(this, e)
            onError(MessageData.PopupData(e.errorUserMessage.value))
        } catch (e: InfoException) {
            log(this, e)
            onError(e.messageData)
        } catch (e: Exception) {
            log(this, e)
            onError(MessageData.PopupData(e.localizedMessage.value))
        }
    } finally {
        // Runs on success, error, timeout and cancellation alike.
        onTerminate()
    }
}
