/*
 * Connects a card fragment to its MVI store. The store comes from the fragment's provideStore
 * helper, and the router receives a navigator bound to the fragment. Each time a new view
 * lifecycle reaches ON_CREATE, view events are bound to the store, store labels to the router and
 * mapped states to the view. onStart sends a CancelPush intent.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.presentation

import android.view.View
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view.BaseCardView
import ru.gardetra.sbis.notification_ui.feature.card.common.store.BaseCardStore
import ru.gardetra.sbis.notification_ui.feature.card.common.store.BaseCardStoreFactory
import ru.gardetra.sbis.notification_ui.feature.card.common.store.Intent

/**
 * Базовый [Controller] который содержит все необходимое для отображения экрана карточки.
 */
internal class BaseCardController @AssistedInject constructor(
    @Assisted fragment: BaseFragment,
    viewFactory: (View) -> BaseCardView,
    private val storeFactory: BaseCardStoreFactory,
    private val router: BaseCardRouter,
) {
    /**
     * storeFactory.create is not called here directly; it is passed to provideStore as the
     * creation callback.
     */
    private val store = fragment.provideStore(BaseCardStore::class) { storeFactory.create() }

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Привязка view к store на каждый жизненный цикл view фрагмента
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        // A new BaseCardView is built from the fragment's current root view on
                        // every view ON_CREATE, so a recreated view gets its own binder.
                        Lifecycle.Event.ON_CREATE -> {
                            val view = viewFactory(fragment.requireView())
                            // Bindings run on Dispatchers.Main.immediate. attachTo with
                            // CREATE_DESTROY starts the binder on create and stops it on destroy
                            // of this view lifecycle.
                            bind(Dispatchers.Main.immediate) {
                                view.events bindTo store
                                // Each label is applied through its own handle method, which
                                // receives the router.
                                store.labels bindTo { it.handle(router) }
                                // Each state is converted with toModel before it reaches the view,
                                // so the view does not receive raw store state.
                                store.states.map { it.toModel() } bindTo view
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // The observer removes itself once its view lifecycle ends, because a
                        // later view gets a fresh observer.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> return
                    }
                }
            })
        }
    }

    /**
     * Обработчик вызова onStart фрагмента.
     */
    fun onStart() {
        // This runs on every fragment start, not only the first one.
        store.accept(Intent.CancelPush)
    }
}
