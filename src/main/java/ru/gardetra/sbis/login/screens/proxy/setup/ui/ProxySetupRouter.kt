/*
 * Handles navigation and dialogs for the proxy setup screen. Back navigation and opening the QR
 * scanner go straight to HostRouter. The other actions run inside FragmentRouter.execute on a
 * fragment, either publishing a fragment result or showing a ConfirmationDialog in its
 * childFragmentManager. Connect and disconnect share one result key and differ only in the boolean
 * PROXY_SETUP_CONNECTED. Each dialog is tagged with a companion constant, and that tag is checked
 * first so a repeated call does not stack a second copy.
 */
package ru.gardetra.sbis.login.screens.proxy.setup.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.QrProcessor
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/** Роутер экрана настройки параметров соединения с Proxy-сервером. */
internal class ProxySetupRouter @Inject constructor(
    private val hostRouter: HostRouter
) : FragmentRouter() {

    /** Вернуться на предыдущий экран. */
    fun navigateBack() {
        hostRouter.navigateBack()
    }

    /** Передать результат подключения к Proxy-серверу. */
    fun onProxyConnected() = execute {
        // The key and flag are string literals, so the listener for this result must use exactly
        // the same spelling.
        it.setFragmentResult("PROXY_SETUP_RESULT_KEY", bundleOf("PROXY_SETUP_CONNECTED" to true))
    }

    /** Передать результат отключения от Proxy-сервера. */
    fun onProxyDisconnected() = execute {
        // Same key as onProxyConnected but with false, so one listener tells both outcomes apart
        // by the flag value.
        it.setFragmentResult("PROXY_SETUP_RESULT_KEY", bundleOf("PROXY_SETUP_CONNECTED" to false))
    }

    /** Показать окно подтверждения отключения от Proxy-сервера. */
    fun showDisconnectDialog() = execute {
        // If a dialog with this tag is already in the child fragment manager, nothing happens; for
        // example, a second tap on disconnect leaves a single dialog.
        if (it.childFragmentManager.findFragmentByTag(DISCONNECT_PROXY_TAG) != null) return@execute
        // YES uses the secondary style and CANCEL the primary one; the tag passed here is the one
        // the guard above looks up.
        ConfirmationDialog(
            contentProvider = BaseContentProvider(
                title = it.getString(R.string.auth_proxy_setup_disconnect_title),
                message = it.getString(R.string.auth_proxy_setup_disconnect_comment)
            ),
            buttonsProvider = {
                listOf(
                    ButtonModel(
                        id = ConfirmationButtonId.YES,
                        labelRes = R.string.auth_proxy_setup_disconnect_button,
                        style = secondaryButtonStyle
                    ),
                    ButtonModel(
                        id = ConfirmationButtonId.CANCEL,
                        labelRes = R.string.auth_proxy_setup_disconnect_cancel,
                        style = primaryButtonStyle
                    )
                )
            },
            tag = DISCONNECT_PROXY_TAG
        ).show(it.childFragmentManager)
    }

    /** Показать фрагмент сканирования кода. */
    fun showQrScanner() {
        // This does not go through execute, so it is handed straight to the host router.
        hostRouter.showBarcodeFragment(QrProcessor.ProxySetup)
    }

    /** Показать диалоговое окно с сообщением о неудаче распознавания QR-кода. */
    fun showUnrecognizedCodeDialog() = execute {
        // Same duplicate guard as showDisconnectDialog, with its own tag, so an open disconnect
        // dialog does not block this one.
        if (it.childFragmentManager.findFragmentByTag(UNRECOGNIZED_CODE_TAG) != null) return@execute
        // The error style is used with the single OK button set.
        ConfirmationDialog(
            contentProvider = BaseContentProvider(
                title = it.getString(R.string.auth_proxy_setup_unrecognized_code_title),
                message = it.getString(R.string.auth_proxy_setup_unrecognized_code_comment)
            ),
            buttonsProvider = { OK },
            style = ConfirmationDialogStyle.ERROR,
            tag = UNRECOGNIZED_CODE_TAG
        ).show(it.childFragmentManager)
    }

    /**
     * The tags are public, so code outside the router can find these dialogs by the same strings.
     */
    companion object {

        /** Тэг диалога подтверждения отключения от Proxy-сервера. */
        const val DISCONNECT_PROXY_TAG = "DISCONNECT_PROXY_TAG"

        /** Тэг диалога с сообщением о неудаче распознавания QR-кода. */
        const val UNRECOGNIZED_CODE_TAG = "UNRECOGNIZED_CODE_TAG"
    }
}
