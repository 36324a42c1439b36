/*
 * Gives the spoiler its text colour from the theme's default text colour.
 */
package ru.gardetra.sbis.design.inline_spoiler.overlay

import android.content.Context
import ru.gardetra.sbis.design.theme.global_variables.TextColor

internal class SpoilerStyleHolder {

    fun textColor(context: Context) : Int = TextColor.DEFAULT.getValue(context)
}
