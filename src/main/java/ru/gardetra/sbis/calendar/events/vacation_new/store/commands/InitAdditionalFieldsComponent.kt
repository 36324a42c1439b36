/*
 * Connects the additional fields component to the store. The UseCase collects the component's
 * content state flow in the store's scope. Each Items state becomes an UpdateAdditionalFields
 * message, and every other state type is dropped. The component is held weakly, so the
 * subscription starts only if it can still be reached when invoke runs.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsContentState

/**
 * Подписывается на состояние компонента дополнительных полей.
 */
internal object InitAdditionalFieldsComponent : Command {

    /**
     * Юзкейс для [InitAdditionalFieldsComponent].
     */
    @VacationCardScope
    class UseCase @Inject constructor(
        additionalFieldsComponent: AdditionalFieldsComponent
    ) : CommandUseCase<InitAdditionalFieldsComponent> {

        /**
         * A WeakReference does not keep the injected component reachable, so get() returns null
         * once the component has been collected.
         */
        private val additionalFieldsComponent = WeakReference(additionalFieldsComponent)

        override fun invoke(
            command: InitAdditionalFieldsComponent,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ) {
            // If the component is gone, the safe calls make the whole chain do nothing and no job
            // is launched. Otherwise launchIn collects until the scope is cancelled or the flow
            // completes, and each extra invoke adds another collector.
            additionalFieldsComponent.get()?.contentState
                ?.onEach { state ->
                    if (state is AdditionalFieldsContentState.Items) {
                        // callbacks.message receives a lambda that builds the message, and only
                        // Items states reach this point.
                        callbacks.message {
                            Message.UpdateAdditionalFields(state)
                        }
                    }
                }
                ?.launchIn(scope)
        }
    }
}
