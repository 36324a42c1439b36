package ru.gardetra.sbis.design_selection.ui.main.utils

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionMode

/**
 * Правила экрана выбора по конфигурации [config].
 *
 * @property autoHideKeyboard скрывать клавиатуру при выборе элемента
 */
class SelectionRulesHelper(
    private val config: SelectionConfig,
    val autoHideKeyboard: Boolean
) {

    /** true, если выбор завершается нажатием на элемент. */
    val isSingleSelection: Boolean get() = config.selectionMode == SelectionMode.SINGLE

    /** true, если при смене фильтра нужно вернуться в корень. */
    val backToRootOnFilterChanged: Boolean get() = config.filtersConfig?.backToRootOnFilterChanged == true
}
