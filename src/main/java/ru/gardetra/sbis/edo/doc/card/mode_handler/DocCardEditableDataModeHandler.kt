/*
 * Runs a document card's edit mode. It wraps the Content screen state so the toolbar gains a round
 * confirm button. Pressing that button runs the save pipeline: edit-mode members fill the
 * document, before-edit executors run, the edit use case runs off the main thread, then after-edit
 * executors run. modeState drives the button: null means disabled, WaitingForConfirmation means
 * enabled and InProgress means in progress. A back press either cancels the edit or emits a
 * confirmation-dialog event. bindUIHost collects that event while the host is resumed, and it also
 * hands the host to every executor.
 */
package ru.gardetra.sbis.edo.doc.card.mode_handler

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.common.R as CommonR
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallbackByLambda
import ru.gardetra.sbis.design.confirmation_dialog.ResourceStringContentProvider
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.map
import ru.gardetra.sbis.edo.common.coroutine.launchMainNow
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.ui_host.coroutineScope
import ru.gardetra.sbis.edo.doc.card.DocCardComponentImpl
import ru.gardetra.sbis.edo.doc.card.DocCardExtensions
import ru.gardetra.sbis.edo.doc.card.DocCardScreenState
import ru.gardetra.sbis.edo.doc.card.R
import ru.gardetra.sbis.edo.doc.card.getContentStateOrNull
import ru.gardetra.sbis.edo.doc.card.debugDocCard
import ru.gardetra.sbis.edo.doc.card.confirmation_dialog.ConfirmationDialogButtonClickEvent
import ru.gardetra.sbis.edo.doc.card.confirmation_dialog.ShowConfirmationDialogEvent
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarButton
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeCompletion
import ru.gardetra.sbis.edo.doc.card.mode.edit.DocCardEditModeHandler
import ru.gardetra.sbis.edo.doc.card.mode.edit.DocCardEditModeMember
import ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardAfterEditExecutor
import ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardBeforeEditExecutor
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.sabyfonts.SabyIcon
import timber.log.Timber

/**
 * Subclasses supply the use case factory and both executor lists. Members register themselves
 * through registerEditModeMember before an edit can collect their changes.
 */
