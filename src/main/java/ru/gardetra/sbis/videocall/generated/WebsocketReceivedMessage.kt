/*
 * Holds one incoming socket message as a tagged union: thirty-one private nullable fields, one per
 * message class, plus the public integer tag storedType, whose valid values are the companion
 * constants 0 to 30. Writers use the setValue overloads, which call clear and then the matching
 * setField method, so the tag and exactly one non-null field end up set; a bare setField call
 * changes only the tag and its own field. Readers test the tag with type or the is methods, then
 * call the matching getField method, which throws on any other tag, or read value, which
 * dispatches on the tag. equals and hashCode use only type and value, so a field left over under
 * another tag never affects comparison. The androidx Keep annotation makes code shrinking retain
 * the class and its members.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Типизированный вариант принимаемых сокетом сообщений.
 * NOTE: Это реализация Variant type из С++ (AKA Family class, Tagged union)
 *
 *      Структура данных представляет из себя контейнер, который:
 *          содержит в себе ровно одно значение из заранее определённого списка типов
 *          Убеждается во время выполнения программы, что в нём на самом деле лежит значение ровно
 *              одного из заранее определённых типов
 *
 *      Иными словами это тип, расшаренный между несколькими полями.
 *      Примерно также, как если бы была такая структура:
 *
 *      struct Variant {
 *          int type; -> storedType
 *          union {
 *              int int_field; -> fieldPingReceivedMessage
 *              float float_field; -> fieldCreatePeerConnectionReceivedMessage
 *          }
 *          bool get_int() {}
 *          bool set_int(int value) {}
 *          bool set_float(float value) {}
 *          double get_float() {}
 *      }
 *
 * \brief Сгенерированный склейка
 */
@Keep
class WebsocketReceivedMessage {
    
    /**
     * Slot for tag 0. The fields are declared in tag order 0 to 30, and each is read only through
     * its getter, which demands that storedType equal the matching constant; null stored here is a
     * legal payload, not a sign that the variant is absent.
     */
    private var fieldPingReceivedMessage: PingReceivedMessage? = null
    
    /**
     * Tag 1.
     */
    private var fieldCreatePeerConnectionReceivedMessage: CreatePeerConnectionReceivedMessage? = null
    
    /**
     * Tag 2.
     */
    private var fieldClosePeerConnectionReceivedMessage: ClosePeerConnectionReceivedMessage? = null
    
    /**
     * Tag 3.
     */
    private var fieldOfferReceivedMessage: OfferReceivedMessage? = null
    
    /**
     * Tag 4.
     */
    private var fieldAnswerReceivedMessage: AnswerReceivedMessage? = null
    
    /**
     * Tag 5.
     */
    private var fieldSetLocalDescriptionReceivedMessage: SetLocalDescriptionReceivedMessage? = null
    
    /**
     * Tag 6.
     */
    private var fieldOnJoinReceivedMessage: OnJoinReceivedMessage? = null
    
    /**
     * Tag 7.
     */
    private var fieldOnInviteReceivedMessage: OnInviteReceivedMessage? = null
    
    /**
     * Tag 8.
     */
    private var fieldAcceptReceivedMessage: AcceptReceivedMessage? = null
    
    /**
     * Tag 9.
     */
    private var fieldJoinedReceivedMessage: JoinedReceivedMessage? = null
    
    /**
     * Tag 10.
     */
    private var fieldWaitTrackReceivedMessage: WaitTrackReceivedMessage? = null
    
    /**
     * Tag 11.
     */
    private var fieldTrackAddedReceivedMessage: TrackAddedReceivedMessage? = null
    
    /**
     * Tag 12.
     */
    private var fieldTrackRemovedReceivedMessage: TrackRemovedReceivedMessage? = null
    
    /**
     * Tag 13.
     */
    private var fieldChangeMediaReceivedMessage: ChangeMediaReceivedMessage? = null
    
    /**
     * Tag 14.
     */
    private var fieldIceCandidatesReceivedMessage: IceCandidatesReceivedMessage? = null
    
    /**
     * Tag 15.
     */
    private var fieldCancelReceivedMessage: CancelReceivedMessage? = null
    
    /**
     * Tag 16.
     */
    private var fieldRejectReceivedMessage: RejectReceivedMessage? = null
    
    /**
     * Tag 17.
     */
    private var fieldHoldReceivedMessage: HoldReceivedMessage? = null
    
    /**
     * Tag 18.
     */
    private var fieldLeftReceivedMessage: LeftReceivedMessage? = null
    
    /**
     * Tag 19.
     */
    private var fieldChangeRoomReceivedMessage: ChangeRoomReceivedMessage? = null
    
    /**
     * Tag 20.
     */
    private var fieldNewMemberReceivedMessage: NewMemberReceivedMessage? = null
    
    /**
     * Tag 21.
     */
    private var fieldRemoteRemoveMemberReceivedMessage: RemoteRemoveMemberReceivedMessage? =
        null
    
