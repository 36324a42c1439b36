package ru.gardetra.sbis.design.view.input.searchinput.cloud

import ru.gardetra.sbis.design.view.input.searchinput.cloud.api.CustomFilterItem
import ru.gardetra.sbis.design.view.input.searchinput.cloud.api.FilterContent

/** Средство определения необходимости использования кастомных стилей в виджете фильтра в виде "Облака". */
internal class FilterCloudCustomStyleResolver {

    /**
     * The custom style applies only when the custom item is the sole content. Any filter content
     * or any filter string turns it off.
     */
    fun shouldApplyCustomStyle(
        filterContent: FilterContent?,
        filters: List<String>,
        customFilterItem: CustomFilterItem?
    ): Boolean = filterContent == null && filters.isEmpty() && customFilterItem != null
}
