/*
 * Connects a motivation block view, its store, a listener and the global event bus inside an
 * MVIKotlin bindings block. View events are turned into store intents, store labels are handled
 * against the listener, and store states are mapped to models for the view. Salary periods
 * published on the event bus are converted into average-period change intents. The listener also
 * gets the store's state flow directly.
 */
package ru.gardetra.sbis.person_card.features.blocks.motivation_block.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryPeriod
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.MotivationBlockListener
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.store.Intent
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.store.MotivationStore
import ru.gardetra.sbis.person_card.features.motivation.MotivationSalaryPeriod

/**
 * Контроллер для [MotivationBlockView].
 */
internal class MotivationBlockViewController(
    private val store: MotivationStore,
) {

    /**
     * @see [BindingsBuilder.bindTo]
     */
    fun bind(view: MotivationBlockView, listener: MotivationBlockListener): BindingsBuilder.() -> Unit = {
        view.events.map { it.toIntent() } bindTo store

        store.labels bindTo { label -> label.handle(listener) }
        store.states.map { it.toModel() } bindTo view

        fun changeAveragePeriod(salaryPeriod: MotivationSalaryPeriod) {
            // Runs once for each MotivationSalaryPeriod on the event bus; filterIsInstance drops
            // all other event types.
            store.accept(
                Intent.ChangeAveragePeriod(
                    when (salaryPeriod) {
                        // This when has no else branch, so adding a value to
                        // MotivationSalaryPeriod stops it compiling until that value is mapped
                        // here.
                        MotivationSalaryPeriod.HALF_YEAR -> SalaryPeriod.HALF_YEAR
                        MotivationSalaryPeriod.YEAR -> SalaryPeriod.YEAR
                    }
                )
            )
        }
        EventBus.publicFlow.filterIsInstance<MotivationSalaryPeriod>() bindTo ::changeAveragePeriod

        listener.subscribeToState(store.states)
    }
}
