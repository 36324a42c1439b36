/*
 * Builds attachment details arguments for a disk folder from a component key and injected move,
 * delete and read-model services. Dagger supplies the services, and callers pass the key through
 * Factory. The read-model service factory is made on the first create call and reused by later
 * calls.
 */
package ru.gardetra.sbis.disk.diskmain.store

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.disk.diskmain.list_component.details.DiskAttachmentDetailsActionsProvider
import ru.gardetra.sbis.disk.diskmain.list_component.details.DiskReadAttachmentModelServiceFactory
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskFolderParams
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListDeleteService
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListMoveService

internal class DiskAttachmentDetailsArgsFactory @AssistedInject constructor(
    @Assisted private val componentKey: String,
    private val moveService: DiskListMoveService,
    private val deleteService: DiskListDeleteService,
    readAttachmentModelService: DiskReadAttachmentModelServiceFactory.Factory
) {
    @AssistedFactory
    interface Factory {
        fun create(componentKey: String): DiskAttachmentDetailsArgsFactory
    }

    private val readServiceFactory by lazy {
        // Only the Move action type is passed, so the read-model service factory is configured for
        // that action alone.
        readAttachmentModelService.create(setOf(AttachmentActionType.Move))
    }

    /**
     * Each call makes a new actions provider and move-screen intent factory bound to the given
     * params, while the delete service is the shared injected instance.
     */
    fun create(params: DiskFolderParams, massOperationEnabled: Boolean): AttachmentDetailsArgs {
        return AttachmentDetailsArgs(
            attachmentId = params.folder.id,
            blObjectName = params.blObjectName,
            appliedActionsProvider = DiskAttachmentDetailsActionsProvider(
                params = params,
                componentKey = componentKey,
                massOperationEnabled = massOperationEnabled
            ),
            moveScreenIntentFactory = moveService.createMoveScreenIntentFactory(params = params),
            deleteService = deleteService,
            readAttachmentModelServiceFactory = readServiceFactory
        )
    }
}
