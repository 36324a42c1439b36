package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep data class CloudParticipantOpenerData
constructor(
    /**
     * Получает или задает документ открытия скроллбокса с сущностью агенды
     */
    var kind: String? = null,

    /**
     * Получает или задает идентификатор клиента документа открытия скроллбокса
     */
    var person: UUID,

    /**
     * Получает или задает идентификатор лица документа открытия скроллбокса
     */
    var face: Int? = null,

    /**
     * Получает или задает идентификатор исполнителя документа открытия скроллбокса
     */
    var assignee: Int? = null,

    /**
     * Получает или задает идентификатор назаначенного исполнителя на агенду документа открытия скроллбокса
     */
    var assigneeUuid: UUID? = null,

    /**
     * Получает или задает идентификатор клиента назаначенного исполнителя на агенду документа открытия скроллбокса
     */
    var clientUuid: UUID? = null)
