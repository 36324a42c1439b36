/*
 * Wires the files screen graph, where every binding is scoped to one component instance.
 * Attachment collections flow from the ThemeAttachmentCollectionProvider through
 * ConversationFilesWrapperImpl into the list view model. The view model's rows come from
 * ConversationFilesMapper, which uses the holder helper, view pool, upload event emitter and
 * origin decoration. One ConversationFilesFilterHolder is shared by the wrapper, the folder
 * provider and the store factory, so folder changes and store-driven resets read the same filter
 * state. The folders chain runs from a PublishSubject through the folder provider and view model
 * factory to the holder helpers used by the view factory.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.base_folders.list_section.BaseListFoldersViewModelFactory
import ru.gardetra.sbis.communicator.base_folders.list_section.CommunicatorBaseListFolderViewSectionFactory
import ru.gardetra.sbis.communicator.base_folders.list_section.CommunicatorBaseListViewFoldersHolderHelper
import ru.gardetra.sbis.communicator.base_folders.list_section.FoldersViewHolderHelper
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.ConversationFilesFilterHolder
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.ConversationFilesWrapper
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.ConversationFilesWrapperImpl
import ru.gardetra.sbis.communicator.communicator_files.files_screen.mapper.ConversationFilesHolderHelper
import ru.gardetra.sbis.communicator.communicator_files.files_screen.mapper.ConversationFilesMapper
import ru.gardetra.sbis.communicator.communicator_files.files_screen.store.CommunicatorFilesStoreFactory
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFileOriginDecoration
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesStubFactory
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesView
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesViewImpl
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.folders.ConversationFilesFolderProvider
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.AttachmentUploadEventEmitter
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.AttachmentUploadEventEmitterImpl
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.ConversationFilesAttachmentViewPool
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.ConversationFilesViewDisplayConfig
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentCollectionProvider
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentFilter
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentViewModel
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * DI модуль экрана файлов переписки.
 */
@Module
internal class ConversationFilesModule {

    /**
     * ThemeAttachmentCollectionProvider::instance is passed as a reference, not called here; when
     * it runs is decided by DependencyProvider.create.
     */
    @Provides
    @ConversationFilesScope
    fun provideThemeAttachmentCollectionProvider(): DependencyProvider<ThemeAttachmentCollectionProvider> =
        DependencyProvider.create(ThemeAttachmentCollectionProvider::instance)

    /**
     * themeId is the UUID bound by the component factory; the display config's maxViewsCount is
     * fixed into the holder at creation.
     */
    @Provides
    @ConversationFilesScope
    fun provideFilterHolder(themeId: UUID): ConversationFilesFilterHolder =
        ConversationFilesFilterHolder(themeId, ConversationFilesViewDisplayConfig.maxViewsCount)

    @Provides
    @ConversationFilesScope
    fun provideCommunicatorFilesWrapper(
        channelHierarchyCollectionProvider: DependencyProvider<ThemeAttachmentCollectionProvider>,
        filterHolder: ConversationFilesFilterHolder
    ): ConversationFilesWrapper = ConversationFilesWrapperImpl(channelHierarchyCollectionProvider, filterHolder)

    /**
     * Scoping yields one emitter per component, and the same instance reaches both the holder
     * helper and the store factory. Events emitted through the helper can only reach the store's
     * executor because they share this instance.
     */
    @Provides
    @ConversationFilesScope
    fun provideAttachmentUploadEventEmitter(): AttachmentUploadEventEmitter = AttachmentUploadEventEmitterImpl()

    @Provides
    @ConversationFilesScope
    fun provideCommunicatorFilesHolderHelper(
        viewPool: ConversationFilesAttachmentViewPool,
        uploadActionsHandler: AttachmentUploadEventEmitter
    ): ConversationFilesHolderHelper = ConversationFilesHolderHelper(viewPool, uploadActionsHandler)

    /**
     * The decoration is a single scoped instance passed to the mapper, which hands the same object
     * to every row it creates.
     */
    @Provides
    @ConversationFilesScope
    fun provideConversationFileOriginDecoration(context: SbisThemedContext): ConversationFileOriginDecoration =
        ConversationFileOriginDecoration(context)

    @Provides
    @ConversationFilesScope
    fun provideCommunicatorFilesMapper(
        context: SbisThemedContext,
        holderHelper: ConversationFilesHolderHelper,
        itemDecoration: ConversationFileOriginDecoration
    ): ConversationFilesMapper = ConversationFilesMapper(context, holderHelper, itemDecoration)

