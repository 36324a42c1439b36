/*
 * Converts the domain layout of the call screen into the store's member panel state. map walks the
 * layout sections in order, sending grid section items into one central list and list section
 * items into one horizontal list, each through the matching toPanelItem overload. The compact
 * view's title and photos are passed through alongside. The overloads build panel ids, fill fields
 * the domain item lacks with fixed values, and share helpers for status flags, photos, video
 * content mode and gender.
 */
package ru.gardetra.sbis.videocall.v2.ui.call.store

import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenCompactView
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenGridItem
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenLayout
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenLayoutItem
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenListItem
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenParticipantGender
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenParticipantPhoto
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenParticipantStatus
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenParticipantsLog
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenVideoContentMode

import timber.log.Timber

/**
 * Выполняет преобразование [CallScreenLayout] в [CallStore.MembersPanelsState].
 */
internal object CallScreenLayoutMapper {
    /** Преобразует [CallScreenLayout] и [CallScreenCompactView] в [CallStore.MembersPanelsState]. */
    fun map(
        layout: CallScreenLayout,
        compactView: CallScreenCompactView = CallScreenCompactView()
    ): CallStore.MembersPanelsState {
        // The whole layout is formatted for the log on every call, before any mapping.
        Timber.tag("Videocall.Ui").i("CallScreenLayoutMapper %s", CallScreenParticipantsLog.formatLayout(layout))
        // Both lists accumulate across sections, so two Grid sections end up concatenated in one
        // central list in layout order.
        val gridItems = mutableListOf<CallStore.PanelItemState>()
        val listItems = mutableListOf<CallStore.PanelItemState>()
        // sortPriority is the section's item count minus the index, so the first item ranks
        // highest: three items get 3, 2 and 1; priorities restart in each section, so items from
        // different sections can share a value.
        layout.items.forEach { item ->
            when (item) {
                is CallScreenLayoutItem.Grid ->
                    item.items.forEachIndexed { index, gridItem ->
                        gridItems += gridItem.toPanelItem(sortPriority = item.items.size - index)
                    }

                is CallScreenLayoutItem.ListSection ->
                    item.items.forEachIndexed { index, listItem ->
                        listItems += listItem.toPanelItem(sortPriority = item.items.size - index)
                    }

                // Applied carries no items and adds nothing to either list.
                CallScreenLayoutItem.Applied -> Unit
            }
        }
        Timber.tag("Videocall.Ui").i(
            "CallScreenLayoutMapper → central=%d horizontal=%d compactPhotos=%d",
            gridItems.size,
            listItems.size,
            compactView.photos.size
        )
        // The first two arguments are positional, so grid items must come first and list items
        // second.
        return CallStore.MembersPanelsState(
            gridItems,
            listItems,
            true,
            compactTitle = compactView.title,
            compactPhotos = compactView.photos.map { it.toPhotoState() }
        )
    }

    /**
     * Hold panels get an id from title and sortPriority, for example title A at priority 2 gives
     * hold-grid-A-2, while participants are keyed by participantId. A participant with video gets
     * an empty description, no photo and UNKNOWN gender; one without video takes these from the
     * domain item and has no track or content mode.
     */
    private fun CallScreenGridItem.toPanelItem(sortPriority: Int): CallStore.PanelItemState {
        return when (this) {
            is CallScreenGridItem.CallOnHold ->
                CallStore.PanelItemState.CallOnHold(
                    panelId = "hold-grid-$title-$sortPriority",
                    title = title,
                    photos = photos.map { it.toPhotoState() },
                    sortPriority = sortPriority
                )

            is CallScreenGridItem.ParticipantWithVideo ->
                CallStore.PanelItemState.Participant(
                    panelId = participantId.toString(),
                    name = participantName,
                    description = "",
                    photo = null,
                    gender = CallStore.ParticipantGenderState.UNKNOWN,
                    shouldShowPersonActivity = false,
                    isConnected = status.isConnected,
                    isAudioEnabled = status.isAudioEnabled,
                    isVideoEnabled = true,
                    isHold = false,
                    videoTrackId = videoTrackId,
                    videoContentMode = videoContentMode.toState(),
                    sortPriority = sortPriority
                )

            is CallScreenGridItem.ParticipantWithoutVideo ->
                CallStore.PanelItemState.Participant(
                    panelId = participantId.toString(),
                    name = participantName,
                    description = descriptionText,
                    photo = photo.toPhotoState(),
                    gender = gender.toState(),
                    shouldShowPersonActivity = shouldShowPersonActivity,
                    isConnected = status.isConnected,
                    isAudioEnabled = status.isAudioEnabled,
                    isVideoEnabled = false,
                    isHold = isOnHold,
                    videoTrackId = null,
                    videoContentMode = null,
                    sortPriority = sortPriority
                )
        }
    }

