/*
 * Wires the KPI details list stack inside FragmentScope. KpiDetailsWrapper feeds both the
 * CrudRepository, through the entity factory, and the PagingEntity, through the mapper and stub
 * provider, and the repository backs the interactor. The bound KPI data and period become the
 * KpiEntryFilter and the header item, and the header's accuracy configures the mapper. The view
 * model comes from ViewModelProvider with the fragment as owner and is exposed as both the error
 * and the stub handler, which the stub content provider reaches lazily through Providers.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Provider

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.list.base.data.CrudRepository
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.ListInteractorImpl
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider
import ru.gardetra.sbis.motivation.data.Storage
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler
import ru.gardetra.sbis.motivation.feature.common.stub.MotivationSbisListStubContentProvider
import ru.gardetra.sbis.motivation.feature.common.stub.MotivationStubContent
import ru.gardetra.sbis.motivation.feature.kpidetails.data.KpiDetailsWrapper
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity.KpiDetailsEntity
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity.KpiDetailsEntityFactory
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.mappers.KpiDetailsMapper
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.mappers.KpiMapper
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.KpiDetailsFragment
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.KpiDetailsViewModel
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.cells.KpiIndicatorHeaderItemVM
import ru.gardetra.sbis.motivation.generated.KpiEntryFilter
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter
import ru.gardetra.sbis.person_decl.motivation.ui.KpiDetailsData

/**
 * Модуль предоставляющий зависимости для экрана детализации по показателю
 */
@Module
internal class KpiDetailsModule {

    @Provides
    @FragmentScope
    fun provideViewModelStoreOwner(fragment: KpiDetailsFragment): ViewModelStoreOwner = fragment

    /**
     * ViewModelProvider returns the fragment's stored instance when one exists and calls the
     * factory only when it is absent.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(
        fragment: KpiDetailsFragment,
        factory: KpiDetailsViewModelFactory
    ): KpiDetailsViewModel = ViewModelProvider(fragment, factory)[KpiDetailsViewModel::class.java]

    /**
     * The handlers are passed as Providers, so building the stub provider does not itself force
     * the view model to be created. They are resolved only when the stub provider asks.
     */
    @Provides
    @FragmentScope
    fun provideStubContentProvider(
        viewModelStubUpdateHandler: Provider<StubUpdateHandler>,
        viewModelListErrorHandler: Provider<ListErrorHandler>
    ) : StubContentProvider<Any> = MotivationSbisListStubContentProvider(
        MotivationStubContent.KPI,
        viewModelStubUpdateHandler, viewModelListErrorHandler
    )

    /**
     * The same view model instance serves as both this handler and the StubUpdateHandler below.
     */
    @Provides
    @FragmentScope
    fun provideListErrorHandlerProvider(model: KpiDetailsViewModel): ListErrorHandler = model

    @Provides
    @FragmentScope
    fun provideStubUpdateHandlerProvider(model: KpiDetailsViewModel): StubUpdateHandler = model

    /**
     * Scoped, so every Provider.get within one component returns this single instance.
     */
    @Provides
    @FragmentScope
    fun providePlainListVM() : PlainListVM<KpiDetailsEntity> = PlainListVM()

    @Provides
    @FragmentScope
    fun provideRepository(
        factory: KpiDetailsEntityFactory,
        serviceWrapper: KpiDetailsWrapper
    ): CrudRepository<MotivationListResultModel, KpiDetailsEntity, KpiEntryFilter> =
        CrudRepository(factory, serviceWrapper)

    /**
     * The lambda defers MotivationController.instance() until the wrapper calls get on the
     * provider.
     */
    @Provides
    @FragmentScope
    fun provideMotivationController(): DependencyProvider<MotivationController> =
        DependencyProvider.create { MotivationController.instance() }

    @Provides
    @FragmentScope
    fun provideInteractor(
        repository: CrudRepository<MotivationListResultModel, KpiDetailsEntity, KpiEntryFilter>
    ) : ListInteractor<KpiDetailsEntity> = ListInteractorImpl(repository)

    /**
     * PagingEntity uses the wrapper as its result helper, so the wrapper's hasNext, isStub and
     * anchor answers drive its paging and stub behaviour.
     */
    @Provides
    @FragmentScope
    fun providePagingEntity(
        mapper: KpiDetailsMapper,
        serviceWrapper: KpiDetailsWrapper,
        stubContentProvider: StubContentProvider<Any>
    ): PagingEntity<Any, MotivationListResultModel, KpiEntryFilter> =
        PagingEntity(mapper, serviceWrapper, stubContentProvider)

    /**
     * The mapper reuses the accuracy of the header item built from the same KpiDetailsData, so
     * list values are formatted with that accuracy.
     */
    @Provides
    @FragmentScope
    fun provideMapper(formatter: ValuesFormatter, vm: KpiIndicatorHeaderItemVM) : KpiDetailsMapper =
        KpiDetailsMapper(formatter, vm.accuracy)

    /**
     * Both period bounds must be non-null. A missing from or to throws NullPointerException here,
     * while the filter is being built. The filter combines the period, data.markId and
     * storage.currentUUID.
     */
    @Provides
    @FragmentScope
    fun provideKpiFilter(
        @Named(KPI_DETAILS_DATA) data: KpiDetailsData,
        @Named(KPI_PERIOD) period: Period,
        storage: Storage
    ): KpiEntryFilter = KpiEntryFilter(
        period.from!!,
        period.to!!,
        data.markId,
        storage.currentUUID
    )

    /**
     * The header item is built once per component from the KPI data bound in the factory.
     */
    @Provides
    @FragmentScope
    fun provideKpiHeaderItem(
        @Named(KPI_DETAILS_DATA) data: KpiDetailsData,
        kpiMapper: KpiMapper
    ): KpiIndicatorHeaderItemVM = kpiMapper.toKpiIndicatorHeaderItemVM(data)
}
