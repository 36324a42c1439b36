/*
 * Supplies the rating details screen with event subscription, access to the rating controller, an
 * item mapper, and a repository sized by a top-authors count read from resources. Every provider
 * is scoped to RatingDetailsMainScope. Within one component, each object is therefore created once
 * and shared, unlike the unscoped action block providers.
 */
package ru.gardetra.sbis.socnet_rating.di.ratingdetails

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet.generated.RatingController
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.socnet_common.data.SocnetEventServiceSubscriber
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingItemMapper
import ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingItemMapperImpl
import ru.gardetra.sbis.socnet_rating.data.repository.RatingDetailsRepository
import ru.gardetra.sbis.socnet_rating.data.repository.RatingDetailsRepositoryImpl

/**
 * Модуль внедрения зависимостей для экрана деталей рейтинга.
 *
 */
@Module
class RatingDetailsMainModule {

    @Provides
    @RatingDetailsMainScope
    fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(subscriber)

    /**
     * Because it is scoped, this single subscriber also backs the scoped SubscriptionManager.
     */
    @Provides
    @RatingDetailsMainScope
    fun provideEventManagerSubscriber(): EventManagerServiceSubscriber = SocnetEventServiceSubscriber()

    @RatingDetailsMainScope
    @Provides
    fun provideRatingController(): DependencyProvider<RatingController> =
        DependencyProvider.create { SocnetService.instance().ratingController }

    @RatingDetailsMainScope
    @Provides
    fun provideRatingItemBaseMapper(context: SbisThemedContext): RatingItemMapper = RatingItemMapperImpl(context)

    /**
     * Receives the one shared controller provider and the Short count from provideTopAuthorsCount.
     */
    @RatingDetailsMainScope
    @Provides
    fun provideRepository(
        provider: DependencyProvider<RatingController>,
        topAuthorsCount: Short
    ): RatingDetailsRepository = RatingDetailsRepositoryImpl(provider, topAuthorsCount)

    /**
     * toShort keeps only the low 16 bits, so a resource value above 32767 wraps around; for
     * example, 40000 becomes -25536. Because this Short binding is unqualified, no other
     * unqualified Short may be provided in the same graph.
     */
    @RatingDetailsMainScope
    @Provides
    fun provideTopAuthorsCount(context: SbisThemedContext): Short =
        context.resources.getInteger(R.integer.socnet_rating_top_authors_count).toShort()
}
