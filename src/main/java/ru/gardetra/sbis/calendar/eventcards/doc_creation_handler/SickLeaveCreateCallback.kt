package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.wtm_doc.generated.SickLeaveController
import ru.gardetra.sbis.wtm_doc.generated.SlActionResult

/**
 * Коллбэк завершения создания документа "Больничный лист".
 *
 * @property scope Скоуп корутин, в рамках которого будет выполнена отправка коллбэка.
 */
internal class SickLeaveCreateCallback(
    private val scope: ProducerScope<SlActionResult>,
) : SickLeaveController.CreateCompleteCallback() {

    override fun onEvent(actionResult: SlActionResult) {
        // Results without a sick leave are dropped, so collectors only receive results with a
        // non-null sickLeave.
        if (actionResult.sickLeave != null) {
            scope.channel.trySendBlocking(actionResult)
        }
    }
}
