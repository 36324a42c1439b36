/*
 * Saves edits to a vacation document card and reports the outcome as a success or failure result.
 * Annual and unpaid vacations that the editor marks as changed go through an edit transaction on
 * the vacation controller. That sequence saves the additional fields, starts the transaction, maps
 * the editor's period and comment into an action DTO, previews it for dates and day count, adds
 * the vacation, then commits and waits for a completion event. Other documents, and annual or
 * unpaid ones without editor changes, only update additional fields. Preview and commit turn
 * controller callback events into suspension, disabling the subscription once an event arrives, on
 * cancellation or on a synchronous error.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacation.edo_config

import androidx.annotation.WorkerThread
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.VacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.mappers.VacationDocumentMapper
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.models.VacationDocument
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.ShowPopupNotificationEvent
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.personal_documents_common.R
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.staffdoc.generated.StaffDocumentController
import ru.gardetra.sbis.staffdoc.generated.UpdateFilter
import ru.gardetra.sbis.wtm_doc.generated.ActionInfoDto
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.CreateVacationResult
import ru.gardetra.sbis.wtm_doc.generated.CreationVacationFilter
import ru.gardetra.sbis.wtm_doc.generated.PreviewResultCode
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult
import ru.gardetra.sbis.wtm_doc.generated.VacationSyncCode

/**
 * Holds no mutable state of its own; the editor supplies the edited values and is switched to
 * read-only after a successful save, while events carries screen refreshes and warning popups back
 * to the UI.
 */
