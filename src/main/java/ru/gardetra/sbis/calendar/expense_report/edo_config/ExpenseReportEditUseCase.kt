/*
 * Saves edits to an expense report through a transactional repository reached via
 * ExpenseReportCrud. edit opens an edit transaction if none is active, copies the document's
 * rpDocument into it, commits, and then waits for the commit-complete flow to report the final
 * state. The outcome is either Success with the stored DTO or Failure with an error popup built
 * from the repository's error message and details. onEditSuspended opens a new edit transaction so
 * that later changes land in an active one.
 */
package ru.gardetra.sbis.calendar.expense_report.edo_config

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.firstOrNull
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.calendar.expense_report.controller.ExpenseReportCrud
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.doc.card.logDocCard
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.wtm_doc.generated.ErActionResult
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportDto
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

private const val LOG_TAG = "edit ExpenseReport |"

internal class ExpenseReportEditUseCase : DocCardEditUseCase<ExpenseReportDto> {

    /**
     * Created on first use; every repository call in this class goes through this one instance.
     */
    private val dataServiceApi: ExpenseReportCrud by lazy { ExpenseReportCrud() }

    /**
     * Logs only the DTO's hash code, not the whole DTO, next to the error code and message.
     */
    private fun ErActionResult.logDesc(): String {
        return "ErActionResult: expenseReportDtoHashCode ${expenseReportDto?.hashCode()}, " +
                "errorCode ${errorCode}, errorMessage ${errorMessage}"
    }

    /**
     * Any error code other than NONE is wrapped in an IllegalStateException and passed to
     * safeThrow; no result is returned to the caller.
     */
    private fun startTransactionEdit(doc: ExpenseReportDto) {
        dataServiceApi.repository.startTransactionEdit(docUuid = doc.docUuid).also { result ->
            if (result.errorCode == SyncErrorCode.NONE) {
                logDocCard { "$LOG_TAG startTransactionEditResult - ${result.logDesc()}" }
            } else {
                IllegalStateException("$LOG_TAG unexpected startTransactionEditResult - ${result.logDesc()}").safeThrow()
            }
        }
    }

    override suspend fun edit(doc: ExpenseReportDto): DocCardEditUseCase.Result<ExpenseReportDto> {
        logDocCard { "$LOG_TAG start $doc" }

        // A transaction is started only when hasTransaction reports exactly false; otherwise the
        // existing transaction is reused.
        return (dataServiceApi.repository.hasTransaction().also {
            logDocCard { "$LOG_TAG hasTransaction - $it" }
        } == false).let { isNeedStartTransactionEdit ->
            if (isNeedStartTransactionEdit) {
                startTransactionEdit(doc)
            }
            // A null rpDocument skips the change but still goes on to the commit.
            doc.rpDocument?.let { rpDocument ->
                dataServiceApi.repository.changeRpDocument(rpDocument)
                logDocCard { "$LOG_TAG update RpDocument - $rpDocument" }
            }

            // The completion flow is requested before commitTransaction is issued; only its first
            // value is read afterwards.
            @Suppress("EXPERIMENTAL_API_USAGE")
            val commitTransactionCompleteFlow = dataServiceApi.repository.commitTransactionComplete()
            val commitTransactionResult = dataServiceApi.repository.commitTransaction().also {
                logDocCard { "$LOG_TAG commitTransactionResult - ${it.logDesc()}" }
            }
            if (commitTransactionResult.errorCode == SyncErrorCode.NONE) {
                // Waits at most 6000 ms for the first emission; both a timeout and a flow that
                // ends empty yield null.
                val commitTransactionCompleteResult = withTimeoutOrNull(6000L) {
                    commitTransactionCompleteFlow.firstOrNull()
                }
                if (commitTransactionCompleteResult != null) {
                    logDocCard { "$LOG_TAG commitTransactionCompleteResult - ${commitTransactionCompleteResult.logDesc()}" }
                    if (commitTransactionCompleteResult.errorCode == SyncErrorCode.NONE) {
                        logDocCard { "$LOG_TAG SUCCESS" }
                        // Falls back to the input doc when the completion result carries no DTO.
                        DocCardEditUseCase.Result.Success(commitTransactionCompleteResult.expenseReportDto ?: doc)
                    } else {
                        logDocCard { "$LOG_TAG FAILED" }
                        // The message is errorMessage when it is non-empty, otherwise the generic
                        // unknown-error string. For example, an errorMessage of "" gives
                        // common_unknown_error. Details are attached only when non-empty and are
                        // null otherwise.
                        DocCardEditUseCase.Result.Failure(
                            FailureReaction.Notification(
                                commitTransactionCompleteResult.errorMessage.takeIf {
                                    !it.isNullOrEmpty()
                                }?.let {
                                    PlatformSbisString.Value(it)
                                } ?: PlatformSbisString.Res(R.string.common_unknown_error),
                                null,
                                SbisPopupNotificationStyle.ERROR,
                                commitTransactionCompleteResult.errorMessageDetails.takeIf {
                                    !it.isNullOrEmpty()
                                }?.let {
                                    PlatformSbisString.Value(it)
                                }
                            )
                        )
                    }
                } else {
                    // Reached on timeout or when the flow emits nothing, so only the generic error
                    // is shown, with no details.
                    logDocCard { "$LOG_TAG unexpected commitTransactionCompleteResult - null" }
                    DocCardEditUseCase.Result.Failure(
                        FailureReaction.Notification(
                            PlatformSbisString.Res(R.string.common_unknown_error),
                            null,
                            SbisPopupNotificationStyle.ERROR
                        )
                    )
                }

            } else {
                // The commit was rejected straight away, so the completion flow is never awaited;
                // the notification is built in the same way as above.
                logDocCard { "$LOG_TAG FAILED" }
                DocCardEditUseCase.Result.Failure(
                    FailureReaction.Notification(
                        commitTransactionResult.errorMessage.takeIf {
                            !it.isNullOrEmpty()
                        }?.let {
                            PlatformSbisString.Value(it)
                        } ?: PlatformSbisString.Res(R.string.common_unknown_error),
                        null,
                        SbisPopupNotificationStyle.ERROR,
                        commitTransactionResult.errorMessageDetails.takeIf {
                            !it.isNullOrEmpty()
                        }?.let {
                            PlatformSbisString.Value(it)
                        }
                    )
                )
            }
        }
    }

    /**
     * Starts a new edit transaction without checking hasTransaction first.
     */
    override suspend fun onEditSuspended(doc: ExpenseReportDto) {
        logDocCard { "$LOG_TAG onEditSuspended $doc" }
        startTransactionEdit(doc)
    }
}
