/*
 * Mutable record of a linked account's user and client ids, names and optional photo id.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
data class LinkedAccount(
    var userId: Int = 0,
    var clientId: Int = 0,
    var userName: String = "",
    var clientName: String = "",
    var photoId: String? = null
)
