/*
 * Exposes statements and organizations to coroutine callers by wrapping the application and
 * employee-position controllers. Create, read, cache read and delete run on ioDispatcher and pass
 * controller results through the mapper. An update sends the document to the controller and
 * suspends until its sync-result callback answers. Organizations come as a callbackFlow that emits
 * the current list and then a fresh list after each refresh event. The shared isSaving flag is set
 * by withSaving and checked by the default filter in createSyncResultCallback, so listeners added
 * through setSyncResultCallback skip events while an update runs.
 */
package ru.gardetra.sbis.statement_documents.data

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.common.getActiveEventUUID
import ru.gardetra.sbis.personal_documents_common.data.SyncResultCallbackUtils
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.personal_documents_common.utils.UnsupportedStatementType
import ru.gardetra.sbis.personal_documents_common.utils.toException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.staffdoc.generated.ApplicationController
import ru.gardetra.sbis.staffdoc.generated.CreateApplicationFilter
import ru.gardetra.sbis.staffdoc.generated.DataRefreshedCallback
import ru.gardetra.sbis.staffdoc.generated.EmployeePositionCallbackResult
import ru.gardetra.sbis.staffdoc.generated.EmployeePositionController
import ru.gardetra.sbis.staffdoc.generated.ErrorType
import ru.gardetra.sbis.staffdoc.generated.SyncResultApplicationControllerCallback
import ru.gardetra.sbis.statement_documents.data.mappers.StatementModelMapper
import ru.gardetra.sbis.statement_documents.data.mappers.organizations.OrganizationsMapper
import ru.gardetra.sbis.statement_documents.domain.entity.CreateStatementModel
import ru.gardetra.sbis.statement_documents.domain.entity.Organization
import ru.gardetra.sbis.statement_documents.domain.entity.ReadStatementModel
import ru.gardetra.sbis.statement_documents.presentation.StatementModel
import ru.gardetra.sbis.statement_documents.utils.mapToControllerStatementType
import ru.gardetra.sbis.statement_documents.utils.mapToTaxDeductionType

/**
 * Реализация [StatementRepository].
 *
 * @property controllerProvider Поставщик контроллера заявлений.
 * @property organizationControllerProvider Поставщик контроллера работы с организациями.
 * @property mapper Маппер между данными документа со стороны контроллера и БЛ.
 * @property organizationsMapper Маппер для схемы организаций со стороны контроллера в схему БЛ.
 * @property ioDispatcher Поставщик потоков для выполнения задач ручки.
 */
