package ru.gardetra.sbis.employee.employee_register.features.content.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.employee.employee_register.features.content.domain.FilterProvider
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.Event
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EventBus

/**
 * Интерфейс стора реестра сотрудников.
 *
 * @see State внутреннее состояние стора
 * @see Intent входящие события фрагмента, в т.ч. UI-событие.
 * @see Label исходящие события стора для реализации логики фрагмента.
 * @see Event события стора.
 */
internal interface EmployeesStore : Store<Intent, State, Label>, FilterProvider {
    /**
     * Шина событий стора.
     */
    val eventBus: EventBus<Event>

    /**
     * Доступна ли обработка нажатия назад: экран находится на переднем плане и состояние это разрешает.
     */
    fun onBackPressedIsAvailable(): Boolean
}
