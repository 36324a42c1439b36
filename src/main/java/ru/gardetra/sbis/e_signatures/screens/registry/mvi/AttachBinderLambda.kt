package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Binds the registry view to the controller's store for the received lifecycle owner.
 *
 * @param controller - the registry controller.
 *
 */
internal class AttachBinderLambda(
    private val viewFactory: (View) -> RegistryView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: RegistryController
) : (LifecycleOwner?) -> Unit {

    /**
     * Adds an observer that binds the view on ON_CREATE and removes itself on ON_DESTROY.
     *
     * @param lifecycle - LifecycleOwner.
     *
     */
    override fun invoke(lifecycle: LifecycleOwner?) {
        // A null owner adds no observer, so nothing is ever bound.
        lifecycle?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // requireView() throws if the fragment has no view at ON_CREATE. The binder is
                    // attached to the owner's lifecycle with the given mode, so that lifecycle
                    // starts and stops it.
                    Lifecycle.Event.ON_CREATE -> bind(
                        builder = AttachBinderBuilderLambda(controller, viewFactory.invoke(fragment.requireView()))
                    ).attachTo(lifecycle = owner.lifecycle, mode = mode)
                    // The observer removes itself on ON_DESTROY. After that, binding again needs a
                    // new invoke call.
                    Lifecycle.Event.ON_DESTROY -> owner.lifecycle.removeObserver(this)
                    else -> Unit
                }
            }
        })
    }
}
