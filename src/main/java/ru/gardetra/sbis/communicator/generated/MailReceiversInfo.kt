/*
 * Holds three receiver lists; each defaults to a new empty list, so adding needs no null check.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
data class MailReceiversInfo(
    var receivers       : ArrayList<MailboxModel> = arrayListOf(),
    var receiversCopy   : ArrayList<MailboxModel> = arrayListOf(),
    var receiversHiddenCopy : ArrayList<MailboxModel> = arrayListOf()
)
