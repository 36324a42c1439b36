/*
 * Builds and shows an `AlertDialog` whose OK button has no listener and so simply closes it. After
 * showing, it makes links in the message text respond to taps.
 */
package ru.gardetra.sbis.saby_maps.impl.ui.confirmation_dialogs

import android.app.AlertDialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Показать диалог с заголовком [title], сообщением [message] и кнопкой "OK".
 * Ссылки в сообщении кликабельны.
 */
internal fun showOkConfirmationDialog(
    context: Context,
    fragmentManager: FragmentManager,
    title: SbisString,
    message: SbisString
) {
    // The movement method is set on the result of `show()`, because the message `TextView` is
    // looked up on the shown dialog. The `?.` skips the step if no such view is found.
    AlertDialog.Builder(context)
        .setTitle(title.getCharSequence(context))
        .setMessage(message.getCharSequence(context))
        .setPositiveButton(android.R.string.ok, null)
        .show()
        .findViewById<TextView>(android.R.id.message)
        ?.movementMethod = LinkMovementMethod.getInstance()
}
