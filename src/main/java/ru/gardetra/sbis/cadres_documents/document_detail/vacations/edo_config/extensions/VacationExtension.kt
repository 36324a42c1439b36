/*
 * Keeps the list sections of a vacation document card in step with a VacationModel by reacting to
 * card mode switches, document changes and repository events. On entering edit mode it registers
 * itself with the edit mode handler and sets the document's read-only flag from the active phase
 * settings. Leaving edit mode for view mode, or clearing, rolls back the repository. bindUIHost
 * starts the event wiring: it collects EDIT results, supplies the calendar setup callback,
 * recalculates on vacation updates and handles the rules-violation confirmation.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.cadres_documents.document_detail.DocData
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsProvider
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.VacationEvent
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.VacationRepository
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationsRouter
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PeriodWithCommentCell
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.ui_host.showNotification
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.edo.doc.card.mode.edit.DocCardEditModeMember
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.personal_documents_common.utils.toShowPopupNotificationEvent

/**
 * Extension для отображения в карточке документа ТН "Отпуск".
 *
 * @param repository          репозиторий доступа к данным отпусков.
 * @param actionsProvider     провайдер действий и колбэков отпуска.
 * @param documentDetailEvents контракт для общения модуля с отображающим документ фрагментом.
 * @param router              роутер для открытия экранов управления периодами отпуска.
 * @param docData             параметры открытого документа.
 */
