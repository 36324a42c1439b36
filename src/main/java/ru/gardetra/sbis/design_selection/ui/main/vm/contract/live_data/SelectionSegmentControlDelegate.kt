package ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data

import io.reactivex.Observable
import ru.gardetra.sbis.communication_decl.selection.SelectionType
import ru.gardetra.sbis.communication_decl.selection.SelectionTypesConfig
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.SelectedData
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Делегат контрола переключения доступных типов выбора [ITEM].
 */
interface SelectionSegmentControlDelegate<ITEM : SelectionItem> {

    /** Конфигурация типов выбора, null - без переключения типов. */
    val typesConfig: SelectionTypesConfig?

    /** Видимость контрола переключения типов. */
    val segmentControlVisible: Observable<Boolean>

    /** Доступные для переключения типы. */
    val selectionAvailableTypes: Observable<List<SelectionType>>

    /** true, если подсказка о переключении типов может быть показана. */
    val segmentControlSuggestMayBeVisible: Boolean

    /** Запросить показ подсказки при первом использовании. */
    fun needShowFirstUseSuggestion(show: Boolean)

    /** Изменение фокуса строки поиска. */
    fun onFocusChanged(hasFocus: Boolean)

    /** Изменение поискового запроса. */
    fun onSearchQueryChanged(query: String)

    /** Изменение выбранных элементов. */
    fun setSelectedData(data: SelectedData<ITEM>)
}
