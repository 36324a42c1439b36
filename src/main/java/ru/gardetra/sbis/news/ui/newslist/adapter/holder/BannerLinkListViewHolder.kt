/*
 * Binds a banner-link news item: the container takes the banner image's dominant color, and the
 * image goes to a single-banner collage adapter installed once per holder.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter.holder

import ru.gardetra.sbis.news.databinding.NewsBannerLinkListItemBinding
import ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerLinkListVM

class BannerLinkListViewHolder(
    binding: NewsBannerLinkListItemBinding,
    clickHandlerVariableId: Int,
    actionHandler: ItemActionHandler
) : BaseNewsListViewHolder<BannerLinkListVM>(binding, clickHandlerVariableId, actionHandler) {

    private val binding = binding

    init {
        binding.newsCollageView.adapter = SingleBannerCollageAdapter()
    }

    override fun executeBind(dataModel: BannerLinkListVM) {
        super.executeBind(dataModel)

        // The cast relies on the adapter installed in init staying on the collage view.
        binding.newsBannerLinkContainer.setBackgroundColor(dataModel.bannerImage.dominantColor)
        (binding.newsCollageView.adapter as SingleBannerCollageAdapter).setContent(dataModel.bannerImage)
    }
}