internal class VacationExtension(
    private val repository: VacationRepository,
    private val actionsProvider: VacationActionsProvider,
    private val documentDetailEvents: DocumentDetailEvents,
    private val router: VacationsRouter,
    private val docData: DocData
) : DocCardExtension<VacationModel, Unit>(Unit), DocCardListExtension, DocCardEditModeMember<VacationModel> {

    /**
     * Holds the running repository.calculate call started by onVacationUpdated; each new update
     * cancels it and replaces it, so only the latest calculation keeps running.
     */
    private var calculateJob: Job? = null

    override val orderInList: Int = 51

    /**
     * Starts as the required-sections placeholder until onDocChanged or consume publishes a
     * model's sections.
     */
    override val sections: MutableStateFlow<List<Section>> =
        createMutableSectionsFlow(DocCardListExtension.requiredSectionsPlaceholder)

    override fun onConfigChanged(oldConfig: Unit, newConfig: Unit) {
        // Пусто.
    }

    override fun onStateChanged(oldState: DocCardExtensionState<VacationModel>, newState: DocCardExtensionState<VacationModel>) {
        // Only a direct edit-to-view transition triggers a rollback; other transitions leave
        // repository state as it is.
        val isChangeEditModeToViewMode =
            oldState is DocCardExtensionState.Active.InEditMode<*>
                    && newState is DocCardExtensionState.Active.InViewMode<*>
        if (isChangeEditModeToViewMode) {
            // rollback is called from a coroutine, so it is launched in viewModelScope and
            // finishes after this method returns.
            viewModelScope.launch {
                repository.rollback()
            }
        }
        val isModeChangeToEdit = newState is DocCardExtensionState.Active.InEditMode<*>
        // Registration runs on every state change whose new state is edit mode, including
        // edit-to-edit changes.
        if (isModeChangeToEdit) {
            (newState as DocCardExtensionState.Active.InEditMode<VacationModel>).editModeHandler.registerEditModeMember(this)
        }
        // An event id passed in docData takes precedence over the document's own default event.
        val activeEventId = docData.activeEvent ?: document?.activeEventByDefault()
        val isEditingAllowedByActivePhase =
            isModeChangeToEdit && repository.isEditingAllowedByActivePhaseSettings(document, activeEventId)
        // Recomputed on every state change, so view mode always makes the document read-only. Edit
        // mode does too when the phase settings forbid editing. With no document nothing is set.
        document?.setReadOnly(!isEditingAllowedByActivePhase)
    }

    /**
     * Returns the document unchanged; this member adds nothing to the model when the card collects
     * edits.
     */
    override suspend fun fillDoc(doc: VacationModel): DocCardEditModeMember.FillDocResult.Success<VacationModel> {
        return DocCardEditModeMember.FillDocResult.Success(doc)
    }

    override fun onDocChanged(oldDoc: VacationModel?, newDoc: VacationModel) {
        // The model is refreshed with update() before its sections are published, so the list
        // never shows stale sections of the new model.
        viewModelScope.launch {
            newDoc.update()
            sections.value = newDoc.sections
        }
    }

    override fun hasChanges(): Boolean {
        // A missing document counts as having no changes.
        return document?.hasChanges() ?: false
    }

    override fun bindUIHost(uiHost: UIHost) {
        // The host is held weakly because the collectors below live in viewModelScope. Once the
        // host is gone, notifications and height limits are simply skipped.
        val weakUIHost = WeakReference(uiHost)
        // Only EDIT-type events reach consume; other event types from the same flow are ignored
        // here.
        repository
            .vacationEventFlow
            .filter { it.type == VacationEvent.Type.EDIT }
            .onEach { consume(it.result, weakUIHost) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
        initActionsProvider(uiHost.lifecycleOwner, weakUIHost)
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is already cancelled when onCleared runs, so the final rollback needs a
        // separate scope on the main dispatcher.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            repository.rollback()
        }
    }

    /**
     * Called after the user confirms the rules-violation dialog. It marks the document to skip its
     * next rules check and re-runs the edit. It does nothing without a document or outside edit
     * mode.
     */
    private fun confirmUpdateIgnoringRules() {
        val document = document ?: return
        val editModeHandler = (state as? DocCardExtensionState.Active.InEditMode<VacationModel>)?.editModeHandler ?: return
        document.skipNextRulesCheck()
        editModeHandler.edit(false, true) {}
    }

    private suspend fun consume(result: Result<VacationModel>, uiHost: WeakReference<UIHost>) {
        // Results that arrive while the card is not in edit mode are dropped.
        state.takeIf { it is DocCardExtensionState.Active.InEditMode<*> } ?: return
        when (result) {
            is Result.Success -> {
                val model = result.value
                model.update()
                sections.value = model.sections
            }
            is Result.Failure -> {
                val error = result.throwable
                // The error is shown only if the host is still alive.
                uiHost.get()?.showNotification(error.toShowPopupNotificationEvent())
            }
        }
    }

    private fun initActionsProvider(lifecycleOwner: LifecycleOwner, weakUIHost: WeakReference<UIHost>) {
        // The height is computed at each calendar setup, so it follows the fragment view's current
        // size.
        actionsProvider.setOnCalendarSetupListener { onCalendarSetup ->
            val planViewMaxHeight = calculatePlanViewMaxHeight(weakUIHost)
            onCalendarSetup(PeriodWithCommentCell.Config.OnSetupListener.Config(lifecycleOwner, planViewMaxHeight))
        }
        actionsProvider
            .onVacationUpdated
            .onEach { onVacationUpdated() }
            .launchIn(viewModelScope)
        documentDetailEvents
            .onConfirmationButtonEvent
            .observe(lifecycleOwner) {
                // Reacts only to the YES button of the dialog with this tag; every other
                // confirmation event is ignored.
                if (it.tag == "RULES_VIOLATION_DIALOG_TAG" && it.id == ConfirmationButtonId.YES.toString()) {
                    confirmUpdateIgnoringRules()
                }
            }
    }

    /** На планшете ограничивает высоту календаря 60% высоты фрагмента. */
    private fun calculatePlanViewMaxHeight(weakUIHost: WeakReference<UIHost>): Int? {
        val host = weakUIHost.get()
        val fragment = host?.fragment
        val isNeedToCalculatePlanViewHeight = fragment?.context != null && fragment.isTablet()
        return if (isNeedToCalculatePlanViewHeight) {
            // An unmeasured view with height 0 yields null, meaning no limit. A view 1000 px high
            // yields 1000 × 0.6 = 600.
            val maxHeight = fragment?.view?.let { view -> view.height.takeIf { it > 0 } }
            maxHeight?.times(0.6)?.toInt()
        } else {
            null
        }
    }

    private fun onVacationUpdated() {
        val document = document ?: return
        // Cancels any calculation still running for an earlier update before starting one for the
        // latest state.
        calculateJob?.cancel()
        calculateJob =
            viewModelScope.launch {
                repository.calculate(document)
            }
    }

    /**
     * Фабрика создания [VacationExtension].
     *
     * @param repository          репозиторий доступа к данным отпусков.
     * @param actionsProvider     провайдер действий и колбэков отпуска.
     * @param documentDetailEvents контракт для общения модуля с отображающим документ фрагментом.
     * @param router              роутер для открытия экранов управления периодами отпуска.
     * @param docData             параметры открытого документа.
     */
    class Factory(
        private val repository: Lazy<VacationRepository>,
        private val actionsProvider: Lazy<VacationActionsProvider>,
        private val documentDetailEvents: Lazy<DocumentDetailEvents>,
        private val router: VacationsRouter,
        private val docData: DocData
    ) {

        /**
         * The Lazy dependencies are resolved only here. Each call builds a new extension sharing
         * the same router and docData.
         */
        fun create(): VacationExtension {
            return VacationExtension(
                repository = repository.get(),
                actionsProvider = actionsProvider.get(),
                documentDetailEvents = documentDetailEvents.get(),
                router = router,
                docData = docData
            )
        }
    }
}
