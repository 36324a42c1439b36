/*
 * Drives navigation inside the verification host by adding child fragments to one container
 * through commandRunner.runCommandSticky, with slide animations on non-tablets and an optional
 * back-stack entry. One OnBackPressedCallback tracks the child back stack: a listener turns it on
 * while entries exist, and when it fires it pops one entry and turns itself off.
 * addBackPressCallback must be called once the host's view lifecycle exists, because it registers
 * the callback against viewLifecycleOwner. close and navigateBack send a back press through the
 * activity's dispatcher, so when the callback is off the press reaches handlers beyond this host.
 */
package ru.gardetra.sbis.login.verification.host.presentation

import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import javax.inject.Inject

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.common_screens.auth_pin.AuthPinConfig
import ru.gardetra.sbis.login.common_screens.auth_pin.AuthPinFragment
import ru.gardetra.sbis.login.verification.list.VerificationSettingsFragment
import ru.gardetra.sbis.login.verification.verify.VerifyFragment
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyCase
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyConfig
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyContact
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.design.R as RDesign

/**
 * Маршрутизатор хоста подтверждений.
 *
 * @property commandRunner Безопасно исполняющий команды для [VerificationHostFragment].
 * @property hostFragment  Фрагмент-холдер дочерних фрагментов.
 *
 */
@HostScope
internal class VerificationHostRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<VerificationHostFragment>,
    private val hostFragment: VerificationHostFragment
) {

    /**
     * Starts disabled so back presses pass on until a child entry exists. After popping it
     * disables itself, and the back-stack listener re-enables it if entries remain (two entries:
     * the pop leaves one, and the listener sets it back to true).
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            hostFragment.childFragmentManager.popBackStack()
            isEnabled = false
        }
    }

    init {
        // Registered in init, so the callback's state follows every push and pop on the child
        // manager, including pops not started by this router.
        hostFragment.childFragmentManager.addOnBackStackChangedListener {
            onBackPressedCallback.isEnabled = isBackPressedCallbackEnabled()
        }
    }

    private fun isBackPressedCallbackEnabled() = hostFragment.childFragmentManager.backStackEntryCount > 0

    private fun showFragment(fragment: Fragment, addToBackStack: Boolean = false) {
        commandRunner.runCommandSticky { host: VerificationHostFragment, fm: FragmentManager ->
            val transaction = fm.beginTransaction()
            // Phones get enter, exit, pop-enter and pop-exit slide animations, while tablets show
            // fragments without animation.
            if (!DeviceConfigurationUtils.isTablet(host.requireContext())) {
                transaction.setCustomAnimations(
                    RDesign.anim.right_in,
                    RDesign.anim.left_out,
                    RDesign.anim.left_in,
                    RDesign.anim.right_out
                )
            }
            // Uses add rather than replace, so earlier fragments stay in the container beneath the
            // new one.
            transaction.add(R.id.auth_verification_host_container, fragment)
            // Only fragments added with a back-stack entry make the back callback active and can
            // be popped by it.
            if (addToBackStack) transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    /**
     * Добавляет обработчик нажатия на кнопку "Назад".
     */
    fun addBackPressCallback() {
        hostFragment
            .requireActivity()
            .onBackPressedDispatcher
            .addCallback(hostFragment.viewLifecycleOwner, onBackPressedCallback)
        // Syncs the callback with entries that already exist, since the listener reacts only to
        // later changes.
        onBackPressedCallback.isEnabled = isBackPressedCallbackEnabled()
    }

    /**
     * Отключает обработчик нажатия на кнопку "Назад" и закрывает фрагмент.
     */
    fun close() {
        // Disabling first makes the dispatched back press skip this router's pop and go to the
        // next handler, closing the host instead of one child screen.
        onBackPressedCallback.isEnabled = false
        navigateBack()
    }

    /**
     * Вернуться на предыдущий фрагмент хоста.
     */
    fun navigateBack() {
        // Going through the dispatcher lets an enabled callback pop one child; otherwise the press
        // travels to other registered handlers or the activity.
        commandRunner.runCommandSticky { host: VerificationHostFragment, _: FragmentManager ->
            host.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Обработать событие нажатия кнопки "Назад".
     */
    fun onBackPressed(): Boolean {
        // Returns true when a child entry was popped, and false so the caller handles the press
        // itself.
        if (onBackPressedCallback.isEnabled) {
            onBackPressedCallback.handleOnBackPressed()
            return true
        }
        return false
    }

    /**
     * Показывает диалог с сообщением [alertDialogMsg] и кнопками привязки и отмены.
     */
    fun showAlertDialog(@StringRes alertDialogMsg: Int) {
        commandRunner.runCommandSticky { _: VerificationHostFragment, manager: FragmentManager ->

            val dialog = PopupConfirmation.newMessageInstance(
                147,
                hostFragment.getString(alertDialogMsg)
            )
                .requestPositiveButton(hostFragment.getString(R.string.auth_verification_bind_btn))
                .requestNegativeButton(hostFragment.getString(R.string.auth_verification_cancel_btn))
                .setEventProcessingRequired(true)

            // The dialog is tagged with the simple class name of PopupConfirmation on the manager
            // supplied by the runner.
            dialog.show(manager, PopupConfirmation::class.java.simpleName)
        }
    }

    /**
     * Показать экран ввода проверочного кода.
     *
     * @param case Сценарий экрана ввода кода.
     */
    fun showConfirmationAsFragment(case: PinCodeUseCase) {
        // The toolbar text comes from the host's confirmation type mapped through verifyCase (CALL
        // gives the phone case's text), and the screen is always pushed so back returns to the
        // previous one.
        showFragment(
            fragment = AuthPinFragment.newInstance(AuthPinConfig(verifyCase(hostFragment.confirmationType).toolbarText), case),
            addToBackStack = true
        )
    }

    /**
     * Показать фрагмент подтверждения контакта.
     *
     * @param type Тип подтверждения верификации (по звонку/коду).
     * @param contact Телефон/E-mail, null - ввод нового контакта.
     * @param addToBackStack Добавить в BackStack.
     */
    fun showContactConfirmationFragment(
        type: ConfirmationType = ConfirmationType.CALL,
        contact: VerifyContact? = null,
        addToBackStack: Boolean = true,
    ) {
        // With the defaults, this opens phone confirmation for entering a new contact and pushes
        // it onto the back stack.
        showFragment(
            fragment = VerifyFragment.newInstance(VerifyConfig(contact), verifyCase(type)),
            addToBackStack = addToBackStack
        )
    }

    /**
     * Показать фрагмент списка верифицированных контактов.
     */
    fun showVerificationListFragment(isSwitcherShown: Boolean, type: ConfirmationType) {
        // Adds no back-stack entry, so the back callback does not pop this list.
        showFragment(VerificationSettingsFragment.newInstance(type, isSwitcherShown))
    }

    // Every type other than CALL is treated as email confirmation.
    private fun verifyCase(type: ConfirmationType) =
        if (type == ConfirmationType.CALL) VerifyCase.PHONE_CONFIRMATION else VerifyCase.EMAIL_CONFIRMATION
}
