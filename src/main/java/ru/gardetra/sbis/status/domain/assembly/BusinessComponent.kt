/*
 * Declares the Dagger graph for the status feature's business layer, scoped to PerFeatureScope and
 * built from BusinessModule. A caller creates it through the factory, passing five ready objects,
 * then reads shared services through the getters. Within one component instance, scoped bindings
 * are created once and reused.
 */
package ru.gardetra.sbis.status.domain.assembly

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.person_decl.status.bl.StatusDataSource
import ru.gardetra.sbis.person_decl.status.ui.StatusChooserFragmentProvider
import ru.gardetra.sbis.status.contract.StatusDependency
import ru.gardetra.sbis.status.domain.services.StatusEditableDataSource
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Компонент зависимостей BL части фичи сатуса пользователя
 *
 */
@PerFeatureScope
@Component(modules = [BusinessModule::class])
interface BusinessComponent {

    /**
     * Supplied by the graph rather than passed into the factory.
     */
    fun getStatusDataSource(): StatusDataSource

    fun getStatusEditableDataSource(): StatusEditableDataSource

    fun getLoginInterface(): LoginInterface

    fun getStatusChooserFragmentProvider(): StatusChooserFragmentProvider

    fun getStringProvider(): StringProvider

    fun getNetworkUtils(): NetworkUtils

    fun getFeatureService(): UniversalFeatureToggleService

    @Component.Factory
    interface Factory {

        /**
         * Each argument is bound as-is, so getLoginInterface, getStringProvider, getNetworkUtils
         * and getFeatureService return the same objects passed here.
         */
        fun create(
            @BindsInstance dependency: StatusDependency,
            @BindsInstance loginInterface: LoginInterface,
            @BindsInstance stringProvider: StringProvider,
            @BindsInstance networkUtils: NetworkUtils,
            @BindsInstance featureChecker: UniversalFeatureToggleService
        ): BusinessComponent
    }

}
