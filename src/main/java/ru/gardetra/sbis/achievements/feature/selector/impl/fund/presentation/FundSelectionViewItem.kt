package ru.gardetra.sbis.achievements.feature.selector.impl.fund.presentation

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.achievements.feature.document.domain.common.fund.Balance
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectorItemClickHandler
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectorViewItem
import ru.gardetra.sbis.achievements.feature.selector.common.store.Intent
import ru.gardetra.sbis.achievements.feature.selector.impl.fund.presentation.cell.FundSelectionItem
import ru.gardetra.sbis.common_views.SearchSpan
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Лист-айтем подборки "по фондам"
 *
 * @param selectIntentProvider источник интента для выбора текущего айтема
 * @param details детали
 * @param balance баланс
 * @param virtualCoinIconUrl ссылка на иконку
 * @param isGroup признак того, что айтем является группировкой
 */
@Parcelize
internal data class FundSelectionViewItem(
    override val name: String,
    override val nameHighlights: List<SearchSpan>,
    private val selectIntentProvider: () -> Intent.SelectItem,
    private val details: String?,
    private val balance: Balance?,
    private val virtualCoinIconUrl: String?,
    private val isGroup: Boolean
): PivSelectorViewItem.Selection, Parcelable {

    /**
     * @see PivSelectorViewItem.toDisplayModel
     */
    override fun toDisplayModel(
        clickHandler: PivSelectorItemClickHandler
    ): Item<out Any, out RecyclerView.ViewHolder> =
        FundSelectionItem(
            model = FundSelectionItemModel(
                name = name,
                nameHighlights = nameHighlights,
                details = details,
                balance = balance,
                virtualCoinIconUrl = virtualCoinIconUrl
            ),
            options = Options(
                clickAction = {
                    clickHandler.accept(selectIntentProvider.invoke())
                },
                hasDivider = true
            )
        )
}
