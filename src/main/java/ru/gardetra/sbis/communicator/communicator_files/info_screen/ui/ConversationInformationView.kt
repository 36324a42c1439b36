/*
 * Defines the MVI view contract for a conversation information screen: a Model the view renders
 * and the Events it emits. Each Event turns itself into a ConversationInformationStore Intent
 * through toIntent, so the code binding the view to the store can forward events without a
 * separate mapping. Model works out button visibility from its own fields. The view also takes
 * part in Android state saving through onSaveInstanceState and onViewStateRestored, and Factory
 * builds it from a root Android View.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.ui

import android.os.Bundle
import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import java.util.UUID
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationTab
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.getAllTabs
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationOption
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationToolbarData
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.ConversationInformationStore
import ru.gardetra.sbis.communicator.declaration.conversation_info.ConversationInformationParticipantViewData

internal interface ConversationInformationView :
    MviView<ConversationInformationView.Model, ConversationInformationView.Event> {

    /**
     * Writes the view's state into outState and returns a Bundle; onViewStateRestored is its
     * counterpart and accepts null when nothing was saved.
     */
    fun onSaveInstanceState(outState: Bundle): Bundle
    fun onViewStateRestored(savedInstanceState: Bundle?)

    /**
     * A function type from a root View to this view, so an implementation can be called like a
     * lambda.
     */
    interface Factory : (View) -> ConversationInformationView

    /**
     * Every field has a default, so Model() is an initial state: all tabs available, DEFAULT
     * selected, zero participants, adding allowed, calls not allowed and no participant data.
     */
    data class Model(
        val toolbarData: ConversationInformationToolbarData = ConversationInformationToolbarData(),
        val searchQuery: String = "",
        val selectedTab: ConversationInformationTab = ConversationInformationTab.DEFAULT,
        val availableTabs: List<ConversationInformationTab> = getAllTabs(),
        val participantsCount: Int = 0,
        val canAddParticipants: Boolean = true,
        val participantViewData: ConversationInformationParticipantViewData? = null,
        val callAllowed: Boolean = false,
    ) {
        /**
         * Traced cases: PARTICIPANTS with canAddParticipants false gives false; DEFAULT gives
         * false whatever canAddParticipants is; any other tab gives true and ignores
         * canAddParticipants.
         */
        val isAddButtonVisible: Boolean
            get() = (selectedTab == ConversationInformationTab.PARTICIPANTS && canAddParticipants) ||
                (selectedTab != ConversationInformationTab.DEFAULT &&
                    selectedTab != ConversationInformationTab.PARTICIPANTS)

        /**
         * Depends only on callAllowed, not on the selected tab, so call buttons stay visible on
         * every tab once calls are allowed.
         */
        val isCallButtonsVisible: Boolean
            get() = callAllowed
    }

    /**
     * Each Event maps to exactly one Intent and passes its payload through unchanged.
     */
    sealed interface Event {
        fun toIntent(): ConversationInformationStore.Intent

        /**
         * selectedByUser defaults to true, so a caller must pass false explicitly for a selection
         * it makes itself; the flag reaches the store as given.
         */
        data class TabSelected(val id: String, val selectedByUser: Boolean = true) : Event {
            override fun toIntent(): ConversationInformationStore.Intent =
                ConversationInformationStore.Intent.TabSelected(id, selectedByUser)
        }

        data class OpenProfile(val profileUuid: UUID) : Event {
            override fun toIntent(): ConversationInformationStore.Intent =
                ConversationInformationStore.Intent.OpenProfile(profileUuid)

        }

        /**
         * Carries a callback, and data class equality compares the lambda by reference, so two
         * OpenMenu events holding different lambda instances are not equal.
         */
        data class OpenMenu(val onOptionSelected: (ConversationInformationOption) -> Unit) : Event {
            override fun toIntent(): ConversationInformationStore.Intent =
                ConversationInformationStore.Intent.OpenMenu(onOptionSelected)
        }

        data object OpenFilter : Event {
            override fun toIntent(): ConversationInformationStore.Intent =
                ConversationInformationStore.Intent.OpenFilter

            override fun toString(): String = "OpenFilter"
        }

        data object MessageSearchBtnClicked : Event {
            override fun toIntent(): ConversationInformationStore.Intent =
                ConversationInformationStore.Intent.OnMessageSearchBtnClicked

            override fun toString(): String = "MessageSearchBtnClicked"
        }

        data object OnBackPressed : Event {
            override fun toIntent(): ConversationInformationStore.Intent =
                ConversationInformationStore.Intent.OnBackPressed

            override fun toString(): String = "OnBackPressed"
        }

        data object AddButtonClicked : Event {
            override fun toIntent(): ConversationInformationStore.Intent =
                ConversationInformationStore.Intent.AddButtonClicked

            override fun toString(): String = "AddButtonClicked"
        }

        /**
         * The isVideo flag is forwarded as is; this event carries no other call details.
         */
        data class CallButtonClicked(val isVideo: Boolean) : Event {
            override fun toIntent(): ConversationInformationStore.Intent =
                ConversationInformationStore.Intent.CallButtonClicked(isVideo)
        }

        data object UpdateFilter : Event {
            override fun toIntent(): ConversationInformationStore.Intent =
                ConversationInformationStore.Intent.UpdateFilter

            override fun toString(): String = "UpdateFilter"
        }

        data class MenuOptionSelected(val option: ConversationInformationOption) : Event {
            override fun toIntent(): ConversationInformationStore.Intent =
                ConversationInformationStore.Intent.MenuOptionSelected(option)
        }

        sealed interface Search : Event {
            /**
             * These objects implement Event, not the enclosing Search interface, so Search only
             * groups them by name and a check against Search itself matches none of them.
             */
            data object Open : Event {
                override fun toIntent(): ConversationInformationStore.Intent =
                    ConversationInformationStore.Intent.Search.Open

                override fun toString(): String = "Open"
            }

            data object Close : Event {
                override fun toIntent(): ConversationInformationStore.Intent =
                    ConversationInformationStore.Intent.Search.Close

                override fun toString(): String = "Close"
            }

            /**
             * Carries the whole query text, not a change since the last value.
             */
            data class QueryChanged(val query: String) : Event {
                override fun toIntent(): ConversationInformationStore.Intent =
                    ConversationInformationStore.Intent.Search.QueryChanged(query)
            }
        }

        sealed interface EditTitle : Event {
            /**
             * As with Search, these implement Event rather than EditTitle, so EditTitle only
             * groups them by name.
             */
            data object Start : Event {
                override fun toIntent(): ConversationInformationStore.Intent =
                    ConversationInformationStore.Intent.EditTitle.Start

                override fun toString(): String = "Start"
            }

            data object Cancel : Event {
                override fun toIntent(): ConversationInformationStore.Intent =
                    ConversationInformationStore.Intent.EditTitle.Cancel

                override fun toString(): String = "Cancel"
            }

            /**
             * newTitle is passed to the store exactly as received, with no trimming or checking
             * here.
             */
            data class End(val newTitle: String) : Event {
                override fun toIntent(): ConversationInformationStore.Intent =
                    ConversationInformationStore.Intent.EditTitle.End(newTitle)
            }
        }
    }
}
