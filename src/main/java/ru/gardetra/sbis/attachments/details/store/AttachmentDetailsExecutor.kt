/*
 * Drives the attachment details screen in an MVIKotlin store. On `Initialize` it subscribes to the
 * global `AttachmentEventManager` stream and to the read service's update flow, loads the applied
 * actions and reads the attachment model. Each read dispatches the model and a derived
 * `AttachmentDetailsData`. Intents map an action id to one of three outcomes: an action handed to
 * `actionPerformer`, a published `Label` for navigation, or an applied-action click event. Every
 * handler takes the attachment id from the loaded model and falls back to `args`. Most file
 * actions do nothing until a model has been read. `dispose` ends the Rx subscriptions after the
 * coroutine scope.
 */
package ru.gardetra.sbis.attachments.details.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.AttachmentAppliedActionClickEventSubject
import ru.gardetra.sbis.attachments.action.CopyAttachmentAction
import ru.gardetra.sbis.attachments.action.CopyUrlAttachmentAction
import ru.gardetra.sbis.attachments.action.DeleteAttachmentAction
import ru.gardetra.sbis.attachments.action.DiscussAttachmentAction
import ru.gardetra.sbis.attachments.action.RenameAttachmentAction
import ru.gardetra.sbis.attachments.action.SignAttachmentAction
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.decl.AttachmentCopiedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentDeletedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentLinkCopiedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentLocalActionPerformedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentRenamedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentSignedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentUpdatedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentsMovedEvent
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.decl.v2.ReadAttachmentModelService
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Action
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Action.Initialize
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Intent
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Intent.OpenSignatureScreen
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Intent.PerformAction
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Intent.PerformAppliedActionAfterConfirm
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Label
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Label.CloseLinkScreen
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Label.Finish
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Label.ShowAccessRightsScreen
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Label.ShowAppliedConfirmation
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Label.ShowAppliedNesting
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Label.ShowLinkScreen
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Label.ShowMoveScreen
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Label.ShowRedactionListScreen
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Label.ShowSignatureListScreen
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Message
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Message.AppliedActionsLoaded
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Message.AttachmentDetailsDataChanged
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Message.AttachmentModelChanged
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.Message.ErrorOccurred
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore.State
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType.DOWNLOAD
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType.OPEN
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType.SHARE
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType.SHARE_BY_BLE
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.defaultState
import ru.gardetra.sbis.attachments.models.v2.base.fullTitle
import ru.gardetra.sbis.attachments.models.v2.base.toOldId
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType.ChangeAccessRights
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType.Copy
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType.Discuss
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType.Download
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType.DownloadPDFWithStamp
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType.Move
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType.Open
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType.Remove
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType.Rename
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType.Share
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType.ShareByBle
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType.Sign
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType.ViewAccessRights
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType.ViewDetails
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType.ViewLink
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType.ViewRedactions
import ru.gardetra.sbis.attachments.models.v2.base.file.SigningStatus
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListArgs
import ru.gardetra.sbis.attachments.ui.AttachmentLocalFeatures
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

/**
 * The nullable providers, `args.moveScreenIntentFactory`, `args.deleteService` and
 * `bleExServiceAvailable` decide which action types survive in `defAllowedActions`. Some of them
 * are checked again when an action runs.
 */
