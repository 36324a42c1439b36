/*
 * Builds ViolationSingletonComponent through the Dagger-generated factory. It pairs the
 * CommonSingletonComponent given to createComponent with the ViolationDependency fixed at
 * construction, so every component this initializer creates shares that same dependency instance.
 */
package ru.gardetra.sbis.schedulecontrol.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.schedulecontrol.contract.ViolationDependency

/**
 * Создаёт [ViolationSingletonComponent].
 *
 * @param violationDependency зависимости для взаимодействия с сервисом.
 */
class ViolationSingletonComponentInitializer(
    private val violationDependency: ViolationDependency
) : BaseSingletonComponentInitializer<ViolationSingletonComponent>() {

    override fun createComponent(component: CommonSingletonComponent): ViolationSingletonComponent =
        DaggerViolationSingletonComponent.factory().create(component, violationDependency)
}
