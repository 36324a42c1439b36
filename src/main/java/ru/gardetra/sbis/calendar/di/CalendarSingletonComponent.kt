/*
 * Declares the app-wide (PerApp) calendar component, layered on CalendarCommonComponent and
 * CalendarDependency. CalendarSingletonModule adds the informer data source and the counter
 * provider. The context, rxBus, themedContext, resourceProvider, scrollHelper,
 * errorMessageProvider and personControllerWrapper match provision methods that
 * CalendarCommonComponent exposes. CalendarSingletonComponentInitializer builds it through
 * Builder.
 */
package ru.gardetra.sbis.calendar.di

import android.content.Context

import dagger.Component

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.contract.CalendarDependency
import ru.gardetra.sbis.calendar.notification.InformerDataSource
import ru.gardetra.sbis.calendar.util.ErrorMessageProvider
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.counter_provider.AbstractCounterProvider
import ru.gardetra.sbis.counter_provider.CounterRepository
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.toolbox_decl.counters.UnreadCounterModel

@PerApp
@Component(
    dependencies = [CalendarCommonComponent::class, CalendarDependency::class],
    modules = [CalendarSingletonModule::class]
)
interface CalendarSingletonComponent {

    /**
     * Both setters must be called before build(). Dagger's generated builder throws
     * IllegalStateException when a component dependency is missing.
     */
    @Component.Builder
    interface Builder {
        fun calendarCommonComponent(calendarCommonComponent: CalendarCommonComponent): Builder
        fun dependency(dependency: CalendarDependency): Builder

        fun build(): CalendarSingletonComponent
    }

    // <editor-fold desc="Components">

    val dependency: CalendarDependency
    /**
     * Resolved by type from CalendarCommonComponent's dependency property.
     */
    val calendarCommonDependency: CalendarCommonDependency
    val context: Context

    // </editor-fold>

    // <editor-fold desc="Decl dependency providing">

    val themedContext: SbisThemedContext
    val rxBus: RxBus

    // </editor-fold>

    // <editor-fold desc="Module dependency providing">

    val personControllerWrapper: DependencyProvider<PersonControllerWrapper>

    // </editor-fold>

    // <editor-fold desc="Providing">

    val errorMessageProvider: ErrorMessageProvider
    val resourceProvider: ResourceProvider
    /**
     * Built in CalendarSingletonModule as CalendarCounterProvider over CalendarCounterRepository.
     */
    val calendarCounterProvider: AbstractCounterProvider<UnreadCounterModel, CounterRepository<UnreadCounterModel>>
    val informerDataSource: InformerDataSource
    val scrollHelper: ScrollHelper

    // </editor-fold>
}
