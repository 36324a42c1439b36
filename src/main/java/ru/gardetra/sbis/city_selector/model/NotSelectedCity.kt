/*
 * Represents the not-selected choice as a singleton region item with id "0", empty subtitle and
 * zero counter; init must run before title is read, and getSelectorModel turns it into a city
 * item.
 */
package ru.gardetra.sbis.city_selector.model

import android.content.res.Resources
import ru.gardetra.sbis.city_selector.R
import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta
import ru.gardetra.sbis.design.selection.ui.model.region.RegionSelectorItemModel

/**
 * Модель значения для переопределения отсутствия выбранного элемента.
 *
 */
internal object NotSelectedCity : RegionSelectorItemModel {
    override val id: String = "0"
    private lateinit var notSelectedString: String
    override val title: String
        get() = notSelectedString

    fun init(resources: Resources) {
        // Repeated calls keep the first loaded string; reading title before any init throws
        // UninitializedPropertyAccessException.
        if (!this::notSelectedString.isInitialized) {
            notSelectedString = resources.getString(R.string.city_selector_not_selected_city)
        }
    }

    override val subtitle: String = ""

    override val counter: Int = 0

    override lateinit var meta: SelectorItemMeta

    /**
     * Модель элемента списка, соответствующая невыбранному городу.
     *
     */
    fun getSelectorModel() = CitySelectorItemModel(
        id = id,
        title = title
    )
}
