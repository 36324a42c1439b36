/*
 * Shows a button that moves the document's stage to a new state in the document card's action
 * panel, and a label section in the card list when the document is deleted. onDocChanged takes the
 * RpDocument out of each document, stores it in currentRpDocument, pushes it into rpDocumentFlow
 * and calls updateActions. updateActions starts a single coroutine that combines the
 * StateButtonProvider button flow with isButtonVisibleByStateFlow and writes the result to
 * panelActions. State and config changes recompute visibility, and binding a UI host restarts the
 * coroutine. Destroying the host's view lifecycle cancels it.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionElement
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionGroup
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelElement
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelExtension
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.createMutablePanelActionsFlow
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Section

/**
 * Расширение карточки документа, добавляющее на экран кнопку перехода этапа документа на новое состояние.
 */
class StateButtonDocCardExtension<Doc : Any>(
    val rpDocExtractor: (Doc) -> RpDocument,
    val docflowApiContainer: DocflowApiContainer,
    initialConfig: Config<Doc>,
) : DocCardExtension<Doc, StateButtonDocCardExtension.Config<Doc>>(initialConfig),
    DocCardListExtension,
    DocCardActionPanelExtension {

    /** @SelfDocumented */
    class Config<Doc : Any>(

        /** @SelfDocumented */
        val buttonGroup: DocCardActionGroup,

        /** @SelfDocumented */
        val buttonPriority: UInt,

        /** @SelfDocumented */
        val onPhaseChanged: ((PassageEvent.Success) -> Unit)?,

        /**
         * Отображать ли метку для удаленных документов.
         */
        val showDeletedDocLabel: Boolean,

        /**
         * Отображать ли кнопку перехода всляческих состояний во время находждения в режиме редактирования документа.
         */
        val showInEditModes: Boolean,
    )

    /**
     * Holds either nothing or just the deleted-document label section, and is written only by
     * onDocChanged.
     */
    override val sections: MutableStateFlow<List<Section>> = createMutableSectionsFlow()

    /** @SelfDocumented */
    override val panelActions: MutableStateFlow<List<DocCardActionPanelElement>> = createMutablePanelActionsFlow()

    /**
     * Актуальная версия [RpDocument].
     */
    internal var currentRpDocument: RpDocument? = null

    /**
     * Кнопка ожидания сохранённого перехода с индикатором загрузки.
     * Переиспользуется, пока документ не сменился и переход ещё ожидается.
     */
    internal var waitingButton: SbisButton? = null

    /**
     * Создать кнопку ожидания с индикатором загрузки.
     */
    private fun createWaitingButton(context: Context): SbisButton {
        // A plain SbisButton with a loading indicator attached as additional content, used while a
        // saved passage is waiting.
        return SbisButton(context).apply {
            // The indicator is a square whose side is the X5S inline height.
            val timerSize = InlineHeight.X5S.getDimenPx(context)
            val loadingIndicator: View = SbisLoadingIndicator(context).apply {
                // The indicator is not clickable, not focusable and hidden from accessibility, so
                // it takes no clicks or focus of its own.
                isClickable = false
                isFocusable = false
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            setAdditionalContent(
                loadingIndicator,
                ViewGroup.MarginLayoutParams(timerSize, timerSize).apply {
                    // The start margin separates the indicator from the button's own content.
                    marginStart = Offset.XS.getDimenPx(context)
                },
            )
        }
    }

    /**
     * Метка для удаленных документов.
     * Отображена будет только для удаленного документа.
     */
    private val deletedDocLabelSection: Section by lazy {
        // Lazy, so the section is built the first time a deleted document is shown with
        // showDeletedDocLabel set, and the same instance is reused after that.
        Section(
            items = listOf(
                BindingItem(
                    item = Unit,
                    layoutId = R.layout.edodoccardext_deleted_doc_label_item,
                    options = Options(hasDivider = true),
                )
            ),
            ru.gardetra.sbis.list.view.section.Options(
                hasTopMargin = false,
                hasDividers = false,
                hasBottomMargin = false,
            ),
        )
    }

    /** @SelfDocumented */
    private var buttonProvideJob: Job? = null

    /**
     * The visibility gate combined with the button flow in updateActions; false turns every
     * emission into null, which clears panelActions. The initial true is replaced in init
     * according to the current state.
     */
    internal val isButtonVisibleByStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Replay of 1 lets a collection started after the document arrived still receive the latest
     * RpDocument. DROP_OLDEST with one extra slot makes tryEmit always succeed, keeping the newest
     * document.
     */
    internal val rpDocumentFlow: MutableSharedFlow<RpDocument> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Visibility is set from the initial state before any document arrives.
     */
    init {
        updateButtonVisibilityByState()
    }

    /**
     * Chooses how a phase change runs from the card state: in view mode the when yields null, so
     * execute(false) is called directly. In either edit mode, execute(true) runs inside the mode's
     * editModeHandler.edit with docflow start and mode completion disabled. When the card is
     * inactive, nothing is executed.
     */
    private suspend fun StateButtonProvider.ChangePhaseCall.interceptPhaseChange() {
        when (val state = state) {
            is DocCardExtensionState.Active.InViewMode -> null
            is DocCardExtensionState.Active.InEditMode -> state.editModeHandler
            is DocCardExtensionState.Active.InPartialEditMode -> state.editModeHandler
            is DocCardExtensionState.Inactive -> return
        }?.edit(startDocflowOnSuccess = false, completeModeOnSuccess = false) {
            execute(true)
        } ?: execute(false)
    }

    /**
     * Cancels the collection and clears the waiting button and panel actions, but keeps
     * currentRpDocument and sections.
     */
    private fun resetButtonProvideJob() {
        buttonProvideJob?.cancel()
        buttonProvideJob = null
        waitingButton = null
        panelActions.value = emptyList()
    }

    /**
     * Runs the collection only while both a document and a UI host are present, and tears it down
     * otherwise.
     */
    private fun updateActions() {
        // A local copy lets the null check smart-cast, and the same host is then passed to the
        // provider.
        val uiHost = uiHost
        if (currentRpDocument == null || uiHost == null) {
            resetButtonProvideJob()
            return
        }
        // A running collection already receives new documents through rpDocumentFlow and
        // visibility through the state flow, so it is not restarted.
        if (buttonProvideJob != null) return
        buttonProvideJob = viewModelScope.launch {
            // combine emits again whenever either the provider's button data or the visibility
            // flag changes.
            combine(
                StateButtonProvider.createButtonFlow(
                    uiHost,
                    docflowApiContainer,
                    rpDocumentFlow,
                    object : StateButtonProvider.ChangePhaseInterceptor {
                        // Every phase change requested by the provider goes through
                        // interceptPhaseChange, using the card state current at call time.
                        override suspend fun intercept(call: StateButtonProvider.ChangePhaseCall) {
                            call.interceptPhaseChange()
                        }
                    },
                    { result ->
                        (state as DocCardExtensionState.Active<Doc>).closeHandler()
                        // Runs after closeHandler; config is read at call time, so a config set
                        // later supplies the callback.
                        config.onPhaseChanged?.invoke(result)
                    },
                    {},
                    {
                        (state as DocCardExtensionState.Active<Doc>).closeHandler()
                    },
                ),
                isButtonVisibleByStateFlow,
            ) { buttonData, isVisibleByState ->
                if (isVisibleByState) {
                    // Visible: the provider's data is passed through unchanged.
                    buttonData
                } else {
                    // Hidden by state: null yields an empty panel below.
                    null
                }
            }.collect { buttonData ->
                val rpDocument = currentRpDocument ?: return@collect
                val doc = rpDocument.doc ?: return@collect

                // Without a pending saved passage, the waiting button is dropped, so the next
                // waiting phase builds a fresh one.
                if (buttonData == null ||
                    !buttonData.isSavedPassageWaiting
                ) {
                    waitingButton = null
                }

                // A local group for the main and additional buttons together, using the main
                // action group key id and the lowest possible order value.
                val buttonGroup = DocCardActionGroup(
                    ru.gardetra.sbis.edo.doc.card.R.id.edodoccard_button_main_action_group_key_id,
                    Int.MIN_VALUE,
                )

                // A pending saved passage shows a standalone waiting button; otherwise the main
                // button is added as the primary item of a group.
                val mainButtonElement: DocCardActionPanelElement? =
                    buttonData?.mainButton?.let { mainButtonModel ->
                        if (buttonData.isSavedPassageWaiting) {
                            // uiTransformer returns the reused waitingButton with its model
                            // updated; the element is ordered by config.buttonGroup.order.
                            DocCardActionPanelElement.Standalone(
                                content = DocCardActionElement(
                                    id = R.id.edodoccardext_state_button,
                                    data = doc,
                                    uiTransformer = { context, _ ->
                                        updateWaitingButton(context, mainButtonModel)
                                    },
                                    onClick = {},
                                ),
                                order = config.buttonGroup.order,
                            )
                        } else {
                            // Priority is buttonPriority minus one, e.g. 10u gives 9. For 0u the
                            // subtraction wraps to UInt.MAX_VALUE, which toInt turns into -1.
                            DocCardActionPanelElement.Grouped(
                                group = if (buttonData.additionalButton == null) {
                                    // With no additional button, the main button joins the group
                                    // given in config.
                                    config.buttonGroup
                                } else {
                                    // With an additional button, both share the local group so
                                    // they appear together.
                                    buttonGroup
                                },
                                item = DocCardActionElement(
                                    id = R.id.edodoccardext_state_button,
                                    data = DocCardActionPanelElement.Grouped.GroupedData(
                                        isPrimary = true,
                                        extra = doc,
                                    ),
                                    uiTransformer = { _, _ -> mainButtonModel },
                                    onClick = {},
                                ),
                                priority = (config.buttonPriority - 1u).toInt(),
                            )
                        }
                    }

                // The additional button is always a non-primary item of the local group with
                // priority Int.MAX_VALUE.
                val additionalButtonElement = buttonData?.additionalButton?.let { additionalButtonModel ->
                    DocCardActionPanelElement.Grouped(
                        group = buttonGroup,
                        item = DocCardActionElement(
                            id = R.id.edodoccardext_state_additional_button,
                            data = DocCardActionPanelElement.Grouped.GroupedData(
                                isPrimary = false,
                                extra = doc,
                            ),
                            uiTransformer = { _, _ -> additionalButtonModel },
                            onClick = {},
                        ),
                        priority = Int.MAX_VALUE,
                    )
                }

                // listOfNotNull gives an empty panel when the button is hidden or the provider
                // returned no buttons.
                panelActions.value = listOfNotNull(
                    mainButtonElement,
                    additionalButtonElement,
                )
            }
        }
    }

    /**
     * Установить состояние видимости кнопки по текущему состояниею
     */
    private fun updateButtonVisibilityByState() {
        // View mode always shows the button, edit modes follow config.showInEditModes, and an
        // inactive card hides it.
        isButtonVisibleByStateFlow.value = when (state) {
            is DocCardExtensionState.Active.InViewMode -> true
            is DocCardExtensionState.Active.InEditMode,
            is DocCardExtensionState.Active.InPartialEditMode,
            -> config.showInEditModes
            is DocCardExtensionState.Inactive -> false
        }
    }

    /**
     * Builds the waiting button once and reuses it while waitingButton is set, only replacing its
     * model.
     */
    internal fun updateWaitingButton(context: Context, model: SbisButtonModel): SbisButton {
        return (waitingButton ?: createWaitingButton(context).also {
            waitingButton = it
        }).apply { this.model = model }
    }

    /**
     * Resetting first cancels a collection tied to an earlier host. updateActions then reads the
     * extension's uiHost property, not this parameter.
     */
    override fun bindUIHost(uiHost: UIHost) {
        resetButtonProvideJob()
        updateActions()

        // Each bind adds its own observer to the host's view lifecycle.
        uiHost.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                val uiHostViewLifecycleOwner = this@StateButtonDocCardExtension.uiHost?.viewLifecycleOwner
                // The job is reset only when no host is bound or the destroyed owner is the bound
                // host's current view lifecycle owner, so an observer from an earlier host does
                // not stop a newer host's job.
                if (uiHostViewLifecycleOwner == null || uiHostViewLifecycleOwner == owner) resetButtonProvideJob()
            }
        })
    }

    override fun onDocChanged(oldDoc: Doc?, newDoc: Doc) {
        val oldRpDoc = oldDoc?.let(rpDocExtractor)
        val newRpDoc = newDoc.let(rpDocExtractor)
        // A different uuid means a different document, so the waiting button is not carried over.
        // Reloading the same document keeps it.
        if (oldRpDoc?.doc?.uuid != newRpDoc?.doc?.uuid) {
            waitingButton = null
        }
        if (newRpDoc != null) {
            currentRpDocument = newRpDoc
            // The document is emitted before updateActions so that a newly started collection
            // receives it through replay.
            rpDocumentFlow.tryEmit(newRpDoc)
            updateActions()

            // Sections are recomputed only when the deleted flag changes. For the first document,
            // oldRpDoc is null, so null never equals the Boolean and the sections are always set.
            if (oldRpDoc?.doc?.deleted == newRpDoc.doc.deleted) {
                return
            }

            // The label is shown only for a deleted document when showDeletedDocLabel is true.
            sections.value = when {
                !newRpDoc.doc.deleted -> emptyList()
                !config.showDeletedDocLabel -> emptyList()
                else -> listOf(deletedDocLabelSection)
            }
        } else {
            resetButtonProvideJob()
            currentRpDocument = null
            sections.value = emptyList()
        }
    }

    /**
     * Visibility is updated first, so a collection started here already combines with the new
     * flag.
     */
    override fun onStateChanged(oldState: DocCardExtensionState<Doc>, newState: DocCardExtensionState<Doc>) {
        updateButtonVisibilityByState()
        updateActions()
    }

    /**
     * New group, priority and callbacks are read inside the running collection, so they apply from
     * its next emission.
     */
    override fun onConfigChanged(oldConfig: Config<Doc>, newConfig: Config<Doc>) {
        updateButtonVisibilityByState()
        updateActions()
    }

    /** @SelfDocumented */
    override val orderInList: Int
        get() = 50
}
