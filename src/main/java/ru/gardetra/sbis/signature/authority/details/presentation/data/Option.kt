package ru.gardetra.sbis.signature.authority.details.presentation.data

/**
 * Пункт меню выбора периода полномочия.
 *
 * @property title название пункта.
 * @property optionId идентификатор пункта, который получает презентер при выборе.
 */
data class Option(val title: String, val optionId: Int)
