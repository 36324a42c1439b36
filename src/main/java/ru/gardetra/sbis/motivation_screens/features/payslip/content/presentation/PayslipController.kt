/*
 * Connects the payslip screen's MVI store to its view. When the controller is built, it gets the
 * store through the fragment, looks up the host store for that fragment, and creates a router with
 * a lifecycle-aware navigator. Each time the fragment publishes a new view lifecycle owner, an
 * observer builds a view wrapper at ON_CREATE. It then binds view events to store intents, store
 * labels to a handler, and the combined store and host states to the view. The binder is attached
 * to that view lifecycle, so the bindings end with each view while the store and router stay with
 * the controller.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.payslip.content.HostStoreProvider
import ru.gardetra.sbis.motivation_screens.features.payslip.content.PayslipFragment
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.view.PayslipView
import ru.gardetra.sbis.motivation_screens.features.payslip.content.store.Intent
import ru.gardetra.sbis.motivation_screens.features.payslip.content.store.PayslipStore
import ru.gardetra.sbis.motivation_screens.features.payslip.content.store.PayslipStoreFactory
import ru.gardetra.sbis.motivation_screens.features.payslip.host.store.PayslipHostStore
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

class PayslipController @Inject constructor(
    fragment: PayslipFragment,
    viewFactory: PayslipView.Factory,
    @Named("SCREEN_TAG") screenTag: String,
    private val openArgs: FragmentOpenArgs,
    private val storeFactory: PayslipStoreFactory,
    hostStoreProvider: HostStoreProvider,
    labelArgFactory: LabelArgFactory,
) {
    /**
     * provideStore passes its own lambda argument on to the factory, and both stores are resolved
     * in the constructor, before any view exists.
     */
    internal val store: PayslipStore = fragment.provideStore { storeFactory.create(it) }
    internal val hostStore: PayslipHostStore = hostStoreProvider.findHostStore(fragment)
    /**
     * The navigator keeps its buffered state under the fragment's class name, with the fragment as
     * owner.
     */
    internal val router: PayslipRouter = PayslipRouter(screenTag).apply {
        attachNavigator(
            WeakLifecycleNavigator(
                fragment,
                BufferStatePolicy.ViewModel(
                    stateKey = fragment::class.java.name,
                    owner = fragment
                )
            )
        )
    }

    init {
        // CREATE_DESTROY starts the binder at the attached lifecycle's ON_CREATE and stops it at
        // ON_DESTROY, matching the observer's own handling below.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        fragment
            .viewLifecycleOwnerLiveData
            .observeForever { lifecycleOwner: LifecycleOwner? ->
                // Для каждого нового view-lifecycle создаём биндер при ON_CREATE и отписываемся при ON_DESTROY.
                lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_CREATE) {
                            // requireView succeeds here because the view lifecycle reaches
                            // ON_CREATE only once the fragment's view exists.
                            val view = viewFactory(fragment.requireView())
                            bind {
                                view.events.map { it.toIntent() } bindTo store

                                // Label arguments are built once per view, and every label
                                // delivered through this binding is handled with the same
                                // instance.
                                val labelArgs = labelArgFactory.createLabelArg(router = router, hostStore, store, view)
                                store.labels bindTo { label ->
                                    label.handle(labelArgs)
                                }

                                // combine emits only after both the screen store and the host
                                // store have emitted once, then maps again whenever either
                                // changes.
                                store.states
                                    .combine(hostStore.states) { state, hostState ->
                                        state.toModel(
                                            settlementType = hostState.settlementType,
                                            showMoreStatus = hostState.showMoreStatus
                                        )
                                    } bindTo view
                            }.attachTo(source.lifecycle, mode)
                            // Returning skips the ON_DESTROY check, and the observer stays
                            // registered for later events of this view lifecycle.
                            return
                        }
                        // A destroyed view lifecycle never comes back, so its observer is removed,
                        // and the next view gets a new owner and a new observer.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.lifecycle.removeObserver(this)
                        }
                    }
                })
            }
    }

    /**
     * Событие в случае, когда вью смахнули свайпом.
     */
    fun onViewGoneBySwipe() {
        // A swipe-away is sent to the store as a back-navigation intent rather than handled by
        // calling the router directly.
        store.accept(Intent.NavigateBack)
    }

    /**
     * Должно ли быть доступно swipe back в данном фрагменте.
     */
    fun swipeBackEnabled(): Boolean = openArgs.swipeBackEnabled
}
