/*
 * Marks the broadcast's mail message as spam by passing the one-element mail and chain lists to
 * MailController.markAsSpam with true.
 */
package ru.gardetra.sbis.communicator.receiver.mail

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.communicator.generated.MailController

class MarkSpamMailReceiver : CommonMailReceiver() {

    override suspend fun onReadyAction(
        mailController: MailController,
        mailIdList: ArrayList<UUID>,
        chainIdList: ArrayList<UUID>
    ) = mailController.markAsSpam(mailIdList, chainIdList, true)

}
