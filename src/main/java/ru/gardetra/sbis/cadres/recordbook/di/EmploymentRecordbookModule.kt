/*
 * Dagger module that wires the record book list screen for one fragment. It builds the paging
 * entity, the repository and the list interactor from the mapper, the service wrapper and the
 * entity factory. It gets the ListViewModel through the fragment's ViewModelProvider. Every
 * binding is fragment-scoped, so a component holds one instance of each. The view model is then
 * handed out as the error and stub-update handlers, which loops back into the stub content
 * provider.
 */
package ru.gardetra.sbis.cadres.recordbook.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.gardetra.sbis.cadres.data.RecordbookResultModel
import ru.gardetra.sbis.cadres.data.handlers.ListErrorHandler
import ru.gardetra.sbis.cadres.data.handlers.StubUpdateHandler
import ru.gardetra.sbis.cadres.data.stub.RecordBookStubContentProvider
import ru.gardetra.sbis.cadres.data.stub.StubViewContentFactoryProvider
import ru.gardetra.sbis.cadres.recordbook.data.EmploymentRecordbookServiceWrapper
import ru.gardetra.sbis.cadres.recordbook.domain.entity.EmploymentRecordbookEntity
import ru.gardetra.sbis.cadres.recordbook.domain.entity.EmploymentRecordbookEntityFactory
import ru.gardetra.sbis.cadres.recordbook.presentation.mappers.EmploymentCompanyRecordMapper
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.EmploymentRecordBookFragment
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.ListViewModel
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.list.base.data.CrudRepository
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.ListInteractorImpl
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider
import ru.gardetra.sbis.record_book.generated.EmploymentRecordBook
import ru.gardetra.sbis.record_book.generated.RecordBookFilter

@Module
internal class EmploymentRecordbookModule {

    /**
     * Supplies the generated record book service through a DependencyProvider whose lambda calls
     * instance().
     */
    @FragmentScope
    @Provides
    fun provideEmploymentRecordBook(): DependencyProvider<EmploymentRecordBook> =
        DependencyProvider.create { EmploymentRecordBook.instance() }

    @FragmentScope
    @Provides
    @JvmName("providePlainListVM\$cadres_release")
    internal fun providePlainListVM() = PlainListVM<EmploymentRecordbookEntity>()

    /**
     * Paging state lives in this one scoped object, and both the entity factory and every entity
     * it creates receive it.
     */
    @FragmentScope
    @Provides
    fun providePagingEntity(
        mapper: EmploymentCompanyRecordMapper,
        serviceWrapper: EmploymentRecordbookServiceWrapper,
        stubContentProvider: StubContentProvider<Any>
    ): PagingEntity<Any, RecordbookResultModel, RecordBookFilter> = PagingEntity(mapper, serviceWrapper, stubContentProvider)

    @FragmentScope
    @Provides
    fun provideRepository(
        factory: EmploymentRecordbookEntityFactory,
        wrapper: EmploymentRecordbookServiceWrapper
    ): CrudRepository<RecordbookResultModel, EmploymentRecordbookEntity, RecordBookFilter> = CrudRepository(factory, wrapper)

    @FragmentScope
    @Provides
    fun provideInteractor(
        repository: CrudRepository<RecordbookResultModel, EmploymentRecordbookEntity, RecordBookFilter>
    ): ListInteractor<EmploymentRecordbookEntity> = ListInteractorImpl(repository)

    /**
     * The error handler comes in as a Provider because it is the ListViewModel, whose factory
     * needs the entity factory, which needs the paging entity built from this stub provider; a
     * direct dependency would form a cycle Dagger rejects.
     */
    @FragmentScope
    @Provides
    fun provideStubContentProvider(
        errorHandler: Provider<ListErrorHandler>,
        stubViewContentFactoryProvider: StubViewContentFactoryProvider
    ): StubContentProvider<Any> = RecordBookStubContentProvider(errorHandler, stubViewContentFactoryProvider)

    /**
     * ViewModelProvider keyed on the fragment returns a ListViewModel already stored there, so the
     * factory runs only when none exists yet.
     */
    @FragmentScope
    @Provides
    fun provideViewModel(
        fragment: EmploymentRecordBookFragment,
        factory: EmploymentRecordbookViewModelFactory
    ): ListViewModel = ViewModelProvider(fragment, factory).get(ListViewModel::class.java)

    /**
     * This binding and the next return the same ListViewModel object under its two handler
     * interfaces.
     */
    @FragmentScope
    @Provides
    fun provideListErrorHandlerProvider(model: ListViewModel): ListErrorHandler = model

    @FragmentScope
    @Provides
    fun provideStubUpdateHandlerProvider(model: ListViewModel): StubUpdateHandler = model

}
