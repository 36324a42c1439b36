/*
 * Holds the navigation and UI side effects of the client options page. Each method passes a block
 * to execute, and that block runs with the fragment as receiver. This lets it use view,
 * requireActivity, childFragmentManager and resources directly. The methods go back, ask to
 * confirm dropping unsaved changes, or show an error popup.
 */
package ru.gardetra.sbis.client_details.ui.options

import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_views.dialog.ConfirmationDialogFactory
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Роутер страницы настроек клиента.
 */
internal class ClientOptionsRouter : FragmentRouter() {

    /**
     * Возврат к предыдущей 'вьюшке'.
     */
    fun navigateBack() = execute { with(it) {
        // Hides the keyboard before going back, so it is not left open over the previous screen.
        // It is skipped when the fragment has no view.
        view?.let { KeyboardUtils.hideKeyboard(it) }
        // Back goes through the activity dispatcher, so any registered back callbacks run as they
        // would for a real press.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    } }

    /**
     * Отображение диалога подтверждения сброса результата введенных данных по всему изменённому виджету.
     */
    fun showConfirmationDialog() = execute { with(it) {
        // The dialog is shown in the fragment's childFragmentManager, so it belongs to this
        // fragment's lifecycle.
        ConfirmationDialogFactory(this)
            .createConfirmationChangesDialog(callback = ConfirmExitWithoutSaveDialogCallback())
            .show(childFragmentManager)
    } }

    /**
     * Отображает информер с ошибкой.
     * @param warning информация об ошибке
     */
    fun showInformer(warning: Warning) = execute { with(it) {
        // Both Warning kinds are covered. TextRes is resolved through the fragment's resources at
        // call time.
        val error = when (warning) {
            is Warning.Text -> warning.text
            is Warning.TextRes -> resources.getString(warning.textRes)
        }
        SbisPopupNotification.push(
            SbisInfoNotificationFactory(
                style = SbisPopupNotificationStyle.ERROR,
                message = error,
                icon = SabyIcon.Icon.info
            )
        )
    } }
}
