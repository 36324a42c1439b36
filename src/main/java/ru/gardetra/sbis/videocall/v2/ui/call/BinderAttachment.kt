/*
 * Connects the call screen's view to the call store once the caller's lifecycle is created. On
 * ON_CREATE it binds the fragment's view and builds a CallViewImpl. It then starts a binder that
 * folds store state, EGL context, camera preview, UI orientation and PIP compactness into one view
 * model, and sends view events back to the store as intents. The binder follows the source
 * lifecycle in the given mode. The observer removes itself on ON_DESTROY.
 */
package ru.gardetra.sbis.videocall.v2.ui.call

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.combine
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.videocall.databinding.VideocallCallFragmentBinding
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator
import ru.gardetra.sbis.videocall.v2.ui.call.store.CallStore

/**
 * Attaches the MVI binder to the given owner's lifecycle.
 *
 * The binder is created and bound on `ON_CREATE`; the observer removes
 * itself on `ON_DESTROY`.
 */
internal class BinderAttachment(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: CallController,
) : (LifecycleOwner?) -> Unit {

    /**
     * A null owner means no observer is registered, so nothing is ever bound.
     */
    override fun invoke(callerOwner: LifecycleOwner?) {
        callerOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    // requireView throws if the fragment has no view when this event arrives, so
                    // the caller's lifecycle must reach ON_CREATE only after the fragment's view
                    // exists.
                    val binding = VideocallCallFragmentBinding.bind(fragment.requireView())
                    val view = CallViewImpl(binding)

                    // No model reaches the view until all five flows have emitted at least once,
                    // because combine waits for a first value from each. After that, any change
                    // re-renders with the latest value of every flow.
                    bindImmediate {

                        // Store state + EGL context, camera preview, orientation
                        // and PIP compactness → CallView.Model.
                        combine(
                            combine(
                                controller.store.states,
                                controller.eglContext,
                                controller.cameraPreview,
                            ) { s, e, c -> Triple(s, e, c) },
                            combine(
                                controller.uiOrientation,
                                controller.pip.isUiCompact,
                            ) { o, c -> o to c },
                        ) { (s, e, c), (o, c2) ->
                            controller.stateToModel(
                                s,
                                e,
                                c,
                                o == CallOrientationCoordinator.UiOrientation.Landscape,
                                c2,
                            )
                        }.bindTo(view)

                        // View events → store.
                        view.events.bindTo { ev: CallView.Event ->
                            when (ev) {
                                CallView.Event.SwitchCamera -> controller.store.accept(CallStore.Intent.SwitchCamera)
                            }
                        }
                    }.attachTo(source.lifecycle, mode)
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }
}
