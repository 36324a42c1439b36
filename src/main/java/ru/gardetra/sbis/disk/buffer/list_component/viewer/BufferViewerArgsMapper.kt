package ru.gardetra.sbis.disk.buffer.list_component.viewer

import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.fullName
import ru.gardetra.sbis.attachments.decl.oldAttachmentId
import ru.gardetra.sbis.attachments.decl.previewInfo
import ru.gardetra.sbis.attachments.decl.v2.viewer.ViewerArgsMapper
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentFlagsProvider
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.fullTitle
import ru.gardetra.sbis.attachments.models.v2.base.previewInfo
import ru.gardetra.sbis.attachments.models.v2.base.toOldId
import ru.gardetra.sbis.disk.buffer.list_component.BufferAttachmentDeleteService
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Маппер для преобразования моделей файлов в аргументы для перехода во вьювер
 *
 * @constructor создать из [deleteService] - используется для удаления вложений
 */
@Reusable
internal class BufferViewerArgsMapper @Inject constructor(
    private val deleteService: BufferAttachmentDeleteService
) : ViewerArgsMapper<RegularAttachmentViewerArgs> {

    /** Не разрещатеть любые действия над вложениями */
    private val allowedActionResolver: AllowedActionResolver
        get() = AllowedActionResolver.AlwaysFalse()

    /** @SelfDocumented */
    override fun map(model: AttachmentModel): RegularAttachmentViewerArgs = RegularAttachmentViewerArgs(
        attachmentParams = RegularAttachmentParams("FileSD", model.id.toOldId()),
        title = model.fullTitle(),
        allowedActionResolver = allowedActionResolver,
        previewInfo = model.previewInfo(),
        deleteService = deleteService,
        flagsProvider = AttachmentFlagsProvider.ByNewAttachmentModel(model)
    )

    /** @SelfDocumented */
    fun map(model: FileInfoViewModel): ViewerArgs = RegularAttachmentViewerArgs(
        attachmentParams = RegularAttachmentParams("FileSD", model.oldAttachmentId),
        title = model.fullName,
        allowedActionResolver = allowedActionResolver,
        previewInfo = model.previewInfo(),
        deleteService = deleteService,
        flagsProvider = AttachmentFlagsProvider.ByFileInfoViewModel(model)
    )
}