internal class VacationDocEditUseCase @WorkerThread constructor(
        private val documentsController: StaffDocumentController,
        private val controller: VacationController,
        private val mapper: VacationDocumentMapper,
        private val editor: VacationEditor,
        private val events: DocumentDetailEvents,
) : DocCardEditUseCase<VacationDocument> {

    /**
     * Сохраняет изменения документа-отпуска: ежегодный отпуск и отпуск без сохранения ЗП редактируются
     * через контроллер отпуска, остальные документы - через обновление доп. полей документа
     */
    override suspend fun edit(doc: VacationDocument) = when {
        // Only the document's own type check decides the route; the editor's change flag is
        // consulted afterwards, inside editAnnualOrWithoutPay.
        doc.isAnnualOrWithoutPay() -> editAnnualOrWithoutPay(doc)
        else -> editDocVacation(doc)
    }

    private suspend fun editAnnualOrWithoutPay(doc: VacationDocument): DocCardEditUseCase.Result<VacationDocument> {
        return when {
            // The RpDocument returned by this update is not used: on success control moves on to
            // editDocVacation, whose result becomes the result of the whole edit.
            !editor.hasChanges(doc) -> { // если поле не было отредактировано и его смена не требуется
                val result: Result<RpDocument> = try {
                    Result.Success(documentsController.docflowApiProvider().getMobileDocflow().update(doc.rpDocument))
                } catch (e: Throwable) {
                    Result.Failure(e)
                }
                when (result) {
                    is Result.Success -> editDocVacation(doc)
                    is Result.Failure -> getFailureResult("Ошибка при сохранении доп. полей.")
                }
            }
            else -> editVacation(doc)
        }
    }

    /**
     * Редактирование отпуска (документы "Ежегодный оплачиваемый отпуск", "Отпуск без сохранения ЗП", и т.п)
     * Редактировать поле и время отпуска необходимо через контроллер отпуска
     */
    private suspend fun editVacation(doc: VacationDocument): DocCardEditUseCase.Result<VacationDocument> {
        // Goes through the vacation controller's docflow provider; the RpDocument it returns is
        // what the final mapping uses, not doc.rpDocument.
        val rpDocument = when (val saveResult = saveAdditionalFields(doc)) {
            is Result.Success -> saveResult.value
            is Result.Failure -> return getFailureResult("Ошибка при сохранении доп. полей.")
        }
        // A missing period fails before any transaction is started, while a missing comment
        // defaults to an empty string.
        val period = editor.period.get()
                ?: return getFailureResult("Не выбран период.")
        val comment = editor.comment.get() ?: ""

        // Because handleStartTransactionResult is inline and onFailure returns Nothing, the return
        // inside the lambda leaves editVacation itself with the failure result.
        val vacation = startTransaction(doc, doc.vacationInfo.personUuid)
                .handleStartTransactionResult { return getFailureResult(it) }

        val actionInfoDto = mapper.map(vacation, doc, period, comment)
        // Destructures the preview's start date, end date and day count; the dates are reused when
        // mapping the final document.
        val (dateStart, dateEnd, days) = previewVacation(actionInfoDto)
                .getPeriodFromPreviewResult { return getFailureResult(it) }

        // The preview counts days as a Double and toInt truncates it, so 13.5 becomes 13; if the
        // DTO has no vacation info block nothing is written.
        actionInfoDto.item.fieldVacationInfoDto?.days = days.toInt()
        // Must run after the day count is set, because the add request is built from this same
        // DTO.
        addVacation(actionInfoDto) { return getFailureResult(it) }

        // Suspends until the controller's completion event or an immediate commit rejection;
        // either exception becomes a Failure here.
        val operationResult: Result<VacActionResult> = try {
            Result.Success(commitTransaction())
        } catch (e: Throwable) {
            Result.Failure(e)
        }

        return when (operationResult) {
            is Result.Success -> {
                // A successful commit that carries no vacation still counts as failure, with the
                // default message.
                val updatedDto = operationResult.value.vacation ?: return getFailureResult()
                // The rebuilt document replaces the input; the editor is locked and a screen
                // refresh is posted only on this success path.
                doc.run { mapper.map(doc, updatedDto, rpDocument, dateStart, dateEnd, comment) }
                        .also { editor.readOnly.set(true); events.screenUpdateEvent.postValue(Unit) }
                        .let { DocCardEditUseCase.Result.Success(it) }
            }
            is Result.Failure -> getFailureResult(operationResult.throwable.message)
        }
    }

    /**
     * Редактирование доп. полей документов-оснований.
     * Обновить поля необходимо через редактирование документа
     */
    private fun editDocVacation(doc: VacationDocument): DocCardEditUseCase.Result<VacationDocument> {
        // The controller returns null to signal failure; on success the input document is returned
        // unchanged rather than reloaded.
        val result = documentsController.update(
                UpdateFilter(
                        doc.rpDocument.doc.uuid,
                        doc.rpDocument.additionalFields,
                        doc.rpDocument.doc.addFields,
                )
        )

        return if (result != null) {
            DocCardEditUseCase.Result.Success(doc)
        } else {
            // Unlike getFailureResult, this failure uses a string resource instead of controller
            // text.
            DocCardEditUseCase.Result.Failure(
                    FailureReaction.Notification(
                            PlatformSbisString.Res(R.string.my_documents_detail_save_error),
                            null,
                            SbisPopupNotificationStyle.ERROR,
                    )
            )
        }
    }

    private fun saveAdditionalFields(doc: VacationDocument): Result<RpDocument> {
        return try {
            Result.Success(controller.docflowApiProvider().getMobileDocflow().update(doc.rpDocument))
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    /**
     * Starts the edit transaction on the vacation controller for the document's UUID and person;
     * thrown errors become Failure.
     */
    private fun startTransaction(
            doc: VacationDocument,
            personId: UUID,
    ): Result<VacActionResult> {
        return try {
            Result.Success(
                    controller.startTransactionEditVacation(
                            doc.rpDocument.doc.uuid,
                            personId
                    )
            )
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    /**
     * Проверяет результат начала транзакции и возвращает редактируемый отпуск
     */
    private inline fun Result<VacActionResult>.handleStartTransactionResult(
            onFailure: (String?) -> Nothing,
    ): VacationDto = when (this) {
        is Result.Success -> {
            // Startup is rejected here when either errorCode or syncCode differs from NONE. A
            // successful result without a vacation also fails, with no message.
            if (value.errorCode != SyncErrorCode.NONE || value.syncCode != VacationSyncCode.NONE) {
                // onFailure returns Nothing, so nothing below runs once a code is not NONE.
                onFailure(value.errorMessage)
            }
            value.vacation ?: onFailure(null)
        }
        is Result.Failure -> onFailure(throwable.message)
    }

    /**
     * Фиксирует транзакцию и ожидает итоговый результат из события контроллера
     */
    @Suppress("DEPRECATION")
    private suspend fun commitTransaction(): VacActionResult {
        // The subscription is registered before commitTransaction is called so the completion
        // event raised by the commit reaches the callback.
        return suspendCancellableCoroutine { cont ->
            var subscription: Subscription? = null
            // subscription is assigned only after subscribe returns; if the callback ran during
            // subscribe, disable would see null and be skipped.
            subscription = controller.vacationActionComplete().subscribe(
                    object : VacationController.VacationActionCompleteCallback() {

                        // The event accepts WARNING_NEED_ATTACHMENTS as success, whereas the
                        // synchronous check below accepts only NONE.
                        private fun VacActionResult.isResultSuccess(): Boolean {
                            return (errorCode == SyncErrorCode.NONE) && (
                                    syncCode == VacationSyncCode.NONE || syncCode == VacationSyncCode.WARNING_NEED_ATTACHMENTS
                                    )
                        }

                        override fun onEvent(result: VacActionResult) {
                            // Disabling first keeps later events from reaching a continuation that
                            // has already been resumed.
                            subscription?.disable()
                            when {
                                result.isResultSuccess() -> cont.resume(result)
                                else -> cont.resumeWithException(Exception(result.errorMessage))
                            }
                        }
                    }
            )

            // Cancelling the waiting coroutine releases the subscription so the callback is not
            // left registered.
            cont.invokeOnCancellation { subscription?.disable() }
            // A thrown commit error is rethrown out of the suspend block to the caller, after the
            // subscription is disabled.
            val transactionResult = try {
                controller.commitTransaction()
            } catch (e: Throwable) {
                subscription?.disable()
                throw e
            }
            // An immediate rejection ends the wait without an event; a null message becomes an
            // empty one.
            if ((transactionResult.errorCode != SyncErrorCode.NONE) || (transactionResult.syncCode != VacationSyncCode.NONE)) {
                subscription?.disable()
                cont.resumeWithException(Throwable(transactionResult.errorMessage.orEmpty()))
            }
        }
    }

    /**
     * Запрашивает предпросмотр отпуска и ожидает итоговый результат из события контроллера
     */
    @Throws(SbisException::class)
    private suspend fun preview(filter: CreationVacationFilter): VacationPreviewResult {
        // Only resultCode ERROR is treated as failure here; WARNING and other codes resume
        // normally and are judged in getPeriodFromPreviewResult.
        return suspendCancellableCoroutine { cont ->
            var subscription: Subscription? = null
            subscription = controller.vacationPreviewUpdated().subscribe(
                    object : VacationController.VacationPreviewUpdatedCallback() {
                        override fun onEvent(result: VacationPreviewResult) {
                            subscription?.disable()
                            if (result.resultCode != PreviewResultCode.ERROR) {
                                cont.resume(result)
                            } else {
                                cont.resumeWithException(Throwable(result.errorMessage))
                            }
                        }
                    }
            )

            // Mirrors commitTransaction: cancellation, a thrown preview call and a synchronous
            // ERROR each disable the subscription.
            cont.invokeOnCancellation { subscription?.disable() }
            val previewResult = try {
                controller.preview(filter)
            } catch (e: Throwable) {
                subscription?.disable()
                throw e
            }
            if (previewResult.resultCode == PreviewResultCode.ERROR) {
                subscription?.disable()
                cont.resumeWithException(Throwable(previewResult.errorMessage))
            }
        }
    }

    private suspend fun previewVacation(actionInfoDto: ActionInfoDto): Result<VacationPreviewResult> {
        // Built the same way as the filter in addVacation, so preview and add receive the same DTO
        // with the same screen type and flag.
        val filter = CreationVacationFilter(actionInfoDto, CallingScreenType.DOC, true)
        return try {
            Result.Success(preview(filter))
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    private inline fun Result<VacationPreviewResult>.getPeriodFromPreviewResult(
            onFailure: (String?) -> Nothing,
    ): Triple<Date, Date, Double> = when (this) {
        is Result.Success -> value.run {
            // Only SUCCESS and WARNING pass; otherwise the message falls back to debugErrorMsg and
            // then to the default text.
            if (resultCode != PreviewResultCode.SUCCESS && resultCode != PreviewResultCode.WARNING) {
                onFailure(errorMessage ?: debugErrorMsg)
            }
            if (resultCode == PreviewResultCode.WARNING) {
                // A warning is shown as a popup but does not stop the edit.
                errorMessage?.let { showPopup(it) }
            }
            // Missing start or end dates fail with the default message.
            val dateFrom = dateStart ?: onFailure(null)
            val dateTo = dateEnd ?: onFailure(null)
            val days = daysCnt
            Triple(dateFrom, dateTo, days)
        }
        is Result.Failure -> onFailure(throwable.message)
    }

    /**
     * Inline for the same reason as the helpers above: onFailure can return straight out of
     * editVacation.
     */
    private inline fun addVacation(actionInfoDto: ActionInfoDto, onFailure: (String?) -> Nothing) {
        val filter = CreationVacationFilter(actionInfoDto, CallingScreenType.DOC, true)
        val addResult: Result<CreateVacationResult> = try {
            Result.Success(controller.add(filter))
        } catch (e: Throwable) {
            Result.Failure(e)
        }
        when (addResult) {
            is Result.Success -> if (addResult.value.actionErrorCode != VacationSyncCode.NONE) {
                onFailure(addResult.value.actionErrorMsg)
            }
            is Result.Failure -> onFailure(addResult.throwable.message)
        }
    }

    /**
     * Generic in T so one helper fits every result type; a null text falls back to the default
     * save-error message.
     */
    private fun <T> getFailureResult(text: String? = null) = DocCardEditUseCase.Result.Failure<T>(
            FailureReaction.Notification(
                    PlatformSbisString.CharSequence(
                            text ?: "Ошибка при сохранении отпуска."
                    ),
                    null,
                    SbisPopupNotificationStyle.ERROR
            )
    )

    /**
     * Reports preview warnings without failing the edit, using the warning popup style.
     */
    private fun showPopup(message: String) {
        events.showPopupEvent.postValue(
                ShowPopupNotificationEvent(
                        PlatformSbisString.Value(message),
                        style = SbisPopupNotificationStyle.WARNING
                )
        )
    }

}
