/*
 * Fills the dialog's message and comment text views, making each visible and setting its text only
 * when that text is non-null.
 */
@file:JvmName("ContentProviderKt")

package ru.gardetra.sbis.design.confirmation_dialog

import androidx.core.view.isVisible
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Заполняет вьюшки сообщения и комментария.
 */
internal fun initMessageAndComment(messageView:SbisTextView, commentView: SbisTextView, message: CharSequence?, comment: CharSequence?) {
    // A null message or comment leaves its view's visibility and text as they were; nothing here
    // hides a view.
    message?.apply {
        messageView.isVisible = true
        messageView.text = this
    }
    comment?.let {
        commentView.isVisible = true
        commentView.text = it
    }
}
