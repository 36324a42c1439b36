package ru.gardetra.sbis.socnet_common.util

import android.content.Context
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel

/**
 * Хелпер для обработки действий с вложением в списке вложений. Открывает вложения через [AttachmentOpenHelper],
 * передавая ему список вложений. По умолчанию не предоставляет никаких действий по удалению вложения.
 */
abstract class AttachmentActionHelper(private val openHelper: AttachmentOpenHelper, private val context: Context) :
    AttachmentsActionListener {

    override fun onAttachmentClick(position: Int) {
        // A null list ignores the click. The position goes to the open helper as is, and its
        // result is discarded.
        getAttachments()?.let { openHelper.open(context, it, position) }
    }

    override fun onDeleteAttachmentClick(position: Int) {
        // Никаких значимых действий
    }

    override fun onErrorAttachmentClick(position: Int) {
        super.onErrorAttachmentClick(position)
    }

    override fun onMoreAttachmentsClick(position: Int) {
        // A "more" click behaves like a normal click and opens the attachment at that position.
        onAttachmentClick(position)
    }

    override fun onRestartAttachmentClick(position: Int) {
        super.onRestartAttachmentClick(position)
    }

    /** Получить коллекцию предлагаемых для просмотра вложений. */
    abstract fun getAttachments(): List<AttachmentModel>?
}
