/*
 * Shows a confirmation dialog saying a message cannot be sent because no phone number is attached
 * to the account, and offers to open the profile. The caller passes the context used for strings
 * and to start the activity, the fragment manager and tag that host the dialog, and the profile
 * intent to launch.
 */
package ru.gardetra.sbis.edo.doc.card.extension.message_panel

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallbackByLambda
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.edo.doc.card.extension.R

/**
 * Внутренний класс для информации о невозможности отправки сообщения, т.к. пользователь не прикрепил номер телефона.
 */
internal class NotAttachedPhoneErrorDialog {
    companion object {
        /**
         * The tag identifies the dialog inside the given fragment manager.
         */
        fun show(context: Context, fragmentManager: FragmentManager, tag: String, profileIntent: Intent) {
            val yesButton = ButtonModel(ConfirmationButtonId.YES, R.string.edodoccardext_go_to_profile_action, primaryButtonStyle)
            val noButton = ButtonModel(ConfirmationButtonId.NO, ru.gardetra.sbis.design.R.string.design_cancel_item_label)
            // Cancel comes before the go-to-profile action in the button list.
            ConfirmationDialog(
                title = null,
                message = context.getString(R.string.edodoccardext_unattached_phone_number_error_message),
                buttons = { listOf(noButton, yesButton) },
                tag = tag,
                buttonCallback = ConfirmationButtonCallbackByLambda { container, id ->
                    if (id == ConfirmationButtonId.YES) {
                        context.startActivity(profileIntent)
                    }
                    // The container closes after any button press, and it opens the profile first
                    // when YES was chosen.
                    container.closeContainer()
                }
            ).show(fragmentManager)
        }
    }
}
