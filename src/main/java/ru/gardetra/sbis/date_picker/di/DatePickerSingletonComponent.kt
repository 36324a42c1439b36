/*
 * Dagger component whose builder takes five ready-made objects and whose getters hand four of them
 * back to other code. The getters expose the resource provider, bus, month markers repository and
 * history repository. The EventManagerProvider is bound but no getter here returns it. Both
 * repository bindings have nullable types, so either may be absent.
 */
package ru.gardetra.sbis.date_picker.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.date_picker.MonthMarkersRepository
import ru.gardetra.sbis.date_picker.free.DatePickerRepository
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerProvider

/**
 * Компонент пикера на всё приложение: зависимости, общие для всех пикеров.
 */
@Component
interface DatePickerSingletonComponent {

    /** Ресурсы приложения. */
    fun getResourceProvider(): ResourceProvider

    /** Шина событий. */
    fun getBus(): RxBus

    /** Отметки месяцев, если есть. */
    fun getMonthMarkersRepository(): MonthMarkersRepository?

    /** Нерабочие дни и история выбранных периодов, если есть. */
    fun historyRepository(): DatePickerRepository?

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun withResourceProvider(resourceProvider: ResourceProvider): Builder

        @BindsInstance
        fun withBus(bus: RxBus): Builder

        @BindsInstance
        fun withEventManagerProvider(eventManagerProvider: EventManagerProvider): Builder

        // The parameter type is nullable, so a null repository may be bound; historyRepository()
        // then returns null.
        @BindsInstance
        fun withDatePickerRepository(datePickerRepository: DatePickerRepository?): Builder

        // Nullable like the history repository; getMonthMarkersRepository() returns whatever was
        // bound here, including null.
        @BindsInstance
        fun withMonthMarkersRepository(monthMarkersRepository: MonthMarkersRepository?): Builder

        // Dagger throws IllegalStateException if a setter with a non-null parameter was not
        // called. A nullable setter that was skipped acts as if it had been called with null.
        fun build(): DatePickerSingletonComponent
    }
}
