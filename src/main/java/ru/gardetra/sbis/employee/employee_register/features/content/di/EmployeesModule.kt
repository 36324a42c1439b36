/*
 * Dagger module with the screen-scoped bindings. The store is created through
 * fragment.provideStore. The event bus and FilterProvider are both taken from that same store, so
 * they share one instance. The initial filter is copied from the host store state. The list view
 * model gets its mapper and stub factory as Kotlin lazy wrappers around Providers, so they are
 * resolved only when the view model first reads them. Every provider here is
 * @EmployeesFragmentScope, so each yields one instance per component.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.employee.employee_register.EmployeeRegisterFeatureFacade
import ru.gardetra.sbis.employee.employee_register.features.content.EmployeesFragment
import ru.gardetra.sbis.employee.employee_register.features.content.domain.FilterProvider
import ru.gardetra.sbis.employee.employee_register.features.content.domain.StubFactoryImpl
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.EmployeesFilter
import ru.gardetra.sbis.employee.employee_register.features.content.store.EmployeesStore
import ru.gardetra.sbis.employee.employee_register.features.content.store.EmployeesStoreFactory
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers.EmployeesListMapper
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.Event
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EventBus
import ru.gardetra.sbis.employee.employee_register.features.host.store.EmployeesHostStore
import ru.gardetra.sbis.employees.generated.HierarhyEmployeesCollectionProvider
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.provideStore

@Module
@ExcludeFromCoverageGenerated
internal class EmployeesModule {

    @Provides
    @EmployeesFragmentScope
    fun provideCollectionProvider(): HierarhyEmployeesCollectionProvider {
        // This only delegates to instance(). The scope caches whatever it returns for the life of
        // this component.
        return HierarhyEmployeesCollectionProvider.instance()
    }

    /**
     * UUID персоны текущего аккаунта.
     */
    @Provides
    @EmployeesFragmentScope
    fun provideCurrentAccountUUID() =
            EmployeeRegisterFeatureFacade.employeeRegisterDependency.loginInterface.currentAccount?.personUUID

    @Provides
    @EmployeesFragmentScope
    fun provideEmployeesStore(
            fragment: EmployeesFragment,
            storeFactory: EmployeesStoreFactory
    ): EmployeesStore {
        // The store is looked up by the EmployeesStore class through provideStore. The lambda gets
        // the storeKeeper and hands it to EmployeesStoreFactory to build the store.
        return fragment.provideStore(EmployeesStore::class) { storeKeeper ->
            storeFactory.create(storeKeeper)
        }
    }

    /**
     * This takes the bus from the scoped store, so events sent by the store reach whoever injects
     * EventBus.
     */
    @Provides
    @EmployeesFragmentScope
    fun provideEventBus(store: EmployeesStore): EventBus<Event> = store.eventBus

    @Provides
    @EmployeesFragmentScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    @Provides
    @EmployeesFragmentScope
    fun provideInitFilter(hostStore: EmployeesHostStore): EmployeesFilter {
        // The host state is read once, at first injection. Since the binding is scoped, later
        // changes to the host's filter settings or search string do not update this value.
        return EmployeesFilter(
                settings = hostStore.state.filterSettings,
                searchString = hostStore.state.searchString
        )
    }

    /**
     * View model для списка сотрудников
     */
    @Provides
    @EmployeesFragmentScope
    fun provideListComponentViewModel(
            fragment: EmployeesFragment,
            mapper: Provider<EmployeesListMapper>,
            stubFactory: Provider<StubFactoryImpl>
    ): EmployeesColumnViewModel =
            createListComponentViewViewModel(
                    owner = fragment,
                    mapper = lazy { mapper.get() },
                    stubFactory = lazy { stubFactory.get() }
            )

    /**
     * The store itself serves as FilterProvider, so filter reads go to the same store instance.
     */
    @Provides
    @EmployeesFragmentScope
    fun provideFilterProvider(store: EmployeesStore): FilterProvider = store
}
