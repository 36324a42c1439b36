/*
 * A mutable mailbox record that pairs a MailboxId with display data: an email, an optional photo
 * URL, a decoration and a person name, with every field defaulted.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Suppress("WARNINGS")
@Keep
data class MailboxModel(var id: ru.gardetra.sbis.communicator.generated.MailboxId = MailboxId(),
                        var email: String = "",
                        var photoUrl: String? = null,
                        var decoration: ru.gardetra.sbis.profiles.generated.PersonDecoration? = null,
                        var personName: ru.gardetra.sbis.profiles.generated.PersonName? = null)
