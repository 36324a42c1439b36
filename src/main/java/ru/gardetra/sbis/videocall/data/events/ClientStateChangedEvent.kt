package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.CallState

/**
 * Изменилось состояние клиента звонка.
 */
class ClientStateChangedEvent(
    val oldState: CallState,
    val newState: CallState
) : ClientEvent()
