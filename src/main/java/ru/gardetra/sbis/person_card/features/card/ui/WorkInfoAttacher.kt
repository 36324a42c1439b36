/*
 * Returns a callback that takes a lifecycle owner and registers an observer on its lifecycle; a
 * null owner registers nothing. On ON_CREATE the observer inflates the work-info widget from a
 * stub and binds it to the card store in both directions. Store states are mapped to the widget
 * model, and widget events are mapped to store intents. The binder follows the same lifecycle
 * under the configured mode, and the observer removes itself on ON_DESTROY.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import android.view.ViewStub
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.employee_common.common_sections.work_info.WorkInfoCustomView
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.person_card.R

/**
 * Подключение виджета сведений о работе к стору карточки
 *
 */
internal class WorkInfoAttacher(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val viewFactory: WorkInfoView.Factory,
    private val controller: PersonCardController
) : (LifecycleOwner?) -> Unit {

    override fun invoke(owner: LifecycleOwner?) {
        owner?.lifecycle?.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // requireView throws if the fragment has no view yet, so the owner's
                            // ON_CREATE must come after the fragment view exists. Once inflated,
                            // the stub leaves the hierarchy, so this lookup succeeds only once per
                            // view.
                            val view = fragment.requireView()
                                .findViewById<ViewStub>(R.id.work_info_container_stub)
                                .inflate() as WorkInfoCustomView

                            val component = viewFactory(view)
                            bind {
                                // Every emitted state is converted with the fragment's context at
                                // that moment, which requireContext demands be attached.
                                controller.store.states
                                    .map { it.workInfoState.mapToModel(controller.fragment.requireContext()) } bindTo component
                                component.events
                                    .map(controller.workEventToIntent) bindTo controller.store
                            }.attachTo(source.lifecycle, mode)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Unregistering here stops this observer from receiving any later
                            // events from the destroyed lifecycle.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> Unit
                    }
                }
            }
        )
    }
}
