/*
 * Builds the logging Dagger component from the common component's context and the optional
 * force-delivery screen provider. It then hands the built component's LogDeliveryService to
 * enableLogDeliveryForDebug before returning the component.
 */
package ru.gardetra.sbis.logging

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.toolbox_decl.logging.ForceLogDeliveryScreenProvider

/**
 * Инициализатор компонента для логирования.
 */
class LoggingComponentInitializer(
    private val forceLogDeliveryScreenProvider: ForceLogDeliveryScreenProvider?,
) : BaseSingletonComponentInitializer<LoggingComponent>() {

    /**
     * A null forceLogDeliveryScreenProvider is passed to the builder unchanged.
     */
    override fun createComponent(component: CommonSingletonComponent)
            : LoggingComponent = DaggerLoggingComponent.builder()
        .appContext(component.getContext())
        .forceLogDeliveryScreenProvider(forceLogDeliveryScreenProvider)
        .build()
        .apply {
            // Because this runs inside apply, the service comes from the newly built component.
            enableLogDeliveryForDebug(logDeliveryService())
        }

    private fun enableLogDeliveryForDebug(service: LogDeliveryService) {}
}
