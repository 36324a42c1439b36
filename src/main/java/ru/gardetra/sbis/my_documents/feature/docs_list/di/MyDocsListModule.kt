/*
 * Wires the documents registry list for one fragment. The data flows from MyDocumentsController
 * through MyDocsListWrapper and CrudRepository into ListInteractorImpl, while PagingEntity maps
 * results with MyDocsListMapper. Two view models come from the fragment's ViewModelStore.
 * MyDocsViewModel is also re-exposed as the stub, error, filter and update handlers that the stub
 * content provider reaches lazily. All bindings are fragment-scoped, so each component holds one
 * instance of each.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Provider
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.list.base.data.CrudRepository
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.ListInteractorImpl
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.docs_list.MyDocsListFragment
import ru.gardetra.sbis.my_documents.feature.docs_list.MyDocsViewModel
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocsFolderRepository
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocsFoldersProvider
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocsListResultHelper
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocsListResultModel
import ru.gardetra.sbis.my_documents.feature.docs_list.data.MyDocsListWrapper
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.command.OpenDocDetailsCommand
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.command.OpenDocPassageCommand
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity.MyDocsEntity
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity.MyDocsEntityFactory
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.filter.DocsFilterProvider
import ru.gardetra.sbis.motivation.feature.common.FilterStubHelper
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.handlers.DocsListErrorHandler
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.handlers.StubDocsUpdateHandler
import ru.gardetra.sbis.my_documents.feature.docs_list.presentation.mapper.MyDocsListMapper
import ru.gardetra.sbis.my_documents.feature.docs_list.presentation.stub.DocsListStubContentProvider
import ru.gardetra.sbis.my_documents.feature.host.DocumentsRouterCommandDelegate
import ru.gardetra.sbis.my_documents.utils.ValuesFormatter
import ru.gardetra.sbis.mydoc.generated.MyDocumentsController
import ru.gardetra.sbis.mydoc.generated.MyDocumentsFilter

/**
 * Di-модуль реестра документов.
 */
@Module
internal class MyDocsListModule {

    @Provides
    @FragmentScope
    @Named("DOCS_ROUTER")
    fun provideDocsRouterCommandDelegate(): DocumentsRouterCommandDelegate = DocumentsRouterCommandDelegate()

    @FragmentScope
    @Provides
    fun provideFoldersViewModelFactory(foldersProvider: DocsFoldersProvider): FoldersViewModelFactory =
        FoldersViewModelFactory(foldersProvider)

    /**
     * Lets consumers that need only a ViewModelStoreOwner use the fragment's store without
     * depending on the fragment type.
     */
    @FragmentScope
    @Provides
    fun provideViewModelStoreOwner(fragment: MyDocsListFragment): ViewModelStoreOwner = fragment

    /**
     * ViewModelProvider keys the instance on the fragment's store. An existing FoldersViewModel is
     * reused, and the factory runs only when the store has none.
     */
    @FragmentScope
    @Provides
    fun provideFoldersViewModel(
        fragment: MyDocsListFragment,
        factory: FoldersViewModelFactory
    ): FoldersViewModel = ViewModelProvider(fragment, factory)[FoldersViewModel::class.java]

    @FragmentScope
    @Provides
    @Suppress("UNCHECKED_CAST")
    fun provideInteractor(
        repository: CrudRepository<DocsListResultModel, MyDocsEntity, MyDocumentsFilter>
    ): ListInteractor<MyDocsEntity> =
        ListInteractorImpl(repository)

    /**
     * Получение маппера реестра документов.
     */
    @FragmentScope
    @Provides
    fun provideMapper(
        valuesFormatter: ValuesFormatter,
        resourceProvider: ResourceProvider,
        openDocDetailsCommand: OpenDocDetailsCommand,
        openDocPassageCommand: OpenDocPassageCommand,
        dependency: MyDocumentsDependency,
    ): MyDocsListMapper = MyDocsListMapper(
        resourceProvider,
        valuesFormatter,
        openDocPassageCommand,
        openDocDetailsCommand,
        dependency.createAttachmentRegisterModelMapper(AttachmentsViewMode.REGISTRY)
    )

