package ru.gardetra.sbis.viewer.slider.presentation.manager.paginated

import androidx.recyclerview.widget.DiffUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.base_components.adapter.universal.diffutil.UniversalDiffCallback
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.impl.progress.ProgressViewerArgs
import ru.gardetra.sbis.viewer.impl.progress.ProgressViewerContract
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.presentation.manager.ActiveViewer
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderManager
import ru.gardetra.sbis.viewer.slider.presentation.manager.ViewerChangeTrigger
import ru.gardetra.sbis.viewer.slider.presentation.manager.UNDEFINED_VIEWER_ARGS
import ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.delegate.ViewerPaginationDelegate
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory

/**
 * Pages load when the active viewer is within 3 items of an end. With lastIndex 19, positions
 * 17..19 load the next page and 0..2 load the previous one.
 */
private const val ITEMS_RESERVE_TO_EDGE = 3
/**
 * Compared by reference in onNewData to detect that no active viewer has been computed yet.
 */
private val INITIAL_VIEWER_ARGS = ActiveViewer(UNDEFINED_VIEWER_ARGS, -1)
/**
 * Data updates arriving within 100 ms collapse into one update, so only the latest list is
 * processed.
 */
private const val DATA_DEBOUNCE_MS_TIME = 100L

/**
 * Title of the args for logs, always empty.
 */
fun logTitle(args: ViewerArgs): String = ""

/**
 * Realization of order manager via paginated source of args.
 *
 * @param displayArgs params of the ui thumbnail list.
 * @param stubThumbnailParamsFactory implementation of thumbnails for stub (unknown file).
 * @param configFactory factory for fast ui customization of the thumbnail list.
 *
 * @see ThumbnailListDisplayArgs
 * @see StubThumbnailParamsFactory
 */