    /**
     * These items carry no participant id, so every id embeds sortPriority and changes when the
     * item moves within its section; a counter of 5 at priority 1 gets counter-5-1. List
     * participants always get UNKNOWN gender, no description and video disabled.
     */
    private fun CallScreenListItem.toPanelItem(sortPriority: Int): CallStore.PanelItemState {
        return when (this) {
            is CallScreenListItem.CallOnHold ->
                CallStore.PanelItemState.CallOnHold(
                    panelId = "hold-list-$title-$sortPriority",
                    title = title,
                    photos = photos.map { it.toPhotoState() },
                    sortPriority = sortPriority
                )

            is CallScreenListItem.Counter ->
                CallStore.PanelItemState.Counter(
                    panelId = "counter-$count-$sortPriority",
                    count = count,
                    sortPriority = sortPriority
                )

            is CallScreenListItem.Participant ->
                CallStore.PanelItemState.Participant(
                    panelId = "list-$title-$sortPriority",
                    name = title,
                    description = "",
                    photo = photo.toPhotoState(),
                    gender = CallStore.ParticipantGenderState.UNKNOWN,
                    shouldShowPersonActivity = false,
                    isConnected = status.isConnected,
                    isAudioEnabled = status.isAudioEnabled,
                    isVideoEnabled = false,
                    isHold = isOnHold,
                    videoTrackId = null,
                    videoContentMode = null,
                    sortPriority = sortPriority
                )
        }
    }

    /**
     * Null and every status other than MICROPHONE_OFF count as audio enabled.
     */
    private val CallScreenParticipantStatus?.isAudioEnabled: Boolean
        get() = this != CallScreenParticipantStatus.MICROPHONE_OFF

    /**
     * Only CONNECTING_INDICATOR marks a participant as not connected; a null status counts as
     * connected.
     */
    private val CallScreenParticipantStatus?.isConnected: Boolean
        get() = this != CallScreenParticipantStatus.CONNECTING_INDICATOR

    /**
     * Copies the three photo fields one to one for participant, hold and compact view photos.
     */
    private fun CallScreenParticipantPhoto.toPhotoState(): CallStore.PhotoState =
        CallStore.PhotoState(
            photoUrl = photoUrl,
            initials = initials,
            initialsColor = initialsColor
        )

    /**
     * Matched without else, so a new domain mode must be mapped here before the code compiles.
     */
    private fun CallScreenVideoContentMode.toState(): CallStore.VideoContentModeState =
        when (this) {
            CallScreenVideoContentMode.ASPECT_FILL -> CallStore.VideoContentModeState.ASPECT_FILL
            CallScreenVideoContentMode.ASPECT_FIT -> CallStore.VideoContentModeState.ASPECT_FIT
        }

    /**
     * Only two domain genders are matched, so UNKNOWN appears only for items whose domain type
     * carries no gender.
     */
    private fun CallScreenParticipantGender.toState(): CallStore.ParticipantGenderState =
        when (this) {
            CallScreenParticipantGender.MALE -> CallStore.ParticipantGenderState.MALE
            CallScreenParticipantGender.FEMALE -> CallStore.ParticipantGenderState.FEMALE
        }
}
