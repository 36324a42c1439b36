/*
 * Keeps the slider's viewer list in step with a ViewerSliderCollection. Init seeds a local mirror
 * from the source's args, picks the active viewer and builds thumbnails, then creates the
 * collection and attaches an observer. Each observer callback edits the mirror in a main-thread
 * post and ends in applyItems, which rebuilds argsList, finds the active viewer again and notifies
 * the listener. Near either end of the list, onActiveViewerChanged asks the collection for more
 * pages.
 */
package ru.gardetra.sbis.viewer.slider.presentation.manager.collection

import android.os.Handler
import android.os.Looper
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollection
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionObserver
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderDirection
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderStubType
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderViewPosition
import ru.gardetra.sbis.viewer.decl.slider.source.logViewerCollection
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.presentation.manager.ActiveViewer
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderManager
import ru.gardetra.sbis.viewer.slider.presentation.manager.UNDEFINED_VIEWER
import ru.gardetra.sbis.viewer.slider.presentation.manager.ViewerChangeTrigger
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory

/**
 * Edge distance for loading: with 30 viewers (last index 29), positions 27 to 29 request the next
 * page and positions 0 to 2 the previous one.
 */
private const val ITEMS_RESERVE_TO_EDGE = 3
private const val ITEMS_ON_PAGE = 30L

/**
 * Реализация [SliderManager] для набора данных, который загружает и обновляет коллекция
 * [ViewerSliderCollection]. Изменения коллекции применяются к списку вьюеров на главном потоке;
 * активным остаётся тот же файл, если он есть в новом списке. У краёв списка коллекция догружает
 * страницы.
 *
 * @param viewersFacades    список фасадов вьюеров.
 * @param stubThumbnailParamsFactory фабрика параметров миниатюры для заглушек.
 * @param thumbnailListArgs аргументы для списка миниатюр.
 * @param configFactory     фабрика конфигурации списка миниатюр.
 * @param source            источник аргументов вьюеров.
 */
