/*
 * Lists the user inputs the blank screen sends to its store: taps on the reasons field and the
 * action button, a chosen Option, and an input change with its field type and new value.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.mvi

import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.Option
import ru.gardetra.sbis.e_signatures.screens.base.utils.InputListener

/**
 * Intent for blank screen.
 */
internal sealed interface BlankIntent {
    data object ReasonsFieldClicked : BlankIntent
    data object ActionButtonClicked : BlankIntent
    class OptionClicked(val option: Option) : BlankIntent
    class InputChanged(val type: InputListener.FieldType, val value: String) : BlankIntent
}
