package ru.gardetra.sbis.design_selection.contract.customization

/**
 * Строки экрана выбора.
 *
 * @property searchHint подсказка строки поиска
 * @property headerTitle заголовок шапки, null - без заголовка
 */
data class SelectionStrings(
    val searchHint: String,
    val headerTitle: String? = null
)
