/*
 * Carries out navigation and UI side effects for the conversation information screen. Most methods
 * run through FragmentRouter.execute with the current host fragment and act on its child or parent
 * fragment manager. Tab content sits under one tag in a fixed container. Overlays such as
 * recipient selection and task creation go into the host's own container when the host is a
 * HostContainer. Menus are shown as panels built by the menu option helper. Results that leave the
 * screen, such as a chosen option, a deleted conversation or a search request, are set on the
 * fragment before the back stack is popped.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.ui

import android.content.Context
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.FragmentTransactionArgs
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.communication_decl.conversation_information.ConversationInformationFilesFilter
import ru.gardetra.sbis.communication_decl.conversation_information.ConversationInformationFilterableContent
import ru.gardetra.sbis.communication_decl.conversation_information.HostContainer
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.PersonCallData
import ru.gardetra.sbis.communicator.communicator_files.R
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationData
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options.ConversationInformationFabCallOption
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options.ConversationInformationFabFilesOption
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options.ConversationInformationFabTasksOption
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationOption
import ru.gardetra.sbis.communicator.communicator_files.info_screen.utils.ConversationInformationMenuOptionHelper
import ru.gardetra.sbis.communicator.communicator_files.info_screen.utils.setResultOpenSearch
import ru.gardetra.sbis.communicator.communicator_files.info_screen.utils.setResultOptionSelected
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.LinkAdditionFragmentCreator
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItemsSelectListener
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showPanel
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.folders.support.extensions.dialogs.showCreateDialog
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.tasks.feature.DialogTasksFeature
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import timber.log.Timber

/**
 * Реализация роутера экрана сведений о диалоге.
 *
 * @param dependencies данные переписки.
 * @param personCardProvider фабрика карточки сотрудника.
 * @param filesPicker выбор файлов.
 * @param recipientSelectionProvider выбор получателей.
 * @param dialogTasksFeature задачи переписки, null - фичи нет.
 * @param tasksCreateFeature создание задачи, null - фичи нет.
 * @param callActivityProvider звонки, null - фичи нет.
 */
