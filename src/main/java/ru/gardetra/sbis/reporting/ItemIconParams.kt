/*
 * Holds an optional font icon and an integer color for one item.
 */
package ru.gardetra.sbis.reporting

import ru.gardetra.sbis.sabyfonts.SabyFontIcon

data class ItemIconParams(
    val icon: SabyFontIcon? = null,
    val color: Int = 0,
)