@SuppressWarnings("LongParameterList")
internal class PaginatedSliderManager(
    viewers: List<ViewerFacade>,
    stubThumbnailParamsFactory: StubThumbnailParamsFactory,
    displayArgs: ThumbnailListDisplayArgs,
    configFactory: ThumbnailListConfigFactory,
    paginationDelegate: ViewerPaginationDelegate<ViewerArgs>,
    private val source: ViewerArgsSource.Paginated<Any, ViewerArgs>,
) : SliderManager(
    viewers,
    stubThumbnailParamsFactory,
    displayArgs,
    configFactory
), ViewerPaginationDelegate<ViewerArgs> by paginationDelegate {

    private val processDataDisposable = CompositeDisposable()
    override var activeViewer: ActiveViewer = INITIAL_VIEWER_ARGS

    /**
     * The subscription exists before loading starts. The first page is applied synchronously,
     * without a diff, since there are no thumbnails to diff against yet.
     */
    init {
        subscribeOnDataChanges()
        onNewData(source.firstPage.extractData(false))
        loadFirstPage()
    }

    /**
     * Build thumbnails for new data and, if requested, their diff with the current thumbnails.
     *
     * @receiver new set of args.
     * @param subscribeThumbnails calculate the diff with the current thumbnail list.
     */
    private fun List<ViewerArgs>.extractData(subscribeThumbnails: Boolean): NewData {
        val newThumbnails = map { args -> createThumbnailListItem(args) }
        val thumbnailsDiffResult = if (subscribeThumbnails) {
            // The copy gives the diff, which runs on an io thread, a fixed snapshot of the current
            // thumbnails.
            DiffUtil.calculateDiff(
                UniversalDiffCallback(ArrayList(thumbnailList), newThumbnails)
            )
        } else null
        return NewData(this, newThumbnails, thumbnailsDiffResult)
    }

    /**
     * Check that new arguments are relatively overlap the old arguments in positions.
     * In other words, they are located next to each other on the left or right.
     * So we can get positions in new data relative to old active args.
     *
     * @param newArgs previous set of viewers, indexed by the positions to check.
     * @param oldPositionToCheck available positions to check and find active viewer in new set.
     */
    private fun findActiveRelativelyOldPositions(
        newArgs: List<ViewerArgs>,
        oldPositionToCheck: Iterable<Int>,
    ): ActiveViewer? {
        // Despite its name, newArgs here is the list before the update. The first old neighbour
        // still present in the new list becomes active.
        for (position in oldPositionToCheck) {
            val arg = newArgs[position]
            val newActivePosition = argsList.indexOfFirstOrNull(arg)
            if (newActivePosition != null) {
                return ActiveViewer(argsList.arguments(), newActivePosition)
            }
        }
        return null
    }

    /**
     * Try to find active (that was active before) viewer to the left of the old active viewer.
     *
     * @return new active viewer or null, if relatively old active viewer with left overlap not found
     */
    private fun findActiveToLeftOfOldActive(
        newArgs: List<ViewerArgs>,
        oldActive: ActiveViewer
    ): ActiveViewer? {
        // Scans from just left of the old active item towards 0, nearest first.
        val oldPositionToCheck = minOf(oldActive.position - 1, newArgs.lastIndex) downTo 0
        return findActiveRelativelyOldPositions(newArgs, oldPositionToCheck)
    }

    /**
     * Try to find active (that was active before) viewer to the right of the old active viewer.
     *
     * @return new active viewer or null, if relatively old active viewer with right overlap not found
     */
    private fun findActiveToRightOfOldActive(
        newArgs: List<ViewerArgs>,
        oldActive: ActiveViewer
    ): ActiveViewer? {
        // Starts at the old position itself, in case another copy now occupies the match, and
        // continues to the end of the old list.
        val oldPositionToCheck = oldActive.position..newArgs.lastIndex
        return findActiveRelativelyOldPositions(newArgs, oldPositionToCheck)
    }

    private fun loadPages() {
        // Both can fire on a short list. With lastIndex 4 and position 2, 2 > 1 and 2 < 3 hold.
        if (onEndEdge()) {
            loadNextPage()
        }
        if (onStartEdge()) {
            loadPreviousPage()
        }
    }

    /**
     * On an empty list lastIndex is -1, so any position of 0 or more counts as the end.
     */
    private fun onEndEdge(): Boolean =
        activeViewer.position > argsList.lastIndex - ITEMS_RESERVE_TO_EDGE

    private fun onStartEdge(): Boolean =
        activeViewer.position < ITEMS_RESERVE_TO_EDGE

    /**
     * All actions when a new data step is performed.
     * It updated all data with diff for thumbnails, and recalculate new active viewer.
     * Active viewer correction is divided into several steps to ensure that
     * the viewer will be switched to a more expected behavior.
     *
     * @param newData container with needed pre-processed data for correction.
     *
     * @see NewData
     */
    private fun onNewData(newData: NewData) {
        // Empty data clears everything but leaves activeViewer as it was.
        if (newData.newArgs.isEmpty()) {
            argsList.clear()
            mutableThumbnailList = arrayListOf()
            onViewerSetCleared()
        } else {
            // The old args are taken before update, because the neighbour search needs the old
            // positions.
            val oldArgs = argsList.arguments()
            argsList.update(newData.newArgs)
            mutableThumbnailList = newData.newThumbnails.toMutableList()
            val currentData = argsList.arguments()
            //calculate actual active viewer: if something keep invalid pos, try find viewer in other pos
            val newActive: ActiveViewer =
                //if active position not initialized (still not calculated)
                if (activeViewer === INITIAL_VIEWER_ARGS) {
                    // On the first data, the source decides which viewer is selected.
                    ActiveViewer(currentData, source.selectedViewerPosition)
                } else {
                    // Fallback order: the same args at their new position, then the nearest
                    // surviving old neighbour to the right, then to the left, then the first item.
                    validateActive(activeViewer)
                        ?: findActiveToRightOfOldActive(oldArgs, activeViewer)
                        ?: findActiveToLeftOfOldActive(oldArgs, activeViewer)
                        ?: ActiveViewer(currentData, 0)
                }
            activeViewer = newActive
            // The thumbnail centre is set before listeners are told, so they see the new active
            // position.
            setThumbnailListCentralItem(activeViewer.position)
            changesListener?.also { listener ->
                listener.onViewerSetChanged(currentData, activeViewer)
                //the thumbnail list does not work with one element
                if (thumbnailList.size > 1) {
                    listener.showThumbnailList(thumbnailList, newData.thumbnailsDiffResult)
                }
            }
        }
    }

    private fun subscribeOnDataChanges() {
        // Debounce and diff run on io, and onNewData runs on main. loadPages runs after onNewData,
        // so edge checks use the updated list and position.
        dataSubject
            .debounce(DATA_DEBOUNCE_MS_TIME, TimeUnit.MILLISECONDS, Schedulers.io())
            .map { newArgs -> newArgs.extractData(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterNext { loadPages() }
            .subscribe { newData -> onNewData(newData) }
            .storeIn(processDataDisposable)
    }

    /**
     * Validate active viewer position and pos correct.
     *
     * @return active if position in arg is correct or found correct viewer.
     */
    private fun validateActive(oldActive: ActiveViewer): ActiveViewer? {
        // Null when the args are gone. The same instance is returned if the position did not move.
        val rightPosition = argsList.indexOfFirstOrNull(oldActive.args) ?: return null
        return if (oldActive.position != rightPosition) {
            ActiveViewer(oldActive.args, rightPosition)
        } else oldActive
    }

    override fun release() {
        // Data processing stops first, so no update arrives during release.
        processDataDisposable.dispose()
        disposeCallbackSubscription()
    }

    override fun findSuitableContract(metaInfo: ViewerArgs): ViewerContract {
        // Progress args always get a progress contract instead of the general lookup.
        return if (metaInfo is ProgressViewerArgs) {
            ProgressViewerContract(metaInfo, stubThumbnailParamsFactory)
        } else {
            super.findSuitableContract(metaInfo)
        }
    }

    override fun onActiveViewerChanged(
        oldViewer: ActiveViewer,
        newViewer: ActiveViewer,
        trigger: ViewerChangeTrigger,
    ) {
        // Moving forward, or staying put, checks only the end edge. Moving back checks only the
        // start edge.
        super.onActiveViewerChanged(oldViewer, newViewer, trigger)
        //paginate more
        if (newViewer.position >= oldViewer.position) {
            when {
                onEndEdge() -> loadNextPage()
            }
        }
        //paginate previous
        if (newViewer.position < oldViewer.position) {
            when {
                onStartEdge() -> loadPreviousPage()
            }
        }
    }
}
