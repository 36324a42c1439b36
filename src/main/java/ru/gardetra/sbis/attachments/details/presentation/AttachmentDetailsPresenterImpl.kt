/*
 * Presents the details card of one attachment: it loads a view model through the interactor,
 * reacts to attachment events and routes action clicks to the action performer, the view or a
 * plugin-wide event subject. During construction it subscribes to the event manager's subject for
 * rename, move, delete, sign, link-copied and local-action events, each matched against the
 * tracked attachmentId, and registers two SubscriptionManager subscriptions before starting the
 * first load. attachmentId starts from args and is replaced by every loaded model's id, so event
 * filters and callbacks compare against the latest loaded model. A finish requested with no view
 * attached is kept in needFinish and replayed by attachView. detachView and attachView pause and
 * resume the manager, and onDestroy disposes both the composite and the manager.
 */
package ru.gardetra.sbis.attachments.details.presentation

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.action.AttachmentAction
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.DeleteAttachmentAction
import ru.gardetra.sbis.attachments.action.DiscussAttachmentAction
import ru.gardetra.sbis.attachments.action.RenameAttachmentAction
import ru.gardetra.sbis.attachments.action.SignAttachmentAction
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.base.data.event.AttachmentDeletedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.data.event.AttachmentLinkCopiedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentLocalActionPerformedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentRenamedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentSignedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentsMovedEvent
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedActionId
import ru.gardetra.sbis.attachments.details.data.AttachmentDetailsInteractor
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsSectionType
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsVM
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignInfoCallback
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Key under which the signature-list refresh callback is managed; onMoreSignaturesClick pauses it
 * and onSubContentClosed resumes it by this name.
 */
private const val SIGN_LIST_REFRESH_CALLBACK_NAME = "sign_list_refresh_callback_name"
/**
 * The only event name onEvent reacts to; every other event is ignored.
 */
private const val EVENT_ON_READ_ATTACHMENT_SUCCESS = "OnReadAttachmentInfoSuccess"

/**
 * Реализация презентера окна вложения.
 */
