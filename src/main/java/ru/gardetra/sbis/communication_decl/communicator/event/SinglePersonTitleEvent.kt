package ru.gardetra.sbis.communication_decl.communicator.event

import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData

/**
 * Событие для тулбара, в случае если диалог имеет одного собеседника.
 *
 * @property viewData информация о профиле собеседника
 * @property name имя собеседника
 * @property status статус собеседника
 */
data class SinglePersonTitleEvent(
    val viewData: List<SbisPersonViewData>?,
    val name: String?,
    val status: String?
) : ConversationToolbarEvent(ConversationToolbarEvent.EventType.SINGLE_PERSON)
