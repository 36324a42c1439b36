package ru.gardetra.sbis.logging

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.logging.domain.LogPackageService
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor
import ru.gardetra.sbis.logging.settings.di.LogSettingsComponent
import ru.gardetra.sbis.toolbox_decl.logging.ForceLogDeliveryScreenProvider
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature

/**
 * DI компонент модуля логирования.
 */
@Singleton
@Component(modules = [LoggingComponentModule::class])
interface LoggingComponent {

    /** Поставщик экрана принудительной отправки логов, null если его нет. */
    fun getForceLogDeliveryScreenProvider(): ForceLogDeliveryScreenProvider?

    /** Фича логирования с окном логов. */
    fun getLoggingFeature(): LoggingFeature

    /** Сервис пакетов логов. */
    fun logPackageService(): LogPackageService

    /** Сервис доставки логов. */
    fun logDeliveryService(): LogDeliveryService

    /** Интерактор пакетов логов. */
    fun logPackageInteractor(): LogPackageInteractor

    /** Интерактор доставки логов. */
    fun logDeliveryInteractor(): LogDeliveryInteractor

    /** Билдер компонента экрана настроек логирования. */
    fun logSettingsComponentBuilder(): LogSettingsComponent.Builder

    /** Билдер [LoggingComponent]. */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun appContext(appContext: Context): Builder

        @BindsInstance
        fun forceLogDeliveryScreenProvider(forceLogDeliveryScreenProvider: ForceLogDeliveryScreenProvider?): Builder

        fun build(): LoggingComponent
    }
}
