/*
 * Holds a client folder's numeric id, name and kind, plus an optional parent and type.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
data class ClientFolderModel(
    var id: Long = 0,
    var name: String = "",
    var kindOf: Long = 0,
    var parent: Long? = null,
    var type: Long? = null,
)
