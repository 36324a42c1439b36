/*
 * Connects a fragment's MVI store to its view, router, system back button, period-picker result
 * and an embedded content fragment. The constructor attaches the router's navigator and then
 * watches the fragment's view lifecycle. For each new view it builds the view, registers back
 * handling and binds view events to the store and store states back to the view. Store labels are
 * handled with LabelArgs, which carries the router, the back callback and a hook that re-emits
 * selected periods to the content fragment through the host contract. Intents from the view, the
 * back button, the picker and the content fragment all reach the same store.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.motivation_common.mvi.provideStore
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.kpi.content.contract.TimeQuantumContentFactory
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.TimeQuantumHostFragment
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.contract.TimeQuantumHostContract
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.contract.TimeQuantumHostIntent
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.contract.TimeQuantumHostLabel
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store.Intent
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store.LabelArgs
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store.TimeQuantumHostStoreFactory
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store.TimeQuantumStore
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui.view.TimeQuantumView
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * All wiring happens in the constructor, so creating the controller is enough to activate it.
 */
class TimeQuantumViewController @Inject constructor(
    viewFactory: TimeQuantumView.Factory,
    storeFactory: TimeQuantumHostStoreFactory,
    contentFragmentFactory: TimeQuantumContentFactory,
    private val fragment: TimeQuantumHostFragment,
    private val router: TimeQuantumRouter,
    private val openArgs: FragmentOpenArgs
) {
    /**
     * Starts enabled, so the dispatcher sends back presses here first. The store decides what to
     * do, and label handling receives this callback through LabelArgs, so it can change whether
     * the callback is enabled.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            store.accept(Intent.HandleOnBackPressed)
        }
    }

    /**
     * Keyed by the store class through provideStore, with stateKeeper passed to the factory so the
     * store can hold state across fragment recreation.
     */
    private val store: TimeQuantumStore = fragment.provideStore(TimeQuantumStore::class) { stateKeeper ->
        storeFactory.create(stateKeeper)
    }

    /**
     * Gives the content fragment a narrow view of the host: intents go straight into the store,
     * and labels come only from labelsFlow, not from the store's own labels.
     */
    private val timeQuantumHostContract = object : TimeQuantumHostContract {
        // It has no replay and no buffer, so a period emitted while nobody collects labels is
        // lost.
        val labelsFlow =
            MutableSharedFlow<TimeQuantumHostLabel>()

        override fun accept(intent: TimeQuantumHostIntent) {
            store.accept(intent)
        }

        override val labels: Flow<TimeQuantumHostLabel>
            get() = labelsFlow
    }

    init {
        // The buffer policy is keyed by the fragment's class name.
        router.attachNavigator(WeakLifecycleNavigator(fragment, BufferStatePolicy.ViewModel(fragment.javaClass.name, fragment)))

        // A new view lifecycle is posted each time the fragment recreates its view. Null values,
        // posted after the view is destroyed, are skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            val view = viewFactory(fragment.requireView())
                            // Because the owner is the view lifecycle, the callback is removed
                            // when this view is destroyed and added again for the next one.
                            fragment.requireActivity().onBackPressedDispatcher.addCallback(
                                fragment.viewLifecycleOwner,
                                onBackPressedCallback
                            )
                            // Renders the current state once before binding starts, so the view
                            // does not show an empty model until the first state arrives.
                            view.render(store.state.toModel())

                            // Main.immediate runs the bindings without re-dispatching when the
                            // code is already on the main thread. Because attachTo uses
                            // CREATE_DESTROY, every binding below lives from this view's ON_CREATE
                            // to its ON_DESTROY.
                            bind(Dispatchers.Main.immediate) {
                                val actualLabels = LabelArgs(
                                    router = router,
                                    onBackPressedCallback = onBackPressedCallback,
                                    lifecycleScope = fragment.lifecycleScope,
                                    onUpdateSelectedPeriod = { period ->
                                        fragment.lifecycleScope.launch {
                                            // Launched in the fragment's lifecycleScope, so the
                                            // label callback does not suspend.
                                            timeQuantumHostContract.labelsFlow.emit(
                                                TimeQuantumHostLabel.UpdateSelectedPeriod(
                                                    period
                                                )
                                            )
                                        }
                                    }
                                )
                                // View events are converted to store intents here, and states are
                                // mapped to view models on the next binding.
                                view.events.map { event -> event.toIntent() }
                                    .bindTo(store)
                                store.states.map { state -> state.toModel() }
                                    .bindTo(view)
                                store.labels.bindTo { label -> label.handle(actualLabels) }
                                // Hands the content fragment the host contract rather than the
                                // store itself.
                                with(contentFragmentFactory) {
                                    subscribeToTimeQuantumHost(
                                        hostFragment = fragment,
                                        timeQuantumStore = timeQuantumHostContract
                                    )
                                }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }

                        Lifecycle.Event.ON_DESTROY -> {
                            // Removes the observer when the view is destroyed, so the next view's
                            // lifecycle gets a fresh observer instead of stacking several on one
                            // lifecycle.
                            source.lifecycle.removeObserver(this)
                        }

                        else -> Unit
                    }
                }
            })
        }
        // Registered once in the constructor, not per view.
        subscribeToCalendarPicker(fragment)
    }

    /**
     * Подписаться на результат выбора даты в пикере.
     */
    private fun subscribeToCalendarPicker(hostFragment: Fragment) {
        // Listens on the child fragment manager, so only a picker shown as a child of this
        // fragment can deliver a period. A bundle without the result key is ignored.
        hostFragment.childFragmentManager.setFragmentResultListener(
            "sbisPeriodPickerRequestKey",
            hostFragment.viewLifecycleOwner
        ) { _, bundle ->
            bundle.getParcelableUniversally(
                "sbisPeriodPickerResultKey",
                SbisPeriodPickerRange::class.java
            )?.let { period ->
                store.accept(Intent.HandleSelectedDate(period as SbisPeriodPickerRange))
            }
        }
    }

    /**
     * Событие нажатия кнопки "Назад".
     */
    fun onBackPressed(): Boolean {
        store.accept(Intent.HandleOnBackPressed)
        // Reports whether the callback is still enabled after the intent was sent, so callers can
        // tell whether the press was consumed.
        return onBackPressedCallback.isEnabled
    }

    /**
     * Событие закрытия окна свайпом назад.
     */
    fun onViewGoneBySwipe() {
        // A swipe dismissal sends NavigateBack directly instead of HandleOnBackPressed, skipping
        // the store's back-press handling.
        store.accept(Intent.NavigateBack)
    }

    /**
     * Taken unchanged from the open arguments.
     */
    fun swipeBackEnabled(): Boolean = openArgs.swipeBackEnabled
}
