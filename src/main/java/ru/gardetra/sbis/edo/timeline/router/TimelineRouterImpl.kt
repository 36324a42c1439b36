/*
 * Opens timeline screens by starting activities from a Fragment that is attached from outside.
 * Each show method wraps its work in a route that receives the Fragment; if no Fragment is
 * attached, the route is queued and run later. attachTo replays queued routes in the order they
 * were added and then clears the queue, while detach only drops the Fragment reference. Screens
 * whose factory was injected as null are skipped without queuing anything.
 */
package ru.gardetra.sbis.edo.timeline.router

import androidx.fragment.app.Fragment

import dagger.Reusable

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationOpenParams
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.model.ConversationLinkedEntity
import ru.gardetra.sbis.edo.timeline.phase_executor_list.PhaseExecutorListActivity
import ru.gardetra.sbis.edo.timeline.phase_executor_list.PhaseExecutorListConfig
import ru.gardetra.sbis.edo.timeline.presentation.TimelinePassageDetailsActivity
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Имплементация роутера для Таймлайна.
 */
@Reusable
internal class TimelineRouterImpl @Inject constructor(
    private val viewerSliderIntentFactory: ViewerSliderIntentFactory,
    private val conversationProvider: ConversationProvider?,
    private val personCardIntentFactory: PersonCardIntentFactory?,
) : TimelineRouter {
    /**
     * Set only between attachTo and detach; while it is null, routes are deferred.
     */
    private var fragment: Fragment? = null
    /**
     * Routes requested while detached, kept in call order and run once.
     */
    private val pendingRoutes: MutableList<(Fragment) -> Unit> = mutableListOf()

    fun attachTo(fragment: Fragment) {
        this.fragment = fragment
        // Every queued route runs against the newly attached Fragment, in the order it was
        // requested.
        pendingRoutes.forEach {
            executeRoute(fragment, it)
        }
        // Cleared after replay so that a later attachTo does not start the same screens again.
        pendingRoutes.clear()
    }

    /**
     * Queued routes are kept. Routes requested after this call wait for the next attachTo.
     */
    fun detach() {
        this.fragment = null
    }

    override fun showConversationScreen(conversationUuid: UUID, messageUuid: UUID?) {
        // With no provider, nothing is started or queued.
        if (conversationProvider == null) return

        executeRoute {
            val params = ConversationOpenParams(
                conversationUuid = conversationUuid,
                jumpToMessageByUuid = messageUuid,
                linkedEntity = ConversationLinkedEntity.DOCUMENT,
                isNewMessageOnStart = messageUuid != null,
            )
            // The extras are set on the intent returned by the provider before the activity is
            // started.
            val intent = conversationProvider.getConversationActivityIntent(params).apply {
                putExtra("need_to_add_fragment_to_backstack", true)
                putExtra("hide_toolbar_button_and_delete_action", true)
            }
            it.startActivity(intent)
        }
    }

    override fun showPassageDetailsScreen(
        eventRawData: TimelineEvent.RawData,
        passageRawData: TimelinePassage.RawData,
    ) {
        executeRoute {
            val intent = TimelinePassageDetailsActivity.IntentFactory.newIntent(
                it.requireContext(),
                eventRawData,
                passageRawData,
            )
            it.startActivity(intent)
        }
    }

    override fun showPersonScreen(personUuid: UUID) {
        // Returns early when no factory was injected. The route is then never queued.
        personCardIntentFactory ?: return

        executeRoute {
            it.startActivity(personCardIntentFactory.createPersonCardIntent(it.requireContext(), personUuid))
        }
    }

    override fun showPhaseExecutorListScreen(config: PhaseExecutorListConfig) {
        executeRoute {
            it.startActivity(PhaseExecutorListActivity.newIntent(it.requireContext(), config))
        }
    }

    override fun showViewerSliderScreen(viewerSliderArgs: ViewerSliderArgs) {
        executeRoute {
            it.startActivity(
                viewerSliderIntentFactory.createViewerSliderIntent(
                    it.requireContext(),
                    viewerSliderArgs,
                )
            )
        }
    }

    /**
     * Runs the route at once if a Fragment is attached; otherwise it stores the route for
     * attachTo.
     */
    private fun executeRoute(route: (Fragment) -> Unit) {
        fragment?.let {
            executeRoute(it, route)
        } ?: savePendingRoute(route)
    }

    /**
     * A route typed as (Fragment) -> Unit can be passed here as Fragment.() -> Unit, because
     * Kotlin treats the two function types as interchangeable.
     */
    private fun executeRoute(fragment: Fragment, route: Fragment.() -> Unit) {
        fragment.route()
    }

    private fun savePendingRoute(route: (Fragment) -> Unit) {
        pendingRoutes += route
    }
}
