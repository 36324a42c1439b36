/*
 * Registers the clients module with the plugin system: it declares the features it needs, exposes
 * ClientsFeature, and builds the Dagger component on first use. The dependency callbacks store the
 * providers they receive in this object's fields. The lazy clientsComponent later copies those
 * fields into ClientsSingletonComponentInitializer and builds the component. Because of this
 * order, the required callbacks must have run before anything reads clientsComponent. Otherwise
 * the lateinit fields throw UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.clients_impl

import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

object ClientsPlugin : BasePlugin<Unit>() {

    internal lateinit var permissionFeatureProvider: FeatureProvider<PermissionFeature>
    /**
     * The optional providers stay null unless their callback assigns them, and they are passed on
     * as null.
     */
    internal var filtersProvider: FeatureProvider<ClientsFiltersFeature>? = null
    internal var currentAccount: FeatureProvider<CurrentAccount>? = null
    internal var employeesControllerWrapper: FeatureProvider<EmployeesControllerWrapper.Provider>? = null
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Required features fill the lateinit fields, and optional features fill the nullable ones.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) {
            commonSingletonComponentProvider = it
        }
        .optional(ClientsFiltersFeature::class.java) {
            filtersProvider = it
        }
        .require(PermissionFeature::class.java) {
            permissionFeatureProvider = it
        }
        .optional(CurrentAccount::class.java) {
            currentAccount = it
        }
        .optional(EmployeesControllerWrapper.Provider::class.java) {
            employeesControllerWrapper = it
        }
        .build()

    override val customizationOptions = Unit

    /**
     * The lambda defers building the component until ClientsFeature is actually requested.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ClientsFeature::class.java) { clientsComponent.feature }
    )

    /**
     * Kotlin's default lazy is synchronized, so the initializer's fields are written and init is
     * called once, even with concurrent first access.
     */
    internal val clientsComponent: ClientsSingletonComponent by lazy {
        // The assignments must precede init, because init leads to createComponent, which reads
        // these fields.
        ClientsSingletonComponentInitializer.run {
            filtersFeature = filtersProvider
            permissionFeature = permissionFeatureProvider
            currentAccount = this@ClientsPlugin.currentAccount
            employeesControllerWrapper = this@ClientsPlugin.employeesControllerWrapper
            init(commonSingletonComponentProvider.get())
        }
    }
}
