/*
 * Wires the salary calendar graph. A lazily created SalaryController feeds SalaryCalendarWrapper,
 * which backs both the CrudRepository behind the ListInteractor and the PagingEntity. The
 * SalaryCalendarViewModel is fetched through ViewModelProvider and bound again as ListErrorHandler
 * and StubUpdateHandler for the stub content provider. All bindings are FragmentScope, so each is
 * created once per component.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Provider
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.DeviceConfigurationInfo
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.list.base.data.CrudRepository
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.ListInteractorImpl
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider
import ru.gardetra.sbis.motivation.data.Storage
import ru.gardetra.sbis.motivation.domain.NavigateToPayoutsCommand
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler
import ru.gardetra.sbis.motivation.feature.common.stub.MotivationSbisListStubContentProvider
import ru.gardetra.sbis.motivation.feature.common.stub.MotivationStubContent
import ru.gardetra.sbis.motivation.feature.salarycalendar.data.SalaryCalendarWrapper
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.MonthDetailsOpenCommand
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity.SalaryCalendarEntity
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity.SalaryCalendarEntityFactory
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.mappers.SalaryCalendarMapper
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.mappers.prepayment.PrePaymentMapper
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges.BadgesViewPool
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarFragment
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarRouterCommand
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarViewModel
import ru.gardetra.sbis.motivation.generated.SalaryController
import ru.gardetra.sbis.motivation.generated.SalaryYearFilter
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Qualifier shared by provideRouterCommandRunner and SalaryCalendarViewModelFactory, so both
 * resolve to the same scoped SingleLiveEvent.
 */
internal const val SALARY_ROUTER_COMMAND_RUNNER = "SALARY_ROUTER_COMMAND_RUNNER"

/**
 * Модуль экрана расчетных листков.
 */
@Module
internal class SalaryCalendarModule {

    /**
     * Arguments are positional and follow SalaryCalendarMapper's constructor, not this parameter
     * list: badgesViewPool comes before storage. showPrepaymentBanner is the Boolean bound in the
     * component factory.
     */
    @Provides
    @FragmentScope
    fun provideMapper(
        resource: ResourceProvider,
        formatter: ValuesFormatter,
        storage: Storage,
        badgesViewPool: BadgesViewPool,
        navigateToPayoutsCommand: NavigateToPayoutsCommand,
        monthDetailsOpenCommand: MonthDetailsOpenCommand,
        prePaymentMapper: PrePaymentMapper,
        @Named(SalaryCalendarComponent.SHOW_PREPAYMENT_BANNER_NAMED)
        showPrepaymentBanner: Boolean
    ): SalaryCalendarMapper {
        return SalaryCalendarMapper(
            resource,
            formatter,
            badgesViewPool,
            storage,
            navigateToPayoutsCommand,
            monthDetailsOpenCommand,
            prePaymentMapper,
            showPrepaymentBanner
        )
    }

    /**
     * Wraps the repository below, so this interactor and the repository share one scoped instance.
     */
    @Provides
    @FragmentScope
    fun provideInteractor(
        repository: CrudRepository<MotivationListResultModel, SalaryCalendarEntity, SalaryYearFilter>
    ): ListInteractor<SalaryCalendarEntity> {
        return ListInteractorImpl(repository)
    }

    /**
     * Scoped, so the mapper and any other consumer in this component share one pool built on the
     * themed context.
     */
    @Provides
    @FragmentScope
    fun provideBadgesViewPool(context: SbisThemedContext): BadgesViewPool = BadgesViewPool(context)

    @Provides
    @FragmentScope
    fun providePagingEntity(
        mapper: SalaryCalendarMapper,
        wrapper: SalaryCalendarWrapper,
        stubContentProvider: StubContentProvider<@JvmSuppressWildcards Any?>
    ): PagingEntity<Any, MotivationListResultModel, SalaryYearFilter> {
        return PagingEntity(
            mapper = mapper,
            wrapper = wrapper,
            stubContentProvider = stubContentProvider
        )
    }

    /**
     * Pairs the entity factory with its own SalaryCalendarWrapper instance.
     */
    @Provides
    @FragmentScope
    fun provideRepository(
        factory: SalaryCalendarEntityFactory,
        wrapper: SalaryCalendarWrapper
    ): CrudRepository<MotivationListResultModel, SalaryCalendarEntity, SalaryYearFilter> {
        return CrudRepository(factory, wrapper)
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached when this
     * binding is first resolved.
     */
    @Provides
    @FragmentScope
    fun provideIsTablet(fragment: SalaryCalendarFragment): DeviceConfigurationInfo {
        return DeviceConfigurationInfo(fragment.requireContext().applicationContext as Application)
    }

    /**
     * Scoped, so the Provider in SalaryCalendarViewModelFactory returns this same instance on
     * every get().
     */
    @Provides
    @FragmentScope
    internal fun providePlainListVM(): PlainListVM<SalaryCalendarEntity> = PlainListVM()

    /**
     * The lambda defers SalaryController.instance() until the wrapper asks DependencyProvider for
     * the controller.
     */
    @Provides
    @FragmentScope
    fun provideSalaryController() = DependencyProvider.create {
        SalaryController.instance()
    }

    /**
     * Providers delay resolving the handlers, so building this content provider does not create
     * the SalaryCalendarViewModel. The view model is looked up only when a Provider's get() is
     * called.
     */
    @Provides
    @FragmentScope
    fun provideStubContentProvider(
        provider1: Provider<StubUpdateHandler>,
        provider2: Provider<ListErrorHandler>
    ): StubContentProvider<Any> {
        return MotivationSbisListStubContentProvider(
            MotivationStubContent.SALARY,
            provider1,
            provider2
        )
    }

    /**
     * ViewModelProvider keyed by the fragment returns the view model already in the fragment's
     * store if there is one. The factory runs only when the store is empty.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(
        fragment: SalaryCalendarFragment,
        factory: SalaryCalendarViewModelFactory
    ): SalaryCalendarViewModel {
        return ViewModelProvider(fragment, factory).get(SalaryCalendarViewModel::class.java)
    }

    /**
     * The same view model instance is exposed as ListErrorHandler and, below, as
     * StubUpdateHandler.
     */
    @Provides
    @FragmentScope
    fun provideListErrorHandlerProvider(
        model: SalaryCalendarViewModel
    ): ListErrorHandler {
        return model
    }

    @Provides
    @FragmentScope
    fun provideStubUpdateHandlerProvider(
        model: SalaryCalendarViewModel
    ): StubUpdateHandler {
        return model
    }

    /**
     * Lets SalaryCalendarViewModelFactory pass the fragment to the view model as its store owner.
     */
    @Provides
    @FragmentScope
    fun provideViewModelStoreOwner(fragment: SalaryCalendarFragment): ViewModelStoreOwner {
        return fragment
    }

    /**
     * One event per component. The factory hands it to the view model, and any other holder of
     * this qualifier receives the same instance.
     */
    @Provides
    @FragmentScope
    @Named(SALARY_ROUTER_COMMAND_RUNNER)
    fun provideRouterCommandRunner(): SingleLiveEvent<SalaryCalendarRouterCommand> {
        return SingleLiveEvent()
    }
}
