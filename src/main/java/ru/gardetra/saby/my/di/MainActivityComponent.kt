/*
 * Declares the Dagger graph for MainActivity. Its factory takes CommonSingletonComponent as a
 * dependency, MainActivityModule adds the bindings, and inject fills the activity's fields.
 */
package ru.gardetra.saby.my.di

import dagger.Component

import ru.gardetra.saby.my.MainActivity
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Компонент для домашней активити
 *
 */
@NavigationScope
@Component(
        dependencies = [CommonSingletonComponent::class],
        modules = [MainActivityModule::class]
)
interface MainActivityComponent {

    /**
     * Must run before the activity reads any injected field.
     */
    fun inject(activity: MainActivity)

    @Component.Factory
    interface Factory {

        fun create(commonComponent: CommonSingletonComponent): MainActivityComponent
    }

}
