/*
 * Lists the kinds of mail selection a MailFilter can ask for, with ALL as its default.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
enum class MailFilterType {
    ALL, UNREAD, IMPORTANT, WITH_ATTACHES
}
