package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentGeneratePreviewExceptionCache
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.setupPlaceholder
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Вью холдер шаблона вложения, отображающий изображение вложения (или его заглушку при отсутствии)
 *
 * @param view Вью для холдера
 * @param binder Классы связывания шаблона и логики
 * @param isMoreItem Флаг, определяющий что вью отображает счетчик вложений, а не вложение.
 * @param generatePreviewExceptionCache Кэш ошибок генерации превью.
 */
class ImageAttachmentViewHolder(
    view: View,
    binder: AttachmentViewBinder,
    isMoreItem: Boolean,
    generatePreviewExceptionCache: AttachmentGeneratePreviewExceptionCache?
) : AbstractImageAttachmentViewHolder(view, binder, isMoreItem, generatePreviewExceptionCache) {

    override fun bind(
        model: AttachmentRegisterModel,
        limit: VisibleLimitModel,
        listener: AttachmentsActionListener?,
        canDelete: Boolean
    ) {
        // isNewImage is read only after super.bind has run for this model.
        super.bind(model, limit, listener, canDelete)
        if (previewImageBinder.isNewImage) {
            //Текущая иконка устарела, спрячем её, не используя анимацию
            viewBinder.hideTagIcon()
        }
        //Отрисовываем иконку тега заново вне зависимости от её текущего состояния
        viewBinder.setTagIcon(model)
    }

    /**
     * The tag icon becomes visible only once the preview has loaded, and only if the type has a
     * tag. The image info is not used.
     */
    override fun onDownloadPreviewImage(model: AttachmentRegisterModel) {
        viewBinder.showTagIcon(model)
    }

    override fun setupTypePlaceholder(
        model: AttachmentRegisterModel,
        step: DocumentIconParamsBuilding.MainBuildingStep
    ) {
        // The type placeholder is drawn into the preview view.
        setupPlaceholder(model, step, preview)
    }

}
