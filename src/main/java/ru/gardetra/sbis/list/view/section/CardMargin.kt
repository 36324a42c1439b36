package ru.gardetra.sbis.list.view.section

import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Отступы карточек секции в сетке: от начала и конца списка, между карточками и под ними.
 */
data class CardMargin @JvmOverloads constructor(
    val startEdge: SbisDimen = Offset.S,
    val endEdge: SbisDimen = Offset.S,
    val gap: SbisDimen = Offset.S,
    val bottom: SbisDimen = Offset.S
)
