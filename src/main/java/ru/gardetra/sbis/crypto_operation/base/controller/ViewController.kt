/*
 * Connects a fragment's view to an MVI store. On ON_CREATE it builds the view from the fragment's
 * root view, lets subclasses set it up, and binds it to the store. Store states become models for
 * the view, and view events become intents for the store. Later lifecycle events go to start, stop
 * and destroy.
 */
package ru.gardetra.sbis.crypto_operation.base.controller

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.view.MviView
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_common.models.Intent
import ru.gardetra.sbis.crypto_common.models.Label
import ru.gardetra.sbis.crypto_common.models.Model
import ru.gardetra.sbis.crypto_common.models.State

internal abstract class ViewController<
        EVENT : Event,
        INTENT : Intent,
        STATE : State,
        LABEL : Label,
        VIEW : MviView<MODEL, EVENT>,
        MODEL : Model>(
    fragment: Fragment,
    private val viewFactory: (view: View) -> VIEW
) : Controller<EVENT, INTENT, STATE, LABEL>(fragment) {

    private fun bind(view: VIEW) {
        // mvikotlin's bind returns a Binder that is not yet started; it is added to binders and
        // not started here.
        binders += bind {
            models() bindTo view
            view.events.map { it.toIntent() } bindTo store
        }
    }

    override fun create() {
        // requireView throws if the fragment has no view yet. onViewCreated runs before bind, so
        // setup happens before the view gets any model.
        viewFactory(fragment.requireView())
            .also(::onViewCreated)
            .also(::bind)
        super.create()
    }

    abstract fun STATE.toModel(): MODEL

    open fun onViewCreated(view: VIEW) {
        // Base is empty.
    }

    /**
     * By default each store state is turned into a model with toModel; subclasses may override
     * this to supply another model stream.
     */
    open fun models(): Flow<MODEL> = store.states.map { it.toModel() }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // The isCreated check stops a repeated ON_CREATE from building and binding a second
            // view.
            Lifecycle.Event.ON_CREATE -> if (!isCreated) create()
            Lifecycle.Event.ON_START -> start()
            Lifecycle.Event.ON_STOP -> stop()
            Lifecycle.Event.ON_DESTROY -> destroy()
            else -> Unit
        }
    }
}
