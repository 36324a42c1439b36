/*
 * Decides whether a vacation document can be opened on the new card and returns a copy of DocData
 * with openVacationOnNewCard set, or the input unchanged. The check runs on Dispatchers.IO and
 * turns a callback subscription into a suspend call. It subscribes to the controller's vacation
 * events before calling read, so an event that arrives during the read is still seen. The answer
 * comes either from a non-null read result or from the first event that settles it. Each outcome
 * disables the subscription.
 */
package ru.gardetra.sbis.cadres_documents.document_detail

import androidx.lifecycle.ViewModel
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.staffdoc.generated.VacationController
import ru.gardetra.sbis.staffdoc.generated.VacationErrorDto
import ru.gardetra.sbis.staffdoc.generated.VacationEventCallback
import ru.gardetra.sbis.staffdoc.generated.VacationEventResult
import ru.gardetra.sbis.staffdoc.generated.VacationReadUpdatedDto

/**
 * ViewModel, который занимается определением возможности открыть документ на новой карточке.
 */
internal class DocumentDetailHostViewModel : ViewModel() {

    /**
     * Obtained on first use, so creating the ViewModel does not touch the controller.
     */
    private val controller by lazy {
        VacationController.instance()
    }

    /**
     * Получить признак, можно ли открыть документ отпуска на новой карточке.
     *
     * @param docData - данные отпуска модуля кадры.
     *
     * @return [DocData] - обновлённые данные документа.
     */
    suspend fun getActualDocDataForVacation(docData: DocData): DocData {
        return withContext(Dispatchers.IO) {
            // Если отпуск можно выбрать то docData помечается как отпуск.
            if (canOpenVacationOnNewCard(docData)) {
                docData.copy(openVacationOnNewCard = true)
            } else {
                docData
            }
        }
    }

    private suspend fun canOpenVacationOnNewCard(docData: DocData): Boolean =
        suspendCancellableCoroutine { continuation ->
            var subscription: Subscription? = null
            subscription = controller.vacationEvent().subscribe(
                object : VacationEventCallback() {
                    override fun onEvent(info: VacationEventResult) {
                        // An event after resume or cancellation only unsubscribes, because
                        // resuming twice would throw.
                        if (!continuation.isActive) {
                            subscription?.disable()
                            return
                        }
                        when {
                            info.isVacationReadUpdatedDto() -> onSuccess(info.fieldVacationReadUpdatedDto)
                            info.isVacationErrorDto() -> onError(info.fieldVacationErrorDto)
                            else -> {
                                // Events that are neither an update nor an error count as
                                // openable.
                                subscription?.disable()
                                continuation.resume(true)
                            }
                        }
                    }

                    /**
                     * Обработка успешного получения данных.
                     *
                     * @param data - данные отпуска.
                     */
                    private fun onSuccess(data: VacationReadUpdatedDto?) {
                        requireNotNull(data)
                        // Updates for other document uuids are ignored, and the coroutine keeps
                        // waiting.
                        if (data.docUuids.contains(docData.uuid)) {
                            subscription?.disable()
                            // The update only announces that the cache holds the document, so the
                            // document itself is read from the cache.
                            val vacationDocument = controller.readFromCache(docData.uuid)
                            continuation.resume(vacationDocument.isSupported())
                        }
                    }

                    /**
                     * Обработка получения ошибки.
                     *
                     * @param data - данные не полученные из-за ошибки.
                     */
                    private fun onError(data: VacationErrorDto?) {
                        subscription?.disable()
                        requireNotNull(data)
                        // Only UNKNOWN_VACATION_TYPE_ERROR and UNSUPPORTED_DOCUMENT_TYPE give
                        // false; any other error still allows opening.
                        continuation.resume(data.error.canOpenOnNewVacationCard)
                    }
                }
            )
            continuation.invokeOnCancellation { subscription?.disable() }
            // A non-null result means the data was already available, so the answer is given at
            // once. A null result leaves the answer to the event callback.
            controller.read(docData.uuid, docData.activeEvent)?.let { result ->
                subscription?.disable()
                // An event may already have resumed the continuation during read.
                if (continuation.isActive) {
                    continuation.resume(result.isSupported())
                }
            }
        }

}
