/*
 * Builds the fragment-scoped graph for the payouts screen. The ViewModel is obtained through
 * ViewModelProvider using the fragment and PayoutsViewModelFactory, and the same ViewModel
 * instance is then bound as both the stub-update handler and the list-error handler. The stub
 * content provider, PayoutsWrapper and PayoutGroupMapper feed the paging entity, while the wrapper
 * and entity factory feed the repository behind the interactor.
 */
package ru.gardetra.sbis.motivation.feature.payouts.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Provider
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.list.base.data.CrudRepository
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.ListInteractorImpl
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler
import ru.gardetra.sbis.motivation.feature.common.stub.MotivationSbisListStubContentProvider
import ru.gardetra.sbis.motivation.feature.common.stub.MotivationStubContent
import ru.gardetra.sbis.motivation.feature.payouts.data.PayoutsWrapper
import ru.gardetra.sbis.motivation.feature.payouts.domain.entity.PayoutEntity
import ru.gardetra.sbis.motivation.feature.payouts.domain.entity.PayoutsEntityFactory
import ru.gardetra.sbis.motivation.feature.payouts.presentation.mappers.PayoutGroupMapper
import ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.PayoutsFragment
import ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.PayoutsViewModel
import ru.gardetra.sbis.motivation.generated.SalaryController
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@Module
class PayoutsModule {

    @Provides
    @FragmentScope
    fun provideViewModel(
        fragment: PayoutsFragment,
        factory: PayoutsViewModelFactory
    ): PayoutsViewModel {
        // ViewModelProvider returns the instance already in the fragment's store if there is one,
        // and otherwise calls the factory's create.
        return ViewModelProvider(fragment, factory).get(PayoutsViewModel::class.java)
    }

    @FragmentScope
    @Provides
    fun provideViewModelStoreOwner(fragment: PayoutsFragment): ViewModelStoreOwner {
        // The fragment itself acts as the ViewModelStoreOwner that the factory hands to the
        // ViewModel.
        return fragment
    }

    @FragmentScope
    @Provides
    fun provideStubUpdateHandlerProvider(model: PayoutsViewModel): StubUpdateHandler {
        // Returns the scoped ViewModel itself, so stub updates reach the same instance the
        // fragment uses.
        return model
    }

    @FragmentScope
    @Provides
    fun provideListErrorHandlerProvider(model: PayoutsViewModel): ListErrorHandler {
        // The same ViewModel instance handles list errors.
        return model
    }

    @FragmentScope
    @Provides
    fun providePagingEntity(
        mapper: PayoutGroupMapper,
        service: PayoutsWrapper,
        stubContent: StubContentProvider<Any>
    ): PagingEntity<Any, MotivationListResultModel, UUID> = PagingEntity(
        mapper,
        service,
        stubContent
    )

    @Provides
    @FragmentScope
    fun provideStubContentProvider(
        stubUpdateHandlerProvider: Provider<StubUpdateHandler>,
        listErrorHandlerProvider: Provider<ListErrorHandler>
    ): StubContentProvider<Any> {
        // Provider arguments mean the handlers, and so the ViewModel, are resolved only when the
        // stub provider first asks for them, not while it is being built.
        return MotivationSbisListStubContentProvider(
            MotivationStubContent.PAYOUTS,
            stubUpdateHandlerProvider,
            listErrorHandlerProvider
        )
    }

    @Provides
    @FragmentScope
    fun provideRepository(
        entityFactory: PayoutsEntityFactory,
        service: PayoutsWrapper
    ): CrudRepository<MotivationListResultModel, PayoutEntity, UUID> {
        // The repository uses the same scoped PayoutsWrapper as the paging entity and builds
        // entities with PayoutsEntityFactory.
        return CrudRepository(entityFactory, service)
    }

    @Provides
    @FragmentScope
    fun provideInteractor(
        repository: CrudRepository<MotivationListResultModel, PayoutEntity, UUID>
    ): ListInteractor<PayoutEntity> {
        return ListInteractorImpl(repository)
    }

    @FragmentScope
    @Provides
    fun provideSalaryController(): DependencyProvider<SalaryController> = DependencyProvider.create {
        SalaryController.instance()
    }

    @Provides
    @FragmentScope
    internal fun providePlainListVM(): PlainListVM<PayoutEntity> {
        // Because of FragmentScope, every Provider.get() within one component returns this same
        // PlainListVM.
        return PlainListVM<PayoutEntity>()
    }
}