internal sealed class DocCardEditableDataModeHandler<Doc : Any>(
    uiHost: UIHost,
    component: DocCardComponentImpl<Doc>,
    extensionsProvider: (UIHost) -> DocCardExtensions<Doc>,
) : DocCardModeHandler<Doc>(uiHost, component, extensionsProvider), DocCardEditModeHandler<Doc> {

    /**
     * Read on every edit inside the Dispatchers.Default block, where component.getEditUseCase
     * turns it into the use case for that run.
     */
    abstract val editUseCaseFactory: DocCardEditUseCase.Factory<Doc>

    /**
     * Run in list order, each receiving the document returned by the previous one; the first
     * Failure stops the whole edit.
     */
    abstract val beforeEditExecutors: List<DocCardBeforeEditExecutor<Doc>>

    /**
     * Run in list order after a successful edit until the first Failure, and later executors are
     * then skipped. A non-empty list is also one of the conditions for the draft-style toolbar
     * icon.
     */
    abstract val afterEditExecutors: List<DocCardAfterEditExecutor<Doc>>

    /**
     * Called by cancelEdit after every member has discarded its changes; by default the component
     * drops this handler.
     */
    open suspend fun onEditCancel() {
        component.removeModeHandler(this)
    }

    /**
     * A set, so registering the same member twice has no effect; fillDoc, hasChanges and
     * discardChanges are called in registration order.
     */
    private val modeMembers = mutableSetOf<DocCardEditModeMember<Doc>>()

    /**
     * Stays null, which keeps the toolbar button disabled, until the first transformState call
     * sets WaitingForConfirmation.
     */
    private val modeState: MutableStateFlow<ModeState?> by lazy { MutableStateFlow(null) }

    /**
     * A draft that can execute passage, with at least one after-edit executor, gets the
     * moveCellRight icon in primary style. Any other case, including a null document or one the
     * extractor maps to null, gets the yes icon in success style.
     */
    private fun createToolbarButtonStyledIcon(doc: Doc?): ToolbarButtonStyledIcon {
        val document: RpDocument? = doc?.let(component.rpDocExtractor)
        return if (document != null &&
            document.doc.docState == DocState.DRAFT &&
            document.canExecutePassage &&
            afterEditExecutors.isNotEmpty()
        ) {
            ToolbarButtonStyledIcon(SbisButtonTextIcon(icon = SabyIcon.Icon.moveCellRight), primaryButtonStyle)
        } else {
            ToolbarButtonStyledIcon(SbisButtonTextIcon(icon = SabyIcon.Icon.yes), successButtonStyle)
        }
    }

    /**
     * Icon and style chosen together so the toolbar button receives both from one decision.
     */
    class ToolbarButtonStyledIcon(
        val icon: SbisButtonTextIcon,
        val style: SbisButtonStyle,
    )

    /**
     * InProgress lasts from the start of an edit run until it succeeds or fails; every exit from
     * the run returns to WaitingForConfirmation.
     */
    sealed interface ModeState {
        object WaitingForConfirmation : ModeState
        object InProgress : ModeState
    }

    /**
     * Has no replay or buffer, so an event emitted while no collector is active is dropped rather
     * than shown later.
     */
    private val showConfirmationDialogEvent = MutableSharedFlow<ShowConfirmationDialogEvent>()

    /**
     * Calls the base binding first, then starts dialog collection tied to this host's lifecycle.
     */
    override fun bindUIHost(uiHost: UIHost) {
        super.bindUIHost(uiHost)
        uiHost.coroutineScope.launch {
            // Collection is cancelled whenever the host drops below RESUMED and starts again on
            // the next resume, so dialogs are only shown on a visible screen.
            uiHost.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                this@DocCardEditableDataModeHandler.debugDocCard(true) {
                    "bindUIHost repeatOnLifecycle Lifecycle.State.RESUMED"
                }
                showConfirmationDialogEvent.collect {
                    handleShowConfirmationDialogEvent(uiHost, it)
                }
            }
        }
        (beforeEditExecutors + afterEditExecutors).forEach { it.uiHostProp.setUIHost(uiHost) }
    }

    /**
     * Builds and shows the dialog for one event; the click callback reaches this handler again
     * through the component it finds, not through the captured instance.
     */
    private fun handleShowConfirmationDialogEvent(
        uiHost: UIHost,
        confirmationDialogData: ShowConfirmationDialogEvent,
    ) {
        val currentLifecycleState = uiHost.lifecycleOwner.lifecycle.currentState
        debugDocCard(true) { "handleShowConfirmationDialogEvent currentLifecycleState - $currentLifecycleState" }
        // Checked again at handling time; if the host is no longer resumed, the event is dropped
        // without showing anything.
        if (currentLifecycleState.isAtLeast(Lifecycle.State.RESUMED)) {
            ConfirmationDialog(
                contentProvider = confirmationDialogData.contentProvider,
                buttons = confirmationDialogData.buttons,
                tag = confirmationDialogData.tag,
                isCancelable = confirmationDialogData.isCancellable,
                buttonCallback = ConfirmationButtonCallbackByLambda { container: SbisContainerImpl, buttonTag: String ->
                container.dismiss()
                // Ищем компонент карточки сначала у родительских фрагментов, затем у активити
                var parentFragment: Fragment? = container.parentFragment
                // Holds the card component found at the current level of the search, or null.
                var componentViewModel: DocCardComponentImpl<*>?
                while (true) {
                    // Reset on each step so a value from a previous level cannot leak into the
                    // next check.
                    componentViewModel = null
                    if (parentFragment == null) {
                        val activity = container.activity
                        if (activity != null) {
                            try {
                                // The factory always throws, so get only returns a component that
                                // already exists for the activity; otherwise the exception is
                                // swallowed and the value stays null.
                                componentViewModel = ViewModelProvider(
                                    activity,
                                    object : ViewModelProvider.Factory {
                                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                            throw IllegalArgumentException("Unexpected view model creation")
                                    }
                                ).get(DocCardComponentImpl::class)
                            } catch (ignored: Throwable) {
                                // компонента нет у активити
                            }
                        }
                        // The activity is the last level searched, so the loop ends here whether
                        // or not a component was found.
                        break
                    }
                    try {
                        // Same lookup against the current parent fragment; a missing component
                        // throws and is ignored.
                        componentViewModel = ViewModelProvider(
                            parentFragment,
                            object : ViewModelProvider.Factory {
                                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                    throw IllegalArgumentException("Unexpected view model creation")
                            }
                        ).get(DocCardComponentImpl::class)
                    } catch (ignored: Throwable) {
                        // компонента нет у этого фрагмента, поднимаемся выше
                    }
                    // The nearest fragment that holds a component wins over any further ancestor.
                    if (componentViewModel != null) {
                        break
                    }
                    // Moves one level up; a null here sends the next iteration to the activity
                    // branch.
                    parentFragment = parentFragment.parentFragment
                }
                // If no component was found, or its handler is not an editable-data handler, the
                // click does nothing beyond dismissing the dialog.
                val modeHandler = componentViewModel?.modeHandler
                if (modeHandler is DocCardEditableDataModeHandler<*>) {
                    modeHandler.handleConfirmationDialogButtonClick(
                        ConfirmationDialogButtonClickEvent(
                            dialogTag = confirmationDialogData.tag,
                            buttonId = buttonTag
                        )
                    )
                }
            }).show(uiHost.fragmentManager)
        }
    }

    /**
     * Only the exit-confirmation dialog is handled. The cancel button and unknown ids fall through
     * to no action, leaving the user in edit mode.
     */
    private fun handleConfirmationDialogButtonClick(event: ConfirmationDialogButtonClickEvent) {
        when {
            event.dialogTag == CONFIRM_EXIT_IN_EDIT_MODE_DIALOG_TAG -> {
                when (event.buttonId) {
                    CONFIRM_EXIT_IN_EDIT_MODE_DIALOG_YES_BTN_ID -> {
                       // Yes saves without starting docflow, then completes the mode on success.
                       edit(startDocflowOnSuccess = false, completeModeOnSuccess = true) { }
                    }
                    CONFIRM_EXIT_IN_EDIT_MODE_DIALOG_NO_BTN_ID -> {
                        // No discards every member's changes and leaves edit mode.
                        cancelEdit()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Discards each member in turn and then calls onEditCancel. A failure in one member is logged
     * so the rest still discard, while coroutine cancellation is rethrown so it is not swallowed.
     */
    private fun cancelEdit() {
        component.launch {
            modeMembers.forEach {
                try {
                    it.discardChanges()
                } catch (ignored: CancellationException) {
                    throw ignored
                } catch (e: Exception) {
                    Timber.e(e, "Failed to discard changes before canceling edit")
                }
            }
            onEditCancel()
        }
    }

    /**
     * Always consumes the back press. With no content state it cancels at once; otherwise the
     * first member reporting changes triggers one dialog, and if none has changes the edit is
     * cancelled.
     */
    override fun handleBack(): Boolean {
        return if (component.state.getContentStateOrNull() == null) {
            cancelEdit()
            true
        } else {
            modeMembers.forEach {
                if (it.hasChanges()) {
                    debugDocCard(true) { "handleBack emit ShowConfirmationDialogEvent" }
                    component.launch {
                        showConfirmationDialogEvent.emit(
                            ShowConfirmationDialogEvent(
                                tag = CONFIRM_EXIT_IN_EDIT_MODE_DIALOG_TAG,
                                contentProvider = ResourceStringContentProvider(
                                    title = PlatformSbisString.Res(R.string.edodoccard_confirm_exit_dialog_title),
                                    message = PlatformSbisString.Res(R.string.edodoccard_confirm_exit_dialog_comment)
                                ),
                                isCancellable = true,
                                buttons = {
                                    listOf(
                                        ButtonModel(
                                            id = CONFIRM_EXIT_IN_EDIT_MODE_DIALOG_CANCEL_BTN_ID,
                                            text = R.string.edodoccard_confirm_exit_dialog_cancel_btn
                                        ),
                                        ButtonModel(
                                            id = CONFIRM_EXIT_IN_EDIT_MODE_DIALOG_NO_BTN_ID,
                                            text = R.string.edodoccard_confirm_exit_dialog_no_btn
                                        ),
                                        ButtonModel(
                                            id = CONFIRM_EXIT_IN_EDIT_MODE_DIALOG_YES_BTN_ID,
                                            text = R.string.edodoccard_confirm_exit_dialog_yes_btn,
                                            style = primaryButtonStyle,
                                        )
                                    )
                                },
                            )
                        )
                    }
                    // Returns at the first changed member, so one back press emits at most one
                    // dialog event.
                    return true
                }
            }
            cancelEdit()
            true
        }
    }

    /**
     * Adding the same member again leaves the set unchanged.
     */
    override fun registerEditModeMember(member: DocCardEditModeMember<Doc>) {
        modeMembers += member
    }

    override fun transformState(state: DocCardScreenState<Doc>): DocCardScreenState<Doc> {
        debugDocCard(true) { "transformState" }
        // The first transformation moves the mode from null to WaitingForConfirmation, which
        // enables the confirm button.
        if (modeState.value == null) {
            component.launchMainNow {
                modeState.emit(ModeState.WaitingForConfirmation)
            }
        }
        return when (state) {
            is DocCardScreenState.Loading -> state
            is DocCardScreenState.Content -> {
                // Loading and Stub pass through unchanged; only Content gets the extra toolbar
                // button.
                state.copy(
                    toolbarConfigFlow = state.toolbarConfigFlow.map(component.viewModelScope) { config ->
                        val styledIcon = createToolbarButtonStyledIcon(state.documentFlow.value)
                        config.copy(
                            afterMenuButtons = config.afterMenuButtons + DocCardToolbarButton.Round(
                                icon = styledIcon.icon,
                                style = styledIcon.style,
                                state = modeState.map(component.viewModelScope) { currentModeState ->
                                    debugDocCard(true) { "transformState new EditModeState.${currentModeState?.javaClass?.simpleName}" }
                                    // Maps each mode state to a button state, for example
                                    // InProgress to IN_PROGRESS, so the button shows progress and
                                    // the user sees the save running.
                                    when (currentModeState) {
                                        is ModeState.WaitingForConfirmation -> SbisButtonState.ENABLED
                                        is ModeState.InProgress -> SbisButtonState.IN_PROGRESS
                                        null -> SbisButtonState.DISABLED
                                    }
                                },
                            ) { _, uiHost ->
                                val fragment = uiHost.fragment
                                // Clearing focus first lets a focused field finish its input
                                // before members fill the document; any exception is only logged.
                                try {
                                    fragment.activity?.currentFocus?.clearFocus()
                                } catch (exception: Exception) {
                                    Timber.e("Fragment is null")
                                }
                                // Сбрасываем фокус и опускаем клаву
                                KeyboardUtils.hideKeyboard(fragment.requireView())
                                // The toolbar button starts docflow on success and leaves
                                // completion to the mode rules.
                                edit(startDocflowOnSuccess = true, completion = DocCardModeCompletion.FollowModeRules) {}
                            },
                        )
                    }
                )
            }
            is DocCardScreenState.Stub -> state
        }
    }

    /**
     * Maps the flag to a completion mode: true completes the current mode on success, false keeps
     * it.
     */
    override fun edit(
        startDocflowOnSuccess: Boolean,
        completeModeOnSuccess: Boolean,
        onSuccess: suspend (updatedDocument: Doc) -> Unit
    ) {
        edit(
            startDocflowOnSuccess,
            if (completeModeOnSuccess) DocCardModeCompletion.CompleteCurrentMode else DocCardModeCompletion.KeepCurrentMode,
            onSuccess
        )
    }

    /**
     * The full save pipeline. Every failure path restores WaitingForConfirmation and forwards the
     * step's reaction, if any, to the component.
     */
    private fun edit(
        startDocflowOnSuccess: Boolean,
        completion: DocCardModeCompletion,
        onSuccess: suspend (updatedDocument: Doc) -> Unit,
    ) {
        // Read before launching, so the run uses the state present at the time of the call.
        val contentState = component.state.getContentStateOrNull()
        component.launchMainNow {
            if (contentState == null) {
                // Without Content there is no document to save, so a generic warning notification
                // is shown instead.
                onUnexpectedNotContentState()
                component.onNewFailureReaction(
                    FailureReaction.Notification(
                        PlatformSbisString.Res(CommonR.string.common_unknown_error),
                        null,
                        SbisPopupNotificationStyle.WARNING
                    )
                )
                return@launchMainNow
            }
            // The current document is the starting point; each member and executor receives the
            // result of the previous one.
            var doc = contentState.documentFlow.value!!
            // Set before any member runs so the button shows progress for the whole run.
            modeState.emit(ModeState.InProgress)
            for (member in modeMembers) {
                // A null result means the member left the document as it was; Success replaces it,
                // and Failure aborts the run.
                when (val fillDocResult = member.fillDoc(doc)) {
                    is DocCardEditModeMember.FillDocResult.Success -> doc = fillDocResult.doc
                    null -> Unit
                    is DocCardEditModeMember.FillDocResult.Failure -> {
                        modeState.emit(ModeState.WaitingForConfirmation)
                        fillDocResult.reaction?.apply {
                            component.onNewFailureReaction(this)
                        }
                        return@launchMainNow
                    }
                }
            }
            // The docflow flag is passed through so executors can act differently for the toolbar
            // path and the exit-dialog path.
            for (executor in beforeEditExecutors) {
                when (val result = executor.executeBeforeEdit(doc, startDocflowOnSuccess)) {
                    is DocCardBeforeEditExecutor.Result.Success -> doc = result.doc
                    is DocCardBeforeEditExecutor.Result.Failure -> {
                        modeState.emit(ModeState.WaitingForConfirmation)
                        result.reaction?.apply {
                            component.onNewFailureReaction(this)
                        }
                        return@launchMainNow
                    }
                }
            }
            // Declared outside the background block so the after-edit failure branch can call
            // onEditSuspended on the same instance.
            lateinit var editUseCase: DocCardEditUseCase<Doc>
            // Creating the use case and saving both run on Dispatchers.Default; the result comes
            // back to the launching coroutine.
            val editResult = withContext(Dispatchers.Default) {
                editUseCase = component.getEditUseCase(editUseCaseFactory)
                editUseCase.edit(doc)
            }
            when (editResult) {
                is DocCardEditUseCase.Result.Success -> {
                    this@DocCardEditableDataModeHandler.debugDocCard(true) { "edit DocCardEditUseCase.Result.Success" }

                    // The saved document reaches the card before after-edit executors run, so the
                    // card shows it even if a later executor fails.
                    component.onNewDocument(
                        updatedDocument = editResult.doc,
                        isFirstDocumentLoad = false
                    )

                    // Only the first Failure is kept; the return value of a Success is not used.
                    val failedResult = afterEditExecutors.firstNotNullOfOrNull { executor ->
                        val result = executor.executeAfterEdit(editResult.doc, startDocflowOnSuccess)
                        result as? DocCardAfterEditExecutor.Result.Failure
                    }

                    // On full success, onSuccess runs first, then the button is re-enabled, and
                    // only then is mode completion handled.
                    if (failedResult == null) {
                        onSuccess(editResult.doc)
                        modeState.emit(ModeState.WaitingForConfirmation)
                        component.handleModeCompletion(this@DocCardEditableDataModeHandler, completion)
                    } else {
                        // A failed after-edit step tells the use case the edit is suspended, again
                        // off the main thread, and the user stays in edit mode.
                        withContext(Dispatchers.Default) { editUseCase.onEditSuspended(editResult.doc) }
                        modeState.emit(ModeState.WaitingForConfirmation)
                        failedResult.reaction?.apply {
                            component.onNewFailureReaction(this)
                        }
                    }
                }
                is DocCardEditUseCase.Result.Failure -> {
                    // Save failure keeps the user in edit mode with the button re-enabled.
                    this@DocCardEditableDataModeHandler.debugDocCard(true) { "edit DocCardEditUseCase.Result.Failure" }
                    modeState.emit(ModeState.WaitingForConfirmation)
                    editResult.reaction?.apply {
                        component.onNewFailureReaction(this)
                    }
                }
            }
        }
    }
}

/**
 * Tag shared by the emitted dialog event and the click handler to recognise the exit confirmation.
 */
private const val CONFIRM_EXIT_IN_EDIT_MODE_DIALOG_TAG = "CONFIRM_EXIT_IN_EDIT_MODE_DIALOG_TAG"
/**
 * Button ids used both in the dialog's ButtonModel list and in
 * handleConfirmationDialogButtonClick, so each pair must stay equal.
 */
private const val CONFIRM_EXIT_IN_EDIT_MODE_DIALOG_YES_BTN_ID = "CONFIRM_EXIT_IN_EDIT_MODE_DIALOG_YES_BTN_ID"
private const val CONFIRM_EXIT_IN_EDIT_MODE_DIALOG_NO_BTN_ID = "CONFIRM_EXIT_IN_EDIT_MODE_DIALOG_NO_BTN_ID"
private const val CONFIRM_EXIT_IN_EDIT_MODE_DIALOG_CANCEL_BTN_ID = "CONFIRM_EXIT_IN_EDIT_MODE_DIALOG_CANCEL_BTN_ID"
