package ru.gardetra.sbis.communication_decl.selection.universal.data

import java.io.Serializable

/**
 * Выбранный элемент универсального выбора.
 *
 * @property id идентификатор элемента
 * @property title название элемента
 */
data class UniversalItem(val id: Int, val title: String) : Serializable
