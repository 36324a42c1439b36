package ru.gardetra.sbis.crypto_common.data_utils.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.crypto_common.exception_utils.models.InfoException
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Timeout
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.text_utils.value

/**
 * Интерфейс для контрактов классов, владеющих [CoroutineScope]
 */
interface ScopeHolder {
    val coroutineScope: CoroutineScope

    /**
     * All hooks have defaults: start and terminate do nothing, while error and timeout only log,
     * accepting a null messageData.
     */
    fun onCoroutineStart() = Unit

    fun onCoroutineError(messageData: MessageData?) {
        log(message = "Ошибка выполнения корутины: messageData=$messageData")
    }

    fun onCoroutineTimeout() {
        log(message = "Необработанный таймаут")
    }

    fun onCoroutineTerminate() = Unit
}

/**
 * Функция запуска корутин CoroutineScope с выполнением отмены при исключении.
 *
 * В случае возникновения [SbisException], [InfoException] или [Exception] логирует его,
 * отправляет сообщение об ошибке через колбек [onError] в главном потоке и завершает свою работу.
 *
 * В случае возникновения [TimeoutCancellationException] вызывает [onTimeout] в главном потоке.
 *
 * В случае возникновения [CancellationException] выбрасывает его дальше по стеку для
 * корректной обработки.
 *
 * Если информация об ошибке определяется только на стороне вызова, следует использовать:
 *```
 * try {
 *     // Блок получения данных.
 * } catch (error: SearchException) {
 *     // Обработка ошибки и получения всех данных для вывода.
 * }
 *```
 *
 * Функция [onStart] вызывается при старте корутины, [onTerminate] - при ее завершении в любом случае,
 * [onTimeout] - при истечении таймаута. По умолчанию вызываются соответствующие методы [ScopeHolder].
 *
 * @param context           Контекст корутины, если необходим специальный.
 * @param onError           Блок получения данных для отображения ошибки.
 * @param onStart           Действие при старте корутины.
 * @param onTerminate       Действие при терминации корутины.
 * @param onTimeout         Действие при истечении таймаута корутины.
 * @param timeout           Таймаут на выполнение корутины. Если 0 - выполнение не имеет ограничений.
 * @param block             Действие, котрое нужно выполнить в корутине.
 */
fun ScopeHolder.safeLaunch(
    context: CoroutineContext? = null,
    onError: suspend (MessageData?) -> Unit = ::onCoroutineError,
    onStart: suspend () -> Unit = ::onCoroutineStart,
    onTerminate: suspend () -> Unit = ::onCoroutineTerminate,
    onTimeout: suspend () -> Unit = ::onCoroutineTimeout,
    timeout: Timeout = Timeout.zero,
    block: suspend CoroutineScope.() -> Any?
) = coroutineScope.launch(context ?: coroutineScope.coroutineContext) {
    try {
        onStart()
        // A zero timeout means no limit. Any positive value is passed to withTimeout as
        // milliseconds.
        if (timeout.value > 0) {
            withTimeout(timeout.value.toLong()) {
                block()
            }
        } else {
            block()
        }
    } catch (ignore: TimeoutCancellationException) {
        main {
            onTimeout()
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: SbisException) {
        log(error)
        main {
            val message = MessageData.PopupData(error.errorUserMessage.value)
            onError(message)
        }
    } catch (error: InfoException) {
        log(error)
        main {
            onError(error.messageData)
        }
    } catch (error: Exception) {
        log(error)
        main {
            // With no localized message, onError receives null rather than an empty popup.
            val messageData: MessageData? = error.localizedMessage?.let { message ->
                MessageData.PopupData(message.value)
            }
            onError(messageData)
        }
    } finally {
        // NonCancellable lets onTerminate run even after the job was cancelled, and
        // Dispatchers.Main keeps it on the main thread like the other callbacks.
        withContext(NonCancellable + Dispatchers.Main) {
            onTerminate()
        }
    }
}
