/*
 * Wires the salary list screen for Dagger, and every binding carries SalaryListScope, so one
 * component creates each object once and shares it. The person UUID and the banner flag come bound
 * from the fragment. The settlement type comes from the fragment's default shared preferences.
 * Together they build one SalaryListFilter, which feeds both the store factory and the filter
 * editor. The editor, the collection provider and the item mapper back the list wrapper, which the
 * component holder and the view factory consume. The controller then joins the store, the view
 * factory, the open args, the settlement storage and the result keys.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di

import androidx.preference.PreferenceManager
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.motivation.generated.SalaryListCollectionProvider
import ru.gardetra.sbis.motivation_common.mvi.provideStore
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryListSelectionResult
import ru.gardetra.sbis.motivation_screens.features.common.ToolbarData
import ru.gardetra.sbis.motivation_screens.features.common.data.SettlementTypeStorage
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model.SettlementType
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.SalaryListFragment
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryListFilterEditor
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryListItemMapper
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryListWrapper
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.model.SalaryListFilter
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.SalaryListController
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListMapper
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryStubFactory
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.view.SalaryListComponentHolder
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.view.SalaryListView
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.view.SalaryListViewImpl
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store.SalaryListStore
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store.SalaryListStoreFactory
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль зависимостей для компонента списка выплат.
 */
@Module
class SalaryListModule {

    /**
     * Builds one default Android store factory per component, and this is the StoreFactory
     * injected into provideSalaryListStoreFactory below.
     */
    @Provides
    @SalaryListScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * Obtains the store through the fragment's provideStore extension, keyed by the
     * SalaryListStore class. The lambda receives a stateKeeper and passes it to
     * SalaryListStoreFactory.create, so the scoped store factory must be resolvable here.
     */
    @Provides
    @SalaryListScope
    fun provideStore(
        salaryListFragment: SalaryListFragment,
        storeFactory: SalaryListStoreFactory,
    ): SalaryListStore = salaryListFragment.provideStore(
        SalaryListStore::class
    ) { stateKeeper -> storeFactory.create(stateKeeper) }

    /**
     * Returns a factory, not a view, because the root view is supplied later by the caller.
     * viewLifecycleOwner is read only inside the lambda, when the factory is invoked. Reading it
     * before the fragment has a view would throw in AndroidX.
     */
    @Provides
    @SalaryListScope
    fun provideSalaryListViewFactory(
        salaryListFragment: SalaryListFragment,
        salaryListComponentFactory: SalaryListComponentHolder,
        toolbarData: ToolbarData?,
        @Named(ARG_SHOW_PAYOUTS_BUTTON) showPayoutsButton: Boolean,
    ): SalaryListView.Factory = SalaryListView.Factory { view ->
        SalaryListViewImpl(
            root = view,
            viewLifecycleOwner = salaryListFragment.viewLifecycleOwner,
            listComponentFactory = salaryListComponentFactory,
            toolbarData = toolbarData,
            needShowPayoutsButton = showPayoutsButton
        )
    }

    /**
     * Receives the same scoped SettlementTypeStorage and store that the filter and mapper use, so
     * all of them see one instance.
     */
    @Provides
    @SalaryListScope
    fun provideSalaryListController(
        salaryListFragment: SalaryListFragment,
        salaryListViewFactory: SalaryListView.Factory,
        openArgs: FragmentOpenArgs,
        settlementTypeStorage: SettlementTypeStorage,
        resultKeys: ResultKeys,
        salaryListStore: SalaryListStore,
    ): SalaryListController = SalaryListController(
        fragment = salaryListFragment,
        openArgs = openArgs,
        store = salaryListStore,
        settlementTypeStorage = settlementTypeStorage,
        viewFactory = salaryListViewFactory,
        resultKeys = resultKeys,
    )

