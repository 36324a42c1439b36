/*
 * Dagger component for the calendar navigation item content: it takes bindings from
 * CalendarCommonComponent plus CalendarNavigationItemContentModule and injects them into
 * CalendarItemContent.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.di

import dagger.Component
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.view.CalendarItemContent
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent

/**
 * DI-компонент содержимого пункта навигации календаря.
 */
@CalendarNavigationItemContentScope
@Component(
    dependencies = [CalendarCommonComponent::class],
    modules = [CalendarNavigationItemContentModule::class]
)
interface CalendarNavigationItemContentComponent {

    fun inject(calendarItemContent: CalendarItemContent)

    /**
     * Фабрика для создания компонента.
     */
    @Component.Factory
    interface Factory {
        // Both the parent component and the module instance must be supplied when the component is
        // built.
        fun create(
            parentComponent: CalendarCommonComponent,
            module: CalendarNavigationItemContentModule
        ): CalendarNavigationItemContentComponent
    }
}
