package ru.gardetra.sbis.message_panel.view

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Доступность текста
 *
 * @property view вью текста
 *
 * @see Function1
 * @see SbisTextView
 */
internal class SbisTextViewEnabled(
    private val view: SbisTextView
) : (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        // The flag is applied as given, with no check against the current state.
        view.isEnabled = isEnabled
    }
}
