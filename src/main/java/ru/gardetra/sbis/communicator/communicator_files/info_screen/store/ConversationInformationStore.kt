/*
 * Defines the contract of an MVIKotlin store for the conversation information screen: the Intent
 * values the UI sends in, the State it renders, and the Label values the store emits for one-shot
 * effects such as navigation, menus, calls, pickers and dialogs. Several intents have a label with
 * a matching name and payload, for example OpenProfile carries the same UUID on both sides.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.communication_decl.conversation_information.ConversationInformationFilesFilter
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationCallSelectionState
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationTab
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.getAllTabs
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options.ConversationInformationFabCallOption
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options.ConversationInformationFabFilesOption
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options.ConversationInformationFabTasksOption
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationOption
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationToolbarData
import ru.gardetra.sbis.communicator.declaration.conversation_info.ConversationInformationParticipantViewData
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.tasks.feature.DocumentIds
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature

/**
 * MVI-хранилище экрана сведений о диалоге.
 */
internal interface ConversationInformationStore : Store<ConversationInformationStore.Intent, ConversationInformationStore.State, ConversationInformationStore.Label> {

    /**
     * Every user action or screen event the store can receive; nested groups let a `when` branch
     * on related intents together.
     */
    sealed interface Intent {
        data object NavigateBack : Intent
        data object OnBackPressed : Intent
        /**
         * The callback is a lambda, so data-class equality compares it by reference: two OpenMenu
         * intents with different lambda instances are never equal.
         */
        data class OpenMenu(val onOptionSelected: (ConversationInformationOption) -> Unit) : Intent
        data class MenuOptionSelected(val option: ConversationInformationOption) : Intent
        data class OpenProfile(val profileUuid: UUID) : Intent
        /**
         * The tab arrives as a plain string id, while Label.TabSelected carries a resolved
         * ConversationInformationTab.
         */
        data class TabSelected(val id: String, val selectedByUser: Boolean) : Intent
        data class FilterSelected(val filter: ConversationInformationFilesFilter) : Intent
        data object OpenFilter : Intent
        /**
         * Carries no filter, unlike Label.UpdateFilter, which includes the filter to apply.
         */
        data object UpdateFilter : Intent
        data object OnMessageSearchBtnClicked : Intent
        data class CallButtonClicked(val isVideo: Boolean) : Intent
        data object AddButtonClicked : Intent
        /**
         * The isVideo flag travels with the chosen option, matching the flag on
         * Label.ShowFabCallMenu that opens this menu.
         */
        data class FabCallMenuOptionSelected(
            val option: ConversationInformationFabCallOption,
            val isVideo: Boolean,
        ) : Intent
        data class FabFilesMenuOptionSelected(val option: ConversationInformationFabFilesOption) : Intent
        data class FabTasksMenuOptionSelected(val option: ConversationInformationFabTasksOption) : Intent
        data class OnTaskSelectedByPicker(val ids: DocumentIds) : Intent

        /**
         * Members implement Search, so a `when` can match the whole group with `is Intent.Search`.
         */
        sealed interface Search : Intent {
            data object Open : Search
            data object Close : Search
            data class QueryChanged(val query: String) : Search
        }

        sealed interface EditTitle : Intent {
            /**
             * Start, End and Cancel implement Intent directly rather than EditTitle, so each must
             * be matched by its own name.
             */
            data object Start : Intent
            data class End(val newTitle: String) : Intent
            data object Cancel : Intent
        }
    }

    @Parcelize
    data class State(
        val toolbarData: ConversationInformationToolbarData = ConversationInformationToolbarData(),
        val searchQuery: String = "",
        val selectedTab: ConversationInformationTab = ConversationInformationTab.DEFAULT,
        val availableTabs: List<ConversationInformationTab> = getAllTabs(),
        val isGroupConversation: Boolean = false,
        val canAddParticipants: Boolean = true,
        val callAllowed: Boolean = false,
        val participantViewData: ConversationInformationParticipantViewData? = null,
        val participantsUuids: List<UUID> = emptyList(),
        val participantCount: Int = 0,
        val filesFilter: ConversationInformationFilesFilter = ConversationInformationFilesFilter.AllCategories,
        val callSelectionState: ConversationInformationCallSelectionState = ConversationInformationCallSelectionState.NONE,
    ) : Parcelable


    /**
     * One-shot effects that are delivered once rather than kept in State.
     */
    sealed interface Label {
        data class CopyLink(val url: String) : Label
        data class OpenProfile(val profileUuid: UUID) : Label
        data object NavigateBack : Label
        /**
         * Passes the intent's callback on unchanged, so the menu can report the chosen option.
         */
        data class OpenMenu(val onOptionSelected: (ConversationInformationOption) -> Unit) : Label
        data class HandleSelectedOption(val option: ConversationInformationOption) : Label
        data class TabSelected(val tab: ConversationInformationTab) : Label
        data object OpenMessageSearch : Label
        data class OpenFilterSelection(val currentFilter: ConversationInformationFilesFilter) : Label
        data class UpdateFilter(val filter: ConversationInformationFilesFilter) : Label
        /**
         * Starts a call with the given participant UUIDs; isVideo chooses video over audio.
         */
        data class StartCall(val participants: List<UUID>, val isVideo: Boolean) : Label
        data object ShowCallRecipientSelection: Label
        data object OpenParticipantSelection: Label
        data class OnParticipantAdded(val uuids: List<UUID>) : Label
        data object CloseConversationOnDelete : Label
        data class ShowFabCallMenu(val isVideo: Boolean) : Label
        data object ShowFabFilesMenu : Label
        /**
         * The listener is nullable, so the task creation screen may be shown without anyone
         * receiving its exit result.
         */
        data class ShowCreateNewTask(val listener: ((TasksCreateFeature.ExitResult) -> Unit)?) : Label
        data object ShowTaskSelection : Label
        data class ShowErrorConfirmation(val message: String) : Label
        data object OpenLinkAddition : Label
        data object ShowFabTasksMenu : Label
        /**
         * Carries the picked items together with a flag telling whether images should be
         * compressed before they are added.
         */
        data class AddFiles(val selectedFiles: List<SbisPickedItem>, val compressImages: Boolean) : Label
        data object ShowFilesPicker : Label
        data object ShowFolderCreationDialog : Label
    }

}
