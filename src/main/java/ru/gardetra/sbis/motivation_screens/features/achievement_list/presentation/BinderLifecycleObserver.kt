/*
 * Connects one fragment view of the achievement list screen to the controller's store. On
 * ON_CREATE it builds the view and binds three flows: view events to store intents, store states
 * to rendered models, and store labels to routing and result handling. On ON_DESTROY it
 * unregisters itself, and the controller adds a fresh observer for the next view lifecycle.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation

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
import ru.gardetra.sbis.motivation_screens.features.achievement_list.AchievementListFragment
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.view.AchievementListView
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * ЖЦ-обсервер для подключения вью к фиче.
 *
 * @param viewFactory фабрика, создающая вью.
 * @param mode режим жц.
 * @param controller контроллер экрана.
 * @param fragment фрагмент экрана.
 * @param router роутер.
 * @param navigateBackRouter роутер, возвращающийся к предыдущему экрану.
 */
internal class BinderLifecycleObserver(
    private val viewFactory: AchievementListView.Factory,
    private val mode: BinderLifecycleMode,
    private val controller: AchievementListController,
    private val fragment: AchievementListFragment,
    private val navigateBackRouter: NavigateBackRouter,
    private val router: AchievementListRouter,
) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView succeeds here because this observer follows the view lifecycle,
                // which reaches ON_CREATE only after the fragment view exists.
                val view = viewFactory.invoke(fragment.requireView())

                bind {
                    // The current state is rendered once up front, so the view is filled before
                    // the states flow emits.
                    view.render(
                        model = controller
                            .store
                            .state
                            .toModel(context = fragment.requireContext())
                    )

                    // User events from the view are turned into store intents.
                    view.events.map { it.toIntent() } bindTo controller.store

                    // Every new state is mapped to a model using the fragment context and then
                    // rendered.
                    controller.store.states.map { it.toModel(context = fragment.requireContext()) } bindTo view

                    // Labels go to handle together with both routers and the result factory.
                    controller.store.labels bindTo { label ->
                        label.handle(
                            navigateBackRouter = navigateBackRouter,
                            router = router,
                            resultFactory = controller.resultFactory
                        )
                    }
                }.attachTo(source.lifecycle, mode)
            }

            // Removing itself keeps at most one observer on each view lifecycle.
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)

            else -> Unit
        }
    }
}
