/*
 * Loads a paged ratings details list for one view. The first page loads when the shared refresh
 * entity emits a refresh signal, and middle or bottom pages load on debounced bus events that
 * carry an anchor id. Every load first disposes all earlier page loads, so only the newest one can
 * change the entity and call showData. getData(view, entity) wires up both input streams, and
 * release clears every subscription. Each repository result is mapped to a triple of list items,
 * next anchor and rating header, and a result with an invalid header is dropped.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.Triple
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity.ListDataState
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity.RefreshType
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.BaseInteractor
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View
import ru.gardetra.sbis.motivation.feature.ratingnews.data.repositories.RatingDetailsRepository
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.boundary.RatingDetails
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.commands.LoadBottomEvent
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.commands.LoadMiddleEvent
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities.RatingDetailsEntity
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.mappers.RatingsDetailsMapper
import ru.gardetra.sbis.motivation.generated.RatingDetailsAnchor
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.connect
import ru.gardetra.sbis.motivation.presentation.utils.getObservableBackgroundSchedulers
import ru.gardetra.sbis.motivation.presentation.utils.SnackMessage
import ru.gardetra.sbis.motivation.presentation.utils.SnackbarMessageEventTyped
import timber.log.Timber

// Debounce for bus load events, in milliseconds
private const val EVENT_DELAY_TIME = 500L

@FragmentScope
class RatingsDetailsInteractor @Inject constructor(
        private val repository: RatingDetailsRepository,
        private val mapper: RatingsDetailsMapper,
        private val rxBus: RxBus,
        private val refreshEntity: RefreshStateEntity
) : BaseInteractor<RatingDetailsEntity>() {

    /**
     * There is one container per load kind. releaseDataSubs clears the three load containers
     * together, while the bus and refresh containers stay active until release.
     */
    private var subscriptionLoadMain: CompositeDisposable = CompositeDisposable()
    private var subscriptionLoadMiddle: CompositeDisposable = CompositeDisposable()
    private var subscriptionLoadBottom: CompositeDisposable = CompositeDisposable()
    private var subscriptionBus: CompositeDisposable = CompositeDisposable()
    private var subscriptionRefresh: CompositeDisposable = CompositeDisposable()

    private fun isRatingsDataNotValid(details: RatingDetails): Boolean {
        // A header counts as invalid only when both checks hold, so a header with id 0 but a
        // non-empty name still passes.
        return (details.id == 0L && details.name.isNullOrEmpty())
    }

    private fun loadBottom(view: View<RatingDetailsEntity>, entity: RatingDetailsEntity, anchorId: Int) {
        // Clearing all load containers disposes any load still in flight, so an older page cannot
        // overwrite the entity after a newer request starts.
        releaseDataSubs()
        subscriptionLoadBottom = CompositeDisposable()
        entity.state = ListDataState.LOADING_NEXT

        connect(
            getData(anchorId)
                .subscribe(
                    { data ->
                        if (!isRatingsDataNotValid(data.third)) {
                            // If the header is invalid, this branch is skipped, the state stays
                            // LOADING_NEXT and the view is not redrawn.
                            entity.addToEndOfList(data.first)
                            onComplete(view, entity, data)
                        }
                    },
                    { onError(view, entity, it) }
                )
            , subscriptionLoadBottom
        )
    }

    private fun loadFirstData(view: View<RatingDetailsEntity>, entity: RatingDetailsEntity, refreshType: RefreshType) {
        releaseDataSubs()
        subscriptionLoadMain = CompositeDisposable()

        // Each refresh type maps to its own list state, and any type not listed falls back to
        // REFRESHING.
        entity.state = when (refreshType) {
            RefreshType.INIT_OR_STUB_REFRESHING -> ListDataState.REFRESHING
            RefreshType.SWIPE_REFRESHING -> ListDataState.SWIPE_REFRESHING
            RefreshType.RELOAD_ALL_DATA -> ListDataState.RELOAD_ALL_DATA
            else -> ListDataState.REFRESHING
        }

        // The first page is always requested from anchor 0.
        connect(
            getData(0)
                .subscribe(
                    { data ->
                        if (!isRatingsDataNotValid(data.third)) {
                            entity.updateList(data.first)
                            // Passing true lets an empty first page end in the EMPTY state.
                            onComplete(view, entity, data, true)
                        }
                    },
                    { onError(view, entity, it) }
                )
            , subscriptionLoadMain
        )
    }

    private fun loadMiddle(view: View<RatingDetailsEntity>, entity: RatingDetailsEntity, anchorId: Int) {
        releaseDataSubs()
        subscriptionLoadMiddle = CompositeDisposable()
        entity.state = ListDataState.LOADING_MIDDLE

        connect(getData(anchorId).subscribe(
                { data ->
                    if (!isRatingsDataNotValid(data.third)) {
                        entity.addToMiddleOfList(data.first)
                        onComplete(view, entity, data)
                    }
                },
                { onError(view, entity, it) }
        ), subscriptionLoadMiddle)
    }

    private fun onComplete(view: View<RatingDetailsEntity>, entity: RatingDetailsEntity, data: Triple<List<Any>, RatingDetailsAnchor, RatingDetails>, isFirstData: Boolean = false) {
        // For example, an empty first page gives EMPTY, while an empty bottom page gives DATA, so
        // the items already loaded stay shown.
        entity.state = if (data.first.isEmpty() && isFirstData) ListDataState.EMPTY else ListDataState.DATA
        entity.anchor = data.second
        entity.rating = data.third
        view.showData(entity)
    }

    private fun onError(view: View<RatingDetailsEntity>, entity: RatingDetailsEntity, error: Throwable) {
        // Any failure, whether on the first, middle or bottom page, sets EMPTY before the error is
        // logged.
        entity.state = ListDataState.EMPTY
        view.showData(entity)
        Timber.e(error)
    }

    private fun releaseDataSubs() {
        subscriptionLoadMain.clear()
        subscriptionLoadMiddle.clear()
        subscriptionLoadBottom.clear()
    }

    private fun subscribeToBus(view: View<RatingDetailsEntity>, entity: RatingDetailsEntity) {
        // Debounce keeps only the last event of a burst, and only after 500 ms of quiet. For
        // example, middle events at 0, 200 and 400 ms trigger one load at about 900 ms, using the
        // third event's anchor.
        connect(
            rxBus.subscribe(LoadMiddleEvent::class.java)
                    .debounce(EVENT_DELAY_TIME, TimeUnit.MILLISECONDS)
                    .subscribe { loadMiddle(view, entity, it.anchorId) }
            , subscriptionBus
        )
        connect(
            rxBus.subscribe(LoadBottomEvent::class.java)
                    .debounce(EVENT_DELAY_TIME, TimeUnit.MILLISECONDS)
                    .subscribe { loadBottom(view, entity, it.anchorId) }
            , subscriptionBus
        )
    }

    private fun subscribeToRefresh(view: View<RatingDetailsEntity>, entity: RatingDetailsEntity) {
        // NOT_REFRESHING signals are dropped, so every signal that gets through starts a
        // first-page load on the background schedulers.
        connect(
            refreshEntity.refreshing
                    .filter { it != RefreshType.NOT_REFRESHING }
                    .compose(getObservableBackgroundSchedulers())
                    .subscribe(
                            { refreshType ->
                                loadFirstData(view, entity, refreshType)
                                // The snackbar is posted right after the load starts, not after
                                // its data arrives.
                                if (refreshType == RefreshType.RELOAD_ALL_DATA) {
                                    rxBus.post(SnackbarMessageEventTyped(SnackMessage.RATING_POSITION_UPDATED))
                                }
                            },
                            { Timber.e(it) }
                    ),
            subscriptionRefresh
        )
    }

    /**
     * clear disposes the subscriptions but keeps the containers usable, so getData can wire the
     * streams again later.
     */
    override fun release() {
        releaseDataSubs()
        subscriptionBus.clear()
        subscriptionRefresh.clear()
    }

    /**
     * The new bus and refresh subscriptions are added to containers that only release clears.
     */
    override fun getData(view: View<RatingDetailsEntity>, entity: RatingDetailsEntity) {
        subscribeToBus(view, entity)
        subscribeToRefresh(view, entity)
    }

    /**
     * All callers in this class pass an explicit anchor, so the null default is not used here. The
     * repository stream is mapped and moved to the background schedulers before subscribe.
     */
    private fun getData(anchor: Int? = null): Observable<Triple<List<Any>, RatingDetailsAnchor, RatingDetails>> = repository.subscribe(anchor)
            .map(mapper)
            .compose(getObservableBackgroundSchedulers())
}
