/*
 * Shows one task registry tab as a list with a search and filter panel, a folders block and
 * floating "plus" and "process" buttons, and turns user input into actions posted to
 * TasksListViewModel. The Dagger component is built in onCreate and cleared in onDestroy, and most
 * methods reach it with `!!`, so they may run only between those two calls. onViewCreated
 * subscribes to the shared filters, folders, selected tab and counters, to passage events and
 * recipient selection results, and registers a back-stack listener on the parent fragment manager;
 * onDestroyView releases all of them. InnerParentBackstackChangedListener works out which action
 * buttons to show from the tab, the ON_ME counter and whether "from me" is available, while bottom
 * navigation scroll events move the buttons up or down. Screen orientation and the keyboard flag
 * are saved in the bundle so the keyboard can be reopened after a rotation.
 */
package ru.gardetra.sbis.tasks.impl.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import java.util.EnumSet
import java.util.UUID
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.ItemTypeSpecificDecoration
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.OpenTaskByUuidDeeplinkAction
import ru.gardetra.sbis.design.folders.FoldersView
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.support.extensions.attach
import ru.gardetra.sbis.design.folders.support.extensions.createStubViewMediator
import ru.gardetra.sbis.design.folders.support.extensions.detach
import ru.gardetra.sbis.design.folders.support.listeners.DefaultFolderActionListener
import ru.gardetra.sbis.design.navigation.util.NavigationDrawerStateListener
import ru.gardetra.sbis.document.decl.TasksReviewEvent
import ru.gardetra.sbis.document.list.item.DocumentListItem
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.PassageFailReason
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.defaultPassageAttachmentAllowedActions
import ru.gardetra.sbis.edo_decl.passage.config.PassageUiConfig
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesConfig
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.mvp.presenter.PopupNotification
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.tasks.feature.TasksListSelectionResultReceiver
import ru.gardetra.sbis.tasks.feature.WithDocumentAndRegistryArgs
import ru.gardetra.sbis.tasks.impl.DependenciesHolder
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.TasksEnvironment
import ru.gardetra.sbis.tasks.impl.common.FirstItemMarginDecoration
import ru.gardetra.sbis.tasks.impl.common.IsFromMeAvailableObserver
import ru.gardetra.sbis.tasks.impl.filters.FiltersFragment
import ru.gardetra.sbis.tasks.impl.filters.FiltersResult
import ru.gardetra.sbis.tasks.impl.findDependenciesHolder
import ru.gardetra.sbis.tasks.impl.folders.FolderSelectedListener
import ru.gardetra.sbis.tasks.impl.folders.FoldersFragment
import ru.gardetra.sbis.tasks.impl.folders.FoldersResult
import ru.gardetra.sbis.tasks.impl.list.base.BaseTasksListFragment
import ru.gardetra.sbis.tasks.impl.list.base.TasksListUpdate
import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction
import ru.gardetra.sbis.tasks.impl.list.process.MassPassagesDocListFragmentFactoryImpl
import ru.gardetra.sbis.tasks.impl.list.process.MassPassagesResultMessageProviderImpl
import ru.gardetra.sbis.tasks.shared.impl.list.PaginationScrollListener
import timber.log.Timber

/**
 * Ориентация экрана.
 */
private const val STATE_ORIENTATION = "orientation"

/**
 * Клавиатура открыта.
 */
private const val STATE_IS_KEYBOARD_OPENED = "isKeyboardOpened"

/**
 * Tag for the filters dialog shown in childFragmentManager from the filter button of the search
 * panel.
 */
private const val TAG_FILTERS: String = "FiltersFragment"
/**
 * Tag for the folder picker dialog; the picked folder comes back through onFolderSelected.
 */
private const val TAG_MOVE_TO_FOLDER: String = "MoveToFolderFragment"

/**
 * Before the cancel-delegation confirmation is shown, the code looks up this tag and skips the
 * dialog if one is already present, so repeated actions never stack two dialogs.
 */
private const val TAG_CONFIRM_CANCEL_DELEGATION: String = "ConfirmCancelDelegation"
/**
 * Request code given to PopupConfirmation; onYes compares against it and posts
 * FoldersCancelDelegationClicked only when it matches.
 */
private const val CODE_CONFIRM_CANCEL_DELEGATION: Int = 20221222

/**
 * The same key is written into RecipientSelectionConfig when the selection screen opens and used
 * in onViewCreated to observe the results, so both sides must keep this value in step.
 */
private const val FOLDER_REASSIGN_SELECTION_REQUEST_KEY = "FOLDER_REASSIGN_SELECTION_REQUEST_KEY"
/**
 * Used both as the fragment tag and as the back stack entry name; finding a fragment under this
 * tag blocks adding a second selection screen.
 */
private const val TAG_FOLDER_REASSIGN_TO_FACE = "ReassignFolderToFaceFragment"

/**
 * Фрагмент для отображения вкладок в списке задач.
 *
 * @constructor Конструктор фрагмента.
 */
