/*
 * Builds dialog content by hand. It makes a title TextView with a bold prefix, a message TextView
 * appended to a container, and a ready AlertDialog with one or two buttons. Both add methods cast
 * the container to ViewGroup and give the views LinearLayout params, so they expect a
 * LinearLayout-like container. addTitle inserts at index 0, so the title comes first whether it is
 * added before or after the message.
 */
package ru.gardetra.sbis.modalwindows.dialogalert

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ru.gardetra.sbis.modalwindows.R

/**
 * Создание содержимого диалогов: заголовка, сообщения и простого диалога с сообщением.
 */
object AlertDialogCreator {

    /**
     * Добавить в контейнер [view] заголовок [title], первые [length] символов которого выделены жирным.
     */
    fun addTitle(view: View, title: String, length: Int) {
        val text = SpannableString(title).apply {
            // The bold length is clamped to the title. For a 12-character title, a length of 20
            // bolds all 12 characters, and a negative length bolds nothing, so setSpan never gets
            // an end outside the text.
            setSpan(StyleSpan(Typeface.BOLD), 0, length.coerceIn(0, title.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val titleView = TextView(view.context).apply {
            id = R.id.modalwindows_alert_title
            this.text = text
            textSize = TITLE_TEXT_SIZE_SP
        }
        (view as ViewGroup).addView(titleView, 0, textLayoutParams())
    }

    /**
     * Добавить в контейнер [container] сообщение [message]; под заголовком [hasTitle] оно идёт с отступом.
     */
    fun addMessage(context: Context, container: View, hasTitle: Boolean, message: CharSequence) {
        val padding = context.resources.getDimensionPixelSize(R.dimen.modalwindows_alert_dialog_padding_8)
        val messageView = TextView(context).apply {
            id = R.id.modalwindows_message
            text = message
            textSize = MESSAGE_TEXT_SIZE_SP
            // Top padding is added only when a title sits above, so a dialog without a title does
            // not start with an empty gap.
            if (hasTitle) setPadding(0, padding, 0, 0)
            // A Spanned message may carry clickable spans, and LinkMovementMethod makes them
            // respond to taps. Plain strings keep the default method.
            if (message is Spanned) movementMethod = LinkMovementMethod.getInstance()
        }
        (container as ViewGroup).addView(messageView, textLayoutParams())
    }

    /**
     * Создать диалог с сообщением [message], кнопкой [positiveButton] и, если задана, [negativeButton].
     */
    fun createMessageDialog(
        context: Context,
        positiveButton: String,
        negativeButton: String?,
        positiveFunction: () -> Unit,
        negativeFunction: (() -> Unit)?,
        message: String
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(positiveButton) { _, _ -> positiveFunction() }
        // Without negative text no second button is added, and a negativeFunction passed on its
        // own is never called.
        if (negativeButton != null) {
            builder.setNegativeButton(negativeButton) { _, _ -> negativeFunction?.invoke() }
        }
        return builder.create()
    }

    private fun textLayoutParams() =
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    private const val TITLE_TEXT_SIZE_SP = 18f
    private const val MESSAGE_TEXT_SIZE_SP = 16f
}
