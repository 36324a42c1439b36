/*
 * Bridges the binding store to a fragment. Supported events become store intents, and store labels
 * become showing or closing a confirmation dialog or opening a browser. The controller keeps a
 * reference to the dialog it showed so HideDialog can close it. The dialog's resume and dismiss
 * callbacks go back to onEvent as InfoEventCaptured events keyed by the dialog tag.
 */
package ru.gardetra.sbis.crypto_operation.features.binding.mvi

import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.crypto_common.backlink_utils.BacklinkParams
import ru.gardetra.sbis.crypto_common.backlink_utils.addBacklink
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_common.presentation_utils.listenDialog
import ru.gardetra.sbis.crypto_common.presentation_utils.models.DialogLifecycleEvent
import ru.gardetra.sbis.crypto_common.presentation_utils.runBrowser
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.base.controller.Controller
import ru.gardetra.sbis.crypto_operation.features.binding.base.DialogButtonId
import ru.gardetra.sbis.crypto_operation.host.base.InfoEvent
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog

/**
 * Контроллер согласования с внешним сервисом.
 *
 * @param store хранилище, как источник состояний и меток
 * @param fragment фрагмент, к которому привязан контроллер
 *
 */
internal class BindingController(
    override val store: BindingStore,
    fragment: Fragment
) :
    Controller<BindingEvent, BindingIntent, BindingState, BindingLabel>(fragment) {

    /**
     * Only the dialog shown last is held; null means none is tracked, because it was never shown,
     * was closed by HideDialog or was dropped by reset.
     */
    private var dialog: ConfirmationDialog<*>? = null

    override fun Event.toSupportedOrNull(): BindingEvent? {
        return this as? BindingEvent
    }

    override fun BindingEvent.toIntent(): BindingIntent {
        return when (this) {
            is BindingEvent.BindingRequested -> BindingIntent.HandleBindingRequest(
                provider,
                message
            )
            is BindingEvent.InfoEventCaptured -> BindingIntent.HandleDialogEvent(event)
        }
    }

    /**
     * After the base reset, this tells the store to clear its state and then forgets the dialog
     * without closing it, so a later HideDialog has nothing to close.
     */
    override fun reset(isTerminal: Boolean) {
        super.reset(isTerminal)
        store.accept(BindingIntent.HandleResetRequest)
        dialog = null
    }

    override fun BindingLabel.consume() {
        when (this) {
            is BindingLabel.HideDialog -> hideDialogIfNeeded()
            is BindingLabel.ShowDialog -> showDialog(message)
            is BindingLabel.RunBrowser -> runBrowser(url, backlinkParams)
        }
    }

    private fun hideDialogIfNeeded() {
        dialog?.close(fragment.childFragmentManager)
        dialog = null
    }

    private fun showDialog(message: String) {
        dialog = createDialog(DialogRequestKey, message).apply {
            val manager = fragment.childFragmentManager
            // The listener uses the same key as the dialog tag; RESUMED and DISMISSED become
            // Focused and Dismissed info events carrying that key, and other lifecycle events are
            // ignored.
            manager.listenDialog(this, DialogRequestKey) { event ->
                when (event) {
                    DialogLifecycleEvent.RESUMED -> onEvent(
                        BindingEvent.InfoEventCaptured(
                            InfoEvent.Focused(
                                DialogRequestKey
                            )
                        )
                    )
                    DialogLifecycleEvent.DISMISSED -> onEvent(
                        BindingEvent.InfoEventCaptured(
                            InfoEvent.Dismissed(
                                DialogRequestKey
                            )
                        )
                    )
                    else -> Unit
                }
            }
            show(manager)
        }
    }

    /**
     * Builds an untitled dialog with two buttons, register first with the secondary style and then
     * confirm with the primary style, identified by their DialogButtonId values.
     */
    private fun createDialog(
        @Suppress("SameParameterValue") tag: String,
        message: String
    ): ConfirmationDialog<*> {
        val registerButton = ButtonModel(
            id = DialogButtonId.REGISTER,
            labelRes = R.string.cryop_service_binding_option_register,
            style = secondaryButtonStyle,
            isPrimary = false
        )
        val confirmButton = ButtonModel(
            id = DialogButtonId.CONFIRM,
            labelRes = R.string.cryop_service_binding_option_confirm,
            style = primaryButtonStyle,
            isPrimary = true
        )
        return ConfirmationDialog(
            title = null,
            message = message,
            buttons = { listOf(registerButton, confirmButton) },
            tag = tag
        )
    }

    private fun runBrowser(url: String, backlinkParams: BacklinkParams?) {
        // Backlink parameters are kept only for network (http/https) URLs. In that case the
        // activity rewrites the URL with the backlink and the browser starts in a new task.
        // Otherwise the URL opens unchanged and inNewTask is false, for example a non-network URL
        // even when parameters were given.
        val backlinkParamsToPass = backlinkParams?.takeIf { URLUtil.isNetworkUrl(url) }
        val urlToOpen = backlinkParamsToPass?.let {
            fragment.requireActivity().addBacklink(url, it)
        } ?: url
        fragment.runBrowser(urlToOpen, inNewTask = backlinkParamsToPass != null)
    }

    private companion object {
        /**
         * Serves both as the dialog tag and as the listener key, so the info events name this
         * dialog.
         */
        const val DialogRequestKey = "BINDING_DIALOG_TAG"
    }
}
