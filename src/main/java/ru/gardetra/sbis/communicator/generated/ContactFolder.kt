package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Contact folder. Equality and hash use every mutable field, so changing one while stored in a
 * HashSet or map key breaks lookup.
 */
@Keep
data class ContactFolder(
    var uuid: UUID = UUID(0L, 0L),
    var timestamp: Long = 0L,

    /**
     * Имя папки.
     */
    var name: String = "",

    /**
     * Родительская папка.
     */
    var parent: UUID? = null,

    /**
     * Порядок расположения папки в рамках списка папок своего уровня иерархии.
     */
    var orderInParent: Int = 0,

    /**
     * Уровень вложенности папки.
     */
    var folderLevel: Int = 0,

    /**
     * Количество контактов в папке.
     */
    var contactsCount: Int = 0,

    /**
     * true - изменять папку запрещено, false - разрешено.
     */
    var changesIsForbidden: Boolean = false
)
