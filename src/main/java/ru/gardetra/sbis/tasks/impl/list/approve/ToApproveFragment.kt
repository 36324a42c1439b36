/*
 * Shows the list of tasks that wait for the user's approval ("on me" registry), on top of
 * BaseTasksListFragment. onCreate builds the Dagger component that supplies the view model,
 * passage, folders and recipient-selection dependencies, and onDestroy drops it. onViewCreated
 * wires the search field, shared filter, folder and counter LiveData, passage events and
 * recipient-selection results, and onDestroyView releases all of them. handleOtherAction turns
 * view-model actions into navigation, dialogs and panels. Scroll events, real or fake, move the
 * floating buttons, and a parent back-stack listener sends fake events so the buttons follow
 * whichever fragment is on top. onCreate must run before onViewCreated, createAdapter and
 * createPaginationScrollListener, because they dereference the component with !!.
 */
package ru.gardetra.sbis.tasks.impl.list.approve

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import java.util.UUID
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.OpenTaskByUuidDeeplinkAction
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.folders.FoldersView
import ru.gardetra.sbis.design.folders.support.extensions.attach
import ru.gardetra.sbis.design.folders.support.extensions.createStubViewMediator
import ru.gardetra.sbis.design.folders.support.extensions.detach
import ru.gardetra.sbis.design.folders.support.listeners.DefaultFolderActionListener
import ru.gardetra.sbis.design.navigation.util.NavigationDrawerStateListener
import ru.gardetra.sbis.document.decl.TasksReviewEvent
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.PassageFailReason
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageUiConfig
import ru.gardetra.sbis.edo_decl.passage.config.defaultPassageAttachmentAllowedActions
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesConfig
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.mvp.presenter.PopupNotification
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.tasks.feature.WithDocumentAndRegistryArgs
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.filters.FiltersFragment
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
 * Beyond the base list, the class handles keyboard measures, drawer state, deeplinks,
 * folder-picker results and yes/no dialog answers.
 */
