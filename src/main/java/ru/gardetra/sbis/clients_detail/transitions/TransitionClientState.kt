package ru.gardetra.sbis.clients_detail.transitions

import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_detail.InteractionState

/**
 * Модель, необходимая для дополнения карточки клиента функционалом перехода.
 * @param client Клиент.
 * @param interactionState Текущее состояние.
 */
data class TransitionClientState(
    val client: Client,
    val interactionState: InteractionState
)
