/*
 * Declares the Dagger component for the "Реквизиты" screen, depending on CommonSingletonComponent
 * and using RequisitesCardModule, which provides the store factory and router in
 * RequisitesCardScope. The Factory binds the fragment and a view-building function as instances.
 * injector() returns an assisted factory whose inject builds a RequisitesCardController from a
 * fragment and a Requisites open mode.
 */
package ru.gardetra.sbis.client_details.ui.requisites.di

import android.view.View
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.client_details.ui.host.router.ClientsTransitionOpenMode
import ru.gardetra.sbis.client_details.ui.requisites.RequisitesCardController
import ru.gardetra.sbis.client_details.ui.requisites.RequisitesCardView
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * DI компонент экрана "Реквизиты".
 */
@RequisitesCardScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [RequisitesCardModule::class]
)
/**
 * A component is first built through Factory.create, then injector() is obtained from it, and
 * inject is called last. Dagger generates Injector so that fragment and openMode are supplied at
 * call time, while the graph supplies the controller's other dependencies.
 */
internal interface RequisitesCardComponent {

    /**
     * Singleton API зависимостей.
     */
    fun injector(): Injector

    /**
     * Фабрика DI модуля.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создать зависимости.
         */
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance viewFactory: (view: View) -> RequisitesCardView,
            commonSingletonComponent: CommonSingletonComponent
        ): RequisitesCardComponent
    }

    /**
     * Singleton API для DI.
     */
    @AssistedFactory
    interface Injector {

        /**
         * Вернуть контроллер для представления.
         */
        fun inject(fragment: Fragment, openMode: ClientsTransitionOpenMode.Requisites) : RequisitesCardController
    }
}
