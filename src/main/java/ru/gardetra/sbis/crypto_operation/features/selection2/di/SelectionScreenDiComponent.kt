/*
 * Child graph of SelectionDiComponent, obtained through its screenDiComponentFactory. It binds the
 * selection host and the navigation controller supplied at creation and exposes the screen
 * factory, while its module declares the per-list subcomponents as its children.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.di

import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.SelectionNavigationController
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen.SelectionScreenFactory

/** Компонент DI для уровня экрана выбора сертификата для подписи. */
@SelectionScreenDiScope
@Subcomponent(
    modules = [
        SelectionScreenDiModule::class
    ]
)
internal interface SelectionScreenDiComponent {

    /** Фабрика создания экранов выбора сертификата. */
    val screenFactory: SelectionScreenFactory

    /** Фабрика для создания [SelectionScreenDiComponent]. */
    @Subcomponent.Factory
    interface Factory {

        /**
         * Both arguments become injectable instances for this subcomponent and its children, such
         * as EnterPoaControllerFactory, which injects both.
         */
        fun create(
            @BindsInstance selectionHost: SelectionHost,
            @BindsInstance navigationController: SelectionNavigationController
        ): SelectionScreenDiComponent
    }
}
