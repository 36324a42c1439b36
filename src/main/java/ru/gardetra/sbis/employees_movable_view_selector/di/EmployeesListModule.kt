/*
 * Builds the screen's object graph from the fragment and the dependency, which supplies docType,
 * docUuid and resultKey. Each binding is @ScreenScope, so each consumer in one component gets the
 * same instance. The one FilterHolder goes to both the list wrapper and the store factory. The one
 * EmployeesListComponentFactory goes to both the store factory and the view factory. So the
 * executor's query updates and list resets act on the same objects the view works with.
 */
package ru.gardetra.sbis.employees_movable_view_selector.di

import android.view.View
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.employees_movable_view_selector.EmployeesListFragment
import ru.gardetra.sbis.employees_movable_view_selector.EmployeesMovableViewSelectorDependency
import ru.gardetra.sbis.employees_movable_view_selector.data.EmployeesListMapper
import ru.gardetra.sbis.employees_movable_view_selector.data.EmployeesListWrapper
import ru.gardetra.sbis.employees_movable_view_selector.data.FilterHolder
import ru.gardetra.sbis.employees_movable_view_selector.store.EmployeesListStoreFactory
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListComponentFactory
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListController
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListUiMapper
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListView
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListViewImpl
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesResultHandler
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeCollectionProvider
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeFilter

/**
 * Модуль для [EmployeesListComponent]
 */
@Module
internal class EmployeesListModule {

    /**
     * Obtained from the static instance() accessor, which is called once per component because of
     * the scope.
     */
    @Provides
    @ScreenScope
    fun provideCollectionProvider(): HrDocEmployeeCollectionProvider =
        HrDocEmployeeCollectionProvider.instance()

    /**
     * Builds the controller from other screen-scoped bindings, so it shares its store factory and
     * view factory with the rest of this graph.
     */
    @ScreenScope
    @Provides
    fun provideEmployeesListController(
        fragment: EmployeesListFragment,
        mapper: EmployeesListUiMapper,
        resultHandler: EmployeesResultHandler,
        viewFactory: EmployeesListView.Factory,
        employeesListStoreFactory: EmployeesListStoreFactory
    ): EmployeesListController =
        EmployeesListController(
            fragment = fragment,
            mapper = mapper,
            resultHandler = resultHandler,
            viewFactory = viewFactory,
            employeesListStoreFactory = employeesListStoreFactory,
        )

    /**
     * The plain mapper is used only by provideListComponentFactory below.
     */
    @ScreenScope
    @Provides
    fun provideEmployeesListMapper(): EmployeesListMapper = EmployeesListMapper()

    /**
     * Only docUuid is taken from the dependency. ExecutorImpl compares it with a clicked
     * employee's docUuid and publishes no result when they are equal.
     */
    @ScreenScope
    @Provides
    fun provideEmployeesListStoreFactory(
        storeFactory: StoreFactory,
        listComponentFactory: EmployeesListComponentFactory,
        filterHolder: FilterHolder,
        dependency: EmployeesMovableViewSelectorDependency
    ): EmployeesListStoreFactory = EmployeesListStoreFactory(
        storeFactory = storeFactory,
        listComponentFactory = listComponentFactory,
        filterHolder = filterHolder,
        currentDocUuid = dependency.docUuid
    )

    /**
     * The UI mapper gets only docType from the dependency.
     */
    @ScreenScope
    @Provides
    fun provideEmployeesListUiMapper(
        dependency: EmployeesMovableViewSelectorDependency
    ): EmployeesListUiMapper = EmployeesListUiMapper(dependency.docType)

    /**
     * The FilterHolder here is the instance the store factory also receives, so a query set by the
     * executor is held in the object this wrapper uses.
     */
    @ScreenScope
    @Provides
    fun provideEmployeesListWrapper(
        filterHolder: FilterHolder,
        collectionProvider: HrDocEmployeeCollectionProvider
    ): EmployeesListWrapper = EmployeesListWrapper(collectionProvider, filterHolder)

    /**
     * The filter starts from docType and docUuid with null as the third argument. The executor
     * later changes the holder only through setQuery.
     */
    @ScreenScope
    @Provides
    fun provideFilterHolder(
        dependency: EmployeesMovableViewSelectorDependency
    ): FilterHolder = FilterHolder(
        HrDocEmployeeFilter(
            dependency.docType,
            dependency.docUuid,
            null
        )
    )

    @ScreenScope
    @Provides
    fun provideFragmentResultHandler(
        fragment: EmployeesListFragment,
        dependency: EmployeesMovableViewSelectorDependency
    ): EmployeesResultHandler {
        // resultKey from the dependency is passed with the fragment.
        return EmployeesResultHandler(
            fragment,
            dependency.resultKey,
        )
    }

    /**
     * The fragment serves as the ViewModelStoreOwner. This single factory instance is shared by
     * the store factory and the view factory.
     */
    @ScreenScope
    @Provides
    fun provideListComponentFactory(
        fragment: EmployeesListFragment,
        wrapper: EmployeesListWrapper,
        mapper: EmployeesListMapper
    ): EmployeesListComponentFactory = EmployeesListComponentFactory(
        viewModelStoreOwner = fragment,
        wrapper = wrapper,
        mapper = mapper
    )

    /**
     * Each screen component gets its own DefaultStoreFactory.
     */
    @Provides
    @ScreenScope
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    @ScreenScope
    @Provides
    fun provideViewFactory(
        fragment: EmployeesListFragment,
        listComponentFactory: EmployeesListComponentFactory
    ): EmployeesListView.Factory = object : EmployeesListView.Factory {
        // fragment.viewLifecycleOwner is read on each invoke. Android throws if it is read while
        // the fragment has no view, so invoke must run only after the fragment's view exists.
        override fun invoke(view: View): EmployeesListView = EmployeesListViewImpl(
            view,
            fragment.viewLifecycleOwner,
            listComponentFactory,
        )
    }
}
