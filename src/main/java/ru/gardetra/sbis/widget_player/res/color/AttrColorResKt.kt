@file:JvmName("AttrColorResKt")

package ru.gardetra.sbis.widget_player.res.color

import androidx.annotation.AttrRes

/**
 * Цвет, получаемый из темы через аттрибут.
 *
 * @param colorAttr аттрибут, указывающий на цвет в теме
 */
public fun ColorRes.Companion.attr(@AttrRes colorAttr: Int): ColorRes = AttrColorRes(colorAttr)
