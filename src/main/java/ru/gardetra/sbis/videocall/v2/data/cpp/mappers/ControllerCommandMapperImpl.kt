package ru.gardetra.sbis.videocall.v2.data.cpp.mappers

import javax.inject.Inject

import ru.gardetra.sbis.videocall.generated.AlertInfo
import ru.gardetra.sbis.videocall.generated.CallDirection
import ru.gardetra.sbis.videocall.generated.CallScreenActionsPanelItem
import ru.gardetra.sbis.videocall.generated.CallScreenActionsPanelModel
import ru.gardetra.sbis.videocall.generated.CallScreenCompactViewModel
import ru.gardetra.sbis.videocall.generated.CallScreenLayoutGridItemItem
import ru.gardetra.sbis.videocall.generated.CallScreenLayoutItem
import ru.gardetra.sbis.videocall.generated.CallScreenLayoutListItemItem
import ru.gardetra.sbis.videocall.generated.CallScreenLayoutModel
import ru.gardetra.sbis.videocall.generated.CallScreenParticipantPhotoData
import ru.gardetra.sbis.videocall.generated.CallScreenParticipantStatusViewType
import ru.gardetra.sbis.videocall.generated.CallScreenParticipantVideoContentMode
import ru.gardetra.sbis.videocall.generated.CallScreenTitleModel
import ru.gardetra.sbis.videocall.generated.CallScreenTitleModelRightButton
import ru.gardetra.sbis.videocall.generated.CallScreenViewModel
import ru.gardetra.sbis.videocall.generated.CallState
import ru.gardetra.sbis.videocall.generated.CallType
import ru.gardetra.sbis.videocall.generated.CallUiModel
import ru.gardetra.sbis.videocall.generated.PermissionType
import ru.gardetra.sbis.videocall.generated.PersonGender
import ru.gardetra.sbis.videocall.generated.SoundType
import ru.gardetra.sbis.videocall.generated.VideocallServiceCommand
import ru.gardetra.sbis.videocall.v2.data.audio.toAudioRoute
import ru.gardetra.sbis.videocall.v2.data.peer.PeerServiceCommandMapper
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallPipContent
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenAction
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenActionsPanel
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenCompactView
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenGridItem
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenLayout
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenListItem
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenModel
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenParticipantGender
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenParticipantPhoto
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenParticipantStatus
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenTitle
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenTitleRightButton
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenVideoContentMode
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.AlertType
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallDocumentInfo
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallInfo
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallInfoDirection
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallInfoState
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallInfoType
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallPermission
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallSound
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand

import timber.log.Timber

/**
 * Базовая реализация преобразования команд от контроллера видеозвонков в доменные команды для UI.
 */
class ControllerCommandMapperImpl @Inject constructor() {

