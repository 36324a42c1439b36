package ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.timeline.decl.TimelineMessagesCounter

/**
 * Вспомогательные данные, которые могут дополнить сгенерированную ViewModel документа.
 *
 * @property document документ, по которому проводится уточнение и установка моделей.
 * @property messagesCounter кол-во событий в связанной цепочке документа.
 */
data class AdditionalViewModelInfo(
    val document: RpDocument,
    val messagesCounter: TimelineMessagesCounter
) {

    /**
     * Получить название текущего активного события текущего документа. Если такового нет,
     * возвращается пустая строка.
     */
    val phaseName: String get() =
        document.activeEvents
            .find { it.event.uuid == document.doc.activeEvent }
            ?.phase
            ?.title
            ?: ""

    /** Признак возможности выполнения перехода по документу. */
    val canExecutePassage: Boolean get() = document.canExecutePassage

}
