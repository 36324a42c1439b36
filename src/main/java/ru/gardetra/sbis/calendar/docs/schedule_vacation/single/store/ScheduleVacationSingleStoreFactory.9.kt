package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ButtonBlockState
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.edo.AdditionalFieldsModeProvider
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.ScheduleVacationActionHandler
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineParams
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.TimelineScreenMode
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

/**
 * Builds the store for a single vacation-schedule card from the docflow controller factory and the
 * components it uses. The additional-fields component is nullable.
 */
internal class ScheduleVacationSingleStoreFactory(
    private val iPassageFactory: ControllerFactory<IPassage>,
    private val passageComponent: PassageComponent,
    private val additionalFieldsComponent: AdditionalFieldsComponent?,
    private val additionalFieldsModeProvider: AdditionalFieldsModeProvider,
    private val timelineComponent: DocTimelineComponent,
) {

    @SuppressWarnings("TooManyFunctions")
    @ExperimentalCoroutinesApi
    class ExecutorImpl(
        private val iPassageFactory: ControllerFactory<IPassage>,
        private val exceptionHandlingScope: CoroutineScope
    ) : CoroutineExecutor<ScheduleVacationSingleStore.Intent, Action,
            ScheduleVacationSingleStore.State, Message, ScheduleVacationSingleStore.Label>() {

        /**
         * These components are nullable and are cleared in dispose, so they do not stay referenced
         * after the store is gone.
         */
        private var passageComponent: PassageComponent? = null
        private var additionalFieldsComponent: AdditionalFieldsComponent? = null
        private var additionalFieldsModeProvider: AdditionalFieldsModeProvider? = null
        private var timelineComponent: DocTimelineComponent? = null

        override fun executeAction(action: Action, getState: () -> ScheduleVacationSingleStore.State) {
            when (action) {
                is Action.LoadData -> {
                    // The bootstrap action reuses the LoadData intent, so the first load and a
                    // later reload follow the same path.
                    executeIntent(ScheduleVacationSingleStore.Intent.LoadData)
                }
            }
        }

        override fun executeIntent(
            intent: ScheduleVacationSingleStore.Intent,
            getState: () -> ScheduleVacationSingleStore.State
        ) {
            when (intent) {
                is ScheduleVacationSingleStore.Intent.LoadData -> {
                    loadContent(getState)
                }
                is ScheduleVacationSingleStore.Intent.AddVacation -> {
                    // The new draft is created only in the continuation passed to saveDrafts,
                    // after existing drafts are saved.
                    saveDrafts(getState) { createDraftVacation(getState) }
                }
                is ScheduleVacationSingleStore.Intent.ForceClose -> {
                    // The back-click flag is reset before the close label is published, so state
                    // is consistent when the screen goes away.
                    dispatch(Message.HandleBackClick(false))
                    publish(ScheduleVacationSingleStore.Label.CloseScreen())
                }
                is ScheduleVacationSingleStore.Intent.IconMoreClick -> {
                    // Нажали на меню в шапке карточки - показываем доп. меню.
                    showMenu(getState, intent.id)
                }
                is ScheduleVacationSingleStore.Intent.TimelineOpen -> {
                    // Открываем таймлайн документа.
                    getState().doc?.rpDocument?.let { rpDocument ->
                        rpDocument.run {
                            val permissions = doc.permissions
                            val timelineParams = ScheduleVacationTimelineParams(
                                doc.cloudId,
                                doc.uuid,
                                doc.extId,
                                doc.type,
                                TimelineScreenMode.SEND_MESSAGE,
                                canBindAttachments = permissions?.canBindAttachments == true,
                                hiddenTabs = rpDocument.hiddenTabsIds ?: ArrayList()
                            )
                            publish(ScheduleVacationSingleStore.Label.TimelineOpen(timelineParams))
                        }
                    }
                }
                is ScheduleVacationSingleStore.Intent.CreateChangePlanSchedule -> {
                    createChangePlanSchedule(getState)
                }
                is ScheduleVacationSingleStore.Intent.RevertChanges -> {
                    revert()
                }
                is ScheduleVacationSingleStore.Intent.MovablePanelClose -> {
                    // Закрытие панели: при несохранённых изменениях спрашиваем подтверждение.
                    if (getState().needSave && getState().draftVacation?.startDate != null) {
                        // The exit dialog appears only when there are unsaved changes and the
                        // draft has a start date. A draft without a start date is closed without
                        // asking.
                        publish(ScheduleVacationSingleStore.Label.DialogExit)
                        // Keeps the movable panel from closing while the exit dialog is open.
                        publish(ScheduleVacationSingleStore.Label.MovePanelLockClose)
                    } else {
                        publish(ScheduleVacationSingleStore.Label.CloseScreen())
                    }
                }
                is ScheduleVacationSingleStore.Intent.NavigateBack -> {
                    // Нажали на стрелку назад - пытаемся выйти из карточки.
                    if (getState().needSave && getState().draftVacation?.startDate != null) {
                        publish(ScheduleVacationSingleStore.Label.DialogExit)
                    } else {
                        dispatch(Message.HandleBackClick(false))
                        publish(ScheduleVacationSingleStore.Label.CloseScreen())
                    }
                }
                is ScheduleVacationSingleStore.Intent.DetailVacations -> {
                    detailsVacation(getState, intent.chainId)
                }
                ScheduleVacationSingleStore.Intent.Verified -> {
                    // This is a toggle. Only UNVERIFIED becomes VERIFIED, and any other value
                    // becomes UNVERIFIED.
                    val buttonVerified = if (getState().buttonVerified == ButtonBlockState.UNVERIFIED) {
                        ButtonBlockState.VERIFIED
                    } else {
                        ButtonBlockState.UNVERIFIED
                    }
                    dispatch(Message.Verified(buttonVerified))
                    // The new value is passed explicitly instead of being read back from state.
                    doVerified(getState, buttonVerified)
                }
                is ScheduleVacationSingleStore.Intent.DeleteVacation -> {
                    deleteVacation(getState, intent.workId, intent.chainId, intent.date)
                }
                is ScheduleVacationSingleStore.Intent.VacationPeriod -> {
                    loadVacationInfo(getState, intent.start, intent.end)
                }
                is ScheduleVacationSingleStore.Intent.Save -> {
                    saveAndExit(getState)
                }
                is ScheduleVacationSingleStore.Intent.Comment -> {
                    commentChange(getState, intent.uuid, intent.comment)
                }
                is ScheduleVacationSingleStore.Intent.GetLink -> {
                    copyLinkToClipboard(getState)
                }
                is ScheduleVacationSingleStore.Intent.OpenBrowser -> {
                    openDocument(getState)
                }
                is ScheduleVacationSingleStore.Intent.Change -> {
                    openForChange(getState)
                }
                is ScheduleVacationSingleStore.Intent.FocusComment -> {
                    focusOnComment(getState)
                }
                is ScheduleVacationSingleStore.Intent.OpenCalendar -> {
                    openCalendar(getState, intent.uuid, intent.value)
                }
                is ScheduleVacationSingleStore.Intent.AcceptRules -> {
                    continueOperation(getState, intent.value)
                }
                is ScheduleVacationSingleStore.Intent.CopySchedule -> {
                    showCopyDialog(getState)
                }
                is ScheduleVacationSingleStore.Intent.CopyFromSchedule -> {
                    val begin = getState().copyScheduleTo
                    // Nothing happens until a target for the copy has been chosen.
                    if (begin != null) {
                        val last = begin.toLong()
                        // Finds the plan line by id. If no line matches, or the line has no
                        // chainId, nothing is copied.
                        val planLine = getState().listPositions().firstOrNull {
                            it.id == intent.key
                        }
                        planLine?.chainId?.let {
                            copyVacations(getState, it, last)
                        }
                    }
                }
                is ScheduleVacationSingleStore.Intent.CopyToSchedule -> {
                    // If no position matches the key, or it has no chainId, the dialog is not
                    // shown.
                    val date = getState().listPositions().firstOrNull {
                        it.id == intent.key
                    }
                    date?.chainId?.let {
                        showCopyToDialog(getState, it)
                    }
                }
                is ScheduleVacationSingleStore.Intent.ConfirmChoosePlanDialog -> {

                }
                is ScheduleVacationSingleStore.Intent.DeclineChoosePlanDialog -> {

                }
                is ScheduleVacationSingleStore.Intent.CancelChoosePlanDialog -> {
                    // Cancelling the plan choice starts a new transaction, clears the chosen plan,
                    // marks the card as needing a save and hides progress.
                    beginNewTransaction(getState())
                    dispatch(Message.PlanToChoose(null))
                    dispatch(Message.NeedSave(doSave = true))
                    dispatch(Message.ProgressVisible(isVisible = false))
                }
                is ScheduleVacationSingleStore.Intent.VisibleBlockEditDate -> {
                    dispatch(Message.VisibleBlockEditDate(isVisible = intent.isVisible))
                }
                is ScheduleVacationSingleStore.Intent.VacationPosition -> {
                    showDialogChoosePosition(getState, intent.chainId)
                }
                is ScheduleVacationSingleStore.Intent.ClickDialogRestartDocflow -> {
                    if (intent.onYes) {
                        // Перезапускаем согласование
                        scope.launch(Dispatchers.IO) {
                            // stopDocflow runs on the IO dispatcher, and runCatching turns a
                            // thrown exception into the error path instead of letting it escape
                            // the coroutine.
                            runCatching {
                                iPassageFactory.createController().stopDocflow(getState().docUuid, null)
                            }.onSuccess { stopDocStatus ->
                                withContext(Dispatchers.Main) {
                                    // Switches back to Main because the handlers update state and
                                    // publish labels.
                                    onDocflowStopped(getState, stopDocStatus)
                                }
                            }.onFailure {
                                withContext(Dispatchers.Main) {
                                    // The executor itself is passed so the error handler can
                                    // dispatch through it.
                                    onStopDocflowError(this@ExecutorImpl)
                                }
                            }
                        }
                    } else {
                        // В случае нажатия на кнопку "нет", открываем карточку повторно для редактирования
                        dispatch(Message.NeedSave(doSave = true))
                        // Answering "no" hides progress and makes the card editable again, with
                        // unsaved changes still marked.
                        dispatch(Message.ProgressVisible(isVisible = false))
                        dispatch(Message.Editable(isEditable = true))
                    }
                }
                is ScheduleVacationSingleStore.Intent.ChoosePosition -> {
                    dispatch(Message.DraftPosition(intent.chainId))
                }
                is ScheduleVacationSingleStore.Intent.ShowDeviation -> {
                    showDeviation(getState, intent.chainId)
                }
                is ScheduleVacationSingleStore.Intent.ExtDaysClick -> {
                    showExtDays(getState, intent.uuid)
                }
                is ScheduleVacationSingleStore.Intent.ExtDaysSelected -> {
                    showExtDaysSelected(getState, intent.list)
                }
                is ScheduleVacationSingleStore.Intent.ShowCompensation -> {
                    showCompensation(getState, intent.id)
                }
                is ScheduleVacationSingleStore.Intent.DeleteCompensation -> {
                    deleteCompensation(getState, intent.id)
                }
                is ScheduleVacationSingleStore.Intent.EditCompensation -> {
                    editCompensation(getState, intent.id)
                }
                is ScheduleVacationSingleStore.Intent.CreateCompensation -> {
                    createCompensation(getState, intent.chainId)
                }
                is ScheduleVacationSingleStore.Intent.DaysCompensation -> {
                    dispatch(Message.DaysCompensation(intent.id, intent.days))
                }
            }
        }

        override fun dispose() {
            super.dispose()
            // super.dispose stops the executor's own scope. This separate scope is cancelled too,
            // so work launched in it does not outlive the store.
            exceptionHandlingScope.cancel()
            // Разрешаем просматривать нашу карточку в списке.
            ScheduleVacationActionHandler.setVacationActionOnList(true)
            timelineComponent = null
            additionalFieldsModeProvider = null
            additionalFieldsComponent = null
            passageComponent = null
        }
    }
}
