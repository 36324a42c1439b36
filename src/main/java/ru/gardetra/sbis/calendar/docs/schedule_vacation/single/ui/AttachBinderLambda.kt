/*
 * Registers a lifecycle observer that, once the given owner reaches ON_CREATE, builds the screen
 * view from the fragment's root view and binds it to the controller's store with an RxJava binder.
 * View events are mapped by mapperEventMapper and fed into the store. Store labels go to
 * controller.consume along with the view. Each store state is turned into a model by
 * controller.toModel and pushed into the view. The binder is attached to the observed lifecycle
 * with the given mode, and the observer removes itself on ON_DESTROY.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.rx.RxJavaBinder
import ru.gardetra.sbis.mvi_extension.rx.observableEvents
import ru.gardetra.sbis.mvi_extension.rx.observableLabels
import ru.gardetra.sbis.mvi_extension.rx.observableStates

/**
 * Обработчик для прикрепления к фрагменту
 */
private class AttachBinderLambda(
    private val viewFactory: (viewModel: View) -> ScheduleVacationSingleView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: ScheduleVacationSingleController) : (LifecycleOwner?) -> Unit
{
    // A null owner or lifecycle makes this call do nothing, so no binding is ever set up.
    override fun invoke(lifecycleOwner: LifecycleOwner?) {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

                // requireView throws if the fragment has no view yet, so the owner must reach
                // ON_CREATE only after the fragment's view exists.
                if (event == Lifecycle.Event.ON_CREATE) {
                    val view = viewFactory(fragment.requireView())
                    RxJavaBinder {
                        bind(view.observableEvents()) {
                            controller.scheduleVacationSingleStore.accept(controller.mapperEventMapper.map(it))
                        }
                        bind(controller.scheduleVacationSingleStore.observableLabels()) {
                            controller.consume(it, view)
                        }
                        // Models are built with the controller fragment's context, so that
                        // fragment must also be attached whenever a state arrives.
                        bindTo(controller.scheduleVacationSingleStore.observableStates().map {
                            controller.toModel(it, view, controller.fragment.requireContext())
                        }, view)
                    }.attachTo(
                        source.lifecycle,
                        mode
                    )
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // Only the observer is removed here; starting and stopping the binder is left
                    // to attachTo with the chosen mode.
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }
}
