/*
 * Forwards passage component events into the store. The UseCase turns the component's Rx event
 * stream into a Flow and collects it in the store's scope. For each event it sends a
 * ProcessPassageEvent intent through callbacks.intent rather than a message, so handling each
 * event is left to that intent.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.ProcessPassageEvent
import ru.gardetra.sbis.edo_decl.passage.PassageComponent

/**
 * Подписывается на события компонента прохождения.
 */
internal object InitPassageComponent : Command {

    /**
     * Юзкейс для [InitPassageComponent].
     */
    @VacationCardScope
    class UseCase @Inject constructor(
        component: PassageComponent
    ) : CommandUseCase<InitPassageComponent> {

        /**
         * Held weakly, so get() returns null once the component has been collected.
         */
        private val component = WeakReference(component)

        override fun invoke(
            command: InitPassageComponent,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ) {
            // A null component makes the chain do nothing. Otherwise each invoke starts one more
            // collector that lives until the scope is cancelled or the stream completes.
            component.get()?.events
                ?.asFlow()
                ?.onEach { event ->
                    callbacks.intent {
                        // The event is wrapped unchanged, with no filtering at this step.
                        ProcessPassageEvent(event)
                    }
                }
                ?.launchIn(scope)
        }
    }
}
