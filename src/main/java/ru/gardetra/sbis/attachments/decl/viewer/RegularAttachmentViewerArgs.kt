package ru.gardetra.sbis.attachments.decl.viewer

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.v2.ReadAttachmentModelService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.viewer.decl.viewer.VideoViewerParams

/**
 * Only primary constructor properties are written to the Parcel, so every argument type must be
 * parcelable. The mutable ones (title, resolver, flags provider) are saved with whatever value
 * they hold at write time. JvmOverloads lets Java pass just the leading arguments, so a new
 * parameter belongs at the end with a default.
 */
@Parcelize
open class RegularAttachmentViewerArgs @JvmOverloads constructor(
    override val attachmentParams: RegularAttachmentParams,
    override var title: String? = null,
    override var allowedActionResolver: AllowedActionResolver = AllowedActionResolver.FromActions(defaultViewerAllowedActions),
    override val previewInfo: AttachmentPreviewInfo? = null,
    override val isImmutableTitle: Boolean = false,
    /**
     * Приминимые действия в меню вложения, создаваемые пользователем
     */
    override val detailsAppliedActions: List<AttachmentDetailsAppliedAction> = emptyList(),
    /**
     * Для кастомного экрана перемещения можно переопределить явно фабрику [AttachmentMoveScreenIntentFactory]
     */
    override val moveScreenIntentFactory: AttachmentMoveScreenIntentFactory? = null,
    /**
     * Для кастомной логики удаления можно переопределить [AttachmentDeleteService]
     */
    override val deleteService: AttachmentDeleteService? = null,
    /**
     * {@code true}, если в мобильном приложении присутствует доработка для обеспечения возможности запросить доступ к документам
     */
    val isRequestAccessFeatureAvailable: Boolean = true,
    override var flagsProvider: AttachmentFlagsProvider? = null,
    override val readAttachmentModelServiceFactory: ReadAttachmentModelService.Factory? = null,
    override val videoViewerParams: VideoViewerParams = VideoViewerParams(),
    /**
     * {@code true}, если содержимое открывается через движок диска
     */
    val useDiskContentEngine: Boolean = false
) : AttachmentViewerArgs<RegularAttachmentParams>
