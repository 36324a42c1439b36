package ru.gardetra.sbis.videocall.v2.data.cpp

import javax.inject.Inject

import ru.gardetra.sbis.videocall.v2.data.cpp.mappers.ControllerEventMapper
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerEvent

import timber.log.Timber

/**
 * Sends UI events from the Controller module to the C++ module.
 *
 * Translation is handled by [ControllerEventMapper.toUiEvent]; unmappable events are logged and dropped.
 */
class ControllerEventSender @Inject constructor(
    private val cppService: CallCppService,
) {

    fun send(event: ControllerEvent) {
        val uiEvent = ControllerEventMapper.toUiEvent(event)
        // Null means the event has no C++ counterpart. Nothing is sent, and only the event's class
        // name is logged.
        if (uiEvent == null) {
            Timber.tag("Videocall.Controller").w("Controller event skipped (unmappable): %s", event::class.java.simpleName)
            return
        }
        cppService.handle(CallCppCommand.Notify(uiEvent))
    }
}
