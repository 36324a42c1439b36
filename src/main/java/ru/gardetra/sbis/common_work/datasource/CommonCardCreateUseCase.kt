package ru.gardetra.sbis.common_work.datasource

import android.content.Context

import androidx.annotation.WorkerThread

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardCreateUseCase

import timber.log.Timber

/**
 * Реализация юзкейса создания документов.
 *
 * @param facade Фасад, в который доставляются методы создания и удаления документов
 * @param createAction Действие которое происходит при создании. Возвращает созданный документ
 * @param deleteAction Действие которое происходит при удалении
 * @param launchCreateAction Действие, запускаемое после создания, получает потребителя результата
 * @param errorNotification Локализованное сообщение об ошибке создания
 */
class CommonCardCreateUseCase<Facade, Doc> @WorkerThread constructor(
    private val facade: Lazy<Facade>,
    private val createAction: suspend (Facade) -> Doc,
    private val deleteAction: suspend (Facade) -> Unit,
    private val launchCreateAction: suspend ((DocCardCreateUseCase.Result<Doc>) -> Unit) -> Unit,
    private val errorNotification: (Context) -> StubViewContent = defaultStub()
) : DocCardCreateUseCase<Doc> {

    companion object {
        /**
         * The lambda ignores its Context and always yields the generic error stub.
         */
        fun defaultStub(): (Context) -> StubViewContent = { context ->
            StubViewCase.SBIS_ERROR.getContent()
        }
    }

    override suspend fun create(resultConsumer: (DocCardCreateUseCase.Result<Doc>) -> Unit) {
        // coroutineScope returns only after its launched child finishes, so resultConsumer always
        // receives the creation result before launchCreateAction starts.
        coroutineScope {
            launch {
                val result = try {
                    // The facade is built lazily on first use, on whichever thread calls create.
                    DocCardCreateUseCase.Result.Success(createAction(facade.value))
                } catch (e: Exception) {
                    Timber.w("DefaultFieldWorkCardCreateUseCase create mode exception: $e")
                    // The factory is passed uncalled; whoever handles the Failure supplies the
                    // Context.
                    DocCardCreateUseCase.Result.Failure(errorNotification)
                }

                resultConsumer(result)
            }
        }

        coroutineScope {
            launch{
                launchCreateAction(resultConsumer)
            }
        }

    }

    /**
     * The doc argument is not used; deleteAction receives only the facade.
     */
    override suspend fun delete(doc: Doc) {
        deleteAction(facade.value)
    }
}
