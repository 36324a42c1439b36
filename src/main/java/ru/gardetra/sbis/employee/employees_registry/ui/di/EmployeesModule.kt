/*
 * Supplies the bindings of the employees list screen, each marked EmployeesScope, so each provider
 * runs at most once per EmployeesComponent instance. The two mappers feed the interactor. The
 * interactor, selection helper and network availability then feed the presenter along with host
 * services. Dagger works out that order from the parameter lists. Context, BaseItemMapper,
 * settings, login, network utils, scroll helper, the bus and EmployeesRegistryDependency are drawn
 * from EmployeesHostComponent, and the pools holder from the component factory.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.di

import android.content.Context
import dagger.Module
import dagger.Provides
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.employee.employees_registry.contract.EmployeesRegistryDependency
import ru.gardetra.sbis.employee.employees_registry.data.mapper.EmployeeFilterMapper
import ru.gardetra.sbis.employee.employees_registry.data.mapper.EmployeeMapper
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesAdapter
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesContract
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesInteractor
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesInteractorImpl
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesListPoolsHolder
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesPresenterImpl
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesSettings
import ru.gardetra.sbis.employee.employees_registry.utils.NetworkAvailability
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Module
class EmployeesModule {

    @EmployeesScope
    @Provides
    fun provideEmployeeMapper(context: Context, baseItemMapper: BaseItemMapper): EmployeeMapper =
            EmployeeMapper(context, baseItemMapper)

    /**
     * Supplies the EmployeeFilterMapper that the interactor receives as its filter mapper, built
     * from the same Context and BaseItemMapper as the employee mapper.
     */
    @EmployeesScope
    @Provides
    fun provideEmployeeCompanyMapper(context: Context, baseItemMapper: BaseItemMapper): EmployeeFilterMapper =
            EmployeeFilterMapper(context, baseItemMapper)

    /**
     * The scheduler handed to the interactor is AndroidSchedulers.mainThread(), created here
     * rather than taken from the graph.
     */
    @EmployeesScope
    @Provides
    fun provideEmployeesInteractor(
            controllerWrapper: DependencyProvider<EmployeesControllerWrapper>,
            employeeMapper: EmployeeMapper,
            filterMapper: EmployeeFilterMapper,
            employeesSettings: EmployeesSettings
    ): EmployeesInteractor =
            EmployeesInteractorImpl(controllerWrapper, employeeMapper, filterMapper, AndroidSchedulers.mainThread(), employeesSettings)

    /**
     * isSpeedDialEnabled is true only when getCallActivityProvider() returns non-null. For
     * example, a host dependency returning null yields an adapter with speed dial off. The adapter
     * shares the pools holder bound in the component factory.
     */
    @EmployeesScope
    @Provides
    fun provideEmployeesListAdapter(poolsHolder: EmployeesListPoolsHolder,
                                    dependency: EmployeesRegistryDependency): EmployeesAdapter =
            EmployeesAdapter(poolsHolder, isSpeedDialEnabled = dependency.getCallActivityProvider() != null)

    /**
     * Created with no arguments; the scope makes the presenter and any other injection point share
     * one instance per component.
     */
    @EmployeesScope
    @Provides
    fun provideEmployeesNetworkAvailability(): NetworkAvailability = NetworkAvailability()

    /**
     * The interactor and selection helper come from this module and the rest from the host
     * component, passed in the order EmployeesPresenterImpl's constructor takes them.
     */
    @EmployeesScope
    @Provides
    fun providePresenter(
            interactor: EmployeesInteractor,
            employeesSettings: EmployeesSettings,
            loginInterface: LoginInterface,
            networkUtils: NetworkUtils,
            selectionHelper: SelectionHelper<BaseItem<*>>,
            scrollHelper: ScrollHelper,
            networkAvailability: NetworkAvailability,
            rxBus: RxBus
    ): EmployeesContract.Presenter =
            EmployeesPresenterImpl(
                    interactor,
                    employeesSettings,
                    loginInterface,
                    networkUtils,
                    selectionHelper,
                    scrollHelper,
                    networkAvailability,
                    rxBus
            )

    /**
     * Поставщик хелпера мультивыбора.
     */
    @EmployeesScope
    @Provides
    fun provideSelectionHelper(context: Context): SelectionHelper<BaseItem<*>> {
        // isTablet is read from Context once, when the helper is first requested, and the helper
        // keeps that value for the component's lifetime.
        return SelectionHelper(DeviceConfigurationUtils.isTablet(context))
    }
}
