/*
 * Maps a domain Fund to a list item for the fund cell. Its display fields are copied into a
 * FundModel together with the given padding.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.fund

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.achievements.feature.document.domain.common.fund.Fund
import ru.gardetra.sbis.achievements.feature.document.ui.cells.Padding
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

internal fun Fund.toCell(
    padding: Padding,
    kindId: Long,
    canSelectOtherFund: Boolean = false,
    clickOnFund: (fundId: Long) -> Unit
): Item<out Any, out RecyclerView.ViewHolder> = Item(
    data = FundModel(
        name = fullName,
        balance = balance,
        virtualCoinIconUrl = virtualCoinIconUrl,
        type = interactType,
        padding = padding,
    ),
    viewHolderHelper = FundVHHelper(),
    options = Options(
        if (canSelectOtherFund) {
            { clickOnFund(kindId) }
        } else {
            Options.noClickAction
        }
    ),
)