    /**
     * Преобразовать команду контроллера в соответствующую команду домена.
     */
    fun map(command: VideocallServiceCommand): ControllerCommand? =
        PeerServiceCommandMapper.mapToDomain(command) ?:
            // storedType - номер варианта команды в сгенерированной модели
            when (command.storedType) {
                // Each numbered branch reads only the field paired with its storedType, and if
                // that field is null the branch yields null instead of throwing, so a command
                // whose variant number and filled field disagree is dropped. Here the boolean
                // shouldEnable is passed straight through.
                23 -> command.fieldChangeCameraStateCommand?.let { changeCameraState ->
                    ControllerCommand.ChangeCameraState(
                        shouldEnable = changeCameraState.shouldEnable
                    )
                }

                // Same shape as the camera branch, but it builds the top-level mic command;
                // shouldEnable is passed unchanged.
                24 -> command.fieldChangeMicStateCommand?.let { changeMicState ->
                    ControllerCommand.ChangeMicState(
                        shouldEnable = changeMicState.shouldEnable
                    )
                }

                // Unlike the camera and mic branches, picture-in-picture and wake lock (32) are
                // built as ControllerCommand.Ui subtypes.
                25 -> command.fieldChangePipStateCommand?.let { changePipState ->
                    ControllerCommand.Ui.ChangePipState(
                        shouldEnable = changePipState.shouldEnable
                    )
                }

                // Same shape as 25; a missing wake lock field yields null.
                32 -> command.fieldChangeWakeLockStateCommand?.let { changeWakeLockState ->
                    ControllerCommand.Ui.ChangeWakeLockState(
                        shouldEnable = changeWakeLockState.shouldEnable
                    )
                }

                18 -> command.fieldRegisterInNativeServiceCommand?.let { registerInNativeService ->
                    registerInNativeService.callUiModel?.let { callUiModel ->
                        ControllerCommand.RegisterInNativeService(
                            callUiModel.toDomain()
                        )
                    }
                }

                10 -> command.fieldUpdateViewCommand?.let { updateView ->
                    updateView.screen?.let { screen ->
                        ControllerCommand.Ui.UpdateView(
                            screen.toDomain()
                        )
                    }
                }

                // Same call model conversion as RegisterInNativeService; a null callUiModel yields
                // null.
                11 -> command.fieldUpdateCallCommand?.let { updateCall ->
                    updateCall.callUiModel?.let { callUiModel ->
                        ControllerCommand.Ui.UpdateCall(
                            callUiModel.toDomain()
                        )
                    }
                }

                // A show command without a screen model maps to null rather than to an empty
                // screen.
                16 -> command.fieldShowCallScreenCommand?.let { showCallScreen ->
                    showCallScreen.screen?.let { screen ->
                        ControllerCommand.Ui.ShowCallScreen(
                            screen.toDomain()
                        )
                    }
                }

                // The lambda parameter is named showCallScreen but holds the parallel call
                // command; only its compactView is used, reduced to a title and a list of photos.
                13 -> command.fieldShowParallelCallCommand?.let { showCallScreen ->
                    showCallScreen.compactView?.let { compactView ->
                        ControllerCommand.Ui.ShowParallelCall(
                            compactView.toDomain()
                        )
                    }
                }

                21 -> command.fieldRequestPermissionCommand?.let { requestPermission ->
                    requestPermission.permissionType?.let { permissionType ->
                        ControllerCommand.Ui.RequestPermission(
                            permissionType.toDomain()
                        )
                    }
                }

                22 -> command.fieldCheckPermissionStatusCommand?.let { checkPermissionStatus ->
                    checkPermissionStatus.permissionType?.let { permissionType ->
                        ControllerCommand.Ui.CheckPermissionStatus(
                            permissionType.toDomain()
                        )
                    }
                }

                26 -> command.fieldPlaySoundCommand?.let { playSound ->
                    playSound.soundType?.let { soundType ->
                        ControllerCommand.Sound.Play(
                            soundType.toDomain()
                        )
                    }
                }

                27 -> command.fieldStopSoundCommand?.let { stopSound ->
                    stopSound.soundType?.let { soundType ->
                        ControllerCommand.Sound.Stop(
                            soundType.toDomain()
                        )
                    }
                }

                // Payload-free variant: it returns the object without reading any field, so this
                // branch never yields null.
                20 -> ControllerCommand.Ui.Terminate

                // Also payload-free; no field is read.
                31 -> ControllerCommand.InitAudioOutput

                // Only the command field is required. If audioOutputType is absent, the command is
                // still produced with a null route, and toAudioRoute is called only on a present
                // value.
                33 -> command.fieldForceAudioRouteCommand?.let { forceAudioRoute ->
                    ControllerCommand.ForceAudioRoute(
                        route = forceAudioRoute.audioOutputType?.toAudioRoute()
                    )
                }

                // dialogUuid is passed as is and participantIds is converted to a List. The
                // document is optional: a missing document gives a null domain document instead of
                // dropping the command.
                15 -> command.fieldOpenConversationCommand?.let { openConversation ->
                    ControllerCommand.Ui.OpenConversation(
                        dialogUuid = openConversation.dialogUuid,
                        participantIds = openConversation.participantIds.toList(),
                        document = openConversation.document?.toDomain()
                    )
                }

                // Unlike the other branches with a payload, this one never returns null: when the
                // field or its phoneNumber is missing, orEmpty supplies an empty string.
                19 -> ControllerCommand.Ui.ShowPhoneCallMethodSelection(
                    phoneNumber = command.fieldShowPhoneCallMethodSelectionCommand?.phoneNumber.orEmpty()
                )

                // Payload-free variant; it always maps to the same object.
                35 -> ControllerCommand.Ui.OpenCallTransferSelection

                // An alert needs both the command field and its alertInfo, and the alert type is
                // converted through the generated-to-domain AlertType mapping.
                1 -> command.fieldShowAlertCommand?.let { showAlert ->
                    showAlert.alertInfo?.let { alertInfo ->
                        ControllerCommand.Ui.ShowAlert(
                            alertInfo.toDomain()
                        )
                    }
                }

                else -> {
                    // Reached for any storedType not listed above that PeerServiceCommandMapper
                    // also declined. It is logged as a warning under the controller tag, so an
                    // unexpected variant shows up in the logs instead of crashing.
                    Timber.tag("Videocall.Controller")
                        .w("unhandled storedType=%s", command.storedType)
                    // Null means nothing was mapped. A handled branch with a missing payload also
                    // returns null, so only this log line tells the two cases apart.
                    null
                }
            }

