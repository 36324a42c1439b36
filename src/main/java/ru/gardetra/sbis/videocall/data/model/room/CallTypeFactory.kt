/*
 * Maps a native call type, the caller's initiator role and a SIP flag to the CallType that the
 * call code uses. Each of the three enum values splits into an outgoing variant when isInitiator
 * is true and an incoming one otherwise. Every incoming variant gets a null inviteEventId. A null
 * type falls to the last branch, where only the isSIP flag decides between an incoming SIP call
 * and an exception.
 */
package ru.gardetra.sbis.videocall.data.model.room

import java.util.UUID

import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.VideoCallException
import ru.gardetra.sbis.videocall.data.model.VideocallDocumentInfo

internal class CallTypeFactory {

    internal companion object {
        fun create(
            nativeType: NativeCallType?,
            isInitiator: Boolean,
            conversationId: UUID,
            isSIP: Boolean,
            documentInfo: VideocallDocumentInfo?,
            phoneNumber: String?
        ): CallType {
            // All three NativeCallType values have their own branch, so the else branch is reached
            // only when nativeType is null, for example after fromInt got an unknown number.
            return when (nativeType) {
                NativeCallType.VIDEO -> {
                    if (isInitiator) {
                        // Outgoing video takes only the conversation id from the arguments.
                        // documentInfo and phoneNumber are not passed on, and isSIP is not
                        // consulted in this branch.
                        CallType.OutgoingVideo(
                            conversationId,
                            emptyList(),
                            null,
                            false
                        )
                    } else {
                        CallType.IncomingVideo(
                            conversationId = conversationId,
                            inviteEventId = null,
                            isSip = false,
                            docInfo = documentInfo,
                            isPhone = false,
                            phoneNumber = phoneNumber
                        )
                    }
                }
                NativeCallType.SIP -> {
                    if (isInitiator) {
                        // The outgoing SIP variant carries no conversation id, document or phone
                        // number, and none of the create arguments reach it.
                        CallType.OutgoingSIP(
                            sipPhoneNumber = "",
                            memberId = ""
                        )
                    } else {
                        // An incoming SIP call is represented as IncomingVideo with
                        // isSip and isPhone set to true.
                        CallType.IncomingVideo(
                            conversationId = conversationId,
                            inviteEventId = null,
                            isSip = true,
                            docInfo = documentInfo,
                            isPhone = true,
                            phoneNumber = phoneNumber
                        )
                    }
                }
                NativeCallType.MEETING -> {
                    if (isInitiator) {
                        // Unlike outgoing video, the outgoing meeting keeps documentInfo.
                        CallType.OutgoingMeeting(
                            conversationId,
                            false,
                            documentInfo
                        )
                    } else {
                        // For incoming meetings, documentInfo is passed through as docInfo.
                        CallType.IncomingMeeting(
                            conversationId = conversationId,
                            inviteEventId = null,
                            docInfo = documentInfo
                        )
                    }
                }
                else -> {
                    when {
                        isSIP -> {
                            CallType.IncomingVideo(
                                conversationId = conversationId,
                                inviteEventId = null,
                                isSip = true,
                                docInfo = documentInfo,
                                isPhone = true,
                                phoneNumber = phoneNumber
                            )
                        }
                        else -> {
                            // A null type without the SIP flag cannot be mapped, so callers of
                            // create must be ready for VideoCallException.
                            throw VideoCallException("Unexpected CallType")
                        }
                    }
                }
            }
        }
    }
}
