/*
 * Wires together the action block's collaborators. Access to the rating controller feeds both the
 * observer and the repository, the mapper takes its views from a sized pool, and the interactor
 * joins the repository and the mapper for the presenter. The constructor values carry per-block
 * data into the repository, the configuration and the presenter. None of these providers is
 * scoped, so Dagger builds a fresh instance for every request, even inside a single presenter
 * graph.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet.generated.RatingController
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.socnet_common.data.SocnetEventServiceSubscriber
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingDependency
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockContract
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockPresenter
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockConfiguration
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockInteractor
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockInteractorImpl
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockMapper
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockRepository
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockRepositoryImpl

/**
 * The constructor values are not bound in the graph themselves. They reach their consumers only
 * through the provider methods below.
 */
@Module
class ActionBlockModule(
    private val newsUuid: String,
    private val personFitCount: Int,
    private val objectActionTag: String?
) {

    @Provides
    fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(subscriber)

    /**
     * This provider is unscoped, so each SubscriptionManager that is requested gets its own
     * subscriber.
     */
    @Provides
    fun provideEventManagerSubscriber(): EventManagerServiceSubscriber = SocnetEventServiceSubscriber()

    /**
     * This provider is also unscoped, so the observer and the repository each receive a separate
     * provider that wraps the same service lookup.
     */
    @Provides
    fun provideRatingController(): DependencyProvider<RatingController> =
        DependencyProvider.create { SocnetService.instance().ratingController }

    @Provides
    fun provideRatingObserver(
        ratingController: DependencyProvider<RatingController>
    ): RatingObserver = RatingObserver(ratingController)

    /**
     * The pool size is the per-block action count resource multiplied by personFitCount. For
     * example, a resource value of 3 and a fit count of 5 give a pool of 15 views.
     */
    @Provides
    fun providePersonViewPool(
        context: SbisThemedContext,
        configuration: ActionBlockConfiguration
    ): PersonCollageLineViewPool = PersonCollageLineViewPool(
        context,
        context.resources.getInteger(R.integer.socnet_rating_action_block_actions_count) * configuration.personFitCount
    )

    @Provides
    fun provideRepository(
        ratingController: DependencyProvider<RatingController>
    ): ActionBlockRepository = ActionBlockRepositoryImpl(
        ratingController,
        personFitCount,
        objectActionTag
    )

    /**
     * The configuration is built from the same personFitCount that the repository receives, so the
     * pool and the repository work from one count.
     */
    @Provides
    fun provideConfiguration(): ActionBlockConfiguration = ActionBlockConfiguration(personFitCount)

    @Provides
    fun provideMapper(
        context: SbisThemedContext,
        actionBlockViewPool: PersonCollageLineViewPool,
        settings: ActionBlockSettings
    ): ActionBlockMapper = ActionBlockMapper(context, actionBlockViewPool, settings)

    @Provides
    fun provideInteractor(
        repository: ActionBlockRepository,
        mapper: ActionBlockMapper
    ): ActionBlockInteractor = ActionBlockInteractorImpl(repository, mapper)

    /**
     * The review feature reaches the presenter only when the settings allow review events.
     * Otherwise, or when the dependency has no review feature, the presenter gets null.
     */
    @Provides
    fun providePresenter(
        subscriptionManager: SubscriptionManager,
        observer: RatingObserver,
        interactor: ActionBlockInteractor,
        settings: ActionBlockSettings,
        dependency: SocnetRatingDependency
    ): ActionBlockContract.Presenter =
        ActionBlockPresenter(
            null,
            subscriptionManager,
            newsUuid,
            observer,
            interactor,
            dependency.reviewFeature.takeIf { settings.supportReviewEvents }
        )
}
