/*
 * Builds three bindings between the card view and its controller. Card store states, combined with
 * the host back stack count, render the view. View events become store intents. Store labels go to
 * MainLabelHandler.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

import ru.gardetra.sbis.person_card.features.card.PersonCardFragment

/**
 * Набор биндингов, описывающих взаимодействие вью с контроллером.
 */
internal class MainBinderBindings(
    private val controller: PersonCardController,
    private val view: PersonCardView,
    private val fragment: PersonCardFragment
) : (BindingsBuilder) -> Unit
{
    override fun invoke(builder: BindingsBuilder) = with(builder) {
        // combine waits until both flows have emitted, then emits again whenever either changes.
        // The inner distinctUntilChanged calls skip repeats on each side, and the outer one drops
        // combined results equal to the previous one.
        MainStateFlow(controller.store.states)
            .distinctUntilChanged()
            .combine(
                BackStackCountFlow(controller.hostStore.states).distinctUntilChanged(),
                MainStateCombiner(fragment)
            )
            .distinctUntilChanged()
            .bindTo(view)
        EventIntentFlow(view.events, controller.eventToIntent).bindTo(controller.store)
        controller.store.labels.bindTo(MainLabelHandler(controller, fragment))
    }
}
