/*
 * Deletes the broadcast's mail message by passing the one-element mail and chain lists from
 * CommonMailReceiver to MailController.deleteMails.
 */
package ru.gardetra.sbis.communicator.receiver.mail

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.communicator.generated.MailController

class DeleteMailReceiver : CommonMailReceiver() {

    override suspend fun onReadyAction(
        mailController: MailController,
        mailIdList: ArrayList<UUID>,
        chainIdList: ArrayList<UUID>
    ) = mailController.deleteMails(mailIdList, chainIdList)

}
