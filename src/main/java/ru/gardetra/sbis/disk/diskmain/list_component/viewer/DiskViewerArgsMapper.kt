/*
 * Turns an attachment model from the disk list into the arguments the attachment viewer needs to
 * open it. Per-list values (list params and component key) come in through the assisted factory,
 * while the move service, delete service and read-model service factory are injected. The `map`
 * method gathers these, together with values derived from the model, into a single
 * `DiskAttachmentViewerArgs`. Search-result models also carry their order and search section id.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.viewer

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.v2.viewer.ViewerArgsMapper
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentFlagsProvider
import ru.gardetra.sbis.attachments.decl.viewer.DiskAttachmentViewerArgs
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.attachments.models.v2.base.fullTitle
import ru.gardetra.sbis.attachments.models.v2.base.previewInfo
import ru.gardetra.sbis.attachments.models.v2.base.toOldId
import ru.gardetra.sbis.disk.diskmain.list_component.details.DiskAttachmentDetailsActionsProvider
import ru.gardetra.sbis.disk.diskmain.list_component.details.DiskReadAttachmentModelServiceFactory
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentModel
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentViewType
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListDeleteService
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListMoveService
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * One instance serves a single list, so every model it maps shares the same list params, component
 * key and services.
 */
internal class DiskViewerArgsMapper @AssistedInject constructor(
    @Assisted private val listParams: DiskListParams,
    @Assisted private val componentKey: String,
    private val moveService: DiskListMoveService,
    private val deleteService: DiskListDeleteService,
    readModelServiceFactory: DiskReadAttachmentModelServiceFactory.Factory,
) : ViewerArgsMapper<DiskAttachmentViewerArgs> {

    @AssistedFactory
    internal interface Factory {
        fun create(
            listParams: DiskListParams,
            componentKey: String,
        ): DiskViewerArgsMapper
    }

    /**
     * Created on the first `map` call and then reused for every model this mapper handles. It is
     * limited to the Move action set.
     */
    private val readServiceFactory by lazy {
        readModelServiceFactory.create(setOf(AttachmentActionType.Move))
    }

    override fun map(model: AttachmentModel): DiskAttachmentViewerArgs {
        // Despite its name, `folderId` holds the whole Search view type. It is null for any other
        // view type and for models that are not `DiskAttachmentModel`, because `let` then receives
        // null and the safe cast keeps it null.
        val folderId = (model as? DiskAttachmentModel)?.viewType.let { it as? DiskAttachmentViewType.Search }

        return DiskAttachmentViewerArgs(
            attachmentParams = RegularAttachmentParams(listParams.blObjectName, model.id.toOldId()),
            title = model.fullTitle(),
            allowedActionResolver = AllowedActionResolver.AlwaysTrue(),
            previewInfo = model.previewInfo(),
            detailsAppliedActions = DiskAttachmentDetailsActionsProvider.buildDefActionsV2(componentKey),
            moveScreenIntentFactory = moveService.createMoveScreenIntentFactory(listParams),
            deleteService = deleteService,
            readAttachmentModelServiceFactory = readServiceFactory,
            flagsProvider = AttachmentFlagsProvider.ByNewAttachmentModel(model),
            order = folderId?.order,
            searchSectionId = folderId?.searchSection?.id,
        )
    }

}
