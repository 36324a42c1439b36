/*
 * Holds the display data for one fund row and adds optional details, balance and icon URL to the
 * common selection model. Both visibility flags are fixed at construction from whether the balance
 * and the icon URL are null. equals and hashCode combine the parent's result with the three added
 * fields, so rows compare equal only when all of these match.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.fund.presentation

import ru.gardetra.sbis.achievements.feature.document.domain.common.fund.Balance
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectionItemModel
import ru.gardetra.sbis.common_views.SearchSpan

/**
 * Модель данных элемента подборки "по фондам"
 *
 * @param details  детали
 * @param balance  баланс
 * @param virtualCoinIconUrl ссылка на иконку
 */
internal class FundSelectionItemModel(
    name: String,
    nameHighlights: List<SearchSpan>,
    val details: String?,
    val balance: Balance?,
    val virtualCoinIconUrl: String?,
) : PivSelectionItemModel.Selection(
    name = name,
    nameHighlights = nameHighlights
) {

    /**
     * Видимость [virtualCoinIconUrl]
     */
    val virtualCoinIconIsVisible: Boolean =
        virtualCoinIconUrl != null

    /**
     * Видимость [balance]
     */
    val balanceIsVisible: Boolean =
        balance != null

    /**
     * @inheritdoc
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact class, not an is-check, keeps equality symmetric between this class
        // and its parent.
        if (javaClass != other?.javaClass) return false
        // The parent's fields are compared first, and only then the fields added here.
        if (!super.equals(other)) return false

        other as FundSelectionItemModel

        if (details != other.details) return false
        if (balance != other.balance) return false
        if (virtualCoinIconUrl != other.virtualCoinIconUrl) return false

        return true
    }

    /**
     * @inheritdoc
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null field hashes to 0. For example, with no details and no balance, result is only
        // multiplied by 31 at each step.
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (balance?.hashCode() ?: 0)
        result = 31 * result + (virtualCoinIconUrl?.hashCode() ?: 0)
        return result
    }
}
