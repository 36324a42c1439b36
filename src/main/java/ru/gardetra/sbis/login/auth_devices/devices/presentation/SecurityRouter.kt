/*
 * Routes the security screen's navigation and dialogs. Plain screen changes go straight to the
 * host router. Anything that needs the fragment or its fragment manager, such as the
 * delete-account confirmations, the error dialog and the no-internet toast, is wrapped in a lambda
 * and passed to the command runner, which supplies the fragment and manager. The router keeps no
 * state of its own. The delete-account dialog gets one of two request codes depending on the step,
 * so results from the two steps carry different codes.
 */
package ru.gardetra.sbis.login.auth_devices.devices.presentation

import android.widget.Toast
import androidx.annotation.StringRes
import javax.inject.Inject
import ru.gardetra.sbis.login.auth_devices.R
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.login.common.utils.AuthDialogHelper
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.verification_decl.auth.auth_device.DeviceListHostRouter

/**
 * Роутер для [SecurityFragment].
 */
class SecurityRouter @Inject constructor(
        private val commandRunner: AuthCommandRunner<SecurityFragment>,
        private val hostRouter: DeviceListHostRouter
) {

    /**
     * Возвращает на предыдущий экран.
     */
    fun navigateBack() = hostRouter.close()

    /**
     * Открыть экран смены пароля
     */
    fun showChangePasswordFragment() {
        // Screen changes such as this one and the lock and login-settings screens below need no
        // fragment, so they go straight to the host router and skip the command runner.
        hostRouter.showChangePasswordFragment()
    }

    /**
     * Открыть диалог удаления учетной записи
     *
     * @param isFirst True, если диалог относится к шагу подтверждения удаления данных.
     * Иначе - к шагу окончательного подтверждения удаления учетной записи.
     */
    fun showDeleteAccountDialog(
            @Suppress("SameParameterValue")
            isFirst: Boolean = true,
            @StringRes
            messageResId: Int?
    ) {
        // The dialog is built inside the command because it needs the fragment to look up strings
        // and the manager to show itself.
        commandRunner.runCommandSticky { fragment, manager ->
            val code = if (isFirst) DELETE_ACC_CODE_FIRST else DELETE_ACC_CODE_SECOND
            // With messageResId set, a message dialog with that text is built. With null, a simple
            // dialog without a message is built. Both get the same delete and cancel buttons and
            // event processing. Example: isFirst = true and messageResId = null give a simple
            // dialog with code 523 plus the first-step title.
            val dialog =
                    (messageResId?.let {
                        PopupConfirmation.newMessageInstance(
                                code,
                                fragment.getString(messageResId)
                        )
                    } ?: PopupConfirmation.newSimpleInstance(code))
                            .requestPositiveButton(
                                    fragment.getString(R.string.auth_devices_delete_button),
                                    true
                            )
                            .requestNegativeButton(
                                    fragment.getString(R.string.auth_devices_cancel_button)
                            )
                            .setEventProcessingRequired(true)

            // Only the first step gets a title, so the second-step dialog (code 524) is shown
            // without one.
            if (isFirst) {
                dialog.requestTitle(fragment.getString(R.string.auth_devices_first_dialog_title))
            }
            // The tag is the class's simple name, which is the same for both steps; only the
            // request code tells them apart.
            dialog.show(
                    manager,
                    PopupConfirmation::class.java.simpleName
            )
        }
    }

    /**
     * Показать сообщение с ошибкой
     */
    fun showErrorDialog(message: String) {
        // The error dialog goes through the shared helper with a fixed code and tag. Its title is
        // the common error string and its body is the given message.
        commandRunner.runCommandSticky { fragment, manager ->
            AuthDialogHelper.showMessageDialog(
                    66,
                    "AlertDialogFragment_DIALOG_CODE_ERROR_TAG",
                    manager,
                    fragment.requireContext(),
                    false,
                    fragment.requireContext().getString(CommonR.string.auth_common_error),
                    message
            )
        }
    }

    /**
     * Открыть экран блокировки для разблокировки
     */
    fun showLockScreen() {
        hostRouter.showLockScreen()
    }

    /**
     * Открыть экран "Настройки входа"
     */
    fun showLoginSettingsFragment() {
        hostRouter.showLoginSettingsFragment()
    }

    /**
     * Показать тост об отсутствии интернет соединения
     */
    fun showNoInternetConnectionToast() {
        // Showing a toast needs only a context, so the manager is ignored.
        commandRunner.runCommandSticky { fragment, _ ->
            Toast.makeText(
                    fragment.requireContext(),
                    CommonR.string.auth_common_no_internet_connection,
                    Toast.LENGTH_SHORT
            ).show()
        }
    }
    /**
     * These are the request codes for the two delete-account steps, chosen by isFirst in
     * showDeleteAccountDialog.
     */
    companion object {
        const val DELETE_ACC_CODE_FIRST = 523
        const val DELETE_ACC_CODE_SECOND = 524
    }
}
