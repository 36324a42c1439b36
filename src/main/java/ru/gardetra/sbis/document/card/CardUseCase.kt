/*
 * Loads a task card through a controller proxy, exposes read results as a state flow and writes
 * card edits back through the same controller. Construction must run off the main thread, and it
 * subscribes to two controller events: a refresh event triggers a new read without sync on an IO
 * scope, and a sync event that carries an error stub replaces the state with a failure. Reading
 * moves the state through Loading to Success or Failure. Errors are mapped to stub and
 * notification content by stub type. Editing turns the card's additional fields into an update
 * model. Calling close cancels the scope, drops both subscriptions and closes the controller, so
 * it should be the last call.
 */
package ru.gardetra.sbis.document.card

import androidx.annotation.WorkerThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.common.checkThread
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.mobile.tasks.registry.generated.DataRefreshedTaskCardDataSourceCallback
import ru.gardetra.sbis.mobile.tasks.registry.generated.DataSyncedTaskCardDataSourceCallback
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataRefreshModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataSyncedModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardException
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardStubType
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardUpdateModel
import ru.gardetra.sbis.mobile.utils.common.generated.StubModel
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

/** Use case для реализации "чтения" и "редактирования" документа. */
open class CardUseCase @WorkerThread internal constructor(
    controllerLazy: Lazy<ControllerProxy>,
    private val args: DocumentOpenArgs?
) : DocCardReadUseCase<TaskCardFullModel>, DocCardEditUseCase<TaskCardFullModel> {

    /**
     * Resolved on first access, which happens in the init block, so the lazy is always forced
     * during construction.
     */
    private val controller: ControllerProxy by controllerLazy
    /**
     * Starts in Loading so collectors see a loading state before the first read finishes.
     */
    private val mutableState = MutableStateFlow<DocCardReadUseCase.State<TaskCardFullModel>>(DocCardReadUseCase.State.Loading())
    /**
     * Background scope for reads started by refresh events; cancelled in close.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    private var cardDataRefreshedCallback: Subscription? = null
    private var cardDataSyncedCallback: Subscription? = null
    /**
     * Guards the read-state update so it is sent at most once per instance. It is set before the
     * update call, so an exception from that call does not cause a retry on later reads.
     */
    open var isReadStateChanged = false

    init {
        // Fails fast when the use case is built on the main thread, since the subscriptions below
        // call into the controller synchronously.
        checkThread(onMain = false)
        cardDataRefreshedCallback = controller.dataRefreshed().subscribe(object : DataRefreshedTaskCardDataSourceCallback() {
            override fun onEvent(model: TaskCardDataRefreshModel) {
                // Each refresh event launches its own read, so several reads can overlap; each one
                // resets the state to Loading before fetching.
                ioScope.launch { read(isNeedSync = false) }
            }
        })
        cardDataSyncedCallback = controller.dataSynced().subscribe(object : DataSyncedTaskCardDataSourceCallback() {
            override fun onEvent(model: TaskCardDataSyncedModel) {
                // Only sync events with an error stub change the state; successful sync events
                // leave the current state untouched.
                model.error?.stub
                    ?.let { mutableState.value = createFailureState(it) }
            }
        })
    }

    /**
     * Maps a stub type to a failure with two presentations: content for when no document is shown,
     * and a reaction for when a document is already on screen.
     */
    private fun createFailureState(stubInfo: StubModel<TaskCardStubType>) = when (stubInfo.type) {
        // A missing network shows a popup notification over an existing document instead of
        // replacing it with a stub.
        TaskCardStubType.NO_NETWORK -> DocCardReadUseCase.State.Failure<TaskCardFullModel>(
            noDocStubContentFactory = {
                ImageStubContent(imageType = StubViewImageType.ERROR, message = stubInfo.message, details = stubInfo.details)
            },
            overDocReaction = FailureReaction.Notification(
                PlatformSbisString.CharSequence(stubInfo.message),
                null,
                style = SbisPopupNotificationStyle.ERROR
            )
        )
        TaskCardStubType.NO_RIGHTS_ON_READ -> DocCardReadUseCase.State.Failure<TaskCardFullModel>(
            noDocStubContentFactory = {
                ImageStubContent(imageType = StubViewImageType.ETC, message = stubInfo.message, details = stubInfo.details)
            },
            overDocReaction = FailureReaction.Stub {
                ImageStubContent(imageType = StubViewImageType.ETC, message = stubInfo.message, details = stubInfo.details)
            }
        )
        TaskCardStubType.DOC_NOT_FOUND -> DocCardReadUseCase.State.Failure<TaskCardFullModel>(
            noDocStubContentFactory = {
                ImageStubContent(imageType = StubViewImageType.ERROR, message = stubInfo.message, details = stubInfo.details)
            },
            overDocReaction = FailureReaction.Stub {
                ImageStubContent(imageType = StubViewImageType.ERROR, message = stubInfo.message, details = stubInfo.details)
            }
        )
        TaskCardStubType.IMPORT_IN_PROCESS -> DocCardReadUseCase.State.Failure<TaskCardFullModel>(
            noDocStubContentFactory = {
                ImageStubContent(imageType = StubViewImageType.AUTH_SOCIAL, message = stubInfo.message, details = stubInfo.details)
            },
            overDocReaction = FailureReaction.Stub {
                ImageStubContent(imageType = StubViewImageType.AUTH_SOCIAL, message = stubInfo.message, details = stubInfo.details)
            }
        )
        else -> DocCardReadUseCase.State.Failure<TaskCardFullModel>(
            noDocStubContentFactory = {
                with(StubViewCase.SBIS_ERROR) { ImageStubContent(imageType, messageRes, null) }
            },
            overDocReaction = FailureReaction.Stub {
                with(StubViewCase.SBIS_ERROR) { ImageStubContent(imageType, messageRes, null) }
            }
        )
    }

    private fun createNotUpdatedFailureNotification(message: String) = FailureReaction.Notification(
        PlatformSbisString.CharSequence(message),
        null,
        style = SbisPopupNotificationStyle.ERROR
    )

    override val state: StateFlow<DocCardReadUseCase.State<TaskCardFullModel>> get() = mutableState

    /** @SelfDocumented */
    override suspend fun read(isNeedSync: Boolean) {
        try {
            mutableState.value = DocCardReadUseCase.State.Loading()
            // isNeedSync is passed straight to the controller; refresh-driven reads pass false.
            val doc = controller.read(isNeedSync)
            if (!isReadStateChanged) {
                isReadStateChanged = true
                // The comparison is true only when args is non-null and canCryptoRun is false.
                // Null args never send the read-state update.
                if (args?.canCryptoRun == false) {
                    controller.update(TaskCardUpdateModel(updateReadState = true))
                }
            }
            // Reached only if both the read and the optional read-state update succeeded; an
            // exception from the update turns the whole read into a failure.
            mutableState.value = DocCardReadUseCase.State.Success(doc)
        } catch (t: Throwable) {
            // TaskCardException carries a typed stub and reuses the same mapping as sync errors.
            // Any other throwable gets the generic platform error stub.
            mutableState.value = when (t) {
                is TaskCardException -> {
                    createFailureState(t.stub)
                }
                else -> DocCardReadUseCase.State.Failure<TaskCardFullModel>(
                    noDocStubContentFactory = {
                        with(StubViewCase.SBIS_ERROR) { ImageStubContent(imageType, messageRes, null) }
                    },
                    overDocReaction = FailureReaction.Stub {
                        with(StubViewCase.SBIS_ERROR) { ImageStubContent(imageType, messageRes, null) }
                    }
                )
            }
        }
    }

    /** @SelfDocumented */
    override suspend fun edit(doc: TaskCardFullModel): DocCardEditUseCase.Result<TaskCardFullModel> = try {
        // A null update model produces a Failure whose notification has an empty message.
        createUpdateFilter(doc)
            ?.let { controller.update(it) }
            ?.let { DocCardEditUseCase.Result.Success(it) }
            ?: DocCardEditUseCase.Result.Failure(createNotUpdatedFailureNotification(""))
    } catch (t: Throwable) {
        // Prefers the localized message, then the raw message, then an empty string, so the
        // notification always gets non-null text.
        val message = t.localizedMessage ?: t.message ?: ""
        DocCardEditUseCase.Result.Failure(createNotUpdatedFailureNotification(message))
    }

    override fun close() {
        // Cancelling first stops pending refresh-driven reads from writing to the state after the
        // controller is closed.
        ioScope.cancel()
        cardDataRefreshedCallback?.disable()
        cardDataRefreshedCallback = null
        cardDataSyncedCallback?.disable()
        cardDataSyncedCallback = null
        controller.close()
    }

    /**
     * Open so subclasses can choose which card fields are sent on edit.
     */
    open fun createUpdateFilter(doc: TaskCardFullModel): TaskCardUpdateModel? {
        // Returns null only when both field sets are null. For example, additionalFields set and
        // addFields null yields a model whose updateNewAdditionalFields is null.
        return if (doc.rpDoc.additionalFields == null && doc.rpDoc.doc.addFields == null) {
            null
        } else {
            TaskCardUpdateModel(
                updateAdditionalFields = doc.rpDoc.additionalFields,
                updateNewAdditionalFields = doc.rpDoc.doc.addFields,
            )
        }
    }
}
