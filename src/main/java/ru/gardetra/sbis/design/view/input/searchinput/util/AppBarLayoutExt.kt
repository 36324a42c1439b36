package ru.gardetra.sbis.design.view.input.searchinput.util

import com.google.android.material.appbar.AppBarLayout

/**
 * Раскрыть [AppBarLayout], чтобы показать скрытую при прокрутке поисковую строку.
 */
fun AppBarLayout.expandSearchInput() {
    setExpanded(true, true)
}
