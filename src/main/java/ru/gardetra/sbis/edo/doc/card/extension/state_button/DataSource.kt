/*
 * Supplies a document card with a "deleted" label section and with one state button for the action
 * panel. The button restores a deleted document when recovery is permitted, or otherwise shows the
 * title of the active passage phase when passage can run. A click raises a shared in-progress
 * flag. The panel stream watches that flag, so the button is rebuilt in its in-progress state. A
 * phase click hands a PassageConfig to collectors and waits for onPassageEvent to clear the flag,
 * while a restore calls the docflow service on the IO dispatcher and clears the flag itself,
 * reporting failures through a popup event.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.asObservable
import ru.gardetra.sbis.common.R as CommonR
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.ShowPopupNotificationEvent
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionElement
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionGroup
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelDataSource
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelElement
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelElement.Grouped.GroupedData
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListDataSource
import ru.gardetra.sbis.edo.doc.card.util.LocaleAgnosticText
import ru.gardetra.sbis.edo.doc.card.util.LocalizedText
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.config.PassageUiConfig
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Options as SectionOptions
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.mobile.docflow.generated.DocflowException
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

/**
 * A ViewModel generic over the card's document type: rpDocExtractor pulls the RpDocument out of
 * each Doc, and buttonGroup and buttonPriority are shared by both kinds of button.
 */
