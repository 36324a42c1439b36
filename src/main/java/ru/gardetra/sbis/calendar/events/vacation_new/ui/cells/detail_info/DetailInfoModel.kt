/*
 * Describes the details cell: an optional signed day count with its visibility and clickability,
 * the organization name, whether the organization can be chosen, and a padding config.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.detail_info

import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.BaseConfig
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель деталей заявления на отпуск
 */
data class DetailInfoModel(
    val detail: Int?,
    val clickableDetail: Boolean = true,
    val showDetail: Boolean,
    val organization: String,
    val canSelectOrganization: Boolean,
    val config: BaseConfig = BaseConfig.Simple(null, null, null, null)
) : ComparableItem<DetailInfoModel> {
    /**
     * Identity depends only on config, as in the date model.
     */
    override fun areTheSame(otherItem: DetailInfoModel): Boolean =
        config == otherItem.config

    /**
     * Compares every constructor property, so the result matches the data-class equals.
     */
    override fun hasTheSameContent(otherItem: DetailInfoModel): Boolean =
        organization == otherItem.organization &&
                canSelectOrganization == otherItem.canSelectOrganization &&
                detail == otherItem.detail &&
                showDetail == otherItem.showDetail &&
                clickableDetail == otherItem.clickableDetail &&
                config == otherItem.config
}
