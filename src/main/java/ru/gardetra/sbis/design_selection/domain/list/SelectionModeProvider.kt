package ru.gardetra.sbis.design_selection.domain.list

import ru.gardetra.sbis.communication_decl.selection.SelectionMode

/**
 * Поставщик реального режима выбора: [SelectionMode.REPLACE_ALL_IF_FIRST] после первого выбора
 * работает как [SelectionMode.ALWAYS_ADD].
 */
class SelectionModeProvider(initialMode: SelectionMode) {

    /** Текущий режим выбора. */
    var mode: SelectionMode = initialMode

    /** true, если выбирается только один элемент. */
    val isSingle: Boolean get() = mode == SelectionMode.SINGLE

    /** Элемент выбран: первый выбор в режиме замены переводит в режим добавления. */
    fun onItemSelected() {
        if (mode == SelectionMode.REPLACE_ALL_IF_FIRST) mode = SelectionMode.ALWAYS_ADD
    }
}