    /**
     * Takes the generated provider from its static instance() call and does not construct it here.
     */
    @Provides
    @SalaryListScope
    fun provideCollectionProvider(): SalaryListCollectionProvider =
        SalaryListCollectionProvider.instance()

    /**
     * Reads the stored settlement type with WITHOUT_NDFL as the fallback, then converts it to the
     * generated enum through controllerType. Because the filter is scoped and immutable, the type
     * is fixed when the component first builds it. A later write to the storage does not change
     * this filter.
     */
    @Provides
    @SalaryListScope
    fun provideFilter(
        personUUID: UUID,
        settlementTypeStorage: SettlementTypeStorage,
        needClosestPaymentBanner: Boolean
    ): SalaryListFilter = SalaryListFilter(
        personUUID = personUUID,
        settlementType = settlementTypeStorage.getSettlementType(
            defaultValue = SettlementType.WITHOUT_NDFL
        ).controllerType,
        needClosestPaymentBanner = needClosestPaymentBanner
    )

    /**
     * Shares the same scoped store instance with the controller.
     */
    @Provides
    @SalaryListScope
    fun provideSalaryListMapper(
        resourceProvider: ResourceProvider,
        salaryListStore: SalaryListStore,
    ): SalaryListMapper =  SalaryListMapper(salaryListStore, resourceProvider)

    /**
     * The result is injected into the view factory above as listComponentFactory.
     */
    @Provides
    @SalaryListScope
    fun provideSalaryListComponentFactory(
        salaryListFragment: SalaryListFragment,
        wrapper: SalaryListWrapper,
        mapper: SalaryListMapper,
        stubFactory: SalaryStubFactory,
    ): SalaryListComponentHolder =
        SalaryListComponentHolder(salaryListFragment, wrapper, mapper, stubFactory)

    /**
     * Wraps the same filter instance that the store factory receives.
     */
    @Provides
    @SalaryListScope
    fun provideSalaryListFilterEditor(filter: SalaryListFilter): SalaryListFilterEditor =
        SalaryListFilterEditor(filter)

    /**
     * Uses large banner padding only when toolbar data exists and asks for a back button. A null
     * toolbarData yields false.
     */
    @Provides
    @SalaryListScope
    fun provideSalaryListItemMapper(
        toolbarData: ToolbarData?
    ): SalaryListItemMapper = SalaryListItemMapper(
        useLargeStartPaddingForBanner = toolbarData?.needShowNavigateBackButton ?: false,
    )

    @Provides
    @SalaryListScope
    fun provideSalaryListStoreFactory(
        storeFactory: StoreFactory,
        filter: SalaryListFilter,
        selectionResultFactory: SalaryListSelectionResult.Factory,
        networkUtils: NetworkUtils,
        statisticsService: MotivationStatisticsService
    ): SalaryListStoreFactory {
        // The argument named factory receives the selection result factory, while storeFactory
        // receives the MVIKotlin StoreFactory.
        return SalaryListStoreFactory(
            storeFactory = storeFactory,
            filter = filter,
            factory = selectionResultFactory,
            statisticsService = statisticsService,
            networkUtils = networkUtils
        )
    }

    /**
     * Passes the arguments positionally in the order provider, editor, item mapper, which differs
     * from the parameter order.
     */
    @Provides
    @SalaryListScope
    fun provideSalaryListWrapper(
        filterEditor: SalaryListFilterEditor,
        collectionProvider: SalaryListCollectionProvider,
        salaryListItemMapper: SalaryListItemMapper,
    ): SalaryListWrapper = SalaryListWrapper(collectionProvider, filterEditor, salaryListItemMapper)

    /**
     * Calls requireContext, which throws if the fragment is not attached when this binding is
     * first resolved.
     */
    @Provides
    @SalaryListScope
    fun provideSettlementTypeStorage(salaryListFragment: SalaryListFragment): SettlementTypeStorage =
        SettlementTypeStorage(
            PreferenceManager.getDefaultSharedPreferences(
                salaryListFragment.requireContext()
            )
        )
}
