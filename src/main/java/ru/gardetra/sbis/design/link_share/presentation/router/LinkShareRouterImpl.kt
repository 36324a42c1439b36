/*
 * Performs the link-share screen's navigation on the fragment that FragmentRouter.execute
 * supplies. Each public action opens, shares or copies a link, or shows a QR dialog. It then
 * closes the container with the caller's customCloseContainerAction when one is given, and with
 * closeScreen otherwise. The WebView route falls back to the browser route when no WebViewFeature
 * is available.
 */
package ru.gardetra.sbis.design.link_share.presentation.router

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareRouter
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareQrCodeDialogFragment
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import timber.log.Timber

/**
 * Имплементация интефейса [LinkShareRouter].
 */
class LinkShareRouterImpl internal constructor(
    private val webViewFeature: WebViewFeature?
) : FragmentRouter(), LinkShareRouter {

    /**
     * Вызов события с просьбой закрыть экран.
     */
    internal fun closeScreen() = execute {
        (it.parentFragment as? DialogFragment)?.run {
            // A parent dialog is dismissed even if its state was already saved. Without such a
            // parent, the activity's back stack is popped instead.
            dismissAllowingStateLoss()
        } ?: it.requireActivity().supportFragmentManager.popBackStack()
    }

    override fun openLinkInBrowser(linkUrl: String, customCloseContainerAction: (() -> Unit)?) = execute {
        // The context is taken before the close, so the launch below still has it after the
        // container is closed.
        val context = it.requireContext()
        // invoke returns Unit, which is non-null, so closeScreen runs only when no custom action
        // was given.
        customCloseContainerAction?.invoke() ?: closeScreen()
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)))
    }

    @SuppressLint("BinaryOperationInTimber")
    override fun openLinkInWebView(linkUrl: String, customCloseContainerAction: (() -> Unit)?) = execute {

        // The property is copied to a local so that the null check smart-casts it for the calls
        // below.
        val webViewFeature = webViewFeature
        if (webViewFeature == null) {
            Timber.e(
                "В приложении не подключён плагин для SbisWebView. Ссылка откроется в " +
                    "системном браузере по умолчанию."
            )
            // Falls back to the browser with the same close action, and the early return skips the
            // WebView path.
            openLinkInBrowser(linkUrl, customCloseContainerAction)
            return@execute
        }

        val context = it.requireContext()
        val intent = webViewFeature.getWebViewIntent(context, linkUrl)
        customCloseContainerAction?.invoke() ?: closeScreen()
        context.startActivity(intent)
    }

    override fun shareLink(linkUrl: String, customCloseContainerAction: (() -> Unit)?) = execute {
        // Закрытие контейнера после того, как пользователь поделился ссылкой
        val action = { customCloseContainerAction?.invoke() ?: closeScreen() }
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, linkUrl)
        it.startActivity(Intent.createChooser(intent, null))
        // The close runs right after the chooser is launched, not when the user picks a target.
        action()
    }

    override fun showCopyLinkAlertDialog(
        @StringRes message: Int,
        linkUrl: String,
        customCloseContainerAction: (() -> Unit)?
    ) = execute {
        ClipboardManager.copyToClipboard(it.requireContext(), linkUrl)
        // message is a string resource id, resolved through the fragment's resources.
        SbisPopupNotification.push(SbisPopupNotificationStyle.SUCCESS, it.resources.getString(message))
        customCloseContainerAction?.invoke() ?: closeScreen()
    }

    override fun showQRCodeDialogFragment(linkUrl: String, customCloseContainerAction: (() -> Unit)?) = execute {
        val dialog = LinkShareQrCodeDialogFragment.newInstance(linkUrl)
        // Закрытие контейнера после показа диалога с QR-кодом
        val action = { customCloseContainerAction?.invoke() ?: closeScreen() }
        // The dialog is shown on the activity's fragment manager, so it is not removed along with
        // this container when the container closes.
        dialog.show(it.requireActivity().supportFragmentManager, null)
        action()
    }
}