internal class ToApproveFragment :
    BaseTasksListFragment<ToApproveAdapter, ToApproveFragmentBindingWrapper, ToApproveViewModel>(),
    AdjustResizeHelper.KeyboardEventListener, NavigationDrawerStateListener, DeeplinkActionNode, FolderSelectedListener,
    PopupConfirmation.DialogYesNoWithTextListener {

    /**
     * Created in onCreate and set to null in onDestroy. Most callbacks return early while it is
     * null, so nothing runs outside that window.
     */
    private var component: ToApproveComponent? = null

    /**
     * Orientation seen when the keyboard was last measured. It is restored from saved state, or
     * set equal to currentOrientation on a fresh start.
     */
    private var lastOrientation: Int = 0

    /**
     * Orientation read from the resources in onViewCreated. It is compared with lastOrientation in
     * onKeyboardCloseMeasure to tell a rotation apart from a real keyboard close.
     */
    private var currentOrientation: Int = 0

    /**
     * Set to true by onKeyboardOpenMeasure and to false by a close measure in the same
     * orientation. It is saved in state so the keyboard can be reopened after rotation.
     */
    private var isKeyboardOpened: Boolean = false

    /**
     * Holds the four search-field subscriptions made in onViewCreated. It is cleared rather than
     * disposed in onDestroyView, because a cleared CompositeDisposable accepts new subscriptions
     * when the view is created again.
     */
    private val searchDisposable = CompositeDisposable()

    /**
     * Kept so that onDestroyView can remove the same listener instance from the app bar.
     */
    private var offsetChangedListenerForKeyboard: AppBarLayout.OnOffsetChangedListener? = null

    /** Состояние подписки на события согласования. */
    private var passageEventsDisposable: Disposable = Disposables.disposed()

    /** Состояние подписки на RecipientSelectionResultManager. */
    private var recipientSelectionDisposable: Disposable = Disposables.disposed()

    /** Слушатель событий навигации для возвращения боттомбара и плавающих кнопок на место. */
    private var parentBackstackChangedListener: InnerParentBackstackChangedListener? = null

    /** Состояние подписки на события скроллинга списка - оно используется для показа/скрытия боттомбара и
     * перемещения плавающих кнопок. */
    private var bottomNavigationScrollHelperDisposable = Disposables.disposed()

    /** Перемещает плавающие кнопки в зависимости от направления скроллинга списка. */
    private val bottomNavigationScrollHelperConsumer: Consumer<ScrollEvent> = object : Consumer<ScrollEvent> {

        // Starts as SCROLL_UP, so a first SCROLL_UP does not move the buttons. Only handled events
        // update it.
        private var lastEvent: ScrollEvent = ScrollEvent.SCROLL_UP

        override fun accept(event: ScrollEvent) {
            // Repeats are ignored by exact value. For example, SCROLL_DOWN followed by SCROLL_DOWN
            // moves the buttons once. SCROLL_DOWN followed by SCROLL_DOWN_FAKE is a different
            // value, so moveDownActionButtons runs again.
            if (lastEvent == event) return
            // Any other ScrollEvent values fall into the empty branch and leave lastEvent
            // unchanged.
            when (event) {
                ScrollEvent.SCROLL_UP, ScrollEvent.SCROLL_UP_FAKE, ScrollEvent.SCROLL_UP_FAKE_SOFT -> {
                    lastEvent = event
                    binding?.moveUpActionButtons()
                }
                ScrollEvent.SCROLL_DOWN, ScrollEvent.SCROLL_DOWN_FAKE -> {
                    lastEvent = event
                    binding?.moveDownActionButtons()
                }
                else -> {}
            }
        }
    }

    /**
     * Null before onCreate and after onDestroy, because it is read through the component.
     */
    override val viewModel: ToApproveViewModel?
        get() = component?.toApproveViewModel

    /**
     * Handles the fragment-specific actions. Other subtypes of TasksListViewModelAction.Other fall
     * through with no effect.
     */
    override fun handleOtherAction(other: TasksListViewModelAction.Other) {
        when (other) {
            is ShowFolderToMovePicker -> {
                // The picker opens for the ON_ME registry with the entry's current folder and the
                // owner face. The chosen folder comes back through onFolderSelected, which acts
                // only while this action is still current.
                val fragment = FoldersFragment.newInstance(
                    RegistryType.ON_ME,
                    other.folderUuidOfRegistryEntry,
                    other.selectedFolderOwnerFaceUuid
                )
                // The picker is shown in childFragmentManager, so onBackPressed counts it among
                // the child back-stack entries.
                fragment.show(childFragmentManager, TAG_MOVE_TO_FOLDER)
            }
            is CloseFolder -> {
                // Writing FoldersResult(null) triggers the folders observer set up in
                // onViewCreated. That observer restores the root header and clears the view
                // model's folder.
                findDependenciesHolder(this).tasksListSharedViewModel.folders.value = FoldersResult(null)
            }
            is EditTask -> {
                // The search keyboard is hidden before leaving for the edit screen.
                binding?.search?.hideKeyboard()
                findDependenciesHolder(this).fragmentNavigator.navigateToEditTask(
                    TasksCreateFeature.EditArgs.Registry(other.documentUuid, other.eventUuid,
                    other.docType, other.ownerFaceUuid, other.registryType, other.folderUuid))
            }
            is ShowTaskDetails -> {
                binding?.search?.hideKeyboard()
                findDependenciesHolder(this).fragmentNavigator.navigateToTaskCard(WithDocumentAndRegistryArgs(
                    other.mainDetails, other.ownerFaceUuid, other.registry, other.folderUuid))
            }
            is ShowPersonDetails -> {
                findDependenciesHolder(this).fragmentNavigator.navigateToProfile(other.personUuid)
            }
            is ShowPassagePanel -> {
                // The panel needs passageDI and passageComponent from the component, so without a
                // component no panel opens.
                val component = component ?: return

                // The match is a case-insensitive substring check on the document type. For
                // example, a type "instructiondoc" matches, and so does any type containing that
                // text.
                val allowedActions =
                    if (other.ids.type.contains("InstructionDoc", ignoreCase = true)) {
                        // Для InstructionDoc удаление вложений запрещено.
                        defaultPassageAttachmentAllowedActions.clone().also { it.remove(AttachmentActionType.DELETE) }
                    } else {
                        // The shared default set is used as is. The clone above keeps DELETE from
                        // being removed from this shared set for other documents.
                        defaultPassageAttachmentAllowedActions
                    }

                // other.ids is also the key that filters passageComponent.events in onViewCreated,
                // so events are handled only for the panel that is current in the view model.
                val config = PassageConfig(
                    component.passageDI,
                    other.ids,
                    PassageDataProvider.Default,
                    PassageUiConfig(true),
                    attachmentAllowedActions = allowedActions,
                )

                // The outcome of the panel arrives later through passageComponent.events, not from
                // this call.
                component.passageComponent.start(childFragmentManager, config)
            }
            is ShowFacesSelectionForFoldersAdditionalCommand -> {
                // Without a component there is no selection provider, so the action is dropped.
                val selectionDependencyComponent = component ?: return
                // The tag check keeps a repeated action from stacking a second selection fragment.
                if (childFragmentManager.findFragmentByTag(TAG_FOLDER_REASSIGN_TO_FACE) == null) {
                    // The request key matches the one passed to getSelectionResultObservable in
                    // onViewCreated. That is how the chosen face is routed back to
                    // FaceSelectedForFoldersAdditionalCommand.
                    val fragment = selectionDependencyComponent.recipientSelectionProvider
                        .getRecipientSelectionFragment(
                            RecipientSelectionConfig(
                                useCase = RecipientSelectionUseCase.TaskReassignFolder,
                                requestKey = FOLDER_REASSIGN_SELECTION_REQUEST_KEY,
                            )
                        )
                    // The fragment is added to the dialogs container and pushed on the child back
                    // stack, so onBackPressed can pop it.
                    childFragmentManager.beginTransaction()
                        .add(R.id.tasks_impl_dialogs_container, fragment,
                            TAG_FOLDER_REASSIGN_TO_FACE)
                        .addToBackStack(TAG_FOLDER_REASSIGN_TO_FACE)
                        .commit()
                    // The new fragment is passed as the top fragment. That sends SCROLL_DOWN_FAKE
                    // and a zero counter, which moves the buttons down and switches them off while
                    // the selection screen is open.
                    parentBackstackChangedListener?.onBackStackChanged(fragment)
                }
            }
            is ShowErrorInformer -> {
                PopupNotification.showError(requireContext(), other.message)
            }
            is FoldersShowCancelDelegationDialog -> {
                // The tag check stops a second confirmation dialog while one is already shown.
                if (childFragmentManager.findFragmentByTag(TAG_CONFIRM_CANCEL_DELEGATION) == null) {
                    // The answer returns through onYes with CODE_CONFIRM_CANCEL_DELEGATION, which
                    // posts FoldersCancelDelegationClicked.
                    PopupConfirmation.newMessageInstance(
                        CODE_CONFIRM_CANCEL_DELEGATION,
                        getString(R.string.tasks_impl_delegate_tasks_cancel_dialog_confirmation_message, other.name)
                    )
                        .requestPositiveButton(
                            getString(ru.gardetra.sbis.common.R.string.common_delete_dialog_positive),
                            false
                        )
                        .requestNegativeButton(getString(ru.gardetra.sbis.common.R.string.common_delete_dialog_negative))
                        .setEventProcessingRequired(true)
                        .show(childFragmentManager, TAG_CONFIRM_CANCEL_DELEGATION)
                }
            }
        }
    }

    /**
     * Loading more data posts Scroll2Refresh. Passing bottomNavigationScrollHelper lets list
     * scrolling feed the same event stream that bottomNavigationScrollHelperConsumer listens to.
     */
    override fun createPaginationScrollListener(context: Context) = PaginationScrollListener(
        context,
        10,
        { viewModel?.action?.post(TasksListViewModelAction.Scroll2Refresh) },
        component!!.bottomNavigationScrollHelper)

    /**
     * Returns true when one child entry was popped and false when the child back stack is empty,
     * so the caller can handle back itself. After popping, this fragment is reported as the top,
     * which moves the buttons back up.
     */
    override fun onBackPressed(): Boolean {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            parentBackstackChangedListener?.onBackStackChanged(this)
            return true
        }
        return false
    }

    /**
     * super.onCreate runs before the component is built, and the component is built from the
     * shared tasks component with this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component =
            DaggerToApproveComponent.factory().create(findDependenciesHolder(this).tasksComponent, this)
    }

    /**
     * The component is cleared before super.onDestroy, so later callbacks see null and return
     * early.
     */
    override fun onDestroy() {
        component = null
        super.onDestroy()
    }

    /**
     * Undoes everything onViewCreated and createAdapter set up, so a recreated view starts with no
     * old subscriptions or listeners.
     */
    override fun onDestroyView() {
        bottomNavigationScrollHelperDisposable.dispose()

        passageEventsDisposable.dispose()
        recipientSelectionDisposable.dispose()

        parentBackstackChangedListener?.also {
            parentFragmentManager.removeOnBackStackChangedListener(it)
        }
        parentBackstackChangedListener = null

        // The search subscriptions are cleared here, and new ones are added on the next
        // onViewCreated.
        searchDisposable.clear()
        binding?.appBar?.apply {
            offsetChangedListenerForKeyboard?.let { removeOnOffsetChangedListener(it) }
            offsetChangedListenerForKeyboard = null
        }
        // The folders view inside the list is detached from foldersViewModel. This is the
        // counterpart of attach in createAdapter.
        binding?.listContent?.findViewById<FoldersView?>(R.id.tasks_impl_folders)?.let {
            component?.foldersViewModel?.detach(this, it)
        }

        super.onDestroyView()
    }

    /**
     * Acts only when the current action is ShowFolderToMovePicker. It posts that entry's
     * registryEntryUuid with the picked folder, and a null folderUuid is passed on as null.
     */
    override fun onFolderSelected(folderUuid: UUID?) {
        viewModel?.action?.current?.let {
            if (it is ShowFolderToMovePicker)
                viewModel?.action?.post(FolderToMovePicked(it.registryEntryUuid, folderUuid))
        }
    }

    /**
     * A close measure right after rotation is treated as part of the rotation. For example,
     * portrait with the keyboard open saves ORIENTATION_PORTRAIT and true. In landscape the first
     * close measure sees a mismatch, sets lastOrientation to landscape and reopens the keyboard.
     * Only a later close in the same orientation resets the padding to 0 and clears the flag.
     */
    override fun onKeyboardCloseMeasure(height: Int): Boolean {
        if (currentOrientation != lastOrientation) {
            lastOrientation = currentOrientation
            if (isKeyboardOpened)
                binding?.search?.showKeyboard()
        } else {
            adapter?.stubViewMediator?.setPadding(0)
            isKeyboardOpened = false
        }

        return true
    }

    /**
     * Pads the adapter's stub view by the keyboard height. For example, a 700 px keyboard gives
     * 700 px of padding.
     */
    override fun onKeyboardOpenMeasure(height: Int): Boolean {
        adapter?.stubViewMediator?.setPadding(height)
        isKeyboardOpened = true

        return true
    }

    /**
     * Any drawer state change closes an open swipe menu. It is skipped while the fragment is not
     * added.
     */
    override fun onNavigationDrawerStateChanged(drawerState: Int) {
        if (!isAdded) return

        viewModel?.action?.post(CloseSwipeMenu(false))
    }

    /**
     * При переходе по deeplink-у на контент Задач - прокручиваем список на самый верх и запускаем обновление списка.
     */
    override fun onNewDeeplinkAction(action: DeeplinkAction) {
        // Only task-opening deeplinks are handled, and any other action is ignored.
        if (action !is OpenTaskByUuidDeeplinkAction) return

        val component = component ?: return

        // Scrolls to the top, sends a fake scroll-up so the buttons return, then refreshes the
        // list as a swipe would.
        binding?.listContent?.scrollToPosition(0)
        component.bottomNavigationScrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
        getViewModel(component).action.post(TasksListViewModelAction.Swipe2Refresh)
    }

    /**
     * If another fragment is on top, the buttons are moved down with a fake scroll-down. Otherwise
     * they are moved up.
     */
    override fun onResume() {
        super.onResume()
        findDependenciesHolder(this).fragmentNavigator.doFeaturingTopFragment { if (it != this) component?.bottomNavigationScrollHelper?.sendFakeScrollEvent(
            ScrollEvent.SCROLL_DOWN_FAKE) else component?.bottomNavigationScrollHelper?.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE) }
    }

    /**
     * Adapter state, orientation and keyboard flag are saved only while the list view exists.
     * Without a view nothing is written, and onViewCreated then falls back to the current
     * orientation and a closed keyboard.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        binding?.listContent?.let { listView ->
            adapter?.onSaveInstanceState(listView, outState)
            outState.putInt(STATE_ORIENTATION, currentOrientation)
            outState.putBoolean(STATE_IS_KEYBOARD_OPENED, isKeyboardOpened)
        }
    }

    /**
     * Each subscription below is undone in onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts routing scroll events to the floating-button consumer. This requires the
        // component, so onCreate must have run.
        bottomNavigationScrollHelperDisposable = component!!.bottomNavigationScrollHelper.scrollEventObservable
            .subscribe(bottomNavigationScrollHelperConsumer)

        // заголовок "на мне" (ON_ME) устанавливается фрагментом сразу
        binding?.headerTitle?.text = resources.getString(component!!.tasksListToolbarTabs.titleOnMe)
        // Tapping the header leaves the open folder by publishing an empty FoldersResult. At the
        // root, tapping it does nothing.
        binding?.headerContainer?.setOnClickListener {
            val folder = findDependenciesHolder(this).tasksListSharedViewModel.folders.value?.selectedFolder
            if (folder != null) {
                findDependenciesHolder(this).tasksListSharedViewModel.folders.value = FoldersResult(null)
            }
        }
        // Toggles compact mode, and a null isCompact counts as not compact. For example, null or
        // false becomes true.
        binding?.headerFoldersCompactor?.setOnClickListener {
            component?.foldersViewModel?.let {
                it.setFoldersCompact(it.isCompact.value != true)
            }
        }
        // The listener is stored so it can be removed from the same app bar later.
        binding?.appBar?.apply {
            offsetChangedListenerForKeyboard =
                HideKeyboardAppBarLayoutOffsetChangedListener().also { addOnOffsetChangedListener(it) }
        }
        binding?.search?.apply {
            // Each query change updates the view model's search.
            searchDisposable.add(
                searchQueryChangedObservable()
                    .subscribe { text ->
                        viewModel?.let {
                            // Queries shorter than minSearchSize are sent as an empty search. For
                            // example, with a minimum of 3, "ab" gives "" and "abc" gives "abc".
                            it.setSearch(
                                if (text.length < it.minSearchSize) ""
                                else text
                            )
                        }
                    }
            )
            // The filter dialog opens with the filters currently in the view model and the uuid of
            // the open folder, which is null at the root.
            searchDisposable.add(
                filterClickObservable().subscribe {
                    component?.let { component ->
                        val viewModel = getViewModel(component)
                        val filterUuids = viewModel.filters
                        FiltersFragment.newInstance(
                            false, filterUuids,
                            viewModel.folder?.folder?.uuid,
                        ).show(childFragmentManager, TAG_FILTERS)
                    }
                }
            )
            // Cancel only empties the field text.
            searchDisposable.add(cancelSearchObservable().subscribe { binding?.search?.setSearchText("") })
            // Only the NEXT and SEARCH IME actions hide the keyboard. A null action or any other
            // action is ignored.
            searchDisposable.add(searchFieldEditorActionsObservable().subscribe { actionId: Int? ->
                if (actionId != null) {
                    if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_SEARCH)
                        binding?.search?.hideKeyboard()
                }
            })
        }

        val holder = findDependenciesHolder(this)
        // A filters result updates both the chip labels in the search field and the view model's
        // filters.
        holder.tasksListSharedViewModel.filters.observe(viewLifecycleOwner) { result ->
            binding?.search?.setSelectedFilters(result.generateLabels(resources))
            viewModel?.setFilters(result.filters)
        }
        // This observer is the single place where folder selection changes the header and the view
        // model's folder.
        holder.tasksListSharedViewModel.folders.observe(viewLifecycleOwner) { result ->
            val component = component ?: return@observe
            val binding = binding ?: return@observe

            // Заголовок в шапке
            binding.apply {
                // With no folder the header shows the tab title, the counter and the compactor,
                // and hides the back arrow. Inside a folder it shows the back arrow and the folder
                // title. The compactor becomes INVISIBLE there, so it keeps its space in the
                // layout.
                headerBack.visibility =
                    if (result.selectedFolder == null) View.GONE else View.VISIBLE
                headerTitle.text = if (result.selectedFolder == null)
                    resources.getString(component.tasksListToolbarTabs.titleOnMe)
                else
                    result.selectedFolder.folder.title
                headerCounter.visibility =
                    if (result.selectedFolder == null) View.VISIBLE else View.GONE
                headerFoldersCompactor.visibility =
                    if (result.selectedFolder == null) View.VISIBLE else View.INVISIBLE
            }
            // The view model's folder follows the shared selection, and null means the root.
            component.toApproveViewModel.folder = result.selectedFolder
        }


        // На экране здесь "на мне".
        holder.sharedToolbarViewModel.counters.observe(viewLifecycleOwner) { cs ->
            binding?.headerCounter?.apply {
                // The counter text always updates. Its visibility changes only at the root, so
                // inside a folder it stays GONE, as the folders observer set it.
                text = cs.onMe.additionalCounter.toString()
                if (holder.tasksListSharedViewModel.folders.value?.selectedFolder == null) {
                    visibility = if (cs.onMe.additionalCounter > 0) View.VISIBLE else View.GONE
                }
            }

            // The main counter decides the action buttons. For example, 2 enables them and 1 does
            // not.
            parentBackstackChangedListener?.updateActionButtons(cs.onMe.mainCounter)
        }
        // The compactor icon reflects compact state, with a down arrow when compact.
        component!!.foldersViewModel.isCompact.observe(viewLifecycleOwner) {
            binding?.headerFoldersCompactor?.text =
                (if (it) SbisMobileIcon.Icon.smi_STTnewDown else SbisMobileIcon.Icon.smi_STTnew).character.toString()
        }

        passageEventsDisposable.dispose() // На всякий случай отменяем прежнюю подписку.
        // Events pass only while the current action is a ShowPassagePanel with equal document ids.
        // With no panel current, every event is dropped.
        passageEventsDisposable = component!!.passageComponent.events
            .filter {
                val panel = viewModel?.action?.current as? ShowPassagePanel
                panel != null && it.documentIds == panel.ids
            }
            .subscribe(
                { event ->
                    when (event) {
                        is PassageEvent.Success -> {
                            // A successful passage asks the view model to close the review.
                            viewModel?.action?.post(PostTaskReviewEvent(TasksReviewEvent.CLOSE))
                        }
                        is PassageEvent.Failed -> {
                            when (val reason = event.reason) {
                                is PassageFailReason.AdditionalFieldsValidationFail -> {
                                    // The error is shown only when there are validation failures.
                                    // An empty list and other fail reasons show nothing.
                                    if (reason.validationFailures.isNotEmpty()) {
                                        PopupNotification.showError(
                                            requireContext(),
                                            R.string.tasks_impl_additional_field_required
                                        )
                                    }
                                }
                                else -> Unit
                            }
                        }
                        else -> Unit
                    }
                },
                { throwable -> Timber.e(throwable) }
            )

        // Добавляем слушатель изменений back stack родителя.
        parentBackstackChangedListener = InnerParentBackstackChangedListener().also {
            // The listener is registered on the parent's manager and removed from it in
            // onDestroyView.
            parentFragmentManager.addOnBackStackChangedListener(it)
        }

        recipientSelectionDisposable.dispose()
        // Uses the same request key as the selection fragment opened in handleOtherAction.
        recipientSelectionDisposable = component!!.recipientSelectionProvider.recipientSelectionResultManager.getSelectionResultObservable(FOLDER_REASSIGN_SELECTION_REQUEST_KEY)
            .subscribe {
                // Cancelled selections post nothing.
                if (it.isCanceled) return@subscribe
                // Only the first selected uuid is forwarded.
                viewModel?.action?.post(FaceSelectedForFoldersAdditionalCommand((it.data as RecipientSelectionData).uuids.first()))
            }

        // Sets up the orientation pair that onKeyboardCloseMeasure compares. Equal values mean no
        // rotation happened.
        val orientation = resources.configuration.orientation
        currentOrientation = orientation
        val savedKeyboardState: Boolean
        if (savedInstanceState != null) {
            lastOrientation = savedInstanceState.getInt(STATE_ORIENTATION)
            savedInstanceState.remove(STATE_ORIENTATION)

            savedKeyboardState = savedInstanceState.getBoolean(STATE_IS_KEYBOARD_OPENED)
            savedInstanceState.remove(STATE_IS_KEYBOARD_OPENED)
        } else {
            lastOrientation = orientation
            savedKeyboardState = false
        }

        // Restores the keyboard flag, so the first close measure after rotation reopens the
        // keyboard.
        isKeyboardOpened = savedKeyboardState
    }

    /**
     * After recreation, the top fragment is checked again, so the buttons match whatever is on
     * top. A fresh start skips this.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) parentBackstackChangedListener?.onBackStackChanged()
    }

    /**
     * Only the cancel-delegation dialog is answered here, and other ids are ignored.
     */
    override fun onYes(id: Int, text: String?) {
        if (id == CODE_CONFIRM_CANCEL_DELEGATION) {
            viewModel?.action?.post(FoldersCancelDelegationClicked)
        }
    }

    /**
     * This screen has no extra list updates.
     */
    override fun handleOtherTasksListUpdate(other: TasksListUpdate.Other) { /* noop */
    }

    /**
     * The adapter gets a stub-view mediator from foldersViewModel for the list, and needs both the
     * component and the binding. Whenever the folders view is bound, it is attached with
     * InnerFolderActionListener and the component's folder key. Its state is then restored from
     * the bundle given at adapter creation, if there was one.
     */
    override fun createAdapter(savedInstanceState: Bundle?): ToApproveAdapter {
        return ToApproveAdapter(
            component!!.foldersViewModel.createStubViewMediator(this, binding!!.listContent),
            { view ->
                component?.let {
                    it.foldersViewModel.attach(
                        this,
                        view,
                        InnerFolderActionListener(),
                        folderKey = it.foldersViewModelKey
                    )
                    savedInstanceState?.let { view.onRestoreInstanceState(it) }
                }
            }
        )
    }

    /**
     * The process button starts mass passages built from the view model's operation creator.
     * Nothing starts if the component is gone.
     */
    override fun createBindingWrapper(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ToApproveFragmentBindingWrapper {
        return ToApproveFragmentBindingWrapper.inflate(inflater, parent).also { wrapper ->
            wrapper.setProcessButtonClickListener {
                component?.let { component ->
                    component.massPassagesComponent.start(
                        childFragmentManager,
                        MassPassagesConfig(
                            component.passageDI,
                            getViewModel(component).createMassPassagesOperationCreator(),
                            MassPassagesDocListFragmentFactoryImpl(),
                            MassPassagesResultMessageProviderImpl()
                        )
                    )
                }
            }
        }
    }

    /**
     * The default argument dereferences the component with !!. Callers that already checked the
     * component pass it in.
     */
    private fun getViewModel(component: ToApproveComponent = this.component!!): ToApproveViewModel {
        return component.toApproveViewModel
    }

    /**
     * Этот слушатель подписывается на события [FragmentManager.OnBackStackChangedListener] из родителя
     * и показывает/скрывает боттомбар и плавающие кнопки в зависимости от верхнего фрагмента.
     */
    inner class InnerParentBackstackChangedListener : FragmentManager.OnBackStackChangedListener {

        /**
         * Asks the navigator for the current top fragment and forwards it to the overload below.
         */
        override fun onBackStackChanged() {
            findDependenciesHolder(this@ToApproveFragment).fragmentNavigator.doFeaturingTopFragment { onBackStackChanged(it) }
        }

        /**
         * Вызывается при смене верхнего фрагмента [topFragment].
         */
        fun onBackStackChanged(topFragment: Fragment?) {
            // A null top fragment or a missing component ends the update.
            val topFragment = topFragment ?: return
            val component = component ?: return

            // When this fragment is on top, the buttons go up and use the main "on me" counter, or
            // 0 if there are no counters yet. Otherwise they go down with a counter of 0, which
            // switches them off.
            val inThisFragment = topFragment == this@ToApproveFragment
            val scrollEvent =
                if (inThisFragment) ScrollEvent.SCROLL_UP_FAKE
                else ScrollEvent.SCROLL_DOWN_FAKE

            updateActionButtons(
                if (inThisFragment)
                    findDependenciesHolder(this@ToApproveFragment).sharedToolbarViewModel.counters.value?.onMe?.mainCounter ?: 0L
                else 0L
            )
            component.bottomNavigationScrollHelper.sendFakeScrollEvent(scrollEvent)
        }

        /**
         * Buttons are enabled only for counters above 1. For example, 0 and 1 give false, and 2
         * gives true.
         */
        fun updateActionButtons(tempCounterInFolder: Long) {
            binding?.updateActionButtons(tempCounterInFolder > 1)
        }
    }

    /**
     * Обработчик действий с папками в [FoldersView].
     */
    inner class InnerFolderActionListener : DefaultFolderActionListener() {
        /**
         * Opening a folder compacts the folder list, publishes the folder for the folders
         * observer, and scrolls to the top. item.id must parse as a UUID.
         */
        override fun opened(item: ru.gardetra.sbis.design.folders.data.model.Folder) {
            val component = component ?: return
            component.foldersViewModel.setFoldersCompact(true)
            findDependenciesHolder(this@ToApproveFragment).tasksListSharedViewModel.folders.value =
                FoldersResult(getViewModel(component).getFolderFromProvider(UUID.fromString(item.id)))
            binding?.listContent?.layoutManager?.scrollToPosition(0)
        }

        // Дополнительное действие в кнопке в правой части ячейки папки.
        override fun additionalCommandIconClicked() {
            // true marks the icon button, in contrast to the title tap below.
            viewModel?.action?.post(FoldersAdditionalCommandClicked(true))
        }

        // Дополнительное действие по тапу по заголовку ячейки папки.
        override fun additionalCommandTitleClicked() {
            // false marks the title tap.
            viewModel?.action?.post(FoldersAdditionalCommandClicked(false))
        }
    }

    /**
     * Скрывает клавиатуру, когда смещение [AppBarLayout] уменьшается.
     */
    inner class HideKeyboardAppBarLayoutOffsetChangedListener : AppBarLayout.OnOffsetChangedListener {

        /**
         * Смещение [AppBarLayout] в предыдущий раз.
         */
        private var lastOffset = 0

        /**
         * App bar offsets are 0 when expanded and negative while collapsing, so a smaller value
         * means it moved up. For example, 0 to -40 hides the keyboard, and -40 to -20 does not.
         */
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            if (verticalOffset < lastOffset) {
                binding?.search?.hideKeyboard()
            }
            lastOffset = verticalOffset
        }
    }

    companion object {

        /**
         * Bundle key for the saved orientation, read in onViewCreated.
         */
        private const val STATE_ORIENTATION = "orientation"

        /**
         * Bundle key for the saved keyboard flag.
         */
        private const val STATE_IS_KEYBOARD_OPENED = "isKeyboardOpened"

        /**
         * Tag of the folder picker shown for moving an entry.
         */
        private const val TAG_MOVE_TO_FOLDER = "MoveToFolderFragment"

        /**
         * Tag of the filters dialog.
         */
        private const val TAG_FILTERS = "FiltersFragment"

        /**
         * Creates the fragment with no arguments.
         */
        @Suppress("UNUSED")
        fun newInstance(): ToApproveFragment {
            return ToApproveFragment()
        }

        /**
         * Links the selection request in handleOtherAction to the result subscription in
         * onViewCreated.
         */
        private const val FOLDER_REASSIGN_SELECTION_REQUEST_KEY = "FOLDER_REASSIGN_SELECTION_REQUEST_KEY"

        /**
         * Used both for the duplicate check and as the back-stack name.
         */
        private const val TAG_FOLDER_REASSIGN_TO_FACE = "ReassignFolderToFaceFragment"

        /** Код диалога [PopupConfirmation] для подтверждения отмены делегирования. */
        private const val CODE_CONFIRM_CANCEL_DELEGATION = 20230920

        /** Тэг диалога [PopupConfirmation] для подтверждения отмены делегирования. */
        private const val TAG_CONFIRM_CANCEL_DELEGATION = "ConfirmCancelDelegation"
    }

}
