package ru.gardetra.sbis.communication_decl.selection.universal.data

/**
 * Элементы универсального выбора, выбранные заранее.
 *
 * @property ids идентификаторы элементов
 */
data class UniversalPreselectedData(val ids: List<UniversalItemId>)