class AttachmentDetailsPresenterImpl @Inject constructor(
    handler: ErrorHandler<StubViewContent>,
    private val localActionFactory: AttachmentLocalActionFactory,
    private val actionPerformer: AttachmentActionPerformer,
    private val subscriptionManager: SubscriptionManager,
    private val interactor: AttachmentDetailsInteractor,
    eventManager: AttachmentEventManager,
    private val args: AttachmentDetailsArgs,
    private val attachment: DependencyProvider<Attachment>
) : AbstractCardPresenter<AttachmentDetailsView, AttachmentDetailsVM, StubViewContent>(handler),
    AttachmentDetailsPresenter {

    /** Флаг требуемого завершения. */
    private var needFinish = false
    /**
     * Set when a read-success event for this attachment arrives; getContentSource passes it to the
     * interactor and clears it once that stream emits.
     */
    internal var needReadAfterUpdate = false
    /**
     * Mutable because onViewModelLoaded replaces it, so the filters below read its current value
     * at event time rather than the id from args.
     */
    private var attachmentId: AttachmentId = args.attachmentId
    /**
     * Holds the subscriptions made in init; they stay active until onDestroy, unlike the manager's
     * pausable subscriptions.
     */
    internal val fullLifecycleDisposable = CompositeDisposable()

    init {
        // Each chain filters by event type, then compares with attachmentId on the main thread.
        // Rename and sign reload the card with different startLoading flags, move and delete
        // finish when the event's local ids contain diskUuid, and link-copied hides the link
        // content. The local-action chain waits 100 ms on the io scheduler, then switches back to
        // the main thread, because delay would otherwise emit on the io thread.
        fullLifecycleDisposable.addAll(
            eventManager.eventSubject.filter { it is AttachmentRenamedEvent }
                .cast(AttachmentRenamedEvent::class.java)
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.id.equalsByLocalIds(attachmentId) }
                .subscribe { startLoading(false, false) },

            eventManager.eventSubject.filter { it is AttachmentsMovedEvent }
                .cast(AttachmentsMovedEvent::class.java)
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.localIds.contains(attachmentId.diskUuid) }
                .subscribe { finish() },

            eventManager.eventSubject.filter { it is AttachmentDeletedEvent }
                .cast(AttachmentDeletedEvent::class.java)
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.localIds.contains(attachmentId.diskUuid) }
                .subscribe { finish() },

            eventManager.eventSubject.filter { it is AttachmentSignedEvent }
                .cast(AttachmentSignedEvent::class.java)
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.id.equalsByLocalIds(attachmentId) }
                .subscribe { startLoading(true, false) },

            eventManager.eventSubject.filter { it is AttachmentLinkCopiedEvent }
                .cast(AttachmentLinkCopiedEvent::class.java)
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.id.equalsByLocalIds(attachmentId) }
                .subscribe { mView?.hideAttachmentLinkContent() },

            eventManager.eventSubject.filter { it is AttachmentLocalActionPerformedEvent }
                .cast(AttachmentLocalActionPerformedEvent::class.java)
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.id.equalsByLocalIds(attachmentId) }
                .delay(100L, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.finish() }
        )
        // Both subscriptions are added to one batch, and the first load, with both flags true, is
        // started from doAfterSubscribing, after the batch is subscribed.
        manageSignatureListRefreshCallback(subscriptionManager.batch())
            .manageAttachmentsEvent()
            .doAfterSubscribing { startLoading(true, true) }
            .subscribe()
    }

    /**
     * Завершить работу с окном вложения.
     *
     * Если вью не подключено, то завершение будет произйдено при вызове attachView
     */
    private fun finish() {
        // mView is read once, so the null check and the finish call use the same reference.
        val view = mView
        if (view != null) {
            needFinish = false
            view.finish()
        } else {
            // Remembered so that attachView calls finish again once a view is attached.
            needFinish = true
        }
    }

    private val blObjectName: String?
        get() = args.blObjectName

    /**
     * attachment.get() and the subscribe call run inside fromCallable, so both happen on the io
     * scheduler. Marking it pausable lets detachView's pause cover it.
     */
    private fun SubscriptionManager.Batch.manageAttachmentsEvent(): SubscriptionManager.Batch {
        manage(
            subscription = Observable.fromCallable {
                attachment.get()
                    .attachmentEvent()
                    .subscribe(AttachmentEventSubscriber(this@AttachmentDetailsPresenterImpl))
            }.subscribeOn(Schedulers.io()),
            isPausable = true
        )
        return this
    }

    /**
     * The callback gets a map and, only when its "RedactionId" equals the current
     * diskRedactionUuid as a string, posts a signature-list refresh to the UI thread. Exceptions
     * inside the callback are logged instead of propagating.
     */
    private fun manageSignatureListRefreshCallback(batch: SubscriptionManager.Batch): SubscriptionManager.Batch {
        batch.manage(SIGN_LIST_REFRESH_CALLBACK_NAME, interactor.setSignatureListRefreshCallback(object :
            DataRefreshedSignInfoCallback() {
            public override fun onEvent(hashMap: HashMap<String, String>) {
                try {
                    val redactionId = hashMap["RedactionId"]
                    // redactionId is already non-null here, so a null diskRedactionUuid makes the
                    // comparison false and nothing is posted.
                    if (redactionId != null && redactionId == attachmentId.diskRedactionUuid?.toString()) {
                        runOnUiThread(RefreshSignatureListRunnable(this@AttachmentDetailsPresenterImpl))
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }), false)
        return batch
    }

    internal fun onEvent(data: EventData) {
        // Example: an "OnReadAttachmentInfoSuccess" event whose "AttachId" equals diskUuid as a
        // string sets needReadAfterUpdate and reloads without forcing.
        if (!data.isEvent(EVENT_ON_READ_ATTACHMENT_SUCCESS)) return
        val attachId = data.data["AttachId"]
        if (attachId == attachmentId.diskUuid?.toString()) {
            needReadAfterUpdate = true
            startLoading(false, false)
        }
    }

    private fun performAction(action: AttachmentAction) {
        actionPerformer.performAction(action)
    }

    /**
     * Delete needs both the model's localUuid and a delete service from args; if either is
     * missing, safeThrow reports it and nothing is deleted.
     */
    private fun performDeleteAction(attachmentModel: AttachmentModel) {
        val localUuid = attachmentModel.id.localUuid
        val deleteService = args.deleteService
        if (localUuid == null || deleteService == null) {
            safeThrow(IllegalStateException("Local uuid or delete service is null"))
        } else {
            performAction(DeleteAttachmentAction(blObjectName, listOf(localUuid), deleteService))
        }
    }

    /**
     * Same precondition with the move-screen intent factory. The move itself is carried out by the
     * screen the view opens.
     */
    private fun performMoveAction(attachmentModel: AttachmentModel) {
        val localUuid = attachmentModel.id.localUuid
        val moveScreenIntentFactory = args.moveScreenIntentFactory
        if (localUuid == null || moveScreenIntentFactory == null) {
            safeThrow(IllegalStateException("Local uuid or moveScreenIntentFactory is null"))
        } else {
            mView?.showMoveScreen(moveScreenIntentFactory, localUuid)
        }
    }

    override fun detachView() {
        super.detachView()
        subscriptionManager.pause()
    }

    override fun getContentSource(forceReload: Boolean): Observable<AttachmentDetailsVM> {
        // The local copy records the flag at request time. doOnNext clears the field only if this
        // request was asked to re-read, so a flag set by an event after the request was built
        // survives for the next load.
        val needReadAfterUpdate = needReadAfterUpdate
        return interactor
            .readAttachmentDetails(
                attachmentId,
                blObjectName,
                forceReload,
                needReadAfterUpdate
            )
            .doOnNext {
                // Повторное чтение после обновления выполнено, сбрасываем флаг
                if (needReadAfterUpdate) {
                    this.needReadAfterUpdate = false
                }
            }
    }

    /**
     * Loading is started from init instead.
     */
    override fun initializeLoadingProcess() { /* no op */
    }

    /**
     * Returning false means the presenter does not consume the back press.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    @Suppress("KotlinConstantConditions", "IfCanBeWhen")
    override fun onAttachmentActionClick(attachmentModel: AttachmentModel, actionId: Any) {
        // Applied-action ids are looked up in args.appliedActions. A match is sent to
        // AttachmentsPlugin's subject and the card finishes. An unknown id is reported through
        // safeThrow and the click is dropped.
        if (actionId is AttachmentDetailsAppliedActionId) {
            val appliedAction = args.appliedActions
                .firstOrNull { action -> action.id == actionId }
            if (appliedAction == null) {
                val exception = IllegalStateException(
                    "AttachmentDetailsAppliedActionId not found - $actionId"
                )
                safeThrow(exception)
                return
            }
            val event = AttachmentAppliedActionClickEvent(
                attachmentModel = attachmentModel,
                appliedAction = appliedAction
            )
            AttachmentsPlugin.appliedActionClickEventSubject.sendEvent(event)
            finish()
            return
        }
        if (actionId is AttachmentActionType) {
            // Known types map to dedicated actions or view calls. Any other type goes to
            // localActionFactory, whose null result leaves the click without effect. Ids of any
            // other class are only logged.
            when (actionId) {
                AttachmentActionType.VIEW_LINK -> mView?.showAttachmentLinkContent(blObjectName, attachmentModel.id)
                AttachmentActionType.RENAME -> performAction(RenameAttachmentAction(attachmentModel, blObjectName))
                AttachmentActionType.DELETE -> performDeleteAction(attachmentModel)
                AttachmentActionType.MOVE -> performMoveAction(attachmentModel)
                AttachmentActionType.SIGN -> performAction(SignAttachmentAction(attachmentModel.id, blObjectName))
                AttachmentActionType.DISCUSS -> performAction(DiscussAttachmentAction(attachmentModel, blObjectName))
                else -> localActionFactory
                    .create(attachmentModel.id, blObjectName, actionId, false)
                    ?.let(actionPerformer::performAction)
            }
        } else {
            Timber.e("Unknown actionId - $actionId")
        }
    }

    override fun attachView(view: AttachmentDetailsView) {
        super.attachView(view)
        subscriptionManager.resume()
        // Replays a finish that was requested while no view was attached.
        if (needFinish) {
            finish()
        }
    }

    override fun onSubContentClosed() {
        // Resumes the callback paused when the signature list was opened, then requests display
        // data again.
        subscriptionManager.resumeSubscription(SIGN_LIST_REFRESH_CALLBACK_NAME)
        requestDisplayData()
    }

    override fun onViewModelLoaded(vm: AttachmentDetailsVM) {
        super.onViewModelLoaded(vm)
        // Keeps the tracked id in sync with the loaded model, which later event filters and
        // callbacks compare against.
        attachmentId = vm.attachmentModel.id
    }

    override fun onMoreSignaturesClick() {
        val diskRedactionUuid = attachmentId.diskRedactionUuid
        // Both the redaction uuid and an attached view are required. Otherwise the error goes to
        // CommonUtils.handleException, also when only the view is missing, even though the message
        // names only the uuid.
        if (diskRedactionUuid != null && mView != null) {
            subscriptionManager.pauseSubscription(SIGN_LIST_REFRESH_CALLBACK_NAME)
            mView?.showSignatureListContent(diskRedactionUuid, blObjectName)
        } else {
            CommonUtils.handleException(IllegalArgumentException("DiskRedactionUuid must be non null"))
        }
    }

    override fun onCloseClick() {
        mView?.closeWindow()
    }

    override fun onAttachmentDetailsSectionClick(type: AttachmentDetailsSectionType) {
        when (type) {
            AttachmentDetailsSectionType.REDACTION -> mView?.let { view ->
                // В отладочной сборке отсутствие идентификатора приводит к падению, иначе только логируется
                val diskUuid = attachmentId.diskUuid ?: run {
                    val exception = IllegalStateException("Required value was null")
                    if (isDebug()) throw exception
                    Timber.e(exception)
                    // In release builds this null reaches the outer ?: return, so the click has no
                    // effect.
                    null
                } ?: return
                view.showRedactionListContent(diskUuid, blObjectName)
            }

            AttachmentDetailsSectionType.ACCESS_RIGHTS -> mView?.showAccessRightsContent(
                blObjectName, attachmentId
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the init subscriptions first, then the manager's subscriptions, after the base
        // class has been destroyed.
        fullLifecycleDisposable.dispose()
        subscriptionManager.dispose()
    }
}
