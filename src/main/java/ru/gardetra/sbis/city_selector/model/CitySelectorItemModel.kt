/*
 * Holds one row of the city list: a string id and display title for the selector, and cityValue,
 * the plain city name kept apart from the title.
 */
package ru.gardetra.sbis.city_selector.model

import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta
import ru.gardetra.sbis.design.selection.ui.model.region.RegionSelectorItemModel

/**
 * Модель элемента городов, используемая в выборе округов.
 */
internal data class CitySelectorItemModel(
    override val id: String,
    override val title: String,
    override val subtitle: String? = "",
    override val counter: Int = 0,
    val cityValue: String = ""
) : RegionSelectorItemModel {

    /**
     * This is lateinit, so reading it before it is assigned throws.
     */
    override lateinit var meta: SelectorItemMeta
}
