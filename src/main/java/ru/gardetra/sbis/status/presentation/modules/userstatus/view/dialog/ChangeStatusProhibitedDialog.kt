/*
 * Alert dialog telling the user that setting a status by hand is prohibited, and both of its
 * buttons only dismiss it. While adding content, it finds the link phrase inside the message
 * string and makes that range clickable. A click opens the help page in a browser app and closes
 * the dialog.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.dialog

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.modalwindows.dialogalert.AlertDialogCreator
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.status.R

/**
 * Диалог-предупреждение о том, что ручная установка статуса запрешена.
 *
 */
class ChangeStatusProhibitedDialog : BaseAlertDialogFragment() {

    private val messageText: String by lazy {
        resources.getString(R.string.status_change_status_prohibited)
    }

    private val messageTextLink: String by lazy {
        resources.getString(R.string.status_change_status_prohibited_link)
    }

    /**
     * Built lazily from messageText; addContent puts the span on this builder and passes it to the
     * message view.
     */
    private val textVacationDate: SpannableStringBuilder by lazy {
        SpannableStringBuilder(messageText)
    }

    override fun hasListener(): Boolean {
        return false
    }

    override fun onNegativeButtonClick() {
        dismiss()
    }

    override fun onPositiveButtonClick() {
        dismiss()
    }

    override fun addContent(container: View) {
        // Example: if the link phrase starts at index 10 and is 8 characters long, the span covers
        // 10 to 18 with the end exclusive. If the phrase is absent, indexOf gives -1 and the
        // message is shown without a link.
        val linkStart = messageText.indexOf(messageTextLink)
        val linkEnd = linkStart + messageTextLink.length
        if (linkStart != -1) {
            textVacationDate.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openInBrowserApp(widget.context, WEB_LINK_HELP)
                        dismiss()
                    }

                    override fun updateDrawState(textPaint: TextPaint) {
                        // Overrides without calling super, so only the theme's link colour is
                        // applied and the default underline is not set.
                        textPaint.color = TextColor.LINK.getValue(requireContext())
                    }
                },
                linkStart, linkEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        AlertDialogCreator.addMessage(requireActivity(), container, hasTitle, textVacationDate)
    }

    companion object {

        /**
         * Ссылка на справку.
         */
        private const val WEB_LINK_HELP = "https://www.company.example/help/activity/control/setup/way"

        /**
         * Метод создания экземпляра [ChangeStatusProhibitedDialog].
         */
        fun newInstance(): ChangeStatusProhibitedDialog = ChangeStatusProhibitedDialog()
    }
}
