/*
 * Holds at most one of 36 event payloads at a time, as a tagged union whose integer tag from 0 to
 * 35 sits in storedType. Writing a variant's property, directly or through the matching setValue
 * overload, records that variant's tag. Reading a property checks the tag first and throws if
 * another variant, or none, is selected. getType and getValue read the current tag and payload
 * without that check, and equals and hashCode are built on those two. clear empties every payload
 * and the tag, setValue runs it before each store, and @Keep tells code shrinking to retain the
 * class.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Обертка для UiEvent
 */
@Keep
public class VideocallUiEvent {

    /**
     * Tag of the selected variant: null while empty, otherwise 0 to 35, matching the companion
     * constants. It is public and writable, so assigning it directly changes which getter succeeds
     * without touching any payload; getValue then returns whatever that variant's backing field
     * still holds.
     */
    public var storedType: Int? = null

    // Each variant's getter throws when another variant is stored; its setter also selects the variant.
    public var fieldStatisticCollectedEvent: StatisticCollectedEvent? = null
        get() {
            // The check compares against an Int?, so a null tag fails it too: on a fresh or
            // cleared wrapper this getter throws, e.g. reading fieldStatisticCollectedEvent right
            // after clear() raises the mismatch exception instead of returning null.
            if (storedType != 0) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            // The tag is written before the value and whatever the value is, so assigning null
            // still selects variant 0: afterwards getType() is 0, isStatisticCollectedEvent() is
            // true and getValue() is null. A direct assignment does not null the other backing
            // fields; they stay behind their getters' tag check.
            storedType = 0
            field = value
        }

    /**
     * Same pattern with tag 1. The number in the getter, the setter, the getValue branch and the
     * companion constant peerConnectionShouldNegotiateEvent must stay equal, or a stored value can
     * no longer be read through its own getter.
     */
    public var fieldPeerConnectionShouldNegotiateEvent: PeerConnectionShouldNegotiateEvent? = null
        get() {
            if (storedType != 1) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 1
            field = value
        }

    public var fieldPeerConnectionStateChangedEvent: PeerConnectionStateChangedEvent? = null
        get() {
            if (storedType != 2) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 2
            field = value
        }

    public var fieldPeerConnectionIceConnectionStateChangedEvent: PeerConnectionIceConnectionStateChangedEvent? = null
        get() {
            if (storedType != 3) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 3
            field = value
        }

    public var fieldPeerConnectionIceGatheringCompleteEvent: PeerConnectionIceGatheringCompleteEvent? = null
        get() {
            if (storedType != 4) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 4
            field = value
        }

    public var fieldPeerConnectionSignalingStateChangedEvent: PeerConnectionSignalingStateChangedEvent? = null
        get() {
            if (storedType != 5) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 5
            field = value
        }

    /**
     * Tag 6, also tested by isPeerConnectionTrackAddedEvent and returned by the 6 branch of
     * getValue.
     */
    public var fieldPeerConnectionTrackAddedEvent: PeerConnectionTrackAddedEvent? = null
        get() {
            if (storedType != 6) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 6
            field = value
        }

    public var fieldLocalTrackCreatedEvent: LocalTrackCreatedEvent? = null
        get() {
            if (storedType != 7) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 7
            field = value
        }

    public var fieldActionItemTappedEvent: ActionItemTappedEvent? = null
        get() {
            if (storedType != 8) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 8
            field = value
        }

    public var fieldCallScreenTitleRightButtonTappedEvent: CallScreenTitleRightButtonTappedEvent? = null
        get() {
            if (storedType != 9) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 9
            field = value
        }

    public var fieldProximityStateChangedEvent: ProximityStateChangedEvent? = null
        get() {
            if (storedType != 10) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 10
            field = value
        }

    public var fieldAudioOutputChangedEvent: AudioOutputChangedEvent? = null
        get() {
            if (storedType != 11) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 11
            field = value
        }

    public var fieldAppStateChangedEvent: AppStateChangedEvent? = null
        get() {
            if (storedType != 12) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 12
            field = value
        }

    public var fieldDisplayModeChangedEvent: DisplayModeChangedEvent? = null
        get() {
            if (storedType != 13) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 13
            field = value
        }

    public var fieldIncomingCallPushEvent: IncomingCallPushEvent? = null
        get() {
            if (storedType != 14) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 14
            field = value
        }