internal class AttachmentDetailsExecutor(
    private val args: AttachmentDetailsArgs,
    private val conversationProvider: ConversationProvider?,
    private val signingProvider: AttachmentsSigningProvider?,
    private val appliedActionClickEventSubject: AttachmentAppliedActionClickEventSubject,
    private val actionPerformer: AttachmentActionPerformer,
    private val localActionFactory: AttachmentLocalActionFactory,
    private val bleExServiceAvailable: Boolean
) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

    /**
     * Holds the coroutine that collects `readService` update events. It is kept so that a repeated
     * subscribe cancels the previous collector and does not run two side by side.
     */
    private var controllerEventsJob: Job? = null
    private var controllerEventsSubscription: Subscription? = null
    /**
     * Collects every Rx subscription made in `subscribeToAttachmentEvents`; all of them are
     * disposed together in `dispose`.
     */
    private val attachmentEventsDisposable = CompositeDisposable()
    private val loadingDisposable = SerialDisposable()

    /**
     * Read once from `args` and passed as the object name to every old-style action, local action
     * and screen argument.
     */
    private val oldBlObjectName: String = args.blObjectName
    /**
     * A single service instance serves both the model reads and the update-event flow for this
     * executor's lifetime.
     */
    private val readService: ReadAttachmentModelService = args.readAttachmentModelServiceFactory.create()

    override fun executeAction(action: Action, getState: () -> State) {
        when (action) {
            is Initialize -> {
                // Subscriptions are made before the first load and on every `Initialize`. Events
                // that arrive while the model is still loading are therefore handled, and their
                // filters fall back to the id from `args`.
                subscribeToAttachmentEvents(getState)
                subscribeToUpdateModelEvent(getState)

                // When the state already carries details data, neither the applied actions nor the
                // model are loaded again, but the event subscriptions above are still made.
                if (getState().data == null) {
                    scope.launch {
                        // Without an `appliedActionsProvider` the list is empty, so the details
                        // data holds no applied actions and applied-action ids never match.
                        val appliedActions = args
                            .appliedActionsProvider
                            ?.provideAttachmentDetailsAppliesActions()
                            ?: emptyList()
                        // Dispatched before the model read so that `state.appliedActions` is
                        // filled for later `performAppliedAction` lookups and for updates that use
                        // the default parameter.
                        val message = AppliedActionsLoaded(appliedActions)
                        dispatch(message)

                        // The loaded list is passed explicitly, and `cache = false` is passed to
                        // the read service for the first read.
                        updateAttachmentModel(getState, cache = false, appliedActions = appliedActions)
                    }
                }
            }
        }
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is PerformAction -> {
                // The state is read once, and that snapshot is used for the whole action.
                val currentState = getState.invoke()
                performAction(currentState, intent.actionId)
            }

            is OpenSignatureScreen -> {
                val state = getState.invoke()
                // Without a redaction uuid the signature list cannot be opened. The intent then
                // ends here, after `requireNotNull` throws in debug or logs.
                val redactionUuid = state.requireAttachmentId().redactionUuid.requireNotNull() ?: return

                val args = SignatureListArgs(
                    attachmentDiskRedactionUuid = redactionUuid,
                    blObjectName = oldBlObjectName
                )

                publish(ShowSignatureListScreen(args))
            }

            is PerformAppliedActionAfterConfirm -> {
                val state = getState.invoke()
                performAppliedAction(state, intent.actionId, true)
            }
        }
    }

    override fun dispose() {
        // `super.dispose()` comes first, then the Rx subscriptions created in
        // `subscribeToAttachmentEvents` are released.
        super.dispose()
        attachmentEventsDisposable.dispose()
        controllerEventsSubscription?.disable()
        controllerEventsSubscription = null
        loadingDisposable.dispose()
    }

    //region performAction

    private fun performAction(state: State, actionId: Any) {
        // The id is typed `Any` and is dispatched by its runtime type. Applied-action ids enter
        // the confirmation flow with `isAfterConfirm = false`. File action types need a loaded
        // model. Any other type goes to `safeThrow`.
        when (actionId) {
            is AttachmentDetailsAppliedAction.Id -> performAppliedAction(state, actionId, false)
            is AttachmentActionType -> {
                // Before the first successful read, every file action is ignored without any
                // message.
                val attachmentModel = state.attachmentModel ?: return

                when (actionId) {
                    // Copy, Discuss, Rename and Sign build old-style actions from `toOldId()` and
                    // hand them to `actionPerformer`; completion comes back through the event
                    // subscriptions, e.g. a copied event publishes `Finish`.
                    Copy -> CopyAttachmentAction(
                        id = attachmentModel.id.toOldId(),
                        blObjectName = oldBlObjectName
                    ).also { action -> actionPerformer.performAction(action) }

                    Discuss -> DiscussAttachmentAction(
                        attachmentModel.id.toOldId(),
                        oldBlObjectName,
                        attachmentModel.type,
                        attachmentModel.title
                    ).also { action -> actionPerformer.performAction(action) }

                    // Download, Open, Share and ShareByBle are mapped to the old action-type enum
                    // and delegated to `performLocalAction`.
                    Download -> performLocalAction(
                        attachmentId = attachmentModel.id,
                        actionType = DOWNLOAD
                    )

                    // The fully qualified name is needed because the v2 `AttachmentActionType` is
                    // imported under the same simple name.
                    DownloadPDFWithStamp -> performLocalAction(
                        attachmentId = attachmentModel.id,
                        actionType = ru.gardetra.sbis.attachments.models.action.AttachmentActionType.DOWNLOAD_PDF_WITH_STAMP
                    )

                    Move -> {
                        // Both the move screen factory and the object uuid are required.
                        // `defAllowedActions` already hides Move when the factory is null, so this
                        // guard only matters if such an id arrives anyway.
                        val moveScreenIntentFactory = args.moveScreenIntentFactory.requireNotNull() ?: return
                        val objectUuid = attachmentModel.id.id.requireNotNull() ?: return

                        publish(ShowMoveScreen(moveScreenIntentFactory, objectUuid))
                    }

                    Open -> performLocalAction(
                        attachmentId = attachmentModel.id,
                        actionType = OPEN
                    )

                    Remove -> {
                        // Deletion needs the disk uuid and the delete service from `args`. Either
                        // one being null stops the action, with the same debug throw or release
                        // log.
                        val objectUuid = attachmentModel.id.id.requireNotNull() ?: return
                        val deleteService = args.deleteService.requireNotNull() ?: return

                        actionPerformer.performAction(
                            DeleteAttachmentAction(
                                blObjectName = oldBlObjectName,
                                localId = objectUuid,
                                deleteService = deleteService
                            )
                        )
                    }

                    // `isFolder` is derived from the model type, and the full title is passed as
                    // the current name.
                    Rename -> RenameAttachmentAction(
                        id = attachmentModel.id.toOldId(),
                        blObjectName = oldBlObjectName,
                        currentFullName = attachmentModel.fullTitle(),
                        isFolder = attachmentModel.type == FileUtil.FileType.FOLDER
                    ).also { action -> actionPerformer.performAction(action) }

                    Share -> performLocalAction(
                        attachmentId = attachmentModel.id,
                        actionType = SHARE
                    )

                    Sign -> SignAttachmentAction(
                        attachmentId = attachmentModel.id.toOldId(),
                        blObjectName = oldBlObjectName
                    ).also { action -> actionPerformer.performAction(action) }

                    // The `or()` on a `Label` publishes it, so the access-rights screen is opened
                    // by the view and not by an action.
                    ViewAccessRights -> ShowAccessRightsScreen(
                        blObjectName = args.blObjectName,
                        attachmentId = attachmentModel.id.toOldId()
                    ).or()

                    ViewLink -> {
                        // The feature flag chooses between copying the URL through
                        // `actionPerformer` and opening the link screen. The
                        // `AttachmentLinkCopiedEvent` subscription publishes `CloseLinkScreen` for
                        // this attachment.
                        if (AttachmentLocalFeatures.newCommandEnabled()) {
                            CopyUrlAttachmentAction(
                                attachmentId = attachmentModel.id.toOldId(),
                                blObjectName = oldBlObjectName
                            ).also { action -> actionPerformer.performAction(action) }
                        } else {
                            ShowLinkScreen(
                                blObjectName = args.blObjectName,
                                attachmentId = attachmentModel.id.toOldId()
                            ).or()
                        }
                    }

                    // The `?: return` inside the argument list leaves `performAction` before the
                    // label is built when the disk uuid is missing.
                    ViewRedactions -> ShowRedactionListScreen(
                        diskUuid = attachmentModel.id.id.requireNotNull() ?: return,
                        blObjectName = oldBlObjectName
                    ).or()

                    ShareByBle -> performLocalAction(
                        attachmentId = attachmentModel.id,
                        actionType = SHARE_BY_BLE
                    )

                    // Both types are accepted and have no effect here.
                    ChangeAccessRights,
                    ViewDetails -> Unit
                }
            }

            else -> safeThrow(IllegalStateException("Unknown actionId - $actionId"))
        }
    }

    /**
     * Confirmation is a two-step flow. A first click on an action that has a confirmation
     * publishes `ShowAppliedConfirmation`. When the view answers with
     * `PerformAppliedActionAfterConfirm`, the same id comes back with `isAfterConfirm = true` and
     * is carried out. Actions without a confirmation are carried out on the first call.
     */
    private fun performAppliedAction(
        state: State,
        actionId: AttachmentDetailsAppliedAction.Id,
        isAfterConfirm: Boolean
    ) {
        // The id is looked up in the current `state.appliedActions`. An id missing from the list,
        // or a model not yet loaded, ends the call after `requireNotNull` reports it.
        val action = state.appliedActions.firstOrNull { it.id == actionId }.requireNotNull() ?: return
        val attachmentModel = state.attachmentModel.requireNotNull() ?: return

        val confirmation = action.confirmation

        if (!isAfterConfirm && confirmation != null) {
            ShowAppliedConfirmation(actionId, confirmation).or()
        } else {
            // The click event is sent before the label, so subscribers of the subject receive it
            // before the screen finishes or shows the nested actions.
            appliedActionClickEventSubject.sendEvent(AttachmentAppliedActionClickEvent(attachmentModel, action))

            when (val nesting = action.nesting) {
                // An action without nesting publishes `Finish`; otherwise its nesting is published
                // for the view to show.
                null -> Finish.or()
                else -> ShowAppliedNesting(nesting).or()
            }
        }
    }

    private fun performLocalAction(
        attachmentId: AttachmentId,
        actionType: ru.gardetra.sbis.attachments.models.action.AttachmentActionType
    ) {
        // The factory may return null for a type it cannot build, and then nothing is performed.
        val localAction = localActionFactory.create(
            attachmentId = attachmentId.toOldId(),
            blObjectName = oldBlObjectName,
            actionType = actionType
        ) ?: return

        actionPerformer.performAction(localAction)
    }

    //endregion

    // region events

    private fun subscribeToAttachmentEvents(stateProvider: () -> State) {
        // Every block follows one pattern: filter the global subject by event class, cast, share,
        // move to the main thread, then match the event against the current attachment id. The id
        // is read through `stateProvider` when each event arrives, so a later model id replaces
        // the one from `args`.
        val attachmentEvents = AttachmentEventManager
            .eventSubject
            .filter { event -> event is AttachmentRenamedEvent }
            .cast(AttachmentRenamedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())

        // A rename of this attachment triggers a reload with `cache = true`.
        attachmentEvents
            .filter { event -> event.id.equalsByLocalIds(stateProvider.invoke().requireAttachmentId().toOldId()) }
            .subscribe { updateAttachmentModel(stateProvider, cache = true) }
            .storeIn(attachmentEventsDisposable)

        val moveEvents = AttachmentEventManager
            .eventSubject
            .filter { event -> event is AttachmentsMovedEvent }
            .cast(AttachmentsMovedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())

        // Move events carry a collection of local ids, so the match is membership of this
        // attachment's disk uuid rather than `equalsByLocalIds`.
        moveEvents
            .filter { event ->
                stateProvider.invoke()
                    .requireAttachmentId()
                    .toOldId()
                    .diskUuid in event.localIds
            }
            .subscribe { Finish.or() }
            .storeIn(attachmentEventsDisposable)

        val deletedEvents = AttachmentEventManager
            .eventSubject
            .filter { event -> event is AttachmentDeletedEvent }
            .cast(AttachmentDeletedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())

        // A delete that includes this attachment publishes `Finish`, by the same membership test
        // as for moves.
        deletedEvents
            .filter { event ->
                stateProvider.invoke()
                    .requireAttachmentId()
                    .toOldId()
                    .diskUuid in event.localIds
            }
            .subscribe { Finish.or() }
            .storeIn(attachmentEventsDisposable)

        val signedEvents = AttachmentEventManager
            .eventSubject
            .filter { event -> event is AttachmentSignedEvent }
            .cast(AttachmentSignedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())

        // A signing of this attachment triggers a reload with `cache = false`, unlike the rename
        // reload.
        signedEvents
            .filter { event ->
                event.id.equalsByLocalIds(stateProvider.invoke().requireAttachmentId().toOldId())
            }
            .subscribe { updateAttachmentModel(stateProvider, cache = false) }
            .storeIn(attachmentEventsDisposable)

        val attachmentUrlCopiedEvents = AttachmentEventManager
            .eventSubject
            .filter { event -> event is AttachmentLinkCopiedEvent }
            .cast(AttachmentLinkCopiedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())

        // A link-copied event for this attachment closes the link screen.
        attachmentUrlCopiedEvents
            .filter { event ->
                event.id.equalsByLocalIds(stateProvider.invoke().requireAttachmentId().toOldId())
            }
            .subscribe { CloseLinkScreen.or() }
            .storeIn(attachmentEventsDisposable)

        val localActionPerformedEvents = AttachmentEventManager
            .eventSubject
            .filter { event -> event is AttachmentLocalActionPerformedEvent }
            .cast(AttachmentLocalActionPerformedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())

        // `delay` emits on the io scheduler, so a second `observeOn` brings the event back to the
        // main thread before `Finish` is published, 100 ms after the event.
        localActionPerformedEvents
            .filter { event ->
                event.id.equalsByLocalIds(stateProvider.invoke().requireAttachmentId().toOldId())
            }
            .delay(100, TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { Finish.or() }
            .storeIn(attachmentEventsDisposable)

        val copiedEvents = AttachmentEventManager
            .eventSubject
            .filter { event -> event is AttachmentCopiedEvent }
            .cast(AttachmentCopiedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())

        // A copy of this attachment publishes `Finish`, with the same id match as for renames.
        copiedEvents
            .filter { event ->
                event.id.equalsByLocalIds(stateProvider.invoke().requireAttachmentId().toOldId())
            }
            .subscribe { Finish.or() }
            .storeIn(attachmentEventsDisposable)
    }

    private fun subscribeToUpdateModelEvent(stateProvider: () -> State) {
        // Cancelling first means that repeated `Initialize` actions leave only one collector
        // running.
        controllerEventsJob?.cancel()

        // Each uuid emitted by the read service is compared with the `id` field of the current
        // attachment id. A match reloads the model with `cache = true` and `withEvent = true`, and
        // that reload re-broadcasts an `AttachmentUpdatedEvent`.
        controllerEventsJob = readService
            .createUpdateEvent()
            .onEach { uuid ->
                if (uuid == stateProvider.invoke().requireAttachmentId().id) {
                    updateAttachmentModel(stateProvider, cache = true, withEvent = true)
                }
            }
            .launchIn(scope)
    }

    // endregion

    private fun updateAttachmentModel(
        stateProvider: () -> State,
        cache: Boolean,
        withEvent: Boolean = false,
        appliedActions: List<AttachmentDetailsAppliedAction> = stateProvider.invoke().appliedActions
    ) {
        // Every call launches its own coroutine, so overlapping reloads can finish in any order.
        // If the read fails, `ErrorOccurred` has already been dispatched and the previous model
        // and details stay in the state. The default `appliedActions` is read from the state at
        // call time.
        scope.launch {
            val attachmentModel = readAttachment(
                attachmentId = stateProvider.invoke().requireAttachmentId(),
                cache = cache
            ) ?: return@launch

            // The model is dispatched before the details data that is built from it.
            AttachmentModelChanged(attachmentModel).or()

            updateDetailsData(attachmentModel, appliedActions)

            // Only reloads triggered by the read service's update flow pass `withEvent`. They
            // notify other `AttachmentEventManager` listeners with the old-style id.
            if (withEvent) {
                AttachmentUpdatedEvent(attachmentModel.id.toOldId()).also { AttachmentEventManager.sendEvent(it) }
            }
        }
    }

    /**
     * Any exception from the read other than cancellation becomes an `ErrorOccurred` message, and the null result makes
     * the caller skip the update.
     */
    private suspend fun readAttachment(attachmentId: AttachmentId, cache: Boolean): AttachmentModel? {
        return try {
            readService.readAttachmentModel(attachmentId, cache)
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation of the scope, for example on dispose, from being
            // turned into an `ErrorOccurred` message.
            throw e
        } catch (t: Exception) {
            t.error()
            null
        }
    }

    private fun updateDetailsData(
        attachmentModel: AttachmentModel,
        appliedActions: List<AttachmentDetailsAppliedAction>
    ) {
        // The visible applied actions are split into two lists by `ordering`, and each list keeps
        // the input order. Example: [A Main, B Default but hidden, C Default] gives main [A] and
        // default [C].
        val defaultOrderActions = mutableListOf<AttachmentDetailsAppliedAction>()
        val mainOrderActions = mutableListOf<AttachmentDetailsAppliedAction>()

        appliedActions.forEach { action ->
            val isNotVisible = !action
                .visibilityProvider
                .isVisible(attachmentModel)

            // Visibility is checked against the model just read, so an action can appear or
            // disappear after each reload.
            if (isNotVisible) return@forEach

            when (action.ordering) {
                is AttachmentDetailsAppliedAction.Ordering.Default -> defaultOrderActions.add(action)
                is AttachmentDetailsAppliedAction.Ordering.Main -> mainOrderActions.add(action)
            }
        }

        // Combines the model-derived fields below with the two applied-action lists into the value
        // that `AttachmentDetailsDataChanged` carries.
        val details = AttachmentDetailsData(
            date = attachmentModel.date,
            size = attachmentModel.size,
            isSignByMe = attachmentModel.isSignByMe,
            isSignByOther = attachmentModel.isSignByOther,
            defAllowedActions = attachmentModel.defAllowedActions,
            appliedAllowedActions = defaultOrderActions,
            mainAppliedAllowedActions = mainOrderActions
        )

        AttachmentDetailsDataChanged(details).or()
    }

    //region detailsData

    private val AttachmentModel.date: Date?
        get() = defaultState?.modifyDate

    private val AttachmentModel.size: Long?
        get() {
            // Traced cases: a file of size 0 gives 0; a folder of size 0 gives null; any type with
            // size -1 gives null; a missing default state gives null.
            return defaultState?.size
                ?.toLong()
                // Нулевой размер папки не отображается
                ?.takeIf { size -> type != FileUtil.FileType.FOLDER || size != 0L }
                // Размер -1 не отображается
                ?.takeIf { size -> size != -1L }
        }

    private val AttachmentModel.isSignByMe: Boolean
        get() = defaultState?.signingStatus
            ?.let { it as? SigningStatus.Signed }
            ?.isSignedByCurrentUser
            ?: false

    private val AttachmentModel.isSignByOther: Boolean
        get() = defaultState?.signingStatus
            ?.let { it as? SigningStatus.Signed }
            ?.otherUsersSignsCount
            ?.let { userSignCount -> userSignCount > 0 }
            ?: false

    private val AttachmentModel.defAllowedActions: Set<AttachmentActionType>
        get() = defaultState?.allowedActionsTypes
            ?.toMutableSet()
            ?.apply {
                if (conversationProvider == null) {
                    remove(Discuss)
                }

                if (args.moveScreenIntentFactory == null) {
                    remove(Move)
                }

                if (signingProvider == null) {
                    remove(Sign)
                }

                if (args.deleteService == null) {
                    remove(Remove)
                }

                if (!bleExServiceAvailable) {
                    remove(ShareByBle)
                }
            }
            ?: emptySet()

    //endregion

    private fun Exception.error() {
        // Turns a read failure into a store message; used only by `readAttachment`.
        val message = ErrorOccurred(this)
        dispatch(message)
    }

    /**
     * The two `or` overloads are chosen by receiver type: a `Label` is published to the view, a
     * `Message` is dispatched to the reducer.
     */
    private fun Label.or() = publish(this)

    private fun Message.or() = dispatch(this)

    private fun State.requireAttachmentId(): AttachmentId {
        // The loaded model's id takes precedence over `args.attachmentId`, which is used only
        // until the first successful read.
        return attachmentModel
            ?.id
            ?: args.attachmentId
    }

    /**
     * В отладке падает на null, иначе логирует ошибку и возвращает null.
     */
    private fun <T : Any> T?.requireNotNull(): T? {
        if (this == null) {
            val error = IllegalArgumentException("Required value was null")

            if (isDebug()) throw error else Timber.e(error)
        }

        // A non-null value is returned unchanged, which lets call sites write `requireNotNull() ?:
        // return`.
        return this
    }

}