    /**
     * Преобразовать модель экрана вызова в домен.
     *
     * @return Доменная модель экрана вызова.
     */
    private fun CallScreenViewModel.toDomain(): CallScreenModel = CallScreenModel(
        title = title.toDomain(),
        layout = layout.toDomain(),
        portraitLayout = portraitLayout.toDomain(),
        landscapeLayout = landscapeLayout.toDomain(),
        actionsPanel = actionsPanel.toDomain(),
        compactView = compactView.toDomain(),
        pipContent = pipContentModel?.run {
            // Built inside run on the pip model, so photoDataList and videoTrackId here are that
            // model's fields, and photos keep their order. pipContent stays null when
            // pipContentModel is absent, while every other part of the screen is required.
            CallPipContent(
                photos = photoDataList.map { it.toDomain() },
                videoTrackId = videoTrackId
            )
        }
    )

    /**
     * Преобразовать готовую модель заголовка экрана вызова.
     *
     * @return Доменная модель заголовка экрана вызова.
     */
    private fun CallScreenTitleModel.toDomain() = CallScreenTitle(
        title = title,
        subtitle = subtitle,
        rightButton = rightButton?.toDomain()
    )

    /**
     * Преобразовать состояние кнопки справа в заголовке экрана вызова.
     *
     * @return Доменное состояние кнопки справа в заголовке экрана вызова.
     */
    private fun CallScreenTitleModelRightButton.toDomain() = when (this) {
        // SPEAKER is the only value. Because the when is exhaustive, a new generated value breaks
        // compilation until it is mapped. A null rightButton never reaches here because the title
        // mapper uses a safe call.
        CallScreenTitleModelRightButton.SPEAKER -> CallScreenTitleRightButton.SPEAKER
    }

    /**
     * Преобразовать готовую модель разметки экрана вызова.
     *
     * @return Доменная модель разметки экрана вызова.
     */
    private fun CallScreenLayoutModel.toDomain() = CallScreenLayout(
        items = items.mapNotNull { it.toDomain() }
    )

