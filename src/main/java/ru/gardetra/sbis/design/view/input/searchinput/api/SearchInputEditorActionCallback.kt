package ru.gardetra.sbis.design.view.input.searchinput.api

import android.view.KeyEvent
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

/**
 * Коллбэк событий нажатия одной из кнопок IME.
 */
fun interface SearchInputEditorActionCallback {

    /** Нажата кнопка IME [actionId] в поисковой строке [searchInput]. */
    fun onEditorAction(searchInput: SearchInput, actionId: Int, event: KeyEvent?)
}