    public var fieldRejectWithMessageEvent: RejectWithMessageEvent? = null
        get() {
            if (storedType != 15) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 15
            field = value
        }

    public var fieldPermissionStatusEvent: PermissionStatusEvent? = null
        get() {
            if (storedType != 16) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 16
            field = value
        }

    /**
     * Tag 17; reading this after setValue with a PipStartEvent throws, because the stored tag 30
     * is not 17.
     */
    public var fieldCameraSystemInterruptionEvent: CameraSystemInterruptionEvent? = null
        get() {
            if (storedType != 17) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 17
            field = value
        }

    public var fieldCameraTypeChangedEvent: CameraTypeChangedEvent? = null
        get() {
            if (storedType != 18) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 18
            field = value
        }

    public var fieldParticipantsSelectedForInviteEvent: ParticipantsSelectedForInviteEvent? = null
        get() {
            if (storedType != 19) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 19
            field = value
        }

    public var fieldCallSelectedResultEvent: CallSelectedResultEvent? = null
        get() {
            if (storedType != 20) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 20
            field = value
        }

    public var fieldNativeCallRegistrationResultEvent: NativeCallRegistrationResultEvent? = null
        get() {
            if (storedType != 21) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 21
            field = value
        }

    public var fieldOnServiceErrorEvent: OnServiceErrorEvent? = null
        get() {
            if (storedType != 22) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 22
            field = value
        }

    public var fieldOnShowIncomingCallUiEvent: OnShowIncomingCallUiEvent? = null
        get() {
            if (storedType != 23) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 23
            field = value
        }

    /**
     * Tag 24, paired with the setValue overload taking CreateSdpResultEvent and the companion
     * constant createSdpResultEvent.
     */
    public var fieldCreateSdpResultEvent: CreateSdpResultEvent? = null
        get() {
            if (storedType != 24) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 24
            field = value
        }

    public var fieldProcessSdpResultEvent: ProcessSdpResultEvent? = null
        get() {
            if (storedType != 25) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 25
            field = value
        }

    public var fieldSetLocalSdpResultEvent: SetLocalSdpResultEvent? = null
        get() {
            if (storedType != 26) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 26
            field = value
        }

    public var fieldSipCallTransferEvent: SipCallTransferEvent? = null
        get() {
            if (storedType != 27) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 27
            field = value
        }

    public var fieldPhoneCallDigitPressedEvent: PhoneCallDigitPressedEvent? = null
        get() {
            if (storedType != 28) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 28
            field = value
        }

    public var fieldSubscreenClosedEvent: SubscreenClosedEvent? = null
        get() {
            if (storedType != 29) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 29
            field = value
        }

    public var fieldPipStartEvent: PipStartEvent? = null
        get() {
            if (storedType != 30) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 30
            field = value
        }

    public var fieldPipStopEvent: PipStopEvent? = null
        get() {
            if (storedType != 31) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 31
            field = value
        }

    public var fieldRecognizedModelChangedEvent: RecognizedModelChangedEvent? = null
        get() {
            if (storedType != 32) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 32
            field = value
        }

    public var fieldDocumentCreatorsChangedEvent: DocumentCreatorsChangedEvent? = null
        get() {
            if (storedType != 33) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 33
            field = value
        }

    public var fieldCallOnHoldTappedEvent: CallOnHoldTappedEvent? = null
        get() {
            if (storedType != 34) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 34
            field = value
        }

    /**
     * Highest variant, tag 35. A new variant would take tag 36 and need its own property, getValue
     * branch, clear line, setValue overload, is-check and companion constant.
     */
    public var fieldNativeCallWasHoldedEvent: NativeCallWasHoldedEvent? = null
        get() {
            if (storedType != 35) { throw Exception("Variant type mismatch") }
            return field
        }
        set(value) {
            storedType = 35
            field = value
        }

    /**
     * Returns the raw tag, null when empty. Unlike the property getters it has no check, so
     * callers can branch on the variant with it before reading a payload.
     */
    public fun getType(): Int? = storedType

