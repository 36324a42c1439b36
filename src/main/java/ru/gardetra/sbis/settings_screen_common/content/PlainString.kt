package ru.gardetra.sbis.settings_screen_common.content

import android.view.View

/**
 * Данные, представленные в виде строки.
 *
 * @param text текст.
 */
data class PlainString(val text: CharSequence) : TextData() {
    /**
     * Only an empty string hides the view. Whitespace-only text stays visible.
     */
    override val visibility: Int get() = if (text.isEmpty()) View.GONE else View.VISIBLE
}
