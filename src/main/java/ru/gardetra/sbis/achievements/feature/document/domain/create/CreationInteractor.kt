/*
 * Creates an achievement document from a template through the PivCardController and passes edits
 * on to EditCardUseCase. create shows the cached template at once when the controller has one. It
 * then waits, up to DEFAULT_TIMEOUT, on a channel that the template-refresh and error callbacks
 * fill. Subscriptions to controller and edit-interactor events open in init and are released by
 * close, which also ends editing of the shown document. documentOnScreen is shared state:
 * callbacks read its uuid to filter events, while create and the refresh callback replace it.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.create

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel

import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.DocumentMapper
import ru.gardetra.sbis.achievements.feature.document.domain.common.error.toStubContent
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.achievements.feature.document.domain.edit.EditCardUseCase
import ru.gardetra.sbis.achievements.feature.document.domain.read.DEFAULT_TIMEOUT
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardCreateUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.piv_card.generated.DocumentCreateFilter
import ru.gardetra.sbis.piv_card.generated.DocumentTemplateReadCallback
import ru.gardetra.sbis.piv_card.generated.ErrorCallback
import ru.gardetra.sbis.piv_card.generated.PivCardController
import ru.gardetra.sbis.piv_card.generated.StubType
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

/**
 * Facade [DocCardCreateUseCase] for work with achievement document template and it editing
 * [AchievementDocument].
 */
