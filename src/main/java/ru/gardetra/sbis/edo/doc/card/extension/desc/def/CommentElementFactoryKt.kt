/*
 * Binds click handling to a comment's attachment list through data binding. When the comment has
 * original files and a business object name, a tap opens that file through OpenAttachmentUtils in
 * the fragment that hosts the view. Otherwise the view gets no listener.
 */
@file:JvmName("CommentElementFactoryKt")

package ru.gardetra.sbis.edo.doc.card.extension.desc.def

import androidx.databinding.BindingAdapter
import androidx.fragment.app.findFragment
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.doc.card.extension.attachment.OpenAttachmentUtils
import timber.log.Timber

@BindingAdapter("initBaseActionListener")
fun AttachmentsView.initBaseActionListener(data: CommentElementFactory.ElementData) {
    val originalAttachments = data.originalAttachments
    val blObjectName = data.blObjectName
    // Opening a file needs both the file list and the object name, so if either is missing the
    // view gets no click handling.
    if (originalAttachments.isEmpty() || blObjectName.isNullOrBlank()) {
        setActionListener(null)
    } else {
        setActionListener(object : AttachmentsActionListener {
            override fun onAttachmentClick(position: Int) {
                // Positions index originalAttachments. For example, with 3 files only 0..2 open,
                // and any other position is passed to safeThrow.
                if (position in 0..originalAttachments.lastIndex) {
                    // Обработка случаев, когда findFragment не сможет найти фрагмент
                    try {
                        // findFragment throws when the view is not in a fragment's view tree. The
                        // catch logs that as a warning instead of crashing.
                        OpenAttachmentUtils.openAttachment(
                            findFragment(),
                            blObjectName,
                            originalAttachments[position],
                            originalAttachments
                        )
                    } catch (ex: Exception) {
                        Timber.w(ex)
                    }
                } else {
                    "Illegal position, must be in range [0, ${originalAttachments.lastIndex}]"
                        .let { IllegalArgumentException(it) }
                        .safeThrow()
                }
            }

            // A "more" click is handled as an ordinary click at the same position.
            override fun onMoreAttachmentsClick(position: Int) {
                onAttachmentClick(position)
            }

            // Deletion does nothing in this listener.
            override fun onDeleteAttachmentClick(position: Int) = Unit

        })
    }
}
