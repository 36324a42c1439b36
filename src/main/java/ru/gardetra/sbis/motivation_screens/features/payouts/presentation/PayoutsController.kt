/*
 * Connects the payouts screen to its store anew for each view the fragment creates. The
 * constructor watches the fragment's view-lifecycle owner and hangs an observer on each new view
 * lifecycle. On ON_CREATE that observer builds the view and binds events to the store, states to
 * the view and labels to a back-navigation router, all for that view's lifetime. Swipe handling
 * goes through the same store.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.motivation_common.navigation.NavigateBackRouter
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.payouts.PayoutsFragment
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.view.PayoutsView
import ru.gardetra.sbis.motivation_screens.features.payouts.store.Intent
import ru.gardetra.sbis.motivation_screens.features.payouts.store.PayoutsStore
import ru.gardetra.sbis.mvi_extension.attachTo
import javax.inject.Inject

/**
 * Контроллер экрана [PayoutsFragment].
 *
 * @property fragment экран для которого создается контроллера.
 * @property viewFactory фабрика сборки UI экрана.
 * @property store реализация хранилища для обмена информацией.
 */
internal class PayoutsController @Inject constructor(
    fragment: PayoutsFragment,
    viewFactory: PayoutsView.Factory,
    private val openArgs: FragmentOpenArgs,
    private val store: PayoutsStore
) {

    /**
     * requireActivity throws if the fragment is not yet attached to an activity, so the controller
     * must be built after attachment.
     */
    private val router: NavigateBackRouter = NavigateBackRouter(fragment.requireActivity().onBackPressedDispatcher)

    init {
        fragment
            .viewLifecycleOwnerLiveData
            .observeForever {
                // The owner is null while no view exists, so nothing is added then; each new view
                // lifecycle gets its own observer.
                it?.lifecycle?.addObserver(
                    BinderAttachObserver(viewFactory, fragment, BinderLifecycleMode.CREATE_DESTROY, this)
                )
            }
    }

    /**
     * Действие в случае если экран был закрыт пользовательским жестом.
     */
    fun onViewGoneBySwipe() {
        // The screen does not close itself here; it sends an intent to the store.
        store.accept(Intent.NavigateBack)
    }

    /**
     * Получить возможность закрыть экран.
     *
     * @return 'true' если можно закрыть экран свайп блока.
     */
    fun swipeBackEnabled(): Boolean = openArgs.swipeBackEnabled

    private class BinderAttachObserver(
        private val viewFactory: PayoutsView.Factory,
        private val fragment: PayoutsFragment,
        private val mode: BinderLifecycleMode,
        private val controller: PayoutsController
    ) : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // Building the view happens at the view lifecycle's ON_CREATE, when the
                    // fragment's root view already exists, so requireView does not throw.
                    val view = viewFactory(fragment.requireView())
                    bind {
                        view.events.map { it.toIntent() } bindTo controller.store
                        controller.store.states.map { it.toModel() } bindTo view
                        // Each label handles itself with the shared router.
                        controller.store.labels bindTo { it.handle(controller.router) }
                    }.attachTo(source.lifecycle, mode)
                }
                Lifecycle.Event.ON_DESTROY -> {
                    // The observer detaches so it is not kept on a finished view lifecycle.
                    source.lifecycle.removeObserver(this)
                }
                else -> Unit // По другим событиям жизненного цикла ничего не выполняем
            }
        }
    }

}
