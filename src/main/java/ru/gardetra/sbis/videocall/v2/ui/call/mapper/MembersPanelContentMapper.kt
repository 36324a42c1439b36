package ru.gardetra.sbis.videocall.v2.ui.call.mapper

import org.webrtc.RendererCommon

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.videocall.data.model.TrackHolder
import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionConnector
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM
import ru.gardetra.sbis.videocall.ui.views.members_panel.MembersPanelContent
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallPipContent
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenParticipantPhoto
import ru.gardetra.sbis.videocall.v2.ui.call.store.CallStore

/**
 * Преобразует состояние участников из [CallStore] в контент панели участника.
 *
 * @see MembersPanelContent
 */
internal object MembersPanelContentMapper {

    /**
     * Признак наличия участников для отображения (в центральной области, нижней панели прокрутки
     * или в виде компактных фото).
     */
    fun hasMembersToShow(members: CallStore.MembersPanelsState): Boolean {
        return members.centralMembers.isNotEmpty() ||
            members.horizontalMembers.isNotEmpty() ||
            members.compactPhotos.isNotEmpty()
    }

    /**
     * Формирует контент панели участника на основе состояния из [CallStore].
     *
     * @param members состояние участников (центральная зона, нижняя панель, компактные аватары);
     * @param isFullScreen `true` — полноэкранный режим, сетка не отображается, возвращается [MembersPanelContent.Grid] без списков;
     * @param playback коннектор сессии воспроизведения для создания [TrackHolder] видео участника;
     * @param onVideoClick обработчик тапа по видео участника.
     *
     * @return контент панели: [MembersPanelContent.Grid] (списки участников) или [MembersPanelContent.Pip].
     */
    fun map(
        members: CallStore.MembersPanelsState,
        isFullScreen: Boolean,
        playback: PlaybackSessionConnector,
        onVideoClick: ((TrackHolder?) -> Unit)? = null
    ): MembersPanelContent {
        // Full screen skips every list, so the store state is ignored here.
        if (isFullScreen) return MembersPanelContent.Grid()

        val centralMemberVms = members.centralMembers
            .filterIsInstance<CallStore.PanelItemState.Participant>()
            .map { it.toMemberVm(playback, onVideoClick) }
        // CallOnHold могут находиться и в центральной, и в нижней панели; для сетки объединяем и фильтруем.
        // Только CallOnHold (Participant на hold обрабатываем ниже).
        val allMembers = members.centralMembers + members.horizontalMembers
        val holdsCombined = allMembers
            .filterIsInstance<CallStore.PanelItemState.CallOnHold>()
            .map { it.toCallOnHoldVm() }
        val bottomMemberVms = members.horizontalMembers
            .filterIsInstance<CallStore.PanelItemState.Participant>()
            .map { it.toMemberVm(playback, onVideoClick) }

        // Разделяем по флагу isHold: центральные без hold — основная сетка;
        // удержания, участники с hold и нижние без hold — нижний ряд
        val allMembersVm = centralMemberVms + bottomMemberVms
        val heldMembers = allMembersVm.filter { it.isHold }
        val hasGridParticipants = allMembersVm.any { !it.isHold }

        // With no participant outside hold, the held participants and the CallOnHold items move
        // into the grid and the bottom row stays empty. For example, two held participants and one
        // CallOnHold give three grid items and an empty bottom row.
        val gridItems = if (!hasGridParticipants) {
            // Остались только участники на удержании. Переносим их в гридные слоты, нижняя панель пуста
            heldMembers + holdsCombined
        } else {
            // Held central participants leave the grid here and show up in the bottom row instead.
            centralMemberVms.filter { !it.isHold }
        }
        val bottomItems = if (!hasGridParticipants) {
            emptyList()
        } else {
            // Bottom row order is CallOnHold items, then held participants (central and bottom),
            // then bottom participants not on hold.
            holdsCombined + heldMembers + bottomMemberVms.filter { !it.isHold }
        }
        val compactFilled = members.compactPhotos.isNotEmpty()
        // A collage is returned only when both lists are empty and compact photos exist. With no
        // compact photos the result is an empty Grid.
        if (gridItems.isEmpty() && bottomItems.isEmpty() && compactFilled) {
            return MembersPanelContent.Pip.Collage(photos = members.compactPhotos.map { it.toPhotoData() })
        }
        return MembersPanelContent.Grid(gridItems, bottomItems)
    }

