/*
 * Builds the list item for the company header from a plain name, using CompanyVHHelper and Options
 * that mark it as not highlightable.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.company

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

internal fun createCompanyCell(companyName: String): Item<out Any, out RecyclerView.ViewHolder> = Item(
    data = CompanyModel(companyName),
    viewHolderHelper = CompanyVHHelper(),
    options = Options(isHighlightable = false),
)