    /**
     * Преобразовать модель секции разметки экрана вызова.
     *
     * @return Доменная модель секции разметки экрана вызова.
     */
    private fun CallScreenLayoutItem.toDomain() = when (storedType) {
        // storedType 0 is paired with the grid field. The domain CallScreenLayoutItem is fully
        // qualified because the generated type of the same name is imported. Grid items that map
        // to null are dropped by mapNotNull.
        0 -> getFieldCallScreenLayoutGridItem()?.let { item ->
            ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenLayoutItem.Grid(item.items.mapNotNull { it.toDomain() })
        }

        1 -> getFieldCallScreenLayoutListItem()?.let { item ->
            ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenLayoutItem.ListSection(item.items.mapNotNull { it.toDomain() })
        }

        else -> null
    }

    /**
     * Преобразовать модель сетки разметки экрана вызова.
     *
     * @return Доменная модель сетки разметки экрана вызова.
     */
    private fun CallScreenLayoutGridItemItem.toDomain() = when (storedType) {
        // Grid tiles use variant 0 for video, 1 for no video and 2 for on hold. Anything else
        // yields null and is removed by the grid section's mapNotNull.
        0 -> {
            // Inside run, the names below resolve to the video tile's fields; a missing tile field
            // yields null.
            getFieldCallScreenParticipantWithVideoLayoutGridItem()?.run {
                // Here statusViewType is converted without a safe call, so a video tile always
                // carries a status, unlike the tile without video.
                CallScreenGridItem.ParticipantWithVideo(
                    participantId = participantId,
                    participantName = participantName,
                    status = statusViewType.toDomain(),
                    videoTrackId = videoTrackId,
                    videoContentMode = videoContentMode.toDomain()
                )
            }
        }

        // statusViewType may be absent and then stays null in the domain item.
        1 -> {
            // A missing tile field yields null, and the tile is dropped from its grid.
            getFieldCallScreenParticipantWithoutVideoLayoutGridItem()?.run {
                // gender and photoData are converted without safe calls, so both are required
                // here; the descriptionText and isOnHold flags pass through unchanged.
                CallScreenGridItem.ParticipantWithoutVideo(
                    participantId = participantId,
                    participantName = participantName,
                    descriptionText = descriptionText,
                    gender = gender.toDomain(),
                    photo = photoData.toDomain(),
                    shouldShowPersonActivity = shouldShowPersonActivity,
                    status = statusViewType?.toDomain(),
                    isOnHold = isOnHold
                )
            }
        }

        // The on-hold tile keeps only a title and photos.
        2 -> {
            // A missing on-hold field yields null and removes the tile.
            getFieldCallScreenCallOnHoldLayoutGridItem()?.run {
                // Photos are mapped in their given order, in the same way as the pip and compact
                // view photo lists.
                CallScreenGridItem.CallOnHold(
                    title = title,
                    photos = photoDataList.map { it.toDomain() }
                )
            }
        }

        else -> null
    }

    /**
     * Преобразовать модель списка разметки экрана вызова.
     *
     * @return Доменная модель списка разметки экрана вызова.
     */
    private fun CallScreenLayoutListItemItem.toDomain() = when (storedType) {
        // List variants appear as 0, 2, 1 in this when. Their order does not matter because the
        // constants are distinct: 0 is a participant, 1 is on hold and 2 is a counter.
        0 -> {
            // A missing participant field yields null, and the list section's mapNotNull drops it.
            getFieldCallScreenParticipantLayoutListItem()?.run {
                // photoData is required here, while statusViewType is optional and becomes a null
                // status.
                CallScreenListItem.Participant(
                    title = title,
                    photo = photoData.toDomain(),
                    isOnHold = isOnHold,
                    status = statusViewType?.toDomain()
                )
            }
        }

        // Counter variant; only a number is carried.
        2 -> {
            // A missing counter field yields null and is dropped.
            getFieldCallScreenCounterLayoutListItem()?.run {
                // count is passed through without checks or limits.
                CallScreenListItem.Counter(
                    count = count
                )
            }
        }

        // The on-hold list row is built the same way as the on-hold grid tile (variant 2 there).
        1 -> {
            // A missing on-hold field yields null and is dropped.
            getFieldCallScreenCallOnHoldLayoutListItem()?.run {
                // Photos keep their order from photoDataList.
                CallScreenListItem.CallOnHold(
                    title = title,
                    photos = photoDataList.map { it.toDomain() }
                )
            }
        }

        else -> null
    }

