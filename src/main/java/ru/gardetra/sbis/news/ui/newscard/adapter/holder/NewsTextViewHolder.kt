/*
 * Holds a news card's rich text content and passes taps on it to a SocnetRichTextViewClickListener
 * built from the item's context, the attachment open helper and the attachment list provider,
 * bound without a variable id or handler.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.holder

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.news.databinding.NewsTextItemBinding
import ru.gardetra.sbis.socnet_common.util.AttachmentListProvider
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import ru.gardetra.sbis.socnet_common.view.richtext.SocnetRichTextViewClickListener

/**
 * ViewHolder для отображения контента новости на карточке новости.
 */
internal class NewsTextViewHolder(
    binding: NewsTextItemBinding,
    helper: AttachmentOpenHelper,
    provider: AttachmentListProvider,
) : UniversalViewHolder<UniversalBindingItem>(binding) {

    init {
        // Installed once in init, so one listener, holding this item view's context, serves every
        // item the holder shows.
        binding.newsContentText.setSingleViewClickListener(
            SocnetRichTextViewClickListener(itemView.context, helper, provider)
        )
    }
}
