package ru.gardetra.sbis.videocall.v2.data.cpp

import javax.inject.Inject

import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerEvent
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ServiceErrorSource

import timber.log.Timber

/**
 * Reports service-level errors to C++ over the notification channel as
 * [ControllerEvent.OnServiceError]. A blank message is replaced by the source name.
 */
class ServiceErrorNotifier @Inject constructor(
    private val sender: ControllerEventSender,
) {

    fun report(source: ServiceErrorSource, message: String) {
        // Blank includes whitespace-only messages, so "   " is replaced by the source's name. The
        // C++ side never receives a blank error text.
        val text = message.ifBlank { source.name }
        Timber.tag("Videocall.Controller").w("OnServiceError source=%s message=%s", source, text)
        sender.send(ControllerEvent.OnServiceError(source, text))
    }
}
