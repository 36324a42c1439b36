/*
 * Holds one telemetry report event as a tagged union: storedType carries an integer tag naming
 * which of 53 payload slots is active, and each slot is a typed property whose getter refuses to
 * answer unless the tag matches. Writers either assign a slot property directly, which stamps its
 * tag and leaves the other slots untouched, or call the setValue overload for the payload's type,
 * which runs clear() first so only the new slot is non-null. Readers test the tag with type,
 * isOfType or an is… flag, then read the matching slot, or read value to get whichever slot is
 * active as Any?. equals and hashCode look only at the tag and the active payload, so leftovers in
 * inactive slots never affect comparison. Nothing in the class synchronizes these fields, so an
 * instance shared across threads must be guarded by its callers.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Событие репорта
 */
@Keep
class TelemetryReportEvent {

    /**
     * Tag of the active variant: one of the companion constants 0 to 52, or null when nothing is
     * set. It is public and writable, so assigning it directly changes which slot the getters and
     * value accept without touching any slot. For example, setting it to 5 after storing a
     * JoinStartReportEvent makes value return the join end slot's contents, normally null, and
     * makes fieldJoinStartReportEvent throw.
     */
    var storedType: Int? = null
    /**
     * Read-only view of the tag, and the value equals and hashCode compare; it is null exactly
     * when storedType is null.
     */
    val `type`: Int?
        get() = storedType
    /**
     * Returns the active slot's payload as Any?, or null when the tag is null or is an integer
     * outside 0 to 52, which can only happen by writing storedType directly. Each branch reads
     * through that slot's checked getter, which cannot throw here because the same tag picked the
     * branch. A non-null tag with a null payload also yields null, so value == null does not by
     * itself mean the event is empty; check type for that.
     */
    val value: Any?
        get() = when (storedType) {
            // Branches follow the companion constants in order. when takes the first branch that
            // matches, so if two constants ever shared a number, the later slot would never be
            // returned from value.
            incomingPushReportEvent -> this.fieldIncomingPushReportEvent
            requestPermissionStartReportEvent -> this.fieldRequestPermissionStartReportEvent
            requestPermissionEndReportEvent -> this.fieldRequestPermissionEndReportEvent
            permissionsReportEvent -> this.fieldPermissionsReportEvent
            joinStartReportEvent -> this.fieldJoinStartReportEvent
            joinEndReportEvent -> this.fieldJoinEndReportEvent
            leftStartReportEvent -> this.fieldLeftStartReportEvent
            leftEndReportEvent -> this.fieldLeftEndReportEvent
            inviteStartReportEvent -> this.fieldInviteStartReportEvent
            inviteEndReportEvent -> this.fieldInviteEndReportEvent
            createPeerConnectionStartReportEvent -> this.fieldCreatePeerConnectionStartReportEvent
            createPeerConnectionEndReportEvent -> this.fieldCreatePeerConnectionEndReportEvent
            closePeerConnectionReportEvent -> this.fieldClosePeerConnectionReportEvent
            incomingCallNotificationStartReportEvent -> this.fieldIncomingCallNotificationStartReportEvent
            incomingCallNotificationEndReportEvent -> this.fieldIncomingCallNotificationEndReportEvent
            nativeCallServiceReportEvent -> this.fieldNativeCallServiceReportEvent
            connectionStartReportEvent -> this.fieldConnectionStartReportEvent
            connectionEndReportEvent -> this.fieldConnectionEndReportEvent
            disconnectReportEvent -> this.fieldDisconnectReportEvent
            createSdpStartReportEvent -> this.fieldCreateSdpStartReportEvent
            createSdpEndReportEvent -> this.fieldCreateSdpEndReportEvent
            sendSdpStartReportEvent -> this.fieldSendSdpStartReportEvent
            sendSdpEndReportEvent -> this.fieldSendSdpEndReportEvent
            setLocalSdpStartReportEvent -> this.fieldSetLocalSdpStartReportEvent
            setLocalSdpEndReportEvent -> this.fieldSetLocalSdpEndReportEvent
            setRemoteSdpStartReportEvent -> this.fieldSetRemoteSdpStartReportEvent
            setRemoteSdpEndReportEvent -> this.fieldSetRemoteSdpEndReportEvent
            websocketMessageReceivedReportEvent -> this.fieldWebsocketMessageReceivedReportEvent
            websocketSendMessageStartReportEvent -> this.fieldWebsocketSendMessageStartReportEvent
            websocketSendMessageEndReportEvent -> this.fieldWebsocketSendMessageEndReportEvent
            sendIceCandidatesStartReportEvent -> this.fieldSendIceCandidatesStartReportEvent
            sendIceCandidatesEndReportEvent -> this.fieldSendIceCandidatesEndReportEvent
            receivedIceCandidatesReportEvent -> this.fieldReceivedIceCandidatesReportEvent
            addIceCandidateReportEvent -> this.fieldAddIceCandidateReportEvent
            iceCandidatesReportEvent -> this.fieldIceCandidatesReportEvent
            mediaDeviceStateChangedReportEvent -> this.fieldMediaDeviceStateChangedReportEvent
            audioOutputMediaDeviceChangedReportEvent -> this.fieldAudioOutputMediaDeviceChangedReportEvent
            videoOutputMediaDeviceChangedReportEvent -> this.fieldVideoOutputMediaDeviceChangedReportEvent
            mediaDeviceReportEvent -> this.fieldMediaDeviceReportEvent
            backdropChangedReportEvent -> this.fieldBackdropChangedReportEvent
            networkInformationReportEvent -> this.fieldNetworkInformationReportEvent
            newConnectionReportEvent -> this.fieldNewConnectionReportEvent
            closeCallScreenReportEvent -> this.fieldCloseCallScreenReportEvent
            appStateChangedReportEvent -> this.fieldAppStateChangedReportEvent
            deviceScreenStateChangedReportEvent -> this.fieldDeviceScreenStateChangedReportEvent
            callScreenStateChangedReportEvent -> this.fieldCallScreenStateChangedReportEvent
            joinedReportEvent -> this.fieldJoinedReportEvent
            leftReceivedReportEvent -> this.fieldLeftReceivedReportEvent
            changeMediaReceivedReportEvent -> this.fieldChangeMediaReceivedReportEvent
            logCatReportEvent -> this.fieldLogCatReportEvent
            newConversationReportEvent -> this.fieldNewConversationReportEvent
            userInfoReportEvent -> this.fieldUserInfoReportEvent
            // Tag 52 is the last branch. A new variant needs a constant, a slot, a branch here, a
            // line in clear() and a setValue overload; without the branch, value returns null for
            // that tag even when a payload is stored.
            conversationMemberReportEvent -> this.fieldConversationMemberReportEvent
            else -> null
        }


