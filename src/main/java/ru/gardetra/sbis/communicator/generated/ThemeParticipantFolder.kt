package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * uuid has no default, so every folder must be created with an identifier.
 */
@Keep
/**
 * Элемент папки-счетчика списка участников.
 */
data class ThemeParticipantFolder(
    /**
     * Идентификатор папки.
     */
    var uuid: UUID,
    /**
     * Наименование папки.
     */
    var name: String = "",
    /**
     * Указание хранимого папкой в себе количества участников.
     */
    var count: Int = 0
)
