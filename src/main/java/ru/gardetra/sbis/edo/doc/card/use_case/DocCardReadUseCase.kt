package ru.gardetra.sbis.edo.doc.card.use_case

import android.content.Context
import androidx.annotation.WorkerThread
import java.io.Closeable
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Интерфейс бизнес-логики чтения карточки документа первого уровня.
 *
 * @param Doc тип документа, который будет прочитан.
 */
interface DocCardReadUseCase<Doc> : Closeable {

    /**
     * Фабрика для создания [DocCardReadUseCase].
     *
     * @param Doc сам документ.
     */
    fun interface Factory<Doc> {
        /**
         * Создание реализации [DocCardReadUseCase]
         */
        @WorkerThread
        suspend fun create(): DocCardReadUseCase<Doc>
    }

    /**
     * Состояние [DocCardReadUseCase].
     */
    sealed interface State<Doc> {

        /**
         * Данные недоступны - признак того что прочитано (пока) ничего не удалось, но процесс не завершен.
         */
        class Loading<Doc> : State<Doc> {
            /**
             * Loading does not override equals, so every new instance differs from the previous
             * one. StateFlow, which skips equal values, therefore emits each new Loading even if
             * the current state is already Loading.
             */
            override fun toString() = "DocCardReadUseCase.State.Loading"
        }

        /**
         * Чтение завершилось успехом - в [document] лежит документ.
         */
        class Success<Doc>(
            val document: Doc
        ) : State<Doc> {
            /**
             * Only the type name is printed, never the document. Success is not a data class, so
             * posting a new Success with the same document still emits.
             */
            override fun toString() = "DocCardReadUseCase.State.Success"
        }

        /**
         * Чтение завершилось неудачей.
         *
         * @param noDocStubContentFactory фабрика для создания контента стаба с причиной неудачи чтения, если неудача
         * не связана с документом (нужно показать стаб по всему экрану, а не просто достоинством).
         * @param overDocReaction реакция на неудачу, связанную со всем документом.
         */
        data class Failure<Doc>(
            val noDocStubContentFactory: (Context) -> StubViewContent?,
            val overDocReaction: FailureReaction?
        ) : State<Doc> {
            /**
             * This replaces the generated data-class toString, which would print the lambda and
             * the reaction. Generated equals still compares the factory lambda and reaction by
             * their own equals, usually identity.
             */
            override fun toString() = "DocCardReadUseCase.State.Failure"
        }
    }

    /**
     * Стейт [DocCardReadUseCase].
     * При запуске [read] связанные стейты постятся в этот [StateFlow].
     */
    val state: StateFlow<State<Doc>>

    /**
     * Получить значение документа (или нет, если процедура не закончена).
     *
     * @param isNeedSync триггер того, что нужно запустить синхронизацию.
     */
    @WorkerThread
    suspend fun read(isNeedSync: Boolean)
}
