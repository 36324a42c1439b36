/*
 * Lets an instance expose at most one of 28 outgoing websocket payload kinds at a time, as a
 * tagged union keyed by an integer code. storedType records the active code. Each typed property's
 * setter writes its own code before storing the payload, and its getter throws unless storedType
 * still holds that code. The value getter dispatches on storedType to the one readable property.
 * equals and hashCode compare the code plus the payload, and every setValue overload calls clear
 * before assigning, so only the new payload stays referenced.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

// NOTE: Variant class
@Keep
class WebsocketSendingMessage {
    /**
     * Discriminator for the active payload: null after construction or clear, otherwise the code
     * written by the last typed setter. It is a public var, so assigning it directly bypasses the
     * setters. A number outside 0..27 makes value return null and every typed getter throw.
     */
    var storedType: Int? = null

    /**
     * Codes that value and the is... helpers use. The getters and setters below compare and assign
     * the same numbers as literals rather than through these names, so a constant and its matching
     * literals must be changed together.
     */
    companion object {
        /**
         * Codes run without gaps from 0 here to 27 at the end of the block and none repeats, which
         * the when in value relies on to map each code to exactly one property.
         */
        const val pongSendingMessage = 0
        const val inviteSendingMessage = 1
        const val joinSendingMessage = 2
        const val createLocalTrackSendingMessage = 3
        const val acceptSendingMessage = 4
        const val rejectSendingMessage = 5
        const val getCallInfoSendingMessage = 6
        const val waitTrackResultSendingMessage = 7
        const val onConnectionStateChangeSendingMessage = 8
        const val onSignallingStateChangeSendingMessage = 9
        const val onNegotiationNeededSendingMessage = 10
        const val onIceConnectionStateChangeSendingMessage = 11
        const val changeMediaSendingMessage = 12
        const val leftSendingMessage = 13
        const val trackInfoSendingMessage = 14
        const val amIJoinedSendingMessage = 15
        const val sipJoinSendingMessage = 16
        const val sipInviteSendingMessage = 17
        const val cancelInviteSendingMessage = 18
        const val getMeetingSendingMessage = 19
        const val limitedModeSendingMessage = 20
        const val iceCandidatesSendingMessage = 21
        const val sdpSendingMessage = 22
        const val phoneCallHoldSendingMessage = 23
        const val holdSendingMessage = 24
        const val mergeWithActiveRoomSendingMessage = 25
        const val phoneCallDigitPressedMessage = 26
        const val sipCallTransferMessage = 27
    }

    /**
     * Typed slot for code 0. Reading it while storedType is anything else throws a plain Exception
     * with "Variant type mismatch", so check isPongSendingMessage or type first. Writing it, even
     * with null, sets storedType to 0, so assigning null leaves the instance typed as code 0 with
     * an empty payload, unlike clear.
     */
    var fieldPongSendingMessage: PongSendingMessage? = null
        get() {
            // storedType is Int?, and null == 0 is false, so a fresh or cleared instance also
            // throws here.
            if (storedType == 0)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            // The code is written before the payload and the other slots are not touched: their
            // old payloads stay in their backing fields but become unreadable through their
            // getters.
            storedType = 0
            field = value
        }
    /**
     * Same pattern with code 1. For example, after fieldPongSendingMessage = p and then
     * fieldInviteSendingMessage = i, storedType is 1 and this getter returns i. Reading
     * fieldPongSendingMessage then throws even though p is still referenced.
     */
    var fieldInviteSendingMessage: InviteSendingMessage? = null
        get() {
            if (storedType == 1)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 1
            field = value
        }
    /**
     * Code 2. On an instance of type 1 this getter throws, while value returns the invite payload,
     * so value or isJoinSendingMessage is the way to probe without an exception.
     */
    var fieldJoinSendingMessage: JoinSendingMessage? = null
        get() {
            if (storedType == 2)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 2
            field = value
        }
    /**
     * Code 3. Writing null here gives type 3 with value null; equals then matches another instance
     * in that same state, and hashCode gives 31 * 3 + 0 = 93.
     */
    var fieldCreateLocalTrackSendingMessage: CreateLocalTrackSendingMessage? = null
        get() {
            if (storedType == 3)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 3
            field = value
        }
    var fieldAcceptSendingMessage: AcceptSendingMessage? = null
        get() {
            if (storedType == 4)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 4
            field = value
        }
    var fieldRejectSendingMessage: RejectSendingMessage? = null
        get() {
            if (storedType == 5)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 5
            field = value
        }
    var fieldGetCallInfoSendingMessage: GetCallInfoSendingMessage? = null
        get() {
            if (storedType == 6)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 6
            field = value
        }
    var fieldWaitTrackResultSendingMessage: WaitTrackResultSendingMessage? = null
        get() {
            if (storedType == 7)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 7
            field = value
        }
    /**
     * Code 8. A direct write like this switches the type without nulling the other slots; setValue
     * is the route that also drops the previous payload.
     */
    var fieldOnConnectionStateChangeSendingMessage: OnConnectionStateChangeSendingMessage? = null
        get() {
            if (storedType == 8)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 8
            field = value
        }
    var fieldOnSignallingStateChangeSendingMessage: OnSignallingStateChangeSendingMessage? = null
        get() {
            if (storedType == 9)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 9
            field = value
        }
    var fieldOnNegotiationNeededSendingMessage: OnNegotiationNeededSendingMessage? = null
        get() {
            if (storedType == 10)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 10
            field = value
        }
    var fieldOnIceConnectionStateChangeSendingMessage: OnIceConnectionStateChangeSendingMessage? = null
        get() {
            if (storedType == 11)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 11
            field = value
        }
    var fieldChangeMediaSendingMessage: ChangeMediaSendingMessage? = null
        get() {
            if (storedType == 12)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 12
            field = value
        }
    var fieldLeftSendingMessage: LeftSendingMessage? = null
        get() {
            if (storedType == 13)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 13
            field = value
        }
    var fieldTrackInfoSendingMessage: TrackInfoSendingMessage? = null
        get() {
            if (storedType == 14)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 14
            field = value
        }
    var fieldAmIJoinedSendingMessage: AmIJoinedSendingMessage? = null
        get() {
            if (storedType == 15)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 15
            field = value
        }
    var fieldSipJoinSendingMessage: SipJoinSendingMessage? = null
        get() {
            if (storedType == 16)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 16
            field = value
        }
    var fieldSipInviteSendingMessage: SipInviteSendingMessage? = null
        get() {
            if (storedType == 17)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 17
            field = value
        }
    var fieldCancelInviteSendingMessage: CancelInviteSendingMessage? = null
        get() {
            if (storedType == 18)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 18
            field = value
        }
    var fieldGetMeetingSendingMessage: GetMeetingSendingMessage? = null
        get() {
            if (storedType == 19)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 19
            field = value
        }
    var fieldLimitedModeSendingMessage: LimitedModeSendingMessage? = null
        get() {
            if (storedType == 20)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 20
            field = value
        }
    /**
     * Code 21. Writing this slot while it is already active just replaces the payload, and
     * storedType stays 21.
     */
    var fieldIceCandidatesSendingMessage: IceCandidatesSendingMessage? = null
        get() {
            if (storedType == 21)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 21
            field = value
        }
    var fieldSdpSendingMessage: SdpSendingMessage? = null
        get() {
            if (storedType == 22)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 22
            field = value
        }
    var fieldPhoneCallHoldSendingMessage: PhoneCallHoldSendingMessage? = null
        get() {
            if (storedType == 23)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 23
            field = value
        }
    /**
     * Code 24. Writing here after code 23 leaves the code-23 payload in its backing field. It
     * becomes readable again if storedType is set back to 23 directly.
     */
    var fieldHoldSendingMessage: HoldSendingMessage? = null
        get() {
            if (storedType == 24)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 24
            field = value
        }
    var fieldMergeWithActiveRoomSendingMessage: MergeWithActiveRoomSendingMessage? = null
        get() {
            if (storedType == 25)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 25
            field = value
        }
    var fieldPhoneCallDigitPressedMessage: PhoneCallDigitPressedMessage? = null
        get() {
            if (storedType == 26)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 26
            field = value
        }
    /**
     * Last slot. Code 27 is the highest number any setter writes, and value's else branch covers
     * anything above it or null.
     */
    var fieldSipCallTransferMessage: SipCallTransferMessage? = null
        get() {
            if (storedType == 27)
                return field
            else
                throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = 27
            field = value
        }

    /**
     * Read-only view of storedType; it cannot be assigned through this name, but storedType itself
     * stays publicly writable.
     */
    val type: Int?
        get() = storedType

    /**
     * Returns the active payload as Any? by reading through the typed getter whose code matches,
     * so it does not throw for codes 0..27. It returns null both for an untyped instance and for a
     * typed one holding a null payload; type tells the two apart.
     */
    val value: Any?
        get() = when (storedType) {
            // For example, storedType 0 selects fieldPongSendingMessage, whose getter sees 0 and
            // returns its backing field.
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.pongSendingMessage -> fieldPongSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.inviteSendingMessage -> fieldInviteSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.joinSendingMessage -> fieldJoinSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.createLocalTrackSendingMessage -> fieldCreateLocalTrackSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.acceptSendingMessage -> fieldAcceptSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.rejectSendingMessage -> fieldRejectSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.getCallInfoSendingMessage -> fieldGetCallInfoSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.waitTrackResultSendingMessage -> fieldWaitTrackResultSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.onConnectionStateChangeSendingMessage -> fieldOnConnectionStateChangeSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.onSignallingStateChangeSendingMessage -> fieldOnSignallingStateChangeSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.onNegotiationNeededSendingMessage -> fieldOnNegotiationNeededSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.onIceConnectionStateChangeSendingMessage -> fieldOnIceConnectionStateChangeSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.changeMediaSendingMessage -> fieldChangeMediaSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.leftSendingMessage -> fieldLeftSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.trackInfoSendingMessage -> fieldTrackInfoSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.amIJoinedSendingMessage -> fieldAmIJoinedSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.sipJoinSendingMessage -> fieldSipJoinSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.sipInviteSendingMessage -> fieldSipInviteSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.cancelInviteSendingMessage -> fieldCancelInviteSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.getMeetingSendingMessage -> fieldGetMeetingSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.limitedModeSendingMessage -> fieldLimitedModeSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.iceCandidatesSendingMessage -> fieldIceCandidatesSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.sdpSendingMessage -> fieldSdpSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.phoneCallHoldSendingMessage -> fieldPhoneCallHoldSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.holdSendingMessage -> fieldHoldSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.mergeWithActiveRoomSendingMessage -> fieldMergeWithActiveRoomSendingMessage
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.phoneCallDigitPressedMessage -> fieldPhoneCallDigitPressedMessage
            // Final code. Any other storedType, including null, falls to else and yields null.
            ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.sipCallTransferMessage -> fieldSipCallTransferMessage
            else -> null
        }

    /**
     * Two instances are equal when their codes match and their payloads are equal by the payloads'
     * own equals. Two fresh or cleared instances compare equal, since both have a null code and a
     * null value. Type 0 with a null payload is not equal to a cleared instance, because the codes
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage) {
            if ((type == other.type) && (value == other.value))
                return true
        }
        return false
    }

    /**
     * Combines the code and the payload hash, so equal instances hash alike. For example, code 22
     * with a payload whose hashCode is 7 gives 31 * 22 + 7 = 689. A cleared instance and code 0
     * with a null payload both give 0, a collision that equals still separates. Int arithmetic
     * wraps on overflow without error.
     */
    override fun hashCode(): Int {
        return 31 * (type ?: 0) + (value?.hashCode() ?: 0)
    }


    /**
     * Resets to the untyped state: every backing field becomes null, so no earlier payload stays
     * referenced, and storedType ends null. Calling it on an instance that is already cleared
     * gives the same state.
     */
    fun clear() {
        // Each assignment runs its property setter, so storedType steps through 0, 1 and onward to
        // 27 before the final reset.
        fieldPongSendingMessage = null
        fieldInviteSendingMessage = null
        fieldJoinSendingMessage = null
        fieldCreateLocalTrackSendingMessage = null
        fieldAcceptSendingMessage = null
        fieldRejectSendingMessage = null
        fieldGetCallInfoSendingMessage = null
        fieldWaitTrackResultSendingMessage = null
        fieldOnConnectionStateChangeSendingMessage = null
        fieldOnSignallingStateChangeSendingMessage = null
        fieldOnNegotiationNeededSendingMessage = null
        fieldOnIceConnectionStateChangeSendingMessage = null
        fieldChangeMediaSendingMessage = null
        fieldLeftSendingMessage = null
        fieldTrackInfoSendingMessage = null
        fieldAmIJoinedSendingMessage = null
        fieldSipJoinSendingMessage = null
        fieldSipInviteSendingMessage = null
        fieldCancelInviteSendingMessage = null
        fieldGetMeetingSendingMessage = null
        fieldLimitedModeSendingMessage = null
        fieldIceCandidatesSendingMessage = null
        fieldSdpSendingMessage = null
        fieldPhoneCallHoldSendingMessage = null
        fieldHoldSendingMessage = null
        fieldMergeWithActiveRoomSendingMessage = null
        fieldPhoneCallDigitPressedMessage = null
        fieldSipCallTransferMessage = null
        // each setter above assigns its own type, so the type is reset last
        storedType = null
    }

    /**
     * Plain comparison with storedType. An Int argument never equals a null code, so every check
     * returns false on a fresh or cleared instance, and a number such as 99 returns false too.
     */
    fun isOfType(type: Int): Boolean {
        return type == storedType
    }

    /**
     * Each helper passes its companion code; for example, isPongSendingMessage() is isOfType(0).
     * Testing with these before reading a typed property avoids the mismatch exception.
     */
    fun isPongSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.pongSendingMessage)
    fun isInviteSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.inviteSendingMessage)
    fun isJoinSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.joinSendingMessage)
    fun isCreateLocalTrackSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.createLocalTrackSendingMessage)
    fun isAcceptSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.acceptSendingMessage)
    fun isRejectSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.rejectSendingMessage)
    fun isGetCallInfoSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.getCallInfoSendingMessage)
    fun isWaitTrackResultSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.waitTrackResultSendingMessage)
    fun isOnConnectionStateChangeSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.onConnectionStateChangeSendingMessage)
    fun isOnSignallingStateChangeSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.onSignallingStateChangeSendingMessage)
    fun isOnNegotiationNeededSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.onNegotiationNeededSendingMessage)
    fun isOnIceConnectionStateChangeSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.onIceConnectionStateChangeSendingMessage)
    fun isChangeMediaSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.changeMediaSendingMessage)
    fun isLeftSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.leftSendingMessage)
    fun isTrackInfoSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.trackInfoSendingMessage)
    fun isAmIJoinedSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.amIJoinedSendingMessage)
    fun isSipJoinSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.sipJoinSendingMessage)
    fun isSipInviteSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.sipInviteSendingMessage)
    fun isCancelInviteSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.cancelInviteSendingMessage)
    fun isGetMeetingSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.getMeetingSendingMessage)
    fun isLimitedModeSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.limitedModeSendingMessage)
    fun isIceCandidatesSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.iceCandidatesSendingMessage)
    fun isSdpSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.sdpSendingMessage)
    fun isPhoneCallHoldSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.phoneCallHoldSendingMessage)
    fun isHoldSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.holdSendingMessage)
    fun isMergeWithActiveRoomSendingMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.mergeWithActiveRoomSendingMessage)
    fun isPhoneCallDigitPressedMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.phoneCallDigitPressedMessage)
    /**
     * True only when the code-27 slot was the last one written, either directly or through its
     * setValue overload.
     */
    fun isSipCallTransferMessage() = isOfType(ru.gardetra.sbis.videocall.generated.WebsocketSendingMessage.Companion.sipCallTransferMessage)

    /**
     * The overload is chosen by the argument's static type. Each one calls clear first, which
     * releases the payloads in every slot, then writes the new payload, which sets storedType. For
     * example, setValue(join) on an instance holding an invite leaves type 2 and value join, and
     * nulls the invite's backing field.
     */
    fun setValue(value: ru.gardetra.sbis.videocall.generated.PongSendingMessage) {
        // clear must run before the assignment. It ends by setting storedType to null, so running
        // it afterwards would leave the new payload unreadable.
        clear()
        fieldPongSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.InviteSendingMessage) {
        clear()
        fieldInviteSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.JoinSendingMessage) {
        clear()
        fieldJoinSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.CreateLocalTrackSendingMessage) {
        clear()
        fieldCreateLocalTrackSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.AcceptSendingMessage) {
        clear()
        fieldAcceptSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.RejectSendingMessage) {
        clear()
        fieldRejectSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.GetCallInfoSendingMessage) {
        clear()
        fieldGetCallInfoSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.WaitTrackResultSendingMessage) {
        clear()
        fieldWaitTrackResultSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.OnConnectionStateChangeSendingMessage) {
        clear()
        fieldOnConnectionStateChangeSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.OnSignallingStateChangeSendingMessage) {
        clear()
        fieldOnSignallingStateChangeSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.OnNegotiationNeededSendingMessage) {
        clear()
        fieldOnNegotiationNeededSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.OnIceConnectionStateChangeSendingMessage) {
        clear()
        fieldOnIceConnectionStateChangeSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.ChangeMediaSendingMessage) {
        clear()
        fieldChangeMediaSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.LeftSendingMessage) {
        clear()
        fieldLeftSendingMessage = value
    }
    /**
     * Code 14. After this call, isTrackInfoSendingMessage() is true and every other typed getter
     * throws.
     */
    fun setValue(value: ru.gardetra.sbis.videocall.generated.TrackInfoSendingMessage) {
        clear()
        fieldTrackInfoSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.AmIJoinedSendingMessage) {
        clear()
        fieldAmIJoinedSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.SipJoinSendingMessage) {
        clear()
        fieldSipJoinSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.SipInviteSendingMessage) {
        clear()
        fieldSipInviteSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.CancelInviteSendingMessage) {
        clear()
        fieldCancelInviteSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.GetMeetingSendingMessage) {
        clear()
        fieldGetMeetingSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.LimitedModeSendingMessage) {
        clear()
        fieldLimitedModeSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.IceCandidatesSendingMessage) {
        clear()
        fieldIceCandidatesSendingMessage = value
    }
    /**
     * The parameter is non-null, so setValue cannot produce a typed empty slot. That state arises
     * only by writing null to a typed property directly.
     */
    fun setValue(value: ru.gardetra.sbis.videocall.generated.SdpSendingMessage) {
        clear()
        fieldSdpSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.PhoneCallHoldSendingMessage) {
        clear()
        fieldPhoneCallHoldSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.HoldSendingMessage) {
        clear()
        fieldHoldSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.MergeWithActiveRoomSendingMessage) {
        clear()
        fieldMergeWithActiveRoomSendingMessage = value
    }
    fun setValue(value: ru.gardetra.sbis.videocall.generated.PhoneCallDigitPressedMessage) {
        clear()
        fieldPhoneCallDigitPressedMessage = value
    }
    /**
     * Last overload, code 27. Afterwards type is 27 and value returns this argument.
     */
    fun setValue(value: ru.gardetra.sbis.videocall.generated.SipCallTransferMessage) {
        clear()
        fieldSipCallTransferMessage = value
    }
}
