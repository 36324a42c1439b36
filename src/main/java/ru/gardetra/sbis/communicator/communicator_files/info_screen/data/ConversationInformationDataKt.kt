/*
 * Turns conversation data into the info screen's store state: tabs allowed by permissions and
 * conversation type are chosen, one is selected, and title, subtitle, photos and group flag go
 * into toolbar data.
 */
@file:JvmName("ConversationInformationDataKt")

package ru.gardetra.sbis.communicator.communicator_files.info_screen.data

import ru.gardetra.sbis.communicator.communicator_files.ConversationFilesPlugin
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationToolbarData
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.ConversationInformationStore

/** Создать [ConversationInformationStore.State] для отображения информации. */
internal fun ConversationInformationData.mapToScreenState(): ConversationInformationStore.State {
    val availableTabs = getAvailableTabs(permissions, type)
    // An empty tab list falls back to the default tab, so a tab is always selected.
    val selectedTab = availableTabs.firstOrNull() ?: ConversationInformationTab.DEFAULT
    val toolbarData = ConversationInformationToolbarData(
        title = title,
        subtitle = subtitle,
        photoDataList = photoDataList,
        isGroup = isGroupConversation,
        type = type
    )
    // callAllowed is true only when the call-state feature and its value exist and report no
    // running call; a missing feature gives false, since null == false is false.
    return ConversationInformationStore.State(
        toolbarData = toolbarData,
        selectedTab = selectedTab,
        availableTabs = availableTabs,
        isGroupConversation = isGroupConversation,
        canAddParticipants = canAddParticipants,
        callAllowed = ConversationFilesPlugin.callStateProviderFeature?.get()?.isCallRunning() == false,
        participantViewData = singleParticipant,
        participantsUuids = participantsUuids,
        participantCount = participantCount
    )
}
