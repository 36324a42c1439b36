/*
 * Holds the feature providers the clients component needs and builds
 * DaggerClientsSingletonComponent from them. The build happens when the base initializer calls
 * createComponent with the common component. ClientsPlugin sets the fields before calling init,
 * and that order is required. An unset permissionFeature throws on access, while unset nullable
 * providers reach the builder as null.
 */
package ru.gardetra.sbis.clients_impl

import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

internal object ClientsSingletonComponentInitializer : BaseSingletonComponentInitializer<ClientsSingletonComponent>() {
    lateinit var permissionFeature: FeatureProvider<PermissionFeature>
    var filtersFeature: FeatureProvider<ClientsFiltersFeature>? = null
    var currentAccount: FeatureProvider<CurrentAccount>? = null
    var employeesControllerWrapper: FeatureProvider<EmployeesControllerWrapper.Provider>? = null

    /**
     * The common component is wired in twice: its context becomes the appContext binding, and the
     * component itself is passed as a dependency.
     */
    override fun createComponent(component: CommonSingletonComponent): ClientsSingletonComponent {
        return DaggerClientsSingletonComponent
            .builder()
            .appContext(component.context)
            .commonSingletonComponent(component)
            .clientsFiltersFeatureProvider(filtersFeature)
            .permissionFeatureProvider(permissionFeature)
            .currentAccountProvider(currentAccount)
            .employeesControllerWrapperProvider(employeesControllerWrapper)
            .build()
    }
}
