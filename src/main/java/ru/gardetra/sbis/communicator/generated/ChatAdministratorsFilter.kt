package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Конфигурация получения пагинируемого списка участников темы */
@Keep
data class ChatAdministratorsFilter(

    /** UUID темы. */
    var theme: UUID,

    /**
     * Смещение (начиная с нуля), если задано значение меньшее нуля,
     * считается, что не задано.
     */
    var from: Int = 0,

    /**
     * Количество (больше нуля), если задано значение меньшее нуля,
     * считается, что не задано.
     */
    var count: Int = 0
)
