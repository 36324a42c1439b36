/*
 * Converts a generated DocMessageRecord into the task-side DocMessage, and DocPhaseMapper applies
 * it to every message of a phase. The sender goes through FaceMapper, attachments go through
 * CommunicatorFileInfoMapper tagged "FileSD", and nullable receiver fields become empty strings or
 * zero.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.common.modelmapper.DelegateListMapper
import ru.gardetra.sbis.communicator.generated.ServiceType
import ru.gardetra.sbis.task_common.data.DocMessage
import ru.gardetra.sbis.tasks.generated.DocMessageRecord

class DocMessageMapper : Function<DocMessageRecord, DocMessage> {
    override fun apply(messageRecord: DocMessageRecord) =
        DocMessage(
            id = messageRecord.id,
            senderInfo = FaceMapper().apply(messageRecord.senderInfo)!!,
            datetime = messageRecord.datetime,
            message = messageRecord.message,
            attachList = DelegateListMapper(
                CommunicatorFileInfoMapper(
                    docType = "FileSD"
                )
            ).apply(messageRecord.attachList),
            dialogUuid = messageRecord.dialogUuid,
            uuid = messageRecord.uuid,
            receiverName = messageRecord.receiverName.orEmpty(),
            receiverSurname = messageRecord.receiverSurname.orEmpty(),
            receiverCount = messageRecord.receiverCount?.toInt() ?: 0,
            isForMe = messageRecord.isForMe,
            messageType = when (messageRecord.serviceType) {
                // Service types map to fixed integer codes. Both invite types share 4, and every
                // unlisted type falls to 7.
                ServiceType.SIGNING_REQUEST -> 1
                ServiceType.SIGNED -> 2
                ServiceType.NOT_SIGNED -> 3
                ServiceType.DIALOG_INVITE, ServiceType.MY_CIRCLES_INVITE -> 4
                ServiceType.DOCUMENT_ACCESS -> 5
                else -> 7
            }
        )
}
