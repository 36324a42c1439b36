/*
 * Builds the MVI store for one tour name. The store starts with no pages. The bootstrapper sends
 * Init, the executor loads the pages through TourInteractor, and the reducer stores them at
 * position 0. Next steps forward one page, first publishing the current page's permissions if it
 * has any, and finishes from the last page; Close finishes at once. Finishing marks the tour shown
 * before it publishes Finish.
 */
package ru.gardetra.sbis.onboarding_tour.ui.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.onboarding_tour.data.TourPage
import ru.gardetra.sbis.onboarding_tour.domain.TourInteractor
import ru.gardetra.sbis.onboarding_tour.ui.di.DefaultDispatcher
import ru.gardetra.sbis.onboarding_tour.ui.di.TourFragmentScope
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore.Intent
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore.Label
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore.State
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour
import javax.inject.Inject

/**
 * Фабрика [OnboardingTourStore] тура [tourName].
 */
@TourFragmentScope
class OnboardingTourStoreFactory @Inject constructor(
    private val tourName: OnboardingTour.Name,
    private val storeFactory: StoreFactory,
    private val tourInteractor: TourInteractor,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) {

    /** Создать стор. */
    fun create(): OnboardingTourStore =
        object : OnboardingTourStore,
            Store<Intent, State, Label> by AndroidStoreFactory(storeFactory).create(
                name = "OnboardingTourStore",
                initialState = State(),
                bootstrapper = SimpleBootstrapper(Action.Init),
                executorFactory = { ExecutorImpl(tourName, tourInteractor) },
                reducer = { message: Message ->
                    when (message) {
                        is Message.Pages -> copy(pages = message.pages, position = 0)
                        is Message.Position -> copy(position = message.position)
                    }
                }
            ) {}

    private sealed interface Action {
        data object Init : Action
    }

    /**
     * The reducer changes state only through these messages: Pages replaces the list and rewinds
     * to 0, while Position only moves the index.
     */
    private sealed interface Message {
        data class Pages(val pages: List<TourPage>) : Message
        data class Position(val position: Int) : Message
    }

    private class ExecutorImpl(
        private val tourName: OnboardingTour.Name,
        private val tourInteractor: TourInteractor
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                Action.Init -> scope.launch { dispatch(Message.Pages(tourInteractor.getPages(tourName))) }
            }
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {
            val state = getState()
            when (intent) {
                Intent.Next -> {
                    // Published before the position changes, so it carries the permissions of the
                    // page being left; a null or empty list publishes nothing.
                    state.pages.getOrNull(state.position)?.permissions?.takeIf { it.isNotEmpty() }
                        ?.let { publish(Label.RequestPermissions(it)) }
                    // Example: with 3 pages, position 1 moves to 2, and position 2 gives 3 < 3,
                    // which is false, so the tour finishes. Before pages load the size is 0, so
                    // Next finishes at once.
                    if (state.position + 1 < state.pages.size) {
                        dispatch(Message.Position(state.position + 1))
                    } else {
                        finish()
                    }
                }
                Intent.Close -> finish()
            }
        }

        private fun finish() {
            // Finish is published only after setShown returns, inside the executor scope. If
            // setShown throws, no Finish label follows.
            scope.launch {
                tourInteractor.setShown(tourName)
                publish(Label.Finish)
            }
        }
    }
}
