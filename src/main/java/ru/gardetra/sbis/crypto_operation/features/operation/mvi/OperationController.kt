/*
 * Turns generic events into operation intents for the store. While started, it also keeps a
 * reference to a shared component holder as an operation state holder. Each event first passes
 * through toSupportedOrNull, which drops events that are not operation events and drops repeated
 * continue confirmations. The event then goes through toIntent, which maps it one to one, and a
 * continue event carries its policies along. start looks for an existing ComponentImpl view model
 * in each parent fragment in turn, moving outward, and then in the activity. stop clears the
 * reference.
 */
package ru.gardetra.sbis.crypto_operation.features.operation.mvi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_operation.base.controller.Controller
import ru.gardetra.sbis.crypto_operation.component.ComponentImpl
import ru.gardetra.sbis.crypto_operation.host.base.OperationStateHolder

internal class OperationController(override val store: OperationStore, fragment: Fragment) : Controller<OperationEvent, OperationIntent, OperationState, OperationLabel>(
    fragment
) {

    /**
     * This is non-null only between start and stop, and only when an ancestor or the activity
     * already stores a matching view model.
     */
    private var stateHolder: OperationStateHolder? = null

    override fun Event.toSupportedOrNull(): OperationEvent? = when(this) {
        // Защита от двух и более подтверждений пользователя
        is OperationEvent.ContinueRequested -> takeIf {
            // The first check flips the shared flag and keeps the event. Any later copy that
            // shares the same AtomicBoolean sees true and is returned as null, so it is dropped.
            isProcessed.compareAndSet(false, true)
        }
        is OperationEvent -> this
        else -> null
    }

    override fun OperationEvent.toIntent(): OperationIntent = when(this) {
        is OperationEvent.OperationRequested -> OperationIntent.HandleExecutionRequest()
        is OperationEvent.ContinueRequested -> OperationIntent.HandleExecutionRequest(policies)
        is OperationEvent.CancelRequested -> OperationIntent.HandleCancelRequest
        is OperationEvent.InfoEventCaptured -> OperationIntent.HandleInfoEvent(event)
    }

    override fun start() {
        super.start()

        val componentHolderClass = ComponentImpl::class

        // Пытаемся получить контейнер компонентов на разных уровнях жизни компонентов:
        // сначала у родительских фрагментов, затем у активности.
        // Связано с архитектурой - операция может быть подключена на произвольном уровне
        // жизни компонента.
        var parent = fragment.parentFragment
        var model: ViewModel? = null
        while (parent != null) {
            model = try {
                // This factory always throws, so get can only return a model that is already
                // stored. The catch turns a missing model into null, and the loop then moves up
                // one parent.
                ViewModelProvider(parent, object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        throw IllegalArgumentException("Unexpected view model creation")
                }).get(componentHolderClass)
            } catch (e: Throwable) {
                null
            }
            if (model != null) break
            parent = parent.parentFragment
        }

        if (model == null) {
            model = fragment.activity?.let { activity ->
                try {
                    ViewModelProvider(activity, object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            throw IllegalArgumentException("Unexpected view model creation")
                    }).get(componentHolderClass)
                } catch (e: Throwable) {
                    null
                }
            }
        }

        // If the found model is not an OperationStateHolder, the holder is left null.
        stateHolder = model as? OperationStateHolder
    }

    override fun stop() {
        super.stop()
        stateHolder = null
    }

}
