/*
 * Shows an attachment as an image preview and, when adjustViewWidth is set, resizes the item's
 * width to follow the loaded image's aspect ratio. Loading is delegated to
 * AttachmentPreviewImageBinder, which is built with the preview view and the fixed preview size.
 * It is given three callbacks: a flags-placeholder hook, a download hook that forwards only the
 * image info, and a type-placeholder hook that calls the abstract setupTypePlaceholder. bind runs
 * the base binding first and then hands the wrapped model to the binder.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder

import android.view.View
import androidx.annotation.Px
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentPreviewImageBinder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding
import ru.gardetra.sbis.design.saby_image_view.SabyImageView
import ru.gardetra.sbis.saby_image.decl.SabyImageInfo
import kotlin.math.roundToInt

/**
 * Данный вью холдер предназначен для отображения в виде изображения в разных состояниях.
 * После загрузки изображения ширина может подстраиваться под пропорции изображения.
 * @param[previewWidth] ширина области для превью.
 * @param[previewHeight] высота области для превью.
 * @param[checkboxAreaSize] размер для цекбокса
 * @param[isCheckable] можно ли отмечать элементы
 * @param[isItemStrokeEnabled] отображать ли контур на элементе
 * @param[adjustViewWidth] нужно ли менять ширину с учетом пропорций скаченного изображения
 */
internal abstract class AbstractSelectableImageAttachmentViewHolder(
    view: View,
    @Px private val previewWidth: Int,
    @Px private val previewHeight: Int,
    @Px private val checkboxAreaSize: Int,
    isCheckable: Boolean,
    isItemStrokeEnabled: Boolean,
    private val adjustViewWidth: Boolean,
    attachmentClickListener: CheckableAttachmentClickListener,
    attachmentSelectedListener: (Int) -> Unit
) : SelectableAttachmentViewHolder(
    view,
    checkboxAreaSize,
    isCheckable,
    isItemStrokeEnabled,
    attachmentClickListener,
    attachmentSelectedListener
) {

    /**
     * Отображение изображения в виде
     */
    val preview: SabyImageView = itemView.findViewById(R.id.attachments_ui_imagePreview)!!

    /**
     * Связь модели и изображения
     */
    private val previewImageBinder = AttachmentPreviewImageBinder(
        previewWidth,
        previewHeight,
        preview,
        onFlagsPlaceholderSet = { onFlagsPlaceholderSet() },
        onDownloadPreviewImage = { attachmentRegisterModel: AttachmentRegisterModel?, imageInfo: SabyImageInfo? ->
            onDownloadPreviewImage(
                imageInfo
            )
        },
        setupTypePlaceholder = { modelItem: AttachmentRegisterModel, iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep ->
            setupTypePlaceholder(modelItem,  iconParamsBuilder)
            null
        }
    )

    /**
     * Subclasses fill in the fallback icon for the attachment's type through the builder step; the
     * lambda wrapping this call always returns null to the binder.
     */
    abstract fun setupTypePlaceholder(
        attachment: AttachmentRegisterModel,
        iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep
    )

    /**
     * Called through the binder's flags-placeholder callback; it does nothing here, so subclasses
     * override it only when they need it.
     */
    open fun onFlagsPlaceholderSet() {

    }

    /**
     * The binder also passes the attachment model, but the wrapping lambda drops it, so only the
     * image info reaches this method.
     */
    private fun onDownloadPreviewImage(imageInfo: SabyImageInfo?) {
        // The width stays as it is when no image info arrives or width adjustment is turned off.
        if (imageInfo != null && adjustViewWidth) {
            // Width is the aspect ratio times the fixed height, clamped to the range from
            // checkboxAreaSize to previewWidth. With a 400x200 image and a previewHeight of 100,
            // the result is 200, which a previewWidth of 150 cuts to 150. A 10x1000 image gives 1,
            // which is raised to checkboxAreaSize so the checkbox still fits.
            val newWidth = (imageInfo.width.toFloat() / imageInfo.height * previewHeight).roundToInt()
                .coerceAtLeast(checkboxAreaSize)
                .coerceAtMost(previewWidth)

            // Assigning layoutParams requests a new layout, so this is skipped when the width
            // already matches.
            if (itemView.layoutParams.width != newWidth) {
                // The existing params object is changed in place and then assigned back, so the
                // view picks up the new width.
                itemView.layoutParams = itemView.layoutParams.apply { width = newWidth }
            }
        }
    }

    override fun bind(attachment: CheckableAttachmentRegisterModel) {
        super.bind(attachment)

        // The binder is reused across rebinds of this holder and loads the preview for the newly
        // bound model.
        previewImageBinder.bind(attachment.model)
    }
}
