/*
 * Handles a search input by its focus state: an unfocused input cancels the selection host, while
 * a focused one only loses focus and nothing is cancelled.
 */
package ru.gardetra.sbis.design_selection.ui.main

import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

internal class SearchInputFocusHandler(private val fragment: SelectionFragment) : (SearchInput) -> Unit {
    override fun invoke(input: SearchInput) {
        val hasFocus = input.hasFocus()
        if (!hasFocus) {
            fragment.selectionHostVM.cancel()
        } else {
            input.clearFocus()
        }
    }
}
