/*
 * Turns this screen's navigation commands into fragment operations. Every method hands `execute` a
 * block that receives a fragment, and then uses that fragment's child fragment manager, context or
 * activity. Dialogs are attached to the child fragment manager under string tags.
 * `closePinCreation` finds the PIN creation dialog by the same "PIN_CREATION_TAG" that
 * `showPinCreationFragment` uses, so the two tags must stay identical.
 */
package ru.gardetra.sbis.login.screens.invite.link.ui

import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment
import ru.gardetra.sbis.login.screens.enable_pin.EnablePinFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер экрана приглашения по ссылке.
 */
class InviteLinkRouter @Inject constructor(
    private val dependency: AuthDependency
) : FragmentRouter() {

    /**
     * Завершить активность экрана
     */
    fun close() {
        // Calls `finish` on the hosting activity, not just the fragment, so the whole screen is
        // closed.
        execute { it.requireActivity().finish() }
    }

    /**
     * Закрыть экран создания пинкода
     */
    fun closePinCreation() {
        execute {
            // The lookup goes through the same child fragment manager that
            // `showPinCreationFragment` uses. If no fragment has that tag, or it is not a
            // `DialogFragment`, the block returns without doing anything.
            val pinCreationFragment = it.childFragmentManager
                .findFragmentByTag("PIN_CREATION_TAG") as? DialogFragment
                ?: return@execute
            pinCreationFragment.dismiss()
        }
    }

    /** Переход на экран настройки биометрии */
    fun showBiometrySetupFragment() {
        execute {
            val bioFragment = BiometrySetupFragment()
            // The dialog is added as a child of the current fragment, so it lives in that
            // fragment's child fragment manager.
            bioFragment.show(it.childFragmentManager, "BIO_SETUP_TAG")
        }
    }

    /** Переход на экран включения пинкода */
    fun showEnablePinCodeFragment() {
        execute { EnablePinFragment.newInstance().show(it.childFragmentManager, "ENABLE_PIN_TAG") }
    }

    /** Показать ошибку [message] */
    fun showError(message: String) {
        // `requireContext` throws if the fragment is not attached to a context when the block
        // runs.
        execute { SbisPopupNotification.pushToast(it.requireContext(), message) }
    }

    /** Диалог подтверждения принятия приглашения от организации [companyName] */
    fun showLoginDialog(companyName: String) {
        execute {
            // The title is the localized string followed by a space, the company name and a
            // question mark. For example, "Romashka" gives "<title> Romashka?".
            val dialogTitle = it.getString(R.string.auth_invite_accept_dialog_title) + " $companyName?"

            // The cancel button reads "later".
            val dialog = ConfirmationDialog(
                title = dialogTitle,
                message = it.getString(R.string.auth_invite_accept_dialog_message),
                style = ConfirmationDialogStyle.PRIMARY,
                tag = ACCEPT_INVITE_DIALOG_TAG,
                buttons = {
                    listOf(
                        ButtonModel(
                            id = ConfirmationButtonId.CANCEL,
                            labelRes = R.string.auth_invite_accept_dialog_later,
                            style = secondaryButtonStyle,
                        ),
                        ButtonModel(
                            id = ConfirmationButtonId.OK,
                            labelRes = R.string.auth_invite_accept_dialog_start,
                            style = primaryButtonStyle,
                        ),
                    )
                }
            )

            // The dialog goes into the child fragment manager under `ACCEPT_INVITE_DIALOG_TAG`,
            // which was passed as its tag above.
            dialog.show(it.childFragmentManager)
        }
    }

    /** Создание пинкода */
    fun showPinCreationFragment() {
        // `lockFeature` may be null. In that case the method returns before calling `execute`,
        // nothing is shown, and a later `closePinCreation` finds no fragment.
        val lockFeature = dependency.lockFeature ?: return
        execute {
            lockFeature.getCreatePinFragment().show(it.childFragmentManager, "PIN_CREATION_TAG")
        }
    }

    /**
     * The constant is public so other code can refer to the same tag the acceptance dialog is
     * created with.
     */
    companion object {
        /** Тэг диалога принятия приглашения */
        const val ACCEPT_INVITE_DIALOG_TAG = "ACCEPT_INVITE_DIALOG_TAG"
    }
}
