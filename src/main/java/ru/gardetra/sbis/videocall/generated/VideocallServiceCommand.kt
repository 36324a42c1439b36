package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/** Variant holding one of the videocall service commands. */
@Keep
class VideocallServiceCommand {

    /** Stored type number of current alternative. */
    var storedType: Int? = null

    /** Type of current alternative. */
    val type: Int?
        get() = storedType

    /** Value of current alternative. */
    val value: Any?
        get() = when (type) {
            // The value getter returns the field that matches type. Each branch calls that field's
            // getter, and its type check passes because the branch number equals type. A null
            // type, or any number outside 0..36, falls through to else and yields null. storedType
            // is a public var, so setting it directly changes which backing field is returned here
            // without touching any value.
            0 -> fieldCollectStatisticCommand
            // Each branch number must stay equal to three other places: the companion constant,
            // the number in that field's getter check and the number in its setter.
            1 -> fieldShowAlertCommand
            2 -> fieldChangeActiveSimulcastLayersCommand
            3 -> fieldSetSimulcastLayersCommand
            4 -> fieldCreatePeerConnectionCommand
            5 -> fieldClosePeerConnectionCommand
            6 -> fieldCreateSdpCommand
            7 -> fieldProcessSdpCommand
            8 -> fieldSetLocalSdpCommand
            9 -> fieldProcessRemoteIceCandidatesCommand
            10 -> fieldUpdateViewCommand
            11 -> fieldUpdateCallCommand
            12 -> fieldUpdateCallStartDateCommand
            13 -> fieldShowParallelCallCommand
            14 -> fieldCloseParallelCallCommand
            15 -> fieldOpenConversationCommand
            16 -> fieldShowCallScreenCommand
            17 -> fieldShowOpenInBrowserDialogCommand
            18 -> fieldRegisterInNativeServiceCommand
            19 -> fieldShowPhoneCallMethodSelectionCommand
            20 -> fieldTerminateCommand
            21 -> fieldRequestPermissionCommand
            22 -> fieldCheckPermissionStatusCommand
            23 -> fieldChangeCameraStateCommand
            24 -> fieldChangeMicStateCommand
            25 -> fieldChangePipStateCommand
            26 -> fieldPlaySoundCommand
            27 -> fieldStopSoundCommand
            28 -> fieldStartVibrationCommand
            29 -> fieldStopVibrationCommand
            30 -> fieldSetupRecognizedComponentCommand
            31 -> fieldInitAudioCommand
            32 -> fieldChangeWakeLockStateCommand
            33 -> fieldForceAudioRouteCommand
            34 -> fieldOpenParticipantsSelectorCommand
            35 -> fieldOpenTransferSipCallRecipientSelectorCommand
            36 -> fieldOpenBackdropSelectorCommand
            else -> null
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldCollectStatisticCommand: CollectStatisticCommand? = null
        get() {
            // This throws when nothing has been set, because a null type is never equal to 0. It
            // also throws when another alternative is held, even if this backing field still has a
            // value from an earlier assignment.
            if (type != 0) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            // The setter never checks the current type. Assigning null still selects this
            // alternative: type becomes 0 and value reads as null. The other backing fields are
            // left as they were, so assigning through a field property alone does not empty them.
            storedType = 0
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldShowAlertCommand: ShowAlertCommand? = null
        get() {
            // This follows the same pattern as the field above, with number 1. The numbers run 0
            // to 36 in declaration order, one per field.
            if (type != 1) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 1
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldChangeActiveSimulcastLayersCommand: ChangeActiveSimulcastLayersCommand? = null
        get() {
            if (type != 2) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 2
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldSetSimulcastLayersCommand: SetSimulcastLayersCommand? = null
        get() {
            if (type != 3) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 3
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldCreatePeerConnectionCommand: CreatePeerConnectionCommand? = null
        get() {
            if (type != 4) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 4
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldClosePeerConnectionCommand: ClosePeerConnectionCommand? = null
        get() {
            if (type != 5) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 5
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldCreateSdpCommand: CreateSdpCommand? = null
        get() {
            if (type != 6) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 6
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldProcessSdpCommand: ProcessSdpCommand? = null
        get() {
            if (type != 7) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 7
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldSetLocalSdpCommand: SetLocalSdpCommand? = null
        get() {
            if (type != 8) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 8
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldProcessRemoteIceCandidatesCommand: ProcessRemoteIceCandidatesCommand? = null
        get() {
            if (type != 9) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 9
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldUpdateViewCommand: UpdateViewCommand? = null
        get() {
            if (type != 10) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 10
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldUpdateCallCommand: UpdateCallCommand? = null
        get() {
            if (type != 11) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 11
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldUpdateCallStartDateCommand: UpdateCallStartDateCommand? = null
        get() {
            if (type != 12) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 12
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldShowParallelCallCommand: ShowParallelCallCommand? = null
        get() {
            if (type != 13) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 13
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldCloseParallelCallCommand: CloseParallelCallCommand? = null
        get() {
            if (type != 14) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 14
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldOpenConversationCommand: OpenConversationCommand? = null
        get() {
            if (type != 15) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 15
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldShowCallScreenCommand: ShowCallScreenCommand? = null
        get() {
            if (type != 16) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 16
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldShowOpenInBrowserDialogCommand: ShowOpenInBrowserDialogCommand? = null
        get() {
            if (type != 17) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 17
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldRegisterInNativeServiceCommand: RegisterInNativeServiceCommand? = null
        get() {
            if (type != 18) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 18
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldShowPhoneCallMethodSelectionCommand: ShowPhoneCallMethodSelectionCommand? = null
        get() {
            if (type != 19) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 19
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldTerminateCommand: TerminateCommand? = null
        get() {
            if (type != 20) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 20
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldRequestPermissionCommand: RequestPermissionCommand? = null
        get() {
            if (type != 21) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 21
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldCheckPermissionStatusCommand: CheckPermissionStatusCommand? = null
        get() {
            if (type != 22) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 22
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldChangeCameraStateCommand: ChangeCameraStateCommand? = null
        get() {
            if (type != 23) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 23
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldChangeMicStateCommand: ChangeMicStateCommand? = null
        get() {
            if (type != 24) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 24
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldChangePipStateCommand: ChangePipStateCommand? = null
        get() {
            if (type != 25) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 25
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldPlaySoundCommand: PlaySoundCommand? = null
        get() {
            if (type != 26) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 26
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldStopSoundCommand: StopSoundCommand? = null
        get() {
            if (type != 27) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 27
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldStartVibrationCommand: StartVibrationCommand? = null
        get() {
            if (type != 28) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 28
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldStopVibrationCommand: StopVibrationCommand? = null
        get() {
            if (type != 29) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 29
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldSetupRecognizedComponentCommand: SetupRecognizedComponentCommand? = null
        get() {
            if (type != 30) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 30
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldInitAudioCommand: InitAudioCommand? = null
        get() {
            if (type != 31) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 31
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldChangeWakeLockStateCommand: ChangeWakeLockStateCommand? = null
        get() {
            if (type != 32) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 32
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldForceAudioRouteCommand: ForceAudioRouteCommand? = null
        get() {
            if (type != 33) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 33
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldOpenParticipantsSelectorCommand: OpenParticipantsSelectorCommand? = null
        get() {
            if (type != 34) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 34
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldOpenTransferSipCallRecipientSelectorCommand: OpenTransferSipCallRecipientSelectorCommand? = null
        get() {
            if (type != 35) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 35
            field = value
        }

    /** Variant field; the getter throws on type mismatch. */
    var fieldOpenBackdropSelectorCommand: OpenBackdropSelectorCommand? = null
        get() {
            if (type != 36) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 36
            field = value
        }

    /** Convenient method for clearing variant fields. */
    fun clear() {
        // Setters never check type, so none of these assignments can throw, whatever alternative
        // was held before. The nulls written below stop earlier backing values from surviving into
        // the next setValue.
        storedType = null
        // Each assignment goes through the property setter rather than straight to the backing
        // field, so it also writes storedType.
        fieldCollectStatisticCommand = null
        fieldShowAlertCommand = null
        fieldChangeActiveSimulcastLayersCommand = null
        fieldSetSimulcastLayersCommand = null
        fieldCreatePeerConnectionCommand = null
        fieldClosePeerConnectionCommand = null
        fieldCreateSdpCommand = null
        fieldProcessSdpCommand = null
        fieldSetLocalSdpCommand = null
        fieldProcessRemoteIceCandidatesCommand = null
        fieldUpdateViewCommand = null
        fieldUpdateCallCommand = null
        fieldUpdateCallStartDateCommand = null
        fieldShowParallelCallCommand = null
        fieldCloseParallelCallCommand = null
        fieldOpenConversationCommand = null
        fieldShowCallScreenCommand = null
        fieldShowOpenInBrowserDialogCommand = null
        fieldRegisterInNativeServiceCommand = null
        fieldShowPhoneCallMethodSelectionCommand = null
        fieldTerminateCommand = null
        fieldRequestPermissionCommand = null
        fieldCheckPermissionStatusCommand = null
        fieldChangeCameraStateCommand = null
        fieldChangeMicStateCommand = null
        fieldChangePipStateCommand = null
        fieldPlaySoundCommand = null
        fieldStopSoundCommand = null
        fieldStartVibrationCommand = null
        fieldStopVibrationCommand = null
        fieldSetupRecognizedComponentCommand = null
        fieldInitAudioCommand = null
        fieldChangeWakeLockStateCommand = null
        fieldForceAudioRouteCommand = null
        fieldOpenParticipantsSelectorCommand = null
        fieldOpenTransferSipCallRecipientSelectorCommand = null
        fieldOpenBackdropSelectorCommand = null
        storedType = null
    }

    /**
     * Equality compares the type number and then the current alternative's value, using that
     * value's own equals. Backing fields of other alternatives are ignored, so two instances that
     * differ only in leftover values compare equal. Two instances with nothing set are equal,
     * since both have a null type and a null value. An instance holding a null of alternative 1
     * differs from one holding nothing, because 1 is not equal to null.
     */
    public override fun equals(other: Any?): Boolean {
        // Kotlin classes are final by default, so only instances of this exact class can pass this
        // check.
        if (other !is VideocallServiceCommand) return false
        return type == other.type && value == other.value
    }

    public override fun hashCode(): Int {
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }

    /** Validation of variant type */
    fun isOfType(type: Int): Boolean {
        // When nothing is set, type is null and this returns false for every number. Passing a
        // number outside 0..36 also returns false. The is-properties below pass the companion
        // constants, so they stay correct only while those constants match the literals used in
        // the getters and setters.
        return this.type == type
    }

    /** Is this variant has type CollectStatisticCommand */
    val isCollectStatisticCommand: Boolean
        get() = isOfType(collectStatisticCommand)

    /** Setter for a variant field */
    fun setValue(value: CollectStatisticCommand) {
        // clear() must run before the field assignment. Its own assignments go through setters
        // that rewrite storedType, so the assignment on the next line has to come last. Its write
        // of 0 is then the one that remains, and every other backing field is left null.
        clear()
        fieldCollectStatisticCommand = value
    }

    /** Is this variant has type ShowAlertCommand */
    val isShowAlertCommand: Boolean
        get() = isOfType(showAlertCommand)

    /** Setter for a variant field */
    fun setValue(value: ShowAlertCommand) {
        // Example: setValue(x) with a ShowAlertCommand leaves type at 1 and value as x.
        // isShowAlertCommand is then true, and reading fieldCollectStatisticCommand throws.
        clear()
        fieldShowAlertCommand = value
    }

    /** Is this variant has type ChangeActiveSimulcastLayersCommand */
    val isChangeActiveSimulcastLayersCommand: Boolean
        get() = isOfType(changeActiveSimulcastLayersCommand)

    /** Setter for a variant field */
    fun setValue(value: ChangeActiveSimulcastLayersCommand) {
        // The overloads are picked by static argument type, so a value typed as one of these
        // command classes always lands in its own alternative. Here that is number 2.
        clear()
        fieldChangeActiveSimulcastLayersCommand = value
    }

    /** Is this variant has type SetSimulcastLayersCommand */
    val isSetSimulcastLayersCommand: Boolean
        get() = isOfType(setSimulcastLayersCommand)

    /** Setter for a variant field */
    fun setValue(value: SetSimulcastLayersCommand) {
        clear()
        fieldSetSimulcastLayersCommand = value
    }

    /** Is this variant has type CreatePeerConnectionCommand */
    val isCreatePeerConnectionCommand: Boolean
        get() = isOfType(createPeerConnectionCommand)

    /** Setter for a variant field */
    fun setValue(value: CreatePeerConnectionCommand) {
        clear()
        fieldCreatePeerConnectionCommand = value
    }

    /** Is this variant has type ClosePeerConnectionCommand */
    val isClosePeerConnectionCommand: Boolean
        get() = isOfType(closePeerConnectionCommand)

    /** Setter for a variant field */
    fun setValue(value: ClosePeerConnectionCommand) {
        clear()
        fieldClosePeerConnectionCommand = value
    }

    /** Is this variant has type CreateSdpCommand */
    val isCreateSdpCommand: Boolean
        get() = isOfType(createSdpCommand)

    /** Setter for a variant field */
    fun setValue(value: CreateSdpCommand) {
        clear()
        fieldCreateSdpCommand = value
    }

    /** Is this variant has type ProcessSdpCommand */
    val isProcessSdpCommand: Boolean
        get() = isOfType(processSdpCommand)

    /** Setter for a variant field */
    fun setValue(value: ProcessSdpCommand) {
        clear()
        fieldProcessSdpCommand = value
    }

    /** Is this variant has type SetLocalSdpCommand */
    val isSetLocalSdpCommand: Boolean
        get() = isOfType(setLocalSdpCommand)

    /** Setter for a variant field */
    fun setValue(value: SetLocalSdpCommand) {
        clear()
        fieldSetLocalSdpCommand = value
    }

    /** Is this variant has type ProcessRemoteIceCandidatesCommand */
    val isProcessRemoteIceCandidatesCommand: Boolean
        get() = isOfType(processRemoteIceCandidatesCommand)

    /** Setter for a variant field */
    fun setValue(value: ProcessRemoteIceCandidatesCommand) {
        clear()
        fieldProcessRemoteIceCandidatesCommand = value
    }

    /** Is this variant has type UpdateViewCommand */
    val isUpdateViewCommand: Boolean
        get() = isOfType(updateViewCommand)

    /** Setter for a variant field */
    fun setValue(value: UpdateViewCommand) {
        clear()
        fieldUpdateViewCommand = value
    }

    /** Is this variant has type UpdateCallCommand */
    val isUpdateCallCommand: Boolean
        get() = isOfType(updateCallCommand)

    /** Setter for a variant field */
    fun setValue(value: UpdateCallCommand) {
        clear()
        fieldUpdateCallCommand = value
    }

    /** Is this variant has type UpdateCallStartDateCommand */
    val isUpdateCallStartDateCommand: Boolean
        get() = isOfType(updateCallStartDateCommand)

    /** Setter for a variant field */
    fun setValue(value: UpdateCallStartDateCommand) {
        clear()
        fieldUpdateCallStartDateCommand = value
    }

    /** Is this variant has type ShowParallelCallCommand */
    val isShowParallelCallCommand: Boolean
        get() = isOfType(showParallelCallCommand)

    /** Setter for a variant field */
    fun setValue(value: ShowParallelCallCommand) {
        clear()
        fieldShowParallelCallCommand = value
    }

    /** Is this variant has type CloseParallelCallCommand */
    val isCloseParallelCallCommand: Boolean
        get() = isOfType(closeParallelCallCommand)

    /** Setter for a variant field */
    fun setValue(value: CloseParallelCallCommand) {
        clear()
        fieldCloseParallelCallCommand = value
    }

    /** Is this variant has type OpenConversationCommand */
    val isOpenConversationCommand: Boolean
        get() = isOfType(openConversationCommand)

    /** Setter for a variant field */
    fun setValue(value: OpenConversationCommand) {
        clear()
        fieldOpenConversationCommand = value
    }

    /** Is this variant has type ShowCallScreenCommand */
    val isShowCallScreenCommand: Boolean
        get() = isOfType(showCallScreenCommand)

    /** Setter for a variant field */
    fun setValue(value: ShowCallScreenCommand) {
        clear()
        fieldShowCallScreenCommand = value
    }

    /** Is this variant has type ShowOpenInBrowserDialogCommand */
    val isShowOpenInBrowserDialogCommand: Boolean
        get() = isOfType(showOpenInBrowserDialogCommand)

    /** Setter for a variant field */
    fun setValue(value: ShowOpenInBrowserDialogCommand) {
        clear()
        fieldShowOpenInBrowserDialogCommand = value
    }

    /** Is this variant has type RegisterInNativeServiceCommand */
    val isRegisterInNativeServiceCommand: Boolean
        get() = isOfType(registerInNativeServiceCommand)

    /** Setter for a variant field */
    fun setValue(value: RegisterInNativeServiceCommand) {
        clear()
        fieldRegisterInNativeServiceCommand = value
    }

    /** Is this variant has type ShowPhoneCallMethodSelectionCommand */
    val isShowPhoneCallMethodSelectionCommand: Boolean
        get() = isOfType(showPhoneCallMethodSelectionCommand)

    /** Setter for a variant field */
    fun setValue(value: ShowPhoneCallMethodSelectionCommand) {
        clear()
        fieldShowPhoneCallMethodSelectionCommand = value
    }

    /** Is this variant has type TerminateCommand */
    val isTerminateCommand: Boolean
        get() = isOfType(terminateCommand)

    /** Setter for a variant field */
    fun setValue(value: TerminateCommand) {
        clear()
        fieldTerminateCommand = value
    }

    /** Is this variant has type RequestPermissionCommand */
    val isRequestPermissionCommand: Boolean
        get() = isOfType(requestPermissionCommand)

    /** Setter for a variant field */
    fun setValue(value: RequestPermissionCommand) {
        clear()
        fieldRequestPermissionCommand = value
    }

    /** Is this variant has type CheckPermissionStatusCommand */
    val isCheckPermissionStatusCommand: Boolean
        get() = isOfType(checkPermissionStatusCommand)

    /** Setter for a variant field */
    fun setValue(value: CheckPermissionStatusCommand) {
        clear()
        fieldCheckPermissionStatusCommand = value
    }

    /** Is this variant has type ChangeCameraStateCommand */
    val isChangeCameraStateCommand: Boolean
        get() = isOfType(changeCameraStateCommand)

    /** Setter for a variant field */
    fun setValue(value: ChangeCameraStateCommand) {
        clear()
        fieldChangeCameraStateCommand = value
    }

    /** Is this variant has type ChangeMicStateCommand */
    val isChangeMicStateCommand: Boolean
        get() = isOfType(changeMicStateCommand)

    /** Setter for a variant field */
    fun setValue(value: ChangeMicStateCommand) {
        clear()
        fieldChangeMicStateCommand = value
    }

    /** Is this variant has type ChangePipStateCommand */
    val isChangePipStateCommand: Boolean
        get() = isOfType(changePipStateCommand)

    /** Setter for a variant field */
    fun setValue(value: ChangePipStateCommand) {
        clear()
        fieldChangePipStateCommand = value
    }

    /** Is this variant has type PlaySoundCommand */
    val isPlaySoundCommand: Boolean
        get() = isOfType(playSoundCommand)

    /** Setter for a variant field */
    fun setValue(value: PlaySoundCommand) {
        clear()
        fieldPlaySoundCommand = value
    }

    /** Is this variant has type StopSoundCommand */
    val isStopSoundCommand: Boolean
        get() = isOfType(stopSoundCommand)

    /** Setter for a variant field */
    fun setValue(value: StopSoundCommand) {
        clear()
        fieldStopSoundCommand = value
    }

    /** Is this variant has type StartVibrationCommand */
    val isStartVibrationCommand: Boolean
        get() = isOfType(startVibrationCommand)

    /** Setter for a variant field */
    fun setValue(value: StartVibrationCommand) {
        clear()
        fieldStartVibrationCommand = value
    }

    /** Is this variant has type StopVibrationCommand */
    val isStopVibrationCommand: Boolean
        get() = isOfType(stopVibrationCommand)

    /** Setter for a variant field */
    fun setValue(value: StopVibrationCommand) {
        clear()
        fieldStopVibrationCommand = value
    }

    /** Is this variant has type SetupRecognizedComponentCommand */
    val isSetupRecognizedComponentCommand: Boolean
        get() = isOfType(setupRecognizedComponentCommand)

    /** Setter for a variant field */
    fun setValue(value: SetupRecognizedComponentCommand) {
        clear()
        fieldSetupRecognizedComponentCommand = value
    }

    /** Is this variant has type InitAudioCommand */
    val isInitAudioCommand: Boolean
        get() = isOfType(initAudioCommand)

    /** Setter for a variant field */
    fun setValue(value: InitAudioCommand) {
        clear()
        fieldInitAudioCommand = value
    }

    /** Is this variant has type ChangeWakeLockStateCommand */
    val isChangeWakeLockStateCommand: Boolean
        get() = isOfType(changeWakeLockStateCommand)

    /** Setter for a variant field */
    fun setValue(value: ChangeWakeLockStateCommand) {
        clear()
        fieldChangeWakeLockStateCommand = value
    }

    /** Is this variant has type ForceAudioRouteCommand */
    val isForceAudioRouteCommand: Boolean
        get() = isOfType(forceAudioRouteCommand)

    /** Setter for a variant field */
    fun setValue(value: ForceAudioRouteCommand) {
        clear()
        fieldForceAudioRouteCommand = value
    }

    /** Is this variant has type OpenParticipantsSelectorCommand */
    val isOpenParticipantsSelectorCommand: Boolean
        get() = isOfType(openParticipantsSelectorCommand)

    /** Setter for a variant field */
    fun setValue(value: OpenParticipantsSelectorCommand) {
        clear()
        fieldOpenParticipantsSelectorCommand = value
    }

    /** Is this variant has type OpenTransferSipCallRecipientSelectorCommand */
    val isOpenTransferSipCallRecipientSelectorCommand: Boolean
        get() = isOfType(openTransferSipCallRecipientSelectorCommand)

    /** Setter for a variant field */
    fun setValue(value: OpenTransferSipCallRecipientSelectorCommand) {
        clear()
        fieldOpenTransferSipCallRecipientSelectorCommand = value
    }

    /** Is this variant has type OpenBackdropSelectorCommand */
    val isOpenBackdropSelectorCommand: Boolean
        get() = isOfType(openBackdropSelectorCommand)

    /** Setter for a variant field */
    fun setValue(value: OpenBackdropSelectorCommand) {
        // This is the same clear-then-assign order as the other overloads, ending with type 36,
        // the highest number in use.
        clear()
        fieldOpenBackdropSelectorCommand = value
    }

    /**
     * These are const vals, so Kotlin inlines them into every caller at compile time. Changing a
     * number means recompiling the callers, and the same change must be made to the literal in
     * value, in the getter and in the setter. They run from 0 to 36 without gaps, in the same
     * order as the fields.
     */
    companion object {
        /** Type number of variant field: collectStatisticCommand */
        const val collectStatisticCommand = 0

        /** Type number of variant field: showAlertCommand */
        const val showAlertCommand = 1

        /** Type number of variant field: changeActiveSimulcastLayersCommand */
        const val changeActiveSimulcastLayersCommand = 2

        /** Type number of variant field: setSimulcastLayersCommand */
        const val setSimulcastLayersCommand = 3

        /** Type number of variant field: createPeerConnectionCommand */
        const val createPeerConnectionCommand = 4

        /** Type number of variant field: closePeerConnectionCommand */
        const val closePeerConnectionCommand = 5

        /** Type number of variant field: createSdpCommand */
        const val createSdpCommand = 6

        /** Type number of variant field: processSdpCommand */
        const val processSdpCommand = 7

        /** Type number of variant field: setLocalSdpCommand */
        const val setLocalSdpCommand = 8

        /** Type number of variant field: processRemoteIceCandidatesCommand */
        const val processRemoteIceCandidatesCommand = 9

        /** Type number of variant field: updateViewCommand */
        const val updateViewCommand = 10

        /** Type number of variant field: updateCallCommand */
        const val updateCallCommand = 11

        /** Type number of variant field: updateCallStartDateCommand */
        const val updateCallStartDateCommand = 12

        /** Type number of variant field: showParallelCallCommand */
        const val showParallelCallCommand = 13

        /** Type number of variant field: closeParallelCallCommand */
        const val closeParallelCallCommand = 14

        /** Type number of variant field: openConversationCommand */
        const val openConversationCommand = 15

        /** Type number of variant field: showCallScreenCommand */
        const val showCallScreenCommand = 16

        /** Type number of variant field: showOpenInBrowserDialogCommand */
        const val showOpenInBrowserDialogCommand = 17

        /** Type number of variant field: registerInNativeServiceCommand */
        const val registerInNativeServiceCommand = 18

        /** Type number of variant field: showPhoneCallMethodSelectionCommand */
        const val showPhoneCallMethodSelectionCommand = 19

        /** Type number of variant field: terminateCommand */
        const val terminateCommand = 20

        /** Type number of variant field: requestPermissionCommand */
        const val requestPermissionCommand = 21

        /** Type number of variant field: checkPermissionStatusCommand */
        const val checkPermissionStatusCommand = 22

        /** Type number of variant field: changeCameraStateCommand */
        const val changeCameraStateCommand = 23

        /** Type number of variant field: changeMicStateCommand */
        const val changeMicStateCommand = 24

        /** Type number of variant field: changePipStateCommand */
        const val changePipStateCommand = 25

        /** Type number of variant field: playSoundCommand */
        const val playSoundCommand = 26

        /** Type number of variant field: stopSoundCommand */
        const val stopSoundCommand = 27

        /** Type number of variant field: startVibrationCommand */
        const val startVibrationCommand = 28

        /** Type number of variant field: stopVibrationCommand */
        const val stopVibrationCommand = 29

        /** Type number of variant field: setupRecognizedComponentCommand */
        const val setupRecognizedComponentCommand = 30

        /** Type number of variant field: initAudioCommand */
        const val initAudioCommand = 31

        /** Type number of variant field: changeWakeLockStateCommand */
        const val changeWakeLockStateCommand = 32

        /** Type number of variant field: forceAudioRouteCommand */
        const val forceAudioRouteCommand = 33

        /** Type number of variant field: openParticipantsSelectorCommand */
        const val openParticipantsSelectorCommand = 34

        /** Type number of variant field: openTransferSipCallRecipientSelectorCommand */
        const val openTransferSipCallRecipientSelectorCommand = 35

        /** Type number of variant field: openBackdropSelectorCommand */
        const val openBackdropSelectorCommand = 36
    }
}
