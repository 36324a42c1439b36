package ru.gardetra.sbis.attachments.attachment_list.card.presentation

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView

/**
 * Биндинг, устанавливающий [AttachmentCardListView] в [AttachmentListViewHolder.attachmentListView]
 *
 * @param view - элемент размещения аттачмента
 * @param holder - держатель, в который устанавливается [view]
 */
@BindingAdapter("bindAttachmentListView")
fun bindAttachmentListView(view: AttachmentCardListView, holder: AttachmentListViewHolder<AttachmentCardListView>) {
    // Data binding calls this for the bindAttachmentListView attribute, so the holder gets the
    // card view once it is inflated.
    holder.setAttachmentListView(view)
}