    /**
     * Combines the mapper, DocsListResultHelper as successor, and the stub provider into the
     * paging model. The fourth argument is the largest Int.
     */
    @FragmentScope
    @Provides
    @Suppress("UNCHECKED_CAST")
    fun providePagingEntity(
        mapper: MyDocsListMapper,
        successor: DocsListResultHelper,
        stubContentProvider: StubContentProvider<Any>
    ): PagingEntity<Long, DocsListResultModel, MyDocumentsFilter> =
        PagingEntity(
            mapper,
            successor,
            stubContentProvider,
            Int.MAX_VALUE
        )

    /**
     * Получение репозитория, через который осуществляется загрузка данных нового состояния.
     */
    @FragmentScope
    @Provides
    fun provideRepository(
        crudEntityFactory: MyDocsEntityFactory,
        serviceWrapper: MyDocsListWrapper
    ): @JvmSuppressWildcards CrudRepository<DocsListResultModel, MyDocsEntity, MyDocumentsFilter> =
        CrudRepository(
            crudEntityFactory,
            serviceWrapper
        )

    /**
     * Получение [ServiceWrapper], предоставляющего API для загрузки данных.
     */
    @FragmentScope
    @Provides
    fun provideServiceWrapper(
        controller: DependencyProvider<MyDocumentsController>,
        networkUtils: NetworkUtils
    ): @JvmSuppressWildcards ServiceWrapper<DocsListResultModel, MyDocumentsFilter> =
        MyDocsListWrapper(
            controller,
            networkUtils
        )

    @FragmentScope
    @Provides
    fun provideFoldersProvider(repository: DocsFolderRepository): DocsFoldersProvider =
        DocsFoldersProvider(repository)

    @FragmentScope
    @Provides
    internal fun providePlainListVM() = PlainListVM<MyDocsEntity>()

    @Provides
    @FragmentScope
    fun provideStubContentProvider(
        filterStubHelperProvider: Provider<FilterStubHelper>,
        stubCreateEventsHandlerProvider: Provider<StubDocsUpdateHandler>,
        errorHandlerProvider: Provider<DocsListErrorHandler>
    ): StubContentProvider<Any> {
        // Providers are passed so the handlers are fetched only when needed. Each one resolves to
        // MyDocsViewModel, so eager instances would require that view model at the moment the stub
        // provider is built.
        return DocsListStubContentProvider(
            filterStubHelperProvider,
            stubCreateEventsHandlerProvider,
            errorHandlerProvider
        )
    }

    /**
     * Like the folders view model, this is taken from the fragment's ViewModelStore, so
     * MyDocsViewModelFactory runs only when no instance is stored.
     */
    @FragmentScope
    @Provides
    @Suppress("UNCHECKED_CAST")
    fun provideViewModel(
        fragment: MyDocsListFragment,
        factory: MyDocsViewModelFactory
    ): MyDocsViewModel = ViewModelProvider(fragment, factory)[MyDocsViewModel::class.java]

    /**
     * This and the three following bindings expose the same MyDocsViewModel under different
     * handler interfaces, so stubs, errors and filters all act on one view model.
     */
    @Provides
    @FragmentScope
    fun provideCreateEventsHandler(model: MyDocsViewModel): StubDocsUpdateHandler = model

    @Provides
    @FragmentScope
    fun provideDocsFilterProvider(model: MyDocsViewModel): DocsFilterProvider = model

    @Provides
    @FragmentScope
    fun provideErrorHandler(model: MyDocsViewModel): DocsListErrorHandler = model

    @Provides
    @FragmentScope
    fun provideFilterStubHelper(model: MyDocsViewModel): FilterStubHelper = model

    @Provides
    @FragmentScope
    fun provideMyDocumentsController(): DependencyProvider<MyDocumentsController> {
        // The lambda is handed to DependencyProvider.create instead of being called here.
        // MyDocsListWrapper calls get() on each list, refresh and subscription.
        return DependencyProvider.create {
            MyDocumentsController.instance()
        }
    }

}
