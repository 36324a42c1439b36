package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View

import androidx.annotation.CallSuper
import androidx.annotation.Px

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentGeneratePreviewExceptionCache
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentPreviewImageBinder
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding
import ru.gardetra.sbis.design.saby_image_view.SabyImageView

/**
 * Базовая реализация для отрисовки изображений вложения исходя ИЗ INTERNET/DISC URL
 *
 * @param view                             вью для обработки.
 * @param controlsBinder                   элементы управления вложением, на вью.
 * @param isMoreItem                       флаг, определяющий что вью отображает счетчик вложений, а не вложение.
 * @param generatePreviewExceptionCache    кэш отработанных ошибок при генерации превью.
 *
 * @see [ViewHolder]
 */
abstract class AbstractImageAttachmentViewHolder(
        view: View,
        controlsBinder: AttachmentViewBinder,
        isMoreItem: Boolean,
        generatePreviewExceptionCache: AttachmentGeneratePreviewExceptionCache?
    ) : AttachmentViewHolder(view, controlsBinder, isMoreItem) {

    /**
     * The same pixel size is passed as both width and height, so previews are requested square.
     */
    @Px
    private val previewSize = view.resources.getDimensionPixelSize(R.dimen.attachmentsui_item_size_default)

    /**
     * Must stay declared above previewImageBinder: properties initialize in order, and the binder
     * reads preview during construction.
     */
    val preview : SabyImageView = itemView.findViewById(R.id.attachments_ui_imagePreview)!!
    val previewImageBinder = AttachmentPreviewImageBinder(
        previewWidth = previewSize,
        previewHeight = previewSize,
        preview = preview,
        setupTypePlaceholder = ::setupTypePlaceholder,
        onDownloadPreviewImage = { model, _ -> onDownloadPreviewImage(model) },
        onFlagsPlaceholderSet = ::onFlagsPlaceholderSet,
        generatePreviewExceptionCache = generatePreviewExceptionCache,
        customScale = AttachmentFocusCropScale(0.5f, 0.0f)
    )

    /** @SelfDocumented */
    @CallSuper
    override fun bind(
        attachment: AttachmentRegisterModel,
        limitModel: VisibleLimitModel,
        listener: AttachmentsActionListener?,
        isFadeAnimationDisabled: Boolean
    ) {
        // Controls and listeners are bound before the preview. Overrides must call super because
        // of @CallSuper, or the preview is never bound.
        super.bind(attachment, limitModel, listener, isFadeAnimationDisabled)
        previewImageBinder.bind(attachment)
    }

    /**  Метод вызывающийся при установке плейсхолдера, отображающий вид документа. */
    abstract fun setupTypePlaceholder(
        attachment: AttachmentRegisterModel,
        iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep
    )

    /**
     * Метод вызывающийся при попытке скачать preview вложения.
     *
     * @param attachment Модель вложения.
     */
    abstract fun onDownloadPreviewImage(attachment: AttachmentRegisterModel)

    /** Метод вызывающийся при установке плейсхолдера, отображающий флаги вложения. ПРИ НЕОБХОДИМОСТИ ПЕРЕОПРЕДЕЛИТЬ!!! */
    open fun onFlagsPlaceholderSet() {
        // Если при необходимости нужна реализация, переопределяем
    }
}