    /**
     * True only when the tag is 0. Testing it first is how callers avoid the exception thrown by
     * fieldIncomingPushReportEvent's getter; it says nothing about whether the payload is
     * non-null.
     */
    val isIncomingPushReportEvent: Boolean
        get() = isOfType(incomingPushReportEvent)

    /**
     * Slot for tag 0, and the template every slot below repeats: the getter returns the stored
     * payload only while storedType equals this slot's tag and throws otherwise, and the setter
     * marks this slot active before storing.
     */
    var fieldIncomingPushReportEvent: IncomingPushReportEvent? = null
        get() {
            // The try block only routes each throwable through rethrow, which throws the same
            // object again, so callers see the original exception type and stack trace, not a
            // wrapper.
            try {

                // A null tag fails this test as well, so reading any slot of a newly built or
                // cleared event throws instead of returning null.
                if (storedType == null || storedType != incomingPushReportEvent) {
                    // A plain Exception with a fixed message; it does not name the active tag, so
                    // a caller that needs to know which kind is present must read type.
                    throw Exception("Variant type mismatch")
                }
                // The payload can still be null even after the tag check passes, for example when
                // the setter was given null.
                return field
            } catch (e: Throwable) {
                // rethrow never returns, so the outer throw is never reached; its RuntimeException
                // return type is what lets this line type-check as a throw expression.
                throw rethrow(e)
            }

        }
        set(value) {
            // The tag is stamped and nothing else is cleared: a payload held in another slot stays
            // referenced but becomes unreadable, because its getter now sees a different tag.
            // Assigning null still marks tag 0 active, which leaves type 0 with value null.
            storedType = incomingPushReportEvent
            field = value
        }

    val isRequestPermissionStartReportEvent: Boolean
        get() = isOfType(requestPermissionStartReportEvent)

