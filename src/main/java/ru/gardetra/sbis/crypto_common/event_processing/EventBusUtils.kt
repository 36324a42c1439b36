package ru.gardetra.sbis.crypto_common.event_processing

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Timeout
import ru.gardetra.sbis.event_bus.EventBus

/**
 * Метод отправки события в EventBus с ограничением времени ожидания.
 *
 * @param event событие.
 * @param timeout время ожидания прохождения события через шину.
 *
 * @return true, если успешная отправка события по шине.
 */
suspend fun EventBus.postWithTimeout(event: Any, timeout: ULong = Timeout.twoSeconds.value.toULong()): Boolean {
    // A zero timeout is rejected here with IllegalArgumentException instead of returning false.
    require(timeout > 0u)

    log("Вызов postEvent: event=$event")

    val postEventResult = try {
        // Timeout is in milliseconds; a timeout yields null, mapped to false.
        withTimeoutOrNull(timeout.toLong()) {
            post(event)
            true
        } ?: false
    } catch (exception: CancellationException) {
        // Если отменили корутину, пробрасываем исключение на выше
        throw exception
    } catch (exception: Exception) {
        log(exception)
        false
    }

    if (postEventResult) {
        log("Конец postEvent: event=$event")
    } else {
        log("Таймаут или ошибка postEvent: event=$event, timeout=$timeout мс")
    }

    return postEventResult
}
