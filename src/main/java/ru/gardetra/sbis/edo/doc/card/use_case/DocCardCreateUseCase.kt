package ru.gardetra.sbis.edo.doc.card.use_case

import android.content.Context
import java.io.Closeable
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Интерфейс бизнес-логики создания карточки документа первого уровня.
 *
 * @param Doc тип документа, который будет создан.
 */
interface DocCardCreateUseCase<Doc> : Closeable {

    /**
     * Фабрика для создания [DocCardCreateUseCase].
     *
     * @param Doc сам документ.
     */
    fun interface Factory<Doc> {
        /**
         * Создание реализации [DocCardCreateUseCase]
         */
        suspend fun create(): DocCardCreateUseCase<Doc>
    }

    /**
     * Результат создания документа ([DocCardCreateUseCase]).
     *
     * @param Doc тип документа, созданного контрактом.
     */
    sealed interface Result<Doc> {

        /**
         * Создание завершилось успехом - в [doc] лежит документ.
         */
        class Success<Doc>(
            val doc: Doc
        ) : Result<Doc>

        /**
         * Создание завершилось неудачей.
         *
         * @param stubContentFactory фабрика для создания контента стаба с причиной неудачи создания.
         */
        class Failure<Doc>(
            val stubContentFactory: (Context) -> StubViewContent?
        ) : Result<Doc>
    }

    /**
     * Создание документа.
     * Результат создания выдается через [resultConsumer].
     *
     * @param resultConsumer функция-потребитель результата создания
     */
    suspend fun create(resultConsumer: (Result<Doc>) -> Unit)

    /**
     * Удаление созданного документа.
     *
     * @param doc документ для удаления
     */
    suspend fun delete(doc: Doc) = Unit

    /**
     * Все использование контракта завершено - в бизнес-логике производится освобождение созданных ресурсов.
     */
    override fun close() = Unit
}