    /**
     * Преобразовать модель данных фото на экране вызова.
     *
     * @return Доменная модель данных фото на экране вызова.
     */
    private fun CallScreenParticipantPhotoData.toDomain() = CallScreenParticipantPhoto(
        photoUrl = photoUrl,
        initials = initials,
        initialsColor = initialsColor
    )

    /**
     * Преобразовать модель состояния меню участника со статусом на экране вызова.
     *
     * @return Доменная модель состояния меню участника со статусом на экране вызова.
     */
    private fun CallScreenParticipantStatusViewType.toDomain() = when (this) {
        // Each status value maps to the domain value of the same name. The when is exhaustive, so
        // a new generated status fails to compile until it is added.
        CallScreenParticipantStatusViewType.MICROPHONE_OFF -> CallScreenParticipantStatus.MICROPHONE_OFF
        CallScreenParticipantStatusViewType.MICROPHONE_VOLUME -> CallScreenParticipantStatus.MICROPHONE_VOLUME
        CallScreenParticipantStatusViewType.CONNECTING_INDICATOR -> CallScreenParticipantStatus.CONNECTING_INDICATOR
    }

    /**
     * Преобразовать режим масштабирования видео на экране вызова.
     *
     * @return Доменный режим масштабирования видео на экране вызова.
     */
    private fun CallScreenParticipantVideoContentMode.toDomain() = when (this) {
        // The two content modes map one to one by name.
        CallScreenParticipantVideoContentMode.ASPECT_FILL -> CallScreenVideoContentMode.ASPECT_FILL
        CallScreenParticipantVideoContentMode.ASPECT_FIT -> CallScreenVideoContentMode.ASPECT_FIT
    }

    /**
     * Преобразовать пол участника на экране вызова.
     *
     * @return Доменный пол участника на экране вызова.
     */
    private fun PersonGender.toDomain() = when (this) {
        // Exhaustive one-to-one gender mapping; there is no fallback value.
        PersonGender.MALE -> CallScreenParticipantGender.MALE
        PersonGender.FEMALE -> CallScreenParticipantGender.FEMALE
    }

    /**
     * Преобразовать модель панели действий экрана вызова.
     *
     * @return Доменная модель панели действий экрана вызова.
     */
    private fun CallScreenActionsPanelModel.toDomain() = CallScreenActionsPanel(
        mainItems = mainItems.mapNotNull { it.toDomain() },
        additionalItems = additionalItems.mapNotNull { it.toDomain() }
    )

