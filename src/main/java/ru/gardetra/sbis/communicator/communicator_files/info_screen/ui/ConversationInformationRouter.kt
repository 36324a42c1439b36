/*
 * Declares the navigation contract for the conversation information screen, as a Router whose type
 * argument is Fragment. Its methods cover adding and filtering files, replacing or clearing tab
 * content, copying links, closing the conversation, participant and profile screens, message
 * search, task picking and creation, call start and recipient choice, and error confirmation.
 * Menus and FAB menus do not return a value: the chosen option reaches the caller only through the
 * callback it passes in.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communication_decl.conversation_information.ConversationInformationFilesFilter
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options.ConversationInformationFabCallOption
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options.ConversationInformationFabFilesOption
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options.ConversationInformationFabTasksOption
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationOption
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import java.util.UUID

internal interface ConversationInformationRouter : Router<Fragment> {

    fun addFiles(selectedFiles: List<SbisPickedItem>, compressImages: Boolean)

    fun applyFilterToFileTab(filter: ConversationInformationFilesFilter)

    fun changeTabContent(fragment: Fragment)

    fun clearTabContent()

    fun closeConversation()

    fun copyLink(url: String)

    fun handleSelectedOption(option: ConversationInformationOption)

    fun navigateBack()

    fun onAddParticipants(uuids: List<UUID>)

    fun openFilterSelection(currentFilter: ConversationInformationFilesFilter)

    fun openLinkAddition(themeUuid: UUID)

    /**
     * onOptionSelected receives the picked option; the interface does not say whether it is
     * invoked once, several times or never.
     */
    fun openMenu(onOptionSelected: (ConversationInformationOption) -> Unit)

    fun openMessageSearch()

    fun openParticipantSelection()

    fun showCallRecipientSelection()

    fun showErrorConfirmation(message: String)

    fun showFabFilesMenu(optionAction: (ConversationInformationFabFilesOption) -> Unit)

    fun showFabTasksMenu(optionAction: (ConversationInformationFabTasksOption) -> Unit)

    fun showFabCallMenu(isVideo: Boolean, optionAction: (ConversationInformationFabCallOption) -> Unit)

    fun showFilesPicker()

    fun showFolderCreationDialog()

    fun showProfile(profileUuid: UUID)

    fun showTaskSelection()

    /**
     * listener is nullable, so a caller that has no use for TasksCreateFeature.ExitResult can pass
     * null.
     */
    fun snowNewTaskCreation(listener: ((TasksCreateFeature.ExitResult) -> Unit)?)

    fun startCall(participants: List<UUID>, isVideo: Boolean)
}
