/*
 * Supplies zen-style text colours: light is white, dark is black, each passed through setAlpha
 * with the shared 0.7 constant.
 */
package ru.gardetra.sbis.news.data.mapper

import android.graphics.Color
import ru.gardetra.sbis.design.utils.extentions.setAlpha

private const val ZEN_STYLE_TEXT_COLOR_ALPHA = .7f
fun getZenTextColorLight(): Int = Color.WHITE.setAlpha(ZEN_STYLE_TEXT_COLOR_ALPHA)

fun getZenTextColorDark(): Int = Color.BLACK.setAlpha(ZEN_STYLE_TEXT_COLOR_ALPHA)
