package ru.gardetra.sbis.settings_screen_decl.view

import androidx.annotation.StringRes

/** View с заголовком. */
interface TitleView {

    /** Показывает заголовок. */
    fun showTitle(@StringRes title: Int)

    /** Показывает заголовок. */
    fun showTitle(title: CharSequence)
}
