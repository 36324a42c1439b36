/*
 * Hosts the contact verification flow and routes between its child screens. onCreate injects the
 * router and view model factory for the given confirmation type. On first creation the view model
 * picks the starting screen. Results from the verify, settings list and PIN child screens are
 * collected for the view's lifetime and passed to the view model or router. The view model's
 * actions then drive navigation, error and success notifications, and closing. If result keys were
 * passed in, a Boolean result is sent through the Fragment Result API: true on confirmation and
 * false on back press.
 */
package ru.gardetra.sbis.login.verification.host.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.utils.StatusBarHelper
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.login.common_screens.auth_pin.AuthPinFragment
import ru.gardetra.sbis.login.common_screens.auth_pin.AuthPinFragment.Companion.Result
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.verification.host.di.VerificationHostComponentProvider
import ru.gardetra.sbis.login.verification.host.di.VerificationHostViewModelFactory
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostViewModel.HostAction
import ru.gardetra.sbis.login.verification.list.VerificationSettingsFragment
import ru.gardetra.sbis.login.verification.list.VerificationSettingsFragment.Companion.SettingsResult
import ru.gardetra.sbis.login.verification.verify.VerifyFragment
import ru.gardetra.sbis.login.verification.verify.VerifyFragment.Companion.VerifyResult
import ru.gardetra.sbis.mvvm.argument
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.VerificationContact
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys

/**
 * Фрагмент-хоста для подтверждения контактных данных пользователя.
 * Внутри себя содержит фрагменты:
 *  - [ru.gardetra.sbis.login.verification.list.VerificationSettingsFragment] - для выбора из списка контактных данных,
 *  - [ru.gardetra.sbis.login.verification.verify.VerifyFragment] - в случае, если пользователь начал ввод нового контактных данных,
 *  - [AuthPinFragment][ru.gardetra.sbis.login.common_screens.auth_pin.AuthPinFragment] - для ввода полученного кода подтверждения.
 *
 * Для создания используйте [Companion.create].
 * Перехват результата работы экрана подтверждения контактных данных осуществляется с помощью Fragment Result API Android:
 * передайте в [Companion.create] объект [VerificationResultKeys] и слушайте результат по его ключам.
 */
internal class VerificationHostFragment : BaseFragment() {

    /**
     * Injected in onCreate. It handles all child navigation, back handling and closing of the
     * host.
     */
    @Inject
    lateinit var hostRouter: VerificationHostRouter
    /**
     * Read from the arguments set by create, which defaults it to CALL. It picks the DI component
     * and is passed to every view model and router call that needs a type.
     */
    internal val confirmationType by argument<ConfirmationType>("CONFIRMATION_TYPE")
    internal val contact by argument<VerificationContact?>("CONTACT", isNullable = true)

    internal val alertDialogMsg by argument<Int>("ALERT_DIALOG_MSG")

    @Inject
    lateinit var viewModelFactory: VerificationHostViewModelFactory
    /**
     * Created lazily with the injected factory, so it must not be touched before the inject call
     * in onCreate.
     */
    private val viewModel: VerificationHostViewModel by viewModels{viewModelFactory}
    /**
     * Defaults to false when the argument is missing.
     */
    internal val isSwitcherShown by argument("ARG_IS_SWITCHER_SHOWN", false)
    /**
     * When null, no fragment result is sent on confirmation or back press.
     */
    private val verificationResultKeys by argument<VerificationResultKeys?>("ARG_VERIFICATION_RESULT_KEYS", isNullable = true)

