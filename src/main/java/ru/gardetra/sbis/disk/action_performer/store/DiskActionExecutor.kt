/*
 * Runs disk attachment actions against DiskApi and reports the outcome to the UI as labels.
 * Intents and bootstrapper events both end in performAction, which launches one coroutine per
 * action. Each coroutine runs the API call on Dispatchers.Default and then publishes a success or
 * error popup through safePublish on the main dispatcher. SbisException failures are logged and
 * turned into error popups. Permanent deletion takes two steps: the ids are parked in
 * pendingDeletePermanentlyIds, a confirmation dialog label is published unless force is set, and
 * ConfirmDeletePermanentlyIntent later consumes them. Controller RPC events are decoded from their
 * parameter map and produce popups only for recovery.
 */
package ru.gardetra.sbis.disk.action_performer.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.action_performer.DiskGlobalEventBus
import ru.gardetra.sbis.disk.action_performer.DiskListEvent
import ru.gardetra.sbis.disk.diskmain.list_component.action.DiskAttachmentAction
import ru.gardetra.sbis.disk.diskmain.list_component.action.PluralsResString
import ru.gardetra.sbis.disk.diskmain.list_component.action.errorMessage
import ru.gardetra.sbis.disk.diskmain.list_component.action.successMessage
import ru.gardetra.sbis.disk.domain.DiskStatistics
import ru.gardetra.sbis.disk.generated.DiskApi
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderEvent
import timber.log.Timber

/**
 * Executor для стора действий над вложениями диска.
 *
 * @param provider - поставщик API диска.
 */
