package ru.gardetra.sbis.edo.doc.card.extension.list

import ru.gardetra.sbis.edo.doc.card.data_source.FailureReaction

/**
 * Интерфейс для [DocCardListDataSource], поддерживающий редактирование документа.
 */
interface DocCardListDataSourceEditable<Doc: Any> : DocCardListDataSource<Doc> {

    interface PartialEditModeTrigger {
        /**
         * Активирует режим редактирования для этого резидента
         * Требуется только для частичного режима редактирования!
         */
        fun startPartialEditMode()
    }

    /**
     * Failure may carry no notification, as reaction is nullable.
     */
    sealed interface FillDocResult<Doc: Any> {
        class Success<Doc: Any>(val doc: Doc) : FillDocResult<Doc>
        class Failure<Doc: Any>(val reaction: FailureReaction.Notification?) : FillDocResult<Doc>
    }

    /**
     * Both edit-mode hooks default to doing nothing.
     */
    fun onEditModeActivated() {}
    fun onEditModeDeactivated() {}

    /**
     * Заполняет [doc] внесёнными изменениями и возвращает результат [FillDocResult].
     */
    suspend fun fillDoc(doc: Doc): FillDocResult<Doc>

    /**
     * The default ignores the trigger, so this source never starts partial edit mode itself.
     */
    fun setupPartialEditModeTrigger(trigger: PartialEditModeTrigger) {}
}
