/*
 * Fills one fund cell from a FundSelectionItemModel: the name with its search highlights, the
 * details line, the balance and the virtual coin icon.
 * FundSelectionViewHolderHelper.bindToViewHolder calls bind each time the list binds this holder
 * to data. The padding and visibility of the balance and of the icon are set on every call. The
 * balance text and the icon image are set only when the model has them.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.fund.presentation.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.achievements.databinding.AchievementsSelectorItemFundBinding
import ru.gardetra.sbis.achievements.feature.selector.impl.fund.presentation.FundSelectionItemModel
import ru.gardetra.sbis.achievements.feature.utils.setFundBalance
import ru.gardetra.sbis.achievements.feature.utils.setTextWithHighlights
import ru.gardetra.sbis.achievements.feature.utils.setTextWithVisibility
import ru.gardetra.sbis.achievements.feature.utils.toUrlWithSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.setImageUrl

/**
 * Холдер элемента списка фондов.
 *
 * @see RecyclerView.ViewHolder
 * @see FundSelectionItemModel
 *
 * @property binding экземпляр [AchievementsSelectorItemFundBinding], представляющий UI ячейки фонда
 *
 * @constructor Метод создания холдера [RecyclerView.ViewHolder] для списка фондов.
 */
internal class FundSelectionViewHolder(
    private val binding: AchievementsSelectorItemFundBinding
) : RecyclerView.ViewHolder(binding.root) {

    /** @SelfDocumented */
    fun bind(model: FundSelectionItemModel) {
        // The name and its highlight ranges are passed together so the helper can mark search
        // matches inside the title.
        binding.achievementsSelectorItemFundName.setTextWithHighlights(
            text = model.name,
            highlights = model.nameHighlights
        )

        // The details text is handed to a helper that sets both the text and the view's
        // visibility.
        binding.achievementsSelectorItemFundDesc.setTextWithVisibility(
            text = model.details
        )

        binding.achievementsSelectorItemFundBalance.apply {
            // The balance is written only when it is non-null. Whether it is shown is decided
            // separately by balanceIsVisible below.
            model.balance?.let { setFundBalance(it) }

            val virtualCoinIconUrl = model.virtualCoinIconUrl
            // The right padding is the XS offset in pixels when the model has a coin icon URL,
            // otherwise 0. For example, a model with no URL gets 0 here.
            val rightPaddingPx = if (virtualCoinIconUrl != null) Offset.XS.getDimenPx(context) else 0
            // setPadding needs all four sides, so the current left, top and bottom values are
            // passed back unchanged and only the right side changes.
            setPadding(paddingLeft, paddingTop, rightPaddingPx, paddingBottom)

            visibility = if (model.balanceIsVisible) View.VISIBLE else View.GONE
        }

        binding.achievementsSelectorItemFundSumIcon.apply {
            // Before loading, the URL is sized to the M icon dimension in pixels. Nothing is
            // loaded when the URL is null.
            model.virtualCoinIconUrl?.let { url ->
                setImageUrl(url.toUrlWithSize(IconSize.M.getDimenPx(context)))
            }
            // Visibility follows virtualCoinIconIsVisible alone, not whether a URL was present.
            visibility = if (model.virtualCoinIconIsVisible) View.VISIBLE else View.GONE
        }
    }
}
