package ru.gardetra.sbis.attachments.ui.v2.item

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.UploadFileClickHandler
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Маппер модели вложения в элемент списка с вью-моделью [VM] для [ru.gardetra.sbis.attachments.ui.v2.AttachmentListComponentView].
 *
 * @param VM вью-модель элемента
 */
interface AttachmentVMMapper<VM : Any> {

    /**
     * Отобразить модель [attachmentModel] в элемент списка, связанный с обработчиками нажатий и состоянием вложений.
     */
    fun map(
        attachmentModel: AttachmentModel,
        attachmentClickHandler: AttachmentClickHandler,
        uploadFileClickHandler: UploadFileClickHandler,
        stateProvider: AttachmentStateProvider,
        swipeConfig: AttachmentSwipeConfig
    ): BindingItem<out VM>
}
