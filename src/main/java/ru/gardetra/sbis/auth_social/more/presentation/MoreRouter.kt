/*
 * Turns actions of the "More" sign-in dialog into UI work: showing error dialogs and toasts,
 * closing the panel, starting ADFS or MSAL sign-in, and returning a successful result. Most
 * actions are lambdas given to FragmentCommandRunner.runCommandSticky, which supplies a fragment
 * and a fragment manager. Both success paths pack the response with MoreBundlePacker and post it
 * to the parent fragment manager under one shared result key.
 */
package ru.gardetra.sbis.auth_social.more.presentation

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import ru.gardetra.sbis.auth_social.R
import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo
import ru.gardetra.sbis.auth_social.adfs.data.AdfsResponse
import ru.gardetra.sbis.auth_social.more.data.SsoProvider
import ru.gardetra.sbis.auth_social.more.presentation.utils.MoreBundlePacker
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.common.utils.AuthDialogHelper
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalResponse

/** Роутер для диалога "Еще". */
class MoreRouter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val runner: FragmentCommandRunner<Fragment>,
    private val adfsResultLauncher: ActivityResultLauncher<AdfsInfo>,
    private val bundlePacker: MoreBundlePacker
) {

    /** Показать [msg] в качестве ошибочного диалогового сообщения. */
    fun showErrorDialog(msg: String) = runner.runCommandSticky { fragment, fragmentManager ->
        val fragmentManager = fragment.activity?.supportFragmentManager ?: fragmentManager
        // The local fragmentManager shadows the runner's one: the activity's support fragment
        // manager is preferred, and the runner's is used only when the fragment has no activity.
        // The title comes from R.string.auth_social_error and the body is msg.
        AuthDialogHelper.showMessageDialog(66,
                "AlertDialogFragment_DIALOG_CODE_ERROR_TAG", fragmentManager,
                fragment.requireContext(), false,
                fragment.requireContext().getString(R.string.auth_social_error), msg)
    }

    /** Показать ошибку [stringId] в качестве ошибочного диалогового сообщения. */
    fun showErrorDialog(@StringRes stringId: Int) = showErrorDialog(resourceProvider.getString(stringId))

    /** Показать toast с ошибкой [stringId]. */
    fun showToast(@StringRes stringId: Int) = runner.runCommandSticky { fragment, fragmentManager ->
        SbisPopupNotification.pushToast(fragment.requireContext(), stringId)
    }

    /** Закрыть панель. */
    fun closePanel() = runner.runCommandSticky { fragment, _ ->
        if (!fragment.isStateSaved) {
            // FragmentManager.popBackStack throws IllegalStateException once state is saved, so in
            // that case the close request is dropped rather than retried here.
            fragment.parentFragmentManager.popBackStack()
        }
    }

    /** Перейти на авторизацию через ADFS. */
    fun showAdfs(url: String, withBackButton: String) {
        // Unlike the other actions, this one does not go through the runner: the launcher is
        // called at once with url and withBackButton packed into AdfsInfo.
        val adfsInfo = AdfsInfo(url, withBackButton)
        adfsResultLauncher.launch(adfsInfo)
    }

    /**
     * Авторизоваться в заданном социальном провайдере через MSAL.
     * Произойдет только если [msalFeature] != null.
     */
    fun loginThroughMsal(provider: SsoProvider, msalFeature: MsalFeature?) =
            runner.runCommandSticky { fragment, _ ->
                val activity: FragmentActivity = fragment.activity ?: return@runCommandSticky
                // If the fragment has no activity, the command returns without logging in, and a
                // null msalFeature also skips the call. The provider's clientId, internalName and
                // url are passed unchanged.
                msalFeature?.login(activity, provider.clientId, provider.internalName, provider.url)
            }

    /** Авторизация через соц. сети прошла успешно, вернуть результат обратно. */
    fun msalAuthSucceeded(response: MsalResponse) = runner.runCommandSticky { fragment, _ ->
        val bundle = bundlePacker.pack(response)
        // This uses the same key as adfsAuthSucceeded, so a listener on the parent fragment
        // manager can tell the two results apart only by the bundle contents.
        fragment.parentFragmentManager.setFragmentResult("SOCIAL_FEATURE_RESULT", bundle)
    }

    /**
     * Адфс авторизация прошла успешно, вернуть полученные данные.
     */
    fun adfsAuthSucceeded(response: AdfsResponse) = runner.runCommandSticky { fragment, _ ->
        val bundle = bundlePacker.pack(response)
        fragment.parentFragmentManager.setFragmentResult("SOCIAL_FEATURE_RESULT", bundle)
    }
}
