/*
 * Implements the create, read, update and delete repositories for a staff statement document, plus
 * the providers for timeline, message counter, events and organizations, mostly by delegating to a
 * controller wrapper. The timeline component's Rx streams are bridged into shared flows. The
 * controller's refresh and user-error callbacks are turned into StatementEvent values on one event
 * flow. When the controller has no document yet, read waits on that event flow for the next
 * UpdateDocument and then configures the timeline. The Rx subscriptions stay alive until
 * repositoryScope is cancelled.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data

import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.edo.timeline.decl.Timeline
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.TimelineMessagesCounter
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.data_source.OrganizationControllerWrapper
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.EventProvider
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.OrganizationsProvider
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.TimeLineProvider
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.CreateStatementModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.DeleteStatementModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.Organization
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.ReadStatementModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementEvent
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementEvent.LocalError
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementEvent.ShowPlaceholder
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementEvent.UpdateDocument
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementEvent.WebError
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.CreateStatementRepository
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.DeleteStatementRepository
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.ReadStatementRepository
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.UpdateStatementRepository
import ru.gardetra.sbis.my_documents_archs.utils.PlaceholderException
import ru.gardetra.sbis.my_documents_archs.utils.ResourceException
import ru.gardetra.sbis.my_documents_archs.utils.Result
import ru.gardetra.sbis.my_documents_archs.utils.TextException

@FragmentScope
internal class StatementRepository @Inject constructor(
    private val repositoryScope: CoroutineScope,

    private val controllerWrapper: ControllerWrapper,

    private val organizationControllerWrapper: OrganizationControllerWrapper,

    private val timelineComponent: TimelineComponent?
) : CreateStatementRepository,
    ReadStatementRepository,
    UpdateStatementRepository,
    DeleteStatementRepository,
    TimeLineProvider,
    EventProvider,
    OrganizationsProvider {

    /**
     * With no replay, one extra slot and DROP_OLDEST, tryEmit from the Rx subscriber never fails
     * or blocks. A value emitted while nobody collects is simply lost.
     */
    private val _timeLine = MutableSharedFlow<Timeline>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val _messagesCounter = MutableSharedFlow<TimelineMessagesCounter>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * getDocumentAfterRefresh reads this flow too, so an UpdateDocument emitted before its
     * collector subscribes is not seen by it.
     */
    private val _event = MutableSharedFlow<StatementEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // A null timelineComponent leaves both disposables null, and the flows never emit.
        val timeLineDisposable = timelineComponent?.simpleTimeline
            ?.observeOn(Schedulers.io())
            ?.subscribe(_timeLine::tryEmit)

        val messagesCounterDisposable = timelineComponent?.messagesCounter
            ?.observeOn(Schedulers.io())
            ?.subscribe(_messagesCounter::tryEmit)

        // The callback is installed only when the wrapper also implements HasDataRefreshCallback.
        // The smart cast lets the call compile.
        if (controllerWrapper is HasDataRefreshCallback) {
            controllerWrapper.setDataRefreshCallback(repositoryScope) {
                val event = when (it) {
                    is Result.Success -> UpdateDocument(it.value)
                    is Result.Failure -> {
                        val throwable = it.throwable
                        // Prefers the RPC error text, then the throwable message, then falls back
                        // to "Unknown error".
                        val errorMessage = (throwable as? RpcException)?.errorMessage ?: throwable.message
                        ?: "Unknown error"
                        WebError(TextException(errorMessage))
                    }
                }
                // Emitting on the main dispatcher delivers events to collectors on that thread.
                // The immediate variant skips the dispatch when the callback already runs there.
                withContext(Dispatchers.Main.immediate) {
                    _event.emit(event)
                }
            }
        }

        if (controllerWrapper is HasUserErrorCallback) {
            controllerWrapper.setUserErrorCallback(repositoryScope) {
                // Known exception types keep their own event kind. Anything else is wrapped as a
                // WebError using its localized message, then its message, then "Unknown error".
                val event = when(it) {
                    is PlaceholderException -> ShowPlaceholder(it)
                    is ResourceException -> LocalError(it)
                    is TextException -> WebError(it)
                    else -> WebError(TextException(it.localizedMessage ?: it.message ?: "Unknown error"))
                }
                withContext(Dispatchers.Main.immediate) {
                    _event.emit(event)
                }
            }
        }

        // The coroutine suspends until repositoryScope is cancelled. Its finally block then
        // disposes the Rx subscriptions, tying their lifetime to that scope.
        repositoryScope.launch(Dispatchers.IO) {
            try {
                awaitCancellation()
            } finally {
                timeLineDisposable?.dispose()
                messagesCounterDisposable?.dispose()
            }
        }
    }

    override val event: Flow<StatementEvent>
        get() = _event

    override val messagesCounter: Flow<TimelineMessagesCounter>
        get() = _messagesCounter

    override val organizations: Flow<List<Organization>>
        get() = organizationControllerWrapper.organizations

    override val timeLine: Flow<Timeline>
        get() = _timeLine

    /**
     * Returns at once, and results arrive through the organizations flow. A failure becomes a
     * WebError event, with an empty text when the exception has no message.
     */
    override fun loadOrganizations(uuid: UUID) {
        repositoryScope.launch(Dispatchers.IO) {
            try {
                organizationControllerWrapper.loadOrganizations(uuid)
            } catch (ex: Throwable) {
                _event.emit(WebError(TextException(ex.message ?: "")))
            }
        }
    }

    /**
     * A null result from the controller means the document is not ready yet. The call then
     * suspends until the next UpdateDocument event supplies it.
     */
    override suspend fun read(statementDocument: ReadStatementModel) = with(controllerWrapper) {
        read(statementDocument) ?: getDocumentAfterRefresh()
    }.also {
        val cloudId = it.documentParams.cloudId
        val docId = it.documentParams.id
        val docExtId = it.documentParams.extId
        val documentType = it.documentParams.type
        // The timeline is configured only when cloudId, extId and type are all present; docId is
        // passed whatever its value. Otherwise any earlier config stays as it was.
        if (timelineComponent != null && cloudId != null && docExtId != null && documentType != null) {
            timelineComponent.config = TimelineConfig(cloudId, docId, docExtId, documentType)
        }
    }

    /**
     * Delegates directly to the controller wrapper, as update and delete do.
     */
    override suspend fun create(createStatementModel: CreateStatementModel) = controllerWrapper.create(createStatementModel)

    override suspend fun update(statementDocument: StatementDocument): StatementDocument? = with(controllerWrapper) {
        update(statementDocument)
    }

    override suspend fun delete(statementDocument: DeleteStatementModel) = with(controllerWrapper) { delete(statementDocument) }

    // Waits for the next document update event.
    private suspend fun getDocumentAfterRefresh(): StatementDocument = suspendCancellableCoroutine { continuation ->
        repositoryScope.launch(Dispatchers.IO) {
            // take(1) ends the collection after the first update. The isActive check avoids
            // resuming a continuation whose caller was already cancelled.
            _event.filterIsInstance<UpdateDocument>()
                .take(1)
                .collect {
                    if (continuation.isActive) {
                        continuation.resume(it.statementDocument)
                    }
                }
        }
    }
}
