package ru.gardetra.sbis.edo.doc.card.mode.edit

import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction

/**
 * Участник процесса редактирования документа.
 *
 * @param Doc тип сущности документа.
 */
interface DocCardEditModeMember<Doc> {

    /**
     * Сбросить изменения, что получены в ходе редактирования.
     */
    suspend fun discardChanges() = Unit

    /**
     * Заполнить [Doc] данными, полученными в ходе редактирования.
     */
    suspend fun fillDoc(doc: Doc): FillDocResult<Doc>?

    /**
     * Изменялся ли ввод участника редактирования.
     */
    fun hasChanges() = false

    /**
     * Результат заполнения [Doc] данными, полученными в ходе редактирования.
     */
    sealed interface FillDocResult<Doc> {

        /**
         * Документ успешно заполнен.
         */
        class Success<Doc>(val doc: Doc): FillDocResult<Doc>

        /**
         * Во время заполнения документа произошла ошибка.
         *
         * @param reaction следует ли показать сообщение.
         */
        class Failure<Doc>(val reaction: FailureReaction.Notification?): FillDocResult<Doc>
    }
}
