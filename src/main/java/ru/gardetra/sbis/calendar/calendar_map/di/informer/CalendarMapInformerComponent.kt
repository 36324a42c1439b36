package ru.gardetra.sbis.calendar.calendar_map.di.informer

import dagger.Subcomponent
import ru.gardetra.sbis.calendar.calendar_map.contract.internal.CalendarMapInformerContract
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.CalendarMapInformerFragment

/**
 * Компонент для информера календаря
 */
@CalendarMapInformerScope
@Subcomponent(modules = [CalendarMapInformerModule::class])
interface CalendarMapInformerComponent {

    /**
     * Предоставить презентер
     */
    fun getPresenter(): CalendarMapInformerContract.Presenter

    /**
     * Выполнить инъекцию
     */
    fun inject(fragment: CalendarMapInformerFragment)
}