    /**
     * Tag 22.
     */
    private var fieldRecordingReceivedMessage: RecordingReceivedMessage? = null
    
    /**
     * Tag 23.
     */
    private var fieldSipConnectedReceivedMessage: SipConnectedReceivedMessage? = null
    
    /**
     * Tag 24.
     */
    private var fieldSpeakersReceivedMessage: SpeakersReceivedMessage? = null
    
    /**
     * Tag 25.
     */
    private var fieldActiveClientChangedReceivedMessage: ActiveClientChangedReceivedMessage? =
        null
    
    /**
     * Tag 26.
     */
    private var fieldHoldRoomEmptyReceivedMessage: HoldRoomEmptyReceivedMessage? = null
    
    /**
     * Tag 27.
     */
    private var fieldPhoneUnholdReceivedMessage: PhoneUnholdReceivedMessage? = null
    
    /**
     * Tag 28.
     */
    private var fieldDevicePolicyReceivedMessage: DevicePolicyReceivedMessage? = null
    
    /**
     * Tag 29.
     */
    private var fieldRemoteMuteReceivedMessage: RemoteMuteReceivedMessage? = null
    
    /**
     * Tag 30; the last slot, matching the highest constant.
     */
    private var fieldShowAlertReceivedMessage: ShowAlertReceivedMessage? = null
    
    // тег текущего варианта, null - значение не задано
    var storedType: Int? = null

    /** Метод для очистки всех полей полиморфного типа. Возвращает в состояние, как будто тип только создан */
    fun clear() {
        // After the tag is nulled, every getter throws, because each one rejects a null tag, every
        // is method returns false, and type and value both read null, so a cleared object equals a
        // newly built one.
        storedType = null
        // Every payload field is nulled, not just the one for the old tag, because a bare setField
        // call may have left payloads under several tags.
        fieldPingReceivedMessage = null
        fieldCreatePeerConnectionReceivedMessage = null
        fieldClosePeerConnectionReceivedMessage = null
        fieldOfferReceivedMessage = null
        fieldAnswerReceivedMessage = null
        fieldSetLocalDescriptionReceivedMessage = null
        fieldOnJoinReceivedMessage = null
        fieldOnInviteReceivedMessage = null
        fieldAcceptReceivedMessage = null
        fieldJoinedReceivedMessage = null
        fieldWaitTrackReceivedMessage = null
        fieldTrackAddedReceivedMessage = null
        fieldTrackRemovedReceivedMessage = null
        fieldChangeMediaReceivedMessage = null
        fieldIceCandidatesReceivedMessage = null
        fieldCancelReceivedMessage = null
        fieldRejectReceivedMessage = null
        fieldHoldReceivedMessage = null
        fieldLeftReceivedMessage = null
        fieldChangeRoomReceivedMessage = null
        fieldNewMemberReceivedMessage = null
        fieldRemoteRemoveMemberReceivedMessage = null
        fieldRecordingReceivedMessage = null
        fieldSipConnectedReceivedMessage = null
        fieldSpeakersReceivedMessage = null
        fieldActiveClientChangedReceivedMessage = null
        fieldHoldRoomEmptyReceivedMessage = null
        fieldPhoneUnholdReceivedMessage = null
        fieldDevicePolicyReceivedMessage = null
        fieldRemoteMuteReceivedMessage = null
        fieldShowAlertReceivedMessage = null
    }

    /**
     * \brief Сгенерированный оператор сравнения
     * */
    override fun equals(other: Any?): Boolean {
        // Two variants are equal when their tags match and their payloads for that tag are equal
        // by the payload's own equals; two empty variants compare equal because both type and
        // value are null.
        return when {
            // Also handles a null argument, since null is not an instance of this class.
            other !is WebsocketReceivedMessage -> false
            // Checked before the payloads so that, for example, tag 3 with a null payload is never
            // equal to tag 4 with a null payload, even though both values are null.
            type != other.type -> false
            else -> value == other.value
        }
    }

    /**
     * Built from the same two inputs as equals, so any two objects that equals accepts get the
     * same hash.
     */
    override fun hashCode(): Int {
        // Worked numbers: an empty variant gives 31*0+0 = 0; tag 3 with a null payload gives
        // 31*3+0 = 93; tag 0 with a null payload also gives 0, which collides with the empty
        // variant, but equals still tells them apart by type.
        return 31 * (type ?: 0) + (value?.hashCode() ?: 0)
    }

