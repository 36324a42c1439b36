/*
 * Builds the cloud title string from up to three sources.
 */
package ru.gardetra.sbis.design.view.input.searchinput.cloud

import ru.gardetra.sbis.design.view.input.searchinput.cloud.api.CustomFilterItem
import ru.gardetra.sbis.design.view.input.searchinput.cloud.api.FilterContent

/** Форматировщик содержимого виджета фильтра "Облако". */
internal class FilterCloudContentFormatter {

    fun format(
        filterContent: FilterContent?,
        filters: List<String>,
        customFilterItem: CustomFilterItem?
    ): String = buildList {
        // Order is content text, then filter values, then custom item text; null parts are
        // skipped, so text "A" with filters ["B", "C"] gives "A, B, C".
        filterContent?.text?.let(::add)
        addAll(filters)
        customFilterItem?.text?.let(::add)
    }.joinToString(separator = FILTERS_SEPARATOR)
}
