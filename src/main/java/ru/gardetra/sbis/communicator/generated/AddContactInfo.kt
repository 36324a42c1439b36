package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Информация по контакту, для добавления в контакты */
@Keep
data class AddContactInfo(

    /**
     * Идентификатор контакта.
     */
    var personId: UUID,

    /**
     * Флаг валидности блокировки контакта.
     * Если false - неизвестно можно или нет.
     */
    var canBlock: Boolean
)
