/*
 * Builds the feature's singleton-scoped Dagger graph from OurOrgDiModule, with a login interface
 * and network utilities supplied as bound instances. The companion create unwraps the two feature
 * providers and passes their values to the generated factory. The resulting component injects the
 * selection host fragment and hands out the list action contract and the list subcomponent
 * factory.
 */
package ru.gardetra.sbis.our_organisations

import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgComponent
import ru.gardetra.sbis.our_organisations.host.OurOrgListActionContract
import ru.gardetra.sbis.our_organisations.host.OurOrgSelectionHostFragment
import ru.gardetra.sbis.our_organisations.list.di.OurOrgListComponent
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 *Компонент Даггер для выбора нашей организации
 *
 */
@Singleton
@Component(modules = [OurOrgDiModule::class])
abstract class OurOrgDiComponent : OurOrgComponent {

    /**
     * Внедрение
     */
    internal abstract fun injector(fragment: OurOrgSelectionHostFragment)

    /**
     * Контракт действий списка
     */
    internal abstract fun ourOrgListActionContract(): OurOrgListActionContract

    /**
     * Фабрика компонентов
     */
    internal abstract fun ourOrgListComponent(): OurOrgListComponent.Factory

    /**
     * Фабрика компонента
     */
    @Component.Factory
    interface Factory {

        /**
         * Создание
         */
        fun create(
            @BindsInstance loginInterface: LoginInterface,
            @BindsInstance networkUtils: NetworkUtils
        ): OurOrgDiComponent
    }

    /**
     * Each call builds a new component, so singleton bindings are shared only within that one
     * instance.
     */
    companion object {

        /**
         * Создание
         */
        fun create(
            loginInterface: FeatureProvider<LoginInterface>,
            networkUtils: FeatureProvider<NetworkUtils>
        ): OurOrgDiComponent {
            // get() is called on both providers right here, so both must already be usable when
            // the component is created.
            return DaggerOurOrgDiComponent.factory().create(
                loginInterface = loginInterface.get(),
                networkUtils = networkUtils.get()
            )
        }
    }
}
