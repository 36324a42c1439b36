/*
 * Shows a news card's attachments in the newsImageList view and, when one is tapped, opens them
 * through the helper. All setup happens once in the constructor: it sets the view params and
 * installs a click handler that looks up the tapped model's position in the provider's attachment
 * list. The binding is passed to UniversalViewHolder without a variable id or handler.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.holder

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.news.databinding.NewsAttachmentItemBinding
import ru.gardetra.sbis.socnet_common.util.AttachmentListProvider
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper

/**
 * ViewHolder для отображения Attachment контента новости на карточке новости.
 */
internal class NewsAttachmentViewHolder(
    binding: NewsAttachmentItemBinding,
    helper: AttachmentOpenHelper,
    provider: AttachmentListProvider,
) : UniversalViewHolder<UniversalBindingItem>(binding) {

    init {
        binding.newsImageList.setViewParams(AttachmentCardViewParams(false))
        binding.newsImageList.clickHandler = object : AttachmentClickHandler {
            override fun onAttachmentClick(model: AttachmentModel) {
                // The list is fetched at click time, so it holds whatever the provider returns at
                // that moment, not at construction.
                val attachmentList = provider.getAttachmentList()
                // indexOf compares by equality and returns -1 if the tapped model is not in that
                // list.
                val position = attachmentList.indexOf(model)
                // The qualified this is needed because a plain this here would refer to the
                // anonymous click handler, not the holder.
                helper.open(this@NewsAttachmentViewHolder.itemView.context, attachmentList, position)
            }
        }
    }
}
