/*
 * Wraps one sender, which defaults to a new MailboxModel, not null.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
data class MailSenderInfo(
    var sender           : MailboxModel = MailboxModel()
)
