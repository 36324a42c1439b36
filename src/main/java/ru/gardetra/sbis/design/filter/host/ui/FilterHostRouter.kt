package ru.gardetra.sbis.design.filter.host.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Навигация хоста фильтра.
 */
internal interface FilterHostRouter : Router<Fragment> {

    /** Открыть корневой экран фильтров, если он ещё не открыт. */
    fun openInitScreen()

    /** Закрыть текущий экран фильтра; на корневом экране - закрыть панель фильтра. */
    fun closeScreen()
}
