/*
 * Builds the ConversationModel for a call: a locally made Document when the call's docInfo has a
 * docUUID, and the dialog id the conversation should use.
 */
package ru.gardetra.sbis.videocall.data.model.room

import java.util.UUID

import ru.gardetra.sbis.edo_decl.document.Document
import ru.gardetra.sbis.edo_decl.document.DocumentType
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.model.ConversationModel

internal class ConversationModelFactory {
    internal companion object {
        fun create(callType: CallType, participants: List<UUID>, dialogId: UUID?): ConversationModel {
            // Elvis binds tighter than ||, so a null docInfo counts as not a meeting and leaves
            // isVideoConference to decide.
            val isMeeting = callType.isVideoConference() || callType.docInfo?.isMeeting ?: false
            val isDoc = callType.docInfo?.docUUID != null

            val document: Document? =
                if (isDoc) {
                    Document().apply {
                        // The document comes only from docInfo, not from storage, so it gets id -1
                        // and is marked accessible.
                        id = -1
                        uuid = callType.docInfo!!.docUUID.toString()
                        title = callType.docInfo!!.docName
                        isAccessible = true
                        type = DocumentType.DOCUMENT
                        subtype = if (isMeeting) {
                            "meeting"
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }

            // A meeting that has a document gets no dialog. Otherwise a null dialogId falls back
            // to the call's conversationId; for example, dialogId null with conversationId X gives
            // X.
            val finalDialogId = when {
                isDoc && isMeeting -> null
                dialogId == null -> callType.conversationId
                else -> dialogId
            }
            return ConversationModel(
                dialogUuid = finalDialogId,
                participantIds = participants,
                document = document
            )
        }
    }
}
