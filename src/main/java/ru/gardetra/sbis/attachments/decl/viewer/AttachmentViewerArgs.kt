package ru.gardetra.sbis.attachments.decl.viewer

import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.v2.ReadAttachmentModelService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.models.id.safeRequireUrlId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.viewer.decl.viewer.VideoViewerParams
import ru.gardetra.sbis.viewer.decl.viewer.VideoViewerParamsProvider
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Arguments for opening an attachment in the viewer. Implementations must supply the attachment
 * params, the action resolver, the flags, the preview info and the title flag. All other members
 * have defaults.
 */
interface AttachmentViewerArgs<T : AttachmentParams> : ViewerArgs, VideoViewerParamsProvider {

    /**
     * Параметры вложения, открываемого в просмотрщике.
     */
    val attachmentParams: T

    /**
     * Класс для определения прав просмотра вложения и видимости кнопок.
     */
    val allowedActionResolver: AllowedActionResolver

    /**
     * Провайдер флагов состояния вложения.
     */
    var flagsProvider: AttachmentFlagsProvider?

    /**
     * Информация для предпросмотра вложения.
     */
    val previewInfo: AttachmentPreviewInfo?

    /**
     * Фабрика, создающая сервис для поиска актуальной модели вложения, открытого во вьюере.
     */
    val readAttachmentModelServiceFactory: ReadAttachmentModelService.Factory?
        get() = null

    /**
     * Фабрика интентов для экрана перемещения вложения.
     */
    val moveScreenIntentFactory: AttachmentMoveScreenIntentFactory? get() = null

    /**
     * Дополнительные действия, доступные для вложения в деталях вложения
     */
    val detailsAppliedActions: List<AttachmentDetailsAppliedAction>
        get() = emptyList()

    /**
     * Сервис для удаления вложений.
     */
    val deleteService: AttachmentDeleteService?
        get() = null

    /**
     * Параметры просмотрщика видео для вложения.
     */
    override val videoViewerParams: VideoViewerParams
        get() = VideoViewerParams()

    /**
     * Идентификатор вложения: локальный, если он задан, иначе дисковый, иначе идентификатор по ссылке.
     */
    override val id: String get() = with(attachmentParams.attachmentId) {
        // A localId of 0 means it is not set. For example, localId 42 gives "42", and localId 0
        // with diskId "d1" gives "d1".
        localId.takeIf { it != 0L }?.toString()
            ?: diskId
            ?: run {
                // Reached only when localId is 0 and diskId is null.
                safeRequireUrlId()
            }
    }

    /**
     * Признак неизменяемого заголовка.
     */
    val isImmutableTitle: Boolean
}
