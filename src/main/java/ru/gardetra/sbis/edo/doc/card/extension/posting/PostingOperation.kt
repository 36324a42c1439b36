package ru.gardetra.sbis.edo.doc.card.extension.posting

/**
 * Операция проведения, отмены проведения для [PostingDocument].
 *
 */
sealed interface PostingOperation {

    /**
     * Проведение документа.
     */
    object Post : PostingOperation

    /**
     * Отмена проведения документа.
     *
     * @property isOnStartEditableDataMode флаг равен true если документ был переведен, в режим редактирования
     * до старта операции отмены проведения
     */
    data class Cancel(val isOnStartEditableDataMode: Boolean) : PostingOperation
}
