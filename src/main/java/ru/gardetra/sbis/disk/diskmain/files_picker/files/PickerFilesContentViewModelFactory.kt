/*
 * Builds the FilesContentViewModel for the picker's files tab. It takes the application and a
 * themed context from DiskPlugin, joins the file and folder mappers into one item mapper, creates
 * a buffer list component and a gallery component bound to the same store owner, and then
 * registers the view model in that owner's store. The mappers must be built before the factory can
 * pass them into the view model.
 */
package ru.gardetra.sbis.disk.diskmain.files_picker.files

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableFileVMMapper
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableFolderVMMapper
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemVMMapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.disk.diskmain.DiskPlugin

/**
 * Фабрика для создания вью-модели экрана вкладки [PickerFilesContentTabFeature] в сборщике файлов.
 */
fun createViewModel(
    viewModelStore: ViewModelStoreOwner,
    filesContentTabFeature: PickerFilesContentTabFeature,
): FilesContentViewModel {
    val diskPlugin = DiskPlugin
    val app = diskPlugin.diComponent.application
    // The as cast throws ClassCastException if the provider returns anything other than a
    // CommonSingletonComponent.
    val commonComponent = diskPlugin.commonSingletonComponentProvider.get() as CommonSingletonComponent
    val themedContext = commonComponent.themedContext

    val bufferListComponentFactory = diskPlugin.diComponent.bufferListComponentFactory

    val previewSourceFactory = AttachmentPreviewSourcesFactory(app)
    val fileMapper = AttachmentTableFileVMMapper(app, themedContext, previewSourceFactory)
    val folderMapper = AttachmentTableFolderVMMapper(app)
    // The item mapper receives both mappers and uses them for file rows and for folder rows.
    val itemVMMapper = AttachmentTableItemVMMapper(fileMapper, folderMapper)

    val bufferListComponent = bufferListComponentFactory.createBufferListComponent(
        viewModelStore,
        PickerBufferStubFactory(),
        false,
    )
    bufferListComponent.params = BufferListParams(false)

    // The gallery provider is nullable here, so galleryComponent is null whenever the provider or
    // its factory is absent.
    val galleryComponentFactory = diskPlugin.galleryComponentFactoryProvider?.get()
    val galleryComponent = galleryComponentFactory?.createGalleryComponent(viewModelStore)
    if (galleryComponent == null) {
        safeThrow(IllegalStateException("Gallery componernt is null."))
    }

    // The anonymous factory runs only if the store has no FilesContentViewModel yet. Otherwise the
    // existing instance is returned, and the components built above are not used by it.
    return ViewModelProvider(
        viewModelStore,
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return FilesContentViewModel(
                    bufferListComponent,
                    itemVMMapper,
                    filesContentTabFeature,
                    galleryComponent,
                ) as T
            }
        }
    ).get(FilesContentViewModel::class.java)
}
