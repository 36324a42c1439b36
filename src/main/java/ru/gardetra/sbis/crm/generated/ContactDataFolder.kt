/*
 * Folder record whose id gets a fresh random UUID unless one is passed in.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ContactDataFolder(
    var id: UUID = UUID.randomUUID(),
    var pk: Int? = null,
    var parentId: UUID? = null,
    var name: String = "",
    var counter: Long = 0,
    var order: Long? = null
)
