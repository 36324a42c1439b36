/*
 * The presenter turns each AttachmentAction into a dialog, a screen or a background call, and
 * reports results to the attached view and through AttachmentEventManager. Sign, delete and
 * access-rights actions are stored in pendingAction when performed. The matching callback
 * (onSigningCompleted, onDeleteConfirmed or the recipient selection result) then consumes it, so
 * those callbacks only work after performAction. Rx work lives in fullLifecycleDisposable and
 * provideAccessRightsDisposable, coroutine work in mainScope, and onDestroy cancels all three. A
 * progress dialog is scheduled with a delay through the Handler and hidden when work ends, and
 * progressDialogShown keeps that state for a view attached later.
 */
package ru.gardetra.sbis.attachments.action.presentation

import android.os.Handler
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.access.control.data.provide.ProvideAccessRightsUseCase
import ru.gardetra.sbis.attachments.action.AttachmentAction
import ru.gardetra.sbis.attachments.action.AttachmentLocalAction
import ru.gardetra.sbis.attachments.action.CopyAttachmentAction
import ru.gardetra.sbis.attachments.action.CopyUrlAttachmentAction
import ru.gardetra.sbis.attachments.action.DeleteAttachmentAction
import ru.gardetra.sbis.attachments.action.DiscussAttachmentAction
import ru.gardetra.sbis.attachments.action.MoveAttachmentsAction
import ru.gardetra.sbis.attachments.action.ProvideAccessRightsAction
import ru.gardetra.sbis.attachments.action.RenameAttachmentAction
import ru.gardetra.sbis.attachments.action.SelectMoveCatalogAttachmentsAction
import ru.gardetra.sbis.attachments.action.SignAttachmentAction
import ru.gardetra.sbis.attachments.action.data.RenameAttachmentsActionHandler
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.decl.AttachmentAccessRightsProvidedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentCopiedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentDeletedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentLinkCopiedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentSignedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentsMovedEvent
import ru.gardetra.sbis.attachments.domain.AttachmentCopyService
import ru.gardetra.sbis.attachments.domain.AttachmentCopyUrlService
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.attachments.ui.AttachmentLocalFeatures
import ru.gardetra.sbis.attachments_mobile.generated.AccessSubject
import ru.gardetra.sbis.attachments_mobile.generated.AccessSubjectType
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.edo_decl.document.DocumentType
import timber.log.Timber

/**
 * Имплементация презентера [AttachmentActionPresenter].
 * Содержит бизнес логику работы с вложением
 *
 */
