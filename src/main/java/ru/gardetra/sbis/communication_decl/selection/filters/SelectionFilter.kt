package ru.gardetra.sbis.communication_decl.selection.filters

import java.io.Serializable
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Фильтр экрана выбора.
 *
 * @property id идентификатор фильтра
 * @property title название фильтра
 * @property isSelected фильтр выбран
 */
data class SelectionFilter(
    val id: String,
    val title: SbisString,
    val isSelected: Boolean = false
) : Serializable
