package ru.gardetra.sbis.attachments.attachment_list.v2.base.router

import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.decl.viewer.KnowledgeBaseViewerArgs
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListArgs
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Роутинг для UI просмотра вложений.
 */
internal interface AttachmentListRouter {

    /**
     * Показать поп-ап уведомление.
     *
     * @param text уведомление
     * @param style стиль уведомления
     */
    fun showPopupNotification(text: String, style: SbisPopupNotificationStyle)

    /**
     * Показать страничку отображения вложения.
     *
     * @param viewerSliderArgs аргументы для страницы
     */
    fun showViewerSliderScreen(viewerSliderArgs: ViewerSliderArgs)

    /**
     * Показать страничку с деталями аттача.
     *
     * @param args аргументы для странички
     */
    fun showAttachmentDetailsScreen(args: AttachmentDetailsArgs)

    /**
     * Перейти к вложению из ссылки.
     *
     * @param blObjectName наименование бизнес-логики родительской сущности
     * @param localId идентификатор родительской сущности
     * @param onError обработчик случая, когда ссылка некорректная
     */
    fun showAttachmentUrl(blObjectName: String, localId: Long, onError: () -> Unit)

    /**
     * Показать страничку подписей.
     *
     * @param args аргументы для страницы
     */
    fun showSignatureListScreen(args: SignatureListArgs)

    /**
     * Показать страничку несохраненных в базе знаний вложений.
     *
     * @param args аргументы для страницы
     */
    fun showKnowledgeViewerScreen(args: KnowledgeBaseViewerArgs)
}
