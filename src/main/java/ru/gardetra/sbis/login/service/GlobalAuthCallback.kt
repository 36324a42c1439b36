/*
 * Bridges multi-auth controller callbacks into a channel: each event is logged, converted to a
 * service event and sent into the given producer scope.
 */
package ru.gardetra.sbis.login.service

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.EventModel
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.ModelUpdatedCallback
import timber.log.Timber

/**
 * Реализация колбека на изменение глобальной модели аутентификации.
 *
 * @param scope скоуп, в который посылаются обновления.
 */
class GlobalAuthCallback(private val scope: ProducerScope<ServiceEvent>) : ModelUpdatedCallback("GlobalAuthInteractor") {

    override fun onEvent(eventModel: EventModel) {
        // onEvent is not suspending, so a coroutine is launched in the scope to perform the
        // suspending send.
        scope.launch {
            Timber.tag("AuthInteractor").i("multi->${eventModel.payload}")
            scope.send(eventModel.convert())
        }
    }

}
