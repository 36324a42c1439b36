package ru.gardetra.sbis.edo_decl.passage

import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds

/**
 * Событие, возникающее при прохождении.
 * @property documentIds ID документа.
 */
sealed class PassageEvent {
    /**
     * Cancelled, Success and Failed all override this, so a listener can match any event to its
     * document without checking the event type; only Success carries the passage and comment, and
     * only Failed carries the reason.
     */
    abstract val documentIds: PassageDocumentIds

    /**
     * Событие, возникающее при отмене пользователем прохождения.
     * @property documentIds ID документа.
     */
    class Cancelled(override val documentIds: PassageDocumentIds) : PassageEvent()

    /**
     * Событие, возникающее при удачном завершении прохождения.
     * @property documentIds ID документа.
     * @property passage прохождения документа.
     * @property comment комментарий.
     */
    class Success(
        override val documentIds: PassageDocumentIds,
        val passage: Passage?,
        val comment: String?,
    ) : PassageEvent()

    /**
     * Событие, возникающее при неудаче прохождения документа.
     * @property documentIds ID документа.
     * @property reason причина неудачи.
     */
    class Failed(
        override val documentIds: PassageDocumentIds,
        val reason: PassageFailReason,
    ) : PassageEvent()
}
