package ru.gardetra.sbis.login.service

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.mobile.auth_controller.generated.EventModel
import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController
import ru.gardetra.sbis.mobile.auth_controller.generated.ModelUpdatedCallback

import timber.log.Timber

/**
 * Подписывает продюсера на события от [IAuthController] конвертирует в [ServiceEvent] значения.
 *
 * @param controller [IAuthController]
 * @param isLogEnabled признак необходимости логирования состояния
 */
internal suspend fun ProducerScope<ServiceEvent>.produceRawAuthEvents(
    controller: IAuthController,
    isLogEnabled: Boolean
) {
    // The handle is kept only so awaitClose can disable it.
    val subscription = controller.modelUpdated().subscribe(
        object : ModelUpdatedCallback("AuthInteractor") {
            override fun onEvent(event: EventModel) {
                // отправка события в канал продюсера выполняется в отдельной корутине
                launch {
                    val value = event.convert()
                    if (isLogEnabled) {
                        Timber.tag("AuthInteractor").i("->v=$value, source = ${event.payload})")
                    }
                    send(value)
                }
            }
        }
    )
    // Keeps the producer open until the channel closes or the collector is cancelled, then
    // disables the subscription so no further callbacks arrive.
    awaitClose { subscription.disable() }
}