    /**
     * Returns the selected payload as Any?. The result is null both when the wrapper is empty and
     * when the selected variant was assigned null, so getType() is needed to tell those apart.
     */
    public fun getValue(): Any? {
        // Each branch reads the property whose getter checks the same number that chose the
        // branch, so none of these reads throws. A tag outside 0 to 35, reachable only by writing
        // storedType directly, falls to else and gives null.
        return when (storedType) {
            0 -> fieldStatisticCollectedEvent
            1 -> fieldPeerConnectionShouldNegotiateEvent
            2 -> fieldPeerConnectionStateChangedEvent
            3 -> fieldPeerConnectionIceConnectionStateChangedEvent
            4 -> fieldPeerConnectionIceGatheringCompleteEvent
            5 -> fieldPeerConnectionSignalingStateChangedEvent
            6 -> fieldPeerConnectionTrackAddedEvent
            7 -> fieldLocalTrackCreatedEvent
            8 -> fieldActionItemTappedEvent
            9 -> fieldCallScreenTitleRightButtonTappedEvent
            10 -> fieldProximityStateChangedEvent
            11 -> fieldAudioOutputChangedEvent
            12 -> fieldAppStateChangedEvent
            13 -> fieldDisplayModeChangedEvent
            14 -> fieldIncomingCallPushEvent
            15 -> fieldRejectWithMessageEvent
            16 -> fieldPermissionStatusEvent
            17 -> fieldCameraSystemInterruptionEvent
            18 -> fieldCameraTypeChangedEvent
            19 -> fieldParticipantsSelectedForInviteEvent
            20 -> fieldCallSelectedResultEvent
            21 -> fieldNativeCallRegistrationResultEvent
            22 -> fieldOnServiceErrorEvent
            23 -> fieldOnShowIncomingCallUiEvent
            24 -> fieldCreateSdpResultEvent
            25 -> fieldProcessSdpResultEvent
            26 -> fieldSetLocalSdpResultEvent
            27 -> fieldSipCallTransferEvent
            28 -> fieldPhoneCallDigitPressedEvent
            29 -> fieldSubscreenClosedEvent
            30 -> fieldPipStartEvent
            31 -> fieldPipStopEvent
            32 -> fieldRecognizedModelChangedEvent
            33 -> fieldDocumentCreatorsChangedEvent
            34 -> fieldCallOnHoldTappedEvent
            35 -> fieldNativeCallWasHoldedEvent
            else -> null
        }
    }

    /**
     * Nulls all 36 payloads so no earlier value stays referenced, then leaves the wrapper empty.
     * It goes through the setters, not the getters, so it does not throw whatever the current tag
     * is.
     */
    public fun clear() {
        // Each assignment below also moves storedType to its own tag, so the tag steps through 0
        // to 35 and ends at 35 before the final reset.
        fieldStatisticCollectedEvent = null
        fieldPeerConnectionShouldNegotiateEvent = null
        fieldPeerConnectionStateChangedEvent = null
        fieldPeerConnectionIceConnectionStateChangedEvent = null
        fieldPeerConnectionIceGatheringCompleteEvent = null
        fieldPeerConnectionSignalingStateChangedEvent = null
        fieldPeerConnectionTrackAddedEvent = null
        fieldLocalTrackCreatedEvent = null
        fieldActionItemTappedEvent = null
        fieldCallScreenTitleRightButtonTappedEvent = null
        fieldProximityStateChangedEvent = null
        fieldAudioOutputChangedEvent = null
        fieldAppStateChangedEvent = null
        fieldDisplayModeChangedEvent = null
        fieldIncomingCallPushEvent = null
        fieldRejectWithMessageEvent = null
        fieldPermissionStatusEvent = null
        fieldCameraSystemInterruptionEvent = null
        fieldCameraTypeChangedEvent = null
        fieldParticipantsSelectedForInviteEvent = null
        fieldCallSelectedResultEvent = null
        fieldNativeCallRegistrationResultEvent = null
        fieldOnServiceErrorEvent = null
        fieldOnShowIncomingCallUiEvent = null
        fieldCreateSdpResultEvent = null
        fieldProcessSdpResultEvent = null
        fieldSetLocalSdpResultEvent = null
        fieldSipCallTransferEvent = null
        fieldPhoneCallDigitPressedEvent = null
        fieldSubscreenClosedEvent = null
        fieldPipStartEvent = null
        fieldPipStopEvent = null
        fieldRecognizedModelChangedEvent = null
        fieldDocumentCreatorsChangedEvent = null
        fieldCallOnHoldTappedEvent = null
        fieldNativeCallWasHoldedEvent = null
        // The setters above select their variant, so the type is reset last.
        storedType = null
    }

