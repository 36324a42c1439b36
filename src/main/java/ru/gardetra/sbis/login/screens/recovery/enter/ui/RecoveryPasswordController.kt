/*
 * Connects the first recovery screen's view to its store. The store is obtained through the
 * fragment's provideStore, and a binder attached to the fragment maps each view event to a store
 * intent. The view itself is built later from viewFactory inside attachBinder, so the controller
 * keeps no view reference.
 */
package ru.gardetra.sbis.login.screens.recovery.enter.ui

import android.view.View
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment
import ru.gardetra.sbis.login.screens.recovery.enter.store.RecoveryPasswordStore
import ru.gardetra.sbis.login.screens.recovery.enter.store.RecoveryPasswordStoreFactory
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер первого экрана восстановления пароля; дальнейшие шаги ведёт хост.
 */
internal class RecoveryPasswordController @AssistedInject constructor(
    @Assisted fragment: RecoveryPasswordFragment,
    @Assisted viewFactory: (View) -> RecoveryPasswordView,
    storeFactory: RecoveryPasswordStoreFactory
) {

    /** [RecoveryPasswordStore]. */
    internal val store = fragment.provideStore { storeFactory.create() }

    init {
        // In MVIKotlin's CREATE_DESTROY mode, the binding starts on create and stops on destroy of
        // the lifecycle that attachBinder uses.
        fragment.attachBinder(BinderLifecycleMode.CREATE_DESTROY, viewFactory) { view ->
            bind {
                // Every view event passes through toIntent. A ContinueClick carries its source
                // string over unchanged.
                view.events.map { toIntent(it) } bindTo store
            }
        }
    }

    /** Преобразовать [event] в [RecoveryPasswordStore.Intent]. */
    internal fun toIntent(event: RecoveryPasswordView.Event): RecoveryPasswordStore.Intent =
        when (event) {
            is RecoveryPasswordView.Event.ContinueClick -> RecoveryPasswordStore.Intent.ContinueClicked(event.source)
        }
}