internal class TasksListFragment :
    BaseTasksListFragment<TasksListAdapter, TasksListFragmentBindingWrapper, TasksListViewModel>(),
    AdjustResizeHelper.KeyboardEventListener,
    NavigationDrawerStateListener,
    DeeplinkActionNode,
    FolderSelectedListener,
    PopupConfirmation.DialogYesNoWithTextListener {
    /**
     * Read through the component, so this is null before onCreate and after onDestroy; every
     * caller uses a safe call or returns early.
     */
    override val viewModel: TasksListViewModel? get() = component?.tasksListViewModel

    /**
     * Holds the search panel subscriptions from bindSearchFilterPanel. onDestroyView calls clear
     * rather than dispose, because a disposed CompositeDisposable would at once dispose anything
     * added after the view is recreated.
     */
    private val searchDisposable = CompositeDisposable()

    /**
     * Created in onCreate and set to null in onDestroy; createAdapter, createBindingWrapper and
     * onViewCreated read it with `!!`.
     */
    internal var component: TasksListComponent? = null
    /**
     * Registered on parentFragmentManager in onViewCreated and removed in onDestroyView, so it is
     * null whenever there is no view.
     */
    private var parentBackstackChangedListener: InnerParentBackstackChangedListener? = null

    /**
     * Starts as an already disposed handle, so the dispose() calls in onViewCreated and
     * onDestroyView do nothing before the first real subscription.
     */
    private var recipientSelectionDisposable = Disposables.disposed()
    private var passageEventsDisposable = Disposables.disposed()
    private var bottomNavigationScrollHelperDisposable = Disposables.disposed()

    /**
     * currentOrientation is the orientation at view creation; lastOrientation is the one restored
     * from the bundle. onKeyboardCloseMeasure compares the two to tell a keyboard close caused by
     * rotation from a real one.
     */
    private var currentOrientation = 0
    private var lastOrientation = 0
    /**
     * Saved in onSaveInstanceState and restored in onViewCreated, so a keyboard that was open
     * before a rotation can be reopened afterwards.
     */
    private var isKeyboardOpened = false
    /**
     * Kept so the exact listener instance can be removed from the app bar in onDestroyView.
     */
    private var offsetChangedListenerForKeyboard: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Признак того, что поддерживаются кнопки перемещения вверх/вниз в [BottomNavigationView].
     */
    private fun isMoveUpOrDownControlsAllowed(
        component: TasksListComponent = this.component!!
    ): Boolean =
        component.environment != TasksEnvironment.EXTERNAL &&
                !component.isTablet &&
                findDependenciesHolder(this).tasksListSharedViewModel.isForSingleSelection.not()

    /**
     * Non-null accessor for when the component is already at hand; with the default argument it
     * throws if the component has been cleared.
     */
    private fun getViewModel(component: TasksListComponent = this.component!!): TasksListViewModel =
        component.tasksListViewModel

    /**
     * Both decorations use the same divider drawable; the `!!` makes the resource required to
     * exist.
     */
    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        val component = component!!
        val decorations = mutableListOf<RecyclerView.ItemDecoration>()
        /**
         * Разделительная линия между ячейками списка задач
         */
        val dividerDrawable =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.tasks_impl_list_item_divider,
                null
            )!!
        // On tablets or in the EXTERNAL environment the first item also gets a margin decoration
        // with this divider, and it is added ahead of the per-type decoration.
        if (component.isTablet || component.environment == TasksEnvironment.EXTERNAL) {
            decorations.add(FirstItemMarginDecoration(dividerDrawable))
        }
        // Draws the divider only under rows of class DocumentListItem; items of other classes get
        // no divider from this decoration.
        decorations.add(
            ItemTypeSpecificDecoration(
                listOf(
                    ItemsDecorationData(
                        classes = listOf(DocumentListItem::class.java),
                        divider = dividerDrawable
                    )
                )
            )
        )
        return decorations
    }

    /**
     * Loads pages of 10 and posts Scroll2Refresh when the listener fires. The bottom navigation
     * scroll helper is passed only when the up/down button controls are allowed, so in every other
     * case the list sends it no scroll events.
     */
    override fun createPaginationScrollListener(context: Context): PaginationScrollListener =
        PaginationScrollListener(
            context = context,
            pageSize = 10,
            listener = { viewModel?.action?.post(TasksListViewModelAction.Scroll2Refresh) },
            scrollHelper =
            if (isMoveUpOrDownControlsAllowed()) {
                val component = component!!
                component.bottomNavigationScrollHelper
            } else {
                null
            }
        )

    /**
     * Handles the actions that the base fragment passes on; each branch does UI work here, and
     * results go back to the view model through action.post.
     */
    override fun handleOtherAction(other: TasksListViewModelAction.Other) {
        when (other) {
            is ShowFolderToMovePicker -> {
                val viewModel = viewModel ?: return
                // The picker needs a registry type, so it falls back to ON_ME while the view model
                // has no tab yet.
                val type = viewModel.tab ?: RegistryType.ON_ME
                // Shown in the child manager, so the chosen folder comes back to this fragment's
                // onFolderSelected, which accepts it only while this action is still current.
                FoldersFragment.newInstance(
                    type = type,
                    folderUuidOfRegistryEntry = other.folderUuidOfRegistryEntry,
                    selectedFolderOwnerFaceUuid = other.selectedFolderOwnerFaceUuid
                ).show(childFragmentManager, TAG_MOVE_TO_FOLDER)
            }
            is CloseFolder -> {
                val rightPanelState = findDependenciesHolder(this).tasksListSharedViewModel
                // Writing an empty FoldersResult to the shared model fires the folders observer in
                // onViewCreated, and that observer sets viewModel.folder to null.
                rightPanelState.folders.value = FoldersResult(null)
            }
            is ShowTaskDetails -> {
                // The keyboard is hidden before navigating away so it does not stay open over the
                // task card.
                binding?.searchFilterPanel?.hideKeyboard()
                findDependenciesHolder(this).fragmentNavigator
                    .navigateToTaskCard(WithDocumentAndRegistryArgs(other.mainDetails, other.ownerFaceUuid, other.registry, other.folderUuid))
            }
            is EditTask -> {
                binding?.searchFilterPanel?.hideKeyboard()
                findDependenciesHolder(this).fragmentNavigator
                    .navigateToEditTask(
                        TasksCreateFeature.EditArgs.Registry(
                            documentUuid = other.documentUuid,
                            eventUuid = other.eventUuid,
                            type = other.docType,
                            ownerFaceUuid = other.ownerFaceUuid,
                            registry = other.registryType,
                            folderUuid = other.folderUuid
                        )
                    )
            }
            is TaskSelected ->
                when (val onTaskSelectedHost = this.parentFragment?.parentFragment) {
                    is TasksListSelectionResultReceiver -> onTaskSelectedHost.onTaskListSelected(other.uuid)
                    else ->
                        when (val onTaskSelectedHost = activity) {
                            is TasksListSelectionResultReceiver -> onTaskSelectedHost.onTaskListSelected(other.uuid)
                        }
                }
            is ShowPersonDetails ->
                findDependenciesHolder(this).fragmentNavigator
                    .navigateToProfile(other.personUuid)
            is ShowPassagePanel -> {
                // After onDestroy the component is null and the panel is not opened.
                val component = component ?: return

                // Documents whose type contains "InstructionDoc", ignoring case, open without
                // modification rights and without DELETE among the attachment actions; for example
                // a type "instructiondoc" gives modificationAllowed = false.
                val modificationAllowed = !other.ids.type.contains("InstructionDoc", ignoreCase = true)
                val allowedActions = if (modificationAllowed) {
                    defaultPassageAttachmentAllowedActions
                } else {
                    (defaultPassageAttachmentAllowedActions.clone() as EnumSet<AttachmentActionType>)
                        .apply { remove(AttachmentActionType.DELETE) }
                }

                val config = PassageConfig(
                    di = component.passageDI,
                    documentIds = other.ids,
                    dataProvider = PassageDataProvider.CustomizableDefault(
                        isModificationAllowed = modificationAllowed
                    ),
                    uiConfig = PassageUiConfig(
                        isEditMode = true,
                    ),
                    allowedAttachmentActions = allowedActions,
                )

                // Events from this passage come back through passageEventsDisposable and are
                // matched to this panel by document ids.
                component.passageComponent.start(childFragmentManager, config)
            }
            is ShowFacesSelectionForFoldersAdditionalCommand -> {
                // The selection screen opens only while the component exists and no fragment with
                // its tag is already in the child manager.
                component?.let { component ->
                    if (childFragmentManager.findFragmentByTag(TAG_FOLDER_REASSIGN_TO_FACE) == null) {
                        val config =
                            RecipientSelectionConfig(
                                selectionCase = RecipientSelectionUseCase.TaskReassignFolder,
                                requestKey = FOLDER_REASSIGN_SELECTION_REQUEST_KEY
                            )
                        val selectionFragment =
                            component.recipientSelectionProvider.getRecipientSelectionFragment(config)
                        // The screen goes into the dialogs container and onto the child back
                        // stack, so onBackPressed pops it.
                        childFragmentManager.beginTransaction()
                            .add(
                                R.id.tasks_impl_dialogs_container,
                                selectionFragment,
                                TAG_FOLDER_REASSIGN_TO_FACE
                            )
                            .addToBackStack(TAG_FOLDER_REASSIGN_TO_FACE)
                            .commit()
                        // Reports the selection fragment as the top one, which hides both action
                        // buttons and sends SCROLL_DOWN_FAKE to the bottom navigation.
                        parentBackstackChangedListener?.onBackStackChanged(selectionFragment)
                    }
                }
            }
            is ShowErrorInformer -> PopupNotification.showError(requireContext(), other.message)
            is SyncStatusChanged -> findDependenciesHolder(this).sharedToolbarViewModel.syncStatus.value = other.areaStatus
            is FoldersShowCancelDelegationDialog -> {
                if (childFragmentManager.findFragmentByTag(TAG_CONFIRM_CANCEL_DELEGATION) == null) {
                    // The user's answer arrives in onYes under CODE_CONFIRM_CANCEL_DELEGATION; the
                    // message shows the name carried by the action.
                    PopupConfirmation.newMessageInstance(
                        CODE_CONFIRM_CANCEL_DELEGATION,
                        getString(
                            R.string.tasks_impl_delegate_tasks_cancel_dialog_confirmation_message,
                            other.name
                        )
                    )
                        .requestPositiveButton(getString(ru.gardetra.sbis.common.R.string.common_delete_dialog_positive), false)
                        .requestNegativeButton(getString(ru.gardetra.sbis.common.R.string.common_delete_dialog_negative))
                        .setEventProcessingRequired(true)
                        .show(childFragmentManager, TAG_CONFIRM_CANCEL_DELEGATION)
                }
            }
        }
    }

    /**
     * No extra list updates are handled by this fragment.
     */
    override fun handleOtherTasksListUpdate(other: TasksListUpdate.Other) = Unit

    /**
     * Вызывается, когда кликнули на текущую вкладку [BottomNavigationView].
     */
    internal fun onActiveTabClicked() {
        // Tapping the already active tab scrolls the list back to its first item.
        binding?.listContent?.scrollToPosition(0)
    }

    override fun onBackPressed(): Boolean {
        // While the child back stack has entries, back pops one and reports this fragment as the
        // top, so the buttons and bottom navigation come back; with an empty stack it returns
        // false and the host handles back.
        return if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            parentBackstackChangedListener?.onBackStackChanged(this)
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component is built from the tasks component held by the dependencies holder;
        // everything that reads `component!!` later relies on this step.
        DaggerTasksListComponent.factory()
            .create(findDependenciesHolder(this).tasksComponent, this)
            .also { component = it }
    }

    override fun onDestroy() {
        // Clearing it also makes viewModel null, so callbacks that arrive after this point return
        // early.
        component = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Undoes each subscription and listener made in onViewCreated, so callbacks never reach a
        // destroyed view binding.
        bottomNavigationScrollHelperDisposable.dispose()
        passageEventsDisposable.dispose()
        recipientSelectionDisposable.dispose()
        parentBackstackChangedListener?.also {
            parentFragmentManager.removeOnBackStackChangedListener(it)
            parentBackstackChangedListener = null
        }
        // Clear keeps the container usable for the next bindSearchFilterPanel call.
        searchDisposable.clear()
        binding?.appBar?.also {
            offsetChangedListenerForKeyboard?.let { listener -> it.removeOnOffsetChangedListener(listener) }
            offsetChangedListenerForKeyboard = null
        }
        // Detaches the folders view model from the folders view inside the list, pairing the
        // attach made in the adapter callback from createAdapter.
        binding?.listContent
            ?.findViewById<FoldersView>(R.id.tasks_impl_folders)
            ?.let { view ->
                component?.foldersViewModel?.let { viewModel -> viewModel.detach(this, view) }
            }
        // Resets the delegation button to Empty before the binding goes away.
        binding?.updateDelegationButton(TasksListDelegation.Empty)
        super.onDestroyView()
    }

    /**
     * The picked id is used only if the pending action is still ShowFolderToMovePicker; it is
     * posted together with that action's registryEntryUuid, and a null id is passed through as a
     * null folderUuid.
     */
    override fun onFolderSelected(id: UUID?) {
        val action = viewModel?.action ?: return
        when (val waitRequestAction = action.current) {
            is ShowFolderToMovePicker -> {
                action.post(
                    FolderToMovePicked(
                        registryEntryUuid = waitRequestAction.registryEntryUuid,
                        folderUuid = id
                    )
                )
            }
        }
    }

    override fun onKeyboardCloseMeasure(height: Int): Boolean {
        // When the orientation has not changed, this is a real close: the stub padding is reset
        // and the flag cleared. After a rotation lastOrientation takes the new value and the flag
        // is kept; for example, saved portrait (1) with the keyboard open and recreated in
        // landscape (2) gives 2 != 1, so lastOrientation becomes 2 and the keyboard is shown
        // again.
        lastOrientation = if (currentOrientation == lastOrientation) {
            adapter?.stubViewMediator?.setPadding(0)
            isKeyboardOpened = false
            lastOrientation
        } else {
            currentOrientation
        }

        // Only the rotation branch leaves the flag true, so the keyboard is reopened only after a
        // rotation.
        if (isKeyboardOpened) {
            binding?.searchFilterPanel?.showKeyboard()
        }
        return true
    }

    override fun onKeyboardOpenMeasure(height: Int): Boolean {
        // Pads the stub view by the keyboard height so it stays visible above the keyboard.
        adapter?.stubViewMediator?.setPadding(height)
        isKeyboardOpened = true

        return true
    }

    override fun onNavigationDrawerStateChanged(newState: Int) {
        // Drawer events can arrive while the fragment is detached; then nothing is posted.
        if (!isAdded) return
        // Closes any open swipe menu whenever the drawer state changes.
        viewModel?.action?.post(CloseSwipeMenu(false))
    }

    override fun onNewDeeplinkAction(action: DeeplinkAction) {
        when (action) {
            is OpenTaskByUuidDeeplinkAction -> {
                val component = component ?: return
                val viewModel = getViewModel(component)

                // Reacts only on the ON_ME tab: scrolls to the top, shows the bottom navigation
                // with a fake scroll up and requests a swipe refresh. On other tabs the deeplink
                // is ignored here.
                if (viewModel.tab == RegistryType.ON_ME) {
                    binding?.listContent?.scrollToPosition(0)
                    component.bottomNavigationScrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
                    viewModel.action.post(TasksListViewModelAction.Swipe2Refresh)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If another fragment is on top, the buttons are moved down; if this one is on top, they
        // are moved up only when the up/down controls are allowed.
        findDependenciesHolder(this).fragmentNavigator.doFeaturingTopFragment { top ->
            if (this != top) {
                component?.bottomNavigationScrollHelper?.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
            } else {
                component?.takeIf { isMoveUpOrDownControlsAllowed(it) }
                    ?.bottomNavigationScrollHelper
                    ?.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved without a view; otherwise adapter state, orientation and the keyboard
        // flag are written together.
        val listContent = binding?.listContent ?: return

        adapter?.onSaveInstanceState(listContent, outState)
        outState.putInt(STATE_ORIENTATION, currentOrientation)
        outState.putBoolean(STATE_IS_KEYBOARD_OPENED, isKeyboardOpened)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The scroll consumer is subscribed only when the controls are allowed; otherwise the
        // disposable stays in its disposed state.
        if (isMoveUpOrDownControlsAllowed()) {
            val component = component!!

            bottomNavigationScrollHelperDisposable =
                component.bottomNavigationScrollHelper.scrollEventObservable.subscribe(
                    bottomNavigationScrollHelperConsumer
                )
        }
        // The header back icon hands the press to the activity.
        binding?.header?.leftIcon?.setOnClickListener { activity?.onBackPressed() }
        bindSearchFilterPanel()
        binding?.appBar?.also {
            // The listener is stored so onDestroyView can remove this same instance.
            offsetChangedListenerForKeyboard = HideKeyboardAppBarLayoutOffsetChangedListener()
            it.addOnOffsetChangedListener(offsetChangedListenerForKeyboard)
        }

        val dependenciesHolder = findDependenciesHolder(this)
        val tasksListSharedViewModel = dependenciesHolder.tasksListSharedViewModel

        // Each filter change updates both the panel labels and the view model filters.
        tasksListSharedViewModel.filters.observe(viewLifecycleOwner) {
            binding?.searchFilterPanel?.setSelectedFilters(it.generateLabels(resources))
            viewModel?.filters = it.filters
        }
        tasksListSharedViewModel.folders.observe(viewLifecycleOwner) {
            viewModel?.folder = it.selectedFolder
        }

        val sharedToolbarViewModel = dependenciesHolder.sharedToolbarViewModel
        // The view model is flagged resubscribeBlocked while tab-dependent values are rewritten,
        // and the flag is lifted just before the new tab is assigned, so the tab is always written
        // last.
        sharedToolbarViewModel.selectedTab.observe(viewLifecycleOwner, {
            val component = component ?: return@observe
            val viewModel = getViewModel(component)
            viewModel.resubscribeBlocked = true
            val oldTab = viewModel.tab
            // A tab switch counts only when both old and new tabs are non-null and differ; then
            // the new tab's saved filters and folder are loaded from tasksRegistryState, the
            // search text is cleared, the list scrolls up and the buttons are recomputed for the
            // new tab.
            if (oldTab != null && it != null && oldTab != it) {
                component.foldersViewModel.foldersCompact = true
                val dependenciesHolder = findDependenciesHolder(this)
                val tasksListSharedViewModel = dependenciesHolder.tasksListSharedViewModel
                tasksListSharedViewModel.filters.value =
                    FiltersResult(component.tasksRegistryState.getFilters(it))
                tasksListSharedViewModel.folders.value =
                    FoldersResult(component.tasksRegistryState.getFolder(it))
                binding?.searchFilterPanel?.setSearchText("")
                binding?.listContent?.scrollToPosition(0)
                parentBackstackChangedListener?.let { listener ->
                    listener.updateActionButtons(
                        listener.measureUpdateActionButtonsMode(
                            component,
                            dependenciesHolder,
                            tab = it
                        )
                    )
                }
            } else {
                // On the first emission or the same tab, the panel shows the search text kept in
                // the view model.
                binding?.searchFilterPanel?.setSearchText(viewModel.search)
            }
            // A null tab hides the tabs bar, and the view model then falls back to ON_ME.
            binding?.tabs?.visibility = if (it != null) View.VISIBLE else View.GONE
            viewModel.resubscribeBlocked = false
            viewModel.tab = it ?: RegistryType.ON_ME
        })

        // Buttons are recomputed only while this fragment is on top; the completion handler
        // removes every observer this view lifecycle has on that LiveData.
        sharedToolbarViewModel.isFromMeAvailable().observe(
            viewLifecycleOwner,
            IsFromMeAvailableObserver(
                handler = { isFromMeAvailable ->
                    findDependenciesHolder(this).fragmentNavigator.doFeaturingTopFragment { top ->
                        if (this == top) {
                            val listener = this.parentBackstackChangedListener
                            val component = this.component
                            if (listener != null && component != null) {
                                listener.updateActionButtons(
                                    listener.measureUpdateActionButtonsMode(
                                        component,
                                        findDependenciesHolder(this),
                                        isFromMeAvailable = isFromMeAvailable
                                    )
                                )
                            }
                        }
                    }
                },
                completionHandler = {
                    findDependenciesHolder(this).sharedToolbarViewModel.isFromMeAvailable()
                        .removeObservers(viewLifecycleOwner)
                }
            )
        )

        // Each counters update recomputes the buttons with the current ON_ME counter; the process
        // button needs a value above 1.
        sharedToolbarViewModel.counters.observe(viewLifecycleOwner, {
            val listener = parentBackstackChangedListener
            val component = component
            if (listener != null && component != null) {
                listener.updateActionButtons(
                    listener.measureUpdateActionButtonsMode(
                        component,
                        findDependenciesHolder(this),
                        onMeCounter = it.onMe.mainCounter
                    )
                )
            }
        })

        viewModel?.delegation?.observe(viewLifecycleOwner) { delegationOrNull ->
            binding?.updateDelegationButton(delegationOrNull)
        }

        // onViewCreated can run again for a new view, so the old passage subscription is disposed
        // before it is replaced.
        passageEventsDisposable.dispose()
        val component = component!!
        passageEventsDisposable = component.passageComponent
            .events
            .filter { event ->
                val panel = viewModel?.action?.current as? ShowPassagePanel
                panel != null && event.documentIds == panel.ids
            }
            .subscribe(
                { event ->
                    when (event) {
                        is PassageEvent.Success -> viewModel?.action?.post(PostTaskReviewEvent(TasksReviewEvent.CLOSE))
                        is PassageEvent.Failed -> {
                            val reason = event.reason
                            if (reason is PassageFailReason.AdditionalFieldsValidationFail && reason.validationFailures.isNotEmpty()) {
                                PopupNotification.showError(requireContext(), R.string.tasks_impl_additional_field_required)
                            }
                        }
                    }
                },
                { Timber.e(it) }
            )

        // реализует смену видимости кнопки "плюс"/кнопки "обработки" при переходе назад
        InnerParentBackstackChangedListener().also {
            // The listener watches the parent manager's back stack to show or hide the plus and
            // process buttons.
            parentFragmentManager.addOnBackStackChangedListener(it)
            parentBackstackChangedListener = it
        }

        recipientSelectionDisposable.dispose()
        // A cancelled selection posts nothing; otherwise the first selected uuid is cast from
        // RecipientSelectionData and posted.
        recipientSelectionDisposable = component.recipientSelectionProvider.recipientSelectionResultManager
            .getSelectionResultObservable(FOLDER_REASSIGN_SELECTION_REQUEST_KEY)
            .subscribe { selectionResult ->
                if (selectionResult.isCanceled) return@subscribe
                viewModel?.action?.post(
                    FaceSelectedForFoldersAdditionalCommand((selectionResult.data as RecipientSelectionData).uuids.first())
                )
            }
        // Saved values are removed from the bundle once they are read.
        currentOrientation = resources.configuration.orientation
        if (savedInstanceState != null) {
            lastOrientation = savedInstanceState.getInt(STATE_ORIENTATION)
            savedInstanceState.remove(STATE_ORIENTATION)
            isKeyboardOpened = savedInstanceState.getBoolean(STATE_IS_KEYBOARD_OPENED)
            savedInstanceState.remove(STATE_IS_KEYBOARD_OPENED)
        } else {
            // On a fresh start lastOrientation equals currentOrientation, so the first keyboard
            // close counts as a real close.
            isKeyboardOpened = false
            lastOrientation = currentOrientation
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // After a state restore the listener recomputes the buttons for whichever fragment is now
        // on top.
        if (savedInstanceState != null) {
            parentBackstackChangedListener?.onBackStackChanged()
        }
    }

    override fun onYes(requestCode: Int, string: String?) {
        when (requestCode) {
            // Only the cancel-delegation code is handled; other request codes are ignored.
            CODE_CONFIRM_CANCEL_DELEGATION -> viewModel?.action?.post(FoldersCancelDelegationClicked)
        }
    }

    /**
     * Needs both the component and the binding, because the stub view mediator is built over
     * listContent. The adapter callback attaches the folders view model to each folders view it
     * creates and, when a saved bundle exists, restores that view's state from it.
     */
    override fun createAdapter(savedInstance: Bundle?): TasksListAdapter {
        val component = component!!
        val foldersViewModel = component.foldersViewModel
        val stubViewMediator = foldersViewModel.createStubViewMediator(this, binding!!.listContent)
        return TasksListAdapter(stubViewMediator) { foldersView ->
            this.component?.let {
                it.foldersViewModel.attach(
                    owner = this,
                    view = foldersView,
                    listener = InnerFolderActionListener(),
                    viewModelKey = it.foldersViewModelKey
                )
                savedInstance?.also { bundle -> foldersView.onRestoreInstanceState(bundle) }
            }
        }
    }

    override fun createBindingWrapper(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TasksListFragmentBindingWrapper {
        val component = component!!
        val environment = component.environment
        // Inflation depends on the tablet flag and on whether the environment is internal.
        val wrapper = TasksListFragmentBindingWrapper.inflate(
            inflater = inflater,
            parent = container,
            isTablet = component.isTablet,
            isInternal = environment.isInternal
        )

        wrapper.viewModel = viewModel
        wrapper.lifecycleOwner = viewLifecycleOwner

        // The process button starts mass passages, with an operation creator taken from the view
        // model; nothing happens once the component is cleared.
        wrapper.processButtonClickListener = {
            this.component?.let { component ->
                component
                    .massPassagesComponent
                    .start(
                        fragmentManager = childFragmentManager,
                        config = MassPassagesConfig(
                            di = component.passageDI,
                            operationCreator = getViewModel(component).createMassPassagesOperationCreator(),
                            docListFragmentFactory = MassPassagesDocListFragmentFactoryImpl(),
                            resultMessageProvider = MassPassagesResultMessageProviderImpl()
                        )
                    )
            }
        }

        // The plus button needs the environment user's faceUuid. The current folder is passed only
        // on the FROM_ME tab, and on other tabs folderUuid is null.
        wrapper.plusButtonClickListener = {
            this.component
                ?.userOfEnvironment
                ?.faceUuid
                ?.let { faceUuid ->
                    viewModel?.also { viewModel ->
                        val tab = viewModel.tab
                        val folderUuid = if (tab == RegistryType.FROM_ME) {
                            viewModel.folder?.folder?.uuid
                        } else {
                            null
                        }
                        val preset = TasksCreateFeature.CreateMasterPreset()
                        findDependenciesHolder(this).fragmentNavigator
                            .navigateToTaskCreateMaster(faceUuid, folderUuid, preset)
                    }
                }
        }
        return wrapper
    }

    private fun bindSearchFilterPanel() {
        binding?.searchFilterPanel?.also {
            // Queries shorter than minSearchSize become an empty search; if minSearchSize were 3,
            // "ab" would set "" and "abc" would set "abc".
            val disposable = it.searchQueryChangedObservable().subscribe { text: String ->
                viewModel?.let { viewModel ->
                    viewModel.search = when {
                        text.length < viewModel.minSearchSize -> ""
                        else -> text
                    }
                }
            }
            searchDisposable.add(disposable)
            searchDisposable.add(
                it.filterClickObservable()
                    .subscribe {
                        val component = component ?: return@subscribe
                        val viewModel = getViewModel(component)
                        // The filters dialog opens with the view model's current filters and the
                        // uuid of the selected folder.
                        FiltersFragment.newInstance(
                            isTablet = component.isTablet,
                            filters = viewModel.filters,
                            folderUuid = viewModel.folder?.folder?.uuid
                        ).show(childFragmentManager, TAG_FILTERS)
                    }
            )
            // Cancelling the search empties the panel text.
            searchDisposable.add(it.cancelSearchObservable().subscribe {
                binding?.searchFilterPanel?.setSearchText("")
            })
            searchDisposable.add(
                it.searchFieldEditorActionsObservable()
                    .subscribe { actionId ->
                        when (actionId) {
                            // The NEXT and SEARCH keyboard actions hide the keyboard; other action
                            // ids are ignored.
                            EditorInfo.IME_ACTION_NEXT,
                            EditorInfo.IME_ACTION_SEARCH -> binding?.searchFilterPanel?.hideKeyboard()
                        }
                    }
            )
        }
    }

    /**
     * Обработчик событий, полученных через [bottomNavigationScrollHelperDisposable], на скролл списка.
     */
    private val bottomNavigationScrollHelperConsumer: Consumer<ScrollEvent> = object :
        Consumer<ScrollEvent> {

        /**
         * Последний полученный событие скролла.
         */
        private var lastEvent: ScrollEvent = ScrollEvent.SCROLL_UP

        // Repeats of the last recorded event are ignored, and so is null. The three up variants
        // move the buttons up and the two down variants move them down; any other event is not
        // recorded. SCROLL_UP and SCROLL_UP_FAKE are different values, so one after the other both
        // act, while the first SCROLL_UP is dropped because lastEvent starts as SCROLL_UP.
        override fun accept(scrollEvent: ScrollEvent?) {
            if (lastEvent == scrollEvent) { // одинаковое событие
                return
            }

            when (scrollEvent ?: return) {
                ScrollEvent.SCROLL_UP,
                ScrollEvent.SCROLL_UP_FAKE,
                ScrollEvent.SCROLL_UP_FAKE_SOFT -> {
                    lastEvent = scrollEvent
                    binding?.moveUpActionButtons()
                }

                ScrollEvent.SCROLL_DOWN,
                ScrollEvent.SCROLL_DOWN_FAKE -> {
                    lastEvent = scrollEvent
                    binding?.moveDownActionButtons()
                }

                else -> {}
            }
        }
    }

    /**
     * [FragmentManager.OnBackStackChangedListener] для слушания назад у [parentFragmentManager].
     */
    internal inner class InnerParentBackstackChangedListener : FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            // The top fragment comes from the navigator and is handed to the overload below.
            findDependenciesHolder(this@TasksListFragment).fragmentNavigator.doFeaturingTopFragment {
                onBackStackChanged(it)
            }
        }

        /**
         * Callback для [onBackStackChanged], в параметр передается [Fragment], который является фокусным.
         */
        fun onBackStackChanged(topFragment: Fragment?) {
            // With no top fragment, the buttons are left unchanged.
            if (topFragment == null) {
                return
            }
            val component = component ?: return
            // When this fragment is on top, the buttons are computed from the current values and
            // the bottom navigation is shown; otherwise both buttons are hidden and it is hidden
            // too.
            val event: ScrollEvent = if (topFragment == this@TasksListFragment) {
                updateActionButtons(
                    measureUpdateActionButtonsMode(component, findDependenciesHolder(this@TasksListFragment))
                )
                ScrollEvent.SCROLL_UP_FAKE
            } else {
                updateActionButtons(ActionButtonsUpdateMode(false, false))
                ScrollEvent.SCROLL_DOWN_FAKE
            }

            component.bottomNavigationScrollHelper.sendFakeScrollEvent(event)
        }

        /**
         * Вычисляет режим отображения кнопок действий для вкладки.
         * @param component компонент [TasksListComponent].
         * @param sharedViewModel держатель зависимостей [DependenciesHolder].
         * @param tab вкладка.
         * @param onMeCounter содержание счетчика.
         * @param isFromMeAvailable признак доступности.
         */
        fun measureUpdateActionButtonsMode(
            component: TasksListComponent,
            sharedViewModel: DependenciesHolder,
            tab: RegistryType = sharedViewModel.sharedToolbarViewModel.selectedTab.value ?: RegistryType.ON_ME,
            onMeCounter: Long = sharedViewModel.sharedToolbarViewModel.counters.value?.onMe?.mainCounter ?: 0,
            isFromMeAvailable: Boolean = sharedViewModel.sharedToolbarViewModel.isFromMeAvailable().value ?: false
        ) = when (tab) {
            // On ON_ME, in an internal environment and not in single-selection mode, the process
            // button needs onMeCounter > 1 (a counter of 1 hides it, 2 shows it) and the plus
            // button follows isFromMeAvailable; in any other case both are hidden. On FROM_ME the
            // process button is never shown. Defaults come from the current shared toolbar values,
            // so callers pass only the value that changed.
            RegistryType.ON_ME -> {
                if (component.environment.isInternal && !sharedViewModel.tasksListSharedViewModel.isForSingleSelection)
                    ActionButtonsUpdateMode(
                        onMeCounter > 1,
                        isFromMeAvailable
                    ) else ActionButtonsUpdateMode(
                    isProcessButtonAvailable = false,
                    isPlusButtonAvailable = false
                )
            }
            RegistryType.FROM_ME ->
                ActionButtonsUpdateMode(
                    isProcessButtonAvailable = false,
                    isPlusButtonAvailable = isFromMeAvailable && component.isTasksCreateFeatureAvailable
                )
        }

        /**
         * Обновляет кнопки действий для вкладок согласно параметру,
         */
        fun updateActionButtons(
            mode: ActionButtonsUpdateMode
        ) {
            // With no binding, the buttons are left unchanged.
            val binding = binding ?: return
            binding.updateActionButtons(
                isPlusButtonAvailable = mode.isPlusButtonAvailable,
                isProcessButtonAvailable = mode.isProcessButtonAvailable
            )
        }
    }

    /**
     * Simple data class to aggregate needed tab-depending aspects when change this tab
     * @property isProcessButtonAvailable flag if process button (passage) need to be shown
     * @property isPlusButtonAvailable flag if plus button (create master) need to be shown
     */
    data class ActionButtonsUpdateMode(
        val isProcessButtonAvailable: Boolean,
        val isPlusButtonAvailable: Boolean,
    )

    /**
     * Слушатель, скрывающий клавиатуру при скролле списка задач.
     */
    inner class HideKeyboardAppBarLayoutOffsetChangedListener :
        AppBarLayout.OnOffsetChangedListener {
        /**
         * The previous offset; AppBarLayout gives 0 when fully expanded and negative values while
         * collapsing.
         */
        private var lastOffset = 0

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            // Hides the keyboard only while the bar collapses: 0 to -20 hides it, -20 to -10 does
            // not.
            if (verticalOffset < lastOffset) {
                binding?.searchFilterPanel?.hideKeyboard()
            }
            lastOffset = verticalOffset
        }
    }

    /**
     * Слушатель событий, возникающих на блоке папок.
     */
    inner class InnerFolderActionListener : DefaultFolderActionListener() {
        /**
         * Opening a folder makes the folders block compact, publishes the folder to the shared
         * model and scrolls up. UUID.fromString requires folder.id to be UUID text and throws
         * otherwise.
         */
        override fun opened(folder: Folder) {
            val component = component ?: return
            component.foldersViewModel.foldersCompact = true
            findDependenciesHolder(this@TasksListFragment).tasksListSharedViewModel.folders.value =
                FoldersResult(getViewModel(component).getFolderFromProvider(UUID.fromString(folder.id)))
            binding?.listContent?.layoutManager?.scrollToPosition(0)
        }

        /**
         * The icon click posts true and the title click posts false, so the view model can tell
         * the two apart.
         */
        override fun additionalCommandIconClicked() {
            this@TasksListFragment.viewModel?.action
                ?.post(FoldersAdditionalCommandClicked(true))
        }

        override fun additionalCommandTitleClicked() {
            this@TasksListFragment.viewModel?.action
                ?.post(FoldersAdditionalCommandClicked(false))
        }
    }

    companion object {
        /**
         * Takes no arguments; all dependencies come from the component built in onCreate.
         */
        fun newInstance(): TasksListFragment = TasksListFragment()
    }
}
