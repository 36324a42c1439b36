/*
 * Lazily assembles the business trip stack: the public commandWrapper is built over a
 * BusinessTripRepositoryImpl, which receives a DependencyProvider wrapping the controller
 * singleton.
 */
package ru.gardetra.sbis.crud.business_trip_controller

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripController

/**
 * Инструментарий для инкапуляции логики, направленной на:
 * - осуществление команд взаимодействия
 * - работу с набором слушателей для событий, приходящих с Controller'а
 */
internal class BusinessTripCrud {

    /**
     * Lazy delegation lets this be declared before repository and controller. Kotlin's default
     * lazy is synchronized, so concurrent first reads build one wrapper.
     */
    val commandWrapper: BusinessTripCommandWrapper by lazy {
        provideCommandWrapper(repository)
    }

    private val repository: BusinessTripRepository by lazy {
        provideRepository(controller)
    }

    private val controller: DependencyProvider<BusinessTripController> by lazy {
        provideController()
    }

    private fun provideCommandWrapper(repository: BusinessTripRepository):
            BusinessTripCommandWrapper = BusinessTripCommandWrapperImpl(repository)

    /**
     * The instance() call sits inside the lambda handed to DependencyProvider.create.
     */
    private fun provideController(): DependencyProvider<BusinessTripController> =
        DependencyProvider.create { BusinessTripController.instance() }

    private fun provideRepository(
        businessTripControllerProvider: DependencyProvider<BusinessTripController>
    ): BusinessTripRepository = BusinessTripRepositoryImpl(businessTripControllerProvider)
}