    /**
     * Нужно ли показывать над содержимым экрана фейковый статус-бар.
     */
    private val givenSpaceForStatusBar by argument("needAddDefaultTopPadding", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so both lateinit fields are already set for every
        // later lifecycle step that reads them.
        VerificationHostComponentProvider.provide(this, confirmationType).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The start screen is chosen only on a fresh creation. After recreation the existing child
        // screens and view model state are kept, so the screen is not chosen again.
        if (savedInstanceState == null) {
            viewModel.defineNextScreen()
        }
        return inflater.inflate(R.layout.auth_verification_host_fragment, container, false).also {
            // Runs on the freshly inflated view, before it is attached to a window.
            setupBackgroundColorForPaddedScreen(it, givenSpaceForStatusBar)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered once per view creation, together with the result collectors below.
        hostRouter.addBackPressCallback()
        // All three result flows are launched in the view lifecycle scope, so they stop when the
        // view is destroyed and start again with the next view.
        with(VerifyFragment) {
            verifyResults(this@VerificationHostFragment)
                .onEach {
                    when(it) {
                        is VerifyResult.ShowCodeForExistContact -> {
                            // A contact that already exists goes through the existing-contact code
                            // flow.
                            viewModel.startExistContactFlow(confirmationType, it.contact)
                        }
                        is VerifyResult.ShowCodeForNewContact-> {
                            // A newly entered contact goes through a separate flow, with the same
                            // confirmation type.
                            viewModel.startNewContactFlow(confirmationType, it.contact)
                        }
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        with(VerificationSettingsFragment) {
            settingsResults(this@VerificationHostFragment)
                .onEach {
                    when (it){
                        // Opens the verify screen with no contact, which means blank entry of a
                        // new contact.
                        SettingsResult.EnterAndVerifyScreen -> {
                            hostRouter.showContactConfirmationFragment(confirmationType, null)
                        }
                        is SettingsResult.ShowCodeForExistContact -> {
                            viewModel.startExistContactFlow(confirmationType, it.contact)
                        }
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        with(AuthPinFragment) {
            pinResults(this@VerificationHostFragment)
                .onEach {
                    when(it) {
                        is Result.CodeEntered -> {
                            // The code is passed to the view model before the PIN screen is
                            // popped. The outcome comes back later as a HostAction.
                            viewModel.onCodeEntered(confirmationType, it.digits)
                            hostRouter.onBackPressed()
                        }
                        Result.Canceled -> {
                            // Cancel only pops the PIN screen and does not tell the view model
                            // anything.
                            hostRouter.onBackPressed()
                        }
                        Result.Retry  -> {
                            // Retry keeps the PIN screen open and asks the view model to run the
                            // code step again for the same type.
                            viewModel.onRetry(confirmationType)
                        }
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // LiveData is observed with the view lifecycle owner, so actions are handled only while
        // the view exists.
        viewModel.getActions().observe(viewLifecycleOwner) {
            when (it) {
                // Back closes the whole host, not just the current child screen.
                HostAction.Back -> hostRouter.close()
                HostAction.OnConfirmed ->  onCodeConfirmed()
                is HostAction.ShowConfiguredAlert -> hostRouter.showAlertDialog(it.msg)
                is HostAction.ProcessError -> SbisPopupNotification.push(
                    SbisInfoNotificationFactory(
                        SbisPopupNotificationStyle.ERROR,
                        it.e.localizedMessage ?: it.e.message ?: "",
                        null
                    )
                )
                is HostAction.ShowConfirmByCodeScreen -> hostRouter.showConfirmationAsFragment(it.case)
                is HostAction.ShowVerifyScreen -> hostRouter.showContactConfirmationFragment(confirmationType, it.contact, it.addToBackStack)
                is HostAction.ShowListScreen -> hostRouter.showVerificationListFragment(it.isSwitcherShown, confirmationType)
                // Same navigation as the settings EnterAndVerifyScreen result: verify screen with
                // no contact.
                HostAction.ShowEnterAndVerifyScreen -> hostRouter.showContactConfirmationFragment(confirmationType, null)
            }
        }
    }

    /**
     * Order matters here. First the verified event is sent, then the success message is shown,
     * then the true result is set, and only then is the host closed.
     */
    private fun onCodeConfirmed() {
        viewModel.sendContactVerifiedEvent()
        val string = getString(
            if (confirmationType == ConfirmationType.CALL) {
                R.string.auth_verification_phone_success
            } else {
                R.string.auth_verification_email_success
            }
        )
        SbisPopupNotification.push(
            SbisInfoNotificationFactory(
                SbisPopupNotificationStyle.SUCCESS,
                string,
                null
            )
        )
        // The result is true only here. It is sent only when the caller supplied keys.
        verificationResultKeys?.let { setFragmentResult(it.requestKey, bundleOf(it.bundleKey to true)) }
        hostRouter.close()
    }

    /**
     * Показывает фейковый статус-бар с цветом шапки и нужной высотой,
     * если экрану выделено место под статус-бар, иначе скрывает его.
     */
    private fun setupBackgroundColorForPaddedScreen(inflatedView: View, addDefaultTopPadding: Boolean) {
        // The !! throws if the inflated layout has no fake status bar view.
        with(inflatedView.findViewById<View>(R.id.auth_verification_host_fake_status_bar)!!) {
            isVisible = addDefaultTopPadding
            if (addDefaultTopPadding) {
                // Uses the header color, so the fake bar matches the screen header.
                setBackgroundColor(ThemeUtil.getHeaderColor(requireContext(), false))
                layoutParams = layoutParams.apply {
                    // Reassigning layoutParams makes the view request a new layout with the new
                    // height.
                    height = calculateHeightForFakeStatusBar(inflatedView)
                }
            }
        }
    }

    /**
     * Высота фейкового статус-бара: на планшете и в ландшафте нулевая.
     */
    private fun calculateHeightForFakeStatusBar(root: View): Int =
        if (DeviceConfigurationUtils.isTablet(root.context) || DeviceConfigurationUtils.isLandscape(root.context)) {
            // Tablets and landscape get no fake bar height. The view stays visible but takes no
            // space.
            0
        } else {
            // Uses the real status bar top inset when root insets exist. They are null for a view
            // that is not attached yet, which is the case in the onCreateView call path, so there
            // the helper's height is used.
            ViewCompat.getRootWindowInsets(root)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top
                ?: StatusBarHelper.getStatusBarHeight(root.context)
        }

    override fun onBackPressed(): Boolean {
        // Sets the false result on every back press, before delegating to the router. The router's
        // return value decides whether the press was consumed.
        verificationResultKeys?.let { setFragmentResult(it.requestKey, bundleOf(it.bundleKey to false)) }
        return hostRouter.onBackPressed()
    }

    /**
     * The factory is the documented way to build the host, because the argument keys must match
     * the delegates above.
     */
    companion object {
        /**
         * Создать фрагмент-хост для подтверждения контактных данных
         * @param contact данные, которые требуется верифицировать
         * @param alertDialogMsg ресурс строки для отображения диалога, если он задан
         * @param confirmationType начальный метод подтверждения
         * @param verificationResultKeys ключи, по которым осуществляется перехват результата работы экрана подтверждения
         * @param needToAddTopPadding нужно ли показывать над содержимым место под статус-бар
         * @param isSwitcherShown показывать ли переключатель
         * @return экземпляр [Fragment]
         */
        fun create(
            contact: VerificationContact? = null,
            @StringRes alertDialogMsg: Int = 0,
            confirmationType: ConfirmationType = ConfirmationType.CALL,
            verificationResultKeys: VerificationResultKeys? = null,
            needToAddTopPadding: Boolean = false,
            isSwitcherShown: Boolean = false
        ): Fragment = VerificationHostFragment().apply {
            // These keys must stay identical to the argument delegate keys. A mismatch silently
            // yields defaults (false for the flags) or missing values.
            arguments = bundleOf(
                "CONTACT" to contact,
                "ALERT_DIALOG_MSG" to alertDialogMsg,
                "CONFIRMATION_TYPE" to confirmationType,
                "ARG_VERIFICATION_RESULT_KEYS" to verificationResultKeys,
                "needAddDefaultTopPadding" to needToAddTopPadding,
                "ARG_IS_SWITCHER_SHOWN" to isSwitcherShown
            )
        }
    }
}
