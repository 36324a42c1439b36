package ru.gardetra.sbis.design_selection.contract.header_button

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig

/**
 * Результат нажатия на кнопку в шапке.
 *
 * @property configUpdate новая конфигурация экрана выбора, null - оставить текущую
 */
data class HeaderButtonStrategy(val configUpdate: SelectionConfig? = null)
