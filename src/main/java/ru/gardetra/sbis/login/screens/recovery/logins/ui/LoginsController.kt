/*
 * Connects the logins screen's view to its store and router. The store is created through the
 * fragment, and a navigator tied weakly to the fragment is attached to the router. A binder is
 * attached for the life of each view: view events become store intents, and store labels come back
 * to consume. A login-change label opens the input screen for the chosen user.
 */
package ru.gardetra.sbis.login.screens.recovery.logins.ui

import android.view.View
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment
import ru.gardetra.sbis.login.screens.recovery.logins.store.LoginsStore
import ru.gardetra.sbis.login.screens.recovery.logins.store.LoginsStoreFactory
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер экрана списка логинов.
 */
internal class LoginsController @AssistedInject constructor(
    @Assisted private val fragment: LoginsFragment,
    @Assisted viewFactory: (View) -> LoginsView,
    private val storeFactory: LoginsStoreFactory,
    private val router: LoginsRouter
) {
    /**
     * [LoginsStore].
     */
    internal val store = fragment.provideStore { storeFactory.create(it) }

    init {
        // Set up first, so navigation is ready before the binder starts forwarding labels.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Связывание view и store на время жизни view фрагмента
        fragment.attachBinder(BinderLifecycleMode.CREATE_DESTROY, viewFactory) { view ->
            bind {
                // Under CREATE_DESTROY this binding runs between creation and destruction of the
                // view, so events are forwarded only while a view exists.
                view.events.map { toIntent(it) } bindTo store
                store.labels bindTo { consume(it) }
            }
        }
    }

    /**
     * Обработать [label].
     */
    internal fun consume(label: LoginsStore.Label) {
        // The label carries the user picked on screen, and the router passes it on to the input
        // fragment.
        when (label) {
            is LoginsStore.Label.LoginChanged -> router.showInputFragment(label.user)
        }
    }

    /**
     * Преобразовать [event] во [LoginsStore.Intent].
     */
    internal fun toIntent(event: LoginsView.Event): LoginsStore.Intent =
        when (event) {
            is LoginsView.Event.ChangeLoginClick -> LoginsStore.Intent.LoginChangedClicked(event.user)
        }
}
