package ru.gardetra.sbis.viewer.slider.presentation.manager

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.decl.viewer.ViewerThumbnailViewModel
import ru.gardetra.sbis.viewer.decl.viewer.equalsById
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.impl.stub.StubViewerContract
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailItemsConfig
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfig
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem

import timber.log.Timber

/**
 * Базовая реализация [SliderFacade] для управления вьюерами.
 *
 * @param viewersFacades             список фасадов вьюеров.
 * @param stubThumbnailParamsFactory фабрика, создающая параметры загрузки миниатюры для заглушки.
 * @param thumbnailListArgs          аргументы для списка миниатюр.
 * @param thumbnailListConfigFactory фабрика, создающая конфигурацию для списка миниатюр.
 */
internal abstract class SliderManager(
    viewersFacades: List<ViewerFacade>,
    val stubThumbnailParamsFactory: StubThumbnailParamsFactory,
    val thumbnailListArgs: ThumbnailListDisplayArgs,
    val thumbnailListConfigFactory: ThumbnailListConfigFactory
) : SliderFacade {

    /**
     * Positions in this list are the positions used by activeViewer and thumbnailList.
     */
    val argsList: UniqueIdViewerArgsList = UniqueIdViewerArgsList()

    /**
     * Информация об активном вьюере.
     *
     * @see ActiveViewer
     */
    abstract var activeViewer: ActiveViewer

    /**
     * Изменяемый список миниатюр.
     *
     * @see thumbnailList
     */
    var mutableThumbnailList: MutableList<ThumbnailListItem> = mutableListOf()

    /**
     * Список миниатюр.
     */
    val thumbnailList: List<ThumbnailListItem>
        get() = mutableThumbnailList

    /**
     * Конфигурация для элементов списка миниатюр.
     *
     * @see ThumbnailItemsConfig
     */
    val thumbnailItemsConfig: ThumbnailItemsConfig =
        thumbnailListConfigFactory.createItemsConfig(thumbnailListArgs)

    /**
     * Конфигурация для списка миниатюр.
     *
     * @see ThumbnailListConfig
     */
    val thumbnailListConfig: ThumbnailListConfig =
        thumbnailListConfigFactory.create(thumbnailListArgs, thumbnailItemsConfig)

    /**
     * Слушатель изменения состояния вьюеров и списка миниатюр.
     *
     * @see SliderStateChangesListener
     */
    var changesListener: SliderStateChangesListener? = null

    private val viewersFacades: List<ViewerFacade> = viewersFacades

    /**
     * Изменить активный вьюер по [position].
     *
     * @param trigger источник изменения активного вьюера.
     */
    fun changeActiveViewer(position: Int, trigger: ViewerChangeTrigger) {
        // Out-of-range positions only log and leave the active viewer as it is.
        if (position in 0 until argsList.arguments().size) {
            val newViewer = ActiveViewer(argsList.arguments(), position)
            // Because equality is by position and id, selecting the current viewer again fires no
            // callbacks.
            if (newViewer != activeViewer) {
                val oldViewer = activeViewer
                // Assigned before the callback, which passes the activeViewer property on to the
                // listener.
                activeViewer = newViewer
                onActiveViewerChanged(oldViewer, activeViewer, trigger)
            }
        } else {
            onViewerOnPositionNotFound(position)
        }
    }

    /**
     * Создать объект [ThumbnailListItem] миниатюры вьюера для списка.
     *
     * @param args аргументы вьюера.
     *
     * @see ThumbnailListItem
     */
    fun createThumbnailListItem(args: ViewerArgs): ThumbnailListItem = ThumbnailListItem(
        documentId = args.id,
        sizeInPx = thumbnailItemsConfig.itemSize,
        cornerRadiusInPx = thumbnailItemsConfig.itemCornerRadius,
        viewModel = createThumbnailParams(args)
    )

    /**
     * Создать [ViewerThumbnailViewModel] миниатюры вьюера.
     *
     * @param viewer аргументы вьюера.
     */
    fun createThumbnailParams(viewer: ViewerArgs): ViewerThumbnailViewModel =
        findSuitableContract(viewer).createThumbnailParams(thumbnailItemsConfig.thumbnailDisplayParams)

    /**
     * Найти контракт, обрабатывающий аргументы [args].
     *
     * @param args аргументы вьюера, для которых нужно получить контракт.
     *
     * @return контракт, обрабатывающий аргументы [args], иначе [StubViewerContract].
     */
    open fun findSuitableContract(args: ViewerArgs): ViewerContract {
        // The first facade that returns a non-null contract wins, so facade order matters. Inside
        // the loop, args is the evaluated contract and shadows the parameter.
        for (facade in viewersFacades) {
            val args = facade.evaluateArgs(args)
            when {
                args != null -> return args
            }
        }
        // Reports the miss but still returns a stub, so callers always get a contract.
        CommonUtils.handleException(IllegalStateException("Not found viewer for $args"))
        return StubViewerContract(args, stubThumbnailParamsFactory)
    }

    /**
     * Обработать отсутствие in-app вьюера для аргументов [args].
     *
     * @param args аргументы вьюера.
     */
    fun onViewerWithArgsNotFound(args: ViewerArgs) {
        Timber.e("Viewer with args $args not found")
    }

    /**
     * Обработать изменение информации об активном вьюере.
     *
     * @param oldViewer информаци об активном вьюере до изменения.
     * @param newViewer информаци об активном вьюере после изменения.
     * @param trigger   источник изменения активного вьюера.
     */
    @CallSuper
    open fun onActiveViewerChanged(
        oldViewer: ActiveViewer,
        newViewer: ActiveViewer,
        trigger: ViewerChangeTrigger
    ) {
        // The old item is reset before the new one is centralized. If old and new share a
        // position, the item ends up central.
        resetThumbnailListItem(oldViewer.position)
        setThumbnailListCentralItem(newViewer.position)
        changesListener?.let { listener ->
            listener.onActiveViewerChanged(oldViewer, activeViewer, trigger != ViewerChangeTrigger.PAGER_SWIPE)
            listener.onThumbnailItemChanged(oldViewer.position)
            listener.onThumbnailItemChanged(newViewer.position)
            // The flag is true only for pager swipe or thumbnail click.
            listener.onThumbnailCentralItemChanged(
                newViewer.position,
                trigger == ViewerChangeTrigger.PAGER_SWIPE || trigger == ViewerChangeTrigger.THUMBNAIL_CLICK
            )
        }
    }

    /**
     * Обработать отсутствие миниатюры на позиции [position] в списке миниатюр.
     *
     * @param position позиция неполученной миниатюры.
     */
    fun onThumbnailOnPositionNotFound(position: Int) {
        Timber.e("Thumbnail on position $position not found")
    }

    /**
     * Обработать отсутствие миниатюры с аргументами [args] в списке миниатюр.
     *
     * @param args аргументы неполученной миниатюры.
     */
    fun onThumbnailWithArgsNotFound(args: ViewerArgs) {
        Timber.e("Thumbnail with args $args not found")
    }

    /**
     * Обработать отсутствие in-app вьюера на позиции [position].
     *
     * @param position позиция неполученного вьюера в списке.
     */
    fun onViewerOnPositionNotFound(position: Int) {
        Timber.e("Viewer on position $position not found")
    }

    /**
     * Обработать очистку списка аргументов и сброс состояния.
     */
    @CallSuper
    open fun onViewerSetCleared() {
        // Position -1 makes later thumbnail lookups for this viewer log instead of throwing.
        activeViewer = UNDEFINED_VIEWER
        changesListener?.let { listener ->
            listener.onViewerSetCleared()
            listener.hideThumbnailList()
        }
    }

    /**
     * Сбросить параметры миниатюры на позиции [position] до значений, указанных в конфигурации.
     *
     * @param position позиция миниатюры в списке.
     *
     * @see ThumbnailListConfig
     */
    fun resetThumbnailListItem(position: Int) {
        // getOrNull lets position -1, or a thumbnail list not prepared yet, fall through to
        // logging.
        val item = thumbnailList.getOrNull(position)
        if (item != null) {
            item.scaleFactor = 1f
            item.cornerRadiusInPx = thumbnailItemsConfig.itemCornerRadius
        } else {
            onThumbnailOnPositionNotFound(position)
        }
    }

    /**
     * Установить миниатюре на позиции [position] значения central параметров, указанных в конфигурации.
     *
     * @param position позиция миниатюры в списке.
     *
     * @see ThumbnailListConfig
     */
    fun setThumbnailListCentralItem(position: Int) {
        val item = thumbnailList.getOrNull(position)
        if (item != null) {
            item.scaleFactor = thumbnailItemsConfig.centralItemScaleFactor
            item.cornerRadiusInPx = thumbnailItemsConfig.centralItemCornerRadius
        } else {
            onThumbnailOnPositionNotFound(position)
        }
    }

    /**
     * Установить миниатюре на позиции [position] параметры [params], если они изменились.
     *
     * @param position позиция миниатюры в списке.
     */
    private fun updateThumbnail(position: Int, params: ViewerThumbnailViewModel) {
        val item = thumbnailList.getOrNull(position)
        if (item != null) {
            // The listener is notified only when the params actually differ.
            if (item.viewModel != params) {
                item.viewModel = params
                changesListener?.onThumbnailItemChanged(position)
            }
        } else {
            onThumbnailOnPositionNotFound(position)
        }
    }

    /**
     * Освободить ресурсы работы с вьюерами.
     */
    abstract fun release()

    override fun getViewersNumber(): Int = argsList.size

    override fun getViewerId(position: Int): String = argsList.getId(position)

    override fun containsViewerByIdHashCode(idHashCode: Long): Boolean =
        argsList.indexOfFirstOrNull(idHashCode) != null

    override fun getAdapterData(): List<ViewerArgs> = argsList.arguments()

    /**
     * Получить аргументы вьюеров для вьюера на позиции [position].
     *
     * @param position позиция вьюера в списке.
     */
    fun getViewerArgs(position: Int): ViewerArgs = argsList[position]

    fun getViewerPosition(args: ViewerArgs): Int? = argsList.indexOfFirstOrNull(args)

    fun createViewer(args: ViewerArgs): Fragment = findSuitableContract(args).createViewer()

    override fun createViewerFragment(position: Int): Fragment = createViewer(argsList[position])

    /**
     * Удалить вьюер на позиции [position].
     */
    private fun removeViewer(position: Int) {
        // Captured before removal so the change can be detected afterwards.
        val oldViewer = activeViewer
        argsList.removeAt(position)
        // The thumbnail list can be shorter than the args or empty while hidden or preparing, so
        // its removal is guarded.
        if (position in thumbnailList.indices) mutableThumbnailList.removeAt(position)
        // Removing the last viewer takes the clear path and sends no removal callbacks.
        if (argsList.isEmpty) {
            onViewerSetCleared()
        } else {
            // Only an active position equal to the new size is moved, to the new last index.
            // Example: 3 viewers, active 2, remove 2, size 2, so active becomes 1.
            if (activeViewer.position == argsList.size) {
                val args = argsList.arguments()
                activeViewer = ActiveViewer(args, args.lastIndex)
            }
            changesListener?.let { listener ->
                listener.onViewerRemoved(position)
                listener.onThumbnailItemRemoved(position)
            }
            // Sent after the removal callbacks and only if the active viewer actually changed.
            if (oldViewer != activeViewer) {
                onActiveViewerChanged(oldViewer, activeViewer, ViewerChangeTrigger.REMOVE_VIEWER)
            }
        }
    }

    /**
     * Удалить вьюер с аргументами [args].
     */
    fun removeViewer(args: ViewerArgs) {
        // Looks the position up again after each removal, because positions shift.
        val position = getViewerPosition(args)
        if (position != null) {
            removeViewer(position)
            var newPosition = getViewerPosition(args)
            while (newPosition != null) {
                removeViewer(newPosition)
                newPosition = getViewerPosition(args)
            }
        } else {
            onViewerWithArgsNotFound(args)
        }
    }

    /**
     * Обновить вью аргументы [args].
     */
    fun updateViewerArgs(args: ViewerArgs) {
        // Every matching position gets the new args and a refreshed thumbnail.
        val positions = argsList.indicesOf(args)
        for (position in positions) {
            argsList[position] = args
            val thumbnailParams = createThumbnailParams(args)
            updateThumbnail(position, thumbnailParams)
            // copy keeps the position, so equality is unchanged and no active-change callback
            // fires; only the stored args are refreshed.
            if (activeViewer.args.equalsById(args)) {
                activeViewer = activeViewer.copy(args = args)
            }
            changesListener?.onViewerUpdated(position, args)
        }
    }
}
