/*
 * Adapts a set of lambdas to DocCardCreateUseCase. create runs createAction on the facade, sends
 * Success or Failure to the consumer, and then hands the same consumer to launchCreateAction.
 * delete passes only the facade to deleteAction. The facade is Lazy, so it is first resolved by
 * whichever call uses it first.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.source

import android.content.Context
import androidx.annotation.WorkerThread
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardCreateUseCase
import timber.log.Timber

/**
 * Универсальная имплементация [DocCardCreateUseCase].
 *
 * @param facade фасад
 * @param launchCreateAction действие, выполняемое после создания документа
 * @param createAction создание документа
 * @param deleteAction удаление документа
 *
 */
class CommonCardCreateUseCase<Facade, Doc> @WorkerThread constructor(
    private val facade: Lazy<Facade>,
    private val createAction: suspend (Facade) -> Doc,
    private val deleteAction: suspend (Facade) -> Unit,
    private val launchCreateAction: suspend (
        (DocCardCreateUseCase.Result<Doc>) -> Unit
    ) -> Unit,
    private val errorNotification: (Context) -> StubViewContent = defaultStub()
) : DocCardCreateUseCase<Doc> {

// region Инициализация
    companion object {

        /**
         * The default factory ignores the Context and always returns the SBIS_ERROR stub content.
         */
        fun defaultStub(): (Context) -> StubViewContent = {
            StubViewCase.SBIS_ERROR.content
        }
    }
// endregion

// region Протокол
    override suspend fun create(resultConsumer: (DocCardCreateUseCase.Result<Doc>) -> Unit) {
        // coroutineScope waits for its launched child, so the creation result reaches the consumer
        // before launchCreateAction starts.
        coroutineScope {
            launch {
                val result = try {
                    // Reading facade.value here resolves the Lazy on the first create.
                    DocCardCreateUseCase.Result.Success(createAction(facade.value))
                } catch (e: Exception) {
                    Timber.w("DefaultFieldWorkCardCreateUseCase create mode exception: $e")
                    // Failure holds the factory rather than built content, so the consumer
                    // supplies a Context later.
                    DocCardCreateUseCase.Result.Failure(
                        stubContentFactory = errorNotification
                    )
                }

                resultConsumer(result)
            }
        }
        coroutineScope {
            launch {
                // launchCreateAction receives the same consumer and may deliver further results
                // after the first one.
                launchCreateAction(resultConsumer)
            }
        }
    }


    override suspend fun delete(doc: Doc) {
        // The facade is resolved lazily here as well if create never ran.
        deleteAction(facade.value)
    }
// endregion
}