    /**
     * Преобразовать доступное действие на панели экрана вызова.
     *
     * @return Доменная модель доступного действия на панели экрана вызова.
     */
    private fun CallScreenActionsPanelItem.toDomain() = when (this) {
        // Each generated action maps to the domain action of the same name. DOCUMENT_CREATION has
        // none, so it maps to null and mapNotNull drops it. Being exhaustive, a new generated item
        // breaks compilation until it is handled.
        CallScreenActionsPanelItem.ADD_PARTICIPANTS -> CallScreenAction.ADD_PARTICIPANTS
        CallScreenActionsPanelItem.MIC_IS_ON -> CallScreenAction.MIC_IS_ON
        CallScreenActionsPanelItem.MIC_IS_OFF -> CallScreenAction.MIC_IS_OFF
        CallScreenActionsPanelItem.CAMERA_IS_ON -> CallScreenAction.CAMERA_IS_ON
        CallScreenActionsPanelItem.CAMERA_IS_OFF -> CallScreenAction.CAMERA_IS_OFF
        CallScreenActionsPanelItem.SPEAKER_INTERNAL -> CallScreenAction.SPEAKER_INTERNAL
        CallScreenActionsPanelItem.SPEAKER_EXTERNAL -> CallScreenAction.SPEAKER_EXTERNAL
        CallScreenActionsPanelItem.CAR_AUDIO -> CallScreenAction.CAR_AUDIO
        CallScreenActionsPanelItem.BLUETOOTH -> CallScreenAction.BLUETOOTH
        CallScreenActionsPanelItem.HEADPHONES -> CallScreenAction.HEADPHONES
        CallScreenActionsPanelItem.HANG_UP -> CallScreenAction.HANG_UP
        CallScreenActionsPanelItem.MESSAGE -> CallScreenAction.MESSAGE
        CallScreenActionsPanelItem.BACKDROP -> CallScreenAction.BACKDROP
        CallScreenActionsPanelItem.KEYBOARD -> CallScreenAction.KEYBOARD
        CallScreenActionsPanelItem.HOLD -> CallScreenAction.HOLD
        CallScreenActionsPanelItem.UNHOLD -> CallScreenAction.UNHOLD
        CallScreenActionsPanelItem.HIDE_VIDEO_PARTICIPANTS -> CallScreenAction.HIDE_VIDEO_PARTICIPANTS
        CallScreenActionsPanelItem.SHOW_VIDEO_PARTICIPANTS -> CallScreenAction.SHOW_VIDEO_PARTICIPANTS
        CallScreenActionsPanelItem.MORE -> CallScreenAction.MORE
        CallScreenActionsPanelItem.SIP_TRANSFER -> CallScreenAction.SIP_TRANSFER
        CallScreenActionsPanelItem.ACCEPT_VIDEO -> CallScreenAction.ACCEPT_VIDEO
        CallScreenActionsPanelItem.ACCEPT -> CallScreenAction.ACCEPT
        CallScreenActionsPanelItem.REJECT_MESSAGE -> CallScreenAction.REJECT_MESSAGE
        CallScreenActionsPanelItem.REJECT -> CallScreenAction.REJECT
        CallScreenActionsPanelItem.MERGE_CALL -> CallScreenAction.MERGE_CALL
        CallScreenActionsPanelItem.DOCUMENT_CREATION -> null
    }

    /**
     * Преобразовать модель компактного вида экрана вызова из Model в domain.
     *
     * @return Доменная модель компактного вида экрана вызова.
     */
    private fun CallScreenCompactViewModel.toDomain() = CallScreenCompactView(
        title = title,
        photos = photoDataList.map { it.toDomain() }
    )

    /**
     * Преобразовать информацию о текущем вызове в domain.
     *
     * @return Доменная информация о текущем вызове.
     */
    private fun CallUiModel.toDomain() = CallInfo(
        id = id,
        title = title,
        callType = callType.toDomain(),
        callDirection = callDirection.toDomain(),
        callState = callState.toDomain(),
        participants = participants.toList(),
        phoneNumber = phoneNumber,
        document = documentInfo?.toDomain(),
    )

    /**
     * Преобразовать информацию о документе вызова в domain.
     *
     * @return Доменная информация о документе вызова.
     */
    private fun ru.gardetra.sbis.videocall.generated.CallDocumentInfo.toDomain() = CallDocumentInfo(
        id = id,
        name = name,
        link = link,
    )

    /**
     * Преобразовать тип вызова из Model в domain.
     *
     * @return Доменное значение типа вызова.
     */
    private fun CallType.toDomain() = when (this) {
        // Each call type maps to the CallInfoType of the same name, with no default.
        CallType.VIDEOCALL -> CallInfoType.VIDEOCALL
        CallType.SIP -> CallInfoType.SIP
        CallType.MEETING -> CallInfoType.MEETING
    }

