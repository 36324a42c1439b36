package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Почтовый ящик пользователя */
@Keep
data class UserMailbox(
    var mailboxId: MailboxId? = null,
    var email: String = ""
)
