/*
 * Supplies the registry graph's bindings, each cached once per FragmentScope component. The
 * central one is the DocRegistryComponent, whose init config is built lazily from the scoped
 * storage provider, stub manager and folders provider. The filter flow is read back from that
 * component's state. The stub manager and the open-details action are taken from the fragment's
 * ViewModelStore, so a component built again over the same store reuses those objects instead of
 * creating new ones.
 */
package ru.gardetra.sbis.my_documents.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponentInitConfig
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryFoldersConfig
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponent
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.my_documents.MyDocumentsFeatureFacade
import ru.gardetra.sbis.my_documents.MyDocumentsFragment
import ru.gardetra.sbis.my_documents.collection.MyDocumentsCollectionFactory
import ru.gardetra.sbis.my_documents.collection.MyDocumentsCollectionFilter
import ru.gardetra.sbis.my_documents.collection.MyDocumentsCollectionStubManager
import ru.gardetra.sbis.my_documents.collection.MyDocumentsCollectionViewModelFactory
import ru.gardetra.sbis.my_documents.collection.mapper.MyDocsListMapper
import ru.gardetra.sbis.my_documents.collection.mapper.OpenDocDetailsAction
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency
import ru.gardetra.sbis.my_documents.data.DocsFolderRepository
import ru.gardetra.sbis.my_documents.data.DocsFoldersProvider
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.ui.MyDocumentsRouter
import ru.gardetra.sbis.mydoc.generated.MyDocsCollectionStorageProvider
import ru.gardetra.sbis.mydoc.generated.MyDocsController
import ru.gardetra.sbis.mydoc.generated.MyDocsViewModel
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider

/**
 * Модуль зависимостей реестра MyDocs.
 */
@Module
class MyDocsRegistryModule {

    /**
     * Wrapping the config in lazy means the factories below are built only when the registry first
     * reads it, not when this component is injected.
     */
    @Provides
    @FragmentScope
    fun provideDocRegistryComponent(
        fragment: MyDocumentsFragment,
        storageProvider: MyDocsCollectionStorageProvider,
        stubManager: MyDocumentsCollectionStubManager,
        foldersProvider: DocsFoldersProvider
    ): DocRegistryComponent<MyDocumentsCollectionFilter, MyDocsViewModel, *, ParcelableTuple1<UUID>> =
        DocRegistryComponent(
            fragment,
            lazy {
                // The storage provider, stub manager and folders provider captured here are the
                // scoped instances, so the registry shares them with every other consumer of this
                // graph.
                val filterFactory = MyDocumentsCollectionFilter.Factory()
                val collectionFactory = MyDocumentsCollectionFactory(storageProvider)
                val viewModelFactory = MyDocumentsCollectionViewModelFactory(stubManager)
                val folderConfig = DocRegistryFoldersConfig(foldersProvider, null)
                DocRegistryComponentInitConfig(
                    filterFactory,
                    48,
                    16,
                    collectionFactory,
                    viewModelFactory,
                    true,
                    folderConfig,
                )
            },
            null
        )

    /**
     * The router's dependency comes from the static facade field, not from a parameter of this
     * method.
     */
    @Provides
    @FragmentScope
    fun provideRouter(): MyDocumentsRouter = MyDocumentsRouter(MyDocumentsFeatureFacade.myDocumentsDependency)

    @Provides
    @FragmentScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * Binds whatever the generated MyDocsCollectionStorageProvider.instance() returns.
     */
    @Provides
    @FragmentScope
    fun provideStorageProvider(): MyDocsCollectionStorageProvider = MyDocsCollectionStorageProvider.instance()

    @Provides
    @FragmentScope
    fun provideFoldersProvider(
        foldersRepository: DocsFolderRepository,
        ioDispatcher: CoroutineDispatcher
    ): DocsFoldersProvider = DocsFoldersProvider(foldersRepository, ioDispatcher)

    /**
     * Dispatchers.IO is the CoroutineDispatcher for this graph; provideFoldersProvider receives
     * it.
     */
    @Provides
    @FragmentScope
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * The instance() call sits inside the lambda given to DependencyProvider.create;
     * ExportDocumentsInteractor obtains the controller through get().
     */
    @Provides
    @FragmentScope
    fun provideMyDocumentsController(): DependencyProvider<MyDocsController> = DependencyProvider.create {
        MyDocsController.instance()
    }

    /**
     * The attachment mapper is created by the dependency in REGISTRY view mode.
     */
    @Provides
    @FragmentScope
    fun provideMapper(
        resourceProvider: ResourceProvider,
        dependency: MyDocumentsDependency
    ): MyDocsListMapper = MyDocsListMapper(
        resourceProvider,
        dependency.createAttachmentRegisterModelMapper(AttachmentsViewMode.REGISTRY)
    )

    /**
     * ViewModelProvider.get returns the action already in the fragment's store when one exists;
     * the factory runs only when the store has none.
     */
    @Provides
    @FragmentScope
    fun provideOpenDocDetailsAction(fragment: MyDocumentsFragment): OpenDocDetailsAction = ViewModelProvider(
        fragment.viewModelStore,
        object : ViewModelProvider.Factory {
            // The cast holds because this factory is used only for the
            // OpenDocDetailsAction::class.java request below.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return OpenDocDetailsAction() as T
            }
        }
    )
        .get(OpenDocDetailsAction::class.java)

    @Provides
    @FragmentScope
    fun provideDocflowApiContainerProvider(): MyDocsDocflowApiContainerProvider =
        MyDocsDocflowApiContainerProvider()

    /**
     * Requesting this flow forces the registry component to be created, and consumers see the
     * filter as the registry changes it.
     */
    @Provides
    @FragmentScope
    fun provideFilterFlow(component: DocRegistryComponent<MyDocumentsCollectionFilter, MyDocsViewModel, *, ParcelableTuple1<UUID>>): Flow<MyDocumentsCollectionFilter> = component.state.filterFlow

    /**
     * The dependency object itself is bound here, so MyDocumentsDependency must implement
     * ExternalStorageProvider.
     */
    @Provides
    @FragmentScope
    fun provideExternalStorageProvider(dependency: MyDocumentsDependency): ExternalStorageProvider = dependency

    /**
     * Same store lookup as provideOpenDocDetailsAction, so the stub manager is reused while the
     * fragment's ViewModelStore holds it.
     */
    @Provides
    @FragmentScope
    fun provideStubManager(
        fragment: MyDocumentsFragment
    ): MyDocumentsCollectionStubManager = ViewModelProvider(
        fragment.viewModelStore,
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MyDocumentsCollectionStubManager() as T
            }
        }
    ).get(MyDocumentsCollectionStubManager::class.java)

    /**
     * Exposes the stub manager's own flow rather than a new one, so writes through this binding
     * change the manager's state.
     */
    @Provides
    @FragmentScope
    fun provideSuppressStubsFlow(stubManager: MyDocumentsCollectionStubManager): MutableStateFlow<Boolean> =
        stubManager.suppressStubsFlow
}
