package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Информация о собеседнике.
 */
@Keep
data class ClientInfo(

    /**
     * Идентификатор собеседника.
     */
    var id: UUID,

    /**
     * Имя собеседника.
     */
    var name: String = "",

    /**
     * Ссылка на собеседника.
     */
    var link: String = ""
)
