package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Представление папки вложений
 *
 * @property id id папки
 * @property name название папки
 * @property hierarchyLevel уровень вложенности папки
 */
@Keep
data class ThemeAttachmentsFolder (
    var id: UUID? = null,
    var name: String = "",
    var hierarchyLevel: Int = 0
)
