/*
 * Connects one store, obtained through the fragment, to a view that is rebuilt for each view
 * lifecycle of that fragment. At construction the router gets a navigator and an observer is added
 * to every view lifecycle owner the fragment publishes. On each view ON_CREATE a view wrapper is
 * made and bound both ways: view events become intents for the store, store states become models
 * for the view, and store labels become router calls. The bindings are tied to that view lifecycle
 * from create to destroy.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui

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
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store.Intent
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store.Label
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store.NotifyIntervalSettingsStore
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store.NotifyIntervalStoreFactory

/**
 * Контроллер для экрана выбора интервала уведомлений для просмотра.
 */
internal class NotifyIntervalController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    viewFactory: (View) -> NotifyIntervalView,
    private val storeFactory: NotifyIntervalStoreFactory,
    private val router: NotifyIntervalRouter
) {

    /**
     * The store comes from provideStore keyed by the store class, with storeFactory.create() as
     * its builder; this single reference is reused by every later view binding.
     */
    private val store = fragment.provideStore(NotifyIntervalSettingsStore::class) { storeFactory.create() }

    init {
        // The navigator is attached before any label can be bound, so router calls made from
        // processLabel have a navigator to use.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // The owner LiveData can hold null when the fragment has no view, hence the safe calls;
        // each non-null owner gets its own observer.
        fragment.viewLifecycleOwnerLiveData.observeForever {
            it?.lifecycle?.addObserver(
                object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_CREATE -> {
                                // A new view wrapper is built per view lifecycle, so bindings
                                // never reach a view from an earlier lifecycle.
                                val view = viewFactory(fragment.requireView())
                                bind {
                                    // общие события View и Store
                                    view.events.map { it.toIntent() } bindTo store
                                    store.states.map { it.toModel() } bindTo view
                                    // Labels Store
                                    store.labels bindTo ::processLabel
                                }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                            }

                            // The observer unregisters itself once its lifecycle is destroyed; the
                            // binder has already been stopped by CREATE_DESTROY mode.
                            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)

                            else -> Unit
                        }
                    }
                }
            )
        }
    }

    /**
     * Each label becomes one router call; because the when is the function's value, a new label
     * case fails to compile until it gets a branch here.
     */
    private fun processLabel(label: Label) = when (label) {
        Label.CloseScreen -> router.closeScreen()

        Label.ShowContent -> router.showContent()

        is Label.ShowErrorMessage -> router.showErrorMessage(label.messageRes, label.icon)
    }

    /**
     * Each view event maps to one intent with no extra state; the time-change event carries no
     * data, so the store must read the new interval itself.
     */
    private fun NotifyIntervalView.Event.toIntent() = when (this) {
        // Нажатие на вариант выбора интервала
        is NotifyIntervalView.Event.NotifyTypeClick -> Intent.SelectIntervalType(type)

        // Нажатие на 'Всегда'
        NotifyIntervalView.Event.AnytimeButtonClick -> Intent.SetAnytimeInterval

        // Нажатие на выбор времени для расписания
        NotifyIntervalView.Event.NotifyTimeChanged -> Intent.HandleNotifyIntervalChanges

        // Контент подгружен
        NotifyIntervalView.Event.ContentLoaded -> Intent.ShowContent

        // Кнопка для применения изменений расписания
        NotifyIntervalView.Event.AcceptButtonClick -> Intent.Save
    }

}
