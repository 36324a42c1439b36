/*
 * Wraps a filter group as a list row model that exposes only that group. Its companion compares
 * two such rows with the base FilterItemViewModel rule, merges the new row into the old one, then
 * releases the new row.
 */
package ru.gardetra.sbis.tasks.impl.filters

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Модель перехода на список фильтров.
 * @param group Представляемая группа фильтров.
 */
internal class MoreFilterItemViewModel(
    group: FilterGroup
) : FilterItemViewModel(group, null) {

    val group: FilterGroup
        get() = initialGroup

    /**
     * Сравнение и слияние моделей.
     */
    companion object : ItemChecker.ForViewModelMerge<MoreFilterItemViewModel>() {
        override fun areItemsTheSame(
            prevModel: MoreFilterItemViewModel,
            newModel: MoreFilterItemViewModel
        ): Boolean {
            return areItemsTheSame(prevModel as FilterItemViewModel, newModel)
        }

        override fun merge(prevModel: MoreFilterItemViewModel, newModel: MoreFilterItemViewModel) {
            // Skips merging an instance into itself, where the following release would hit the
            // kept model.
            if (prevModel === newModel) return
            merge(prevModel, newModel as FilterItemViewModel)
            newModel.release()
        }
    }
}
