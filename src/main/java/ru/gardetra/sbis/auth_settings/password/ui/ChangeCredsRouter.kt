/*
 * Carries out navigation and UI side effects for the credential-change screen. Each public method
 * wraps its action in execute, whose lambda receives the fragment as it. Those actions ask for
 * password confirmation through the pin-code feature, press back via the activity's dispatcher,
 * and post a fragment result once the password changes. They also show an error dialog or a popup
 * notification.
 */
package ru.gardetra.sbis.auth_settings.password.ui

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

/**
 * Роутер экрана смены доступов.
 */
class ChangeCredsRouter @Inject constructor() : FragmentRouter() {

    /**
     * The prompt takes masked, non-numeric input and confirms with a button. Because isCancelable
     * is false, the user cannot simply dismiss it.
     */
    fun confirmByPassword(pinFeature: PinCodeFeature<Unit>) {
        execute {
            pinFeature.show(
                it, PinCodeUseCase.Custom(
                    PinCodeConfiguration(
                        confirmationType = ConfirmationType.BUTTON,
                        header = R.string.as_confirm,
                        comment = R.string.as_confirm_desc,
                        isCancelable = false,
                        isNumericKeyboard = false,
                        isMaskedCode = true
                    )
                )
            )
        }
    }

    fun navigateBack() {
        execute {
            // The null-safe chain makes this a no-op when the fragment has no activity.
            it.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    fun onPassChanged() {
        execute {
            // The bundle is empty, so a listener learns only that the change happened. Its key
            // must match this string exactly.
            it.setFragmentResult("CHANGE_LOGIN_PASS_RESULT", Bundle.EMPTY)
        }
    }

    /**
     * Закрывает контейнер диалога по нажатию любой кнопки.
     */
    @Parcelize
    class CloseConfirmationHandler : ConfirmationButtonCallback<ConfirmationButtonId> {
        override fun onButtonClick(container: SbisContainerImpl, button: ConfirmationButtonId) {
            container.viewModel.closeContainer()
        }
    }

    fun showErrorAlert(msg: String?) {
        execute {
            // The button lambda yields only OK, and the message may be null. The dialog lives in
            // the fragment's child fragment manager.
            ConfirmationDialog(
                BaseContentProvider(msg, null),
                { OK },
                ConfirmationDialogStyle.ERROR,
                buttonCallback = CloseConfirmationHandler()
            ).show(it.childFragmentManager)
        }
    }

    fun showNotification(type: SbisPopupNotificationStyle, msg: PlatformSbisString) {
        execute {
            // The text is resolved with the fragment's context when the action runs.
            // requireContext throws if the fragment is not attached.
            SbisPopupNotification.push(type, msg.getString(it.requireContext()))
        }
    }
}
