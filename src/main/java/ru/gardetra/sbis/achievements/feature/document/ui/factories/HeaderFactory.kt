/*
 * Builds the items at the top of an achievement document: an optional company cell and then a
 * header cell, both from one HeaderExtensionState. The company cell is added only when the company
 * name is non-empty. The header model gets the calculation month twice, formatted and raw, and the
 * month click callback goes into the header's view holder helper.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.factories

import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.HeaderExtensionState
import ru.gardetra.sbis.achievements.feature.document.ui.cells.company.createCompanyCell
import ru.gardetra.sbis.achievements.feature.document.ui.cells.header.HeaderModel
import ru.gardetra.sbis.achievements.feature.document.ui.cells.header.HeaderVHHelper
import ru.gardetra.sbis.achievements.feature.document.ui.cells.header.toCalculationMonthAsString
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

@ExcludeFromCoverageGenerated
internal class HeaderFactory {

    fun create(
        headerState: HeaderExtensionState,
        monthOnClick: (Date) -> Unit
    ): List<Item<out Any, out RecyclerView.ViewHolder>> = buildList {
        // The company cell is added first so it sits above the header. An empty name adds nothing,
        // and the result then holds only the header item.
        addCompanyNameIfNeeded(headerState.companyName)
        addHeaderItem(headerState, monthOnClick)
    }

    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addCompanyNameIfNeeded(
        companyName: String
    ) {
        if (companyName.isNotEmpty()) {
            this += createCompanyCell(companyName)
        }
    }

    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addHeaderItem(
        headerState: HeaderExtensionState,
        monthOnClick: (Date) -> Unit
    ) {
        val model = with(headerState) {
            // hasCompany repeats the non-empty check from addCompanyNameIfNeeded, so the header
            // model knows whether a company cell precedes it. The last positional argument is true
            // only when both isEdit and canEdit are true.
            HeaderModel(
                title = achievementName,
                subtitle = regulationName,
                month = calculationMonth.toCalculationMonthAsString(),
                rawMonth = calculationMonth,
                badgeUrl = badgeUrl,
                hasCompany = companyName.isNotEmpty(),
                isEdit && canEdit
            )
        }
        // The month click callback reaches the header only through this helper.
        val viewHelper = HeaderVHHelper(monthOnClick)
        val options = Options(static = true)
        this += Item(data = model, viewHolderHelper = viewHelper, options = options)
    }
}
