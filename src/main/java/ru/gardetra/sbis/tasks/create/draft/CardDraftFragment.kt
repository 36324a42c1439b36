package ru.gardetra.sbis.tasks.create.draft

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.date_picker.MAX_DATE
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PickerType
import ru.gardetra.sbis.date_picker.VisualParams
import ru.gardetra.sbis.date_picker.getCurrentDay
import ru.gardetra.sbis.design.view.input.text.MultilineInputView
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceFromSync
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageUiConfig
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.tasks.create.CardDraftStep
import ru.gardetra.sbis.tasks.create.DraftStepResult
import ru.gardetra.sbis.tasks.create.R
import ru.gardetra.sbis.tasks.create.TasksCreatePlugin
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateFragmentDraftBinding
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateItemDraftMainToolbarBinding
import ru.gardetra.sbis.tasks.create.draft.CardDraftViewModelAction.BindDraftMainItem
import ru.gardetra.sbis.tasks.create.draft.CardDraftViewModelAction.ConfirmUpdateDialogFinished
import ru.gardetra.sbis.tasks.create.draft.CardDraftViewModelAction.DeleteDocument
import ru.gardetra.sbis.tasks.create.draft.CardDraftViewModelAction.DialogLinking
import ru.gardetra.sbis.tasks.create.draft.CardDraftViewModelAction.ExecutorsPicked
import ru.gardetra.sbis.tasks.create.draft.CardDraftViewModelAction.MilestonesPicked
import ru.gardetra.sbis.tasks.create.draft.CardDraftViewModelAction.ScrollTo
import ru.gardetra.sbis.tasks.create.draft.CardDraftViewModelAction.SetDescriptionKeyboardVisibility
import ru.gardetra.sbis.tasks.create.draft.CardDraftViewModelAction.SetProgressVisibility
import ru.gardetra.sbis.tasks.create.draft.CardDraftViewModelAction.ShowConfirmUpdateDialog
import ru.gardetra.sbis.tasks.create.draft.CardDraftViewModelAction.ShowExecutorsPicker
import ru.gardetra.sbis.tasks.create.draft.CardDraftViewModelAction.ShowMilestonesPicker
import ru.gardetra.sbis.tasks.create.draft.CardDraftViewModelAction.ShowTermPicker
import ru.gardetra.sbis.tasks.create.draft.CardDraftViewModelAction.TermPicked
import ru.gardetra.sbis.tasks.create.draft.CardDraftViewModelAction.UpdateFinished
import ru.gardetra.sbis.tasks.create.milestones.MilestonesFragment
import ru.gardetra.sbis.tasks.create.prepare.PrepareTaskFragment
import ru.gardetra.sbis.tasks.create.prepare.PrepareTaskFragmentArgs
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature.CreateMasterArgs.DialogData.Linking
import ru.gardetra.sbis.tasks.shared.impl.KeyboardHelper
import ru.gardetra.sbis.wizard.decl.step.StepHolder

import timber.log.Timber

/**
 * The implemented interfaces are the return channels of the child UI: onYes and onNo receive
 * confirmation answers, onContentAction receives the date picker result, onClickClient and
 * onCloseClients serve the contractor clients list, and the keyboard measure callbacks are
 * forwarded to keyboardHelper.
 */
