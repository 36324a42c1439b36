package ru.gardetra.sbis.design_selection.ui.main.vm.contract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFilter
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.SelectedData
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.domain.completion.CompleteEvent

/**
 * Модель экрана выбора элементов [ITEM] для фрагмента-хоста.
 */
interface SelectionHostViewModel<ITEM : SelectionItem> {

    /** Поисковый запрос. */
    val searchQuery: StateFlow<String>

    /** Выбранный тип выбора в переключателе, null - без переключения. */
    val currentSegmentType: String?

    /** Выбранные элементы. */
    val selectedData: StateFlow<SelectedData<ITEM>>

    /** Текущий фильтр списка. */
    val currentFilter: StateFlow<SelectionFilter?>

    /** Видимость кнопки подтверждения выбора. */
    val doneButtonVisible: StateFlow<Boolean>

    /** События завершения выбора. */
    val completeEvents: Flow<CompleteEvent<ITEM>>

    /** События отмены выбора. */
    val cancelEvents: Flow<Unit>

    /** Изменение поискового запроса. */
    fun onSearchQueryChanged(query: String)

    /** Изменение фокуса строки поиска. */
    fun onSearchFocusChanged(hasFocus: Boolean)

    /** Выбран фильтр [filter]. */
    fun onFilterSelected(filter: SelectionFilter)

    /** Нажата кнопка подтверждения выбора. */
    fun onDoneClicked()

    /** Отменить выбор. */
    fun cancel()
}
