package ru.gardetra.sbis.login.verification.host.presentation

import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import javax.inject.Inject

import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_request_code.host.presentation.Screen
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.verification.contact.presentation.ContactConfirmationFragment
import ru.gardetra.sbis.login.verification.list.presentation.VerificationListFragment
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.auth_request_code.R as RRequestCode
import ru.gardetra.sbis.auth_settings.R as RAuthSettings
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
     * Starts disabled. It should only intercept "Back" while the child back stack has entries.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            hostFragment.childFragmentManager.popBackStack()
            // Disabled right away after the pop. The back stack listener re-enables it if entries
            // remain.
            isEnabled = false
        }
    }

    init {
        // Keeps the callback's enabled state matching the child back stack size after every
        // change.
        hostFragment.childFragmentManager.addOnBackStackChangedListener {
            onBackPressedCallback.isEnabled = isBackPressedCallbackEnabled()
        }
    }

    private fun isBackPressedCallbackEnabled() = hostFragment.childFragmentManager.backStackEntryCount > 0

    private fun showFragment(fragment: Fragment, addToBackStack: Boolean = false) {
        commandRunner.runCommandSticky { host: VerificationHostFragment, fm: FragmentManager ->
            val transaction = fm.beginTransaction()
            // Slide animations are applied only on non-tablet devices.
            if (!DeviceConfigurationUtils.isTablet(host.requireContext())) {
                transaction.setCustomAnimations(
                    RDesign.anim.right_in,
                    RDesign.anim.left_out,
                    RDesign.anim.left_in,
                    RDesign.anim.right_out
                )
            }
            // Uses add, not replace, so earlier fragments stay in the container under the new one.
            transaction.add(R.id.auth_verification_host_container, fragment)
            if (addToBackStack) transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    /**
     * Добавляет обработчик нажатия на кнопку "Назад".
     */
    fun addBackPressCallback() {
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed. This
        // must be called only after the view exists.
        hostFragment
            .requireActivity()
            .onBackPressedDispatcher
            .addCallback(hostFragment.viewLifecycleOwner, onBackPressedCallback)
        // Syncs the state immediately, because the back stack may already hold entries before any
        // change event fires.
        onBackPressedCallback.isEnabled = isBackPressedCallbackEnabled()
    }

    /**
     * Отключает обработчик нажатия на кнопку "Назад" и закрывает фрагмент.
     */
    fun close() {
        // Disabled first so the dispatcher back press in navigateBack skips this callback.
        // Otherwise it would only pop a child instead of closing the host.
        onBackPressedCallback.isEnabled = false
        navigateBack()
    }

    /**
     * Вернуться на предыдущий фрагмент хоста.
     */
    fun navigateBack() {
        commandRunner.runCommandSticky { host: VerificationHostFragment, _: FragmentManager ->
            host.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Обработать событие нажатия кнопки "Назад".
     */
    fun onBackPressed(): Boolean {
        // Manual back handling. It returns true only when a child entry was popped.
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

            dialog.show(manager, PopupConfirmation::class.java.simpleName)
        }
    }

    /**
     * Показать фрагмент подтверждения контакта.
     *
     * @param type Тип подтверждения верификации (по звонку/коду).
     * @param contact Телефон/E-mail.
     * @param sessionId Идентификатор сессии.
     * @param addToBackStack Добавить в BackStack.
     */
    fun showContactConfirmationFragment(
        type: ConfirmationType = ConfirmationType.CALL,
        contact: String = "",
        sessionId: String = "",
        addToBackStack: Boolean = true,
    ) {
        // Every type other than CALL is treated as email or code confirmation.
        val isCall = type == ConfirmationType.CALL
        val selectResource = { callRes: Int, codeRes: Int -> if (isCall) callRes else codeRes }
        // For example, CALL maps to MOBILE_PHONE, and any other type maps to EMAIL.
        val contactType = when (type) {
            ConfirmationType.CALL -> LoginContactType.MOBILE_PHONE
            else -> LoginContactType.EMAIL
        }

        showFragment(
            fragment = ContactConfirmationFragment.create(
                sessionId = sessionId,
                contactData = contact,
                contactType = contactType,
                config = RequestCodeConfig(
                    toolbarTitle = selectResource(
                        RAuthSettings.string.auth_settings_confirm_phone_number_toolbar_title,
                        RAuthSettings.string.auth_settings_confirm_email_toolbar_title
                    ),
                    headerTitle = selectResource(
                        R.string.auth_verification_code_from_call,
                        RAuthSettings.string.auth_settings_confirm_email_header
                    ),
                    contactHint = selectResource(
                        RRequestCode.string.auth_request_code_phone_hint,
                        R.string.auth_verification_input_email_hint
                    ),
                    requestHint = selectResource(
                        R.string.auth_verification_check_code_by_call,
                        R.string.auth_verification_check_code_by_email
                    ),
                    isPhone = isCall,
                    sessionId = sessionId,
                    screen = Screen.CONTACT_CONFIRMATION
                )
            ),
            addToBackStack = addToBackStack
        )
    }

    /**
     * Показать фрагмент списка верифицированных контактов.
     */
    fun showVerificationListFragment(){
        // Not added to the back stack, so "Back" does not pop the list.
        showFragment(VerificationListFragment())
    }
}