    /**
     * Slot for tag 1. The check is plain equality, not a range, so tag 0 or tag 2 makes this
     * getter throw just as tag 52 would.
     */
    var fieldRequestPermissionStartReportEvent: RequestPermissionStartReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != requestPermissionStartReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = requestPermissionStartReportEvent
            field = value
        }

    val isRequestPermissionEndReportEvent: Boolean
        get() = isOfType(requestPermissionEndReportEvent)

    /**
     * Slot for tag 2. The start and end of a permission request are separate variants, so one
     * event makes either tag 1 or tag 2 readable, never both payloads at once.
     */
    var fieldRequestPermissionEndReportEvent: RequestPermissionEndReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != requestPermissionEndReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = requestPermissionEndReportEvent
            field = value
        }

    val isPermissionsReportEvent: Boolean
        get() = isOfType(permissionsReportEvent)

    /**
     * Slot for tag 3. Assigning null through this setter leaves type 3 and value null, and that
     * event equals any other tag-3 event whose payload is null.
     */
    var fieldPermissionsReportEvent: PermissionsReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != permissionsReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = permissionsReportEvent
            field = value
        }

    val isJoinStartReportEvent: Boolean
        get() = isOfType(joinStartReportEvent)

    /**
     * Slot for tag 4. After setValue(JoinStartReportEvent) the tag is 4, isJoinStartReportEvent is
     * true, value returns this payload, and hashCode is 31 * 4 = 124 plus the payload's hash.
     */
    var fieldJoinStartReportEvent: JoinStartReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != joinStartReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = joinStartReportEvent
            field = value
        }

    val isJoinEndReportEvent: Boolean
        get() = isOfType(joinEndReportEvent)

    /**
     * Slot for tag 5. Assigning it on an event that holds a join start payload leaves that payload
     * in its slot, unreadable but still referenced, until clear(), a setValue call or a direct
     * assignment to that slot replaces it.
     */
    var fieldJoinEndReportEvent: JoinEndReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != joinEndReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = joinEndReportEvent
            field = value
        }

    val isLeftStartReportEvent: Boolean
        get() = isOfType(leftStartReportEvent)

    /**
     * Slot for tag 6. Two events that both hold tag 6 are equal when their payloads are equal by
     * the payload class's own equals; whatever the inactive slots hold is ignored.
     */
    var fieldLeftStartReportEvent: LeftStartReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != leftStartReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = leftStartReportEvent
            field = value
        }

    val isLeftEndReportEvent: Boolean
        get() = isOfType(leftEndReportEvent)

    /**
     * Slot for tag 7. isOfType(7) and isLeftEndReportEvent give the same answer, so either one can
     * guard a read of this property.
     */
    var fieldLeftEndReportEvent: LeftEndReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != leftEndReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = leftEndReportEvent
            field = value
        }

    val isInviteStartReportEvent: Boolean
        get() = isOfType(inviteStartReportEvent)

    /**
     * Slot for tag 8. Using a try around this read to detect the event kind creates and throws an
     * Exception on every mismatch; isInviteStartReportEvent answers the same question without
     * throwing.
     */
    var fieldInviteStartReportEvent: InviteStartReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != inviteStartReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = inviteStartReportEvent
            field = value
        }

    val isInviteEndReportEvent: Boolean
        get() = isOfType(inviteEndReportEvent)

    /**
     * Slot for tag 9. If the invite start setter last set the tag to 8, assigning this property
     * moves the tag to 9 and hides the start payload without releasing it.
     */
    var fieldInviteEndReportEvent: InviteEndReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != inviteEndReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = inviteEndReportEvent
            field = value
        }

    val isCreatePeerConnectionStartReportEvent: Boolean
        get() = isOfType(createPeerConnectionStartReportEvent)

    /**
     * Slot for tag 10. value's branch for this tag reads this property, so the getter's constant
     * and that branch's constant must stay the same.
     */
    var fieldCreatePeerConnectionStartReportEvent: CreatePeerConnectionStartReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != createPeerConnectionStartReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = createPeerConnectionStartReportEvent
            field = value
        }

    val isCreatePeerConnectionEndReportEvent: Boolean
        get() = isOfType(createPeerConnectionEndReportEvent)

    /**
     * Slot for tag 11. After setValue with a CreatePeerConnectionEndReportEvent, this is the only
     * non-null slot; assigning this property directly gives no such guarantee.
     */
    var fieldCreatePeerConnectionEndReportEvent: CreatePeerConnectionEndReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != createPeerConnectionEndReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = createPeerConnectionEndReportEvent
            field = value
        }

    val isClosePeerConnectionReportEvent: Boolean
        get() = isOfType(closePeerConnectionReportEvent)

    /**
     * Slot for tag 12. An event holding it hashes to 31 * 12 = 372 plus the payload's hash, or
     * exactly 372 when the payload is null.
     */
    var fieldClosePeerConnectionReportEvent: ClosePeerConnectionReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != closePeerConnectionReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = closePeerConnectionReportEvent
            field = value
        }

    val isIncomingCallNotificationStartReportEvent: Boolean
        get() = isOfType(incomingCallNotificationStartReportEvent)

    /**
     * Slot for tag 13. The getter guards only the tag, not the payload, so callers may still
     * receive null after isIncomingCallNotificationStartReportEvent returns true.
     */
    var fieldIncomingCallNotificationStartReportEvent: IncomingCallNotificationStartReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != incomingCallNotificationStartReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = incomingCallNotificationStartReportEvent
            field = value
        }

    val isIncomingCallNotificationEndReportEvent: Boolean
        get() = isOfType(incomingCallNotificationEndReportEvent)

    /**
     * Slot for tag 14. An event with tag 14 never equals one with tag 13, even when both payloads
     * are null, because equals compares type first.
     */
    var fieldIncomingCallNotificationEndReportEvent: IncomingCallNotificationEndReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != incomingCallNotificationEndReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = incomingCallNotificationEndReportEvent
            field = value
        }

    val isNativeCallServiceReportEvent: Boolean
        get() = isOfType(nativeCallServiceReportEvent)

    /**
     * Slot for tag 15. After clear() the tag is null, so this getter throws and
     * isNativeCallServiceReportEvent returns false.
     */
    var fieldNativeCallServiceReportEvent: NativeCallServiceReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != nativeCallServiceReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = nativeCallServiceReportEvent
            field = value
        }

    val isConnectionStartReportEvent: Boolean
        get() = isOfType(connectionStartReportEvent)

    /**
     * Slot for tag 16. Assigning it on an event that holds tag 17 turns a connection end into a
     * connection start; the end payload stays in its slot, unreadable.
     */
    var fieldConnectionStartReportEvent: ConnectionStartReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != connectionStartReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = connectionStartReportEvent
            field = value
        }

    val isConnectionEndReportEvent: Boolean
        get() = isOfType(connectionEndReportEvent)

    /**
     * Slot for tag 17. Writing 17 straight into storedType makes this getter return whatever was
     * last stored here, which is null on a new or cleared event.
     */
    var fieldConnectionEndReportEvent: ConnectionEndReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != connectionEndReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = connectionEndReportEvent
            field = value
        }

    val isDisconnectReportEvent: Boolean
        get() = isOfType(disconnectReportEvent)

    /**
     * Slot for tag 18. Unlike the non-null setValue overload, this setter accepts null, so
     * assigning it is the only way to mark a disconnect event that has no payload.
     */
    var fieldDisconnectReportEvent: DisconnectReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != disconnectReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = disconnectReportEvent
            field = value
        }

    val isCreateSdpStartReportEvent: Boolean
        get() = isOfType(createSdpStartReportEvent)

    /**
     * Slot for tag 19. Only tag 19 passes the check; tags 20 to 26, the other SDP variants, all
     * make this getter throw.
     */
    var fieldCreateSdpStartReportEvent: CreateSdpStartReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != createSdpStartReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = createSdpStartReportEvent
            field = value
        }

    val isCreateSdpEndReportEvent: Boolean
        get() = isOfType(createSdpEndReportEvent)

    /**
     * Slot for tag 20. The create start and create end slots are independent fields, so storing
     * one never overwrites the other's backing field; only the tag decides which is readable.
     */
    var fieldCreateSdpEndReportEvent: CreateSdpEndReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != createSdpEndReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = createSdpEndReportEvent
            field = value
        }

    val isSendSdpStartReportEvent: Boolean
        get() = isOfType(sendSdpStartReportEvent)

    /**
     * Slot for tag 21. An event holding it hashes to 31 * 21 = 651 plus the payload's hash.
     */
    var fieldSendSdpStartReportEvent: SendSdpStartReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != sendSdpStartReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = sendSdpStartReportEvent
            field = value
        }

    val isSendSdpEndReportEvent: Boolean
        get() = isOfType(sendSdpEndReportEvent)

    var fieldSendSdpEndReportEvent: SendSdpEndReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != sendSdpEndReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = sendSdpEndReportEvent
            field = value
        }

    val isSetLocalSdpStartReportEvent: Boolean
        get() = isOfType(setLocalSdpStartReportEvent)

    /**
     * Slot for tag 23. The local and remote SDP variants, 23 to 26, share no state beyond
     * storedType; switching between them goes through the tag alone.
     */
    var fieldSetLocalSdpStartReportEvent: SetLocalSdpStartReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != setLocalSdpStartReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = setLocalSdpStartReportEvent
            field = value
        }

    val isSetLocalSdpEndReportEvent: Boolean
        get() = isOfType(setLocalSdpEndReportEvent)

    var fieldSetLocalSdpEndReportEvent: SetLocalSdpEndReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != setLocalSdpEndReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = setLocalSdpEndReportEvent
            field = value
        }

    val isSetRemoteSdpStartReportEvent: Boolean
        get() = isOfType(setRemoteSdpStartReportEvent)

    var fieldSetRemoteSdpStartReportEvent: SetRemoteSdpStartReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != setRemoteSdpStartReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = setRemoteSdpStartReportEvent
            field = value
        }

    val isSetRemoteSdpEndReportEvent: Boolean
        get() = isOfType(setRemoteSdpEndReportEvent)

    /**
     * Slot for tag 26, the last SDP tag. Reading it while tag 25 is active throws, even though
     * both belong to setting the remote description.
     */
    var fieldSetRemoteSdpEndReportEvent: SetRemoteSdpEndReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != setRemoteSdpEndReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = setRemoteSdpEndReportEvent
            field = value
        }

    val isWebsocketMessageReceivedReportEvent: Boolean
        get() = isOfType(websocketMessageReceivedReportEvent)

    /**
     * Slot for tag 27. A received websocket message and a send, tags 28 and 29, are distinct kinds
     * here, so equals treats a received event and a send event as different even when their
     * payloads compare equal.
     */
    var fieldWebsocketMessageReceivedReportEvent: WebsocketMessageReceivedReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != websocketMessageReceivedReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = websocketMessageReceivedReportEvent
            field = value
        }

    val isWebsocketSendMessageStartReportEvent: Boolean
        get() = isOfType(websocketSendMessageStartReportEvent)

    var fieldWebsocketSendMessageStartReportEvent: WebsocketSendMessageStartReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != websocketSendMessageStartReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = websocketSendMessageStartReportEvent
            field = value
        }

    val isWebsocketSendMessageEndReportEvent: Boolean
        get() = isOfType(websocketSendMessageEndReportEvent)

    /**
     * Slot for tag 29. Assigning it right after the tag-28 slot leaves both backing fields set;
     * value then returns only this one, because value follows the tag.
     */
    var fieldWebsocketSendMessageEndReportEvent: WebsocketSendMessageEndReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != websocketSendMessageEndReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = websocketSendMessageEndReportEvent
            field = value
        }

    val isSendIceCandidatesStartReportEvent: Boolean
        get() = isOfType(sendIceCandidatesStartReportEvent)

    var fieldSendIceCandidatesStartReportEvent: SendIceCandidatesStartReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != sendIceCandidatesStartReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = sendIceCandidatesStartReportEvent
            field = value
        }

    val isSendIceCandidatesEndReportEvent: Boolean
        get() = isOfType(sendIceCandidatesEndReportEvent)

    var fieldSendIceCandidatesEndReportEvent: SendIceCandidatesEndReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != sendIceCandidatesEndReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = sendIceCandidatesEndReportEvent
            field = value
        }

    val isReceivedIceCandidatesReportEvent: Boolean
        get() = isOfType(receivedIceCandidatesReportEvent)

    /**
     * Slot for tag 32. Reading value when this is active returns the same object as reading this
     * property, since both reach the same backing field.
     */
    var fieldReceivedIceCandidatesReportEvent: ReceivedIceCandidatesReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != receivedIceCandidatesReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = receivedIceCandidatesReportEvent
            field = value
        }

    val isAddIceCandidateReportEvent: Boolean
        get() = isOfType(addIceCandidateReportEvent)

    var fieldAddIceCandidateReportEvent: AddIceCandidateReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != addIceCandidateReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = addIceCandidateReportEvent
            field = value
        }

    val isIceCandidatesReportEvent: Boolean
        get() = isOfType(iceCandidatesReportEvent)

    /**
     * Slot for tag 34. Its getter rejects tag 33, the single added candidate, so code that handles
     * both kinds must test each flag separately.
     */
    var fieldIceCandidatesReportEvent: IceCandidatesReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != iceCandidatesReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = iceCandidatesReportEvent
            field = value
        }

    val isMediaDeviceStateChangedReportEvent: Boolean
        get() = isOfType(mediaDeviceStateChangedReportEvent)

    var fieldMediaDeviceStateChangedReportEvent: MediaDeviceStateChangedReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != mediaDeviceStateChangedReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = mediaDeviceStateChangedReportEvent
            field = value
        }

    val isAudioOutputMediaDeviceChangedReportEvent: Boolean
        get() = isOfType(audioOutputMediaDeviceChangedReportEvent)

    /**
     * Slot for tag 36. An event holding it with a payload hashing to 1 gives 31 * 36 + 1 = 1117.
     */
    var fieldAudioOutputMediaDeviceChangedReportEvent: AudioOutputMediaDeviceChangedReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != audioOutputMediaDeviceChangedReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = audioOutputMediaDeviceChangedReportEvent
            field = value
        }

    val isVideoOutputMediaDeviceChangedReportEvent: Boolean
        get() = isOfType(videoOutputMediaDeviceChangedReportEvent)

    var fieldVideoOutputMediaDeviceChangedReportEvent: VideoOutputMediaDeviceChangedReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != videoOutputMediaDeviceChangedReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = videoOutputMediaDeviceChangedReportEvent
            field = value
        }

    val isMediaDeviceReportEvent: Boolean
        get() = isOfType(mediaDeviceReportEvent)

    var fieldMediaDeviceReportEvent: MediaDeviceReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != mediaDeviceReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = mediaDeviceReportEvent
            field = value
        }

    val isBackdropChangedReportEvent: Boolean
        get() = isOfType(backdropChangedReportEvent)

    /**
     * Slot for tag 39. Like every slot, it is declared with a null default, so a slot that was
     * never assigned returns null once the tag points at it.
     */
    var fieldBackdropChangedReportEvent: BackdropChangedReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != backdropChangedReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = backdropChangedReportEvent
            field = value
        }

    val isNetworkInformationReportEvent: Boolean
        get() = isOfType(networkInformationReportEvent)

    var fieldNetworkInformationReportEvent: NetworkInformationReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != networkInformationReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = networkInformationReportEvent
            field = value
        }

    val isNewConnectionReportEvent: Boolean
        get() = isOfType(newConnectionReportEvent)

    var fieldNewConnectionReportEvent: NewConnectionReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != newConnectionReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = newConnectionReportEvent
            field = value
        }

    val isCloseCallScreenReportEvent: Boolean
        get() = isOfType(closeCallScreenReportEvent)

    /**
     * Slot for tag 42. Assigning it makes isCloseCallScreenReportEvent true right away, because
     * the setter stamps the tag before storing the payload.
     */
    var fieldCloseCallScreenReportEvent: CloseCallScreenReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != closeCallScreenReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = closeCallScreenReportEvent
            field = value
        }

    val isAppStateChangedReportEvent: Boolean
        get() = isOfType(appStateChangedReportEvent)

    var fieldAppStateChangedReportEvent: AppStateChangedReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != appStateChangedReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = appStateChangedReportEvent
            field = value
        }

    val isDeviceScreenStateChangedReportEvent: Boolean
        get() = isOfType(deviceScreenStateChangedReportEvent)

    var fieldDeviceScreenStateChangedReportEvent: DeviceScreenStateChangedReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != deviceScreenStateChangedReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = deviceScreenStateChangedReportEvent
            field = value
        }

    val isCallScreenStateChangedReportEvent: Boolean
        get() = isOfType(callScreenStateChangedReportEvent)

    /**
     * Slot for tag 45. The device screen state and the call screen state, tags 44 and 45, are
     * separate variants; a read of one while the other is active throws.
     */
    var fieldCallScreenStateChangedReportEvent: CallScreenStateChangedReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != callScreenStateChangedReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = callScreenStateChangedReportEvent
            field = value
        }

    val isJoinedReportEvent: Boolean
        get() = isOfType(joinedReportEvent)

    var fieldJoinedReportEvent: JoinedReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != joinedReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = joinedReportEvent
            field = value
        }

    val isLeftReceivedReportEvent: Boolean
        get() = isOfType(leftReceivedReportEvent)

    var fieldLeftReceivedReportEvent: LeftReceivedReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != leftReceivedReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = leftReceivedReportEvent
            field = value
        }

    val isChangeMediaReceivedReportEvent: Boolean
        get() = isOfType(changeMediaReceivedReportEvent)

    var fieldChangeMediaReceivedReportEvent: ChangeMediaReceivedReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != changeMediaReceivedReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = changeMediaReceivedReportEvent
            field = value
        }

    val isLogCatReportEvent: Boolean
        get() = isOfType(logCatReportEvent)

    /**
     * Slot for tag 49. Readers reach this payload only while the tag is 49; any later setValue or
     * slot assignment hides it.
     */
    var fieldLogCatReportEvent: LogCatReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != logCatReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = logCatReportEvent
            field = value
        }

    val isNewConversationReportEvent: Boolean
        get() = isOfType(newConversationReportEvent)

    var fieldNewConversationReportEvent: NewConversationReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != newConversationReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = newConversationReportEvent
            field = value
        }

    val isUserInfoReportEvent: Boolean
        get() = isOfType(userInfoReportEvent)

    var fieldUserInfoReportEvent: UserInfoReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != userInfoReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = userInfoReportEvent
            field = value
        }

    val isConversationMemberReportEvent: Boolean
        get() = isOfType(conversationMemberReportEvent)

    /**
     * Slot for tag 52, the highest constant. When clear() runs, this is the last slot it sets
     * through a setter, which is why the tag reads 52 just before clear() resets it.
     */
    var fieldConversationMemberReportEvent: ConversationMemberReportEvent? = null
        get() {
            try {
                if (storedType == null || storedType != conversationMemberReportEvent) {
                    throw Exception("Variant type mismatch")
                }
                return field
            } catch (e: Throwable) {
                throw rethrow(e)
            }

        }
        set(value) {
            storedType = conversationMemberReportEvent
            field = value
        }

    /**
     * Compares the tag with any integer, so isOfType(7) matches isLeftEndReportEvent. A null tag
     * gives false for every argument, and an argument outside 0 to 52, such as 99, gives false
     * unless 99 was written into storedType directly.
     */
    fun isOfType(type: Int): Boolean {
        // The null test is already implied, since a null Int? never equals an Int; it only spells
        // out the empty case.
        return storedType != null && storedType == type
    }

    /**
     * Replaces whatever the event held: clear() nulls every slot and the tag, then the slot setter
     * stores the payload and stamps tag 0. The order matters, since running clear() after the
     * assignment would wipe the new payload and leave the tag null. Unlike the raw setter, this
     * leaves no leftover payload in any other slot, and its parameter is non-null, so it cannot
     * store an empty variant.
     */
    fun setValue(value: IncomingPushReportEvent) {
        clear()
        this.fieldIncomingPushReportEvent = value
        // The slot setter has already stamped tag 0, so this line leaves the same result; it keeps
        // the tag right even if that setter stops stamping.
        this.storedType = incomingPushReportEvent
    }

    /**
     * The overload is picked from the argument's static type, so a payload held in a variable
     * typed Any cannot be passed without a cast; the sequence is the same as above, with tag 1.
     */
    fun setValue(value: RequestPermissionStartReportEvent) {
        clear()
        this.fieldRequestPermissionStartReportEvent = value
        this.storedType = requestPermissionStartReportEvent
    }

    fun setValue(value: RequestPermissionEndReportEvent) {
        clear()
        this.fieldRequestPermissionEndReportEvent = value
        this.storedType = requestPermissionEndReportEvent
    }

    fun setValue(value: PermissionsReportEvent) {
        clear()
        this.fieldPermissionsReportEvent = value
        this.storedType = permissionsReportEvent
    }

    fun setValue(value: JoinStartReportEvent) {
        clear()
        this.fieldJoinStartReportEvent = value
        this.storedType = joinStartReportEvent
    }

    fun setValue(value: JoinEndReportEvent) {
        clear()
        this.fieldJoinEndReportEvent = value
        this.storedType = joinEndReportEvent
    }

    fun setValue(value: LeftStartReportEvent) {
        clear()
        this.fieldLeftStartReportEvent = value
        this.storedType = leftStartReportEvent
    }

    fun setValue(value: LeftEndReportEvent) {
        clear()
        this.fieldLeftEndReportEvent = value
        this.storedType = leftEndReportEvent
    }

    fun setValue(value: InviteStartReportEvent) {
        clear()
        this.fieldInviteStartReportEvent = value
        this.storedType = inviteStartReportEvent
    }

    fun setValue(value: InviteEndReportEvent) {
        clear()
        this.fieldInviteEndReportEvent = value
        this.storedType = inviteEndReportEvent
    }

    fun setValue(value: CreatePeerConnectionStartReportEvent) {
        clear()
        this.fieldCreatePeerConnectionStartReportEvent = value
        this.storedType = createPeerConnectionStartReportEvent
    }

    fun setValue(value: CreatePeerConnectionEndReportEvent) {
        clear()
        this.fieldCreatePeerConnectionEndReportEvent = value
        this.storedType = createPeerConnectionEndReportEvent
    }

    fun setValue(value: ClosePeerConnectionReportEvent) {
        clear()
        this.fieldClosePeerConnectionReportEvent = value
        this.storedType = closePeerConnectionReportEvent
    }

    fun setValue(value: IncomingCallNotificationStartReportEvent) {
        clear()
        this.fieldIncomingCallNotificationStartReportEvent = value
        this.storedType = incomingCallNotificationStartReportEvent
    }

    fun setValue(value: IncomingCallNotificationEndReportEvent) {
        clear()
        this.fieldIncomingCallNotificationEndReportEvent = value
        this.storedType = incomingCallNotificationEndReportEvent
    }

    fun setValue(value: NativeCallServiceReportEvent) {
        clear()
        this.fieldNativeCallServiceReportEvent = value
        this.storedType = nativeCallServiceReportEvent
    }

    fun setValue(value: ConnectionStartReportEvent) {
        clear()
        this.fieldConnectionStartReportEvent = value
        this.storedType = connectionStartReportEvent
    }

    fun setValue(value: ConnectionEndReportEvent) {
        clear()
        this.fieldConnectionEndReportEvent = value
        this.storedType = connectionEndReportEvent
    }

    /**
     * After this call the tag is 18 and the disconnect slot holds the given object, while every
     * slot from 0 to 52 except 18 is null.
     */
    fun setValue(value: DisconnectReportEvent) {
        clear()
        this.fieldDisconnectReportEvent = value
        this.storedType = disconnectReportEvent
    }

    fun setValue(value: CreateSdpStartReportEvent) {
        clear()
        this.fieldCreateSdpStartReportEvent = value
        this.storedType = createSdpStartReportEvent
    }

    fun setValue(value: CreateSdpEndReportEvent) {
        clear()
        this.fieldCreateSdpEndReportEvent = value
        this.storedType = createSdpEndReportEvent
    }

    fun setValue(value: SendSdpStartReportEvent) {
        clear()
        this.fieldSendSdpStartReportEvent = value
        this.storedType = sendSdpStartReportEvent
    }

    fun setValue(value: SendSdpEndReportEvent) {
        clear()
        this.fieldSendSdpEndReportEvent = value
        this.storedType = sendSdpEndReportEvent
    }

    fun setValue(value: SetLocalSdpStartReportEvent) {
        clear()
        this.fieldSetLocalSdpStartReportEvent = value
        this.storedType = setLocalSdpStartReportEvent
    }

    fun setValue(value: SetLocalSdpEndReportEvent) {
        clear()
        this.fieldSetLocalSdpEndReportEvent = value
        this.storedType = setLocalSdpEndReportEvent
    }

    fun setValue(value: SetRemoteSdpStartReportEvent) {
        clear()
        this.fieldSetRemoteSdpStartReportEvent = value
        this.storedType = setRemoteSdpStartReportEvent
    }

    fun setValue(value: SetRemoteSdpEndReportEvent) {
        clear()
        this.fieldSetRemoteSdpEndReportEvent = value
        this.storedType = setRemoteSdpEndReportEvent
    }

    fun setValue(value: WebsocketMessageReceivedReportEvent) {
        clear()
        this.fieldWebsocketMessageReceivedReportEvent = value
        this.storedType = websocketMessageReceivedReportEvent
    }

    fun setValue(value: WebsocketSendMessageStartReportEvent) {
        clear()
        this.fieldWebsocketSendMessageStartReportEvent = value
        this.storedType = websocketSendMessageStartReportEvent
    }

    fun setValue(value: WebsocketSendMessageEndReportEvent) {
        clear()
        this.fieldWebsocketSendMessageEndReportEvent = value
        this.storedType = websocketSendMessageEndReportEvent
    }

    fun setValue(value: SendIceCandidatesStartReportEvent) {
        clear()
        this.fieldSendIceCandidatesStartReportEvent = value
        this.storedType = sendIceCandidatesStartReportEvent
    }

    fun setValue(value: SendIceCandidatesEndReportEvent) {
        clear()
        this.fieldSendIceCandidatesEndReportEvent = value
        this.storedType = sendIceCandidatesEndReportEvent
    }

    fun setValue(value: ReceivedIceCandidatesReportEvent) {
        clear()
        this.fieldReceivedIceCandidatesReportEvent = value
        this.storedType = receivedIceCandidatesReportEvent
    }

    fun setValue(value: AddIceCandidateReportEvent) {
        clear()
        this.fieldAddIceCandidateReportEvent = value
        this.storedType = addIceCandidateReportEvent
    }

    fun setValue(value: IceCandidatesReportEvent) {
        clear()
        this.fieldIceCandidatesReportEvent = value
        this.storedType = iceCandidatesReportEvent
    }

    /**
     * Because clear() runs first, a media device state payload replaces any earlier payload
     * completely, including one stored through a raw slot assignment under another tag.
     */
    fun setValue(value: MediaDeviceStateChangedReportEvent) {
        clear()
        this.fieldMediaDeviceStateChangedReportEvent = value
        this.storedType = mediaDeviceStateChangedReportEvent
    }

    fun setValue(value: AudioOutputMediaDeviceChangedReportEvent) {
        clear()
        this.fieldAudioOutputMediaDeviceChangedReportEvent = value
        this.storedType = audioOutputMediaDeviceChangedReportEvent
    }

    fun setValue(value: VideoOutputMediaDeviceChangedReportEvent) {
        clear()
        this.fieldVideoOutputMediaDeviceChangedReportEvent = value
        this.storedType = videoOutputMediaDeviceChangedReportEvent
    }

    fun setValue(value: MediaDeviceReportEvent) {
        clear()
        this.fieldMediaDeviceReportEvent = value
        this.storedType = mediaDeviceReportEvent
    }

    fun setValue(value: BackdropChangedReportEvent) {
        clear()
        this.fieldBackdropChangedReportEvent = value
        this.storedType = backdropChangedReportEvent
    }

    fun setValue(value: NetworkInformationReportEvent) {
        clear()
        this.fieldNetworkInformationReportEvent = value
        this.storedType = networkInformationReportEvent
    }

    fun setValue(value: NewConnectionReportEvent) {
        clear()
        this.fieldNewConnectionReportEvent = value
        this.storedType = newConnectionReportEvent
    }

    fun setValue(value: CloseCallScreenReportEvent) {
        clear()
        this.fieldCloseCallScreenReportEvent = value
        this.storedType = closeCallScreenReportEvent
    }

    fun setValue(value: AppStateChangedReportEvent) {
        clear()
        this.fieldAppStateChangedReportEvent = value
        this.storedType = appStateChangedReportEvent
    }

    fun setValue(value: DeviceScreenStateChangedReportEvent) {
        clear()
        this.fieldDeviceScreenStateChangedReportEvent = value
        this.storedType = deviceScreenStateChangedReportEvent
    }

    fun setValue(value: CallScreenStateChangedReportEvent) {
        clear()
        this.fieldCallScreenStateChangedReportEvent = value
        this.storedType = callScreenStateChangedReportEvent
    }

    fun setValue(value: JoinedReportEvent) {
        clear()
        this.fieldJoinedReportEvent = value
        this.storedType = joinedReportEvent
    }

    fun setValue(value: LeftReceivedReportEvent) {
        clear()
        this.fieldLeftReceivedReportEvent = value
        this.storedType = leftReceivedReportEvent
    }

    fun setValue(value: ChangeMediaReceivedReportEvent) {
        clear()
        this.fieldChangeMediaReceivedReportEvent = value
        this.storedType = changeMediaReceivedReportEvent
    }

    fun setValue(value: LogCatReportEvent) {
        clear()
        this.fieldLogCatReportEvent = value
        this.storedType = logCatReportEvent
    }

    fun setValue(value: NewConversationReportEvent) {
        clear()
        this.fieldNewConversationReportEvent = value
        this.storedType = newConversationReportEvent
    }

    fun setValue(value: UserInfoReportEvent) {
        clear()
        this.fieldUserInfoReportEvent = value
        this.storedType = userInfoReportEvent
    }

    /**
     * This is the last overload; value, clear() and the companion all list tag 52 as their last
     * entry as well.
     */
    fun setValue(value: ConversationMemberReportEvent) {
        clear()
        this.fieldConversationMemberReportEvent = value
        this.storedType = conversationMemberReportEvent
    }


    /**
     * Empties the event: every slot is set to null through its setter and the tag ends null, so
     * type and value are null and every is… flag is false afterwards. setValue depends on it for
     * its single-slot guarantee.
     */
    fun clear() {
        // Each assignment goes through a setter that stamps its own tag, so as this runs the tag
        // moves through 0, 1, 2 and onward, reaching 52 at the final slot.
        fieldIncomingPushReportEvent = null
        fieldRequestPermissionStartReportEvent = null
        fieldRequestPermissionEndReportEvent = null
        fieldPermissionsReportEvent = null
        fieldJoinStartReportEvent = null
        fieldJoinEndReportEvent = null
        fieldLeftStartReportEvent = null
        fieldLeftEndReportEvent = null
        fieldInviteStartReportEvent = null
        fieldInviteEndReportEvent = null
        fieldCreatePeerConnectionStartReportEvent = null
        fieldCreatePeerConnectionEndReportEvent = null
        fieldClosePeerConnectionReportEvent = null
        fieldIncomingCallNotificationStartReportEvent = null
        fieldIncomingCallNotificationEndReportEvent = null
        fieldNativeCallServiceReportEvent = null
        fieldConnectionStartReportEvent = null
        fieldConnectionEndReportEvent = null
        fieldDisconnectReportEvent = null
        fieldCreateSdpStartReportEvent = null
        fieldCreateSdpEndReportEvent = null
        fieldSendSdpStartReportEvent = null
        fieldSendSdpEndReportEvent = null
        fieldSetLocalSdpStartReportEvent = null
        fieldSetLocalSdpEndReportEvent = null
        fieldSetRemoteSdpStartReportEvent = null
        fieldSetRemoteSdpEndReportEvent = null
        fieldWebsocketMessageReceivedReportEvent = null
        fieldWebsocketSendMessageStartReportEvent = null
        fieldWebsocketSendMessageEndReportEvent = null
        fieldSendIceCandidatesStartReportEvent = null
        fieldSendIceCandidatesEndReportEvent = null
        fieldReceivedIceCandidatesReportEvent = null
        fieldAddIceCandidateReportEvent = null
        fieldIceCandidatesReportEvent = null
        fieldMediaDeviceStateChangedReportEvent = null
        fieldAudioOutputMediaDeviceChangedReportEvent = null
        fieldVideoOutputMediaDeviceChangedReportEvent = null
        fieldMediaDeviceReportEvent = null
        fieldBackdropChangedReportEvent = null
        fieldNetworkInformationReportEvent = null
        fieldNewConnectionReportEvent = null
        fieldCloseCallScreenReportEvent = null
        fieldAppStateChangedReportEvent = null
        fieldDeviceScreenStateChangedReportEvent = null
        fieldCallScreenStateChangedReportEvent = null
        fieldJoinedReportEvent = null
        fieldLeftReceivedReportEvent = null
        fieldChangeMediaReceivedReportEvent = null
        fieldLogCatReportEvent = null
        fieldNewConversationReportEvent = null
        fieldUserInfoReportEvent = null
        fieldConversationMemberReportEvent = null
        // Each setter above assigns its own type, so the type is reset last
        storedType = null
    }

    /**
     * Events are equal when their tags match and their active payloads are equal. Two empty events
     * are equal, and a tag-3 event with a null payload equals another tag-3 event with a null
     * payload. Payloads are compared with their own equals, so that class decides whether two
     * separately built payloads count as the same.
     */
    override fun equals(o: Any?): Boolean {
        // Any argument that is not a TelemetryReportEvent, including null, makes the result false.
        val clazz = o as? TelemetryReportEvent ?: return false
        // Reading value cannot throw here, because value only reads the slot that matches the tag;
        // an out-of-range tag compares as a null payload.
        return type == clazz.type && value == clazz.value
    }

    /**
     * Combines the tag and the active payload so that equal events hash alike. Tag 5 with a
     * payload hashing to 7 gives 31 * 5 + 7 = 162. An empty event gives 0, and so does tag 0 with
     * a null payload; unequal objects are allowed to share a hash. Large payload hashes wrap
     * around in Int arithmetic without error.
     */
    override fun hashCode(): Int {
        return 31 * (type ?: 0) + (value?.hashCode() ?: 0)
    }

    @Throws(Throwable::class)
    private fun rethrow(e: Throwable): RuntimeException {
        throw e
    }

    /**
     * Tag values held in storedType. They run from 0 to 52 without gaps, one per slot, and must
     * stay unique because value, the getters and isOfType all match by plain equality. Renumbering
     * one changes the tag its setter stores and the hash of every event of that kind.
     */
    companion object {
        /**
         * Tag 0 is a real variant, so in hashCode the (type ?: 0) term is 0 both for an empty
         * event and for a tag-0 event.
         */
        const val incomingPushReportEvent = 0
        const val requestPermissionStartReportEvent = 1
        const val requestPermissionEndReportEvent = 2
        const val permissionsReportEvent = 3
        const val joinStartReportEvent = 4
        const val joinEndReportEvent = 5
        const val leftStartReportEvent = 6
        const val leftEndReportEvent = 7
        const val inviteStartReportEvent = 8
        const val inviteEndReportEvent = 9
        const val createPeerConnectionStartReportEvent = 10
        const val createPeerConnectionEndReportEvent = 11
        const val closePeerConnectionReportEvent = 12
        const val incomingCallNotificationStartReportEvent = 13
        const val incomingCallNotificationEndReportEvent = 14
        const val nativeCallServiceReportEvent = 15
        const val connectionStartReportEvent = 16
        const val connectionEndReportEvent = 17
        const val disconnectReportEvent = 18
        const val createSdpStartReportEvent = 19
        const val createSdpEndReportEvent = 20
        const val sendSdpStartReportEvent = 21
        const val sendSdpEndReportEvent = 22
        const val setLocalSdpStartReportEvent = 23
        const val setLocalSdpEndReportEvent = 24
        const val setRemoteSdpStartReportEvent = 25
        const val setRemoteSdpEndReportEvent = 26
        const val websocketMessageReceivedReportEvent = 27
        const val websocketSendMessageStartReportEvent = 28
        const val websocketSendMessageEndReportEvent = 29
        const val sendIceCandidatesStartReportEvent = 30
        const val sendIceCandidatesEndReportEvent = 31
        const val receivedIceCandidatesReportEvent = 32
        const val addIceCandidateReportEvent = 33
        const val iceCandidatesReportEvent = 34
        const val mediaDeviceStateChangedReportEvent = 35
        const val audioOutputMediaDeviceChangedReportEvent = 36
        const val videoOutputMediaDeviceChangedReportEvent = 37
        const val mediaDeviceReportEvent = 38
        const val backdropChangedReportEvent = 39
        const val networkInformationReportEvent = 40
        const val newConnectionReportEvent = 41
        const val closeCallScreenReportEvent = 42
        const val appStateChangedReportEvent = 43
        const val deviceScreenStateChangedReportEvent = 44
        const val callScreenStateChangedReportEvent = 45
        const val joinedReportEvent = 46
        const val leftReceivedReportEvent = 47
        const val changeMediaReceivedReportEvent = 48
        const val logCatReportEvent = 49
        const val newConversationReportEvent = 50
        const val userInfoReportEvent = 51
        /**
         * Highest tag. value treats any stored integer above this as having no payload, and
         * isOfType with such a number is true only if storedType was written directly.
         */
        const val conversationMemberReportEvent = 52
    }
}