    fun mapPip(
        members: CallStore.MembersPanelsState,
        playback: PlaybackSessionConnector,
        onVideoClick: ((TrackHolder?) -> Unit)?,
        pipContent: CallPipContent?
    ): MembersPanelContent.Pip {
        // CallOnHold items are dropped, so PiP shows only participants or photos.
        val allMemberVms = (members.centralMembers + members.horizontalMembers)
            .filterIsInstance<CallStore.PanelItemState.Participant>()
            .map { it.toMemberVm(playback, onVideoClick) }

        return pipPanel(
            participants = allMemberVms,
            pipContent = pipContent,
            compactPhotos = members.compactPhotos.map { it.toPhotoData() },
        )
    }

    /**
     * Формирует PiP-контент.
     * Приоритет:
     * 1) участник с включённым видео и треком из pipContent (если найден) -> его видео.
     * 2) фото из pipContent.photos (если не пусто).
     * 3) compactPhotos.
     */
    private fun pipPanel(
        participants: List<MemberVM>,
        pipContent: CallPipContent?,
        compactPhotos: List<PhotoData>
    ): MembersPanelContent.Pip {
        val videoTrackId = pipContent?.videoTrackId
        // A non-null videoTrackId is needed, and only members with video enabled are candidates.
        // The first match wins.
        val selectedParticipant = if (videoTrackId == null) null else participants.asSequence()
            .filter { member -> member.isVideoEnabled }
            .firstOrNull { member ->
                val trackInfo = member.trackInfo ?: return@firstOrNull false
                // Both fields are checked because toMemberVm fills trackId and id with the same
                // videoTrackId.
                trackInfo.trackId == videoTrackId
                    || trackInfo.id == videoTrackId
            }

        if (selectedParticipant != null) {
            // isMinimized is set on the result of copyVM, not on the member from the participants
            // list.
            val videoParticipant = MemberVM.copyVM(selectedParticipant).apply {
                isMinimized = true
            }
            return MembersPanelContent.Pip.Video(member = videoParticipant)
        }

        val collagePhotos = pipContent?.photos
            ?.map { it.toPhotoData() }
            .orEmpty()

        return MembersPanelContent.Pip.Collage(
            photos = collagePhotos.ifEmpty { compactPhotos },
        )
    }

    private fun CallStore.PanelItemState.Participant.toMemberVm(
        playback: PlaybackSessionConnector,
        onVideoClick: ((TrackHolder?) -> Unit)?
    ): MemberVM {
        val scaleType = when (videoContentMode) {
            // A missing content mode falls back to aspect fill.
            null, CallStore.VideoContentModeState.ASPECT_FILL -> RendererCommon.ScalingType.SCALE_ASPECT_FILL
            CallStore.VideoContentModeState.ASPECT_FIT -> RendererCommon.ScalingType.SCALE_ASPECT_FIT
        }
        return MemberVM(
            panelId = panelId,
            photoData = photo?.toPhotoData()
                ?: PersonData(
                    uuid = runCatching {
                        UUIDUtils.fromString(panelId)
                    }.getOrNull()
                ),
            name = name,
            description = description,
            gender = gender.toUiGender(),
            activityStatus = null,
        ).apply {
            isIndicatorEnabled = true
            isStateConnected = this@toMemberVm.isConnected
            isAudioEnabled = this@toMemberVm.isAudioEnabled
            isVideoEnabled = this@toMemberVm.isVideoEnabled
            sortPriority = this@toMemberVm.sortPriority
            isHold = this@toMemberVm.isHold
            trackInfo = this@toMemberVm.videoTrackId?.let {
                TrackHolder(
                    trackId = it,
                    memberUUID = this.panelId,
                    playbackSessionController = playback,
                    id = it,
                    videoScalingType = scaleType,
                )
            }
            // The click handler is attached only when there is a video track to pass to it.
            if (trackInfo != null) {
                actionOnVideoClick = onVideoClick
            }
        }
    }

    private fun CallStore.PanelItemState.CallOnHold.toCallOnHoldVm(): CallOnHoldVM {
        return CallOnHoldVM(
            panelId = panelId,
            photos = photos.map { it.toPhotoData() },
            actionClick = { },
        ).apply { sortPriority = this@toCallOnHoldVm.sortPriority }
    }

    private fun CallStore.ParticipantGenderState.toUiGender(): Gender {
        return when (this) {
            CallStore.ParticipantGenderState.MALE -> Gender.MALE
            CallStore.ParticipantGenderState.FEMALE -> Gender.FEMALE
            CallStore.ParticipantGenderState.UNKNOWN -> Gender.UNKNOWN
        }
    }

    private fun CallScreenParticipantPhoto.toPhotoData(): PhotoData {
        return CallStore.PhotoState(
            photoUrl = photoUrl,
            initials = initials,
            initialsColor = initialsColor,
        ).toPhotoData()
    }
}