internal class CreationInteractor @AssistedInject constructor(
    private val createController: PivCardController,
    private val editInteractor: AchievementEditInteractor,
    private val editCardUseCase: EditCardUseCase,
    private val mapper: DocumentMapper,
    private val intentHandler: IntentHandler<BaseIntent>,
    @Assisted private val scope: CoroutineScope,
    @Assisted args: CreationInteractorArgs,
) : DocCardCreateUseCase<AchievementDocument>, DocCardEditUseCase<AchievementDocument> {

    /**
     * Built once from the constructor args; its kindId selects which template-read events this
     * instance reacts to.
     */
    private val filter: DocumentCreateFilter =
        DocumentCreateFilter(args.achievementId, args.recipientUUID, args.baseDocUUID)

    private var readSubscription: Subscription? = null
    private var errorSubscription: Subscription? = null

    private var readForEditSubscription: Subscription? = null
    private var errorForEditSubscription: Subscription? = null

    /**
     * Created without a capacity, so each send suspends until awaitSyncDocument receives it;
     * callbacks therefore send from coroutines launched in scope.
     */
    private val eventChannel = Channel<DocCardCreateUseCase.Result<AchievementDocument>>()
    /**
     * Null until create or a refresh supplies a document; the edit callbacks and the error filter
     * read its uuid.
     */
    private var documentOnScreen: AchievementDocument? = null

    /**
     * Holds the most recent consumer passed to create, so later edit refreshes and the stub retry
     * action can reach it.
     */
    private var consumer: ((DocCardCreateUseCase.Result<AchievementDocument>) -> Unit)? = null

    /**
     * Subscribes at construction, before create runs, so events that arrive early are still
     * captured by the callbacks.
     */
    init {
        initSubscription()
    }

    override suspend fun edit(doc: AchievementDocument): DocCardEditUseCase.Result<AchievementDocument> {
        return editCardUseCase.edit(doc)
    }

    /**
     * @see DocCardCreateUseCase.create
     */
    override suspend fun create(resultConsumer: (DocCardCreateUseCase.Result<AchievementDocument>) -> Unit) {
        consumer = resultConsumer
        // A null template read shows nothing, and create goes straight to waiting for the synced
        // result.
        readTemplateDoc()?.let { document ->
            documentOnScreen = document
            resultConsumer.invoke(DocCardCreateUseCase.Result.Success(document))
        }
        // Suspends for the first result from either callback or the timeout; on success, editing
        // starts for the document's uuid before the consumer sees it.
        when (val result = awaitSyncDocument()) {
            is DocCardCreateUseCase.Result.Failure -> resultConsumer(result)
            is DocCardCreateUseCase.Result.Success -> {
                documentOnScreen = result.doc
                editInteractor.startEdit(result.doc.uuid)
                resultConsumer.invoke(DocCardCreateUseCase.Result.Success(result.doc))
            }
        }
    }

    override fun close() {
        clearSubscriptions()
    }

    private fun initSubscription() {
        subscribeToTemplateEvents()
        subscribeToEditEvents()
    }

    private fun subscribeToEditEvents() {
        subscribeToEditRefresh()
        subscribeToEditError()
    }

    private fun subscribeToEditError() {
        errorForEditSubscription = editInteractor.subscribeToError(scope, intentHandler) {
            // Evaluated on each event rather than captured once, so it follows documentOnScreen as
            // it changes and yields null while nothing is shown.
            documentOnScreen?.run { uuid }
        }
    }

    private fun subscribeToEditRefresh() {
        // A refresh replaces documentOnScreen and is pushed to the consumer; before create has
        // stored a consumer, only the field changes.
        readForEditSubscription =
            editInteractor.subscribeToRefresh(scope, { documentOnScreen?.run { uuid } }) { document ->
                documentOnScreen = document
                consumer?.invoke(DocCardCreateUseCase.Result.Success(document))
            }
    }

    private suspend fun awaitSyncDocument(): DocCardCreateUseCase.Result<AchievementDocument> {
        // withTimeoutOrNull yields null when nothing arrives in time, and that null is turned into
        // a PAGE_NOT_FOUND failure.
        return withTimeoutOrNull(DEFAULT_TIMEOUT) {
            eventChannel.receive()
        } ?: run {
            log("PivCreate timeout expired")
            DocCardCreateUseCase.Result.Failure { StubViewCase.PAGE_NOT_FOUND.getContent() }
        }
    }

    private fun subscribeToTemplateEvents() {
        subscribeToTemplateRefresh()
        subscribeToTemplateError()
    }

    private fun subscribeToTemplateRefresh() {
        readSubscription =
            createController.documentTemplateRead().subscribe(object : DocumentTemplateReadCallback() {
                override fun onEvent(kindId: Long) {
                    // Events for other kinds are ignored.
                    if (kindId == filter.kindId) {
                        log("onEvent refresh for $kindId")
                        // The refreshed template is read synchronously inside the callback, and
                        // only the channel send runs in a coroutine.
                        val document = readRefreshTemplateDoc()
                        scope.launch {
                            eventChannel.send(
                                when (document) {
                                    null -> {
                                        log("no document after refresh")
                                        DocCardCreateUseCase.Result.Failure { StubViewCase.PAGE_NOT_FOUND.getContent() }
                                    }
                                    else -> DocCardCreateUseCase.Result.Success(document)
                                }
                            )
                        }
                    }
                }
            })
    }

    private fun subscribeToTemplateError() {
        errorSubscription = createController.error().subscribe(object : ErrorCallback() {
            override fun onEvent(stub: StubType, documentUUID: UUID?) {
                // Compares nullable uuids: while nothing is shown, only an error that carries a
                // null uuid passes.
                if (documentUUID == documentOnScreen?.uuid) {
                    log("Error onEvent stub - $stub")
                    scope.launch {
                        eventChannel.send(
                            DocCardCreateUseCase.Result.Failure {
                                stub.toStubContent {
                                    // The stub's retry action is debounced and reruns create with
                                    // the stored consumer, which reads the template again and
                                    // waits for a new result.
                                    DebounceActionHandler.INSTANCE.handle {
                                        scope.launch {
                                            consumer?.let {
                                                create(it)
                                            }
                                        }
                                    }
                                }
                            }
                        )
                    }
                }
            }
        })
    }

    /**
     * Subscriptions are disabled and nulled first so no callback reaches the interactor after
     * editing has ended and it is closed.
     */
    private fun clearSubscriptions() {
        readSubscription?.disable()
        readSubscription = null
        errorSubscription?.disable()
        errorSubscription = null

        readForEditSubscription?.disable()
        readForEditSubscription = null
        errorForEditSubscription?.disable()
        errorForEditSubscription = null

        documentOnScreen?.let {
            editInteractor.endEdit(it.uuid)
        }
        editInteractor.close()
    }

    /**
     * A null read from the controller skips the mapper and returns null.
     */
    private fun readTemplateDoc() = createController.readDocumentTemplate(filter)?.run(mapper::invoke)

    private fun readRefreshTemplateDoc() =
        createController.readDocumentTemplateRefresh(filter)?.run(mapper::invoke)

    private fun log(message: String) {
        return Timber.tag("PivCreate").d(message)
    }
}
