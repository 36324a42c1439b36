/*
 * Root Dagger graph of the certificate selection screen. It is created with the selection data and
 * the policy list bound as instances, injects the fragment, and hands out the factory for the
 * nested screen-level subcomponent.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionPolicy
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.SelectionFragment

/** Компонент DI для экрана выбора сертификата для подписи. */
@SelectionDiScope
@Component(modules = [SelectionDiModule::class])
internal interface SelectionDiComponent {

    fun inject(fragment: SelectionFragment)

    fun screenDiComponentFactory(): SelectionScreenDiComponent.Factory

    /** Фабрика для создания [SelectionDiComponent]. */
    @Component.Factory
    interface Factory {

        /**
         * JvmSuppressWildcards keeps the bound type exactly List<SelectionPolicy>, so injection
         * points that ask for that type match this instance.
         */
        fun create(
            @BindsInstance data: SelectionData,
            @BindsInstance policies: List<@JvmSuppressWildcards SelectionPolicy>
        ): SelectionDiComponent
    }
}
