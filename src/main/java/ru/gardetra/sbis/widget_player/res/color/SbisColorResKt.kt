@file:JvmName("SbisColorResKt")

package ru.gardetra.sbis.widget_player.res.color

import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Ресурс цвета на основе [SbisColor].
 *
 * @param color определение цвета через систему дизайна
 */
public fun ColorRes.Companion.sbis(color: SbisColor): ColorRes = SbisColorRes(color)
