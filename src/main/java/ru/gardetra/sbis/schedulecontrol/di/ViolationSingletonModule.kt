/*
 * Supplies the app-scoped ViolationManager binding that ViolationSingletonComponent exposes as
 * violationService.
 */
package ru.gardetra.sbis.schedulecontrol.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.schedule_control.generated.ViolationManager

/**
 * Модуль для создания объектов плагина.
 */
@Module
class ViolationSingletonModule {

    @PerApp
    @Provides
    @JvmName("provideViolationManager\$schedule_control_release")
    internal fun provideViolationManager(): DependencyProvider<ViolationManager> {
        return DependencyProvider.create { ViolationManager.instance() }
    }
}
