/*
 * A mailbox key made of an email, empty by default, and an optional person UUID.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

@Suppress("WARNINGS")
@Keep
data class MailboxId(var email: String = "",
                     var personId: UUID? = null)
