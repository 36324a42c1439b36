/*
 * Wires the stimulus list stack for one fragment scope. StimulusServiceWrapper feeds both the
 * CrudRepository, which ListInteractorImpl wraps, and the PagingEntity, alongside the list mapper
 * and the stub provider. The StimulusViewModel is obtained through ViewModelProvider on the
 * fragment and is then re-exposed as ListErrorHandler and StubUpdateHandler. The stub provider
 * receives those handlers as javax.inject Providers, so the view model is resolved only when the
 * stub provider calls get. Every binding is FragmentScope, so each component holds one instance of
 * each.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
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
import ru.gardetra.sbis.motivation.feature.stimulus.data.StimulusServiceWrapper
import ru.gardetra.sbis.motivation.feature.stimulus.domain.entity.StimulusEntity
import ru.gardetra.sbis.motivation.feature.stimulus.domain.entity.StimulusEntityFactory
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.mappers.StimulusListMapper
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.StimulusFragment
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.StimulusViewModel
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.motivation.generated.MotivationFilter
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@Module
class StimulusModule {

    @Provides
    @FragmentScope
    fun provideInteractor(
        repository: CrudRepository<MotivationListResultModel, StimulusEntity, MotivationFilter>
    ): ListInteractor<StimulusEntity> = ListInteractorImpl(repository)

    /**
     * The lambda calls MotivationController.instance() on demand, and the wrapper calls get()
     * before each query instead of holding the controller.
     */
    @Provides
    @FragmentScope
    fun provideMotivationController(): DependencyProvider<MotivationController> {
        return DependencyProvider.create { MotivationController.instance() }
    }

    @Provides
    @FragmentScope
    fun provideStubContentProvider(
        stubUpdateHandler: Provider<StubUpdateHandler>,
        listErrorHandler: Provider<ListErrorHandler>,
    ): StubContentProvider<Any> {
        // MotivationStubContent.STIMULUS selects this screen's content in the shared stub
        // provider.
        return MotivationSbisListStubContentProvider(
            MotivationStubContent.STIMULUS,
            stubUpdateHandler,
            listErrorHandler
        )
    }

    @Provides
    @FragmentScope
    fun providePagingEntity(
        mapper: StimulusListMapper,
        wrapper: StimulusServiceWrapper,
        provider: StubContentProvider<Any>,
    ): PagingEntity<Any, MotivationListResultModel, MotivationFilter> =
        PagingEntity(mapper, wrapper, provider)

    /**
     * Because it is fragment-scoped, every Provider.get from the view model factory within one
     * component returns this same instance.
     */
    @Provides
    @FragmentScope
    fun providePlainListVM(): PlainListVM<StimulusEntity> = PlainListVM()

    @Provides
    @FragmentScope
    fun provideRepository(
        factory: StimulusEntityFactory,
        wrapper: StimulusServiceWrapper,
    ): CrudRepository<MotivationListResultModel, StimulusEntity, MotivationFilter> =
        CrudRepository(factory, wrapper)

    /**
     * ViewModelProvider looks in the fragment's ViewModelStore first. The factory runs only when
     * that store has no StimulusViewModel yet; otherwise the stored instance is returned, even to
     * a newly built component.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(
        fragment: StimulusFragment,
        factory: StimulusViewModelFactory,
    ): StimulusViewModel = ViewModelProvider(fragment, factory).get(StimulusViewModel::class.java)

    /**
     * The view model itself is the list error handler, so requesting one resolves the view model
     * through provideViewModel.
     */
    @Provides
    @FragmentScope
    fun provideListErrorHandlerProvider(model: StimulusViewModel): ListErrorHandler {
        return model
    }

    /**
     * Same pattern as the error handler: the view model also answers stub updates.
     */
    @Provides
    @FragmentScope
    fun provideStubUpdateHandlerProvider(model: StimulusViewModel): StubUpdateHandler {
        return model
    }

    /**
     * Exposes the fragment as the ViewModelStoreOwner that StimulusViewModelFactory passes into
     * the view model.
     */
    @Provides
    @FragmentScope
    fun provideViewModelStoreOwner(fragment: StimulusFragment): ViewModelStoreOwner {
        return fragment
    }
}