internal class ConversationInformationRouterImpl(
    private val dependencies: ConversationInformationData,
    private val personCardProvider: PersonCardProvider,
    private val filesPicker: SbisFilesPicker,
    private val recipientSelectionProvider: RecipientSelectionProvider,
    private val dialogTasksFeature: DialogTasksFeature?,
    private val tasksCreateFeature: TasksCreateFeature?,
    private val callActivityProvider: CallActivityProvider?
) : FragmentRouter(), ConversationInformationRouter {

    /**
     * Task creation items are offered only when the task creation feature is present.
     */
    private val menuOptionHelper = ConversationInformationMenuOptionHelper(dependencies).apply {
        isTaskCreationEnabled = tasksCreateFeature != null
    }

    override fun addFiles(selectedFiles: List<SbisPickedItem>, compressImages: Boolean) {
        // Вложения переписки добавляются из FileInfo, которые строит фабрика FileInfoFactory;
        // её реализации нет, поэтому выбранные файлы не прикрепляются.
        Timber.w("Conversation files: no FileInfoFactory to attach %d picked files", selectedFiles.size)
    }

    /**
     * Nothing happens when no tab is shown or when the current tab does not implement
     * ConversationInformationFilterableContent.
     */
    override fun applyFilterToFileTab(filter: ConversationInformationFilesFilter) = execute { fragment ->
        (fragment.tabContent() as? ConversationInformationFilterableContent)?.setFilter(filter)
    }

    override fun changeTabContent(fragment: Fragment) = execute {
        // Every tab is placed under the same tag, which is how tabContent finds the current tab
        // later for filtering, clearing and folder creation.
        it.replaceChildFragment(fragment, R.id.communicator_conversation_information_tabs_content_container, CONVERSATION_INFORMATION_TAB_CONTENT_TAG)
    }

    /**
     * commitNow removes the tab at once, so a lookup that follows right after no longer finds it.
     * With no tab shown, nothing happens.
     */
    override fun clearTabContent() = execute { fragment ->
        fragment.tabContent()?.let { fragment.childFragmentManager.beginTransaction().remove(it).commitNow() }
    }

    override fun closeConversation() = execute { fragment ->
        fragment.setResultOptionSelected(ConversationInformationOption.DELETE_CONVERSATION.textRes)
        fragment.parentFragmentManager.popBackStack()
    }

    override fun copyLink(url: String) = execute { fragment ->
        ClipboardManager.copyToClipboard(fragment.requireContext(), url)
        // The success notice is pushed only after the link has been copied.
        SbisPopupNotification.push(
            SbisPopupNotificationStyle.SUCCESS,
            fragment.getString(ru.gardetra.sbis.communicator.design.R.string.link_share_alert_link_copied)
        )
    }

    override fun handleSelectedOption(option: ConversationInformationOption) = execute { fragment ->
        fragment.setResultOptionSelected(option.textRes)
        fragment.parentFragmentManager.popBackStack()
    }

    override fun navigateBack() = execute { it.parentFragmentManager.popBackStack() }

    /**
     * Only the child back stack is popped when needed; the uuids are not passed anywhere here.
     */
    override fun onAddParticipants(uuids: List<UUID>) = execute { popBackStackChildFragmentIfNeed(it) }

    override fun openFilterSelection(currentFilter: ConversationInformationFilesFilter) = execute { fragment ->
        val context = fragment.requireContext()
        // Each menu item's id is the filter's enum name. The fragment receives the selection only
        // if it implements MenuItemsSelectListener; otherwise the cast gives null.
        SbisMenu(
            items = ConversationInformationFilesFilter.values().map { filter ->
                SbisMenuItem(title = context.getString(filter.textRes()), id = filter.name)
            },
            selectionType = MenuSelectionType.Single(),
            selectedItemsChangeListener = fragment as? MenuItemsSelectListener
        ).showPanel(context, fragment.childFragmentManager)
    }

    override fun openLinkAddition(themeUuid: UUID) = execute { fragment ->
        createParcelableFragmentContainer(LinkAdditionFragmentCreator(themeUuid))
            .show(fragment.childFragmentManager, ScreenHorizontalLocator(), ScreenVerticalLocator())
    }

    override fun openMenu(onOptionSelected: (ConversationInformationOption) -> Unit) = execute { fragment ->
        showMenu(fragment, menuOptionHelper.getMoreBtnOptions(fragment.requireContext(), onOptionSelected))
    }

    /**
     * The search request is set as a fragment result before this screen is popped.
     */
    override fun openMessageSearch() = execute { fragment ->
        fragment.setResultOpenSearch()
        fragment.parentFragmentManager.popBackStack()
    }

    /**
     * This and showCallRecipientSelection open the same add-participants selection for this
     * conversation; they differ only in the result key their callers listen to.
     */
    override fun openParticipantSelection() = showRecipientSelection(PARTICIPANTS_SELECTION_RESULT)

    override fun showCallRecipientSelection() = showRecipientSelection(CONVERSATION_INFORMATION_CALL_SELECTION_RESULT)

    /**
     * Runs outside execute, so the notification is pushed even without a host fragment.
     */
    override fun showErrorConfirmation(message: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, message)
    }

    override fun showFabFilesMenu(optionAction: (ConversationInformationFabFilesOption) -> Unit) = execute { fragment ->
        showMenu(fragment, menuOptionHelper.getFabFilesBtnOptions(fragment.requireContext(), optionAction))
    }

    override fun showFabTasksMenu(optionAction: (ConversationInformationFabTasksOption) -> Unit) = execute { fragment ->
        showMenu(fragment, menuOptionHelper.getFabTasksBtnOptions(fragment.requireContext(), optionAction))
    }

    @Suppress("UNUSED_PARAMETER")
    override fun showFabCallMenu(isVideo: Boolean, optionAction: (ConversationInformationFabCallOption) -> Unit) =
        execute { fragment ->
            showMenu(fragment, menuOptionHelper.getCallBtnOptions(fragment.requireContext(), optionAction))
        }

    /**
     * Opens the picker with a default FilesPickerConfig.
     */
    override fun showFilesPicker() = execute { filesPicker.show(it.childFragmentManager, FilesPickerConfig()) }

    /**
     * The create dialog opens in the tab's child fragment manager with ROOT_FOLDER_ID as the
     * parent. Nothing appears when no tab is shown.
     */
    override fun showFolderCreationDialog() = execute { fragment ->
        fragment.tabContent()?.let { showCreateDialog(it.childFragmentManager, ROOT_FOLDER_ID, null) }
    }

    override fun showProfile(profileUuid: UUID) = execute { fragment ->
        fragment.startActivity(personCardProvider.createPersonCardIntent(fragment.requireContext(), profileUuid))
    }

    /**
     * Without the tasks feature, the safe call leaves nothing to show.
     */
    override fun showTaskSelection() = execute { fragment ->
        dialogTasksFeature?.createPickerFragment()?.show(fragment.childFragmentManager, CONVERSATION_INFORMATION_TASK_PICKER_TAG)
    }

    /**
     * Without the task creation feature this does nothing. Otherwise the new task is linked to
     * this conversation, and the transaction is committed into the overlay container with the same
     * tag value passed twice.
     */
    override fun snowNewTaskCreation(listener: ((TasksCreateFeature.ExitResult) -> Unit)?) = execute { fragment ->
        tasksCreateFeature?.createTasksCreateMasterFragmentTransaction(
            TasksCreateFeature.CreateMasterArgs(
                dialogData = TasksCreateFeature.DialogData(
                    dependencies.conversationUuid,
                    TasksCreateFeature.DialogData.Linking.LINK
                )
            ),
            fragment.childFragmentManager,
            FragmentTransactionArgs(fragment.overlayContainerId(), CONVERSATION_INFORMATION_TASK_CREATE_TAG, CONVERSATION_INFORMATION_TASK_CREATE_TAG),
            listener
        )?.commit()
    }

    /**
     * Runs outside execute, so it does not need a host fragment. Without call support it returns
     * without doing anything.
     */
    override fun startCall(participants: List<UUID>, isVideo: Boolean) {
        val provider = callActivityProvider ?: return
        // Exactly one participant gives a direct call by UUID string. Any other count, zero
        // included, goes to the group call with one PersonCallData per participant.
        if (participants.size == 1) {
            provider.performOutgoingCall(participants.first().toString(), isVideo)
        } else {
            provider.performOutgoingGroupCall(participants.map { PersonCallData(it.toString()) }, isVideo)
        }
    }

    private fun showRecipientSelection(requestKey: String) = execute { fragment ->
        val selection = recipientSelectionProvider.getRecipientSelectionFragment(
            RecipientSelectionConfig(
                useCase = RecipientSelectionUseCase.AddChatParticipants(dependencies.conversationUuid),
                requestKey = requestKey
            )
        )
        // The selection is added with a back stack entry, which is what
        // popBackStackChildFragmentIfNeed can later pop.
        fragment.addChildFragmentWithBackStack(selection, fragment.overlayContainerId())
    }

    private fun showMenu(fragment: Fragment, items: List<MenuItem>) {
        SbisMenu(items = items).showPanel(fragment.requireContext(), fragment.childFragmentManager)
    }

    /**
     * Every tab lookup uses this tag, the same one changeTabContent sets.
     */
    private fun Fragment.tabContent(): Fragment? = childFragmentManager.findFragmentByTag(CONVERSATION_INFORMATION_TAB_CONTENT_TAG)

    /**
     * A host that is a HostContainer supplies its own container id; any other host uses the
     * screen's overlay container.
     */
    private fun Fragment.overlayContainerId(): Int =
        (this as? HostContainer)?.containerId ?: R.id.communicator_conversation_information_overlay_container

    /**
     * The when is exhaustive over the filter values, so a new filter value cannot compile until it
     * gets a title here, and only then can it appear in the filter menu.
     */
    private fun ConversationInformationFilesFilter.textRes(): Int = when (this) {
        ConversationInformationFilesFilter.AllCategories -> ru.gardetra.sbis.communicator.design.R.string.communicator_conversation_information_files_filter_all
        ConversationInformationFilesFilter.Images -> ru.gardetra.sbis.communicator.design.R.string.communicator_conversation_information_files_filter_images
        ConversationInformationFilesFilter.Documents -> ru.gardetra.sbis.communicator.design.R.string.communicator_conversation_information_files_filter_documents
        ConversationInformationFilesFilter.AudioVideo -> ru.gardetra.sbis.communicator.design.R.string.communicator_conversation_information_files_filter_audio_video
    }

    private companion object {
        /** Ключ результата выбора участников; его же слушает исполнитель стора. */
        const val PARTICIPANTS_SELECTION_RESULT = "CONVERSATION_INFORMATION_SELECTION_RESULT"
        /**
         * Used as the parent id for folders created from the folder creation dialog.
         */
        const val ROOT_FOLDER_ID = ""
    }
}
