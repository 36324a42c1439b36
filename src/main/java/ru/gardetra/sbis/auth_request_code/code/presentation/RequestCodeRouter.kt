/*
 * Handles navigation and dialogs for the request-code screen. Navigation calls go straight to
 * CodeHostRouter. Each dialog is shown through FragmentCommandRunner.runCommandSticky, whose block
 * gets a fragment and a manager and hands them to AuthDialogHelper with a tag. The
 * SocialAuthRouter overrides either launch an activity through the injected launcher or map a
 * provider number to a host screen. The check-code dialog builds its pin-code use case and anchor
 * from the injected RequestCodeConfig.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation

import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_request_code.host.presentation.Screen
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.VerticalAlignment
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.AuthDialogHelper
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.pin_code.decl.PinCodeAnchor
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialAuthRouter
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

/**
 * The constructor-injected fragment is used for its view and for the agreement screen. The dialog
 * blocks use the fragment that the runner passes in instead.
 */
@FragmentScope
internal class RequestCodeRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<RequestCodeFragment>,
    private val hostRouter: CodeHostRouter,
    private val fragment: RequestCodeFragment,
    private val resources: Resources,
    private val pinCodeFeature: PinCodeFeature<Any>,
    private val config: RequestCodeConfig,
    private val socialAppLauncher: ActivityResultLauncher<Intent>
) : SocialAuthRouter {
    /**
     * Returns null and hides nothing when the fragment has no view, for example before its view is
     * created or after it is destroyed.
     */
    private fun hideKeyboard(): View? {
        val view = fragment.view
        view?.let { KeyboardUtils.hideKeyboard(it) }
        return view
    }

    fun showLoginScreenWithPhone(phone: String, isPhoneLogin: Boolean = false) {
        hostRouter.goToLoginScreen(phone, isPhoneLogin)
    }

    fun closeConsentScreen() {
        hostRouter.onBackPressed()
    }

    override fun closeSocialAuthFragment() {
        hostRouter.onBackPressed()
    }

    /**
     * Uses the same tag as showProgressAuthDialog, so this call can find and hide the dialog that
     * method showed.
     */
    fun hideProgressAuthDialog() {
        commandRunner.runCommandSticky { _, manager ->
            AuthDialogHelper.hideProgressDialog(
                "BaseDialogFragment.DIALOG_PROGRESS_TAG",
                manager
            )
        }
    }

    fun navigateBack() {
        // The keyboard is hidden first, while the view still belongs to this screen, before the
        // host navigates away.
        hideKeyboard()
        hostRouter.navigateBack()
    }

    fun onCodeConfirmed() = hostRouter.onCodeConfirmed()

    override fun openSocialAuthActivity(intent: Intent) {
        socialAppLauncher.launch(intent)
    }

    /**
     * The provider is an Int compared with enum ordinals. A value equal to
     * SocialProvider.ESIA.ordinal opens the ESIA screen. Any provider other than ESIA or APPLE
     * does nothing.
     */
    override fun openSocialAuthFragment(provider: Int) {
        if (provider == SocialProvider.ESIA.ordinal) {
            hostRouter.showEsiaFragment()
        } else if (provider == SocialProvider.APPLE.ordinal) {
            hostRouter.showAppleFragment()
        }
    }

    fun showCheckCodeDialog(recipient: String) {
        commandRunner.runCommandSticky { fragment, manager ->
            val anchor = when(config.screen) {
                Screen.CONTACT_CONFIRMATION -> {
                    PinCodeAnchor(
                        targetId = "AUTH_REQUEST_CODE",
                        rootHorizontalAnchor = HorizontalAlignment.RIGHT,
                        rootVerticalAnchor = VerticalAlignment.CENTER
                    )
                }
                else -> null
            }

            // For phone confirmation the info string is formatted without arguments. The email
            // branch passes the recipient as a format argument to the same resource.
            val pcuc = if (config.checkCodeByPhone) {
                PinCodeUseCase.ConfirmByCall(
                    text = fragment.getString(config.checkCodeInfo)
                )
            } else {
                val recipientInfo = fragment.getString(
                    config.checkCodeInfo, recipient
                )
                // The recovery screen gets its own email use case. Every other screen uses the
                // plain email confirmation.
                when (config.screen) {
                    Screen.RECOVERY -> PinCodeUseCase.ConfirmRecoveryByEmail(
                        text = recipientInfo
                    )
                    else -> PinCodeUseCase.ConfirmByEmail(
                        text = recipientInfo
                    )
                }
            }
            pinCodeFeature.show(fragment, pcuc, anchor)
        }
    }

    fun showConfirmationFragment() {
        hostRouter.showAgreementFragment(fragment)
    }

    fun showError(message: String) = hostRouter.showErrorMessage(message)

    fun showFlashCallPanel(message: String, linkText: String, color: Int) = hostRouter.showFlashCallPanel(message, linkText, color)

    /**
     * Network errors appear as a host toast rather than a dialog, so they need no fragment
     * manager.
     */
    override fun showInternetConnectionError() {
        hostRouter.showToastMessage(resources.getString(R.string.auth_common_network_error))
    }

    /**
     * Uses the same tag as showErrorWithTitle, with a null title and a link after the message.
     */
    fun showMessageWithLink(userMessage: String, link: String) {
        commandRunner.runCommandSticky { fragment, manager ->
            AuthDialogHelper.showMessageDialog(
                70,
                "AlertDialogFragment_DIALOG_CODE_ERROR_TAG",
                manager,
                fragment.requireContext(),
                false,
                null,
                userMessage,
                link
            )
        }
    }

    /**
     * Shows only a title, with no message or link.
     */
    fun showPhoneIsBusy(title: String) {
        commandRunner.runCommandSticky { fragment, manager ->
            AuthDialogHelper.showMessageDialog(
                68,
                "RegistrationCodeRequestFragment_NUMBER_TAKEN",
                manager,
                fragment.requireContext(),
                false,
                title
            )
        }
    }

    fun showProgressAuthDialog(msg: String) {
        commandRunner.runCommandSticky { _, manager ->
            AuthDialogHelper.showProgressDialog(
                "BaseDialogFragment.DIALOG_PROGRESS_TAG",
                msg,
                manager
            )
        }
    }

    /**
     * The arguments are ordered message first, then title. The comment string becomes the body and
     * the login-error string becomes the title.
     */
    override fun showSocialMediaError() {
        showErrorWithTitle(
            resources.getString(R.string.auth_common_login_error_comment),
            resources.getString(R.string.auth_common_login_error)
        )
    }

    private fun showErrorWithTitle(message: String, title: String) {
        commandRunner.runCommandSticky{ fragment, manager ->
            AuthDialogHelper.showMessageDialog(
                66,
                "AlertDialogFragment_DIALOG_CODE_ERROR_TAG",
                manager,
                fragment.requireContext(),
                false,
                title,
                message
            )
        }
    }
}
