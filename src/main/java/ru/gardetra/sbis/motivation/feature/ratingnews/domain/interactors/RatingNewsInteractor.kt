/*
 * Loads the rating feed into a RatingNewsEntity and reports each result to the view. getData has
 * to be called first. It listens to the shared refresh state and, for each signal other than
 * NOT_REFRESHING, reloads the first page and replaces the entity's contents. loadNext appends the
 * following page while the entity says more pages exist. Every subscription goes into one
 * CompositeDisposable, which release disposes.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.BaseInteractor
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.boundary.PagedRepository
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities.RatingNewsEntity
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.mappers.RatingNewsMapper
import ru.gardetra.sbis.motivation.generated.RatingTimelineList
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.connect
import ru.gardetra.sbis.motivation.presentation.utils.getObservableBackgroundSchedulers
import timber.log.Timber

/**
 * Interactor для загрузки и сохранения данных ленты
 */
@FragmentScope
class RatingNewsInteractor @Inject constructor(
        private val repository: PagedRepository<RatingTimelineList>,
        private val refreshEntity: RefreshStateEntity,
        private val mapper: RatingNewsMapper
) : BaseInteractor<RatingNewsEntity>() {

    /**
     * Once disposed, a CompositeDisposable disposes anything added to it later right away, so
     * loads started after release never deliver.
     */
    private val subscriptions = CompositeDisposable()

    override fun getData(view: View<RatingNewsEntity>, entity: RatingNewsEntity) {
        refreshEntity.refreshing
                .filter { it != RefreshStateEntity.RefreshType.NOT_REFRESHING }
                .compose(getObservableBackgroundSchedulers())
                .subscribe({ refresh(view, entity, it) }, { Timber.e(it) })
                .connect(subscriptions)
    }

    private fun refresh(view: View<RatingNewsEntity>, entity: RatingNewsEntity, type: RefreshStateEntity.RefreshType) {
        // The refresh type picks the loading state the view sees, and any other type falls back to
        // REFRESHING.
        when (type) {
            RefreshStateEntity.RefreshType.INIT_OR_STUB_REFRESHING -> entity.state = BaseEntity.ListDataState.REFRESHING
            RefreshStateEntity.RefreshType.SWIPE_REFRESHING -> entity.state = BaseEntity.ListDataState.SWIPE_REFRESHING
            RefreshStateEntity.RefreshType.RELOAD_ALL_DATA -> entity.state = BaseEntity.ListDataState.RELOAD_ALL_DATA
            else -> entity.state = BaseEntity.ListDataState.REFRESHING
        }
        // The mapper turns the page into a triple of items, next-page anchor and hasNext flag,
        // which matches updateData's parameters.
        repository.loadFirstPage()
                .map(mapper)
                .compose(getObservableBackgroundSchedulers())
                .subscribe({
                    entity.updateData(it.first, it.second, it.third)
                    // An empty first page is reported as EMPTY rather than as DATA with no items.
                    entity.state = if (it.first.isEmpty()) BaseEntity.ListDataState.EMPTY else BaseEntity.ListDataState.DATA
                    view.showData(entity)
                }, {
                    // Failures still reach the view, in the EMPTY state, and are logged.
                    entity.state = BaseEntity.ListDataState.EMPTY
                    view.showData(entity)
                    Timber.e(it)
                })
                .connect(subscriptions)
    }

    fun loadNext(view: View<RatingNewsEntity>, entity: RatingNewsEntity) {
        // With no further page, nothing is loaded and the state stays unchanged.
        if (!entity.hasNext) return
        entity.state = BaseEntity.ListDataState.LOADING_NEXT
        repository.loadNextPage()
                .map(mapper)
                .compose(getObservableBackgroundSchedulers())
                .subscribe({
                    entity.addData(it.first, it.second, it.third)
                    // An appended page always ends in DATA, even when the page itself is empty.
                    entity.state = BaseEntity.ListDataState.DATA
                    view.showData(entity)
                }, {
                    // A failed next page reports EMPTY, while the items already in dataList are
                    // kept.
                    entity.state = BaseEntity.ListDataState.EMPTY
                    view.showData(entity)
                    Timber.e(it)
                })
                .connect(subscriptions)
    }

    override fun release() {
        // Stops both the refresh listener and any page loads still running.
        subscriptions.dispose()
    }
}