internal class AttachmentActionPresenterImpl @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val networkUtils: NetworkUtils,
    private val conversationProvider: ConversationProvider?,
    private val subjectsSelectionResultManager: RecipientSelectionResultManager?,
    private val provideUseCase: ProvideAccessRightsUseCase,
    private val copyService: AttachmentCopyService,
    private val linkInteractor: AttachmentLinkInteractor,
    private val clipboardManager: ClipboardManager,
    private val copyUrlService: AttachmentCopyUrlService
) : AttachmentActionPresenter {

    /**
     * Every view call is null-safe, so messages produced while no view is attached are dropped,
     * but the progress state survives in progressDialogShown.
     */
    private var view: AttachmentActionView? = null

    /**
     * Holds the action that is waiting for a user reply; only sign, delete and provideAccessRights
     * set it, and only when a view is attached.
     */
    private var pendingAction: AttachmentAction? = null

    /**
     * Coroutines launched here run on the main dispatcher, so the view calls inside them run on
     * the main thread.
     */
    private val mainScope = MainScope()

    /**
     * Holds subscriptions that live until onDestroy: the selection result stream, discuss requests
     * and the Rx branch of copyUrl.
     */
    private val fullLifecycleDisposable = CompositeDisposable()

    /**
     * Setting a new access-rights request disposes the previous one, so only the latest request
     * reports its result.
     */
    private val provideAccessRightsDisposable = SerialDisposable()

    /**
     * Remembers whether the dialog should be visible, so attachView can restore it on a new view.
     */
    private var progressDialogShown = false

    /**
     * The no-argument Handler uses the Looper of the thread that builds the presenter, and the
     * delayed show runs on that thread.
     */
    private val handler = Handler()

    /**
     * Used as milliseconds by postDelayed.
     */
    private val showingProgressDialogDelay =
        resourceProvider.getInteger(ru.gardetra.sbis.design.R.integer.progressShowingDefaultDelay).toLong()

    /**
     * One shared instance, so removeCallbacks in hideProgressDialog cancels exactly the pending
     * show.
     */
    private val delayedShowingProgressDialog = Runnable {
        showProgressDialog()
    }

    /**
     * Schedules the dialog instead of showing it at once; if the work ends before the delay,
     * hideProgressDialog removes the callback and the dialog never appears. The Disposable
     * argument is ignored, which is why coroutine code calls accept(null).
     */
    private val showingProgressDialogConsumer by lazy {
        Consumer<Disposable> {
            handler.postDelayed(delayedShowingProgressDialog, showingProgressDialogDelay)
        }
    }

    /**
     * Passed to doAfterTerminate, so it runs after both success and error.
     */
    private val hidingProgressDialogAction by lazy { Action { hideProgressDialog() } }

    /**
     * Subscribes once for the presenter's lifetime under the same request key that
     * provideAccessRights passes to the selection screen.
     */
    init {
        subjectsSelectionResultManager?.getSelectionResultObservable(ACCESS_RIGHTS_SELECTION_REQUEST_KEY)
            ?.subscribe { result -> onSubjectsSelected(result) }
            ?.storeIn(fullLifecycleDisposable)
    }

    /**
     * Re-applying the progress state lets a recreated view show the dialog for work that is still
     * running.
     */
    override fun attachView(view: AttachmentActionView) {
        this.view = view
        updateProgressDialogVisibility()
    }

    /**
     * Running work is not cancelled; its later results simply find no view.
     */
    override fun detachView() {
        view = null
    }

    /**
     * Clearing pendingAction first drops any unanswered request. For example, if delete is
     * followed by sign before confirmation, onDeleteConfirmed finds a SignAttachmentAction and
     * goes to safeThrow.
     */
    override fun performAction(action: AttachmentAction) {
        pendingAction = null
        when (action) {
            is AttachmentLocalAction -> view?.showAttachmentLocalActionDialog(action)
            is SignAttachmentAction -> sign(action)
            is RenameAttachmentAction -> rename(action)
            is DiscussAttachmentAction -> discuss(action)
            is SelectMoveCatalogAttachmentsAction -> selectMoveCatalog(action)
            is MoveAttachmentsAction -> move(action)
            is DeleteAttachmentAction -> delete(action)
            is ProvideAccessRightsAction -> provideAccessRights(action)
            is CopyUrlAttachmentAction -> copyUrl(action)
            is CopyAttachmentAction -> copy(action)
        }
    }

    /**
     * Folders become DISC_FOLDER; every other file type becomes SHARED_FILE.
     */
    private fun toDocumentType(fileType: FileUtil.FileType) = when (fileType) {
        FileUtil.FileType.FOLDER -> DocumentType.DISC_FOLDER
        else -> DocumentType.SHARED_FILE
    }

    /**
     * Consumes only a pending sign action; any other pending type is left as it is.
     */
    override fun onSigningCompleted() {
        val action = pendingAction as? SignAttachmentAction
        if (action != null) {
            pendingAction = null
            AttachmentEventManager.sendEvent(AttachmentSignedEvent(action.id))
        }
    }

    /**
     * Leaves a pending action of another type untouched.
     */
    override fun onSigningRejected() {
        if (pendingAction is SignAttachmentAction) {
            pendingAction = null
        }
    }

    /**
     * Each result entry with a non-null attachId counts as a failed id. For example, with localIds
     * [1, 2, 3] and failures [2], the generic error is shown and AttachmentDeletedEvent carries
     * [1, 3].
     */
    override fun onDeleteConfirmed() {
        val action = pendingAction as? DeleteAttachmentAction
        if (action != null) {
            pendingAction = null
            mainScope.launch {
                showingProgressDialogConsumer.accept(null)
                val result = action.deleteService.delete(
                    action.blObjectName,
                    action.localIds
                )
                // Any number of failures gives one generic message; an empty result gives success.
                val errorMessage = if (result.mapNotNull { it.attachId }.isNotEmpty()) {
                    resourceProvider.getString(R.string.attachments_delete_unknown_error)
                } else {
                    null
                }
                // Hidden before the message is shown, which also cancels a show that has not fired
                // yet.
                hideProgressDialog()
                if (errorMessage.isNullOrEmpty()) {
                    // The wording depends only on how many ids were requested: exactly one uses
                    // the single text, otherwise the mass text.
                    view?.showSuccessMessage(
                        resourceProvider.getString(
                            if (action.localIds.size == 1) {
                                R.string.attachments_delete_completed
                            } else {
                                R.string.attachments_mass_delete_completed
                            }
                        )
                    )
                } else {
                    view?.showErrorMessage(errorMessage)
                }
                // List minus set keeps the requested order and drops every failed id.
                val successIds = action.localIds - result.mapNotNull { it.attachId }.toSet()
                if (successIds.isNotEmpty()) {
                    AttachmentEventManager.sendEvent(AttachmentDeletedEvent(successIds))
                }
            }
        } else {
            // A confirmation without a pending delete is reported through safeThrow and nothing is
            // deleted.
            safeThrow(IllegalStateException("Delete pending action is null"))
        }
    }

    override fun onDeleteRejected() {
        if (pendingAction is DeleteAttachmentAction) {
            pendingAction = null
        }
    }

    /**
     * The event carries the ids taken from the action, not from the server reply.
     */
    private fun onProvideAccessRightsCompleted(attachmentLocalIds: List<Long>) {
        view?.showSuccessMessage(resourceProvider.getString(R.string.attachments_access_right_provide_completed))
        AttachmentEventManager.sendEvent(AttachmentAccessRightsProvidedEvent(attachmentLocalIds))
    }

    /**
     * A NetworkException maps to the network text and an AttachmentException to its own user
     * message; anything else gets the generic text.
     */
    private fun onProvideAccessRightsFailed(throwable: Throwable) {
        val message = when (throwable) {
            is NetworkException -> resourceProvider
                .getString(ru.gardetra.sbis.attachments.R.string.attachments_access_right_provide_network_error)
            is AttachmentException -> throwable.errorUserMessage
            else -> resourceProvider
                .getString(ru.gardetra.sbis.attachments.R.string.attachments_access_right_provide_unknown_error)
        }
        view?.showErrorMessage(message)
    }

    /**
     * A canceled selection leaves pendingAction set. A result that arrives with no pending
     * access-rights action returns without clearing the manager.
     */
    private fun onSubjectsSelected(result: RecipientSelectionResult) {
        if (!result.isCanceled()) {
            val action = pendingAction as? ProvideAccessRightsAction ?: return
            pendingAction = null
            subjectsSelectionResultManager?.clear()
            val data = result.data as RecipientSelectionData
            // Persons are added first with type PERSON, then departments by uuid with type
            // SUBDIVISION.
            val foldersAndPersons = ArrayList<AccessSubject>()
            foldersAndPersons.addAll(data.allPersonsUuids.map {
                AccessSubject(it).apply {
                    type = AccessSubjectType.PERSON
                }
            })
            foldersAndPersons.addAll(data.departments.map { it.uuid }.map {
                AccessSubject(it).apply {
                    type = AccessSubjectType.SUBDIVISION
                }
            })
            // If nothing was selected, no request is sent, although the pending action has already
            // been cleared.
            if (foldersAndPersons.isNotEmpty()) {
                provideAccessRightsDisposable.set(
                    provideUseCase.provideAccessRights(action.attachmentLocalIds, foldersAndPersons)
                        .progressDialogTransform()
                        .subscribe(
                            {
                                onProvideAccessRightsCompleted(action.attachmentLocalIds)
                            },
                            { throwable ->
                                onProvideAccessRightsFailed(throwable)
                            }
                        )
                )
            }
        }
    }

    override fun onDestroy() {
        mainScope.cancel()
        fullLifecycleDisposable.dispose()
        provideAccessRightsDisposable.dispose()
    }

    private fun hideProgressDialog() {
        handler.removeCallbacks(delayedShowingProgressDialog)
        progressDialogShown = false
        updateProgressDialogVisibility()
    }

    private fun <T : Any> Observable<T>.progressDialogTransform(): Observable<T> = doOnSubscribe(
        showingProgressDialogConsumer
    ).doAfterTerminate(hidingProgressDialogAction)

    private fun Completable.progressDialogTransform(): Completable = doOnSubscribe(
        showingProgressDialogConsumer
    ).doAfterTerminate(hidingProgressDialogAction)

    private fun showProgressDialog() {
        progressDialogShown = true
        updateProgressDialogVisibility()
    }

    /**
     * The selection screen opens only when a view is attached and the network is connected;
     * otherwise nothing is stored as pending.
     */
    private fun provideAccessRights(action: ProvideAccessRightsAction) {
        view?.let {
            if (networkUtils.isConnected()) {
                pendingAction = action
                it.showSelectionSubjectsScreen(
                    RecipientSelectionConfig(
                        useCase = RecipientSelectionUseCase.DocumentAddAccessors,
                        requestKey = ACCESS_RIGHTS_SELECTION_REQUEST_KEY
                    )
                )
            } else {
                it.showErrorMessage(
                    resourceProvider.getString(R.string.attachments_access_right_provide_network_error)
                )
            }
        }
    }

    /**
     * A missing conversationProvider or diskObjectId throws in debug builds and is only logged in
     * release, and the action then stops.
     */
    private fun discuss(action: DiscussAttachmentAction) {
        val provider = conversationProvider ?: run {
            val e = IllegalStateException("Required value was null")
            if (isDebug()) {
                throw e
            } else {
                Timber.e(e)
            }
            return
        }
        val id = action.id.diskObjectId ?: run {
            val e = IllegalStateException("Required value was null")
            if (isDebug()) {
                throw e
            } else {
                Timber.e(e)
            }
            return
        }
        // On success the intent gets both extras before it is started; on error the failure is
        // logged and a generic message is shown.
        fullLifecycleDisposable.add(
            provider.getConversationActivityIntentForDocument(
                id,
                toDocumentType(action.type),
                action.name
            )
                .progressDialogTransform()
                .subscribe({ intent ->
                    intent
                        .putExtra("need_to_add_fragment_to_backstack", true)
                        .putExtra("hide_toolbar_button_and_delete_action", true)
                    view?.startActivity(intent)
                }, { throwable ->
                    Timber.e(throwable)
                    view?.showErrorMessage(resourceProvider.getString(ru.gardetra.sbis.common.R.string.common_unknown_error))
                })
        )
    }

    /**
     * A localId of 0 is treated as absent. At least one of the redaction id and the local id is
     * needed before the signing dialog opens.
     */
    private fun sign(action: SignAttachmentAction) {
        view?.let {
            val redactionId = action.id.appliedRedactionId
            val attachmentId = action.id.localId.takeIf { it != 0L }
            if (redactionId == null && attachmentId == null) {
                it.showErrorMessage(resourceProvider.getString(ru.gardetra.sbis.common.R.string.common_unknown_error))
            } else {
                pendingAction = action
                it.showSigningDialog(
                    attachmentId,
                    redactionId,
                    action.blObjectName,
                    -1
                )
            }
        }
    }

    /**
     * Only opens the dialog; the provider built from the action handles the rename.
     */
    private fun rename(action: RenameAttachmentAction) {
        view?.showRenameDialog(action.buildEditingName(), RenameAttachmentsActionHandler.Provider(action))
    }

    /**
     * Passes the factory and ids on to the view; nothing is moved here.
     */
    private fun selectMoveCatalog(action: SelectMoveCatalogAttachmentsAction) {
        view?.showSelectMoveCatalog(action.moveScreenIntentFactory, action.localIds)
    }

    /**
     * Each returned detail counts as a failure and becomes one message line. For example, a
     * NAME_ALREADY_EXISTS detail for a.txt and one other status give two lines joined by a
     * newline.
     */
    private fun move(action: MoveAttachmentsAction) {
        mainScope.launch {
            showingProgressDialogConsumer.accept(null)
            val details = action.moveService.move(action.blObjectName, action.localIds, action.toEntityId)
            // Соберём сообщения с описанием проблем
            val errors = details.map {
                val errorFormatIndex = when (it.errorState) {
                    AttachmentExceptionStatus.NAME_ALREADY_EXISTS ->
                        R.string.attachments_move_duplicate_error
                    AttachmentExceptionStatus.RECURSIVE_MOVE ->
                        R.string.attachments_move_recursive_error
                    else -> R.string.attachments_move_unknown_error
                }
                // A null fileName is formatted as an empty string.
                resourceProvider.getString(errorFormatIndex, it.fileName.orEmpty())
            }
            hideProgressDialog()
            if (errors.isEmpty()) {
                view?.showSuccessMessage(resourceProvider.getString(R.string.attachments_move_success))
            } else {
                view?.showErrorMessage(errors.joinToString(separator = "\n"))
            }
            // Отправим ивент для тех вложений, которые были успешно перемещены
            val errorIds = details.mapNotNull { it.attachId }
            val successIds = action.localIds - errorIds.toSet()
            if (successIds.isNotEmpty()) {
                AttachmentEventManager.sendEvent(AttachmentsMovedEvent(successIds))
            }
        }
    }

    /**
     * No progress dialog is shown here, and only SbisException is turned into an error message.
     */
    private fun copy(action: CopyAttachmentAction) {
        mainScope.launch {
            try {
                copyService.copy(action.id.localId)
                view?.showSuccessMessage(resourceProvider.getString(ru.gardetra.sbis.attachments.ui.R.string.attachmentsui_copy_success))
                AttachmentEventManager.sendEvent(AttachmentCopiedEvent(action.id))
            } catch (e: SbisException) {
                view?.showErrorMessage(resourceProvider.getString(ru.gardetra.sbis.attachments.ui.R.string.attachmentsui_copy_error))
            }
        }
    }

    /**
     * The feature flag picks between the coroutine service and the Rx interactor. In the coroutine
     * branch only failure is handled in this method.
     */
    private fun copyUrl(action: CopyUrlAttachmentAction) {
        if (AttachmentLocalFeatures.newCommandEnabled()) {
            mainScope.launch {
                copyUrlService
                    .copyUrl(
                        action.blObjectName,
                        action.id.localId
                    )
                    .onFailure {
                        // Switches to the main dispatcher before touching the view.
                        withContext(Dispatchers.Main) {
                            copyUrlOnError(it)
                        }
                    }
            }
        } else {
            // In this branch, success copies the link and sends AttachmentLinkCopiedEvent.
            linkInteractor
                .fetchAttachmentLinkInfo(action.blObjectName, action.id.localId)
                .subscribe(
                    { copyUrlOnSuccess(action, it) },
                    { copyUrlOnError(it) }
                )
                .storeIn(fullLifecycleDisposable)
        }
    }

    /**
     * Uses the same mapping as onProvideAccessRightsFailed, with link-copy texts.
     */
    private fun copyUrlOnError(throwable: Throwable) {
        val error = when (throwable) {
            is NetworkException -> resourceProvider.getString(R.string.attachments_link_copy_network_error)
            is AttachmentException -> throwable.errorUserMessage
            else -> resourceProvider.getString(R.string.attachments_link_copy_unknown_error)
        }
        view?.showErrorMessage(error)
    }

    private fun copyUrlOnSuccess(action: CopyUrlAttachmentAction, vm: AttachmentLinkVM) {
        // The link goes to the clipboard together with the success string resource.
        clipboardManager.copyToClipboard(vm.link, R.string.attachments_link_copy_success)
        AttachmentEventManager.sendEvent(AttachmentLinkCopiedEvent(action.id))
    }

    /**
     * The pending delete is stored only when a view is attached. The question text is chosen by id
     * count, as in onDeleteConfirmed.
     */
    private fun delete(action: DeleteAttachmentAction) {
        view?.let {
            pendingAction = action
            it.showDeleteConfirmationDialog(
                resourceProvider.getString(
                    if (action.localIds.size == 1) {
                        R.string.attachments_delete_confirmation_question
                    } else {
                        R.string.attachments_mass_delete_confirmation_question
                    }
                )
            )
        }
    }

    /**
     * Does nothing while detached; attachView calls it again to apply the stored flag.
     */
    private fun updateProgressDialogVisibility() {
        view?.apply { if (progressDialogShown) showProgressDialog() else hideProgressDialog() }
    }

    companion object {
        /**
         * Ties the selection screen opened in provideAccessRights to the result stream subscribed
         * in init.
         */
        private const val ACCESS_RIGHTS_SELECTION_REQUEST_KEY = "ACCESS_RIGHTS_SELECTION_REQUEST_KEY"
    }
}
