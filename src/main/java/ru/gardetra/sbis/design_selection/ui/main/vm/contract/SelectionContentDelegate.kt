package ru.gardetra.sbis.design_selection.ui.main.vm.contract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFilter
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Связь экранов содержимого (списков папок) с общей моделью экрана выбора элементов [ITEM].
 */
interface SelectionContentDelegate<ITEM : SelectionItem> {

    /** Поисковый запрос. */
    val searchQuery: StateFlow<String>

    /** Текущий фильтр списка. */
    val currentFilter: StateFlow<SelectionFilter?>

    /** Элементы, с которых сняли выбор в панели выбранных. */
    val unselectEvents: Flow<ITEM>

    /** Запросы перезапуска выбора. */
    val restartEvents: Flow<Unit>

    /** Выбранные элементы изменились на [items]. */
    fun setSelectedItems(items: List<ITEM>)

    /** Снять выбор с элемента [item]. */
    fun unselect(item: ITEM)

    /** Завершить выбор элементами [items]; [byButton] - нажата кнопка подтверждения. */
    fun complete(items: List<ITEM>, byButton: Boolean = false)

    /** Сбросить поисковый запрос. */
    fun clearSearch()
}