internal class DataSource<Doc> private constructor(
    private val mobileDocflow: Lazy<MobileDocflow>,
    private val passageDI: PassageDI,
    private val rpDocExtractor: (Doc) -> RpDocument?,
    private val buttonGroup: DocCardActionGroup,
    private val buttonPriority: Int,
) : ViewModel(),
    DocCardListDataSource<Doc>,
    DocCardActionPanelDataSource<Doc> {

    /**
     * Carries restore errors to the screen; with no replay, an emit while nobody collects is
     * dropped rather than queued.
     */
    val showNotificationEvent = MutableSharedFlow<ShowPopupNotificationEvent>()
    /**
     * Receives the passage setup built on a phase-button click, for a collector to act on.
     */
    val phaseButtonClickEvent = MutableSharedFlow<PassageConfig>()
    /**
     * True from a button click until onPassageEvent or the end of a restore; every change rebuilds
     * the panel actions.
     */
    private val inProgressStateFlow = MutableStateFlow(false)

    /**
     * One-shot stream: the list holds one label section only when the extracted document is
     * deleted, and stays empty when the extractor or its doc gives null.
     */
    override fun loadListSections(doc: Doc): Observable<List<Section>> {
        return Observable.just(
            buildList {
                rpDocExtractor(doc)?.doc?.let { rpDoc ->
                    if (rpDoc.deleted) {
                        add(
                            Section(
                                items = listOf(
                                    BindingItem(
                                        Unit,
                                        R.layout.edodoccardext_deleted_doc_label_item,
                                        options = Options(canDrawHorizontalDivider = true),
                                    ),
                                ),
                                options = SectionOptions(
                                    hasTopMargin = false,
                                    hasDividers = false,
                                    isSticky = false,
                                ),
                            ),
                        )
                    }
                }
            },
        )
    }

    override fun loadPanelActions(doc: Doc): Observable<List<DocCardActionPanelElement>> {
        // A StateFlow emits its current value on subscribe, so the panel is built at once.
        // throttleLatest then limits rebuilds to one per 200 ms, and with emitLast true the final
        // flag value is still delivered.
        return inProgressStateFlow.asObservable(viewModelScope.coroutineContext)
            .throttleLatest(200, TimeUnit.MILLISECONDS, true)
            .map { inProgress ->
                rpDocExtractor(doc)?.let { rpDoc ->
                    val document = rpDoc.doc!!
                    // Missing permissions are treated as no right to recover.
                    val canRecover = document.permissions?.canRecover ?: false
                    // Title of the phase of the document's active event, if any
                    val documentActivePhase = rpDoc.activeEvents
                        .find { it.event.uuid == document.activeEvent }
                        ?.phase
                        ?.title

                    buildList {
                        // Deleted takes precedence, so a deleted document never shows the phase
                        // button, and without recover rights the list is empty; the result holds
                        // at most one button.
                        when {
                            document.deleted -> {
                                if (canRecover) {
                                    add(createRestoreButton(document, inProgress))
                                }
                            }

                            // A null, empty or blank phase title hides the button even when
                            // passage is allowed.
                            rpDoc.canExecutePassage && !documentActivePhase.isNullOrBlank() -> {
                                add(
                                    createPhaseButton(
                                        document = document,
                                        inProgress = inProgress,
                                        buttonText = documentActivePhase,
                                    ),
                                )
                            }
                        }
                    }
                } ?: emptyList()
            }
    }

    @MainThread
    override fun setupScroller(scroller: DocCardListDataSource.Scroller) {
        // Behaviour is the interface default; this override only adds the main-thread requirement.
        super<DocCardListDataSource>.setupScroller(scroller)
    }

    fun onPassageEvent(event: PassageEvent) {
        // The event's content is ignored: any passage event ends the in-progress state.
        inProgressStateFlow.value = false
    }

    /**
     * The in-progress state is captured when the panel list is mapped, so a new flag value shows
     * only through the next emission of loadPanelActions.
     */
    private fun createPhaseButton(
        document: Document,
        inProgress: Boolean,
        buttonText: String,
    ): DocCardActionPanelElement.Grouped<Document> {
        // Shares its id with the restore button; the document is kept as extra data and read back
        // on click.
        val initElement = DocCardActionElement(
            id = R.id.edodoccardext_state_button,
            initData = GroupedData(
                viaMorePanel = true,
                extra = document,
            ),
            initDesign = { _, initElement ->
                SbisButtonModel(
                    title = SbisButtonTitle(buttonText),
                    state = if (inProgress) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED,
                    style = primaryButtonStyle,
                    onClick = { initElement.click() },
                )
            },
            onClick = { element -> onPhaseButtonClick(element.data.extra) },
        )

        // Wraps the element into buttonGroup, with buttonPriority setting its order there.
        return DocCardActionPanelElement.Grouped(
            group = buttonGroup,
            item = initElement,
            priority = buttonPriority,
        )
    }

    /**
     * Same shape as the phase button, except that the title comes from a string resource resolved
     * with the design context.
     */
    private fun createRestoreButton(
        document: Document,
        inProgress: Boolean,
    ): DocCardActionPanelElement.Grouped<Document> {
        // The button's own onClick hands the press to the element, whose onClick passes the stored
        // document to onRestoreButtonClick.
        val initElement = DocCardActionElement(
            id = R.id.edodoccardext_state_button,
            initData = GroupedData(
                viaMorePanel = true,
                extra = document,
            ),
            initDesign = { context, initElement ->
                SbisButtonModel(
                    title = SbisButtonTitle(context.getString(R.string.edodoccardext_state_button_restore)),
                    state = if (inProgress) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED,
                    style = primaryButtonStyle,
                    onClick = { initElement.click() },
                )
            },
            onClick = { element -> onRestoreButtonClick(element.data.extra) },
        )

        // Uses the same group and priority as the phase button.
        return DocCardActionPanelElement.Grouped(
            group = buttonGroup,
            item = initElement,
            priority = buttonPriority,
        )
    }

    /**
     * The flag is set before the config is emitted, so the button is already in progress when
     * collectors receive the config.
     */
    private fun onPhaseButtonClick(document: Document) {
        viewModelScope.launch {
            // Stays true until onPassageEvent is called; nothing in this method clears it.
            inProgressStateFlow.value = true
            val config = PassageConfig(
                di = passageDI,
                passageDocumentIds = PassageDocumentIds(
                    documentUuid = document.uuid,
                    documentTypeUuid = document.type,
                    employeeUuid = document.activeEvent,
                ),
                passageDataProvider = PassageDataProvider.Default,
                passageUiConfig = PassageUiConfig(
                    outlineAsNewScreen = true,
                ),
            )
            // Suspends in the ViewModel scope while collectors take the config; if no one is
            // collecting, it is dropped.
            phaseButtonClickEvent.emit(config)
        }
    }

    /**
     * Runs the restore call off the main thread and resets the flag when the call has finished.
     */
    private fun onRestoreButtonClick(document: Document) {
        viewModelScope.launch {
            inProgressStateFlow.value = true
            // The restore call blocks, so it runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                try {
                    // The lazy service is created on first use, on this IO thread.
                    mobileDocflow.value.restoreDocument(
                        document.uuid,
                        document.extId,
                    )
                } catch (ex: Exception) {
                    // Emitted from a separate coroutine in the ViewModel scope, so the error popup
                    // does not hold up the reset below.
                    viewModelScope.launch {
                        showNotificationEvent.emit(
                            ShowPopupNotificationEvent(
                                message = if (ex is DocflowException) {
                                    // Docflow errors show their user message as-is; any other
                                    // exception gets the generic localized text.
                                    LocaleAgnosticText(ex.errorUserMessage)
                                } else {
                                    LocalizedText(
                                        stringRes = CommonR.string.common_unknown_error,
                                    )
                                },
                                style = SbisPopupNotificationStyle.ERROR,
                            ),
                        )
                    }
                }
                // Reached after both success and a caught exception; a StateFlow may be set from
                // the IO thread.
                inProgressStateFlow.value = false
            }
        }
    }
}