    /**
     * Each overload empties the wrapper and then stores through the property setter, so afterwards
     * only this variant's backing field can be non-null and the tag is 0. The argument's static
     * type picks the overload, and the parameter is non-null, so setValue cannot store a null
     * payload, unlike direct property assignment.
     */
    public fun setValue(value: StatisticCollectedEvent) {
        // Without this call the previous payload would stay in its backing field, hidden by the
        // tag check but still held.
        clear()
        // clear() left the tag null; this setter now writes tag 0 and the value.
        fieldStatisticCollectedEvent = value
    }

    /**
     * Same two steps with tag 1; the overloads below continue with tags 2 to 35 in companion
     * order.
     */
    public fun setValue(value: PeerConnectionShouldNegotiateEvent) {
        clear()
        fieldPeerConnectionShouldNegotiateEvent = value
    }

    public fun setValue(value: PeerConnectionStateChangedEvent) {
        clear()
        fieldPeerConnectionStateChangedEvent = value
    }

    public fun setValue(value: PeerConnectionIceConnectionStateChangedEvent) {
        clear()
        fieldPeerConnectionIceConnectionStateChangedEvent = value
    }

    public fun setValue(value: PeerConnectionIceGatheringCompleteEvent) {
        clear()
        fieldPeerConnectionIceGatheringCompleteEvent = value
    }

    public fun setValue(value: PeerConnectionSignalingStateChangedEvent) {
        clear()
        fieldPeerConnectionSignalingStateChangedEvent = value
    }

    public fun setValue(value: PeerConnectionTrackAddedEvent) {
        clear()
        fieldPeerConnectionTrackAddedEvent = value
    }

    public fun setValue(value: LocalTrackCreatedEvent) {
        clear()
        fieldLocalTrackCreatedEvent = value
    }

    public fun setValue(value: ActionItemTappedEvent) {
        clear()
        fieldActionItemTappedEvent = value
    }

    public fun setValue(value: CallScreenTitleRightButtonTappedEvent) {
        clear()
        fieldCallScreenTitleRightButtonTappedEvent = value
    }

    public fun setValue(value: ProximityStateChangedEvent) {
        clear()
        fieldProximityStateChangedEvent = value
    }

    public fun setValue(value: AudioOutputChangedEvent) {
        clear()
        fieldAudioOutputChangedEvent = value
    }

    public fun setValue(value: AppStateChangedEvent) {
        clear()
        fieldAppStateChangedEvent = value
    }

    public fun setValue(value: DisplayModeChangedEvent) {
        clear()
        fieldDisplayModeChangedEvent = value
    }

    public fun setValue(value: IncomingCallPushEvent) {
        clear()
        fieldIncomingCallPushEvent = value
    }

    public fun setValue(value: RejectWithMessageEvent) {
        clear()
        fieldRejectWithMessageEvent = value
    }

    public fun setValue(value: PermissionStatusEvent) {
        clear()
        fieldPermissionStatusEvent = value
    }

    public fun setValue(value: CameraSystemInterruptionEvent) {
        clear()
        fieldCameraSystemInterruptionEvent = value
    }

    public fun setValue(value: CameraTypeChangedEvent) {
        clear()
        fieldCameraTypeChangedEvent = value
    }

    /**
     * Tag 19. Calling this when variant 19 is already selected still clears first, so the new
     * value replaces the old one.
     */
    public fun setValue(value: ParticipantsSelectedForInviteEvent) {
        clear()
        fieldParticipantsSelectedForInviteEvent = value
    }

    public fun setValue(value: CallSelectedResultEvent) {
        clear()
        fieldCallSelectedResultEvent = value
    }

    public fun setValue(value: NativeCallRegistrationResultEvent) {
        clear()
        fieldNativeCallRegistrationResultEvent = value
    }

    public fun setValue(value: OnServiceErrorEvent) {
        clear()
        fieldOnServiceErrorEvent = value
    }

    public fun setValue(value: OnShowIncomingCallUiEvent) {
        clear()
        fieldOnShowIncomingCallUiEvent = value
    }

    public fun setValue(value: CreateSdpResultEvent) {
        clear()
        fieldCreateSdpResultEvent = value
    }

    public fun setValue(value: ProcessSdpResultEvent) {
        clear()
        fieldProcessSdpResultEvent = value
    }

    public fun setValue(value: SetLocalSdpResultEvent) {
        clear()
        fieldSetLocalSdpResultEvent = value
    }

