/*
 * Opens the attachment viewer when an image in rich text is tapped, starting at that image. The
 * tapped image is turned into a one-element model list. The provider finds it in the full
 * attachment list, and the open helper shows the whole list from that position. Taps on other item
 * types do nothing.
 */
package ru.gardetra.sbis.socnet_common.view.richtext

import android.content.Context

import ru.gardetra.sbis.richtext.span.view.BaseAttributesVM
import ru.gardetra.sbis.richtext.span.view.image.ImageAttributesVM
import ru.gardetra.sbis.richtext.view.RichViewLayout
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_common.util.AttachmentListProvider
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper

/**
 * Слушатель для отображения списка вложений к сообщению
 */
class SocnetRichTextViewClickListener(
    private val context: Context,
    private val attachmentOpenHelper: AttachmentOpenHelper,
    private val attachmentListProvider: AttachmentListProvider,
) : RichViewLayout.SingleViewClickListener {

    override fun onViewClick(item: BaseAttributesVM, serialIndex: Int) {
        if (item is ImageAttributesVM) {
            val attachmentList = attachmentListProvider.getAttachmentList()
            val itemsModels = AttachmentModel.createFromImageAttributes(listOf(item))

            // Index 0 selects the only model built from the tapped image.
            val clickedItemPosition = attachmentListProvider.getPosition(attachmentList, itemsModels, 0)
            attachmentOpenHelper.open(context, attachmentList, clickedItemPosition)
        }
    }
}
