/*
 * Reloads the open document after update operations and passes it to onEvent. Each matching event,
 * except APPLY_CHANGES_ON_CLOUD, fetches on the IO dispatcher and delivers in a separate
 * coroutine. A generation counter lets only the latest fetch reach onEvent.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.edit

import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ru.gardetra.sbis.piv_card.generated.Document
import ru.gardetra.sbis.piv_card.generated.MethodName
import ru.gardetra.sbis.piv_card.generated.PivCardUpdateController
import ru.gardetra.sbis.piv_card.generated.UpdateCompleteCallback

/**
 * Callback событий обновления после операций с карточкой документа
 */
internal class EditRefreshCallback(
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val controller: PivCardUpdateController,
    private val currentDocUUIDProvider: () -> UUID?,
    private val onEvent: (Document) -> Unit,
) : UpdateCompleteCallback() {

    private var previousDeliveryJob: Job? = null
    /**
     * A delivery compares its captured value with this counter. For example, events give ids 1
     * then 2, so if fetch 1 finishes late, 1 ≠ 2 and it is dropped.
     */
    private var refreshGeneration = 0

    override fun onEvent(docUuid: UUID, method: MethodName) {
        val currentDocUUID = currentDocUUIDProvider()
        if (docUuid != currentDocUUID) return

        if (method != MethodName.APPLY_CHANGES_ON_CLOUD) {
            val generationId = ++refreshGeneration
            // This stops only the old delivery, not its async fetch, which belongs to scope
            // directly.
            previousDeliveryJob?.cancel()

            val documentDeferred = scope.async(ioDispatcher) {
                controller.getCurrentDocument(docUuid)
            }

            // Доставляется только документ последнего запроса
            previousDeliveryJob = scope.launch {
                val document = documentDeferred.await()
                if (generationId == refreshGeneration) {
                    onEvent(document)
                }
            }
        }
    }
}
