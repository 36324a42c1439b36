/*
 * Holds the fragment-scoped bindings of the rating news screen: a person view pool, a paged
 * timeline repository, the stub interactor and the combined screen view model. The rating id bound
 * by the component factory flows into RatingNewsRepository. The cache-state streams of both
 * entities are gathered into one list that feeds RatingNewsStubInteractor. Each provider is
 * @FragmentScope, so one component instance builds each object once and shares it.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.di

import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Named
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.StubInteractor
import ru.gardetra.sbis.motivation.feature.common.view.ProgressVM
import ru.gardetra.sbis.motivation.feature.common.view.StubVM
import ru.gardetra.sbis.motivation.feature.ratingnews.data.repositories.RatingNewsRepository
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.boundary.PagedRepository
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities.RatingDetailsEntity
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities.RatingNewsEntity
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors.RatingNewsStubInteractor
import ru.gardetra.sbis.motivation.feature.ratingnews.view.blocks.RatingDetailsVM
import ru.gardetra.sbis.motivation.feature.ratingnews.view.blocks.RatingNewsVM
import ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.CommonRatingNewsVM
import ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.RatingNewsRefreshVM
import ru.gardetra.sbis.motivation.generated.RatingTimelineList
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

@Module
class RatingNewsModule {
    @Provides
    @FragmentScope
    fun providePersonViewPool(
        context: SbisThemedContext
    ): PersonCollageLineViewPool = PersonCollageLineViewPool(context, 100)

    /**
     * Callers see only the PagedRepository<RatingTimelineList> boundary, not RatingNewsRepository
     * itself.
     */
    @Provides
    @FragmentScope
    fun provideRatingNewsRepository(
        entity: RatingNewsEntity,
        @Named("RN_RATING_ID")
        ratingId: Long
    ): PagedRepository<RatingTimelineList> =
        RatingNewsRepository(entity, ratingId)

    @Provides
    @FragmentScope
    fun provideRatingNewsStubInteractor(
        stubDependencies: List<@JvmSuppressWildcards Observable<BaseEntity.ListDataState>>,
        entity: RefreshStateEntity,
    ): StubInteractor = RatingNewsStubInteractor(stubDependencies, entity)

    /**
     * The list holds the news cache state first, then the details cache state.
     */
    @Provides
    @FragmentScope
    fun provideStubDependencies(
        entity: RatingNewsEntity,
        entityDetails: RatingDetailsEntity,
    ) = mutableListOf<Observable<BaseEntity.ListDataState>>(
        entity.cacheState,
        entityDetails.cacheState
    )

    /**
     * Combines the stub, progress, news, details and refresh view models with RxBus into the
     * single view model that the component hands out.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(
        stubViewModel: StubVM,
        progressViewModel: ProgressVM,
        ratingNewsViewModel: RatingNewsVM,
        ratingDetailsViewModel: RatingDetailsVM,
        ratingNewsRefreshVM: RatingNewsRefreshVM,
        rxBus: RxBus
    ): CommonRatingNewsVM = CommonRatingNewsVM(
        ratingNewsViewModel = ratingNewsViewModel,
        ratingDetailsViewModel = ratingDetailsViewModel,
        progressViewModel = progressViewModel,
        stubViewModel = stubViewModel,
        ratingNewsRefreshVM = ratingNewsRefreshVM,
        rxBus = rxBus
    )
}