    /**
     * Преобразовать значение направления вызова из Model в domain.
     *
     * @return Доменное значение направления вызова.
     */
    private fun CallDirection.toDomain() = when (this) {
        // The two directions map one to one.
        CallDirection.INCOMING -> CallInfoDirection.INCOMING
        CallDirection.OUTGOING -> CallInfoDirection.OUTGOING
    }

    /**
     * Преобразовать значение состояния вызова из Model в domain.
     *
     * @return Доменное значение состояния вызова.
     */
    private fun CallState.toDomain() = when (this) {
        // Each state maps to the CallInfoState of the same name except CANCELLED.
        CallState.IDLE -> CallInfoState.IDLE
        CallState.ACTIVE -> CallInfoState.ACTIVE
        CallState.ON_HOLD -> CallInfoState.ON_HOLD
        // The generated CANCELLED becomes the domain CANCEL, so a search on one name does not find
        // the other.
        CallState.CANCELLED -> CallInfoState.CANCEL
        CallState.ENDED -> CallInfoState.ENDED
    }

    /**
     * Преобразовать информацию об алерте из Model в domain.
     *
     * @return Доменная информация об алерте.
     */
    private fun AlertInfo.toDomain() = ru.gardetra.sbis.videocall.v2.domain.ports.controller.AlertInfo(
        title = title,
        subtitle = subtitle,
        type = type.toDomain()
    )

    /**
     * Преобразовать тип алерта из Model в domain.
     *
     * @return Доменное значение типа алерта.
     */
    private fun ru.gardetra.sbis.videocall.generated.AlertType.toDomain(): AlertType = when (this) {
        // The generated AlertType is fully qualified because the short name refers to the imported
        // domain AlertType. The three levels map by name.
        ru.gardetra.sbis.videocall.generated.AlertType.INFO -> AlertType.INFO
        ru.gardetra.sbis.videocall.generated.AlertType.WARNING -> AlertType.WARNING
        ru.gardetra.sbis.videocall.generated.AlertType.ERROR -> AlertType.ERROR
    }

    /**
     * Преобразовать тип разрешения из модели в доменную.
     *
     * @return Доменный тип разрешения.
     */
    private fun PermissionType.toDomain() = when (this) {
        // Each of the twelve permission values maps to the CallPermission of the same name. The
        // when is exhaustive, so a new generated permission fails to compile until it is mapped.
        PermissionType.MIC -> CallPermission.MIC
        PermissionType.CAMERA -> CallPermission.CAMERA
        PermissionType.BLUETOOTH -> CallPermission.BLUETOOTH
        PermissionType.OVERLAY -> CallPermission.OVERLAY
        PermissionType.SHOW_WHEN_LOCKED -> CallPermission.SHOW_WHEN_LOCKED
        PermissionType.SYSTEM_ALERT_WINDOW -> CallPermission.SYSTEM_ALERT_WINDOW
        PermissionType.BACKGROUND_START_ACTIVITY -> CallPermission.BACKGROUND_START_ACTIVITY
        PermissionType.SERVICE_FOREGROUND -> CallPermission.SERVICE_FOREGROUND
        PermissionType.CALL_PHONE -> CallPermission.CALL_PHONE
        PermissionType.READ_PHONE_STATE -> CallPermission.READ_PHONE_STATE
        PermissionType.READ_BASIC_PHONE_STATE -> CallPermission.READ_BASIC_PHONE_STATE
        PermissionType.ACCESS_WIFI_STATE -> CallPermission.ACCESS_WIFI_STATE
    }

    /**
     * Преобразовать тип звука из модели в доменный.
     *
     * @return Доменный тип звука.
     */
    private fun SoundType.toDomain() = when (this) {
        // Only these two sounds exist, and each maps to the CallSound of the same name.
        SoundType.INCOMING_RINGTONE -> CallSound.INCOMING_RINGTONE
        SoundType.OUTGOING_DIALTONE -> CallSound.OUTGOING_DIALTONE
    }
}
