/*
 * Turns outcomes of the contact verification screen into navigation: results go to the parent as a
 * fragment result under the key "VERIFY_RESULT", email status becomes a confirmation dialog,
 * errors become popup notifications, and back goes to the activity. Each public method runs its
 * work inside execute from BaseRouter, using the VerifyFragment passed to the lambda. The dialog
 * helpers attach their dialogs to that fragment's childFragmentManager.
 */
package ru.gardetra.sbis.login.verification.verify.ui

import android.os.Bundle

import androidx.fragment.app.setFragmentResult

import javax.inject.Inject

import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.login.common.data.EmailWantedStatus
import ru.gardetra.sbis.login.common.data.EmailWantedStatusExt
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.verification.verify.VerifyFragment
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyContact
import ru.gardetra.sbis.mvi_extension.router.BaseRouter

/**
 * Tag under which the unwanted-email dialog is added; showConfirmationDialog looks it up to avoid
 * showing the dialog twice.
 */
const val EMAIL_UNWANTED_TAG = "EMAIL_UNWANTED_TAG"

/**
 * Маршрутизатор для управления навигацией в рамках верификации/авторизации по номеру.
 *
 * @see VerifyFragment
 */
internal class VerifyRouter @Inject constructor() : BaseRouter<VerifyFragment>() {

    /**
     * By default it shows an error-styled dialog with the OK button list; callers may pass their
     * own buttons and style.
     */
    private fun showConfirmationDialog(
        tag: String? = null,
        message: String,
        comment: String,
        buttons: List<ButtonModel<ConfirmationButtonId>> = OK,
        style: ConfirmationDialogStyle = ConfirmationDialogStyle.ERROR
    ) = execute { fragment ->
        //Для исключения дублирования диалогов проверяем, не был ли он уже раньше
        if (fragment.childFragmentManager.findFragmentByTag(tag) != null) {
            // A dialog with this tag is already attached, so nothing new is shown.
            return@execute
        }
        val provider = BaseContentProvider(message, comment)
        // The buttons lambda returns the same list each time it is called.
        ConfirmationDialog(
            contentProvider = provider,
            buttonsProvider = { buttons },
            style = style,
            tag = tag
        ).show(fragment.childFragmentManager)
    }

    /** Показать диалог-подтверждение ознакомления с рисками использования email */
    private fun showUnwantedEmailDialog(
        message: String,
        comment: String
    ) {
        val style = ConfirmationDialogStyle.PRIMARY
        // Order matters for layout only: CANCEL with the back label first, then OK with the
        // forward label.
        val models = listOf(
            ButtonModel(
                id = ConfirmationButtonId.CANCEL,
                labelRes = R.string.auth_verification_back,
                style = secondaryButtonStyle
            ),
            ButtonModel(
                id = ConfirmationButtonId.OK,
                labelRes = R.string.auth_verification_forward,
                style = primaryButtonStyle
            )
        )
        showConfirmationDialog(
            tag = EMAIL_UNWANTED_TAG,
            message = message,
            comment = comment,
            buttons = models,
            style = style
        )
    }

    /** Выполнить возврат на предыдущий экран. */
    fun navigateBack() = execute {
        // Goes through the activity dispatcher, so registered back callbacks run before the
        // default back action.
        it.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /** Показать код верификации для существующего пользователя. */
    fun showCodeForExistingContact(contact: VerifyContact) = execute {
        // The parent can tell the two result methods apart only by the VerifyResult variant stored
        // in the bundle under verifyResultKs.
        val result = Bundle().apply {
            putKeySpec(
                VerifyFragment.verifyResultKs,
                VerifyFragment.Companion.VerifyResult.ShowCodeForExistContact(contact)
            )
        }
        // A listener must use this exact literal key, which showCodeForNewContact also uses.
        it.setFragmentResult("VERIFY_RESULT", result)
    }

    /** Показать код верификации для нового пользователя. */
    fun showCodeForNewContact(contact: String) = execute {
        val result = Bundle().apply {
            putKeySpec(
                VerifyFragment.verifyResultKs,
                VerifyFragment.Companion.VerifyResult.ShowCodeForNewContact(contact)
            )
        }
        it.setFragmentResult("VERIFY_RESULT", result)
    }

    fun showEmailStatus(status: EmailWantedStatusExt) = execute {
        // Both texts are resolved with the fragment's context first; the title becomes the dialog
        // message and the message becomes its comment.
        val title = status.title.getString(it.requireContext())
        val message = status.message.getString(it.requireContext())
        when (status.status) {
            // A forbidden email gets an error dialog with no tag and only the default OK button.
            EmailWantedStatus.FORBIDDEN -> showConfirmationDialog(
                message = title,
                comment = message,
                style = ConfirmationDialogStyle.ERROR
            )
            EmailWantedStatus.UNWANTED -> showUnwantedEmailDialog(title, message)
            // An allowed email shows nothing; the empty branch still makes the when cover every
            // status.
            EmailWantedStatus.ALLOWED -> {
            }
        }
    }

    /** Показать ошибку. */
    fun showError(message: String) = execute {
        // The notification is pushed without using the fragment, though it still runs inside
        // execute.
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, message)
    }
}
