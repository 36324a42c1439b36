/*
 * Creates a new vacation for the vacation card store and passes the outcome on as store messages,
 * labels and intents. The use case's invoke starts a planned-vacation lookup and, for annual
 * vacations not opened from a document, a vacation-periods request, then runs the creation itself
 * in one tracked job. Only after creation succeeds does it request planned vacations and extra
 * days again using the new chain id, set up the additional-fields component and attachment viewer,
 * publish the vacation and ask for a preview. Loading is flagged on before creation and off after
 * both outcomes.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions
import ru.gardetra.sbis.calendar.events.vacation_new.data.AdditionalFieldsModeProvider
import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository
import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewModel
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewResult
import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.calendar.events.vacation_new.models.VacationCreateInfo
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.ErrorOccurred
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.RequestPreview
import ru.gardetra.sbis.calendar.events.vacation_new.utils.Result
import ru.gardetra.sbis.calendar.events.vacation_new.utils.wrapToSafeResult
import ru.gardetra.sbis.calendar_decl.calendar.events.CallingScreenType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationType
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.toUIModel
import timber.log.Timber

/**
 * Команда создания отпуска
 *
 * @property createInfo информация для создания отпуска
 *
 * @see UseCase
 * @see Command
 *
 */
internal data class CreateVacation(val createInfo: VacationCreateInfo) : Command {

