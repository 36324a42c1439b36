/*
 * Connects the invite-sign screen's view to its store for as long as the fragment lives. One store
 * is created per controller and disposed only when the fragment itself is destroyed. Each new
 * fragment view gets its own view wrapper and binding, active from view creation to view
 * destruction. View events become store intents, and store error labels go to the nearest error
 * handler: the parent fragment first, then the activity.
 */
package ru.gardetra.sbis.login.screens.invite.sign.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.login.common.contract.ErrorHandler
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStore
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Контроллер [InviteSignFragment].
 * В конструкторе [AssistedInject] задекларированы зависимости компонента, созданного руками:
 *
 * @param fragment          [Fragment] владелец.
 * @param viewFactory       Фабрика для создания [InviteSignView].
 * @param storeFactory      Фабрика для создания [InviteSignStore]
 */
internal class InviteSignController @AssistedInject constructor(
    @Assisted private val fragment: InviteSignFragment,
    @Assisted viewFactory: (View) -> InviteSignView,
    storeFactory: InviteSignStoreFactory
) {

    /**
     * Shared by every view binding created below, so the same store keeps serving the screen
     * across view recreation.
     */
    private val store = storeFactory.create()

    init {
        // Tied to the fragment's own lifecycle, not the view's, because the view can be destroyed
        // and recreated several times while the fragment stays alive.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) store.dispose()
        })

        // The LiveData emits a new owner for each created view, so every view lifecycle gets its
        // own observer and binding.
        fragment.viewLifecycleOwnerLiveData.observeForever { lifecycleOwner ->
            // Владелец жизненного цикла view равен null после уничтожения view фрагмента.
            lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // requireView is usable here because the view lifecycle reaches
                            // ON_CREATE only after the fragment's view exists.
                            val view = viewFactory(fragment.requireView())
                            // CREATE_DESTROY starts the binder on view creation and stops it on
                            // view destruction, so a destroyed view neither sends intents nor
                            // receives labels.
                            bind {
                                view.events.map(::toIntent) bindTo store
                                store.labels bindTo ::consume
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Each view lifecycle ends for good at ON_DESTROY, so the observer
                        // detaches itself here.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * The sealed event type makes this when exhaustive, so any new event fails to compile until it
     * is mapped here.
     */
    private fun toIntent(event: InviteSignView.Event): InviteSignStore.Intent {
        return when (event) {
            InviteSignView.Event.OnUserAccepted -> InviteSignStore.Intent.OnUserAccepted
            InviteSignView.Event.OnUserRejected -> InviteSignStore.Intent.OnUserRejected
        }
    }

    private fun consume(label: InviteSignStore.Label) {
        // If neither the parent fragment nor the activity implements ErrorHandler, the safe calls
        // resolve to null and the error is dropped.
        when (label) {
            is InviteSignStore.Label.Error ->
                (fragment.parentFragment as? ErrorHandler ?: fragment.activity as? ErrorHandler)
                    ?.handleError(label.error)
        }
    }
}
