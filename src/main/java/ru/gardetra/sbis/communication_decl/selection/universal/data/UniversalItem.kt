package ru.gardetra.sbis.communication_decl.selection.universal.data

import java.io.Serializable

/**
 * Выбранный элемент универсального выбора.
 *
 * @property id идентификатор элемента
 * @property title название элемента
 * @property subtitle подзаголовок элемента
 * @property isFolder является ли элемент папкой
 */
data class UniversalItem(
    val id: Int,
    val title: String,
    val subtitle: String? = null,
    val isFolder: Boolean = false
) : Serializable