    /** Обработчик команды [CreateVacation] */
    @VacationCardScope
    class UseCase @Inject constructor(
        private val repository: VacationCardRepository,
        additionalFieldsComponent: AdditionalFieldsComponent,
        additionalFieldsModeProvider: AdditionalFieldsModeProvider,
        viewer: AttachmentCardListViewer
    ) : CommandUseCase<CreateVacation> {

        /**
         * Holds the running creation coroutine. Each new invoke cancels it first, so only the
         * latest creation reaches the store.
         */
        private var job: Job? = null

        /**
         * Soft and weak references let the use case hold these collaborators without keeping them
         * alive. Once a reference is cleared, get() returns null and the matching init step does
         * nothing.
         */
        private val additionalFieldsComponent = SoftReference(additionalFieldsComponent)
        private val additionalFieldsModeProvider = SoftReference(additionalFieldsModeProvider)
        private val viewer = WeakReference(viewer)

        /**
         * Pushes the created vacation's document into the additional-fields component: the config
         * from the document, an editable mode, and UI models from the document's additional
         * fields, each applied only when non-null. Vacations without rpDocument leave the
         * component untouched.
         */
        private fun initAdditionalFieldsComponent(vacation: Vacation) {
            vacation.rpDocument?.let { document ->
                val config = additionalFieldsModeProvider.get()?.getConfig(document)
                // readOnly = false asks the provider for the editable mode.
                val mode = additionalFieldsModeProvider.get()?.getMode(readOnly = false)
                Timber.d("initAdditionalFieldsComponent rpDoc is not null, config = $config, mode = $mode")
                additionalFieldsComponent.get()?.apply {
                    config?.let {
                        setConfig(it)
                    }
                    mode?.let {
                        setMode(it)
                    }
                    // Models are set only when the document has additional fields that map to a UI
                    // model; otherwise the component keeps its current models.
                    document.additionalFields?.toUIModel()?.let { uiModel ->
                        setModels { uiModel }
                    }
                }
            }
        }

        /**
         * Configures the attachment viewer for the created document. Catalog params are set only
         * when documentParams is non-null, while allowed actions and filter params are set every
         * time the viewer is still reachable.
         */
        private fun initAttachmentViewer(documentParams: DocumentParams?) =
            viewer.get()?.run {
                Timber.d("initAttachmentViewer documentParams = $documentParams")
                documentParams?.let {
                    setCatalogParams(it)
                }
                // The allowed actions are the default viewer set with DELETE added and SIGN
                // removed.
                setAllowedActions(defaultViewerAllowedActions + AttachmentActionType.DELETE - AttachmentActionType.SIGN)
                setAppliedFilterParams(AppliedFilterParams(true))
            }

        private fun needScrollToTop(result: Pair<Vacation, Vacation.AdditionalInfo>) = result.second.canSelectOrganization

        /**
         * Streams extra days for the period and forwards each emitted list as UpdateListExtDays.
         * For a Period.Vacation from 5 Mar with no end, start and end are both 5 Mar; for any
         * other period, both are today.
         */
        private fun requestExtDays(command: CreateVacation, scope: CoroutineScope, callbacks: StoreCallbacks, chainId: Long?) =
            scope.launch {
                repository.getExtDays(
                    chainId,
                    (command.createInfo.period as? Period.Vacation)?.dateStart ?: LocalDate(),
                    (command.createInfo.period as? Period.Vacation)?.dateEnd
                        ?: (command.createInfo.period as? Period.Vacation)?.dateStart ?: LocalDate()
                ).collect { list ->
                    callbacks.message { Message.UpdateListExtDays(list) }
                }
            }

        /**
         * Launches a lookup of planned vacations for the given chain. Only ANNUAL vacations query
         * the repository; other types finish at once. Each emitted value becomes
         * UpdatePlannedVacation.
         */
        private fun requestPlannedVacations(command: CreateVacation,
                                            scope: CoroutineScope,
                                            exceptionHandler: CoroutineExceptionHandler,
                                            chainId: Long?,
                                            callbacks: StoreCallbacks): Job {
            return scope.launch(exceptionHandler) {
                if (command.createInfo.typeInfo.type == VacationType.ANNUAL) {
                    // Uses the vacation start date, or today when the period is not a
                    // Period.Vacation or has no start.
                    val date = (command.createInfo.period as? Period.Vacation)?.dateStart?.toDate() ?: LocalDate().toDate()
                    repository.getPlannedVacation(chainId, date).collect { info ->
                        callbacks.message { Message.UpdatePlannedVacation(info) }
                    }
                }
            }
        }

        /**
         * Requests vacation periods or a preview for the start date, or for today when there is
         * none. A thrown error becomes a Failure and sends no message, so only success updates the
         * store.
         */
        private fun requestVacationPeriods(command: CreateVacation, scope: CoroutineScope, callbacks: StoreCallbacks) = scope.launch {
            val dateStart = (command.createInfo.period as? Period.Vacation)?.dateStart
            val previewModel = PreviewModel.Launch(orgId = null, date = dateStart
                ?: LocalDate(),
                callingScreenType = command.createInfo.callingScreenType,
                typeInfo = command.createInfo.typeInfo)
            val result: Result<PreviewResult> = try {
                Result.Success(repository.getVacationPeriods(previewModel))
            } catch (e: Throwable) {
                Result.Failure(e)
            }
            // True when a start date is set or the calling screen is DOC. Because invoke calls
            // this only for non-DOC screens, in practice it means the period has a start date.
            val usePreview = !((command.createInfo.period as? Period.Vacation)?.dateStart == null
                && command.createInfo.typeInfo.callingScreenType != CallingScreenType.DOC)
            if (result is Result.Success) {
                callbacks.message {
                    if (usePreview) { //значит получили результат предпросмотра
                        val dateStart = (command.createInfo.period as? Period.Vacation)?.dateStart
                        val dateEnd = (command.createInfo.period as? Period.Vacation)?.dateEnd
                            ?: dateStart
                        // The whole number of days between start and end is taken: 1 Jan to
                        // 10 Jan gives 9. Equal start and end gives 0.
                        val peridodDays = if (dateStart != null && dateEnd != null)
                            org.joda.time.Days.daysBetween(
                                dateStart,
                                dateEnd
                            ).days
                        else if (dateStart != null) 1 else 0
                        // The returned day count is reduced by the period length: with 28 days
                        // returned and a 1 Jan to 10 Jan period, the preview carries 19. A null
                        // count stays null.
                        Message.UpdatePreviewResultInfo(result.value.copy(
                            dateStart = dateStart,
                            dateEnd = dateEnd,
                            days = result.value.days?.minus(peridodDays)))
                    } else { //значит получили VacationPeriods
                        // Without a start date, the result is passed on unchanged as vacation
                        // periods.
                        Message.UpdateVacationPeriods(result.value)
                    }
                }
            }
        }

        /**
         * The extra requests are launched before the creation job, so they run alongside it. The
         * creation job is the only one stored for cancellation.
         */
        override fun invoke(command: CreateVacation, scope: CoroutineScope, exceptionHandler: CoroutineExceptionHandler, callbacks: StoreCallbacks) {
            // This first lookup has no chain id yet. It is cancelled once creation succeeds and
            // replaced by one that uses the created chain id.
            val plannedVacationJob = requestPlannedVacations(command, scope, exceptionHandler, null, callbacks)
            if (command.createInfo.typeInfo.type == VacationType.ANNUAL &&
                command.createInfo.typeInfo.callingScreenType != CallingScreenType.DOC) {
                requestVacationPeriods(command, scope, callbacks)
            }
            job?.cancel()
            job = scope.launch(exceptionHandler) {
                callbacks.message {
                    Message.UpdateLoading(true)
                }
                // Any pending creation in the repository is cancelled before a new one starts.
                repository.cancelCreation()
                val result: Result<Pair<Vacation, Vacation.AdditionalInfo>> = wrapToSafeResult {
                    repository.createVacation(command.createInfo)
                }
                // ScrollToTop is sent on both success and failure, before the result is examined.
                callbacks.label {
                    VacationCardStore.Label.ScrollToTop
                }
                when (result) {
                    is Result.Success -> {
                        callbacks.message {
                            Message.UpdateLoadOnCreate(false)
                        }
                        // Stops the lookup without a chain id, so only the lookup for the real
                        // chain keeps emitting.
                        plannedVacationJob.cancel()
                        val chainId = result.value.first.chainId
                        requestExtDays(command, scope, callbacks, chainId)
                        requestPlannedVacations(command, scope, exceptionHandler, chainId, callbacks)
                        // The collaborators are set up before UpdateVacationAndAdditionalInfo is
                        // sent, so they are configured by the time the store holds the vacation.
                        initAdditionalFieldsComponent(result.value.first)
                        initAttachmentViewer(result.value.first.edoInfo?.documentParams)
                        callbacks.message {
                            Message.UpdateVacationAndAdditionalInfo(
                                result.value.first, result.value.second
                            )
                        }
                        // The preview is requested as a new intent for the same createInfo, after
                        // the vacation is published.
                        callbacks.intent {
                            RequestPreview(command.createInfo)
                        }
                    }
                    is Result.Failure -> {
                        // A failure is reported through an ErrorOccurred intent carrying the
                        // throwable.
                        callbacks.intent {
                            ErrorOccurred(result.throwable)
                        }
                    }
                }

                // Runs after either branch and clears the loading flag set at the start of the
                // job.
                callbacks.message {
                    Message.UpdateLoading(false)
                }
            }
        }
    }
}
