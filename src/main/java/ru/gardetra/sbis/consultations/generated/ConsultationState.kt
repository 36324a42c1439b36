package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * ru: Структура, определяющая состояние (этап) консультации.
    en: A structure that defines the status (stage) of consultation.
 */
@Keep
data class ConsultationState(
    val dummy: Unit? = null,
) {
    /**
     * The stages are plain Int constants 0 to 4, not instances of this class. The class holds only
     * an empty dummy field, so callers store and compare these integers directly.
     */
    public companion object {
        /**
         * ru: Консультация находится в очереди.
        en: The consultation is in the queue.
         */
        public const val IN_QUEUE: Int = 0

        /**
         * ru: Клиенту не был дан ответ.
        en: The client has not been given an answer.
         */
        public const val UNANSWERED: Int = 1

        /**
         * ru: Клиенту был дан ответ.
        en: The client was answered.
         */
        public const val ANSWERED: Int = 2

        /**
         * ru: Консультация закрыта.
        en: The consultation is closed.
         */
        public const val CLOSED: Int = 3

        /**
         * ru: Состояние для черновиков.
        en: The state for drafts.
         */
        public const val DRAFT: Int = 4
    }
}
