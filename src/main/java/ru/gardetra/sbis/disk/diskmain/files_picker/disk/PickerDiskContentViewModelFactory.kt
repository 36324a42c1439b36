/*
 * Builds the picker disk screen's view model by pulling shared services from the plugin's DI
 * objects and making three attachment list components and two item mappers. All of these are
 * handed to an anonymous ViewModelProvider factory. The view model is then fetched from the
 * owner's store, so the factory is used only when that store holds no PickerDiskContentViewModel
 * yet.
 */
package ru.gardetra.sbis.disk.diskmain.files_picker.disk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.util.EnumSet
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentSetting
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttacherConfig
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.ui.v2.item.horizontal_card.AttachmentHorizontalCardFileVMMapper
import ru.gardetra.sbis.attachments.ui.v2.item.horizontal_card.AttachmentHorizontalCardItemVMMapper
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableFileVMMapper
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableFolderVMMapper
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemVMMapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.disk.decl.attach_helper.MediaAttachmentsParams
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.diskmain.ui.DiskListStubFactory
import ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode.SelectDocumentsMode

/**
 * tabFeature and both visibility flags reach the view model only through the factory, so they
 * matter only on the call that first creates it for this owner.
 */
fun createViewModel(
    viewModelStoreOwner: ViewModelStoreOwner,
    tabFeature: PickerDiskContentTabFeature,
    initRecentListVisible: Boolean,
    initFavoritesListVisible: Boolean,
): PickerDiskContentViewModel {
    val diComponent = DiskPlugin.diComponent
    val application = diComponent.application
    val resourceProvider = diComponent.resourceProvider
    // The themed context taken here is used only by the table file mapper.
    val commonSingletonComponent: CommonSingletonComponent = DiskPlugin.commonSingletonComponentProvider.get()
    val themedContext = commonSingletonComponent.themedContext

    val attachmentListFactory = diComponent.attachmentListComponentFactory
    val attachmentListEntityFactory = DiskPlugin.diskAttachmentListEntityFactory
    val diskPermissionsProvider = diComponent.diskPermissionsProvider

    // One preview sources factory is shared by the table file mapper and the horizontal card file
    // mapper.
    val attachmentPreviewSourcesFactory = AttachmentPreviewSourcesFactory(application)
    // The table mapper combines a file mapper and a folder mapper, while the horizontal card
    // mapper below wraps only a file mapper.
    val tableItemVMMapper = AttachmentTableItemVMMapper(
            AttachmentTableFileVMMapper(
                    application,
                    themedContext,
                    attachmentPreviewSourcesFactory
            ),
            AttachmentTableFolderVMMapper(application)
    )
    val horizontalCardItemVMMapper = AttachmentHorizontalCardItemVMMapper(
            AttachmentHorizontalCardFileVMMapper(
                    application,
                    attachmentPreviewSourcesFactory
            )
    )

    // Every list component gets an empty set of attachment action types and a default attacher
    // config. The setting and config are built the same way in all three calls, so the trailing
    // string is the only argument that differs.
    val diskListComponent = attachmentListFactory.createDefAttachmentListComponent(
            viewModelStoreOwner,
            DefAttachmentListComponentSetting(
                    DiskListStubFactory(
                            SelectDocumentsMode(
                                    MediaAttachmentsParams()
                            )
                    )
            ),
            DefAttachmentListComponentConfig(
                    EnumSet.noneOf(AttachmentActionType::class.java),
                    AttacherConfig()
            ),
            "Disk"
    )
    // Same construction as the disk list, distinguished only by the "Recent" string.
    val recentListComponent = attachmentListFactory.createDefAttachmentListComponent(
            viewModelStoreOwner,
            DefAttachmentListComponentSetting(
                    DiskListStubFactory(
                            SelectDocumentsMode(
                                    MediaAttachmentsParams()
                            )
                    )
            ),
            DefAttachmentListComponentConfig(
                    EnumSet.noneOf(AttachmentActionType::class.java),
                    AttacherConfig()
            ),
            "Recent"
    )
    // Same construction again, distinguished only by the "Favorites" string.
    val favoritesListComponent = attachmentListFactory.createDefAttachmentListComponent(
            viewModelStoreOwner,
            DefAttachmentListComponentSetting(
                    DiskListStubFactory(
                            SelectDocumentsMode(
                                    MediaAttachmentsParams()
                            )
                    )
            ),
            DefAttachmentListComponentConfig(
                    EnumSet.noneOf(AttachmentActionType::class.java),
                    AttacherConfig()
            ),
            "Favorites"
    )

    // modelClass is ignored and the result is cast unchecked to T, so this factory always yields a
    // PickerDiskContentViewModel. The only request made with it is the lookup below.
    val viewModelFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PickerDiskContentViewModel(
                    diskListComponent,
                    recentListComponent,
                    favoritesListComponent,
                    attachmentListEntityFactory,
                    resourceProvider,
                    diskPermissionsProvider,
                    tableItemVMMapper,
                    horizontalCardItemVMMapper,
                    tabFeature,
                    initRecentListVisible,
                    initFavoritesListVisible
            ) as T
        }
    }
    // If the store already holds a PickerDiskContentViewModel, that instance comes back and the
    // components built above are not passed to it.
    return ViewModelProvider(viewModelStoreOwner, viewModelFactory)[PickerDiskContentViewModel::class.java]
}
