package ru.gardetra.sbis.videocall.data.model.room

import java.util.UUID

import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.VideoCallException
import ru.gardetra.sbis.videocall.data.model.VideocallDocumentInfo

internal class CallTypeFactory {

    internal companion object {
        /**
         * Picks a CallType from the native type and the initiator flag. A null or unmatched
         * nativeType is accepted only when isSIP is set. Otherwise it throws VideoCallException.
         */
        fun create(
            nativeType: NativeCallType?,
            isInitiator: Boolean,
            conversationId: UUID,
            isSIP: Boolean,
            documentInfo: VideocallDocumentInfo?,
            phoneNumber: String?
        ): CallType {
            return when (nativeType) {
                NativeCallType.VIDEO -> {
                    if (isInitiator) {
                        CallType.OutgoingVideo(
                            conversationId,
                            emptyList(),
                            null,
                            false
                        )
                    } else {
                        CallType.IncomingVideo(
                            conversationId = conversationId,
                            initiator = null,
                            isSIPOutgoingCall = false,
                            docInfo = documentInfo,
                            isCreatedEmptyConversation = false,
                            phoneNumber = phoneNumber
                        )
                    }
                }
                NativeCallType.SIP -> {
                    if (isInitiator) {
                        CallType.OutgoingSIP(
                            phoneNumber = "",
                            userName = ""
                        )
                    } else {
                        // An incoming SIP call is represented as IncomingVideo with
                        // isSIPOutgoingCall and isCreatedEmptyConversation set to true.
                        CallType.IncomingVideo(
                            conversationId = conversationId,
                            initiator = null,
                            isSIPOutgoingCall = true,
                            docInfo = documentInfo,
                            isCreatedEmptyConversation = true,
                            phoneNumber = phoneNumber
                        )
                    }
                }
                NativeCallType.MEETING -> {
                    if (isInitiator) {
                        CallType.OutgoingMeeting(
                            conversationId,
                            false,
                            documentInfo
                        )
                    } else {
                        // For incoming meetings, documentInfo is passed through as the meeting
                        // link.
                        CallType.IncomingMeeting(
                            conversationId = conversationId,
                            initiator = null,
                            meetingLink = documentInfo
                        )
                    }
                }
                else -> {
                    // With no recognised native type, isSIP alone decides, and isInitiator is
                    // ignored. The result is the same as the incoming SIP branch.
                    when {
                        isSIP -> {
                            CallType.IncomingVideo(
                                conversationId = conversationId,
                                initiator = null,
                                isSIPOutgoingCall = true,
                                docInfo = documentInfo,
                                isCreatedEmptyConversation = true,
                                phoneNumber = phoneNumber
                            )
                        }
                        else -> {
                            throw VideoCallException("Unexpected CallType")
                        }
                    }
                }
            }
        }
    }
}
