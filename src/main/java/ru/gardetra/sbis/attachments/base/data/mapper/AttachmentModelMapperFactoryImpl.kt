/*
 * Builds the attachment mapper implementations behind AttachmentModelMapperFactory. Each one gets
 * only the dependencies it needs, taken from the injected context, the preview URL factory or the
 * plugin's shared singleton component. Two factory methods return the same
 * DefAttachmentModelMapper type, one with the caller's excluded actions and one with none, so that
 * class serves both mapper interfaces. Every call builds a new mapper, and the factory caches none
 * of them.
 */
package ru.gardetra.sbis.attachments.base.data.mapper

import android.content.Context

import javax.inject.Inject

import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentModelMapper
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromFileInfoExtMapper
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromVMMapper
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.decl.mapper.NewAttachmentModelFromVMMapper
import ru.gardetra.sbis.attachments.models.AttachmentPreviewUrlFactory
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode

class AttachmentModelMapperFactoryImpl @Inject constructor(
    private val appContext: Context,
    private val previewUrlFactory: AttachmentPreviewUrlFactory
): AttachmentModelMapperFactory {
    /**
     * Reads the resource provider from the plugin's common singleton component on every call, so
     * each request gets a fresh DefAttachmentModelMapper with the given excluded actions.
     */
    private fun createDefAttachmentModelMapper(excludedActions: Set<AttachmentActionType>): DefAttachmentModelMapper {
        return DefAttachmentModelMapper(
            AttachmentsPlugin.commonSingletonComponent.get().resourceProvider,
            excludedActions
        )
    }

    override fun createAttachmentModelFromFileInfoExtMapper(excludedActions: Set<AttachmentActionType>): AttachmentModelFromFileInfoExtMapper {
        return createDefAttachmentModelMapper(excludedActions)
    }

    override fun createAttachmentModelFromVMMapper(): AttachmentModelFromVMMapper {
        return AttachmentModelFromVMMapperImpl(appContext, previewUrlFactory)
    }

    override fun createAttachmentModelMapper(allowedActionResolver: AllowedActionResolver): AttachmentModelMapper {
        // The resolver is passed straight through, and the returned mapper uses it to remove
        // rejected actions from each model it builds.
        return AttachmentModelMapperImpl(allowedActionResolver = allowedActionResolver)
    }

    override fun createAttachmentRegisterModelMapper(attachmentsViewMode: AttachmentsViewMode): AttachmentRegisterModelMapper {
        return AttachmentRegisterModelMapperImpl(appContext)
    }

    override fun createNewAttachmentModelFromVMMapper(): NewAttachmentModelFromVMMapper {
        // Passes an empty exclusion set, so this mapper excludes no action type when it is built.
        return createDefAttachmentModelMapper(emptySet())
    }
}
