/*
 * Wires the fragment-scoped Dagger graph for the selector list. The view model comes from the
 * fragment's ViewModelProvider through ViewModelFactory, and that same scoped instance is then
 * re-exposed as the stub, error and filter handler interfaces. List data flows from
 * PivDocumentController through a service wrapper chosen by mode, into CrudRepository and
 * ListInteractorImpl. PagingEntity pages results through ListResultHelper and PivFundsListMapper,
 * which turns them into items bound to the select commands. FundsFilterSetting is built once per
 * scope from the bound receiver and fund ids, and the mapper and ViewModelFactory share that one
 * instance.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import dagger.Module
import dagger.Provides

import java.util.UUID

import javax.inject.Named
import javax.inject.Provider

import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data.FundsListWrapper
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data.ListResultHelper
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data.ListResultModel
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data.PivTypesListWrapper
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivFundsEntity
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivFundsEntityFactory
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectFundCommand
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectFundFolderCommand
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectPivCommand
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectPivFolderCommand
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.ControllerFilters
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.FilterStubHelper
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.FundsFilterSetting
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.PivAndFundsFilterProvider
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.handlers.FundsListErrorHandler
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.handlers.StubFundsUpdateHandler
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorFragment
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorViewModel
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.mapper.PivFundsListMapper
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.stub.ListStubContentProvider
import ru.gardetra.sbis.achievements_impl.utils.ValuesFormatter
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsPivFundsMode
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.base.data.CrudRepository
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.ListInteractorImpl
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider
import ru.gardetra.sbis.piv_document.generated.PivDocumentController

@Module
internal class PivAndFundsCommonModule {

    /**
     * ViewModelProvider keyed to the fragment returns the view model already held in the
     * fragment's ViewModelStore if there is one, so ViewModelFactory runs only when none is
     * stored, for example on the first creation but not after a configuration change.
     */
    @AchievementsFragmentScope
    @Provides
    fun provideViewModel(
        fragment: PivAndFundsSelectorFragment,
        factory: ViewModelFactory
    ) = ViewModelProvider(fragment, factory).get(PivAndFundsSelectorViewModel::class.java)

    /**
     * Builds the shared filter from the three ids bound in PivFundsListComponent.Factory; being
     * scoped, every injection in this component sees the same mutable object.
     */
    @AchievementsFragmentScope
    @Provides
    fun providePivAndFundFilter(
        @Named(PIV_FUNDS_RECEIVER_UUID) uuid: UUID?,
        @Named(PIV_FUNDS_RECEIVER_ID) personId: Long?,
        @Named(PIV_FUNDS_FUND_ID) fundId: Long?,
    ) = FundsFilterSetting().apply {
        this.uuid = uuid
        // A null fund id becomes 0, while uuid and personId keep null; for example, fundId = null
        // gives fundKindId = 0, and fundId = 7 gives 7.
        fundKindId = fundId ?: 0
        this.personId = personId
    }

    /**
     * The cast hands out the fragment itself, so ViewModelFactory's storeOwner is this same
     * fragment.
     */
    @AchievementsFragmentScope
    @Provides
    fun provideViewModelStoreOwner(fragment: PivAndFundsSelectorFragment) = fragment as ViewModelStoreOwner

    /**
     * The view model implements this and the next three interfaces; each cast returns the one
     * scoped view model under another type, so the stub provider's handlers all reach the same
     * object.
     */
    @AchievementsFragmentScope
    @Provides
    fun provideCreateEventsHandler(model: PivAndFundsSelectorViewModel) = model as StubFundsUpdateHandler

    @AchievementsFragmentScope
    @Provides
    fun provideDocsFilterProvider(model: PivAndFundsSelectorViewModel) = model as PivAndFundsFilterProvider

    @AchievementsFragmentScope
    @Provides
    fun provideErrorHandler(model: PivAndFundsSelectorViewModel) = model as FundsListErrorHandler

    @AchievementsFragmentScope
    @Provides
    fun provideFilterStubHelper(model: PivAndFundsSelectorViewModel) = model as FilterStubHelper

    /**
     * Takes Provider handles rather than instances, so the handlers, and thus the view model
     * behind them, are not resolved when this provider is built.
     */
    @AchievementsFragmentScope
    @Provides
    fun provideStubContentProvider(
        filterStubHelperProvider: Provider<FilterStubHelper>,
        stubFundsUpdateHandlerProvider: Provider<StubFundsUpdateHandler>,
        fundsListErrorHandlerProvider: Provider<FundsListErrorHandler>,
    ): StubContentProvider<Any> = ListStubContentProvider(filterStubHelperProvider, stubFundsUpdateHandlerProvider, fundsListErrorHandlerProvider)

    /**
     * Pairs the entity factory with whichever service wrapper provideServiceWrapper chose, so the
     * repository's data source depends on the mode.
     */
    @Provides
    @AchievementsFragmentScope
    fun provideRepository(
        factory: PivFundsEntityFactory,
        wrapper: ServiceWrapper<ListResultModel, ControllerFilters>,
    ): CrudRepository<ListResultModel, PivFundsEntity, ControllerFilters> =
        CrudRepository(
            entityFactory = factory,
            serviceWrapper = wrapper,
        )

    @Provides
    @AchievementsFragmentScope
    fun provideServiceWrapper(
        provider: DependencyProvider<PivDocumentController>,
        utils: NetworkUtils,
        @Named(PIV_FUNDS_SELECTOR) mode: AchievementsPivFundsMode,
    ): ServiceWrapper<ListResultModel, ControllerFilters> {
        // Only PIV mode gets PivTypesListWrapper; every other mode value falls to
        // FundsListWrapper, and both use the same controller provider and NetworkUtils.
        return if (mode == AchievementsPivFundsMode.PIV) {
            PivTypesListWrapper(
                service = provider,
                networkUtils = utils,
            )
        } else {
            FundsListWrapper(
                service = provider,
                networkUtils = utils,
            )
        }
    }

    @Provides
    @AchievementsFragmentScope
    fun providePivDocumentController(): DependencyProvider<PivDocumentController> {
        // instance() sits inside the lambda rather than being called here, so it runs only when
        // DependencyProvider invokes the lambda.
        return DependencyProvider.create { PivDocumentController.instance() }
    }

    @Provides
    @AchievementsFragmentScope
    fun providePagingEntity(
        mapper: PivFundsListMapper,
        helper: ListResultHelper,
        provider: StubContentProvider<Any>,
    ): PagingEntity<Long, ListResultModel, ControllerFilters> {
        return PagingEntity(
            listItemMapper = mapper,
            gateway = helper,
            stubContentProvider = provider,
            pageSize = Int.MAX_VALUE,
        )
    }

    /**
     * The four select commands are handed to the mapper, which attaches them to piv, fund and
     * folder items; callbackId arrives unchanged from the component factory.
     */
    @Provides
    @AchievementsFragmentScope
    fun provideMapper(
        formatter: ValuesFormatter,
        resourceProvider: ResourceProvider,
        fundCommand: SelectFundCommand,
        pivCommand: SelectPivCommand,
        pivFolderCommand: SelectPivFolderCommand,
        fundFolderCommand: SelectFundFolderCommand,
        setting: FundsFilterSetting,
        @Named(PIV_FUNDS_CALLBACK_ID) callbackId: String,
    ) = PivFundsListMapper(
        resourceProvider = resourceProvider,
        formatter = formatter,
        pivItemCommand = pivCommand,
        fundItemCommand = fundCommand,
        pivFolderCommand = pivFolderCommand,
        fundFolderCommand = fundFolderCommand,
        filterSetting = setting,
        callbackId = callbackId,
    )

    /**
     * Scoped, so each Provider.get() in ViewModelFactory returns this component's single
     * PlainListVM.
     */
    @Provides
    @AchievementsFragmentScope
    internal fun providePlainListVM() = PlainListVM<PivFundsEntity>()

    /**
     * Wraps the repository from provideRepository; ViewModelFactory itself injects PivInteractor,
     * not this binding.
     */
    @Provides
    @AchievementsFragmentScope
    fun provideInteractor(repository: CrudRepository<ListResultModel, PivFundsEntity, ControllerFilters>): ListInteractor<PivFundsEntity> =
        ListInteractorImpl(repository)
}
