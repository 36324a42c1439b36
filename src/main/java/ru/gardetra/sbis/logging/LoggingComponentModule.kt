/*
 * Tells Dagger how to build the logging services and interactors, each scoped @Singleton in
 * LoggingComponent. It declares LogSettingsComponent as a subcomponent, so the component can hand
 * out that builder. LoggingFeature and LogDeliveryService come from two separate
 * LogDeliveryServiceImpl instances, and both forward to LogDeliveryController.instance() on every
 * call.
 */
package ru.gardetra.sbis.logging

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.logging.domain.LogDeliveryServiceImpl
import ru.gardetra.sbis.logging.domain.LogPackageService
import ru.gardetra.sbis.logging.domain.LogPackageServiceImpl
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor
import ru.gardetra.sbis.logging.settings.di.LogSettingsComponent
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature

/**
 * DI модуль [LoggingComponent].
 */
@Module(subcomponents = [LogSettingsComponent::class])
class LoggingComponentModule {

    /** Фича логирования; она же сервис доставки логов (его ждут автотесты авторизации). */
    @Provides
    @Singleton
    fun provideLoggingFeature(): LoggingFeature = LogDeliveryServiceImpl()

    @Provides
    @Singleton
    fun provideLogPackageService(): LogPackageService = LogPackageServiceImpl()

    @Provides
    @Singleton
    fun provideLogDeliveryService(): LogDeliveryService = LogDeliveryServiceImpl()

    /**
     * Receives the LogPackageService bound just above, so the interactor wraps that binding.
     */
    @Provides
    @Singleton
    fun provideLogPackageInteractor(service: LogPackageService): LogPackageInteractor =
        LogPackageInteractor(service)

    /**
     * Gets the LogDeliveryService from provideLogDeliveryService, not the instance bound as
     * LoggingFeature.
     */
    @Provides
    @Singleton
    fun provideLogDeliveryInteractor(service: LogDeliveryService): LogDeliveryInteractor =
        LogDeliveryInteractor(service)
}
