package ru.gardetra.sbis.edo.doc.card.use_case

import java.io.Closeable

/**
 * Контракт бизнес-логики редактирования документа.
 *
 * @param Doc тип редактируемого документа.
 */
interface DocCardEditUseCase<Doc> : Closeable {

    /**
     * Фабрика для создания [DocCardEditUseCase].
     *
     * @param Doc тип редактируемого документа.
     */
    fun interface Factory<Doc> {
        /**
         * Создание реализации [DocCardEditUseCase].
         */
        suspend fun create(): DocCardEditUseCase<Doc>
    }

    /**
     * Результат работы [DocCardEditUseCase].
     *
     * @param Doc тип документа, полученный в редакторе документа.
     */
    sealed interface Result<Doc> {

        /**
         * The edited document returned by edit. A plain class, not a data class, so two results
         * are equal only when they are the same instance. A Failure with a null reaction means the
         * contract has already reacted itself, so the caller should do nothing more.
         */
        class Success<Doc>(
            val doc: Doc
        ) : Result<Doc>

        /**
         * Неудача.
         *
         * @param reaction реакция на неудачу - отсутсвие значения означает что реакция уже выполнена на строне контракта.
         */
        class Failure<Doc>(
            val reaction: FailureReaction?
        ) : Result<Doc>
    }

    /**
     * После использования ресурсы контракта должны освобождаться.
     */
    override fun close() {}

    /**
     * Контракт был приостановлен внешним клиентом принудительно, без получения значения документа.
     * Значит клиент не рассматривает редактирование как завершенное или неудачное, но приостановил его сюда.
     *
     * @param doc документ, который был назад в контракт.
     */
    suspend fun onEditSuspended(doc: Doc) {}

    /**
     * Редактирование документа.
     * Вызов приостановится на время редактирования - документ редактируется в отдельном экрана.
     *
     * @param doc редактируемый документ.
     *
     * @return результат редактирования.
     */
    suspend fun edit(doc: Doc): Result<Doc>
}
