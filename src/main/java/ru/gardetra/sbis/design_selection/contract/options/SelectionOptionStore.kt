package ru.gardetra.sbis.design_selection.contract.options

import android.os.Bundle
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.communication_decl.selection.options.SelectionOption

/**
 * Хранилище опций, выбранных для элементов (например, адреса почты персоны).
 */
class SelectionOptionStore {

    private val options = LinkedHashMap<SelectionItemId, SelectionOption>()

    /** Опция, выбранная для элемента [id]. */
    fun getOption(id: SelectionItemId): SelectionOption? = options[id]

    /** Запомнить опцию [option] элемента [id]. */
    fun setOption(id: SelectionItemId, option: SelectionOption) {
        options[id] = option
    }

    /** Сохранить опции в [outState] под ключом [key]. */
    fun saveState(outState: Bundle, key: String) {
        outState.putSerializable(key, ArrayList(options.map { (id, option) -> id to option.value to option.title }))
    }

    /** Восстановить опции из [state]. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun restoreState(state: Bundle?, key: String) {
        val saved = state?.getSerializable(key) as? ArrayList<Pair<Pair<SelectionItemId, String>, String>> ?: return
        options.clear()
        saved.forEach { (idAndValue, title) -> options[idAndValue.first] = SelectionOption(idAndValue.second, title) }
    }
}
