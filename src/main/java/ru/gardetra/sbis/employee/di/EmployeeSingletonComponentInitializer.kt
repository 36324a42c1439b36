/*
 * Builds the employee singleton Dagger component from the common singleton component, passing
 * along only the base component's application context.
 */
package ru.gardetra.sbis.employee.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Инициализатор компонента EmployeeSingletonComponent, создаваемого на основе CommonSingletonComponent.
 */
internal class EmployeeSingletonComponentInitializer : BaseSingletonComponentInitializer<EmployeeSingletonComponent>() {
    override fun createComponent(baseComponent: CommonSingletonComponent): EmployeeSingletonComponent {
        return DaggerEmployeeSingletonComponent.builder()
            .appContext(baseComponent.context)
            .build()
    }
}
