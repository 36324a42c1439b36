/*
 * Assembles the buffer attachment list component from shared pieces. These are one lazily provided
 * `BufferController`, a view-model-to-attachment mapper, a lazily built CRUD wrapper, the attacher
 * configuration, and a single delete service. The CRUD wrapper and the paginated viewer share the
 * same controller provider. One `BufferAttachmentDeleteService` instance serves the viewer, single
 * delete and mass delete.
 */
package ru.gardetra.sbis.disk.diskmain.buffer

import androidx.lifecycle.ViewModelStoreOwner

import java.util.EnumSet

import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentConfig
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentFactory
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListStubFactory
import ru.gardetra.sbis.attachments.decl.v2.BufferListComponentFactory
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttacherConfig
import ru.gardetra.sbis.attachments.decl.v2.mode.OpenFolderMode
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperationsModeSetting
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentMassDelete
import ru.gardetra.sbis.attachments.decl.v2.viewer.AttachmentListComponentSetting
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.diskmain.buffer.viewer.BufferPaginatedViewerComponentsProvider
import ru.gardetra.sbis.disk.diskmain.review.createDiskFilesAddedCallback
import ru.gardetra.sbis.disk.diskmain.ui.DiskListStubFactory
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.smartbuffer.generated.BufferController

/**
 * `reviewFeature` may be null; it is used only as the receiver of `createDiskFilesAddedCallback`
 * when building the attacher config.
 */
internal class BufferListComponentFactoryImpl(
    private val attachmentListComponentFactory: AttachmentListComponentFactory,
    private val reviewFeature: ReviewFeature?,
) : BufferListComponentFactory {

    /**
     * `isNeedFolders` reaches only the CRUD wrapper, and a null `stubFactory` falls back to
     * `DiskListStubFactory(null)`.
     */
    override fun createBufferListComponent(
        owner: ViewModelStoreOwner,
        stubFactory: AttachmentListStubFactory<BufferListParams>?,
        isNeedFolders: Boolean
    ): AttachmentListComponent<BufferListParams> {
        // The provider wraps `BufferController::instance`, so the controller is obtained through
        // the provider rather than here.
        val controllerDependencyProvider: DependencyProvider<BufferController> = DependencyProvider.create(
            BufferController::instance
        )
        // Both sets passed to the mapper factory are empty.
        val mapper = DiskPlugin.attachmentModelMapperFactoryProvider.get()
            .createNewAttachmentModelFromVMMapper(emptySet(), emptySet())
        // `lazy` defers building the wrapper until the component first reads it.
        val crudWrapper = lazy {
            BufferCRUDWrapper(
                controllerDependencyProvider,
                { viewModel -> mapper.map(viewModel) },
                isNeedFolders
            )
        }
        // The attach service comes from the plugin's DI component rather than being built per
        // call.
        val bufferAttachService = DiskPlugin.diComponent.bufferAttachService

        // Adding files is offered from the buffer, the disk, folder creation and avatar deletion,
        // and the added-files callback comes from the review feature extension.
        val attacherViewModelConfig = AttacherConfig (
            EnumSet.of(
                FilesSelectionSource.BUFFER,
                FilesSelectionSource.SBIS_DISK,
                FilesSelectionSource.CREATE_FOLDER,
                FilesSelectionSource.DELETE_AVATAR,
            ),
            reviewFeature.createDiskFilesAddedCallback()
        )
        // This single instance is passed to the viewer provider, the setting and mass delete, so
        // all three delete through the same object.
        val attachmentDeleteService = BufferAttachmentDeleteService()
        // The view-model key is a fixed string. The filter is always a new
        // `BufferListParams.Editor`, and folder opening is disabled.
        return attachmentListComponentFactory.createAttachmentListComponent(
            owner = owner,
            "buffer_attachment_list_view_model_key",
            setting = AttachmentListComponentSetting(
                filter = BufferListParams.Editor(),
                crudWrapper = crudWrapper,
                stubFactory = stubFactory ?: DiskListStubFactory(null),
                viewerComponentsProvider = BufferPaginatedViewerComponentsProvider(
                    controllerDependencyProvider,
                    attachmentDeleteService
                ),
                rightsTypeProvider = BufferListRightsTypeProvider(),
                attachService = bufferAttachService,
                null,
                attachmentDeleteService = attachmentDeleteService,
                OpenFolderMode.Disabled,
                AttachmentListMassOperationsModeSetting(
                    null,
                    null,
                    AttachmentMassDelete(
                        deleteService = attachmentDeleteService
                    )
                )
            ),
            config = AttachmentListComponentConfig(
                attacherConfig = attacherViewModelConfig,
                null
            )
        )
    }
}
