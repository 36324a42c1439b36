/*
 * Wraps an OvertimeController, reached through a DependencyProvider, as the repository's suspend
 * functions and Kotlin flows. The controller supplies a document facade, a participant facade and
 * a work-time rules facade, and each is held in a provider that is built lazily on first access.
 * Blocking updates are moved to Dispatchers.IO. Callback subscriptions become callbackFlows that
 * push events with trySendBlocking and disable or dispose the subscription when the collector
 * stops. createDoc chains creation with dataRefreshedDoc, so one flow yields the new document and
 * then its later refreshes.
 */
package ru.gardetra.sbis.crud.overtime_controller

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.ErrorInfo
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.AsyncResultCallBackOfCheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.DocumentErrorPayload
import ru.gardetra.sbis.wtm_doc.generated.OvertimeController
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocument
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentCreationProps
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDto
import ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipant
import ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipantFacade
import ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipantFilter
import ru.gardetra.sbis.wtm_doc.generated.OvertimeSyncCode
import ru.gardetra.sbis.wtm_doc.generated.OvertimeUpdateFilter
import ru.gardetra.sbis.wtm_doc.generated.ReadFilter
import ru.gardetra.sbis.wtm_doc.generated.WTRulesFacade

class OvertimeRepositoryImpl(
    private val controller: DependencyProvider<OvertimeController>,
) : OvertimeRepository {
    /**
     * by lazy builds the wrapping provider once, on first use; its lambda asks controller.get()
     * for the facade, so the controller is not touched at construction time.
     */
    private val controllerDocumentFacade by lazy {
        DependencyProvider.create { controller.get().overtimeDocumentFacade() }
    }

    private val controllerParticipantFacade by lazy {
        DependencyProvider.create { controller.get().overtimeParticipantFacade() }
    }

    private val controllerWTRulesFacade by lazy {
        DependencyProvider.create { controller.get().wTRulesFacade() }
    }

    /**
     * The facade update is a synchronous call, so it runs on Dispatchers.IO, and the suspend
     * caller resumes only after it returns.
     */
    override suspend fun updateDocParticipant(document: OvertimeParticipant) {
        withContext(Dispatchers.IO) {
            controllerParticipantFacade.get().update(document)
        }
    }

    override suspend fun updateDoc(document: OvertimeDocument) {
        withContext(Dispatchers.IO) {
            controllerDocumentFacade.get().update(document)
        }
    }

    /**
     * Whoever receives the returned Subscription must disable it to stop further callbacks, as
     * confirmDoc does.
     */
    override fun subscribeOvertime(cb: OvertimeDocumentFacade.ConfirmedCallback): Subscription {
        return controllerDocumentFacade.get().confirmed().subscribe(cb)
    }

    /**
     * The subscription is made before confirm is called, so a confirmation event raised during the
     * call still reaches the flow. The callback does not compare its id with the argument, so
     * confirmed events for any document are emitted. There is no flowOn here, so confirm runs in
     * the collector's context.
     */
    override fun confirmDoc(id: UUID, addFields: String): Flow<Pair<Boolean, String>> = callbackFlow {
        val subscription =
            subscribeOvertime(object : OvertimeDocumentFacade.ConfirmedCallback() {
                override fun onEvent(id: UUID, syncCode: OvertimeSyncCode, userMessage: String?) {
                    // isOk is true for the three WARNING codes listed and for
                    // SUCCSESS_SYNCHRONIZED; any other code gives false. For example,
                    // WARNING_NEED_SIGN with message "m" is sent as (true, "m").
                    val isOk = syncCode in listOf(
                        OvertimeSyncCode.WARNING_NEED_TO_CONTINUE_DOCFLOW,
                        OvertimeSyncCode.WARNING_NEED_TO_CHOOSE_EXECUTOR,
                        OvertimeSyncCode.WARNING_NEED_SIGN,
                        OvertimeSyncCode.SUCCSESS_SYNCHRONIZED,
                    )
                    // A null userMessage is sent as an empty string.
                    trySendBlocking(Pair(isOk, userMessage.orEmpty()))
                }
            })
        // awaitClose is not reached if confirm throws, so the subscription is disabled here before
        // the flow fails with the same exception.
        try {
            delay(50)
            controllerDocumentFacade.get().confirm(id, addFields)
        } catch (e: Throwable) {
            subscription.disable()
            throw e
        }
        // Nothing closes the channel after the first event, so the flow keeps emitting until the
        // collector cancels.
        awaitClose { subscription.disable() }
    }

    /* Подписка на обновление документа
     * @param docUuid - идентификатор документа
     * или null, если отслеживаем новый.*/
    override fun dataRefreshedDoc(docUuid: UUID?): Flow<OvertimeDocument> = callbackFlow {
        // Only events whose id equals docUuid are handled (any id when docUuid is null), and a
        // null read result emits nothing.
        val subscription = controllerDocumentFacade.get().dataRefreshed()
            .subscribe(object : OvertimeDocumentFacade.DataRefreshedCallback() {
                override fun onEvent(id: UUID) {
                    if (docUuid == null || docUuid == id) {
                        // The read runs synchronously on the thread that delivered the callback,
                        // once for each matching event.
                        val document = controllerDocumentFacade.get().read(id)
                        document?.let { trySendBlocking(it) }
                    }
                }
            })

        awaitClose {
            subscription.disable()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * A result emits (result, ""), and an error emits (null, userMessage). The channel is not
     * closed after either one, so the collector must cancel. On close, this subscription is
     * disposed rather than disabled.
     */
    override fun getCheckRules(docUuid: UUID) =
        callbackFlow<Pair<CheckRulesResult?, String>> {
            val subscription = controllerWTRulesFacade.get().checkRules(
                docUuid,
                object : AsyncResultCallBackOfCheckRulesResult {
                    override fun onError(param: ErrorInfo) {
                        trySendBlocking(Pair(null, param.userMessage))
                    }

                    override fun onDone(param: CheckRulesResult) {
                        trySendBlocking(Pair(param, ""))
                    }
                }
            )
            awaitClose { subscription.dispose() }
        }.flowOn(Dispatchers.IO)


    override fun userErrorCallback(): Flow<String> = callbackFlow {
        val subscription =
            controllerDocumentFacade.get().userError()
                .subscribe(object : OvertimeDocumentFacade.UserErrorCallback() {
                    // Only the payload's error string is forwarded; the rest of the payload is
                    // dropped.
                    override fun onEvent(payload: DocumentErrorPayload<String>) {
                        trySendBlocking(payload.error)
                    }
                })
        awaitClose { subscription.disable() }

    }.flowOn(Dispatchers.IO)


    /*  Подписка на обновление заявления участника
    * @param docUuid - идентификатор документа */
    override fun dataRefreshedParticipant(docUuid: UUID): Flow<OvertimeParticipant> =
        callbackFlow {
            // The subscription is made first and an initial refresh for docUuid follows, so the
            // current state is emitted first and later changes come after it. Events are refreshed
            // by their own param, not by docUuid.
            val subscription =
                controllerParticipantFacade.get().dataRefreshed()
                    .subscribe(object : OvertimeParticipantFacade.DataRefreshedCallback() {
                        override fun onEvent(param: UUID) {
                            val doc = controllerParticipantFacade.get()
                                .refresh(OvertimeParticipantFilter(param))
                            // Only the first element of the refresh result is emitted; an empty
                            // result emits nothing.
                            doc.result.firstOrNull()?.let { trySendBlocking(it) }
                        }
                    })

            // If the initial refresh throws, the subscription is disabled before the exception is
            // rethrown, because awaitClose is never reached.
            try {
                val doc = controllerParticipantFacade.get().refresh(OvertimeParticipantFilter(docUuid))
                doc.result.firstOrNull()?.let { trySendBlocking(it) }
            } catch (e: Throwable) {
                subscription.disable()
                throw e
            }
            awaitClose { subscription.disable() }
        }.flowOn(Dispatchers.IO)

    /**
     * create runs in the collector's context, and the created document is emitted before its
     * refreshes. Because dataRefreshedDoc waits in awaitClose, this flow completes only when it is
     * cancelled.
     */
    override fun createDoc(data: OvertimeDocumentCreationProps): Flow<OvertimeDocument> =
        flow {
            val document = controllerDocumentFacade.get().create(data)
            emit(document)
            emitAll(dataRefreshedDoc(docUuid = document.rpDocument.doc.uuid))
        }

    /**
     * The controller is given only the dto's rpDocument inside an OvertimeUpdateFilter. The same
     * dto instance is returned unchanged, and nothing the controller returns is used.
     */
    override fun update(dto: OvertimeDto): OvertimeDto {
        controller.get().update(OvertimeUpdateFilter(dto.rpDocument))
        return dto
    }

    /**
     * The controller's result is passed through as is, including null.
     */
    override fun read(readFilter: ReadFilter): OvertimeDto? {
        return controller.get().read(readFilter)
    }

    override fun readDocument(docUuid: UUID): OvertimeDocument? {
        return controllerDocumentFacade.get().read(docUuid)
    }

    override fun readComplete(): OvertimeController.ReadCompleteEvent {
        return controller.get().readComplete()
    }
}