    public fun setValue(value: SipCallTransferEvent) {
        clear()
        fieldSipCallTransferEvent = value
    }

    public fun setValue(value: PhoneCallDigitPressedEvent) {
        clear()
        fieldPhoneCallDigitPressedEvent = value
    }

    public fun setValue(value: SubscreenClosedEvent) {
        clear()
        fieldSubscreenClosedEvent = value
    }

    public fun setValue(value: PipStartEvent) {
        clear()
        fieldPipStartEvent = value
    }

    public fun setValue(value: PipStopEvent) {
        clear()
        fieldPipStopEvent = value
    }

    public fun setValue(value: RecognizedModelChangedEvent) {
        clear()
        fieldRecognizedModelChangedEvent = value
    }

    public fun setValue(value: DocumentCreatorsChangedEvent) {
        clear()
        fieldDocumentCreatorsChangedEvent = value
    }

    public fun setValue(value: CallOnHoldTappedEvent) {
        clear()
        fieldCallOnHoldTappedEvent = value
    }

    /**
     * Last overload, tag 35; afterwards isNativeCallWasHoldedEvent() is true and every other
     * is-check is false.
     */
    public fun setValue(value: NativeCallWasHoldedEvent) {
        clear()
        fieldNativeCallWasHoldedEvent = value
    }

    /**
     * Each is-check compares the tag only, so it is true after assigning null to that variant and
     * false for every variant while the wrapper is empty. The literal here equals the companion
     * constant statisticCollectedEvent.
     */
    public fun isStatisticCollectedEvent(): Boolean = isOfType(0)

    public fun isPeerConnectionShouldNegotiateEvent(): Boolean = isOfType(1)

    public fun isPeerConnectionStateChangedEvent(): Boolean = isOfType(2)

    public fun isPeerConnectionIceConnectionStateChangedEvent(): Boolean =
            isOfType(3)

    public fun isPeerConnectionIceGatheringCompleteEvent(): Boolean =
            isOfType(4)

    public fun isPeerConnectionSignalingStateChangedEvent(): Boolean =
            isOfType(5)

    public fun isPeerConnectionTrackAddedEvent(): Boolean = isOfType(6)

    public fun isLocalTrackCreatedEvent(): Boolean = isOfType(7)

    public fun isActionItemTappedEvent(): Boolean = isOfType(8)

    public fun isCallScreenTitleRightButtonTappedEvent(): Boolean =
            isOfType(9)

    public fun isProximityStateChangedEvent(): Boolean = isOfType(10)

    public fun isAudioOutputChangedEvent(): Boolean = isOfType(11)

    public fun isAppStateChangedEvent(): Boolean = isOfType(12)

    public fun isDisplayModeChangedEvent(): Boolean = isOfType(13)

    public fun isIncomingCallPushEvent(): Boolean = isOfType(14)

    public fun isRejectWithMessageEvent(): Boolean = isOfType(15)

    public fun isPermissionStatusEvent(): Boolean = isOfType(16)

    public fun isCameraSystemInterruptionEvent(): Boolean = isOfType(17)

    public fun isCameraTypeChangedEvent(): Boolean = isOfType(18)

    /**
     * Tag 19; returns true after setValue with a ParticipantsSelectedForInviteEvent, because that
     * overload leaves storedType at 19.
     */
    public fun isParticipantsSelectedForInviteEvent(): Boolean = isOfType(19)

    public fun isCallSelectedResultEvent(): Boolean = isOfType(20)

    public fun isNativeCallRegistrationResultEvent(): Boolean = isOfType(21)

    public fun isOnServiceErrorEvent(): Boolean = isOfType(22)

    public fun isOnShowIncomingCallUiEvent(): Boolean = isOfType(23)

    public fun isCreateSdpResultEvent(): Boolean = isOfType(24)

    public fun isProcessSdpResultEvent(): Boolean = isOfType(25)

    public fun isSetLocalSdpResultEvent(): Boolean = isOfType(26)

    public fun isSipCallTransferEvent(): Boolean = isOfType(27)

    public fun isPhoneCallDigitPressedEvent(): Boolean = isOfType(28)

    public fun isSubscreenClosedEvent(): Boolean = isOfType(29)

    public fun isPipStartEvent(): Boolean = isOfType(30)

    public fun isPipStopEvent(): Boolean = isOfType(31)

