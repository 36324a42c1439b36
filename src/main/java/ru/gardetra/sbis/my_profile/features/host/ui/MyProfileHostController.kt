/*
 * Wires a host fragment to its MVI store and router. The store is created with the controller, the
 * router gets a navigator bound to the fragment, and a back-press callback is registered once the
 * fragment resumes. Every view lifecycle the fragment creates gets a binder at ON_CREATE. It
 * always routes store labels through the router, and it also forwards view events as intents when
 * a view factory is present. Callers push back stack counts into the store and can recolor status
 * bar icons from the store's theme flag.
 */
package ru.gardetra.sbis.my_profile.features.host.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.employee_common.utils.updateStatusBarIconsColor
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.my_profile.features.host.MyProfileHostRouter
import ru.gardetra.sbis.my_profile.features.host.store.Intent
import ru.gardetra.sbis.my_profile.features.host.store.Label
import ru.gardetra.sbis.my_profile.features.host.store.MyProfileHostStore
import ru.gardetra.sbis.my_profile.features.host.store.MyProfileHostStoreFactory
import javax.inject.Inject

/**
 * Реализация контроллера хоста для профиля сотрудника.
 */
internal class MyProfileHostController @Inject constructor(
    private val fragment: Fragment,
    private val router: MyProfileHostRouter,
    private val myProfileHostStoreFactory: MyProfileHostStoreFactory,
    hostViewFactory: MyProfileHostView.Factory?
) {

    /**
     * Built eagerly at construction, so the store exists before any view binding and before
     * onBackStackChanged can be called.
     */
    private val profileHostStore = fragment.provideStore(
        MyProfileHostStore::class
    ) { keeper ->
        myProfileHostStoreFactory.create(keeper)
    }

    private val onBackPressedCallback = ProfileHostControllerOnBackPressedCallback(fragment, router)

    init {
        // launchWhenResumed holds the block until the fragment first reaches RESUMED, so the
        // callback is registered then, not during construction.
        fragment.lifecycleScope.launchWhenResumed { onBackPressedCallback.registerCallback() }
        // Attached before any binding exists, so labels routed from the first bound view already
        // have a navigator.
        router.attachNavigator(
            WeakLifecycleNavigator(
                fragment,
                BufferStatePolicy.ViewModel("PERSON_CARD_HOST_KEY", fragment)
            )
        )
        if (hostViewFactory != null) {
            // CREATE_DESTROY starts the binder on ON_CREATE and stops it on ON_DESTROY of the view
            // lifecycle it is attached to.
            val mode = BinderLifecycleMode.CREATE_DESTROY
            // Привязка создаётся заново для каждого жизненного цикла View фрагмента.
            fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
                owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        // The binder is built and attached in the same ON_CREATE callback; the
                        // early return skips the destroy check, which cannot match in this call.
                        if (event == Lifecycle.Event.ON_CREATE) {
                            // requireView succeeds here because a view lifecycle only exists while
                            // the fragment has a view.
                            val view = hostViewFactory(fragment.requireView())
                            bind {
                                // Each view event is mapped before reaching the store, e.g.
                                // OnBackPressed becomes Intent.BackPressed.
                                view.events.map(eventToIntent) bindTo profileHostStore
                                observeLabels()
                            }.attachTo(source.lifecycle, mode)
                            return
                        }
                        // Removing the observer on ON_DESTROY releases this view lifecycle; the
                        // next view receives a fresh observer from the LiveData callback.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.lifecycle.removeObserver(this)
                        }
                    }
                })
            }
        } else {
            val mode = BinderLifecycleMode.CREATE_DESTROY
            fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
                owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_CREATE) {
                            // Without a view factory only labels are bound; requireView still
                            // throws if no view exists at this point.
                            fragment.requireView()
                            bind {
                                observeLabels()
                            }.attachTo(source.lifecycle, mode)
                            return
                        }
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.lifecycle.removeObserver(this)
                        }
                    }
                })
            }
        }
    }

    /**
     * Each label chooses its own navigation through routeWith, given the router and the store
     * state read at the moment the label arrives.
     */
    private fun BindingsBuilder.observeLabels() {
        profileHostStore.labels bindTo { label: Label ->
            label.routeWith(router, profileHostStore.state)
        }
    }

    /**
     * Уведомить хост об изменении числа фрагментов в бэк-стеке.
     */
    fun onBackStackChanged(backStackEntryCount: Int) {
        // The store receives the raw count, e.g. 1 when only the root entry remains.
        profileHostStore.accept(Intent.ChangeBackStackCount(backStackEntryCount))
    }

    /**
     * Обновить цвет иконок в статус-баре, если в бэк-стеке один фрагмент.
     */
    fun updateStatusBarIconColor() {
        with(fragment) {
            // Recoloring happens only with exactly one child back stack entry; with 0 or 2 or more
            // entries the call does nothing.
            if (childFragmentManager.backStackEntryCount == 1) {
                updateStatusBarIconsColor(profileHostStore.state.isDarkTheme)
            }
        }
    }

    /**
     * The when is exhaustive over the sealed Event, so each new event subtype needs its own intent
     * mapping here.
     */
    private val eventToIntent: (MyProfileHostView.Event) -> Intent = { event ->
        when (event) {
            MyProfileHostView.Event.OnBackPressed -> Intent.BackPressed
        }
    }

}
