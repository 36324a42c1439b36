/*
 * Lets the delegate hide the toolbar's first right button or show an icon.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.ui.delegate

import ru.gardetra.sbis.sabyfonts.SabyFontIcon

sealed interface ToolbarButtonState {
    data object Invisible : ToolbarButtonState

    class Icon(val icon: SabyFontIcon): ToolbarButtonState
}
