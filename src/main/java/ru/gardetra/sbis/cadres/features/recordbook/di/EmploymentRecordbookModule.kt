/*
 * Wires the record book list pipeline for one fragment scope. EmploymentRecordbookEntityFactory
 * and the service wrapper feed a CrudRepository, which ListInteractorImpl wraps. PagingEntity
 * combines the mapper, the same wrapper type and a stub content provider. The view model comes
 * from the fragment's ViewModelProvider and also serves as both list error handler and stub update
 * handler. This makes a cycle: view model, interactor, repository, entity factory, paging entity,
 * stub provider, handlers, view model. The Provider parameters in provideStubContentProvider break
 * that cycle.
 */
package ru.gardetra.sbis.cadres.features.recordbook.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.gardetra.sbis.cadres.data.RecordbookResultModel
import ru.gardetra.sbis.cadres.data.handlers.ListErrorHandler
import ru.gardetra.sbis.cadres.data.handlers.StubUpdateHandler
import ru.gardetra.sbis.cadres.data.stub.RecordBookStubContentProvider
import ru.gardetra.sbis.cadres.features.recordbook.data.EmploymentRecordbookServiceWrapper
import ru.gardetra.sbis.cadres.features.recordbook.domain.entity.EmploymentRecordbookEntity
import ru.gardetra.sbis.cadres.features.recordbook.domain.entity.EmploymentRecordbookEntityFactory
import ru.gardetra.sbis.cadres.features.recordbook.presentation.mappers.EmploymentCompanyRecordMapper
import ru.gardetra.sbis.cadres.features.recordbook.presentation.ui.EmploymentRecordBookFragment
import ru.gardetra.sbis.cadres.features.recordbook.presentation.ui.EmploymentRecordbookViewModel
import ru.gardetra.sbis.cadres.generated.EmploymentRecordBook
import ru.gardetra.sbis.cadres.generated.RecordBookFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.list.base.data.CrudRepository
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.ListInteractorImpl
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider

@Module
class EmploymentRecordbookModule {

    /**
     * ViewModelProvider returns the instance already held in the fragment's ViewModelStore and
     * calls the factory only when none exists, so repeated scope creation reuses one view model
     * per store.
     */
    @FragmentScope
    @Provides
    fun provideViewModel(
        fragment: EmploymentRecordBookFragment,
        factory: EmploymentRecordbookViewModelFactory
    ): EmploymentRecordbookViewModel = ViewModelProvider(fragment, factory)[EmploymentRecordbookViewModel::class.java]

    @FragmentScope
    @Provides
    fun provideEmploymentRecordBook(): DependencyProvider<EmploymentRecordBook> =
        DependencyProvider.create { EmploymentRecordBook.instance() }

    /**
     * The repository creates and fills entities through the factory and loads data through the
     * service wrapper.
     */
    @FragmentScope
    @Provides
    fun provideRepository(
        factory: EmploymentRecordbookEntityFactory,
        employmentRecordbookServiceWrapper: EmploymentRecordbookServiceWrapper
    ): CrudRepository<RecordbookResultModel, EmploymentRecordbookEntity, RecordBookFilter> =
        CrudRepository(factory, employmentRecordbookServiceWrapper)

    @FragmentScope
    @Provides
    fun provideInteractor(
        repository: CrudRepository<RecordbookResultModel, EmploymentRecordbookEntity, RecordBookFilter>
    ): ListInteractor<EmploymentRecordbookEntity> =
        ListInteractorImpl(repository)

    @FragmentScope
    @Provides
    fun providePagingEntity(
        mapper: EmploymentCompanyRecordMapper,
        businessServiceWrapper: EmploymentRecordbookServiceWrapper,
        stubContentProvider: StubContentProvider<Any>
    ): PagingEntity<Any, RecordbookResultModel, RecordBookFilter> =
        PagingEntity(mapper, businessServiceWrapper, stubContentProvider)

    /**
     * Scoped, so the interactor's Provider for PlainListVM always yields this single instance
     * within the component.
     */
    @FragmentScope
    @Provides
    internal fun providePlainListVM(): PlainListVM<EmploymentRecordbookEntity> =
        PlainListVM()

    /**
     * The handlers arrive as Providers, so RecordBookStubContentProvider can be built before the
     * view model exists. Resolving them eagerly here would close the dependency cycle through the
     * view model.
     */
    @FragmentScope
    @Provides
    fun provideStubContentProvider(
        stubUpdateHandlerProvider: Provider<StubUpdateHandler>,
        listErrorHandlerProvider: Provider<ListErrorHandler>
    ): StubContentProvider<Any> = RecordBookStubContentProvider(stubUpdateHandlerProvider, listErrorHandlerProvider)

    /**
     * Binds the view model under both handler interfaces, so list errors and stub updates from the
     * stub content provider go back to it.
     */
    @FragmentScope
    @Provides
    fun provideListErrorHandlerProvider(model: EmploymentRecordbookViewModel): ListErrorHandler = model

    @FragmentScope
    @Provides
    fun provideStubUpdateHandlerProvider(model: EmploymentRecordbookViewModel): StubUpdateHandler = model
}
