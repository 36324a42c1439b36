package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.di

import dagger.Subcomponent
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.ui.EnterPoaFragment

/** Компонент DI для ввода машиночитаемой доверенности. */
@EnterPoaDiScope
@Subcomponent
internal interface EnterPoaDiComponent {

    /**
     * This component has no modules, so all bindings, including the host and navigation
     * controller, come from parent components.
     */
    fun inject(fragment: EnterPoaFragment)

    /** Фабрика для создания [EnterPoaDiComponent]. */
    @Subcomponent.Factory
    interface Factory {

        fun create(): EnterPoaDiComponent
    }
}