    public fun isRecognizedModelChangedEvent(): Boolean = isOfType(32)

    public fun isDocumentCreatorsChangedEvent(): Boolean = isOfType(33)

    public fun isCallOnHoldTappedEvent(): Boolean = isOfType(34)

    /**
     * Example: after setValue with a NativeCallWasHoldedEvent, storedType is 35, so this returns
     * true.
     */
    public fun isNativeCallWasHoldedEvent(): Boolean = isOfType(35)

    /**
     * Compares tag, then payload. Neither getType() nor getValue() throws, so this works in any
     * state. Two empty wrappers are equal. Two wrappers of the same variant are equal when their
     * payloads are equal by the payload type's own equals. A wrapper never equals a bare payload
     * or an instance of another class.
     */
    public override fun equals(other: Any?): Boolean {
        return when (other) {
            is VideocallUiEvent -> (getType() == other.getType()) &&
                    (getValue() == other.getValue())
            else -> false
        }
    }

    /**
     * Consistent with equals, since both use getType() and getValue(). Worked example: tag 2 with
     * a payload whose hashCode is 5 gives 31 * 2 + 5 = 67. An empty wrapper gives 0, the same as
     * tag 0 with a null payload; equal hashes need not mean equal objects. A large payload hash
     * wraps around in Int arithmetic rather than failing.
     */
    public override fun hashCode(): Int {
        return 31 * (getType() ?: 0) + (getValue()?.hashCode() ?: 0)
    }

    /**
     * Comparing an Int with the nullable tag gives false whenever the tag is null, so no type
     * matches an empty wrapper. Any Int may be passed; values outside 0 to 35 give false unless
     * storedType was set to them directly.
     */
    public fun isOfType(type: Int): Boolean = type == storedType

    /**
     * Named tags, one per variant, equal to the literals in the getters, setters, getValue
     * branches and is-checks. Callers can compare getType() against them or pass them to isOfType.
     * As const values they are inlined into calling code at compile time, so renumbering requires
     * recompiling that code.
     */
    public companion object {
        /**
         * Tag of the StatisticCollectedEvent variant and the lowest value, which is why hashCode
         * treats tag 0 and an empty wrapper alike.
         */
        public const val statisticCollectedEvent: Int = 0

        public const val peerConnectionShouldNegotiateEvent: Int = 1

        public const val peerConnectionStateChangedEvent: Int = 2

        public const val peerConnectionIceConnectionStateChangedEvent: Int = 3

        public const val peerConnectionIceGatheringCompleteEvent: Int = 4

        public const val peerConnectionSignalingStateChangedEvent: Int = 5

        public const val peerConnectionTrackAddedEvent: Int = 6

        public const val localTrackCreatedEvent: Int = 7

        public const val actionItemTappedEvent: Int = 8

        public const val callScreenTitleRightButtonTappedEvent: Int = 9

        public const val proximityStateChangedEvent: Int = 10

        public const val audioOutputChangedEvent: Int = 11

        public const val appStateChangedEvent: Int = 12

        public const val displayModeChangedEvent: Int = 13

        public const val incomingCallPushEvent: Int = 14

        public const val rejectWithMessageEvent: Int = 15

        public const val permissionStatusEvent: Int = 16

        public const val cameraSystemInterruptionEvent: Int = 17

        public const val cameraTypeChangedEvent: Int = 18

        public const val participantsSelectedForInviteEvent: Int = 19

        public const val callSelectedResultEvent: Int = 20

        public const val nativeCallRegistrationResultEvent: Int = 21

        public const val onServiceErrorEvent: Int = 22

        public const val onShowIncomingCallUiEvent: Int = 23

        public const val createSdpResultEvent: Int = 24

        public const val processSdpResultEvent: Int = 25

        public const val setLocalSdpResultEvent: Int = 26

        public const val sipCallTransferEvent: Int = 27

        public const val phoneCallDigitPressedEvent: Int = 28

        public const val subscreenClosedEvent: Int = 29

        public const val pipStartEvent: Int = 30

        public const val pipStopEvent: Int = 31

        public const val recognizedModelChangedEvent: Int = 32

        public const val documentCreatorsChangedEvent: Int = 33

        public const val callOnHoldTappedEvent: Int = 34

        /**
         * Highest tag in use; getValue maps any other number to null.
         */
        public const val nativeCallWasHoldedEvent: Int = 35

    }
}
