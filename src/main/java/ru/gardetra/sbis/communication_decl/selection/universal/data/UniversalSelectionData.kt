package ru.gardetra.sbis.communication_decl.selection.universal.data

import java.io.Serializable

/**
 * Результат универсального выбора.
 *
 * @property items выбранные элементы
 */
data class UniversalSelectionData(val items: List<UniversalItem>) : Serializable
