package ru.gardetra.sbis.clients_filters.region_selector.model

import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta
import ru.gardetra.sbis.design.selection.ui.model.region.RegionSelectorItemModel

/**
 * Модель элемента в списке выбора регионов.
 *
 * @param id уникальный идентификатор вхождения модели в списке.
 * @param title заголовок.
 * @param code код региона.
 * @param subtitle подзаголовок.
 * @param counter счетчик отображаемый на элементе.
 *
 * @see RegionSelectorDependencyFactory
 */
internal data class CRMRegionSelectorItemModel(
    override val id: String,
    override val title: String,
    val code: String,
    override val subtitle: String? = null,
    override val counter: Int = 0
) : RegionSelectorItemModel {

    /**
     * Left unset by the mapper below, so reading it before assignment throws
     * UninitializedPropertyAccessException. Declared in the body, it is outside equals, hashCode
     * and copy.
     */
    override lateinit var meta: SelectorItemMeta
}
