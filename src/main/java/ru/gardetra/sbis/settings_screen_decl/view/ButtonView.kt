/*
 * A compound row that adds a count, an optional right icon and an arrow.
 */
package ru.gardetra.sbis.settings_screen_decl.view

import ru.gardetra.sbis.sabyfonts.SabyFontIcon

interface ButtonView : CompoundView {
    fun setCount(count: Int)
    fun setRightIcon(rightIcon: SabyFontIcon?)
    fun showArrow()
    fun hideArrow()
}
