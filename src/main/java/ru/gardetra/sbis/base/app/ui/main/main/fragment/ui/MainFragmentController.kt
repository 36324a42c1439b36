/*
 * Connects a fragment's MVI store to its view and router. On construction it runs the
 * recommended-update manager, gives the router a navigator, and watches each view lifecycle owner
 * the fragment produces. When a view lifecycle reaches ON_CREATE, view events become store intents
 * and store labels become router calls, and that binding lives for the same view lifecycle. A new
 * intent reaches the view only through the router's stub check.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.base.app.ui.main.main.fragment.store.MainFragmentStore.Intent
import ru.gardetra.sbis.base.app.ui.main.main.fragment.store.MainFragmentStore.Label
import ru.gardetra.sbis.base.app.ui.main.main.fragment.store.MainFragmentStoreFactory
import ru.gardetra.sbis.base.app.ui.main.main.fragment.ui.MainFragmentView.Event
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.v_checker.contract.RecommendedUpdateManagerFactory

class MainFragmentController @AssistedInject constructor(
    @Assisted fragment: Fragment,
    viewFactory: (View) -> MainFragmentView,
    private val storeFactory: MainFragmentStoreFactory,
    private val router: MainFragmentRouter,
    recommendedUpdFactory: RecommendedUpdateManagerFactory
) {

    internal val store = fragment.provideStore { storeFactory.create() }

    init {
        recommendedUpdFactory.create(fragment, fragment.childFragmentManager).run()

        // The navigator is attached in init, before any view exists, so labels handled later
        // always find a router with a navigator.
        bindViewToRouter(fragment)

        // Binding is attached for every view lifecycle of the fragment.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // A new view wrapper is built for each view lifecycle, so a recreated
                            // view is bound again and no stale view is kept.
                            val view = viewFactory(fragment.requireView())
                            bindImmediate {
                                view.events.map(::toIntent) bindTo store
                                // Labels are handled with the view wrapper from this lifecycle, so
                                // applyNewIntent always reaches the live view.
                                store.labels bindTo { it.processLabel(view) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Removing the observer on ON_DESTROY means each view lifecycle has its
                        // own observer, and the next owner registers a fresh one.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * The navigator's state policy is keyed by ROUTER_STATE_KEY and scoped to this fragment.
     */
    private fun bindViewToRouter(fragment: Fragment) {
        router.attachNavigator(
            WeakLifecycleNavigator(
                fragment,
                BufferStatePolicy.ViewModel(
                    ROUTER_STATE_KEY,
                    fragment
                )
            )
        )
    }

    /**
     * Both labels go through the stub check; only ApplyNewIntentWithStubIfNeeded passes a callback
     * that applies the intent, and ShowStubIfNeeded passes an empty one.
     */
    private fun Label.processLabel(view: MainFragmentView) = when (this) {
        is Label.ApplyNewIntentWithStubIfNeeded -> router.openStubIfNeeded { view.applyNewIntent(newIntent) }
        is Label.ShowStubIfNeeded -> router.openStubIfNeeded {}
    }

    /**
     * The single view event maps one to one onto ApplyNewIntent with the same Intent.
     */
    private fun toIntent(event: Event) = when (event) {
        is Event.NewIntentReceived -> Intent.ApplyNewIntent(event.intent)
    }

    companion object {
        private const val ROUTER_STATE_KEY = "MainFragmentRouter"
    }

}
