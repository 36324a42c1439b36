/*
 * Data source for the badge list. list and refresh each fetch the controller from the provider at
 * call time and pass the filter straight through. The subscription forwards the controller's
 * data-refreshed event for badges to the caller's callback.
 */
package ru.gardetra.sbis.motivation.badges.actual.data

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.motivation.feature.common.data.MotivationDataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.generated.BadgesFilter
import ru.gardetra.sbis.motivation.generated.MethodMotivationFlags
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация репозитория актуальных значков.
 */
internal class BadgeRepository(private val controller: DependencyProvider<MotivationController>) :
    BaseListRepository<ru.gardetra.sbis.motivation.generated.BadgesList, BadgesFilter> {

    /**
     * Runs the controller call synchronously on the calling thread, so it is marked for worker
     * threads only.
     */
    @WorkerThread
    override fun list(filter: BadgesFilter): ru.gardetra.sbis.motivation.generated.BadgesList =
        controller.get().badges(filter)

    /**
     * Same as list, but it calls the controller's refresh method, so any difference in behaviour
     * lies in the controller.
     */
    @WorkerThread
    override fun refresh(filter: BadgesFilter): ru.gardetra.sbis.motivation.generated.BadgesList {
        return controller.get().badgesRefresh(filter)
    }

    /**
     * Only the data-refreshed callback is set, for the BADGES flag. The caller keeps the returned
     * subscription for as long as it wants the events.
     */
    override fun subscribeDataRefreshedEvent(callback: () -> Unit): Subscription {
        return MotivationDataRefreshedAndErrorSubscription().apply {
            setupDRESubscription(
                MethodMotivationFlags.BADGES,
                onDataRefreshedCallback = { callback() }
            )
        }
    }
}
