/*
 * Edit field for a user's poll comment that, on Android 14 and later, passes unhandled Delete and
 * Enter key presses back to its own onKeyDown.
 */
package ru.gardetra.sbis.news.view.votingview.votingitem

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import ru.gardetra.sbis.design.text_span.SbisEditText

/**
 * View для отображения и редактирования пользовательского комментария к опросу.
 */
class VotingCommentEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SbisEditText(context, attrs) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            addOnUnhandledKeyEventListener { _, event ->
                when {
                    // Only key-down events for these two keys are handled, and onKeyDown's result
                    // is returned; every other event returns false and stays unhandled.
                    event.action == KeyEvent.ACTION_DOWN && (event.keyCode == KeyEvent.KEYCODE_DEL || event.keyCode == KeyEvent.KEYCODE_ENTER) -> onKeyDown(event.keyCode, event)
                    else -> false
                }
            }
        }
    }
}
