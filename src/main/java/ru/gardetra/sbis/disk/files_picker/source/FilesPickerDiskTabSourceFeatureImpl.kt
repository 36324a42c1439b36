/*
 * Assembles the controller for the disk tab of the files picker. Four attachment list components
 * (recent, favorites, my disk, company disk) and one buffer list component are created with the
 * fragment as store owner. Each is wrapped in a source that gives it a title and icon. The same
 * component instances also go to the tab store, built through `provideStore`, so the sources and
 * the store work on shared components. The store also receives the tab's file limit.
 */
package ru.gardetra.sbis.disk.files_picker.source

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AttachmentCategory
import ru.gardetra.sbis.attachments.decl.attachment_list.data.BaseFilterParams
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortParams
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentSetting
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.mapper.AttachmentCardFileMapper
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.diskmain.list_component.DiskListStubFactory
import ru.gardetra.sbis.disk.diskmain.list_component.DiskListStubMode
import ru.gardetra.sbis.disk.files_picker.source.decl.FilesPickerDiskTabSourceController
import ru.gardetra.sbis.disk.files_picker.source.decl.FilesPickerDiskTabSourceFeature
import ru.gardetra.sbis.disk.files_picker.source.store.FilesPickerDiskTabSourceStore
import ru.gardetra.sbis.disk.files_picker.source.ui.FilesPickerDiskTabFolderSourceImpl
import ru.gardetra.sbis.disk.files_picker.source.ui.FilesPickerDiskTabSourceControllerImpl
import ru.gardetra.sbis.disk.files_picker.source.ui.FilesPickerDiskTabSourceImpl
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class FilesPickerDiskTabSourceFeatureImpl : FilesPickerDiskTabSourceFeature {

    override fun createSourceController(
        fragment: Fragment,
        tab: SbisFilesPickerTab.Disk
    ): FilesPickerDiskTabSourceController {
        // The DI component is read once and used for factories, theming and preview building
        // throughout the method.
        val diComponent = DiskPlugin.diComponent
        val attachmentListComponentFactory = diComponent.attachmentListComponentFactory
        val attachmentListEntityFactory = diComponent.diskAttachmentListEntityFactory
        val context = fragment.requireContext()
        // Every list component here uses the SELECT stub mode and `AlwaysFalse` for allowed
        // actions. Recent is the only one limited to the FILE category, and it sets no sort.
        val recentComponent =
            attachmentListComponentFactory.createDefAttachmentListComponent(
                storeOwner = fragment,
                setting = DefAttachmentListComponentSetting(
                    stubFactory = DiskListStubFactory(DiskListStubMode.SELECT)
                ),
                config = DefAttachmentListComponentConfig(
                    AllowedActionResolver.AlwaysFalse(),
                    initialParams = DefAttachmentListParams(
                        entity = attachmentListEntityFactory.createRecentDiskEntity(),
                        baseFilterParams = BaseFilterParams(AttachmentCategory.FILE)
                    )
                ),
                key = RECENT_COMPONENT_KEY
            )
        // Favorites sets neither a category filter nor a sort, so the list component's defaults
        // apply.
        val favoritesComponent =
            attachmentListComponentFactory.createDefAttachmentListComponent(
                storeOwner = fragment,
                setting = DefAttachmentListComponentSetting(
                    stubFactory = DiskListStubFactory(DiskListStubMode.SELECT)
                ),
                config = DefAttachmentListComponentConfig(
                    AllowedActionResolver.AlwaysFalse(),
                    initialParams = DefAttachmentListParams(
                        entity = attachmentListEntityFactory.createFavoritesDiskEntity()
                    )
                ),
                key = FAVORITES_COMPONENT_KEY
            )
        // My disk and company disk differ only in entity and key; both sort by name.
        val myDiskComponent =
            attachmentListComponentFactory.createDefAttachmentListComponent(
                storeOwner = fragment,
                setting = DefAttachmentListComponentSetting(
                    stubFactory = DiskListStubFactory(DiskListStubMode.SELECT)
                ),
                config = DefAttachmentListComponentConfig(
                    AllowedActionResolver.AlwaysFalse(),
                    initialParams = DefAttachmentListParams(
                        entity = attachmentListEntityFactory.createMyDiskEntity(),
                        sortParams = AttachmentListSortParams(
                            sortType = AttachmentListSortType.BY_NAME
                        )
                    )
                ),
                key = MY_DISK_COMPONENT_KEY
            )
        val companyDiskComponent =
            attachmentListComponentFactory.createDefAttachmentListComponent(
                storeOwner = fragment,
                setting = DefAttachmentListComponentSetting(
                    stubFactory = DiskListStubFactory(DiskListStubMode.SELECT)
                ),
                config = DefAttachmentListComponentConfig(
                    AllowedActionResolver.AlwaysFalse(),
                    initialParams = DefAttachmentListParams(
                        entity = attachmentListEntityFactory.createCompanyDiskEntity(),
                        sortParams = AttachmentListSortParams(
                            sortType = AttachmentListSortType.BY_NAME
                        )
                    )
                ),
                key = COMPANY_DISK_COMPONENT_KEY
            )
        // The buffer lists uploaded files of every age, not only recent ones, and takes no key,
        // unlike the four list components.
        val diskBufferComponent = diComponent.bufferListComponentFactory.createBufferListComponent(
            storeOwner = fragment,
            stubFactory = DiskListStubFactory(DiskListStubMode.SELECT),
            initialParams = BufferListParams(
                isOnlyRecentlyAdded = false,
                categoryFilter = BufferListParams.CategoryFilter.FILES,
                loadingFilter = BufferListParams.LoadingFilter.UPLOADED
            )
        )
        val themedContext = diComponent.themedContext
        // This card mapper is built only for the buffer source; the folder sources get the themed
        // context and preview builder and handle their own cards.
        val bufferAttachmentCardFileMapper = AttachmentCardFileMapper(
            themedContext,
            diComponent.attachmentPreviewContentBuilder,
            false
        )
        val previewContentBuilder = diComponent.attachmentPreviewContentBuilder
        // The buffer source's initial visibility comes from `hasItemBufferLastTime`, a value kept
        // on `FilesPickerDiskTabSourceControllerImpl` itself and not on any instance. The store
        // factory runs inside `provideStore`, so it receives the components captured above and
        // converts the tab's `maxFiles` with `toInt()`. The four folder sources share one preview
        // content builder.
        return FilesPickerDiskTabSourceControllerImpl(
            fragment = fragment,
            bufferSource = FilesPickerDiskTabSourceImpl(
                context = context,
                title = PlatformSbisString.Res(R.string.docview_buffer_full),
                component = diskBufferComponent,
                cardFileMapper = bufferAttachmentCardFileMapper,
                initialVisible = FilesPickerDiskTabSourceControllerImpl.hasItemBufferLastTime
            ),
            myDiskSource = FilesPickerDiskTabFolderSourceImpl(
                context = context,
                title = PlatformSbisString.Res(R.string.docview_my_disk_full),
                icon = SabyIcon.Icon.folderClosedMin,
                component = myDiskComponent,
                themedContext = themedContext,
                previewContentBuilder = previewContentBuilder
            ),
            companyDiskSource = FilesPickerDiskTabFolderSourceImpl(
                context = context,
                title = PlatformSbisString.Res(R.string.docview_common_corporate_disk_full),
                icon = SabyIcon.Icon.folderClosedMin,
                component = companyDiskComponent,
                themedContext = themedContext,
                previewContentBuilder = previewContentBuilder
            ),
            recentSource = FilesPickerDiskTabFolderSourceImpl(
                context = context,
                title = PlatformSbisString.Res(R.string.docview_recent),
                icon = SabyIcon.Icon.time,
                component = recentComponent,
                themedContext = themedContext,
                previewContentBuilder = previewContentBuilder
            ),
            favoritesSource = FilesPickerDiskTabFolderSourceImpl(
                context = context,
                title = PlatformSbisString.Res(R.string.docview_favorites),
                icon = SabyIcon.Icon.unfavorite,
                component = favoritesComponent,
                themedContext = themedContext,
                previewContentBuilder = previewContentBuilder
            ),
            store = fragment.provideStore(FilesPickerDiskTabSourceStore::class) { stateKeeper ->
                DiskPlugin.diComponent.diskFilesPickerTabStoreFactory.create(
                    stateKeeper,
                    recentComponent,
                    favoritesComponent,
                    myDiskComponent,
                    companyDiskComponent,
                    diskBufferComponent,
                    tab.maxFiles.toInt()
                )
            }
        )
    }

    /**
     * All four list components are created with the same fragment as store owner, so these keys
     * are what tell them apart. Each key must stay unique.
     */
    companion object {
        /**
         *  Key of the recent files list component
         */
        private const val RECENT_COMPONENT_KEY = "recentComponent"

        /**
         *  Key of the favorites list component
         */
        private const val FAVORITES_COMPONENT_KEY = "favoritesComponent"

        /**
         *  Key of the "my disk" list component
         */
        private const val MY_DISK_COMPONENT_KEY = "myDiskComponentComponent"

        /**
         *  Key of the company disk list component
         */
        private const val COMPANY_DISK_COMPONENT_KEY = "companyDiskComponent"
    }

}
