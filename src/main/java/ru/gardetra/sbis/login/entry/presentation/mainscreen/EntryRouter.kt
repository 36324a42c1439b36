/*
 * Routes the login entry screen's navigation and dialog requests, either straight to HostRouter or
 * through AuthCommandRunner, which hands a lambda the EntryFragment and its fragment manager.
 * Calls that need the fragment, its context or its fragment manager are queued with
 * runCommandSticky, while screen switches that need none go to HostRouter at once. Optional
 * features from AuthDependency are null-checked first, and most of these calls then return without
 * showing anything. Progress dialogs are shown and hidden by literal tag strings, so each show and
 * hide pair must keep the same tag.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen

import android.content.Intent
import javax.inject.Inject
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.discovery_feature.entities.ScreenView
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.login.common.utils.AuthDialogHelper
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.extentions.hideKeyboard
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.verification_decl.auth.auth_shared.SharedUser
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialAuthRouter
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

/**
 * Fragment-scoped router that also serves as the SocialAuthRouter, so the social login flow opens
 * its activities and screens through it.
 */
@FragmentScope
internal class EntryRouter @Inject constructor(
    private val commandRunner: AuthCommandRunner<EntryFragment>,
    private val hostRouter: HostRouter,
    private val authDependency: AuthDependency,
    private val pinCodeFeature: PinCodeFeature<Any>
) : SocialAuthRouter {

    /**
     * Показ панели с дополнительными соцсетями.
     */
    private fun showMoreSocialPanel() {
        // With no more-fragment factory configured, the MORE_BUTTON choice does nothing.
        val moreFragmentFactory = authDependency.moreFragmentFactory ?: return
        val fragment = moreFragmentFactory.createFragment()
        // The fragment is created before the call, and the factory lambda only returns that
        // instance.
        hostRouter.showFragment { return@showFragment fragment }
    }

    fun enter() = hostRouter.enter()

    /**
     * Скрытие панели прогресса подключения к хосту.
     */
    fun hideHostConnectingDialog() {
        // The tag must match the one used in showHostConnectingDialog, or the dialog stays open.
        commandRunner.runCommandSticky { _, fragmentManager ->
            AuthDialogHelper.hideDialog(
                fragmentManager,
                "DISCOVERY_HOST_CONNECTING_DIALOG_FRAGMENT_TAG"
            )
        }
    }

    fun hideKeyboard() {
        // If the fragment has no view, the null-safe call skips hiding the keyboard.
        commandRunner.runCommandSticky { fragment, _ ->
            fragment.view?.hideKeyboard()
        }
    }

    /**
     * Скрытие диалога прогресс авторизации.
     */
    fun hideProgressAuthDialog() {
        commandRunner.runCommandSticky { _, fragmentManager ->
            AuthDialogHelper.hideDialog(
                fragmentManager,
                "BaseDialogFragment.DIALOG_PROGRESS_TAG"
            )
        }
    }

    fun navigateBack() {
        hostRouter.navigateBack()
    }

    override fun openSocialAuthActivity(intent: Intent) {
        // The intent is launched through the fragment's socialAppLauncher, so the result comes
        // back to EntryFragment.
        commandRunner.runCommandSticky { fragment, _ -> fragment.socialAppLauncher.launch(intent) }
    }

    override fun openSocialAuthFragment(providerIndex: Int) {
        // providerIndex is matched against SocialProvider ordinals, so ESIA's ordinal opens the
        // ESIA screen and APPLE's opens the Apple screen. Any index with no branch is ignored
        // without an error.
        when (providerIndex) {
            SocialProvider.ESIA.ordinal -> {
                hostRouter.showEsiaFragment()
            }
            SocialProvider.APPLE.ordinal -> {
                hostRouter.showAppleFragment()
            }
            SocialProvider.MORE_BUTTON.ordinal -> {
                showMoreSocialPanel()
            }
        }
    }

    override fun closeSocialAuthFragment() {
        // Closing the social screen goes through onBackPressed rather than navigateBack.
        hostRouter.onBackPressed()
    }

    /**
     * Показ экрана с соглашением об использовании.
     */
    fun showAgreementFragment() {
        commandRunner.runCommandSticky { fragment, _ ->
            hostRouter.showAgreementFragment(fragment)
        }
    }

    /**
     * Показать фрагмент автообнаружения.
     *
     * @param isHostInfo - true - открываем на [ScreenView.HostInfo], false - на [ScreenView.Settings].
     */
    fun showAutoDiscoveryFragment(isHostInfo: Boolean) {
        // If the discovery feature is missing or createScreenDiscovery returns null, no screen is
        // shown.
        val discoveryUiFeature = authDependency.discoveryUiFeature ?: return
        discoveryUiFeature.createScreenDiscovery(
            if (isHostInfo) ScreenView.HostInfo else ScreenView.Settings
        )?.let { fragment ->
            hostRouter.showFragment { return@showFragment fragment }
        }
    }

    /**
     * Запуск фрагмента со сканером для сканирования QR кода.
     */
    fun showBarcodeReader() {
        // The keyboard hide is queued through the command runner, while the barcode screen is
        // requested from HostRouter directly.
        hideKeyboard()
        hostRouter.showBarcodeFragment()
    }

    fun showCheckCodeDialog() {
        // Shows the pin-code feature in confirm-by-call mode, with prompt text read from the
        // fragment's resources.
        commandRunner.runCommandSticky { fragment, _ ->
            pinCodeFeature.show(
                fragment,
                PinCodeUseCase.ConfirmByCall(fragment.getString(R.string.auth_check_code_by_call_enter_text))
            )
        }
    }

    /**
     * Показать фрагмент создания пин-кода.
     */
    fun showCreatePinCodeFragment(terminatedUserUuid: String) {
        // Returns early so that no command is queued without a lock feature. Inside the lambda the
        // feature is read again with a safe call because the command may run later.
        if (authDependency.lockFeature == null) return
        commandRunner.runCommandSticky { _, _ ->
            authDependency.lockFeature?.createPinCodeFragment(
                terminatedUserUuid
            )?.let { fragment ->
                hostRouter.showFragment { return@showFragment fragment }
            }
        }
    }

    /**
     * Показать панель смены языка, работающую в демо.
     */
    fun showDemoLanguagePanel(demoApplicationId: String) {
        val languageFeature = authDependency.languageFeature
        if (languageFeature == null)
            // When the language feature is missing, safeThrow is called and the code still goes on
            // to the factory lambda below. That lambda reads languageFeature again with a non-null
            // assertion.
            safeThrow(IllegalStateException("You must add LanguagePlugin to the plugin system to see the content"))
        hostRouter.showFragment(
            withFade = true,
            fragmentFactory = { authDependency.languageFeature!!.createPanelLanguageFragment(demoApplicationId) }
        )
    }

    /**
     * Показ меню выбора способа входа.
     */
    fun showDemoOrPinMenu() {
        commandRunner.runCommandSticky { fragment, _ ->
            fragment.showEntryTypeMenu()
        }
    }

    fun showErrorMessage(text: String) {
        hostRouter.showErrorMessage(text)
    }

    /**
     * Показать диалог, иформирующий о попытке подключения к хосту.
     */
    fun showHostConnectingDialog(message: String) {
        commandRunner.runCommandSticky { _, fragmentManager ->
            if (fragmentManager.findFragmentByTag("DISCOVERY_HOST_CONNECTING_DIALOG_FRAGMENT_TAG") == null) {
                AuthDialogHelper.showProgressDialog(
                    "DISCOVERY_HOST_CONNECTING_DIALOG_FRAGMENT_TAG",
                    message,
                    fragmentManager
                )
            }
        }
    }

    override fun showInternetConnectionError() {
        commandRunner.runCommandSticky { fragment, _ ->
            val message = fragment.getString(CommonR.string.auth_common_network_error)
            // The network error text comes from the fragment's resources, so the toast is built
            // inside the queued command.
            hostRouter.showToastMessage(message)
        }
    }

    /**
     * Показать фрагмент восстановления пароля первый шаг, ввод данных для идентификации
     * пользователя(ввод телефона или номера счета).
     */
    fun showPasswordRecoveryStep1(telephone: String?) {
        // telephone may be null, and it is passed on unchanged to the recovery input screen.
        hostRouter.showRecoverySourceDataInput(telephone)
    }

    /**
     * Показать диалог прогресса авторизации
     */
    fun showProgressAuthDialog(msg: String) {
        // Shares its tag with hideProgressAuthDialog, which closes this dialog.
        commandRunner.runCommandSticky { _, fragmentManager ->
            AuthDialogHelper.showProgressDialog(
                "BaseDialogFragment.DIALOG_PROGRESS_TAG",
                msg,
                fragmentManager
            )
        }
    }

    /**
     * Показать экран выбора типа регистрации.
     */
    fun showRegistrationAccountType() {
        // The keyboard is hidden before the registration type screen opens, as in
        // showBarcodeReader and showRegistrationCodeRequest.
        hideKeyboard()
        hostRouter.showRegistrationAccountTypeFragment()
    }

    /**
     * Показать экран запроса кода при регистрации физического лица.
     */
    fun showRegistrationCodeRequest() {
        hideKeyboard()
        hostRouter.showPhysicCodeRequestFragment()
    }

    fun showSharedLoginFragment(users: List<SharedUser>) {
        hostRouter.showSharedLoginFragment(users)
    }

    override fun showSocialMediaError() {
        // The message dialog needs requireContext and the fragment's strings, so it is built only
        // when the command runner supplies the fragment.
        commandRunner.runCommandSticky { fragment, fragmentManager ->
            AuthDialogHelper.showMessageDialog(
                66,
                "AlertDialogFragment_DIALOG_CODE_ERROR_TAG",
                fragmentManager,
                fragment.requireContext(),
                false,
                fragment.getString(CommonR.string.auth_common_login_error),
                fragment.getString(CommonR.string.auth_common_login_error_comment)
            )
        }
    }

    fun showToastMessage(msg: String?) {
        hostRouter.showToastMessage(msg)
    }

    /**
     * Запустить активность для ввода пинкода.
     */
    fun startPinCodeActivity() {
        if (authDependency.lockFeature == null) return
        // The lock feature is checked before queuing, and the non-null assertion inside relies on
        // that check still holding when the command runs.
        commandRunner.runCommandSticky { fragment, _ ->
            val lockFeature = authDependency.lockFeature!!
            val intent = lockFeature.createIntentLockScreenActivity(fragment.requireContext(), true)
            // FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP reuses a lock screen activity already in the
            // task and clears the activities above it, instead of starting a new instance.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            fragment.requireContext().startActivity(intent)
        }
    }
}
