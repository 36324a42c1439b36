/*
 * Keeps the UI state of the badges list filter: exactly one base type is selected in
 * baseTypeItems, and any number of entries in otherTypeItems can be checked, with ALL_TYPES_TYPE
 * acting as a check-all toggle. Both maps must be assigned before initSelection applies the
 * incoming ActualFilterParams. After that, the select methods change the item view-model flags,
 * keep currentCheckedOtherItems in step and push a Unit through the subject behind
 * observeChangeSelectedEvent. currentFilters reads the flags back into a new ActualFilterParams,
 * and setAllDefault restores the defaults through the same select methods.
 */
package ru.gardetra.sbis.motivation.badges.filter.settings

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.common_filters.CheckableFilterItem
import ru.gardetra.sbis.motivation.badges.filter.di.BadgesListFilterScope
import ru.gardetra.sbis.motivation.badges.filter.isDefault
import ru.gardetra.sbis.motivation.badges.filter.isDefaultBadgesOtherFilterTypeCheckableFilterItem
import ru.gardetra.sbis.motivation.badges.filter.presentation.adapter.MarkableFilterItem
import javax.inject.Inject

@BadgesListFilterScope
internal class BadgesUIFilterHelper @Inject constructor(private val actualFilterParams: ActualFilterParams) {

    var baseTypeItems: Map<BadgesBaseFilterType, MarkableFilterItem> = emptyMap()
    var otherTypeItems: Map<BadgesOtherFilterType, CheckableFilterItem> = emptyMap()

    /**
     * Running count of checked entries in otherTypeItems, ALL_TYPES_TYPE included;
     * selectOtherFilterType uses it to detect the all-but-one case, so it must match the flags.
     */
    private var currentCheckedOtherItems = 0

    var incentiveIsExpanded: Boolean = actualFilterParams.incentivesIsExpanded
    var penaltyIsExpanded: Boolean = actualFilterParams.penaltyIsExpanded

    /**
     * A BehaviorSubject replays the last change to late subscribers; it is exposed only through
     * hide(), so outside code cannot emit on it.
     */
    private val changeSelectedNotifier = BehaviorSubject.create<Unit>()

    /**
     * Текущие выбранные фильтры или выбранные для фильтрации по умолчанию
     */
    val currentFilters: ActualFilterParams
        get() {
            // If no other item is checked, every key is reported, so selectedOtherFilterTypes is
            // empty only when otherTypeItems is empty.
            val filteredOtherTypeItems = otherTypeItems.filterValues { it.checkableVm.isChecked }
            val otherFilters = filteredOtherTypeItems.ifEmpty { otherTypeItems }.keys

            // Needs at least one selected base item: before initSelection, or with an empty
            // baseTypeItems, the !! throws.
            return ActualFilterParams(
                personUUID = actualFilterParams.personUUID,
                selectedBaseFilterType = baseTypeItems.entries.firstOrNull { it.value.selectableVm.isSelected }!!.key,
                selectedOtherFilterTypes = otherFilters.toList(),
                incentivesIsExpanded = incentiveIsExpanded,
                penaltyIsExpanded = penaltyIsExpanded
            )
        }

    /**
     * Инициализирует выбор присланных фильтров с учётом значений по умолчанию
     */
    fun initSelection() {
        selectBaseFilterType(actualFilterParams.selectedBaseFilterType)

        // The counter becomes the number of items checked: the whole map size in the default case,
        // otherwise the length of the incoming list.
        currentCheckedOtherItems = if (actualFilterParams.selectedOtherFilterTypes.isDefault()) {
            otherTypeItems.forEach {
                it.value.checkableVm.checked.set(true)
            }
            otherTypeItems.size
        } else {
            actualFilterParams.selectedOtherFilterTypes.forEach {
                otherTypeItems[it]?.checkableVm?.setChecked(true)
            }
            actualFilterParams.selectedOtherFilterTypes.size
        }
    }

    /**
     * Позволяет подписаться на изменение выбранного фильтра
     */
    fun observeChangeSelectedEvent(): Observable<Unit> = changeSelectedNotifier.hide()

    /**
     * Проставляет выбранным то значение, которое пришло в качестве параметра
     */
    fun selectBaseFilterType(type: BadgesBaseFilterType) {
        // If type is a key, exactly that item ends up selected; if it is not, every item is
        // deselected.
        baseTypeItems.forEach { (filterType, badgesBaseFilterItem) ->
            badgesBaseFilterItem.selectableVm.selected.set(filterType == type)
        }
        changeSelectedNotifier.onNext(Unit)
    }

    /**
     * Проставляет или убирает чекбоксы у опциональных вариантов в зависимости от того, какому варианту был в UI изменён тоггл выбора
     */
    fun selectOtherFilterType(type: BadgesOtherFilterType) {
        when (type) {
            BadgesOtherFilterType.ALL_TYPES_TYPE -> {
                // From the default state every item is unchecked and the counter is 0; from any
                // other state every item is checked and the counter equals the map size.
                val isEqualDefaultSelectedTypes = otherTypeItems.isDefaultBadgesOtherFilterTypeCheckableFilterItem()
                otherTypeItems.forEach { (_, value) ->
                    value.checkableVm.setChecked(!isEqualDefaultSelectedTypes)
                }
                currentCheckedOtherItems = if (isEqualDefaultSelectedTypes) 0 else otherTypeItems.size
            }
            else -> {
                val otherFilterItem = otherTypeItems[type]

                otherFilterItem?.let {
                    val isChecked = it.isChecked
                    currentCheckedOtherItems = if (isChecked) {
                        currentCheckedOtherItems - 1
                    } else {
                        currentCheckedOtherItems + 1
                    }
                    it.checkableVm.setChecked(!isChecked)
                }

                // All but one checked, e.g. 4 entries and a counter of 3: the ALL_TYPES_TYPE flag
                // is set opposite to the default-state check, and the counter moves by one to
                // match.
                if (currentCheckedOtherItems == otherTypeItems.size - 1) {
                    val defaultCheckState = otherTypeItems.isDefaultBadgesOtherFilterTypeCheckableFilterItem()
                    currentCheckedOtherItems = if (defaultCheckState) {
                        currentCheckedOtherItems - 1
                    } else {
                        currentCheckedOtherItems + 1
                    }
                    otherTypeItems[BadgesOtherFilterType.ALL_TYPES_TYPE]?.checkableVm
                        ?.checked?.set(!defaultCheckState)
                }
            }
        }
        changeSelectedNotifier.onNext(Unit)
    }

    /**
     * Устанавливает в фильтры значения по умолчанию
     */
    fun setAllDefault() {
        // Each reset runs only when its part differs from the default, so an already default
        // filter emits no event. Toggling ALL_TYPES_TYPE from a non-default state checks every
        // item.
        if (!baseTypeItems.isDefault()) {
            selectBaseFilterType(DEFAULT_BASE_FILTER_TYPE)
        }
        if (!otherTypeItems.isDefaultBadgesOtherFilterTypeCheckableFilterItem()) {
            selectOtherFilterType(BadgesOtherFilterType.ALL_TYPES_TYPE)
        }
    }

    companion object {
        internal val DEFAULT_BASE_FILTER_TYPE: BadgesBaseFilterType
            get() = BadgesBaseFilterType.ACTUAL

        /**
         * As a getter, it builds a new list on each access.
         */
        internal val DEFAULT_OTHER_FILTER_TYPE: List<BadgesOtherFilterType>
            get() = listOf(
                BadgesOtherFilterType.ALL_TYPES_TYPE
            )
    }
}
