/*
 * Shows an attachment as an image preview sized from dimension resources. The preview is loaded by
 * AttachmentPreviewImageBinder, which receives method references to this class's hooks and an
 * AttachmentParallaxScale sized to the item's inner area. The download and flags hooks are empty
 * and open, and setupTypePlaceholder is abstract. bind runs the base binding and then passes the
 * wrapped model to the binder.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder

import android.view.View
import androidx.annotation.Px
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.util.AttachmentParallaxScale
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentPreviewImageBinder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding
import ru.gardetra.sbis.design.saby_image_view.SabyImageView
import ru.gardetra.sbis.saby_image.decl.SabyImageInfo

/**
 * Данный вью холдер предназначен для отображения в виде изображения в разных состояниях.
 */
internal abstract class AbstractSelectableImageAttachmentViewHolder(
    view: View,
    isCheckable: Boolean,
    attachmentClickListener: CheckableAttachmentClickListener,
    attachmentSelectedListener: (viewHolderPosition: Int, isChecked: Boolean) -> Unit
) : SelectableAttachmentViewHolder(
    view,
    isCheckable,
    attachmentClickListener,
    attachmentSelectedListener
) {

    /**
     * Отображение изображения в виде
     */
    val preview: SabyImageView = itemView.findViewById(R.id.attachments_ui_imagePreview)!!

    /**
     * Property initializers run in declaration order, so this must stay above previewImageBinder;
     * placed below it, the binder would read 0.
     */
    @Px
    private val previewWidth: Int = itemView.resources
        .getDimensionPixelSize(R.dimen.attachmentsui_attachments_selection_view_item_expanded_width)

    /**
     * Like the width, it must be initialized before previewImageBinder and the padding helpers use
     * it.
     */
    @Px
    private val previewHeight: Int = itemView.resources
        .getDimensionPixelSize(R.dimen.attachmentsui_attachments_selection_view_item_expanded_height)

    /**
     * Связь модели и изображения
     */
    val previewImageBinder = AttachmentPreviewImageBinder(
        previewWidth,
        previewHeight,
        preview,
        onFlagsPlaceholderSet = ::onFlagsPlaceholderSet,
        onDownloadPreviewImage = ::onDownloadPreviewImage,
        setupTypePlaceholder = ::setupTypePlaceholder,
        customScale = AttachmentParallaxScale(getExpandedPreviewWidth(), getExpandedPreviewHeight())
    )

    @Px
    private fun getExpandedPreviewWidth(): Int {
        // Example: a 200px width with 8px left and right padding gives 184. The padding is read
        // once, while the binder is being built, so later padding changes do not reach the scale.
        return previewWidth - itemView.paddingLeft - itemView.paddingRight
    }

    @Px
    private fun getExpandedPreviewHeight(): Int {
        // Example: a 150px height with 10px top and bottom padding gives 130, read once at
        // construction.
        return previewHeight - itemView.paddingTop - itemView.paddingBottom
    }

    /**
     * Настроить заглушку на случай безуспешной загрузки.
     */
    abstract fun setupTypePlaceholder(
        attachment: AttachmentRegisterModel,
        iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep
    )

    /**
     * Called by the binder after the flags placeholder is applied; it is empty so that overriding
     * it is optional.
     */
    open fun onFlagsPlaceholderSet() {

    }

    /**
     * Метод вызывается после загрузки фото-превью.
     * @param attachment вложение
     * @param imageInfo информация об изображении
     */
    open fun onDownloadPreviewImage(attachment: AttachmentRegisterModel, imageInfo: SabyImageInfo?) {
    }

    override fun bind(attachment: CheckableAttachmentRegisterModel) {
        super.bind(attachment)

        // The same binder instance is reused each time this holder is bound to a new model.
        previewImageBinder.bind(attachment.model)
    }
}