internal class DiskActionExecutor(provider: DependencyProvider<DiskApi>) :
    CoroutineExecutor<DiskActionIntent, DiskActionEvent, DiskActionState, Nothing, DiskActionLabel>() {

    /**
     * Resolved on first use, so the provider is not queried until an action reaches the API.
     */
    private val diskApi by lazy { provider.get() }

    private var attachmentEventsSubscription: Subscription? = null

    /**
     * Holds the ids between the confirmation dialog and ConfirmDeletePermanentlyIntent. Set on
     * every DELETE_PERMANENTLY request, then read and cleared by onDeletePermanentlyConfirmed.
     */
    private var pendingDeletePermanentlyIds: List<UUID>? = null


    /**
     * Each call starts its own coroutine, so several actions can run at once and finish in any
     * order. Only SbisException is caught. The single-item actions use only the first id, so an
     * empty list makes first() throw inside the coroutine.
     */
    private fun performAction(action: DiskAttachmentAction, attachIds: List<UUID>, force: Boolean) {
        scope.launch {
            when (action) {
                DiskAttachmentAction.ADD_TO_FAVORITES -> {
                    try {
                        // Counted before the request, so an add that fails is still recorded.
                        DiskStatistics.onAddToFavorite()
                        runOnDefault { diskApi.addToFavorites(attachIds.first()) }
                        showSuccessMessage(action.successMessage())
                    } catch (e: SbisException) {
                        Timber.d(e)
                        showErrorMessage(action.errorMessage())
                    }
                }

                DiskAttachmentAction.DELETE_FROM_FAVORITES -> {
                    try {
                        runOnDefault { diskApi.deleteFromFavorites(attachIds.first()) }
                        showSuccessMessage(action.successMessage())
                    } catch (e: SbisException) {
                        Timber.d(e)
                        showErrorMessage(action.errorMessage())
                    }
                }

                // Runs silently because it fires whenever a file opens in the viewer: neither
                // success nor failure shows a popup.
                DiskAttachmentAction.ADD_TO_RECENT -> {
                    try {
                        runOnDefault { diskApi.addToRecent(attachIds.first()) }
                    } catch (e: SbisException) {
                        Timber.d(e)
                    }
                }

                DiskAttachmentAction.DELETE_FROM_RECENT -> {
                    try {
                        runOnDefault { diskApi.deleteFromRecent(attachIds.first()) }
                        showSuccessMessage(action.successMessage())
                    } catch (e: SbisException) {
                        Timber.d(e)
                        showErrorMessage(action.errorMessage())
                    }
                }

                DiskAttachmentAction.DELETE_PERMANENTLY -> {
                    // The ids are stored before branching, so the forced path and the later
                    // ConfirmDeletePermanentlyIntent read them from the same field. A newer
                    // request replaces unconfirmed older ids.
                    pendingDeletePermanentlyIds = attachIds
                    if (force) {
                        onDeletePermanentlyConfirmed()
                    } else {
                        // The number of ids picks between the one and many question strings.
                        safePublish(
                            DiskActionLabel.ShowConfirmationDialog(
                                question = PluralsResString(
                                    count = attachIds.size,
                                    one = R.string.docview_delete_permanently_confirm_question,
                                    many = R.string.docview_delete_permanently_mass_confirm_question
                                ),
                                confirmationText = PlatformSbisString.Res(R.string.docview_remove)
                            )
                        )
                    }
                }

                DiskAttachmentAction.RECOVER -> {
                    try {
                        runOnDefault { diskApi.recover(ArrayList(attachIds)) }
                        // The list is notified here, but no success popup is shown for recovery;
                        // that popup comes from the controller's AttachmentsRpcSuccess event
                        // through onRpcSuccessEvent.
                        DiskGlobalEventBus.sendEvent(DiskListEvent.RecoverSuccess(attachIds))
                    } catch (e: SbisException) {
                        Timber.d(e)
                        showErrorMessage(action.errorMessage(attachIds.size))
                    }
                }

                DiskAttachmentAction.CUT -> {
                    try {
                        // Вырезка пока не выполняет запросов к API.
                        runOnDefault { }
                        showSuccessMessage(action.successMessage())
                    } catch (e: SbisException) {
                        Timber.d(e)
                        showErrorMessage(action.errorMessage(attachIds.size))
                    }
                }
            }
        }
    }

    /**
     * Moves the API call off the caller's dispatcher; exceptions thrown by block reach the
     * caller's try/catch.
     */
    private suspend fun runOnDefault(block: suspend () -> Unit) {
        withContext(Dispatchers.Default) {
            block()
        }
    }

    /**
     * Вызвать проверку на то, что скоуп активен перед публикацией лейбла, а также запускать её на главном потоке.
     */
    private fun safePublish(label: DiskActionLabel) {
        scope.launch(Dispatchers.Main) {
            publish(label)
        }
    }

    private fun showErrorMessage(message: SbisString) {
        safePublish(
            DiskActionLabel.ShowPopupNotification(
                type = SbisPopupNotificationStyle.ERROR,
                message = message
            )
        )
    }

    private fun showSuccessMessage(message: SbisString) {
        safePublish(
            DiskActionLabel.ShowPopupNotification(
                type = SbisPopupNotificationStyle.SUCCESS,
                message = message
            )
        )
    }

    override fun dispose() {
        super.dispose()
        attachmentEventsSubscription?.disable()
        attachmentEventsSubscription = null
    }

    private fun onDeletePermanentlyConfirmed() {
        val deleteIds = pendingDeletePermanentlyIds
        // Null means no DELETE_PERMANENTLY request is waiting for this confirmation. Debug
        // builds throw; release builds log and do nothing.
        if (deleteIds == null) {
            val e = IllegalArgumentException("Required value was null")
            if (isDebug()) throw e
            Timber.e(e)
            return
        }
        // The field is cleared before the request starts, so the pending ids are used once. A
        // second confirmation finds null and does nothing in release builds.
        pendingDeletePermanentlyIds = null

        // The coroutine captures the local deleteIds, so a later request that overwrites the field
        // does not change this deletion.
        scope.launch {
            try {
                runOnDefault { diskApi.deletePermanently(ArrayList(deleteIds)) }
                DiskGlobalEventBus.sendEvent(DiskListEvent.DeletePermanentlySuccess(deleteIds))
                // The popup is pluralised by the count of deleted ids; for example, three ids give
                // the message for three.
                showSuccessMessage(DiskAttachmentAction.DELETE_PERMANENTLY.successMessage(deleteIds.size))
            } catch (e: SbisException) {
                Timber.d(e)
                showErrorMessage(DiskAttachmentAction.DELETE_PERMANENTLY.errorMessage(deleteIds.size))
            }
        }
    }

    /**
     * Maps the controller's CalledMethodName parameter to an action. An absent or unknown name
     * gives null, and executeAction then drops the event.
     */
    internal val HashMap<String, String>.action: DiskAttachmentAction?
        get() = when (this["CalledMethodName"]) {
            "DeletePermanently" -> DiskAttachmentAction.DELETE_PERMANENTLY
            "Recover" -> DiskAttachmentAction.RECOVER
            "DelFromRecent" -> DiskAttachmentAction.DELETE_FROM_RECENT
            "DelFromFavorite" -> DiskAttachmentAction.DELETE_FROM_FAVORITES
            "AddFavorite" -> DiskAttachmentAction.ADD_TO_FAVORITES
            "AddRecent" -> DiskAttachmentAction.ADD_TO_RECENT
            else -> null
        }

    internal val HashMap<String, String>.attachCount: Int?
        get() = this["AttachIds"]?.split(',')?.size

    internal val HashMap<String, String>.errorMessage: String?
        get() = this["ErrorMsg"]

    internal val String.isRpcError: Boolean
        get() = this == "AttachmentsRpcError"

    internal val String.isRpcSuccess: Boolean
        get() = this == "AttachmentsRpcSuccess"

    /**
     * Only recovery reports controller errors. A non-blank ErrorMsg is shown as it is; otherwise
     * the local plural message for attachCount is used.
     */
    internal fun onRpcErrorEvent(action: DiskAttachmentAction, attachCount: Int, errorMessage: String?) {
        when (action) {
            DiskAttachmentAction.RECOVER -> showErrorMessage(
                if (errorMessage == null || errorMessage.isBlank()) {
                    action.errorMessage(attachCount)
                } else {
                    PlatformSbisString.Value(errorMessage)
                }
            )
            else -> return
        }
    }

    /**
     * Only recovery shows a success popup driven by the controller, because performAction shows
     * none for it.
     */
    internal fun onRpcSuccessEvent(action: DiskAttachmentAction, attachCount: Int) {
        when (action) {
            DiskAttachmentAction.RECOVER -> showSuccessMessage(action.successMessage(attachCount))
            else -> return
        }
    }

    override fun executeAction(action: DiskActionEvent, getState: () -> DiskActionState) {
        when (action) {
            is DiskActionEvent.OnAppliedDetailsAction -> {
                // Details actions always pass force = true, so a permanent delete from the details
                // panel skips the confirmation dialog.
                performAction(action.action.first, listOf(action.action.second.id.id), true)
            }

            is DiskActionEvent.OnViewerSliderEvent -> {
                // Only active-viewer changes are handled; other slider events match no branch and
                // are ignored.
                when (val event = action.event) {
                    is ViewerSliderEvent.OnActiveViewerChanged -> {
                        val attachmentParams =
                            (event.activeViewer as? RegularAttachmentViewerArgs)?.attachmentParams
                        if (attachmentParams != null) {
                            // The file open is counted even when the local UUID turns out to be
                            // missing.
                            DiskStatistics.onOpenFile(attachmentParams.attachmentId.catalogId)
                            val localUuid = attachmentParams.attachmentId.localUuid
                            if (localUuid == null) {
                                // Same rule as onDeletePermanentlyConfirmed: debug builds throw,
                                // and release builds log and skip adding to recent.
                                val e = IllegalArgumentException("Required value was null")
                                if (isDebug()) throw e
                                Timber.e(e)
                            } else {
                                // force has no effect here; only DELETE_PERMANENTLY reads it.
                                performAction(DiskAttachmentAction.ADD_TO_RECENT, listOf(localUuid), false)
                            }
                        }
                    }
                }
            }

            is DiskActionEvent.OnControllerEvent -> {
                val eventName = action.eventName
                val params = action.params
                // Events without a known method name or without AttachIds are dropped.
                val attachmentAction = params.action ?: return
                val attachCount = params.attachCount ?: return
                // Event names other than the RPC success and error names match neither branch and
                // are ignored.
                when {
                    eventName.isRpcSuccess -> onRpcSuccessEvent(attachmentAction, attachCount)
                    eventName.isRpcError -> onRpcErrorEvent(attachmentAction, attachCount, params.errorMessage)
                }
            }

            is DiskActionEvent.OnStartMassOperation -> {
                // Goes through the intent path, so a mass-operation click publishes the same label
                // as a UI request.
                executeIntent(DiskActionIntent.StartMassOperation)
            }
        }
    }

    override fun executeIntent(intent: DiskActionIntent, getState: () -> DiskActionState) {
        when (intent) {
            is DiskActionIntent.PerformAction -> {
                performAction(intent.action, intent.attachIds, intent.force)
            }

            is DiskActionIntent.ConfirmDeletePermanentlyIntent -> {
                onDeletePermanentlyConfirmed()
            }

            is DiskActionIntent.StartMassOperation -> {
                safePublish(DiskActionLabel.ActivateMassOperationMode)
            }
        }
    }
}
