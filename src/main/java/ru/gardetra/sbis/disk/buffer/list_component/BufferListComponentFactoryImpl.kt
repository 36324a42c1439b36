/*
 * Builds the buffer's file list component and keeps it in the caller's ViewModelStore, so each
 * store owner gets one instance under a fixed key. On the first request, the factory assembles
 * several parts and hands them to the shared attachment list component factory: a lazily created
 * CRUD3 wrapper, an attacher config, delete and rights services, and a data source provider. The
 * resulting base component is then wrapped, together with the data source's collection view model,
 * into BufferListComponentImpl.
 */
package ru.gardetra.sbis.disk.buffer.list_component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentConfig
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentFactory
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListStubFactory
import ru.gardetra.sbis.attachments.decl.v2.BufferListComponent
import ru.gardetra.sbis.attachments.decl.v2.BufferListComponentFactory
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttacherConfig
import ru.gardetra.sbis.attachments.decl.v2.attacher.OnAttachedCallback
import ru.gardetra.sbis.attachments.decl.v2.crud3.Crud3AttachmentListComponentDataSourceProvider
import ru.gardetra.sbis.attachments.decl.v2.mode.OpenFolderMode
import ru.gardetra.sbis.attachments.decl.v2.viewer.AttachmentListComponentSetting
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionParams
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionType
import ru.gardetra.sbis.disk.buffer.list_component.viewer.BufferViewerSliderComponentsFactory
import ru.gardetra.sbis.disk.diskmain.list_component.DiskListStubFactory
import ru.gardetra.sbis.smartbuffer.generated.BufferCollectionProvider

/** См. [BufferListComponentFactory] */
internal class BufferListComponentFactoryImpl @Inject constructor(
    private val attachmentListComponentFactory: AttachmentListComponentFactory,
    private val attachmentModelMapperFactoryProvider: AttachmentModelMapperFactory,
    private val bufferAttachService: BufferAttachService,
    private val onAttachedCallback: OnAttachedCallback?,
    private val viewerSliderComponentsFactory: BufferViewerSliderComponentsFactory
) : BufferListComponentFactory {

    /**
     * If the store already holds a component under BUFFER_LIST_COMPONENT_KEY, get returns it and
     * create does not run, so stubFactory and initialParams from later calls are ignored for that
     * store owner.
     */
    override fun createBufferListComponent(
        storeOwner: ViewModelStoreOwner,
        stubFactory: AttachmentListStubFactory<BufferListParams>?,
        initialParams: BufferListParams
    ): BufferListComponent {
        return ViewModelProvider(storeOwner.viewModelStore, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val modelMapper = attachmentModelMapperFactoryProvider
                    .createNewAttachmentModelFromVMMapper()
                // The wrapper is built only when this lazy is first read, and the collection
                // provider instance only when the inner lazy is first read; initialParams are
                // captured from the call that ran create.
                val crud3Wrapper = lazy {
                    BufferCRUDWrapper(
                        lazy { BufferCollectionProvider.instance() },
                        modelMapper::map,
                        initialParams,
                    )
                }
                // File picking is limited to local files, and the callback may be null when none
                // was injected.
                val attacherConfig = AttacherConfig<BufferListParams>(
                    filesPickerConfigProvider = { FilesPickerConfig(FilesPickerSelectionParams.Default(FilesPickerSelectionType.OnlyLocal)) },
                    onAttachedCallback = onAttachedCallback
                )
                // The same delete service instance backs both single deletes and the mass delete
                // operation below, and the same rights provider feeds both the data source and the
                // list settings.
                val deleteService = BufferAttachmentDeleteService()
                val rightsTypeProvider = BufferListRightsTypeProvider()
                // A null stubFactory falls back to DiskListStubFactory, and this provider and the
                // list component below are given the same store owner and the same inner key.
                val dataSourceProvider = Crud3AttachmentListComponentDataSourceProvider(
                    viewModelStoreOwner = storeOwner,
                    viewModelKey = BUFFER_ATTACHMENT_LIST_VIEW_MODEL_KEY,
                    wrapper = crud3Wrapper,
                    stubFactory = stubFactory ?: DiskListStubFactory(),
                    rightsTypeProvider = rightsTypeProvider
                )
                // The only mass operation offered is delete, and the filler ignores its second
                // argument.
                val attachmentListComponent = attachmentListComponentFactory.createAttachmentListComponent(
                    storeOwner = storeOwner,
                    key = BUFFER_ATTACHMENT_LIST_VIEW_MODEL_KEY,
                    setting = AttachmentListComponentSetting(
                        dataSourceProvider = dataSourceProvider,
                        viewerSliderComponentsFactory = viewerSliderComponentsFactory,
                        listRightsTypeProvider = rightsTypeProvider,
                        attachService = bufferAttachService,
                        moveService = null,
                        deleteService = deleteService,
                        openFolderMode = OpenFolderMode.Disabled,
                        massOperationsBuilderFiller = { builder, _ ->
                            builder.delete(deleteService)
                        }
                    ),
                    config = AttachmentListComponentConfig(
                        attacherConfig = attacherConfig,
                        initialParams = initialParams
                    )
                )

                // create ignores modelClass; the cast holds because the only get call asks for
                // BufferListComponentImpl.
                @Suppress("UNCHECKED_CAST")
                return BufferListComponentImpl(
                    baseComponent = attachmentListComponent,
                    collectionVM = dataSourceProvider.collectionVM
                ) as T
            }
        }).get(BUFFER_LIST_COMPONENT_KEY, BufferListComponentImpl::class.java)
    }
}

/**
 * Key of the outer component in the store, kept apart from the inner list key below.
 */
private const val BUFFER_LIST_COMPONENT_KEY = "buffer_list_component_key"
private const val BUFFER_ATTACHMENT_LIST_VIEW_MODEL_KEY = "buffer_attachment_list_view_model_key"