    /**
     * The wrapper and mapper already exist when this runs, but ConversationFilesStubFactory is
     * constructed only when its lazy is first read. The result is cast to the concrete generic
     * view model type that the store factory asks for.
     */
    @Suppress("UNCHECKED_CAST")
    @Provides
    @ConversationFilesScope
    fun provideCommunicatorFilesListViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        listCollectionWrapper: ConversationFilesWrapper,
        listMapper: ConversationFilesMapper
    ): ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, ThemeAttachmentFilter, ThemeAttachmentViewModel> =
        createListComponentViewViewModel(
            viewModelStoreOwner,
            lazy { listCollectionWrapper },
            lazy { listMapper },
            lazy { ConversationFilesStubFactory() }
        ) as ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, ThemeAttachmentFilter, ThemeAttachmentViewModel>

    /**
     * Both the folder provider and whatever pushes the initial folder list get this one subject. A
     * PublishSubject delivers only to current subscribers, so folders pushed before the provider
     * subscribes are not replayed.
     */
    @Provides
    @ConversationFilesScope
    fun provideInitialFolderListSubject(): PublishSubject<List<Folder>> = PublishSubject.create()

    @Provides
    @ConversationFilesScope
    fun provideCommunicatorFilesFolderProvider(
        initialFolderListObservable: PublishSubject<List<Folder>>,
        filterHolder: ConversationFilesFilterHolder,
        context: SbisThemedContext
    ): ConversationFilesFolderProvider = ConversationFilesFolderProvider(initialFolderListObservable, filterHolder, context)

    @Provides
    @ConversationFilesScope
    fun provideBaseListFoldersViewModelFactory(foldersProvider: ConversationFilesFolderProvider): BaseListFoldersViewModelFactory =
        BaseListFoldersViewModelFactory(foldersProvider)

    /**
     * Built with the component's ViewModelStoreOwner and lifecycle scope; the one scoped instance
     * is shared by the base list folders holder helper and by each view the view factory creates.
     */
    @Provides
    @ConversationFilesScope
    fun provideFoldersViewHolderHelper(
        viewModelFactory: BaseListFoldersViewModelFactory,
        viewModelStoreOwner: ViewModelStoreOwner,
        scope: LifecycleCoroutineScope
    ): FoldersViewHolderHelper = FoldersViewHolderHelper(viewModelFactory, viewModelStoreOwner, scope)

    @Provides
    @ConversationFilesScope
    fun provideCommunicatorBaseListViewFoldersHolderHelper(
        foldersViewHolderHelper: FoldersViewHolderHelper
    ): CommunicatorBaseListViewFoldersHolderHelper = CommunicatorBaseListViewFoldersHolderHelper(foldersViewHolderHelper)

    @Provides
    @ConversationFilesScope
    fun provideCommunicatorBaseListFolderViewSectionFactory(
        listViewFoldersHolderHelper: CommunicatorBaseListViewFoldersHolderHelper
    ): CommunicatorBaseListFolderViewSectionFactory = CommunicatorBaseListFolderViewSectionFactory(listViewFoldersHolderHelper)

    /**
     * A DefaultStoreFactory wrapped in AndroidStoreFactory is the StoreFactory the files store
     * factory builds its store with.
     */
    @Provides
    @ConversationFilesScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory(DefaultStoreFactory())

    @Suppress("UNCHECKED_CAST")
    @Provides
    @ConversationFilesScope
    fun provideCommunicatorFilesStoreFactory(
        storeFactory: StoreFactory,
        filesListViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, ThemeAttachmentFilter, ThemeAttachmentViewModel>,
        filterHolder: ConversationFilesFilterHolder,
        attachmentUploadEventEmitter: AttachmentUploadEventEmitter
    ): CommunicatorFilesStoreFactory =
        CommunicatorFilesStoreFactory(storeFactory, filesListViewModel, filterHolder, attachmentUploadEventEmitter)

    /**
     * A lambda is provided rather than a view: each call builds a new ConversationFilesViewImpl
     * for the given root, all sharing the scoped FoldersViewHolderHelper.
     */
    @Provides
    @ConversationFilesScope
    fun provideViewFactory(foldersViewHolderHelper: FoldersViewHolderHelper): (View) -> ConversationFilesView =
        { view -> ConversationFilesViewImpl(view, foldersViewHolderHelper) }
}
