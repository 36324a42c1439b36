/*
 * Connects a fragment's view to a store obtained through the fragment, and passes the store's
 * labels to a router that calls listeners set from outside. Building the controller creates the
 * router, attaches a lifecycle-bound navigator to it, and starts observing the fragment's view
 * lifecycle owners. For each new view it creates a view, maps view events to store intents and
 * store states to view models, and sends labels to the router. The listener fields are read only
 * when the router calls them, so the setters can run before or after construction.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.motivation_common.mvi.provideStore
import ru.gardetra.sbis.motivation_decl.features.achievements.ActualBadgeListFeature
import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.view.ActualBadgeListView
import ru.gardetra.sbis.motivation_screens.features.actual_badges.store.ActualBadgeListStore
import ru.gardetra.sbis.motivation_screens.features.actual_badges.store.ActualBadgeListStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер компонента отображения карточки актуального значка пользователя
 *
 * @param fragment                  фрагмент текущего экрана
 * @param viewFactory               фабрика вью
 * @param storeFactory              фабрика стора
 */
class ActualBadgeListController @AssistedInject constructor(
    @Assisted fragment: Fragment,
    viewFactory: ActualBadgeListView.Factory,
    storeFactory: ActualBadgeListStoreFactory
) {

    /**
     * provideStore gets only a lambda, so it decides whether storeFactory.create runs or an
     * existing store for this class is returned.
     */
    private val store: ActualBadgeListStore =
        fragment.provideStore(ActualBadgeListStore::class) { storeFactory.create(it) }

    /**
     * While null, badge clicks that reach the router are dropped by the safe call.
     */
    private var badgeClickListener: ActualBadgeListFeature.ActualBadgeViewClickListener? = null

    private var visibilityListener: ((visibility:Int) -> Unit)? = null

    init {
        // The lambdas read the fields each time they run, so listeners set later still reach the
        // router.
        val router = ActualBadgeListRouter(
            badgeClickListener = { item -> badgeClickListener?.onClick(item) },
            visibilityListener = { visibility -> visibilityListener?.invoke(visibility) }
        )
        router.attachNavigator(
            WeakLifecycleNavigator(
                fragment,
                BufferStatePolicy.ViewModel(fragment.javaClass.name, fragment)
            )
        )

        // With this mode each binding runs from ON_CREATE to ON_DESTROY of the view lifecycle it
        // is attached to.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Binding is recreated for each view lifecycle of the fragment
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // requireView is used only on the view lifecycle's ON_CREATE, when the
                        // fragment already has a view.
                        val view = viewFactory(fragment.requireView())

                        bind {
                            // Renders the current state right away, before the states flow emits
                            // anything.
                            view.render(store.state.toModel())
                            view.events.map { it.toIntent() } bindTo store
                            store.states.map { it.toModel() } bindTo view
                            store.labels bindTo { label -> label.handle(router) }

                            // Reports the current visibility once for each new view, after the
                            // bindings are set up.
                            visibilityListener?.invoke(store.state.visibility)
                        }.attachTo(source.lifecycle, mode)
                        return
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Drops this observer once its view is destroyed; the next view gets a new
                        // observer from the LiveData callback.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    fun setBadgeClickListener(listener: ActualBadgeListFeature.ActualBadgeViewClickListener?) {
        badgeClickListener = listener
    }

    fun setVisibilityListener(listener: ((visibility:Int) -> Unit)?) {
        visibilityListener = listener
    }
}
