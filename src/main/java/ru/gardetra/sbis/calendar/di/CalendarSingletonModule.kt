/*
 * Provides the app-wide calendar bindings. The InformerController and DurvController singletons
 * are wrapped in DependencyProvider and fed to InformerDataSource and CalendarCounterRepository.
 * The repository is then wrapped in CalendarCounterProvider, giving the chain DurvController,
 * repository, counter provider.
 */
package ru.gardetra.sbis.calendar.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.calendar.data.counter.CalendarCounterProvider
import ru.gardetra.sbis.calendar.data.counter.CalendarCounterRepository
import ru.gardetra.sbis.calendar.generated.DurvController
import ru.gardetra.sbis.calendar.generated.InformerController
import ru.gardetra.sbis.calendar.notification.InformerDataSource
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.counter_provider.AbstractCounterProvider
import ru.gardetra.sbis.counter_provider.CounterRepository
import ru.gardetra.sbis.toolbox_decl.counters.UnreadCounterModel

@Module
internal class CalendarSingletonModule {

    @Provides
    @PerApp
    @JvmName("provideInformerDataSource\$calendar_release")
    internal fun provideInformerDataSource(
        controller: DependencyProvider<InformerController>
    ): InformerDataSource = InformerDataSource(controller)

    /**
     * The return type is the generic AbstractCounterProvider, so this binding matches
     * calendarCounterProvider in CalendarSingletonComponent.
     */
    @Provides
    @PerApp
    @JvmName("provideCounter\$calendar_release")
    internal fun provideCounter(
        dataSource: CalendarCounterRepository
    ): AbstractCounterProvider<UnreadCounterModel, CounterRepository<UnreadCounterModel>> =
        CalendarCounterProvider(dataSource)

    /**
     * InformerController.instance() sits inside the lambda given to DependencyProvider.create
     * rather than being called here.
     */
    @Provides
    @PerApp
    @JvmName("provideInformerController\$calendar_release")
    internal fun provideInformerController(): DependencyProvider<InformerController> =
        DependencyProvider.create { InformerController.instance() }

    @Provides
    @PerApp
    @JvmName("provideRepository\$calendar_release")
    internal fun provideRepository(controller: DependencyProvider<DurvController>): CalendarCounterRepository =
        CalendarCounterRepository(controller)

    @Provides
    @JvmName("provideNotificationCounterController\$calendar_release")
    internal fun provideNotificationCounterController(): DependencyProvider<DurvController> =
        DependencyProvider.create { DurvController.instance() }
}
