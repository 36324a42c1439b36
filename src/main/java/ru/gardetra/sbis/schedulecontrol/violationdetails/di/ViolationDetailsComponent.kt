/*
 * Dagger component that builds the violation details graph from ViolationDetailsModule plus
 * whatever ViolationSingletonComponent exposes, under ViolationDetailsScope. It is created through
 * the factory, then used to inject the fragment or hand out its view model.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.di

import dagger.Component
import ru.gardetra.sbis.schedulecontrol.di.ViolationSingletonComponent
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view.ViolationDetailsFragment
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel.ViolationDetailsViewModel

/**
 * Компонент для детализированной информации о правонарушении
 */
@ViolationDetailsScope
@Component(
    modules = [ViolationDetailsModule::class],
    dependencies = [ViolationSingletonComponent::class]
)
/**
 * Scoped bindings here are created once per component instance.
 */
internal interface ViolationDetailsComponent {

    /**
     * Интерфейс для создания [ViolationDetailsComponent].
     */
    @Component.Factory
    interface Factory {

        /**
         * Создать компонент.
         */
        fun create(
            singletonComponent: ViolationSingletonComponent,
            module: ViolationDetailsModule
        ): ViolationDetailsComponent
    }

    /**
     * Fills the fragment's injected members.
     */
    fun inject(fragment: ViolationDetailsFragment)
    /**
     * Returns the same scoped instance that injection would supply from this component.
     */
    fun getViewModel(): ViolationDetailsViewModel
}
