package ru.gardetra.sbis.design_selection.domain.completion.segment_control

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import ru.gardetra.sbis.communication_decl.selection.SelectionAvailableTypes
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.communication_decl.selection.SelectionType
import ru.gardetra.sbis.communication_decl.selection.SelectionTypesConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionTypesVisibilityBehavior
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.SelectedData
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.SelectionSegmentControlDelegate

/**
 * ViewModel контрола переключения доступных типов выбора, учитывающая выбранные значения
 * в списке дополнений.
 * Также управляет подсказкой про переключение типов при первом использовании.
 *
 * @param typesConfig - конфигурация типов, содержащая как поведение по скрытию/показу SegmentControla, так и
 * его контент
 */
internal class SelectionSegmentControlViewModel(
    override val typesConfig: SelectionTypesConfig?
) : SelectionSegmentControlDelegate<SelectionItem> {

    /** Список идентификаторов выбранных значений. */
    private var selectedItemIdList: List<SelectionItemId> = emptyList()
    /** Строка поискового запроса. */
    private var searchQuery: String = ""
    /** true, если фокус сейчас на текстовом поле. */
    private var isSearchFocused = false
    /** Список доступных типов. */
    private val selectionAvailableTypesSubject = BehaviorSubject.createDefault(typesConfig?.types ?: emptyList())
    /** Флаг, показывающий, нужно ли отображать SegmentControl. */
    private val controlVisibleSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /** true, если нужно показать подсказку про первое использование. */
    private val showFirstUseSuggestionSubject = BehaviorSubject.createDefault(false)

    /** Количество доступных типов. */
    private val availableTypesSize get() = selectionAvailableTypesSubject.value?.size ?: 0

    /**
     * Обновление списка доступных типов при изменении [selectedItemIdList], [searchQuery], [isSearchFocused].
     */
    private fun updateControlAvailableTypes() {
        // Without selectionAvailableTypes the list stays at typesConfig.types.
        typesConfig?.selectionAvailableTypes?.let { selectionAvailableTypes: SelectionAvailableTypes ->
            val available = selectionAvailableTypes.onSelectedChanged(
                typesConfig.types,
                selectedItemIdList,
                searchQuery,
                isSearchFocused
            )

            // The subject is created with a default, so its value is never null here. A new list
            // is emitted only when the size or the elements differ, and order is ignored: [A, B]
            // after [B, A] emits nothing.
            with(selectionAvailableTypesSubject.value!!) {
                if (available.size != size || !containsAll(available)) {
                    selectionAvailableTypesSubject.onNext(available)
                }
            }
        }
    }

    /**
     * Обновление видимости контрола.
     */
    private fun updateControlVisibility() {
        // Without visibilityBehavior the control stays hidden. With it, a value is emitted on
        // every update, even when it is unchanged.
        typesConfig?.visibilityBehavior?.let { visibilityBehavior: SelectionTypesVisibilityBehavior ->
            controlVisibleSubject.onNext(visibilityBehavior.onSelectedChanged(selectedItemIdList))
        }
    }

    /**
     * Обновление контролов при изменении [selectedItemIdList], [searchQuery], [isSearchFocused].
     */
    private fun updateControls() {
        // Visibility is recomputed before the available types on every change.
        updateControlVisibility()
        updateControlAvailableTypes()
    }

    override val segmentControlVisible: Observable<Boolean>
        get() = controlVisibleSubject

    override val selectionAvailableTypes: Observable<List<SelectionType>>
        get() = selectionAvailableTypesSubject

    /**
     * With 0 or 1 available types there is nothing to switch, so the hint stays hidden even when
     * it was requested.
     */
    override val segmentControlSuggestMayBeVisible: Boolean
        get() = showFirstUseSuggestionSubject.value == true && availableTypesSize > 1

    override fun needShowFirstUseSuggestion(show: Boolean) {
        showFirstUseSuggestionSubject.onNext(show)
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        // A repeated focus state does not recompute the controls.
        if (isSearchFocused == hasFocus) return
        isSearchFocused = hasFocus
        updateControls()
    }

    override fun onSearchQueryChanged(query: String) {
        if (this.searchQuery != query) {
            this.searchQuery = query
            updateControls()
        }
    }

    /**
     * There is no equality check here, so every call recomputes both controls.
     */
    override fun setSelectedData(data: SelectedData<SelectionItem>) {
        selectedItemIdList = data.items.map { it.id }
        updateControls()
    }
}
