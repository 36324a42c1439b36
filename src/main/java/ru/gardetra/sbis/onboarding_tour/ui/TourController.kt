/*
 * Binds the tour store to its view and router for one TourFragment. The store is requested from
 * the fragment once, when the controller is built. The router gets a navigator that wraps the
 * fragment. For each view lifecycle the fragment publishes, an observer waits for ON_CREATE and
 * wraps the inflated view. It then binds store states to view models, view events to store intents
 * and store labels to router calls, for that view lifecycle from create to destroy.
 */
package ru.gardetra.sbis.onboarding_tour.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStoreFactory

/**
 * Контроллер экрана тура: связывает [OnboardingTourStore] с [TourView] и [TourRouter].
 */
class TourController @AssistedInject constructor(
    @Assisted private val fragment: TourFragment,
    @Assisted viewFactory: (View) -> TourView,
    private val router: TourRouter,
    storeFactory: OnboardingTourStoreFactory
) {

    private val store = fragment.provideStore { storeFactory.create() }

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // observeForever has no owner, so this observer is never removed by a lifecycle. Each
        // non-null view lifecycle gets its own event observer. The null value sent when the view
        // is destroyed is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { fragmentViewLifecycle ->
            fragmentViewLifecycle?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            val view = viewFactory(fragment.requireView())
                            bindImmediate {
                                store.states.map(::toModel).bindTo(view)
                                view.events.map(::toIntent).bindTo(store)
                                store.labels.bindTo { consume(it) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Removing the observer cuts its tie to a view lifecycle that has ended;
                        // the next view gets a new observer from the LiveData above.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Before pages load the list is empty, so getOrNull gives a null page: the initial state maps
     * to Model(null, 0, 0).
     */
    private fun toModel(state: OnboardingTourStore.State) =
        TourView.Model(state.pages.getOrNull(state.position), state.position, state.pages.size)

    private fun toIntent(event: TourView.Event) = when (event) {
        TourView.Event.NextClicked -> OnboardingTourStore.Intent.Next
        TourView.Event.CloseClicked -> OnboardingTourStore.Intent.Close
    }

    private fun consume(label: OnboardingTourStore.Label) {
        when (label) {
            is OnboardingTourStore.Label.RequestPermissions -> router.requestPermissions(label.permissions)
            OnboardingTourStore.Label.Finish -> router.finish()
        }
    }
}
