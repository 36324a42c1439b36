package ru.gardetra.sbis.person_decl.motivation.ui

import androidx.fragment.app.Fragment

/**
 * Фрагмент, показывающий вложенные экраны поверх своего содержимого.
 */
interface FragmentOverlayHolder {

    /** Нужен ли верхний отступ у показываемых экранов. */
    val needAddDefaultTopPadding: Boolean

    /** Показать экран [fragment] поверх содержимого. */
    fun showFragment(fragment: Fragment)

    /** Обработать "назад"; true - обработано. */
    fun handleBackPressed(): Boolean
}
