/*
 * Builds the beauty salon order stack on first use: commandWrapper creates the repository, which
 * creates a DependencyProvider for the controller singleton.
 */
package ru.gardetra.sbis.crud.beauty_salon_order_controller

import ru.gardetra.sbis.calendar.generated.BeautySalonOrderController
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Инструментарий для инкапуляции логики, направленной на:
 * - осуществление команд взаимодействия
 */
internal class BeautySalonOrderCrud {

    /**
     * This is the only public entry point, and reading it triggers the whole lazy chain. It is
     * declared before repository, which works only because both are lazy: with eager initializers
     * repository would still be null here.
     */
    val commandWrapper: BeautySalonOrderCommandWrapper by lazy {
        provideCommandWrapper(repository)
    }

    private val repository: BeautySalonOrderRepository by lazy {
        provideRepository(controller)
    }

    private val controller: DependencyProvider<BeautySalonOrderController> by lazy {
        provideController()
    }

    private fun provideCommandWrapper(repository: BeautySalonOrderRepository):
            BeautySalonOrderCommandWrapper = BeautySalonOrderCommandWrapperImpl(repository)

    private fun provideController(): DependencyProvider<BeautySalonOrderController> =
        DependencyProvider.create { BeautySalonOrderController.instance() }

    private fun provideRepository(
        beautySalonOrderControllerProvider: DependencyProvider<BeautySalonOrderController>
    ): BeautySalonOrderRepository = BeautySalonOrderRepositoryImpl(beautySalonOrderControllerProvider)

}
