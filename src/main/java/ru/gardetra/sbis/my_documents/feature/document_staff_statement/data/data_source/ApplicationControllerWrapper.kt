/*
 * Adapts an ApplicationController, taken from a DependencyProvider, to the statement domain.
 * Create, read, update and delete go to the controller, and their results are turned into
 * StatementDocument by ApplicationControllerMapper. Two pieces of mutable state are shared. Read
 * records its request, which the refresh callback later reuses. Create, a successful read and each
 * refresh store the controller document; update merges changes into that stored document, and
 * getRpDocument exposes it. The refresh and user-error subscriptions each live in an IO coroutine
 * of the caller's scope and are disabled when that scope is cancelled.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.data_source

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

import ru.gardetra.sbis.application.generated.ApplicationType
import ru.gardetra.sbis.application.generated.TaxDeductionType
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.ControllerWrapper
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.HasDataRefreshCallback
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.HasUserErrorCallback
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.ApplicationControllerMapper
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.CreateStatementModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.DeleteStatementModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.ReadStatementModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents.utils.mapToControllerStatementType
import ru.gardetra.sbis.my_documents.utils.mapToTaxDeductionType
import ru.gardetra.sbis.my_documents_archs.utils.PlaceholderException
import ru.gardetra.sbis.my_documents_archs.utils.Result
import ru.gardetra.sbis.my_documents_archs.utils.ResourceException
import ru.gardetra.sbis.my_documents_utils.domain.RpDocumentProvider
import ru.gardetra.sbis.staffdoc.generated.ApplicationController
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.staffdoc.generated.CreateApplicationFilter
import ru.gardetra.sbis.staffdoc.generated.DataRefreshedApplicationControllerCallback
import ru.gardetra.sbis.staffdoc.generated.ErrorType
import ru.gardetra.sbis.staffdoc.generated.EventResult
import ru.gardetra.sbis.staffdoc.generated.UserErrorApplicationControllerCallback

/** Реализация обёртки [ControllerWrapper] для контроллера со стороны модуля с заявлениями. */
@FragmentScope
class ApplicationControllerWrapper @Inject constructor(
    private val controllerProvider: DependencyProvider<ApplicationController>,
    private val mapper: ApplicationControllerMapper
) : ControllerWrapper, HasDataRefreshCallback, HasUserErrorCallback, RpDocumentProvider {

    /** Модель последнего запроса на чтение. */
    private var currentReadModel: ReadStatementModel? = null

    /** Последний загруженный или созданный документ. */
    private var lastLoadedDocument: ApplicationDocument? = null

    /** @SelfDocumented */
    override suspend fun create(model: CreateStatementModel): StatementDocument? {
        // The controller result is stored before mapping, so a following update or getRpDocument
        // works against the document just created.
        return controllerProvider.get().create(model.getCreateModel()).also {
            lastLoadedDocument = it
        }.let { mapper.mapToDomain(it) }
    }

    /** @SelfDocumented */
    override suspend fun read(currentReadModel: ReadStatementModel): StatementDocument? {
        // The request is recorded before the controller call, so later refresh events reuse this
        // uuid and eventUuid even when this read finds nothing.
        this.currentReadModel = currentReadModel
        // Returns null and keeps the previously stored document when isDocumentLoaded is false. A
        // loaded document that maps to null throws IllegalStateException.
        return getController().read(currentReadModel.uuid, currentReadModel.eventUuid)
            .takeIf { it.isDocumentLoaded() }
            ?.also { lastLoadedDocument = it }
            ?.let { checkNotNull(mapper.mapToDomain(it)) { "Document is null!" } }
    }

    /** @SelfDocumented */
    override suspend fun update(document: StatementDocument): StatementDocument? {
        // Throws IllegalArgumentException unless create, a successful read or a refresh has stored
        // a document first.
        val lastLoadedDocument = requireNotNull(lastLoadedDocument) { "lastLoadedDocument must not be null." }

        // The domain changes are mapped onto the stored controller document, which serves as the
        // base of the update request.
        return mapper.mapToController(document, lastLoadedDocument)
            .let { getController().update(it) }
            .let { mapper.mapToDomain(it) }
    }

    /** @SelfDocumented */
    override suspend fun delete(model: DeleteStatementModel) =
        getController().delete(model.uuid)

    /** @SelfDocumented */
    override fun setDataRefreshCallback(scope: CoroutineScope, action: suspend (Result<StatementDocument>) -> Unit) {
        // The launched coroutine owns the subscription for as long as the caller's scope lives.
        scope.launch(Dispatchers.IO) {
            getController().dataRefreshed()
                .subscribe(createDataRefreshCallback(scope, action))
                .let { subscription ->
                    try {
                        // Suspends until the scope is cancelled; the finally block then disables
                        // the subscription so no further events reach the action.
                        awaitCancellation()
                    } finally {
                        subscription.disable()
                    }
                }
        }
    }

    /** @SelfDocumented */
    override fun setUserErrorCallback(scope: CoroutineScope, action: suspend (Throwable) -> Unit) {
        // Same lifecycle as the data-refresh subscription: active until the scope is cancelled.
        scope.launch(Dispatchers.IO) {
            getController().userError()
                .subscribe(createUserErrorCallback(scope, action))
                .let { subscription ->
                    try {
                        awaitCancellation()
                    } finally {
                        subscription.disable()
                    }
                }
        }
    }

    /** @SelfDocumented */
    override fun getRpDocument(): RpDocument? = lastLoadedDocument?.document

    /**
     * Создаёт колбэк для обновления данных.
     *
     * @param action действие, выполняемое при обновлении данных.
     * @param scope область для выполнения действия.
     */
    private fun createDataRefreshCallback(
        scope: CoroutineScope,
        action: suspend (Result<StatementDocument>) -> Unit
    ) = object : DataRefreshedApplicationControllerCallback() {
        // Every event launches its own coroutine, so several refreshes may run at once and each
        // may overwrite lastLoadedDocument.
        override fun onEvent(result: EventResult) {
            scope.launch(Dispatchers.IO) {
                val refreshResult = try {
                    // The uuid of the last read takes priority over the event's uuids. For
                    // example, with no prior read and docUuids [a, b], document a is read. With no
                    // read and an empty list, the event is dropped without calling action.
                    val identifier = currentReadModel?.uuid ?: (result.docUuids.firstOrNull() ?: return@launch)

                    // eventUuid is null when no read has happened. A null cache result also drops
                    // the event silently.
                    val document = controllerProvider.get().readFromCache(identifier, currentReadModel?.eventUuid)
                        ?: return@launch
                    lastLoadedDocument = document
                    Result.Success(mapper.mapToDomain(document))
                } catch (e: Throwable) {
                    // Any throwable from the cache read or from mapping reaches the action as a
                    // Failure instead of escaping the coroutine.
                    Result.Failure(e)
                }
                action(refreshResult)
            }
        }
    }

    /**
     * Создаёт колбэк для обнаружения ошибок.
     *
     * @param action действие, выполняемое при обнаружении ошибки.
     * @param scope область для выполнения действия.
     */
    private fun createUserErrorCallback(
        scope: CoroutineScope,
        action: suspend (Throwable) -> Unit
    ) = object : UserErrorApplicationControllerCallback() {
        override fun onEvent(type: ErrorType, msg: String) {
            scope.launch(Dispatchers.IO) {

                val error = when (type) {
                    // Network errors carry a string resource rather than the controller message,
                    // while the other two types pass msg through.
                    ErrorType.NETWORK_ERROR -> ResourceException(R.string.my_documents_network_connection_error)
                    ErrorType.ACCESS_ERROR -> PlaceholderException(msg)
                    ErrorType.OTHER_ERROR -> Exception(msg)
                }

                action(error)
            }
        }
    }

    /**
     * The controller is fetched from the provider on every call rather than cached in a field.
     */
    private fun getController() = controllerProvider.get()

    /** Создаёт модель для создания документа из [CreateStatementModel]. */
    private fun CreateStatementModel.getCreateModel() =
        CreateApplicationFilter(
            regulationUuid = regulationUuid,
            docType = docType,
            docTypeId = docTypeId,
            docName = name,
            type = statementType.mapToControllerStatementType()!!,
            taxType = taxType.mapToTaxDeductionType(),
            themeId = themeId,
            themeText = themeText
        )

    /** Проверяет наполнение документа и тип его формы, чтобы определить, был ли документ загружен. */
    private fun ApplicationDocument?.isDocumentLoaded(): Boolean {
        // A null document yields false for both checks. A STATIC_HEADER form counts as loaded even
        // when all of its sections are empty.
        val isForm = this?.applicationType == ApplicationType.STATIC_HEADER
        val isApplicationDoc = this?.application?.let {
            // At least one of the seven sections being non-null is enough to treat the document as
            // an application.
            listOfNotNull(
                it.freeForm,
                it.dismissal,
                it.certificate,
                it.doc,
                it.tax,
                it.personalInfo,
                it.material,
            ).isNotEmpty()
        } == true

        return isApplicationDoc || isForm
    }
}
