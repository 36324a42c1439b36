/*
 * Builds the motivation component through its generated Dagger factory. It combines the common
 * singleton component with the motivation dependency passed in at construction.
 */
package ru.gardetra.sbis.motivation.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.motivation.contract.MotivationDependency

/**
 * Инициализатор для [MotivationComponent]
 *
 * @param dependency зависимость модуля motivation
 */
class MotivationSingletonComponentInitializer(
    private val dependency: MotivationDependency
) : BaseSingletonComponentInitializer<MotivationComponent>() {

    /**
     * Each call creates a new component and reuses the same dependency.
     */
    override fun createComponent(component: CommonSingletonComponent): MotivationComponent =
        DaggerMotivationComponent
            .factory()
            .create(component, dependency)
}
