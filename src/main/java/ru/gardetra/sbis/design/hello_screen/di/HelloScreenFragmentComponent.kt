/*
 * Dagger component that lives for one open fragment. Factory builds it from a view factory and the
 * singleton component, whose getters are the only app-wide objects this graph can reach. Its only
 * output is Injector, which takes the fragment, screen configuration and style holder on each call
 * and builds a HelloScreenController. Create the component first, then call
 * injector().inject(...).
 */
package ru.gardetra.sbis.design.hello_screen.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.design.hello_screen.ui.HelloScreenController
import ru.gardetra.sbis.design.hello_screen.ui.HelloScreenView
import ru.gardetra.sbis.design.hello_screen.ui.view.HelloScreenStyleHolder
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration

/**
 * DI-компонент для Фрагмента.
 */
@Component(
    modules = [
        HelloScreenFragmentModule::class
    ],
    dependencies = [
        HelloScreenSingletonComponent::class
    ]
)
/**
 * Bindings with this scope are created once per component instance, so each new fragment component
 * gets its own store factory, configuration and interactor.
 */
@HelloScreenFragmentScope
internal interface HelloScreenFragmentComponent {

    /**
     * Returns the assisted factory; Dagger fills the controller's other constructor arguments from
     * this component's graph.
     */
    fun injector(): Injector

    /**
     * Фабрика для [HelloScreenFragmentComponent]
     */
    @Component.Factory
    interface Factory {

        /**
         * Api метод для создания [HelloScreenFragmentComponent] с заранее известными зависимостями, переданными через параметры метода
         */
        fun create(
            @BindsInstance viewFactory: HelloScreenView.Factory,
            helloScreenSingletonComponent: HelloScreenSingletonComponent
        ): HelloScreenFragmentComponent
    }

    /**
     * Внедрятор нашей View и её контроллера.
     */
    @AssistedFactory
    interface Injector {
        /**
         * These three arguments come from the caller, not from the graph, and each call builds a
         * new controller.
         */
        fun inject(
            fragment: Fragment,
            screenConfiguration: ScreenConfiguration,
            helloScreenStyleHolder: HelloScreenStyleHolder
        ): HelloScreenController
    }
}
