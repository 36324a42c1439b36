/*
 * Connects the list fragment's view to its MVI store and router. On construction it obtains the
 * store through the fragment, looks up the shared list store, and attaches the router to a
 * navigator weakly tied to the fragment. Each time a new view lifecycle appears, it builds a view
 * wrapper and binds it. View events feed the store, labels are handled against the router and the
 * shared store, and states are mapped into view models. The two public methods send intents
 * straight to the store.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.presentation

import android.view.View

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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.notification_ui.data.model.notification.NotificationFilterType
import ru.gardetra.sbis.notification_ui.feature.list.common.store.BaseListStoreProvider
import ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.view.NotificationListView
import ru.gardetra.sbis.notification_ui.feature.list.registry.store.Intent
import ru.gardetra.sbis.notification_ui.feature.list.registry.store.NotificationListStore
import ru.gardetra.sbis.notification_ui.feature.list.registry.store.NotificationListStoreFactory

/**
 * Контроллер слоя работы со списком.
 *
 * Связывает вью и роутинг с бизнес-логикой.
 *
 * @property router роутер.
 * @param viewFactory фабрика вью.
 * @property storeFactory фабрика внутреннего стора.
 * @param baseListStoreProvider поставщик общего стора списка.
 */
internal class NotificationListController @AssistedInject constructor(
    @Assisted fragment: Fragment,
    private val router: NotificationListRouter,
    viewFactory: (View) -> NotificationListView,
    private val storeFactory: NotificationListStoreFactory,
    baseListStoreProvider: BaseListStoreProvider
) {

    private val store = fragment.provideStore(NotificationListStore::class) { storeFactory.create() }
    private val baseListStore = baseListStoreProvider.findStore(fragment)

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // CREATE_DESTROY starts the binding on ON_CREATE and stops it on ON_DESTROY of the
        // lifecycle passed to attachTo. Each fragment view therefore gets its own binding, which
        // ends with that view.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Привязка к жизненному циклу каждой новой вью фрагмента.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // By ON_CREATE of the view lifecycle the fragment's view has been created, so
                    // requireView returns it. A fresh NotificationListView wraps each new view,
                    // and the early return skips the destroy check.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = viewFactory(fragment.requireView())
                        // Main.immediate runs emissions without re-posting when already on the
                        // main thread. Events flow view to store, labels go to handle with the
                        // router and the shared store, and states pass through toModel into the
                        // view.
                        bind(Dispatchers.Main.immediate) {
                            view.events bindTo store
                            store.labels bindTo { it.handle(router, baseListStore) }
                            store.states.map { it.toModel() } bindTo view
                        }.attachTo(source.lifecycle, mode)
                        return
                    }
                    // Each view lifecycle gets its own observer object, which detaches itself
                    // here. The LiveData observer registered with observeForever stays in place
                    // for later views.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * Both public methods only forward intents to the store created in the constructor. They do
     * not depend on a view being bound at the time of the call.
     */
    fun resetFilter() {
        store.accept(Intent.ChangeFilter(NotificationFilterType.ALL))
    }

    fun showEventsAfterHiddenMode() {
        store.accept(Intent.HandleEventsAfterHiddenMode)
    }
}
