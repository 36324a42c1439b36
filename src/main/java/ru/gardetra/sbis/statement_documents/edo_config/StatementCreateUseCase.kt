/*
 * Creates a new statement draft for the document card and reports the outcome through a callback.
 * On the IO dispatcher it asks the repository to create a local model from the create view type.
 * It then registers a sync callback keyed by the draft's UUID and delivers the local result. Both
 * local and synced results pass through the same mapping: success carries the model, and failure
 * carries a factory that builds stub-screen content from the exception.
 */
package ru.gardetra.sbis.statement_documents.edo_config

import android.content.Context
import androidx.annotation.WorkerThread
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardCreateUseCase
import ru.gardetra.sbis.personal_documents_common.utils.NetworkException
import ru.gardetra.sbis.personal_documents_common.utils.PlaceholderException
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.statement_documents.data.StatementRepository
import ru.gardetra.sbis.statement_documents.presentation.StatementModel
import ru.gardetra.sbis.statement_documents.presentation.model.ViewType

internal class StatementCreateUseCase @WorkerThread constructor(
    private val repository: StatementRepository,
    private val viewType: ViewType.Create,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : DocCardCreateUseCase<StatementModel> {

    /**
     * Returns a function of Context, so the stub content is built only when the screen needs it.
     * Network errors map to the no-connection case, placeholder errors to their own image and
     * texts, and anything else to service unavailable.
     */
    private fun toStubContentFactory(e: Throwable) = fun(_: Context): StubViewContent {
        return if (e is NetworkException) {
            StubViewCase.NO_CONNECTION.getContent()
        } else if (e is PlaceholderException) {
            ImageStubContent(e.imageType, e.messageRes, e.detailsRes)
        } else {
            StubViewCase.SERVICE_UNAVAILABLE.getContent()
        }
    }

    private fun Result<StatementModel>.toUseCaseResult(): DocCardCreateUseCase.Result<StatementModel> {
        return when (this) {
            is Result.Success -> DocCardCreateUseCase.Result.Success(value)
            is Result.Failure -> {
                DocCardCreateUseCase.Result.Failure(stubContentFactory = toStubContentFactory(throwable))
            }
        }
    }

    override suspend fun create(resultConsumer: (DocCardCreateUseCase.Result<StatementModel>) -> Unit) {
        withContext(ioDispatcher) {
            // Stays null when create throws, so the sync callback is then registered without a
            // draft UUID.
            var draftUuid: UUID? = null
            val localResult = try {
                val localModel = repository.create(viewType.toCreateStatementModel())
                draftUuid = localModel.document.documentUuid
                Result.Success(localModel)
            } catch (e: Throwable) {
                Result.Failure(e)
            }
            // Receives this coroutine scope and forwards every sync result to the same consumer,
            // so resultConsumer may be called again after the local result.
            repository.setSyncResultCallback(draftUuid, null, this) {
                resultConsumer(it.toUseCaseResult())
            }
            // The local result always reaches the consumer, whether create succeeded or failed.
            resultConsumer(localResult.toUseCaseResult())
        }
    }

    override suspend fun delete(doc: StatementModel) {
        // Deletes the draft by the UUID of the given model's document.
        repository.deleteDraft(doc.document.documentUuid)
    }
}
