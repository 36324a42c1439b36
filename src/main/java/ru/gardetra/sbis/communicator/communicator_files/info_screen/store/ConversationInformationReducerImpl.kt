/*
 * A pure MVIKotlin reducer: each Message maps to a copy of State that changes only the fields the
 * message carries. It has no side effects, so loading and server calls happen elsewhere and reach
 * the state only as messages. The toolbar mode moves among DEFAULT, EDITING and SEARCHING through
 * a nested copy of toolbarData, which keeps the title and other toolbar fields intact.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.store

import com.arkivanov.mvikotlin.core.store.Reducer

import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationToolbarState.DEFAULT
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationToolbarState.EDITING
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationToolbarState.SEARCHING
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.Message.ActivityStatusUpdate
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.Message.CallState
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.Message.EditTitle
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.Message.EditTitle.Cancel
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.Message.EditTitle.Start
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.Message.FilterSelected
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.Message.Search.Close
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.Message.Search.Open
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.Message.Search.QueryChanged
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.Message.TabSelected
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.Message.UpdateState

/**
 * Reducer для [ConversationInformationStore].
 */
internal class ConversationInformationReducerImpl : Reducer<ConversationInformationStore.State, Message> {

    /**
     * The when is used as an expression without else, so it must be exhaustive, and a new Message
     * subtype will not compile until it gets a branch here. UpdateState replaces the whole
     * toolbarData, including toolbarState, so an update that arrives mid-edit or mid-search sets
     * the mode to whatever the new data carries. For CallState, isRunning=true gives
     * callAllowed=false.
     */
    override fun ConversationInformationStore.State.reduce(msg: Message): ConversationInformationStore.State {
        // EditTitle.End turns a null title into an empty string. ActivityStatusUpdate is dropped
        // while participantViewData is null. CallState stores the inverse, so isRunning=false
        // gives isCallStopped=true. UpdateState takes isGroupConversation from the new toolbar data.
        return when (msg) {
            // Start changes only the mode, so editing begins from the current title.
            Start -> copy(
                toolbarData = toolbarData.copy(
                    toolbarState = EDITING
                )
            )
            // Cancel leaves the title as it was before Start, whereas End overwrites it.
            Cancel -> copy(
                toolbarData = toolbarData.copy(
                    toolbarState = DEFAULT
                )
            )
            is EditTitle.End -> copy(
                toolbarData = toolbarData.copy(
                    title = msg.newTitle ?: "",
                    toolbarState = DEFAULT
                )
            )

            is TabSelected -> copy(
                selectedTab = msg.tab
            )
            is UpdateState -> copy(
                toolbarData = msg.toolbarData,
                availableTabs = msg.availableTabs,
                isGroupConversation = msg.toolbarData.isGroup,
                participantCount = msg.participantCount
            )
            // Opening the search does not clear searchQuery, so a query from an earlier search
            // stays until the next QueryChanged.
            Open -> copy(
                toolbarData = toolbarData.copy(
                    toolbarState = SEARCHING
                )
            )
            is QueryChanged -> copy(
                searchQuery = msg.query
            )
            // Close resets only the mode. searchQuery and filesFilter keep their last values.
            Close -> copy(
                toolbarData = toolbarData.copy(
                    toolbarState = DEFAULT
                )
            )
            is FilterSelected -> copy(
                filesFilter = msg.filter
            )
            is ActivityStatusUpdate -> copy(participantViewData = participantViewData?.copy(profileActivityStatus = msg.status))
            is CallState -> copy(callAllowed = !msg.isRunning)
            is Message.UpdateParticipantViewData -> copy(participantViewData = msg.data)
            is Message.UpdateParticipantsUuids -> copy(participantsUuids = msg.uuids)
            is Message.SwitchCallSelectionState -> copy(callSelectionState = msg.state)
        }
    }
}
