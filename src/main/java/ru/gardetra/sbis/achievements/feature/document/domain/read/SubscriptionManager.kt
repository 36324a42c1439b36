/*
 * Owns two pairs of piv_card subscriptions for one viewed document: normal read and error events
 * from the controller, and edit-time read and error events from the edit interactor. The init
 * methods create each pair disabled, so nothing is delivered until the matching enable method
 * runs. EditTransactionManager switches the edit pair on and off around edit mode and pauses the
 * normal pair during saves. clearAllSubscriptions disables everything and then drops the
 * references.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.read

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.DocumentMapper
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.piv_card.generated.Document
import ru.gardetra.sbis.piv_card.generated.ErrorCallback
import ru.gardetra.sbis.piv_card.generated.PivCardController
import ru.gardetra.sbis.piv_card.generated.StubType
import ru.gardetra.sbis.platform.generated.Subscription

/**  Класс управляет подписками на события по принятым документам. */
@Suppress("UnnecessaryVariable")
internal class SubscriptionManager @AssistedInject constructor(
    private val controller: PivCardController,
    @Assisted private val viewingArgs: ViewingDocumentArgs,

    private val intentHandler: IntentHandler<BaseIntent>,
    private val editInteractor: AchievementEditInteractor,
    private val mapper: DocumentMapper
) {

    /**
     * Each field stays null until its init call and is null again after clearAllSubscriptions; the
     * enable and disable methods skip null fields.
     */
    private var readSubscription: Subscription? = null
    private var errorSubscription: Subscription? = null
    private var readForEditSubscription: Subscription? = null
    private var errorForEditSubscription: Subscription? = null

    /**
     * Each refresh result is mapped to a read state and pushed to the caller's updateState.
     */
    private fun createReadRefreshCallback(updateState: (DocCardReadUseCase.State<AchievementDocument>) -> Unit): ReadRefreshCallback =
        ReadRefreshCallback(
            controller,
            viewingArgs,
            refreshNotificationCallback = { doc -> updateState(createStateByDoc(doc)) })

    private fun createStateByDoc(doc: Document?): DocCardReadUseCase.State<AchievementDocument> {
        return if (doc == null) {
            // A null re-read means the document could not be read, so the screen gets a Failure
            // that shows the page-not-found stub content.
            DocCardReadUseCase.State.Failure({ _: Context -> StubViewCase.PAGE_NOT_FOUND.content }, null)
        } else {
            DocCardReadUseCase.State.Success(mapper(doc))
        }
    }

    /** Подписаться на обновление ошибки для документа в режиме редактирования. */
    private fun subscribeToErrorForEditRefresh(
        scope: CoroutineScope,
        intentHandler: IntentHandler<BaseIntent>,
    ) {
        // Receives the constructor's intentHandler through initEditSubscriptions; the document
        // UUID is supplied lazily by a lambda.
        errorForEditSubscription =
            editInteractor.subscribeToError(scope, intentHandler) { viewingArgs.docUUID }
                .also { it?.disable() }
    }

    /** Подписаться на обновление ошибки для документа. */
    private fun subscribeToErrors(handleError: (StubType) -> Unit) {
        errorSubscription = controller.error().subscribe(object : ErrorCallback() {
            override fun onEvent(stub: StubType, docUuid: UUID?) {
                // Errors reported for other documents are dropped, so handleError sees only this
                // document's stubs.
                if (docUuid == viewingArgs.docUUID) {
                    handleError(stub)
                }
            }
        }).also { it?.disable() }
    }

    /** Подписаться на обновление полей документа в режиме редактирования. */
    private fun subscribeToReadForEditRefresh(
        scope: CoroutineScope,
        updateDoc: (AchievementDocument) -> Unit,
    ) {
        // Like the other subscribe methods, this disables the new subscription at once; it becomes
        // active only through enableEditSubscriptions.
        readForEditSubscription =
            editInteractor.subscribeToRefresh(scope, { viewingArgs.docUUID }, updateDoc)
                .also { it?.disable() }
    }

    /** Подписаться на обновление полей документа. */
    private fun subscribeToReadRefresh(updateState: (DocCardReadUseCase.State<AchievementDocument>) -> Unit) {
        readSubscription =
            controller.documentRead().subscribe(createReadRefreshCallback(updateState))
                .also { it?.disable() }
    }

    /**
     * Everything is disabled before the fields are nulled, because after nulling the toggle
     * methods can no longer reach these subscriptions.
     */
    fun clearAllSubscriptions() {
        disableSubscriptions()
        disableEditSubscriptions()
        readSubscription = null
        errorSubscription = null
        readForEditSubscription = null
        errorForEditSubscription = null
    }

    fun disableEditSubscriptions() {
        readForEditSubscription?.disable()
        errorForEditSubscription?.disable()
    }

    fun disableSubscriptions() {
        readSubscription?.disable()
        errorSubscription?.disable()
    }

    fun enableEditSubscriptions() {
        readForEditSubscription?.enable()
        errorForEditSubscription?.enable()
    }

    fun enableSubscriptions() {
        readSubscription?.enable()
        errorSubscription?.enable()
    }

    /**
     * Edit subscriptions deliver mapped documents through updateDoc rather than read states.
     */
    fun initEditSubscriptions(
        scope: CoroutineScope,
        updateDoc: (AchievementDocument) -> Unit
    ) {
        subscribeToReadForEditRefresh(scope, updateDoc)
        subscribeToErrorForEditRefresh(scope, intentHandler)
    }

    /**
     * Both subscriptions start disabled, so updateState and handleError fire only after
     * enableSubscriptions.
     */
    fun initSubscriptions(
        updateState: (DocCardReadUseCase.State<AchievementDocument>) -> Unit,
        handleError: (StubType) -> Unit
    ) {
        subscribeToReadRefresh(updateState)
        subscribeToErrors(handleError)
    }

}
