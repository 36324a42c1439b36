/*
 * Routes requests from the security settings screen either straight to the settings host router or
 * through a command runner that supplies the fragment and a fragment manager. The plain navigation
 * methods delegate to the host router. Dialogs and toasts are passed as lambdas to
 * runCommandSticky. Account deletion takes two steps: the same dialog method is called with a tag,
 * and its YES callback picks the next step from that tag through SecurityViewModel.
 */
package ru.gardetra.sbis.auth_settings.security.presentation

import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter
import ru.gardetra.sbis.design.buttons.base.models.style.getDangerButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallbackByLambda
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner

/**
 * Роутер для [SecurityFragment]
 *
 * @see SettingsHostRouter
 */
class SecurityRouter @Inject internal constructor(
    private val commandRunner: AuthCommandRunner<SecurityFragment>,
    private val hostRouter: SettingsHostRouter
) {

    /** Навигается назад */
    fun navigateBack() {
        // Going back closes the host router rather than popping a local back stack.
        hostRouter.close()
    }

    /** Показывает экран блокировки */
    fun showLockScreen() {
        hostRouter.showLockScreen()
    }

    /** Переходит на фрагмент изменения пароля */
    fun showChangePasswordFragment() {
        hostRouter.showChangePasswordFragment()
    }

    /** Переходит на фрагмент с QR-сканером */
    fun showQrScannerFragment() {
        hostRouter.showQrScannerFragment()
    }

    /** Переходит на фрагмент подтверждения контактных данных */
    fun showLoginSettingsFragment() {
        // This opens contact confirmation on the host router, whatever the method name suggests.
        hostRouter.showContactConfirmation()
    }

    /**
     * Показывает диалог удаления аккаунта
     *
     * @param message   текст сообщения
     * @param comment   дополнительное описание сообщения
     * @param tag       установленный тэг для типа диалога
     * @param style     стиль диалога
     */
    fun showDeleteAccountDialog(
        message: PlatformSbisString,
        comment: PlatformSbisString,
        tag: String,
        style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY
    ) {
        // requireContext throws if the fragment passed to the lambda is not attached.
        commandRunner.runCommandSticky { fragment, fragmentManager ->
            val context = fragment.requireContext()
            val contentProvider = BaseContentProvider(message.getString(context), comment.getString(context))
            // The buttons are passed as a lambda that builds the list, not as a ready list. YES is
            // danger-styled only for the ERROR dialog style. With the default PRIMARY style it
            // gets the primary button style.
            val buttonList = {
                listOf(
                    ButtonModel(
                        id = ConfirmationButtonId.NO,
                        text = R.string.as_cancel
                    ),
                    ButtonModel(
                        id = ConfirmationButtonId.YES,
                        text = R.string.as_delete,
                        style = if (style == ConfirmationDialogStyle.ERROR) getDangerButtonStyle() else getPrimaryButtonStyle()
                    )
                )
            }
            // The tag does two jobs: it is set on the dialog, and it selects the YES branch in the
            // callback below.
            ConfirmationDialog(
                contentProvider = contentProvider,
                buttons = buttonList,
                style = style,
                tag = tag,
                buttonCallback = ConfirmationButtonCallbackByLambda { container, buttonId ->
                    // Первый диалог ведёт ко второму подтверждению, второй — к удалению аккаунта
                    if (buttonId == ConfirmationButtonId.YES) {
                        // The view model is looked up on the dialog container's parent fragment,
                        // so the callback reaches that fragment's SecurityViewModel.
                        // requireParentFragment throws if the container has no parent fragment.
                        val viewModel = ViewModelProvider(container.requireParentFragment())
                            .get(SecurityViewModel::class.java)
                        // With any tag other than these two, YES only closes the dialog.
                        when (tag) {
                            "FIRST_DIALOG_TAG" -> viewModel.showSecondDeleteDialog()
                            "SECOND_DIALOG_TAG" -> viewModel.deleteAccount()
                        }
                    }
                    // This runs for every button, so NO and YES both dismiss the dialog after any
                    // YES action.
                    container.viewModel.closeContainer()
                }
            ).show(fragmentManager)
        }
    }

    /** Показывает Toast об отсутствии соединения с интернетом */
    fun showNoInternetConnectionToast() {
        // If the fragment has no context, no toast is shown and nothing is reported.
        commandRunner.runCommandSticky { fragment, _ ->
            fragment.context?.let { context ->
                Toast.makeText(context, fragment.getString(R.string.as_network_error), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /** Показывает диалог с ошибкой QR-кода */
    fun showInvalidQrDialog() {
        // showErrorDialog itself goes through runCommandSticky, so this command queues a second
        // one.
        commandRunner.runCommandSticky { fragment, _ ->
            showErrorDialog(fragment.getString(R.string.as_qr_error))
        }
    }

    /**
     * Показывает диалог ошибки с кнопкой `Ок`
     *
     * @see ConfirmationDialog.UseCase.OkDialog
     */
    fun showErrorDialog(message: String) {
        // OkDialog receives a null comment and the ERROR style. Its callback ignores which button
        // was pressed and always closes the container.
        commandRunner.runCommandSticky { _, fragmentManager ->
            ConfirmationDialog.UseCase.OkDialog(
                message,
                null,
                ConfirmationDialogStyle.ERROR,
                callback = { container, _ -> container.viewModel.closeContainer() }
            ).show(fragmentManager)
        }
    }
}