    /**
     * Throws a plain Exception unless storedType is 8; with a matching tag it returns the field as
     * stored, which is null when setFieldAcceptReceivedMessage was called with null.
     */
    fun getFieldAcceptReceivedMessage(): AcceptReceivedMessage? {
        // Example: on a fresh object storedType is null, so this throws; after setValue with a
        // ping message the tag is 0, and 0 != 8 throws as well.
        if (storedType == null || storedType != acceptReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldAcceptReceivedMessage
    }

    /**
     * Only tag 25 passes; test isActiveClientChangedReceivedMessage first to avoid the exception.
     */
    fun getFieldActiveClientChangedReceivedMessage(): ActiveClientChangedReceivedMessage? {
        if (storedType == null || storedType != activeClientChangedReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldActiveClientChangedReceivedMessage
    }

    /**
     * Only tag 4 passes; a null tag also throws.
     */
    fun getFieldAnswerReceivedMessage(): AnswerReceivedMessage? {
        if (storedType == null || storedType != answerReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldAnswerReceivedMessage
    }

    /**
     * Only tag 15 passes; may return null after setFieldCancelReceivedMessage(null).
     */
    fun getFieldCancelReceivedMessage(): CancelReceivedMessage? {
        if (storedType == null || storedType != cancelReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldCancelReceivedMessage
    }

    /**
     * Only tag 13 passes.
     */
    fun getFieldChangeMediaReceivedMessage(): ChangeMediaReceivedMessage? {
        if (storedType == null || storedType != changeMediaReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldChangeMediaReceivedMessage
    }

    /**
     * Only tag 19 passes.
     */
    fun getFieldChangeRoomReceivedMessage(): ChangeRoomReceivedMessage? {
        if (storedType == null || storedType != changeRoomReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldChangeRoomReceivedMessage
    }

    /**
     * Only tag 2 passes.
     */
    fun getFieldClosePeerConnectionReceivedMessage(): ClosePeerConnectionReceivedMessage? {
        if (storedType == null || storedType != closePeerConnectionReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldClosePeerConnectionReceivedMessage
    }

    /**
     * Only tag 1 passes.
     */
    fun getFieldCreatePeerConnectionReceivedMessage(): CreatePeerConnectionReceivedMessage? {
        if (storedType == null || storedType != createPeerConnectionReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldCreatePeerConnectionReceivedMessage
    }

    /**
     * Only tag 28 passes.
     */
    fun getFieldDevicePolicyReceivedMessage(): DevicePolicyReceivedMessage? {
        if (storedType == null || storedType != devicePolicyReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldDevicePolicyReceivedMessage
    }

    /**
     * Only tag 17 passes; tag 26 belongs to the separate hold-room-empty variant and throws here.
     */
    fun getFieldHoldReceivedMessage(): HoldReceivedMessage? {
        if (storedType == null || storedType != holdReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldHoldReceivedMessage
    }

    /**
     * Only tag 26 passes.
     */
    fun getFieldHoldRoomEmptyReceivedMessage(): HoldRoomEmptyReceivedMessage? {
        if (storedType == null || storedType != holdRoomEmptyReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldHoldRoomEmptyReceivedMessage
    }

    /**
     * Only tag 14 passes.
     */
    fun getFieldIceCandidatesReceivedMessage(): IceCandidatesReceivedMessage? {
        if (storedType == null || storedType != iceCandidatesReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldIceCandidatesReceivedMessage
    }

    /**
     * Only tag 9 passes.
     */
    fun getFieldJoinedReceivedMessage(): JoinedReceivedMessage? {
        if (storedType == null || storedType != joinedReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldJoinedReceivedMessage
    }

    /**
     * Only tag 18 passes.
     */
    fun getFieldLeftReceivedMessage(): LeftReceivedMessage? {
        if (storedType == null || storedType != leftReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldLeftReceivedMessage
    }

    /**
     * Only tag 20 passes.
     */
    fun getFieldNewMemberReceivedMessage(): NewMemberReceivedMessage? {
        if (storedType == null || storedType != newMemberReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldNewMemberReceivedMessage
    }

    /**
     * Only tag 3 passes.
     */
    fun getFieldOfferReceivedMessage(): OfferReceivedMessage? {
        if (storedType == null || storedType != offerReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldOfferReceivedMessage
    }

    /**
     * Only tag 7 passes.
     */
    fun getFieldOnInviteReceivedMessage(): OnInviteReceivedMessage? {
        if (storedType == null || storedType != onInviteReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldOnInviteReceivedMessage
    }

    /**
     * Only tag 6 passes.
     */
    fun getFieldOnJoinReceivedMessage(): OnJoinReceivedMessage? {
        if (storedType == null || storedType != onJoinReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldOnJoinReceivedMessage
    }

    /**
     * Only tag 27 passes.
     */
    fun getFieldPhoneUnholdReceivedMessage(): PhoneUnholdReceivedMessage? {
        if (storedType == null || storedType != phoneUnholdReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldPhoneUnholdReceivedMessage
    }

    /**
     * Only tag 0 passes; because a null tag is rejected first, an empty variant never reads as a
     * ping even though the ping tag is 0.
     */
    fun getFieldPingReceivedMessage(): PingReceivedMessage? {
        if (storedType == null || storedType != pingReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldPingReceivedMessage
    }

    /**
     * Only tag 22 passes.
     */
    fun getFieldRecordingReceivedMessage(): RecordingReceivedMessage? {
        if (storedType == null || storedType != recordingReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldRecordingReceivedMessage
    }

    /**
     * Only tag 16 passes.
     */
    fun getFieldRejectReceivedMessage(): RejectReceivedMessage? {
        if (storedType == null || storedType != rejectReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldRejectReceivedMessage
    }

    /**
     * Only tag 29 passes.
     */
    fun getFieldRemoteMuteReceivedMessage(): RemoteMuteReceivedMessage? {
        if (storedType == null || storedType != remoteMuteReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldRemoteMuteReceivedMessage
    }

    /**
     * Only tag 21 passes.
     */
    fun getFieldRemoteRemoveMemberReceivedMessage(): RemoteRemoveMemberReceivedMessage? {
        if (storedType == null || storedType != remoteRemoveMemberReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldRemoteRemoveMemberReceivedMessage
    }

    /**
     * Only tag 5 passes.
     */
    fun getFieldSetLocalDescriptionReceivedMessage(): SetLocalDescriptionReceivedMessage? {
        if (storedType == null || storedType != setLocalDescriptionReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldSetLocalDescriptionReceivedMessage
    }

    /**
     * Only tag 30 passes.
     */
    fun getFieldShowAlertReceivedMessage(): ShowAlertReceivedMessage? {
        if (storedType == null || storedType != showAlertReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldShowAlertReceivedMessage
    }

    /**
     * Only tag 23 passes.
     */
    fun getFieldSipConnectedReceivedMessage(): SipConnectedReceivedMessage? {
        if (storedType == null || storedType != sipConnectedReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldSipConnectedReceivedMessage
    }

    /**
     * Only tag 24 passes.
     */
    fun getFieldSpeakersReceivedMessage(): SpeakersReceivedMessage? {
        if (storedType == null || storedType != speakersReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldSpeakersReceivedMessage
    }

    /**
     * Only tag 11 passes.
     */
    fun getFieldTrackAddedReceivedMessage(): TrackAddedReceivedMessage? {
        if (storedType == null || storedType != trackAddedReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldTrackAddedReceivedMessage
    }

    /**
     * Only tag 12 passes.
     */
    fun getFieldTrackRemovedReceivedMessage(): TrackRemovedReceivedMessage? {
        if (storedType == null || storedType != trackRemovedReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldTrackRemovedReceivedMessage
    }

    /**
     * Only tag 10 passes.
     */
    fun getFieldWaitTrackReceivedMessage(): WaitTrackReceivedMessage? {
        if (storedType == null || storedType != waitTrackReceivedMessage) {
            throw Exception("Variant type mismatch")
        }
        return fieldWaitTrackReceivedMessage
    }

    /** Метод для получения текущего типа значения полиморфного параметра */
    val type: Int?
        get() = storedType

    /** Метод для получения текущего значения полиморфного параметра */
    val value: Any?
        get() {
            // Each branch calls the getter whose constant was just matched, so that getter's
            // mismatch check always passes and this property never throws. A tag outside 0..30,
            // which can arise because storedType is a public var, falls through to else and yields
            // null, the same as an empty variant.
            return when (storedType) {
                // Branches run in numeric tag order 0 to 30; a new variant needs a branch here,
                // otherwise value, and with it equals and hashCode, will treat that variant's
                // payload as null.
                pingReceivedMessage -> getFieldPingReceivedMessage()
                createPeerConnectionReceivedMessage -> getFieldCreatePeerConnectionReceivedMessage()
                closePeerConnectionReceivedMessage -> getFieldClosePeerConnectionReceivedMessage()
                offerReceivedMessage -> getFieldOfferReceivedMessage()
                answerReceivedMessage -> getFieldAnswerReceivedMessage()
                setLocalDescriptionReceivedMessage -> getFieldSetLocalDescriptionReceivedMessage()
                onJoinReceivedMessage -> getFieldOnJoinReceivedMessage()
                onInviteReceivedMessage -> getFieldOnInviteReceivedMessage()
                acceptReceivedMessage -> getFieldAcceptReceivedMessage()
                joinedReceivedMessage -> getFieldJoinedReceivedMessage()
                waitTrackReceivedMessage -> getFieldWaitTrackReceivedMessage()
                trackAddedReceivedMessage -> getFieldTrackAddedReceivedMessage()
                trackRemovedReceivedMessage -> getFieldTrackRemovedReceivedMessage()
                changeMediaReceivedMessage -> getFieldChangeMediaReceivedMessage()
                iceCandidatesReceivedMessage -> getFieldIceCandidatesReceivedMessage()
                cancelReceivedMessage -> getFieldCancelReceivedMessage()
                rejectReceivedMessage -> getFieldRejectReceivedMessage()
                holdReceivedMessage -> getFieldHoldReceivedMessage()
                leftReceivedMessage -> getFieldLeftReceivedMessage()
                changeRoomReceivedMessage -> getFieldChangeRoomReceivedMessage()
                newMemberReceivedMessage -> getFieldNewMemberReceivedMessage()
                remoteRemoveMemberReceivedMessage -> getFieldRemoteRemoveMemberReceivedMessage()
                recordingReceivedMessage -> getFieldRecordingReceivedMessage()
                sipConnectedReceivedMessage -> getFieldSipConnectedReceivedMessage()
                speakersReceivedMessage -> getFieldSpeakersReceivedMessage()
                activeClientChangedReceivedMessage -> getFieldActiveClientChangedReceivedMessage()
                holdRoomEmptyReceivedMessage -> getFieldHoldRoomEmptyReceivedMessage()
                phoneUnholdReceivedMessage -> getFieldPhoneUnholdReceivedMessage()
                devicePolicyReceivedMessage -> getFieldDevicePolicyReceivedMessage()
                remoteMuteReceivedMessage -> getFieldRemoteMuteReceivedMessage()
                showAlertReceivedMessage -> getFieldShowAlertReceivedMessage()
                else -> null
            }
        }

    //region type checks
    fun isAcceptReceivedMessage(): Boolean = isOfType(acceptReceivedMessage)

    /**
     * Like every is method, this only compares the tag, 25 here, and says nothing about whether
     * the stored payload is null.
     */
    fun isActiveClientChangedReceivedMessage(): Boolean =
        isOfType(activeClientChangedReceivedMessage)

    fun isAnswerReceivedMessage(): Boolean = isOfType(answerReceivedMessage)

    fun isCancelReceivedMessage(): Boolean = isOfType(cancelReceivedMessage)

    fun isChangeMediaReceivedMessage(): Boolean = isOfType(changeMediaReceivedMessage)

    fun isChangeRoomReceivedMessage(): Boolean = isOfType(changeRoomReceivedMessage)

    fun isClosePeerConnectionReceivedMessage(): Boolean =
        isOfType(closePeerConnectionReceivedMessage)

    fun isCreatePeerConnectionReceivedMessage(): Boolean =
        isOfType(createPeerConnectionReceivedMessage)

    fun isDevicePolicyReceivedMessage(): Boolean = isOfType(devicePolicyReceivedMessage)

    fun isHoldReceivedMessage(): Boolean = isOfType(holdReceivedMessage)

    fun isHoldRoomEmptyReceivedMessage(): Boolean = isOfType(holdRoomEmptyReceivedMessage)

    fun isIceCandidatesReceivedMessage(): Boolean = isOfType(iceCandidatesReceivedMessage)

    fun isJoinedReceivedMessage(): Boolean = isOfType(joinedReceivedMessage)

    fun isLeftReceivedMessage(): Boolean = isOfType(leftReceivedMessage)

    fun isNewMemberReceivedMessage(): Boolean = isOfType(newMemberReceivedMessage)

    fun isOfferReceivedMessage(): Boolean = isOfType(offerReceivedMessage)

    fun isOnInviteReceivedMessage(): Boolean = isOfType(onInviteReceivedMessage)

    fun isOnJoinReceivedMessage(): Boolean = isOfType(onJoinReceivedMessage)

    fun isPhoneUnholdReceivedMessage(): Boolean = isOfType(phoneUnholdReceivedMessage)

    fun isPingReceivedMessage(): Boolean = isOfType(pingReceivedMessage)

    fun isRecordingReceivedMessage(): Boolean = isOfType(recordingReceivedMessage)

    fun isRejectReceivedMessage(): Boolean = isOfType(rejectReceivedMessage)

    fun isRemoteMuteReceivedMessage(): Boolean = isOfType(remoteMuteReceivedMessage)

    fun isRemoteRemoveMemberReceivedMessage(): Boolean =
        isOfType(remoteRemoveMemberReceivedMessage)

    fun isSetLocalDescriptionReceivedMessage(): Boolean =
        isOfType(setLocalDescriptionReceivedMessage)

    fun isShowAlertReceivedMessage(): Boolean = isOfType(showAlertReceivedMessage)

    fun isSipConnectedReceivedMessage(): Boolean = isOfType(sipConnectedReceivedMessage)

    fun isSpeakersReceivedMessage(): Boolean = isOfType(speakersReceivedMessage)

    fun isTrackAddedReceivedMessage(): Boolean = isOfType(trackAddedReceivedMessage)

    fun isTrackRemovedReceivedMessage(): Boolean = isOfType(trackRemovedReceivedMessage)

    fun isWaitTrackReceivedMessage(): Boolean = isOfType(waitTrackReceivedMessage)

    /**
     * Accepts any Int, so a number outside 0..30 returns false unless storedType was written with
     * that same number directly; a null tag makes every check false, including isOfType(0).
     */
    fun isOfType(type: Int): Boolean = storedType != null && storedType == type

    //endregion

    //region variant setters
    fun setFieldAcceptReceivedMessage(value: AcceptReceivedMessage?) {
        // The tag is written first and no other field is touched, so a payload stored earlier
        // under a different tag stays referenced; value, equals and hashCode ignore it because
        // they read only the field for the current tag. Passing null still sets the tag, so
        // isAcceptReceivedMessage becomes true while the getter returns null.
        storedType = acceptReceivedMessage
        fieldAcceptReceivedMessage = value
    }

    /**
     * Sets tag 25.
     */
    fun setFieldActiveClientChangedReceivedMessage(value: ActiveClientChangedReceivedMessage?) {
        storedType = activeClientChangedReceivedMessage
        fieldActiveClientChangedReceivedMessage = value
    }

    /**
     * Sets tag 4.
     */
    fun setFieldAnswerReceivedMessage(value: AnswerReceivedMessage?) {
        storedType = answerReceivedMessage
        fieldAnswerReceivedMessage = value
    }

    /**
     * Sets tag 15.
     */
    fun setFieldCancelReceivedMessage(value: CancelReceivedMessage?) {
        storedType = cancelReceivedMessage
        fieldCancelReceivedMessage = value
    }

    /**
     * Sets tag 13.
     */
    fun setFieldChangeMediaReceivedMessage(value: ChangeMediaReceivedMessage?) {
        storedType = changeMediaReceivedMessage
        fieldChangeMediaReceivedMessage = value
    }

    /**
     * Sets tag 19.
     */
    fun setFieldChangeRoomReceivedMessage(value: ChangeRoomReceivedMessage?) {
        storedType = changeRoomReceivedMessage
        fieldChangeRoomReceivedMessage = value
    }

    /**
     * Sets tag 2.
     */
    fun setFieldClosePeerConnectionReceivedMessage(value: ClosePeerConnectionReceivedMessage?) {
        storedType = closePeerConnectionReceivedMessage
        fieldClosePeerConnectionReceivedMessage = value
    }

    /**
     * Sets tag 1.
     */
    fun setFieldCreatePeerConnectionReceivedMessage(value: CreatePeerConnectionReceivedMessage?) {
        storedType = createPeerConnectionReceivedMessage
        fieldCreatePeerConnectionReceivedMessage = value
    }

    /**
     * Sets tag 28.
     */
    fun setFieldDevicePolicyReceivedMessage(value: DevicePolicyReceivedMessage?) {
        storedType = devicePolicyReceivedMessage
        fieldDevicePolicyReceivedMessage = value
    }

    /**
     * Sets tag 17.
     */
    fun setFieldHoldReceivedMessage(value: HoldReceivedMessage?) {
        storedType = holdReceivedMessage
        fieldHoldReceivedMessage = value
    }

    /**
     * Sets tag 26.
     */
    fun setFieldHoldRoomEmptyReceivedMessage(value: HoldRoomEmptyReceivedMessage?) {
        storedType = holdRoomEmptyReceivedMessage
        fieldHoldRoomEmptyReceivedMessage = value
    }

    /**
     * Sets tag 14.
     */
    fun setFieldIceCandidatesReceivedMessage(value: IceCandidatesReceivedMessage?) {
        storedType = iceCandidatesReceivedMessage
        fieldIceCandidatesReceivedMessage = value
    }

    /**
     * Sets tag 9.
     */
    fun setFieldJoinedReceivedMessage(value: JoinedReceivedMessage?) {
        storedType = joinedReceivedMessage
        fieldJoinedReceivedMessage = value
    }

    /**
     * Sets tag 18.
     */
    fun setFieldLeftReceivedMessage(value: LeftReceivedMessage?) {
        storedType = leftReceivedMessage
        fieldLeftReceivedMessage = value
    }

    /**
     * Sets tag 20.
     */
    fun setFieldNewMemberReceivedMessage(value: NewMemberReceivedMessage?) {
        storedType = newMemberReceivedMessage
        fieldNewMemberReceivedMessage = value
    }

    /**
     * Sets tag 3.
     */
    fun setFieldOfferReceivedMessage(value: OfferReceivedMessage?) {
        storedType = offerReceivedMessage
        fieldOfferReceivedMessage = value
    }

    /**
     * Sets tag 7.
     */
    fun setFieldOnInviteReceivedMessage(value: OnInviteReceivedMessage?) {
        storedType = onInviteReceivedMessage
        fieldOnInviteReceivedMessage = value
    }

    /**
     * Sets tag 6.
     */
    fun setFieldOnJoinReceivedMessage(value: OnJoinReceivedMessage?) {
        storedType = onJoinReceivedMessage
        fieldOnJoinReceivedMessage = value
    }

    /**
     * Sets tag 27.
     */
    fun setFieldPhoneUnholdReceivedMessage(value: PhoneUnholdReceivedMessage?) {
        storedType = phoneUnholdReceivedMessage
        fieldPhoneUnholdReceivedMessage = value
    }

    /**
     * Sets tag 0.
     */
    fun setFieldPingReceivedMessage(value: PingReceivedMessage?) {
        storedType = pingReceivedMessage
        fieldPingReceivedMessage = value
    }

    /**
     * Sets tag 22.
     */
    fun setFieldRecordingReceivedMessage(value: RecordingReceivedMessage?) {
        storedType = recordingReceivedMessage
        fieldRecordingReceivedMessage = value
    }

    /**
     * Sets tag 16.
     */
    fun setFieldRejectReceivedMessage(value: RejectReceivedMessage?) {
        storedType = rejectReceivedMessage
        fieldRejectReceivedMessage = value
    }

    /**
     * Sets tag 29.
     */
    fun setFieldRemoteMuteReceivedMessage(value: RemoteMuteReceivedMessage?) {
        storedType = remoteMuteReceivedMessage
        fieldRemoteMuteReceivedMessage = value
    }

    /**
     * Sets tag 21.
     */
    fun setFieldRemoteRemoveMemberReceivedMessage(value: RemoteRemoveMemberReceivedMessage?) {
        storedType = remoteRemoveMemberReceivedMessage
        fieldRemoteRemoveMemberReceivedMessage = value
    }

    /**
     * Sets tag 5.
     */
    fun setFieldSetLocalDescriptionReceivedMessage(value: SetLocalDescriptionReceivedMessage?) {
        storedType = setLocalDescriptionReceivedMessage
        fieldSetLocalDescriptionReceivedMessage = value
    }

    /**
     * Sets tag 30.
     */
    fun setFieldShowAlertReceivedMessage(value: ShowAlertReceivedMessage?) {
        storedType = showAlertReceivedMessage
        fieldShowAlertReceivedMessage = value
    }

    /**
     * Sets tag 23.
     */
    fun setFieldSipConnectedReceivedMessage(value: SipConnectedReceivedMessage?) {
        storedType = sipConnectedReceivedMessage
        fieldSipConnectedReceivedMessage = value
    }

    /**
     * Sets tag 24.
     */
    fun setFieldSpeakersReceivedMessage(value: SpeakersReceivedMessage?) {
        storedType = speakersReceivedMessage
        fieldSpeakersReceivedMessage = value
    }

    /**
     * Sets tag 11.
     */
    fun setFieldTrackAddedReceivedMessage(value: TrackAddedReceivedMessage?) {
        storedType = trackAddedReceivedMessage
        fieldTrackAddedReceivedMessage = value
    }

    /**
     * Sets tag 12.
     */
    fun setFieldTrackRemovedReceivedMessage(value: TrackRemovedReceivedMessage?) {
        storedType = trackRemovedReceivedMessage
        fieldTrackRemovedReceivedMessage = value
    }

    /**
     * Sets tag 10.
     */
    fun setFieldWaitTrackReceivedMessage(value: WaitTrackReceivedMessage?) {
        storedType = waitTrackReceivedMessage
        fieldWaitTrackReceivedMessage = value
    }

    /**
     * The parameter is non-null, and clear runs before the setter, so afterwards the tag is 0 and
     * the ping field is the only non-null field, whatever the object held before.
     */
    fun setValue(value: PingReceivedMessage) {
        clear()
        setFieldPingReceivedMessage(value)
    }

    /**
     * The compiler picks among these overloads by the argument's declared type, so the tag that
     * gets stored follows from the type at the call site; this one leaves tag 1.
     */
    fun setValue(value: CreatePeerConnectionReceivedMessage) {
        clear()
        setFieldCreatePeerConnectionReceivedMessage(value)
    }

    fun setValue(value: ClosePeerConnectionReceivedMessage) {
        clear()
        setFieldClosePeerConnectionReceivedMessage(value)
    }

    fun setValue(value: OfferReceivedMessage) {
        clear()
        setFieldOfferReceivedMessage(value)
    }

    fun setValue(value: AnswerReceivedMessage) {
        clear()
        setFieldAnswerReceivedMessage(value)
    }

    fun setValue(value: SetLocalDescriptionReceivedMessage) {
        clear()
        setFieldSetLocalDescriptionReceivedMessage(value)
    }

    fun setValue(value: OnJoinReceivedMessage) {
        clear()
        setFieldOnJoinReceivedMessage(value)
    }

    fun setValue(value: OnInviteReceivedMessage) {
        clear()
        setFieldOnInviteReceivedMessage(value)
    }

    fun setValue(value: AcceptReceivedMessage) {
        clear()
        setFieldAcceptReceivedMessage(value)
    }

    fun setValue(value: JoinedReceivedMessage) {
        clear()
        setFieldJoinedReceivedMessage(value)
    }

    fun setValue(value: WaitTrackReceivedMessage) {
        clear()
        setFieldWaitTrackReceivedMessage(value)
    }

    fun setValue(value: TrackAddedReceivedMessage) {
        clear()
        setFieldTrackAddedReceivedMessage(value)
    }

    fun setValue(value: TrackRemovedReceivedMessage) {
        clear()
        setFieldTrackRemovedReceivedMessage(value)
    }

    fun setValue(value: ChangeMediaReceivedMessage) {
        clear()
        setFieldChangeMediaReceivedMessage(value)
    }

    fun setValue(value: IceCandidatesReceivedMessage) {
        clear()
        setFieldIceCandidatesReceivedMessage(value)
    }

    fun setValue(value: CancelReceivedMessage) {
        clear()
        setFieldCancelReceivedMessage(value)
    }

    fun setValue(value: RejectReceivedMessage) {
        clear()
        setFieldRejectReceivedMessage(value)
    }

    fun setValue(value: HoldReceivedMessage) {
        clear()
        setFieldHoldReceivedMessage(value)
    }

    fun setValue(value: LeftReceivedMessage) {
        clear()
        setFieldLeftReceivedMessage(value)
    }

    fun setValue(value: ChangeRoomReceivedMessage) {
        clear()
        setFieldChangeRoomReceivedMessage(value)
    }

    fun setValue(value: NewMemberReceivedMessage) {
        clear()
        setFieldNewMemberReceivedMessage(value)
    }

    fun setValue(value: RemoteRemoveMemberReceivedMessage) {
        clear()
        setFieldRemoteRemoveMemberReceivedMessage(value)
    }

    fun setValue(value: RecordingReceivedMessage) {
        clear()
        setFieldRecordingReceivedMessage(value)
    }

    fun setValue(value: SipConnectedReceivedMessage) {
        clear()
        setFieldSipConnectedReceivedMessage(value)
    }

    fun setValue(value: SpeakersReceivedMessage) {
        clear()
        setFieldSpeakersReceivedMessage(value)
    }

    fun setValue(value: ActiveClientChangedReceivedMessage) {
        clear()
        setFieldActiveClientChangedReceivedMessage(value)
    }

    fun setValue(value: HoldRoomEmptyReceivedMessage) {
        clear()
        setFieldHoldRoomEmptyReceivedMessage(value)
    }

    fun setValue(value: PhoneUnholdReceivedMessage) {
        clear()
        setFieldPhoneUnholdReceivedMessage(value)
    }

    fun setValue(value: DevicePolicyReceivedMessage) {
        clear()
        setFieldDevicePolicyReceivedMessage(value)
    }

    fun setValue(value: RemoteMuteReceivedMessage) {
        clear()
        setFieldRemoteMuteReceivedMessage(value)
    }

    /**
     * Leaves tag 30, the highest constant, with every other field cleared.
     */
    fun setValue(value: ShowAlertReceivedMessage) {
        clear()
        setFieldShowAlertReceivedMessage(value)
    }

    //endregion

    companion object {
        //region field types
        const val pingReceivedMessage = 0
        /**
         * Together with pingReceivedMessage = 0 above, the tags run without gaps from 0 to 30 and
         * are compared with storedType only by value, so a new variant needs an unused number, and
         * renumbering changes which getter accepts a tag already stored in an object.
         */
        const val createPeerConnectionReceivedMessage = 1
        const val closePeerConnectionReceivedMessage = 2
        const val offerReceivedMessage = 3
        const val answerReceivedMessage = 4
        const val setLocalDescriptionReceivedMessage = 5
        const val onJoinReceivedMessage = 6
        const val onInviteReceivedMessage = 7
        const val acceptReceivedMessage = 8
        const val joinedReceivedMessage = 9
        const val waitTrackReceivedMessage = 10
        const val trackAddedReceivedMessage = 11
        const val trackRemovedReceivedMessage = 12
        const val changeMediaReceivedMessage = 13
        const val iceCandidatesReceivedMessage = 14
        const val cancelReceivedMessage = 15
        const val rejectReceivedMessage = 16
        const val holdReceivedMessage = 17
        const val leftReceivedMessage = 18
        const val changeRoomReceivedMessage = 19
        const val newMemberReceivedMessage = 20
        const val remoteRemoveMemberReceivedMessage = 21
        const val recordingReceivedMessage = 22
        const val sipConnectedReceivedMessage = 23
        const val speakersReceivedMessage = 24
        const val activeClientChangedReceivedMessage = 25
        const val holdRoomEmptyReceivedMessage = 26
        const val phoneUnholdReceivedMessage = 27
        const val devicePolicyReceivedMessage = 28
        const val remoteMuteReceivedMessage = 29
        const val showAlertReceivedMessage = 30
        //endregion
    }
    
}
