/*
 * Pairs folders with a command status; the list defaults empty, the status to CommandStatus().
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

@Keep
data class MailboxFolderListResult(
    var data   : ArrayList<MailboxFolder> = arrayListOf(),
    var status : CommandStatus = CommandStatus()
)