internal class StatementRepositoryImpl(
    override val controllerProvider: DependencyProvider<ApplicationController>,
    private val organizationControllerProvider: DependencyProvider<EmployeePositionController>,
    private val mapper: StatementModelMapper,
    private val organizationsMapper: OrganizationsMapper = OrganizationsMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : StatementRepository {

    /**
     * Признак того, что идет сохранение (обновление) заявления. Используется для фильтрации входящих сообщений
     * о смене состояния контроллера.
     */
    @Volatile
    internal var isSaving = false

    /**
     * Resolved from the provider on every access, so each call uses whatever instance the provider
     * returns at that moment.
     */
    private val controller get() = controllerProvider.get()

    override fun getOrganizationsFlow(
        userUuid: UUID,
        scope: CoroutineScope
    ): Flow<List<Organization>> = callbackFlow {
        // Subscribes before loading the first list, so a refresh that happens while the list loads
        // still reaches the flow.
        val subscription = organizationControllerProvider.get().dataRefreshed().subscribe(
            createOrganizationDataRefreshedCallback(this, scope)
        )
        // The first emission is the list for userUuid. Later emissions come from the refresh
        // callback, which uses the person UUID carried in the event filter.
        organizationControllerProvider.get().list(userUuid).map { organizationsMapper.mapOrganizationToDomain(it) }
            .let { send(it) }
        // Keeps the flow open until the collector stops, then disables the refresh subscription.
        awaitClose {
            subscription.disable()
        }
    }.flowOn(ioDispatcher)

    /**
     * A CreateStatementModel becomes a CreateApplicationFilter through getCreateModel, and the
     * created document is mapped back to a StatementModel.
     */
    override suspend fun create(model: CreateStatementModel): StatementModel = withContext(ioDispatcher) {
        controller.create(model.getCreateModel()).let { mapper.mapToModel(it) }
    }

    /**
     * Returns null when the controller has no document for this uuid and event pair.
     */
    override suspend fun read(model: ReadStatementModel): StatementModel? = withContext(ioDispatcher) {
        controller.read(model.uuid, model.eventUuid)?.let { mapper.mapToModel(it) }
    }

    /**
     * Same as read, but it asks the controller's cache method, which is also the one the sync
     * callbacks use.
     */
    override suspend fun readFromCache(model: ReadStatementModel): StatementModel? = withContext(ioDispatcher) {
        controller.readFromCache(model.uuid, model.eventUuid)?.let { mapper.mapToModel(it) }
    }

    /**
     * Runs entirely inside withSaving, so isSaving stays true until the controller answers or the
     * call fails or is cancelled.
     */
    override suspend fun update(statement: StatementModel): StatementModel =
        withSaving {
            suspendCancellableCoroutine { cont ->
                var syncResultSubscription: Subscription? = null
                // Shared by the cancellation handler, the result handler and the failure branch,
                // so the sync subscription is disabled on every exit path.
                fun disableSubscriptions() = syncResultSubscription?.disable()
                cont.invokeOnCancellation {
                    disableSubscriptions()
                }
                // Passes { true } as the filter, so this callback accepts results even though
                // isSaving is true at this point. The default filter would drop them.
                val syncResultCallback = createSyncResultCallback(
                    statement.document.documentUuid,
                    statement.document.rpDocument.getActiveEventUUID(),
                    this@withSaving,
                    {
                        // The subscription is disabled after the first result, so only one result
                        // completes this call.
                        disableSubscriptions()
                        // Skips the resume if the coroutine was already cancelled or completed,
                        // which avoids resuming twice.
                        if (cont.isActive) {
                            when (it) {
                                is Result.Success -> cont.resume(it.value)
                                is Result.Failure -> cont.resumeWithException(it.throwable)
                            }
                        }
                    },
                    { true }
                )
                // The subscription is made before controller.update, so a result sent straight
                // after the update is not missed.
                syncResultSubscription = controller.syncResult().subscribe(syncResultCallback)
                // If the updated document could not be built, the controller is never called and
                // the error is thrown to the caller. On success, the result arrives later through
                // the callback.
                when (val result = statement.updatedDocument) {
                    is Result.Success -> controller.update(result.value)
                    is Result.Failure -> {
                        disableSubscriptions()
                        cont.resumeWithException(result.throwable)
                    }
                }
            }
        }

    override suspend fun deleteDraft(docUuid: UUID) {
        withContext(ioDispatcher) {
            controller.delete(docUuid)
        }
    }

    override fun setSyncResultCallback(
        docUuid: UUID?,
        eventUuid: UUID?,
        scope: CoroutineScope,
        action: suspend (Result<StatementModel>) -> Unit
    ) {
        // The subscription lives in a coroutine of the caller's scope, so its lifetime follows
        // that scope.
        scope.launch(ioDispatcher) {
            val subscription = controller.syncResult().subscribe(
                createSyncResultCallback(
                    docUuid,
                    eventUuid,
                    scope,
                    action
                )
            )
            // Подписка живет до отмены корутины.
            try {
                awaitCancellation()
            } finally {
                // The finally block also runs when the scope is cancelled, so the subscription is
                // always released.
                subscription.disable()
            }
        }
    }

    /**
     * Создает [DataRefreshedCallback] для организаций.
     *
     * @param scope Корутина-скоуп, в которой относится отправку событий потоку.
     * @param producerScope Producer-скоуп, отправляющий уведомления слушателям по организациям.
     */
    private fun createOrganizationDataRefreshedCallback(
        producerScope: ProducerScope<List<Organization>>,
        scope: CoroutineScope
    ) = object : DataRefreshedCallback() {
        // Each refresh event starts a new coroutine in the outer scope, not the flow's own scope,
        // and sends the refreshed list to the flow's channel.
        override fun onEvent(info: EmployeePositionCallbackResult) {
            scope.launch(ioDispatcher) {
                organizationControllerProvider.get().refresh(info.filter.personUuid)
                    .map { organizationsMapper.mapOrganizationToDomain(it) }
                    .let { producerScope.send(it) }
            }
        }
    }

    /**
     * Создает [SyncResultApplicationControllerCallback].
     *
     * @param docUuid Идентификатор редактируемого документа.
     * @param eventUuid Идентификатор активного события на обновляемом документе.
     * @param scope Корутина-скоуп, в которой относится отправку событий потоку.
     * @param action Действие, которое произойдет при получении результата обработки заявления.
     * @param needProcessCallback Коллбэк для проверки можно ли обрабатывать события (дополнительная фильтрация
     * входящих событий). По умолчанию обновление документа можно обрабатывать всегда, кроме процесса сохранения
     * в данный момент.
     */
    private fun createSyncResultCallback(
        docUuid: UUID?,
        eventUuid: UUID?,
        scope: CoroutineScope,
        action: suspend (Result<StatementModel>) -> Unit,
        needProcessCallback: () -> Boolean = { !isSaving }
    ) = SyncResultCallbackUtils.createApplicationCallback(
        docUuid,
        scope,
        { uuid ->
            if (!needProcessCallback()) return@createApplicationCallback
            // A failure while reading or mapping is passed to action as Result.Failure and is not
            // rethrown.
            val result = try {
                // The document is read with the uuid from the event, not with docUuid. docUuid is
                // used only to build the callback and in the error message.
                val document = controller.readFromCache(uuid, eventUuid)
                if (document == null) {
                    // When the cache has no document, action is not called at all for this event.
                    safeThrow(IllegalStateException("Can't find doc with uuid: $docUuid"))
                    return@createApplicationCallback
                }
                Result.Success(mapper.mapToModel(document))
            } catch (e: Throwable) {
                Result.Failure(e)
            }
            action(result)
        },
        {
            // Errors go through the same filter, so while isSaving is true the default callbacks
            // also drop errors.
            if (!needProcessCallback()) return@createApplicationCallback
            // Example: an UNSUPPORTED_DOCUMENT_TYPE error with a non-null docUuid becomes
            // UnsupportedStatementType(docUuid). The same type with a null docUuid, or any other
            // type, becomes errorType.toException(errorMsg).
            val e = it.errorType.takeIf { type -> type == ErrorType.UNSUPPORTED_DOCUMENT_TYPE }
                ?.run { docUuid?.let { UnsupportedStatementType(it) } } ?: it.errorType.toException(it.errorMsg)
            action(Result.Failure(e))
        }
    )

    /**
     * Мапит в модель для создания документа в контроллере.
     */
    private fun CreateStatementModel.getCreateModel() = CreateApplicationFilter(
        regulationUuid,
        docType,
        docTypeId,
        name,
        statementType.mapToControllerStatementType(),
        taxType.mapToTaxDeductionType(),
        themeId,
        themeText,
        defaultReceiveType
    )

    /**
     * Вызвать действие [block] с фиксированием состояния процесса сохранения (обновления документа).
     */
    private suspend fun <T> withSaving(block: suspend CoroutineScope.() -> T): T {
        // A single flag, not a counter: it is true from the start of a save until its block ends.
        isSaving = true
        return try {
            withContext(ioDispatcher, block)
        } finally {
            // Reset in finally, so a failed or cancelled update does not leave other listeners
            // filtering events.
            isSaving = false
        }
    }
}
