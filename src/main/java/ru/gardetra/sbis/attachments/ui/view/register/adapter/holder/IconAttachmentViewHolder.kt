/*
 * View holder for an attachment shown as a document icon and an extension image, plus a file name
 * in message mode. The placeholder drawable is set on the extension image once at creation and is
 * passed to showExtensionOrIcon on each bind, together with the icon builder and the text size
 * helper. After the base bind runs, the name is derived from the attachment name, and whether it
 * shows decides how the icon and extension image are aligned.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentRegisterExtIconTextSize
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.showExtensionOrIcon
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding
import ru.gardetra.sbis.common_views.document.icon.DocumentIconView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * The helpers default to new instances built from the view's context and resources, and a caller
 * can supply its own instead.
 */
internal class IconAttachmentViewHolder(
    view: View,
    controlsBinder: AttachmentViewBinder,
    isMoreItem: Boolean,
    private val mode: AttachmentsViewMode,
    private val documentIconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep =
        DocumentIconParamsBuilder.create(view.context),
    private val attachmentPlaceholderDrawable: AttachmentPlaceholderDrawable = AttachmentPlaceholderDrawable(view.context),
    private val extTextSizeGetter: AttachmentRegisterExtIconTextSize = AttachmentRegisterExtIconTextSize(view.resources)
) : AttachmentViewHolder(view, controlsBinder, isMoreItem) {

    private val iconView: DocumentIconView
    private val nameView: SbisTextView
    private val extensionView: ImageView

    init {
        iconView = itemView.findViewById(R.id.attachments_ui_fileIcon)!!
        nameView = itemView.findViewById(R.id.attachments_ui_fileName)!!
        extensionView = itemView.findViewById(R.id.attachments_ui_extensionIcon)!!
        // The extension image draws through this placeholder, and the same instance is handed to
        // showExtensionOrIcon in bind.
        extensionView.setImageDrawable(attachmentPlaceholderDrawable)
    }


    private fun updateNameVisibility(isVisible: Boolean) {
        // Acts only when the wanted state differs from the current one, so repeated binds do not
        // reset layout params. INVISIBLE counts as hidden here.
        if ((nameView.visibility == View.VISIBLE) != isVisible) {
            nameView.visibility = if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // With a name shown, the icon sits at the bottom center and the extension image at the
            // bottom. Without a name, both are centered. The casts require both views to sit in a
            // FrameLayout.
            if (isVisible) {
                (iconView.layoutParams as FrameLayout.LayoutParams)
                    .apply { this.gravity = Gravity.CENTER_HORIZONTAL.or(Gravity.BOTTOM) }
                    .let(iconView::setLayoutParams)
                (extensionView.layoutParams as FrameLayout.LayoutParams)
                    .apply { this.gravity = Gravity.BOTTOM }
                    .let(extensionView::setLayoutParams)
            } else {
                (iconView.layoutParams as FrameLayout.LayoutParams)
                    .apply { this.gravity = Gravity.CENTER }
                    .let(iconView::setLayoutParams)
                (extensionView.layoutParams as FrameLayout.LayoutParams)
                    .apply { this.gravity = Gravity.CENTER }
                    .let(extensionView::setLayoutParams)
            }
        }
    }


    override fun bind(
        attachment: AttachmentRegisterModel,
        limitModel: VisibleLimitModel,
        listener: AttachmentsActionListener?,
        isFadeAnimationDisabled: Boolean
    ) {
        // The base binding runs first, then the icon and extension content, then the name.
        super.bind(
            attachment,
            limitModel,
            listener,
            isFadeAnimationDisabled
        )
        showExtensionOrIcon(
            attachment,
            documentIconParamsBuilder,
            attachmentPlaceholderDrawable,
            extTextSizeGetter,
            iconView,
            extensionView
        )
        if (mode == AttachmentsViewMode.MESSAGE) {
            // Drops only the last extension: report.pdf gives report and archive.tar.gz gives
            // archive.tar. A name with no dot stays whole, while .gitignore gives an empty string,
            // which hides the name.
            val name = attachment.name.substringBeforeLast('.')
            if (name.isNotEmpty()) {
                nameView.text = name
                updateNameVisibility(true)
            } else {
                updateNameVisibility(false)
            }
        } else {
            // Other modes never show the name, so the icon and extension image stay centered.
            updateNameVisibility(false)
        }
    }


}