internal class CollectionSliderManager(
    viewersFacades: List<ViewerFacade>,
    stubThumbnailParamsFactory: StubThumbnailParamsFactory,
    thumbnailListArgs: ThumbnailListDisplayArgs,
    configFactory: ThumbnailListConfigFactory,
    source: ViewerArgsSource.Collection
) : SliderManager(
    viewersFacades,
    stubThumbnailParamsFactory,
    thumbnailListArgs,
    configFactory
) {

    /**
     * Stays UNDEFINED_VIEWER when the source starts empty, and the collection is then created with
     * null instead of active args.
     */
    override var activeViewer: ActiveViewer = UNDEFINED_VIEWER

    /**
     * Mirror of the collection, changed only on the main thread.
     */
    private val items: MutableList<ViewerArgs> = source.argsList.toMutableList()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val collection: ViewerSliderCollection

    init {
        // argsList must hold the items before ActiveViewer is built, since it reads
        // argsList.arguments() and lastIndex; with 5 items a selected position of 9 becomes 4 and
        // -1 becomes 0.
        argsList.update(items)
        if (items.isNotEmpty()) {
            activeViewer = ActiveViewer(argsList.arguments(), source.selectedViewerPosition.coerceIn(0, argsList.lastIndex))
        }
        updateThumbnails()
        collection = source.collectionFactory.createCollection(
            activeViewer.args.takeIf { activeViewer != UNDEFINED_VIEWER },
            ITEMS_ON_PAGE,
            ViewerSliderDirection.BOTH_WAY
        )
        collection.setObserver(CollectionObserver())
    }

    private fun updateThumbnails() {
        if (!thumbnailListArgs.visible) return
        mutableThumbnailList = argsList.arguments().map(::createThumbnailListItem).toMutableList()
        setThumbnailListCentralItem(activeViewer.position)
    }

    /**
     * The same file stays active at its new position; if it is gone, the old position (within the
     * new list) does.
     */
    private fun applyItems() {
        // An empty result clears args and thumbnails and reports only onViewerSetCleared;
        // activeViewer keeps its old value.
        if (items.isEmpty()) {
            argsList.clear()
            mutableThumbnailList = mutableListOf()
            onViewerSetCleared()
            return
        }
        val oldActive = activeViewer
        argsList.update(items)
        // Example: the active file was at 4; if it now sits at 0 it stays active at 0, and if it
        // is gone from a 3-item list the old position is clamped to 2.
        activeViewer = argsList.indexOfFirstOrNull(oldActive.args)
            ?.let { ActiveViewer(argsList.arguments(), it) }
            ?: ActiveViewer(argsList.arguments(), oldActive.position.coerceIn(0, argsList.lastIndex))
        updateThumbnails()
        changesListener?.also { listener ->
            listener.onViewerSetChanged(argsList.arguments(), activeViewer)
            // The thumbnail strip is shown only with two or more items, and gets the whole list
            // with no DiffResult.
            if (thumbnailList.size > 1) {
                listener.showThumbnailList(thumbnailList, null)
            }
        }
    }

    override fun onActiveViewerChanged(
        oldViewer: ActiveViewer,
        newViewer: ActiveViewer,
        trigger: ViewerChangeTrigger
    ) {
        super.onActiveViewerChanged(oldViewer, newViewer, trigger)
        // Both checks can fire on a short list: with 4 viewers (last index 3), position 1 gives 1
        // > 0 and 1 < 3, so next and previous pages are both requested.
        if (newViewer.position > argsList.lastIndex - ITEMS_RESERVE_TO_EDGE) {
            collection.loadNext(argsList.lastIndex.toLong())
        }
        if (newViewer.position < ITEMS_RESERVE_TO_EDGE) {
            collection.loadPrevious(0L)
        }
    }

    override fun release() {
        // A null token removes every queued change, so no edit reaches applyItems after release;
        // only then is the collection disposed.
        mainHandler.removeCallbacksAndMessages(null)
        collection.dispose()
    }

    /**
     * Callbacks may come from any thread; each change is applied on the main thread.
     */
    private inner class CollectionObserver : ViewerSliderCollectionObserver {

        /**
         * Each callback becomes one post: the block edits the mirror on the main thread, then
         * applyItems rebuilds state from it, so edits apply in callback order.
         */
        private fun change(block: MutableList<ViewerArgs>.() -> Unit) {
            mainHandler.post {
                items.block()
                applyItems()
            }
        }

        /**
         * Inside these blocks, bare calls such as clear() act on the mirror, while the name items
         * means the callback's argument.
         */
        override fun onReset(items: List<ViewerArgs>) = change {
            clear()
            addAll(items)
        }

        override fun onAdd(items: List<IndexedValue<ViewerArgs>>) = change {
            // Sorted ascending so each insert lands at its index in the growing list, with
            // out-of-range indexes clamped: [A, B] with (5, X) and (0, Y) gives [Y, A, B], then
            // [Y, A, B, X].
            items.sortedBy { it.index }.forEach { add(it.index.coerceIn(0, size), it.value) }
        }

        override fun onReplace(items: List<IndexedValue<ViewerArgs>>) = change {
            items.forEach { if (it.index in indices) set(it.index, it.value) }
        }

        override fun onMove(pairs: List<Pair<Long, Long>>) = change {
            // Moves run one after another on the already changed list, and each target is clamped
            // after removal: [A, B, C] with 0 to 2 becomes [B, C], then [B, C, A].
            pairs.forEach { (from, to) ->
                if (from.toInt() in indices) {
                    val moved = removeAt(from.toInt())
                    add(to.toInt().coerceIn(0, size), moved)
                }
            }
        }

        override fun onRemove(indexes: List<Long>) = change {
            // Removed from the highest index down so earlier removals do not shift later ones:
            // removing 0 and 2 from [A, B, C, D] gives [A, B, D], then [B, D].
            indexes.map(Long::toInt).sortedDescending().forEach { if (it in indices) removeAt(it) }
        }

        /**
         * Throbber and stub events are only logged; the mirror, viewers and thumbnails stay
         * unchanged.
         */
        override fun onAddThrobber(position: ViewerSliderViewPosition) {
            logViewerCollection("CollectionSliderManager onAddThrobber $position")
        }

        override fun onRemoveThrobber() {
            logViewerCollection("CollectionSliderManager onRemoveThrobber")
        }

        override fun onAddStub(stubType: ViewerSliderStubType, position: ViewerSliderViewPosition) {
            logViewerCollection("CollectionSliderManager onAddStub $stubType $position")
        }

        override fun onRemoveStub() {
            logViewerCollection("CollectionSliderManager onRemoveStub")
        }
    }
}