internal class CardDraftFragment :
    BaseFragment(),
    PopupConfirmation.DialogYesNoWithTextListener,
    AdjustResizeHelper.KeyboardEventListener,
    ContentActionHandler,
    ClientSingleSelectionContract,
    ClientSingleSelectionContract.Closable {

    /**
     * Non-null only between onCreateView and onDestroyView; handlers and delayed callbacks use
     * safe calls because they can still run outside that window.
     */
    private var binding: TasksCreateFragmentDraftBinding? = null
    /**
     * Created in onCreate and cleared in onDestroy, so it outlives view recreation; callbacks that
     * start with "component ?: return" do nothing once it is gone.
     */
    internal var component: CardDraftComponent? = null

    /**
     * Set once closing has been decided, by confirmation or by a finished save, so that the next
     * onBackPressed skips the unsaved-changes dialog; onBackPressed resets it after passing.
     */
    private var isDiscardChangesConfirmed = false

    /**
     * Assigned in onViewCreated; the listeners and handlers below read it only when events fire,
     * which happens after that point.
     */
    internal lateinit var keyboardHelper: KeyboardHelper

    // Ссылка на описание, чтобы можно было показать клавиатуру в отложенном режиме.
    private fun getDescriptionView(): MultilineInputView? =
        binding?.root?.findViewById(R.id.tasks_create_item_draft_main_description)

    /**
     * Отложенный показ клавиатуры на поле описания.
     */
    private val showKeyboardOnDescription: Runnable = Runnable {
        // Does nothing if the description item is not currently bound in the list.
        getDescriptionView()
            ?.let { keyboardHelper.showKeyboardFeaturingInputMethodManager(it) }
    }

    /**
     * Аниматор с кастомным алгоритмом центрирования списка при скроллинге.
     */
    internal var scroller: DraftLinearSmoothScroller? = null

    /**
     * Smooth scroller reused for every ScrollTo action: it always centers the target item in the
     * list and never scrolls faster than MAX_TIME_OF_SCROLL.
     */
    internal class DraftLinearSmoothScroller constructor(
        context: Context
    ) : LinearSmoothScroller(context) {

        /**
         * Ignores snapPreference and always aligns the item's center with the box center.
         */
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Example: box 0..1000 has center 500 and view 800..1000 has center 900, so the result
            // is -400 and the item moves 400 px toward the start. Integer division truncates odd
            // sizes.
            val boxCenter = boxStart + (boxEnd - boxStart) / 2
            val viewCenter = viewStart + (viewEnd - viewStart) / 2
            return boxCenter - viewCenter
        }

        /**
         * Acts as a lower bound: if super returns 40 ms the result is 150, and if it returns 300
         * the result stays 300.
         */
        override fun calculateTimeForScrolling(dx: Int): Int =
            maxOf(super.calculateTimeForScrolling(dx), MAX_TIME_OF_SCROLL)
    }

    /**
     * Detects flings on a list that cannot scroll, where onScrolled never fires with a non-zero dy
     * and scrollListener therefore cannot hide the keyboard.
     */
    private val gestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            // Список можно прокрутить, если не все его элементы видны полностью.
            private fun LinearLayoutManager.isScrollable(): Boolean =
                findLastCompletelyVisibleItemPosition() - findFirstCompletelyVisibleItemPosition() + 1 < itemCount

            // Returns the base result, which does not consume the gesture; the touch listener also
            // returns false, so the RecyclerView still receives the events.
            override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                binding?.tasksCreateDraftContent?.layoutManager
                    ?.let { it as? LinearLayoutManager }
                    ?.let {
                        // Example: completely visible positions 0..4 give 5 items; with itemCount
                        // 5 the list is not scrollable and a vertical fling hides the keyboard,
                        // while with itemCount 7 it is scrollable and scrollListener covers the
                        // case instead.
                        if (!it.isScrollable() && velocityY != 0F && keyboardHelper.isKeyboardOpened) {
                            binding?.root
                                ?.findFocus()
                                ?.let { focus -> keyboardHelper.hideKeyboard(focus) }
                        }
                    }
                return super.onFling(e1, e2, velocityX, velocityY)
            }
        }

    /**
     * Скрываем клавиатуру при вертикальном скролле списка.
     */
    private val scrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Horizontal-only movement (dy == 0) leaves the keyboard alone.
                if (dy != 0 && keyboardHelper.isKeyboardOpened) {
                    binding?.root
                        ?.findFocus()
                        ?.let { keyboardHelper.hideKeyboard(it) }
                }
            }
        }

    /**
     * Сценарий запуска таска на выполнение, если карточка успешно сохранена.
     * Если конфигурации нет, переходим к следующему шагу или закрываем черновик.
     *
     * @param config конфигурация таски.
     */
    internal fun launchTask(config: PassageConfig?) {
        // A null config means the save produced no document ids to pass, so the draft is finished
        // right away. Otherwise the passage flow starts in the child fragment manager, and its
        // outcome arrives through the passage events subscribed in subscribeViewModel.
        when (config) {
            null   ->
                toNextStepOrCloseSelf()
            else   ->
                component?.passageComponent
                    ?.start(childFragmentManager, config)
        }
    }

    /**
     * Выбор сценария линкования элемента с диалогом.
     * Если линкование не требуется, запускаем задачу на выполнение.
     *
     * @param config конфигурация таски.
     */
    internal fun linkOrAppendToDialog(config: PassageConfig?) {
        // Resolves to null when the screen was not opened in a folder or carries no dialog data,
        // and in that case no linking happens.
        when ((component?.args as? CardDraftFragmentArgs.Create.InFolder)?.dialogData?.linking) {
            null                                                -> launchTask(config)
            // LINK and APPEND post the same action and differ only in isLink; the view model
            // answers with DialogLinking.Success or DialogLinking.Error.
            Linking.LINK                                        ->
                component?.cardDraftViewModel
                    ?.action?.post(
                        DialogLinking.Perform(
                            isLink = true,
                            dialogUuid = (component?.args as CardDraftFragmentArgs.Create.InFolder).dialogData!!.dialogUuid
                        )
                    )
            Linking.APPEND                                      ->
                component?.cardDraftViewModel
                    ?.action?.post(
                        DialogLinking.Perform(
                            isLink = false,
                            dialogUuid = (component?.args as CardDraftFragmentArgs.Create.InFolder).dialogData!!.dialogUuid
                        )
                    )
            // ASK lets the user choose. The answer comes back through onYes or onNo with
            // CODE_CONFIRM_DIALOG_LINK: yes links (isLink true), no appends (isLink false).
            Linking.ASK                                         -> {
                // Keeps a second tap, or a repeated action, from stacking another copy of the
                // dialog.
                if (childFragmentManager.findFragmentByTag(TAG_CONFIRM_DIALOG_LINK) != null) return
                PopupConfirmation.newMessageInstance(
                    CODE_CONFIRM_DIALOG_LINK,
                    getString(R.string.tasks_create_draft_link_dialog_confirmation_message)
                )
                    .requestTitle(getString(R.string.tasks_create_draft_link_dialog_confirmation_title))
                    .requestPositiveButton(getString(R.string.tasks_create_draft_link_dialog_confirmation_yes), false)
                    .requestNegativeButton(getString(R.string.tasks_create_draft_link_dialog_confirmation_no))
                    .setEventProcessingRequired(true)
                    .show(childFragmentManager, TAG_CONFIRM_DIALOG_LINK)
            }
        }
    }

    /**
     * Подписка на результат выбора исполнителей.
     */
    private fun subscribeOnExecutorsSelection() {
        // Listens on the shared selection result stream under
        // DRAFT_EXECUTORS_SELECTION_REQUEST_KEY; onViewCreated calls this for each new view, and
        // onDestroyView clears the subscription.
        TasksCreatePlugin.diComponent
            .recipientSelectionProvider
            .recipientSelectionResultManager
            .getSelectionResultObservable(DRAFT_EXECUTORS_SELECTION_REQUEST_KEY)
            .subscribe { result: RecipientSelectionResult ->
                if (result.isCanceled) return@subscribe
                // The result is posted only while the view model's current action is still the
                // non-contractor picker request, so a result arriving after the flow moved on is
                // dropped; the cast assumes this key always carries RecipientSelectionData.
                component
                    ?.cardDraftViewModel
                    ?.action
                    ?.takeIf { it.current is ShowExecutorsPicker.NonContractor }
                    ?.post(ExecutorsPicked.NonContractor((result.data as RecipientSelectionData).uuids))
            }
            .storeIn(allDisposables)
    }

    /**
     * Подписка на изменения ViewModel.
     */
    private fun subscribeViewModel(model: CardDraftViewModel) {
        model.action.setHandler { action ->
            when (action) {
                is BindDraftMainItem              -> {
                    // Binds the main draft item to both the screen layout and a toolbar item
                    // inflated and attached into the toolbar's right container.
                    binding!!.viewModel = action.item
                    TasksCreateItemDraftMainToolbarBinding
                        .inflate(LayoutInflater.from(requireContext()), binding!!.tasksCreateDraftToolbar.findViewById(
                            ru.gardetra.sbis.design.toolbar.R.id.toolbar_right_container), true)
                        .also {
                            it.viewModel = action.item
                        }
                }
                is SetDescriptionKeyboardVisibility      ->
                    getDescriptionView()
                        ?.let { view ->
                            if (action.isVisible) keyboardHelper.showKeyboard(view)
                            else keyboardHelper.hideKeyboard(view)
                        }
                is ShowExecutorsPicker.NonContractor     -> {
                    // Uses a local copy of component for the whole branch and stops if the
                    // fragment has already been destroyed.
                    val component = component ?: return@setHandler
                    // Each picker branch hides the keyboard on the description first, so the
                    // picker overlay is not covered by it.
                    getDescriptionView()?.let { keyboardHelper.hideKeyboard(it) }
                    // The current executor ids are preselected before the picker is shown, so it
                    // opens with them already checked; the preselection runs even when a picker is
                    // already on screen.
                    childFragmentManager.let { fm ->
                        component.recipientSelectionProvider
                            .recipientSelectionResultManager
                            .preselectIds(action.ids)
                        if (fm.findFragmentByTag(TAG_EXECUTORS_PICKER) == null) {
                            // The picker goes into the overlay container and onto the child back
                            // stack, so onBackPressed pops it first. commitAllowingStateLoss does
                            // not throw if the state is already saved.
                            fm.beginTransaction()
                                .add(
                                    R.id.tasks_create_draft_overlay,
                                    component.recipientSelectionProvider.getRecipientSelectionFragment(
                                        recipientSelectionConfig = RecipientSelectionConfig(
                                            useCase = RecipientSelectionUseCase.TaskCreate,
                                            resultRequestKey = DRAFT_EXECUTORS_SELECTION_REQUEST_KEY,
                                        ),
                                    ),
                                    TAG_EXECUTORS_PICKER
                                )
                                .addToBackStack(TAG_EXECUTORS_PICKER)
                                .commitAllowingStateLoss()
                        }
                    }
                }
                is ShowExecutorsPicker.Contractor        -> {
                    getDescriptionView()?.let { keyboardHelper.hideKeyboard(it) }
                    // The clients list reports back through onClickClient or onCloseClients, and
                    // both pop this back-stack entry.
                    childFragmentManager.let { fm ->
                        if (fm.findFragmentByTag(TAG_EXECUTORS_PICKER) == null) {
                            fm.beginTransaction()
                                .add(
                                    R.id.tasks_create_draft_overlay,
                                    component!!.clientsFeature.getClientsListFragmentSingleSelection(
                                        contrFilter = true
                                    ),
                                    TAG_EXECUTORS_PICKER
                                )
                                .addToBackStack(TAG_EXECUTORS_PICKER)
                                .commitAllowingStateLoss()
                        }
                    }
                }
                is ShowTermPicker                        -> {
                    getDescriptionView()?.let { keyboardHelper.hideKeyboard(it) }
                    // The picker lets the user choose one date from today to MAX_DATE and opens on
                    // the current term, with from equal to to. RESULT_TERM is both the request key
                    // and the receiver id, and onContentAction routes the result by that id.
                    childFragmentManager.let { fm ->
                        if (fm.findFragmentByTag(TAG_TERM_PICKER) == null) {
                                component?.datePickerFeature?.createDatePickerDialogFragment(
                                    DatePickerParams(
                                        requestKey = RESULT_TERM,
                                        pickerType = PickerType.DATE,
                                        minDate = getCurrentDay(),
                                        maxDate = MAX_DATE,
                                        selectedPeriod = Period(
                                            from = action.term,
                                            to = action.term
                                        ),
                                        resultReceiverId = RESULT_TERM,
                                        visualParams = VisualParams.taskTermVisualParams
                                    )
                                )?.let { it.show(fm, TAG_TERM_PICKER) }
                                ?: Timber.e("Компонент CardDraftComponent == null. Не удалось создать диалог DatePicker")
                        }
                    }
                }
                is ShowMilestonesPicker                  -> {
                    getDescriptionView()?.let { keyboardHelper.hideKeyboard(it) }
                    // The branch runs only when a unique master key is available; inside run,
                    // "this" is that key, and it is passed to MilestonesFragment.
                    component?.uniqueMasterKey
                        ?.run {
                            childFragmentManager.let { fm ->
                                if (fm.findFragmentByTag(TAG_MILESTONES_PICKER) == null) {
                                    // The "REQUEST_MILESTONES" listener is registered before the
                                    // fragment is added and is bound to the view lifecycle, so a
                                    // result after the view is gone is not delivered here.
                                    fm.setFragmentResultListener(
                                        "REQUEST_MILESTONES", viewLifecycleOwner, fragmentResultListener
                                    )
                                    fm.beginTransaction()
                                        .add(
                                            R.id.tasks_create_draft_overlay,
                                            MilestonesFragment.newInstance(this, action.milestones),
                                            TAG_MILESTONES_PICKER
                                        )
                                        .addToBackStack(TAG_MILESTONES_PICKER)
                                        .commitAllowingStateLoss()
                                }
                            }
                        }
                }
                is ShowConfirmUpdateDialog               ->
                    childFragmentManager.let { fm ->
                        if (fm.findFragmentByTag(TAG_CONFIRM_UPDATE) == null) {
                            // The answer is reported as ConfirmUpdateDialogFinished, true from
                            // onYes and false from onNo.
                            PopupConfirmation.newMessageInstance(
                                CODE_CONFIRM_UPDATE, getString(R.string.tasks_create_draft_update_confirmation_message)
                            )
                                .requestPositiveButton(getString(ru.gardetra.sbis.common.R.string.dialog_button_ok), false)
                                .requestNegativeButton(getString(ru.gardetra.sbis.design.R.string.design_undo))
                                .setEventProcessingRequired(true)
                                .show(fm, TAG_CONFIRM_UPDATE)
                        }
                    }
                is UpdateFinished.Complete               -> {
                    // Both lambdas go to keyboardHelper: the first hides the keyboard on the
                    // focused view, the second continues the flow once that hiding is handled.
                    keyboardHelper.scheduleActionOnHideKeyboard(
                        {
                            binding?.root
                                ?.findFocus()
                                ?.let { keyboardHelper.hideKeyboard(it) }
                        },
                        {
                            // With no ids, config stays null and launchTask finishes the draft. If
                            // wasLinkingError is set, the dialog-linking choice runs before
                            // launching; otherwise the task launches directly.
                            action.ids
                                ?.let { ids ->
                                    PassageConfig(
                                        component?.passageDI,
                                        ids,
                                        PassageDataProvider.Default,
                                        PassageUiConfig(true)
                                    )
                                }
                                .let { config ->
                                    if (action.wasLinkingError) linkOrAppendToDialog(config)
                                    else launchTask(config)
                                }
                        }
                    )
                }
                is UpdateFinished.Error                  ->
                    showToast(action.message)
                is DialogLinking.Success                 ->
                    action.ids
                        ?.let { ids ->
                            PassageConfig(
                                component?.passageDI,
                                ids,
                                PassageDataProvider.Default,
                                PassageUiConfig(true)
                            )
                        }
                        .also { launchTask(it) }
                is DialogLinking.Error                   ->
                    showToast(action.message)
                is ScrollTo                              -> {
                    // With a focused view, the scroll is deferred through keyboardHelper so it
                    // runs against the list size left after the keyboard hides. Without focus, the
                    // scroll starts immediately.
                    binding?.root
                        ?.findFocus()
                        ?.let { focus ->
                            keyboardHelper.scheduleActionOnHideKeyboard(
                                focus,
                                {
                                    binding?.tasksCreateDraftContent
                                        ?.layoutManager
                                        ?.let { manager ->
                                            scroller?.run {
                                                // The single scroller instance is retargeted on each
                                                // request; after onDestroyView it is null and the
                                                // scroll is skipped.
                                                targetPosition = action.position
                                                manager.startSmoothScroll(this)
                                            }
                                        }
                                }
                            )
                        }
                        ?: kotlin.run {
                            binding?.tasksCreateDraftContent
                                ?.layoutManager
                                ?.let { manager ->
                                    scroller?.run {
                                        targetPosition = action.position
                                        manager.startSmoothScroll(this)
                                    }
                                }
                        }
                }
            }
        }
        // Attach is posted only after the handler is installed, so any action the view model posts
        // in response already finds the handler.
        model.action.post(CardDraftViewModelAction.Attach(this))
        model.items.observe(
            viewLifecycleOwner,
            object : Observer<Sections> {
                // Клавиатура на описании показывается один раз после первой загрузки данных создаваемой задачи.
                private var shouldInitialKeyboardShow: Boolean = component?.args is CardDraftFragmentArgs.Create

                override fun onChanged(items: Sections) {
                    binding?.tasksCreateDraftContent?.setListData(items)
                    if (shouldInitialKeyboardShow) {
                        shouldInitialKeyboardShow = false
                        // Fires once, 350 ms after the first data arrives; toNextStepOrCloseSelf
                        // cancels it if the draft closes first.
                        binding?.tasksCreateDraftContent?.postDelayed(showKeyboardOnDescription, 350)
                    }
                }
            }
        )
        component
            ?.passageComponent
            ?.events
            ?.filter { e ->
                val ids = when (val current = component?.cardDraftViewModel?.action?.current) {
                    is DialogLinking.Success    -> current.ids
                    is UpdateFinished.Complete -> current.ids
                    else                        -> null
                }
                ids != null && e.documentIds == ids
            }
            ?.subscribe(
                { e ->
                    when (e) {
                        // При ошибке или отмене скрываем прогресс.
                        is PassageEvent.Failed, is PassageEvent.Cancelled -> {
                            // Hiding the progress leaves the user on the draft, so they can retry.
                            component?.cardDraftViewModel?.action?.post(SetProgressVisibility(false))
                        }
                        // Таск запущен на выполнение => можно закрывать черновик.
                        is PassageEvent.Success -> toNextStepOrCloseSelf()
                        else                    -> Unit
                    }
                },
                { error -> Timber.e(error) }
            )
            ?.apply { allDisposables.add(this) }
    }

    /**
     * Переход к следующему шагу мастера или закрытие черновика.
     */
    private fun toNextStepOrCloseSelf() {
        // Cancels a pending keyboard show so it cannot fire while the screen is leaving.
        binding?.tasksCreateDraftContent?.removeCallbacks(showKeyboardOnDescription)
        val stepHolder = parentFragment as? StepHolder
        val step: CardDraftStep? = stepHolder?.getStep(CardDraftStep::class)
        if (step == null) {
            // Вне мастера закрываем экран.
            isDiscardChangesConfirmed = true
            activity?.onBackPressed()
        } else step.onSuccess(DraftStepResult)
    }

    /**
     * Обработка положительного ответа в диалогах подтверждения.
     */
    override fun onYes(requestCode: Int, from: String?) {
        // Every answer is ignored once the component is gone.
        val commonComponent = component ?: return
        when (requestCode) {
            CODE_CONFIRM_BACK          -> {
                val viewModel = commonComponent.cardDraftViewModel
                // The flag tells the view model whether the draft was being created rather than
                // edited.
                viewModel.action.post(DeleteDocument(commonComponent.args is CardDraftFragmentArgs.Create))
                isDiscardChangesConfirmed = true
                val stepHolder = parentFragment as? StepHolder
                val step: CardDraftStep? = stepHolder?.getStep(CardDraftStep::class)
                // Outside a wizard the activity's back handling re-enters onBackPressed, which now
                // skips the dialog; inside a wizard the step receives the view model's back
                // result.
                if (step == null) activity?.onBackPressed()
                else step.onBack(viewModel.createDraftStepResultBack())
            }
            CODE_CONFIRM_UPDATE        -> {
                commonComponent.cardDraftViewModel.action.post(ConfirmUpdateDialogFinished(true))
            }
            // The dialog data is re-read from the arguments, so with no dialog data nothing is
            // posted.
            CODE_CONFIRM_DIALOG_LINK   -> {
                (commonComponent.args as? CardDraftFragmentArgs.Create.InFolder)
                    ?.dialogData
                    ?.also {
                        commonComponent.cardDraftViewModel.action.post(
                            DialogLinking.Perform(isLink = true, dialogUuid = it.dialogUuid)
                        )
                    }
            }
        }
    }

    /**
     * Обработка отрицательного ответа в диалогах подтверждения.
     */
    override fun onNo(requestCode: Int, from: String?) {
        val commonComponent = component ?: return
        when (requestCode) {
            // Declining to discard leaves the user on the draft with nothing posted.
            CODE_CONFIRM_BACK          -> Unit
            CODE_CONFIRM_UPDATE        -> {
                commonComponent.cardDraftViewModel.action.post(ConfirmUpdateDialogFinished(false))
            }
            CODE_CONFIRM_DIALOG_LINK   -> {
                (commonComponent.args as? CardDraftFragmentArgs.Create.InFolder)
                    ?.dialogData
                    ?.also {
                        commonComponent.cardDraftViewModel.action.post(
                            DialogLinking.Perform(isLink = false, dialogUuid = it.dialogUuid)
                        )
                    }
            }
        }
    }

    /**
     * Слушатель результирующих данных.
     */
    private var fragmentResultListener = FragmentResultListener { key: String, bundle: Bundle ->
        when (key) {
            "REQUEST_TASK"        -> {
                // The "REQUEST_TASK" result comes from PrepareTaskFragment; the top child
                // back-stack entry, the preparation screen, is popped before acting on it.
                val commonComponent = component ?: return@FragmentResultListener
                val taskData = bundle.getParcelable<CardDraftInitialState>("RESULT_TASK")
                childFragmentManager.popBackStack()
                // A null result leaves nothing to edit, so the draft finishes immediately.
                if (taskData == null) toNextStepOrCloseSelf()
                else {
                    // The factory is configured before cardDraftViewModel is read in
                    // subscribeViewModel. onViewCreated later finds initialState set and
                    // subscribes directly instead of preparing again.
                    with(commonComponent.cardDraftViewModelFactory) {
                        initialState = taskData
                        doForcedSave = true
                    }
                    subscribeViewModel(commonComponent.cardDraftViewModel)
                }
            }
            "REQUEST_MILESTONES"  -> {
                val commonComponent = component ?: return@FragmentResultListener
                // The picker is popped even when the result is null, and in that case no
                // MilestonesPicked is posted.
                val resultMilestones = bundle.getParcelableArrayList<Milestone>("RESULT_MILESTONES")
                childFragmentManager.popBackStack()
                resultMilestones
                    ?.also {
                        commonComponent.cardDraftViewModel.action.post(MilestonesPicked(it))
                    }
            }
        }
    }

    /**
     * Обработчик нажатий на элементы списка выбора клиентов в качестве исполнителя типа контрактор.
     */
    override fun onClickClient(client: CrmClient.Client) {
        // With no component, nothing is posted and the clients list stays open.
        component
            ?.cardDraftViewModel
            ?.action
            ?.let { action ->
                action.post(
                    ExecutorsPicked.Contractor(
                        Face(
                            0L,
                            client.originalId ?: 0L,
                            client.uuid,
                            client.name,
                            client.name,
                            client.personSurName,
                            client.personName,
                            client.personPatronymic,
                            client.inn,
                            client.kpp,
                            null,
                            null,
                            null,
                            null,
                            null,
                            emptyList(),
                            null,
                            FaceType.CONTRACTOR,
                            null,
                            null,
                            null,
                            emptyList(),
                            null,
                            null,
                            null,
                            client.sppId?.toLong() ?: 0L,
                            null,
                            null,
                            null,
                            null,
                            FaceFromSync.LOCAL
                        )
                    )
                )
                // Closes the clients list that the Contractor picker branch added.
                childFragmentManager.popBackStack()
            }
    }

    /**
     * Обработчик кнопки "Назад" на списке выбора клиентов в качестве исполнителя типа контрактор.
     */
    override fun onCloseClients() {
        childFragmentManager.popBackStack()
    }

    /**
     * Обработчик обратных вызовов, получаемых от диалоговых окон.
     *
     * @param requestCode код операции, для которого требуется получить результат.
     * @param details     данные, специфичные для конкретного пользовательского интерфейса.
     */
    override fun onContentAction(requestCode: String, details: Bundle?) {
        // Обработка результата выбора даты.
        component
            ?.cardDraftViewModel
            ?.action
            ?.also {
                // Only "DATE_PICKER_RESULT" is handled; any other request code, or null details,
                // is ignored.
                when (requestCode) {
                    "DATE_PICKER_RESULT" -> {
                        details ?: return
                        // The receiver id must be present, and only RESULT_TERM is routed. A
                        // missing or non-Period result posts TermPicked(null).
                        val resultReceiverId = details.getString("DATE_PICKER_RESULT_RECEIVER_ID")!!
                        val period = details.getSerializable("DATE_PICKER_RESULT") as? Period
                        when (resultReceiverId) {
                            RESULT_TERM -> it.post(TermPicked(period?.dateFrom))
                        }
                    }
                    else               -> Unit
                }
            }
    }

    /**
     * Returns keyboardHelper's verdict for the measured height.
     */
    override fun onKeyboardOpenMeasure(height: Int): Boolean = keyboardHelper.onKeyboardOpenMeasure(height)

    override fun onKeyboardCloseMeasure(height: Int): Boolean = keyboardHelper.onKeyboardCloseMeasure(height)

    /**
     * Steps run in order: first child overlays are popped, then unsaved changes are confirmed, and
     * only then does the draft close. Returning false lets the host handle the press.
     */
    override fun onBackPressed(): Boolean {
        val fragmentManager = childFragmentManager
        // Any open picker, the clients list or the preparation screen is closed before the draft
        // itself.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
            return true
        }
        val commonComponent = component ?: return false
        // Before preparation has produced a state, there is no draft to check or delete.
        if (commonComponent.cardDraftViewModelFactory.initialState == null) return false
        val viewModel = commonComponent.cardDraftViewModel
        // Unsaved changes that are not yet confirmed show a dialog and consume the press; the
        // answer comes back in onYes or onNo with CODE_CONFIRM_BACK.
        if (viewModel.checkForChanges() && !isDiscardChangesConfirmed) {
            val onClose =
                fun() {
                    if (fragmentManager.findFragmentByTag(TAG_CONFIRM_BACK) == null) {
                        PopupConfirmation.newMessageInstance(
                            CODE_CONFIRM_BACK, getString(R.string.tasks_create_draft_back_confirmation_message))
                            .requestPositiveButton(getString(ru.gardetra.sbis.common.R.string.dialog_button_ok), false)
                            .requestNegativeButton(getString(ru.gardetra.sbis.design.R.string.design_undo))
                            .setEventProcessingRequired(true)
                            .show(fragmentManager, TAG_CONFIRM_BACK)
                    }
                }
            // When a view holds focus, the dialog waits for keyboardHelper's scheduled action;
            // otherwise it opens at once.
            view?.findFocus()?.let { keyboardHelper.scheduleActionOnHideKeyboard(it, onClose) } ?: onClose()
            return true
        }
        // With no pending changes, or after confirmation, DeleteDocument is posted and the flag
        // resets for the next time.
        viewModel.action.post(DeleteDocument(commonComponent.args is CardDraftFragmentArgs.Create))
        isDiscardChangesConfirmed = false
        // Если фокус всё ещё есть в черновике, скрываем клавиатуру.
        view?.findFocus()?.let { keyboardHelper.scheduleActionOnHideKeyboard(it) {} }
        val stepHolder = parentFragment as? StepHolder
        val step: CardDraftStep? = stepHolder?.getStep(CardDraftStep::class)
        // Inside a wizard the step handles the back and the press is consumed; outside one, false
        // lets the activity continue.
        return if (step == null) false else {
            step.onBack(viewModel.createDraftStepResultBack())
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are required, since the !! calls throw without them, so the fragment has
        // to be created through newInstance.
        requireArguments().run {
            component = DaggerCardDraftComponent.factory()
                .create(
                    getString(ARG_UNIQUE_MASTER_KEY)!!,
                    getParcelable<CardDraftFragmentArgs>(ARG_ARGS)!!,
                    TasksCreatePlugin.diComponent,
                    this@CardDraftFragment
                )
        }
    }

    /**
     * The binding is owned from here until onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding =
            TasksCreateFragmentDraftBinding
                .inflate(inflater, container, false)
        return binding!!.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // keyboardHelper and scroller are recreated for every new view, while component survives
        // view recreation.
        keyboardHelper = KeyboardHelper()
        scroller = DraftLinearSmoothScroller(requireContext())
        subscribeOnExecutorsSelection()
        binding!!.apply {
            tasksCreateDraftToolbar.leftPanel.setOnClickListener { activity?.onBackPressed() }
            tasksCreateDraftContent
                .apply {
                    // Newly added items appear at once, without the fade-in animation.
                    itemAnimator!!.addDuration = 0
                    val detector = GestureDetector(context, gestureListener)
                    // The detector only watches the touches; returning false leaves scrolling to
                    // the RecyclerView.
                    setOnTouchListener { _, event ->
                        detector.onTouchEvent(event)
                        false
                    }
                    addOnScrollListener(scrollListener)
                }
        }
        // Maps the draft arguments for PrepareTaskFragment: a subtask has no route document,
        // attachments or description, a folder draft passes its folder as the route document, and
        // edit passes the outer document.
        fun getPrepareArgs(): PrepareTaskFragmentArgs =
            when (val args = component!!.args) {
                is CardDraftFragmentArgs.Create -> PrepareTaskFragmentArgs.Create(
                    regulationUuid =  args.regulationUuid,
                    authorFaceUuid =  args.authorFaceUuid,
                    executors      =  when (val executors = args.executors) {
                        is CardDraftFragmentArgs.Executors.Contractor    -> PrepareTaskFragmentArgs.Executors.Contractor(executors.uuid)
                        is CardDraftFragmentArgs.Executors.NonContractor -> PrepareTaskFragmentArgs.Executors.NonContractor(executors.uuids)
                    },
                    routeDocumentUuid = when (args) {
                        is CardDraftFragmentArgs.Create.AsSubtask -> null
                        is CardDraftFragmentArgs.Create.InFolder  -> args.folderUuid
                    },
                    attachedUris  = when (args) {
                        is CardDraftFragmentArgs.Create.AsSubtask -> emptyList()
                        is CardDraftFragmentArgs.Create.InFolder  -> args.attachmentsFromUris
                    },
                    attachedDisks = when (args) {
                        is CardDraftFragmentArgs.Create.AsSubtask -> emptyList()
                        is CardDraftFragmentArgs.Create.InFolder  -> args.attachmentsFromDisk
                    },
                    description = when (args) {
                        is CardDraftFragmentArgs.Create.AsSubtask -> null
                        is CardDraftFragmentArgs.Create.InFolder  -> args.description
                    }
                )
                is CardDraftFragmentArgs.Edit   -> PrepareTaskFragmentArgs.Edit(
                    document = args.outer
                )
            }
        // The listener is registered before the preparation fragment can deliver a result, and it
        // is tied to the view lifecycle.
        childFragmentManager
            .setFragmentResultListener("REQUEST_TASK", viewLifecycleOwner, fragmentResultListener)
        // A state kept in the factory from an earlier view skips preparation, and the tag check
        // keeps a restored preparation screen from being added twice.
        if (component!!.cardDraftViewModelFactory.initialState != null) {
            subscribeViewModel(component!!.cardDraftViewModel)
        } else if (childFragmentManager.findFragmentByTag(TAG_PREPARE_TASK) == null) {
            childFragmentManager
                .beginTransaction()
                .add(
                    R.id.tasks_create_draft_overlay,
                    PrepareTaskFragment.newInstance(component!!.uniqueMasterKey, getPrepareArgs()),
                    TAG_PREPARE_TASK
                )
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Asks the view model to persist its own state alongside the fragment's saved state.
        component?.cardDraftViewModel?.saveState()
    }

    override fun onDestroyView() {
        // Drops keyboard actions still scheduled against this view before the view goes away.
        keyboardHelper.unscheduleActionOnHideKeyboard()
        scroller = null
        // clear disposes the current subscriptions but keeps the container usable, so the next
        // onViewCreated can add new ones.
        allDisposables.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The component lives until the fragment itself is destroyed, not just its view.
        component = null
        super.onDestroy()
    }

    /**
     * Holds the executor-selection and passage-event subscriptions.
     */
    private val allDisposables = CompositeDisposable()

    companion object {
        // Request codes that tell onYes and onNo which confirmation dialog answered.
        private const val CODE_CONFIRM_BACK = 20210805
        private const val CODE_CONFIRM_UPDATE = 20210726
        private const val CODE_CONFIRM_DIALOG_LINK = 20220822

        // Used as the minimum scroll duration in DraftLinearSmoothScroller.
        private const val MAX_TIME_OF_SCROLL = 150

        // Fragment tags used to find existing child fragments and avoid showing duplicates.
        private const val TAG_CONFIRM_BACK = "BACK_CONFIRM_UPDATE"
        private const val TAG_CONFIRM_UPDATE = "CONFIRM_UPDATE"
        private const val TAG_CONFIRM_DIALOG_LINK = "CONFIRM_DIALOG_LINK"
        private const val TAG_EXECUTORS_PICKER = "EXECUTORS_PICKER"
        private const val TAG_TERM_PICKER = "TERM_PICKER"
        private const val TAG_MILESTONES_PICKER = "MILESTONES_PICKER"
        private const val TAG_PREPARE_TASK = "PREPARE_TASK"

        // Doubles as the date picker's request key and receiver id.
        private const val RESULT_TERM = "RESULT_TERM"
        private const val ARG_UNIQUE_MASTER_KEY = "ARG_UNIQUE_MASTER_KEY"
        private const val ARG_ARGS = "ARG_ARGS"
        private const val DRAFT_EXECUTORS_SELECTION_REQUEST_KEY = "DRAFT_EXECUTORS_SELECTION_REQUEST_KEY"

        /**
         * Factory method для создания CardDraftFragment.
         *
         * @param uniqueMasterKey уникальный ключ мастера создания задачи.
         * @param args аргументы черновика.
         *
         * @return Экземпляр CardDraftFragment.
         */
        fun newInstance(uniqueMasterKey: String, args: CardDraftFragmentArgs): CardDraftFragment =
            CardDraftFragment()
                .apply {
                    // The keys stored here are the ones onCreate reads back, and both must be
                    // present.
                    arguments =
                        Bundle()
                            .apply {
                                putString(ARG_UNIQUE_MASTER_KEY, uniqueMasterKey)
                                putParcelable(ARG_ARGS, args)
                            }
                }
    }
}
