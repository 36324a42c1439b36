/*
 * Feeds messages one after another into ConversationInformationReducerImpl, starting from a
 * default State, and checks the fields that each message sets. A small extension lets reduce be
 * chained, with each step taking the previous state.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.store

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.communication_decl.conversation_information.ConversationInformationFilesFilter
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationTab
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationToolbarData

/**
 * Редьюсер экрана сведений о диалоге: звонок, групповой признак, фильтр файлов и вкладки попадают в состояние.
 */
class ConversationInformationReducerImplTest {

    /**
     * A new reducer is made on each call, so each result here depends only on the state and the
     * message.
     */
    private fun ConversationInformationStore.State.reduce(msg: Message) =
        with(ConversationInformationReducerImpl()) { reduce(msg) }

    @Test
    fun `messages update call availability, group flag, files filter and tabs`() {
        val state = ConversationInformationStore.State()
            .reduce(Message.CallState(isRunning = false))
            .reduce(
                Message.UpdateState(
                    toolbarData = ConversationInformationToolbarData(title = "chat", isGroup = true),
                    availableTabs = listOf(ConversationInformationTab.FILES),
                    participantCount = 3
                )
            )
            .reduce(Message.FilterSelected(ConversationInformationFilesFilter.Images))

        // Calls are allowed while no call is running, as CallState(isRunning = false) set.
        assertEquals(true, state.callAllowed)
        // isGroup from the toolbar data ends up in isGroupConversation.
        assertEquals(true, state.isGroupConversation)
        assertEquals(listOf(ConversationInformationTab.FILES), state.availableTabs)
        // participantCount from UpdateState is stored as given.
        assertEquals(3, state.participantCount)
        assertEquals(ConversationInformationFilesFilter.Images, state.filesFilter)
        // A running call turns callAllowed off.
        assertEquals(false, state.reduce(Message.CallState(isRunning = true)).callAllowed)
    }
}
