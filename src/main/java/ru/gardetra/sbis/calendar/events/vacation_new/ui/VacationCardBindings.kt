package ru.gardetra.sbis.calendar.events.vacation_new.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.Intent

/**
 * Связывание [VacationCardView] со стором [VacationCardController]: состояния стора превращаются в
 * [VacationCardView.Model], события [VacationCardView] — в намерения [Intent], идущие в стор, а метки
 * [VacationCardStore.Label] обрабатываются контроллером для [VacationCardView].
 */
internal class VacationCardBindings(
    private val controller: VacationCardController,
    private val view: VacationCardView
) : (BindingsBuilder) -> Unit {
    /**
     * The two filters on view.events are complementary, so each event reaches the store exactly
     * once: DaysChanged only through the debounced flow, all others at once and in order.
     * Debouncing passes a DaysChanged on only after 500 ms with no newer one, so quick edits 1,
     * 12, 14 send a single intent for 14.
     */
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            // нужно установить обработку изменений состояния: при любом изменении нужно дать значения свойств View.Model
            controller.store.states.map(controller::toModel).bindTo(
                view
            )

            // события, кроме DaysChanged, передаются в стор как намерения
            view.events.filter { it !is VacationCardView.Event.DaysChanged }.map(controller::toIntent).bindTo(
                controller.store
            )

            // изменения количества дней передаются в стор с задержкой 500 мс
            view.events.filter { it is VacationCardView.Event.DaysChanged }
                .debounce(500).map(controller::toIntent).bindTo(
                    controller.store
                )

            // обработка Label
            controller.store.labels.bindTo { label ->
                controller.consume(label, view)
            }
        }
    }
}
