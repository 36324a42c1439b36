/*
 * Builds read services for disk attachments while storing nothing but a set of excluded action
 * types, which keeps the object parcelable. On each create call it takes the plugin's DI component
 * and builds a mapper configured with those exclusions. It then passes that mapper to the
 * service's assisted factory.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.details

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.ReadAttachmentModelService
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.disk.diskmain.DiskPlugin

/**
 * Фабрика [DiskReadAttachmentModelService].
 */
@Parcelize
internal class DiskReadAttachmentModelServiceFactory @AssistedInject constructor(
    @Assisted private val excludedActions: Set<AttachmentActionType>
) : ReadAttachmentModelService.Factory {

    /**
     * Each call builds a fresh mapper and service instance instead of reusing earlier ones.
     */
    override fun create(): ReadAttachmentModelService {
        val diComponent = DiskPlugin.diComponent
        return diComponent.diskReadAttachmentModelServiceFactory
            .create(
                diComponent.attachmentModelMapperFactory
                    .createAttachmentModelFromFileInfoExtMapper(excludedActions)
            )
    }

    /**
     * Callers supply only the exclusion set here; the created factory reaches the DI component
     * itself when create runs.
     */
    @AssistedFactory
    fun interface Factory {

        fun create(excludedActions: Set<AttachmentActionType>): DiskReadAttachmentModelServiceFactory
    }
}
