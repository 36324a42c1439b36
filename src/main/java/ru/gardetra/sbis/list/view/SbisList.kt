package ru.gardetra.sbis.list.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.list.R
import ru.gardetra.sbis.list.view.adapter.SbisAdapter
import ru.gardetra.sbis.list.view.background.ColorProvider
import ru.gardetra.sbis.list.view.calback.InitialDataAddListener
import ru.gardetra.sbis.list.view.calback.ItemMoveCallback
import ru.gardetra.sbis.list.view.calback.ListViewListener
import ru.gardetra.sbis.list.view.calback.LoadMoreCallback
import ru.gardetra.sbis.list.view.decorator.ItemBackgroundDecoration
import ru.gardetra.sbis.list.view.decorator.SectionDividerDecoration
import ru.gardetra.sbis.list.view.decorator.SectionHeaderLineDecoration
import ru.gardetra.sbis.list.view.decorator.SectionMarginDecoration
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.SPAN_BIG
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.layout_manager.SbisGridLayoutManager

/**
 * Список из секций [ListData]: элементы, оформление секций карточками, разделители и постраничная загрузка.
 *
 * При прокрутке к концу (началу) загруженных данных вызывается [ListViewListener.loadNext]
 * ([ListViewListener.loadPrevious]) - один раз на каждые новые данные, пока загрузка в эту сторону доступна
 * ([loadNextAvailability], [loadPreviousAvailability]). Индикаторы загрузки в конце и в начале списка
 * показываются по [loadNextProgressIsVisible] и [loadPreviousProgressIsVisible].
 *
 * Первые непустые данные ([setListData]) прокручиваются к началу, если это нужно ([setNeedInitialScroll]),
 * и о них узнаёт [InitialDataAddListener]; о перемещениях элементов - [ItemMoveCallback].
 */
open class SbisList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val dataHolder = ListDataHolder(ForceBackgroundColor.NONE)
    private val sbisAdapter = SbisAdapter()
    private val colorProvider = ColorProvider(context)
    private val styleHolder = SbisListStyleHolder(context)
    private val gridLayoutManager = SbisGridLayoutManager(context, dataHolder)

    private var listViewListener: ListViewListener? = null
    private var itemMoveCallback: ItemMoveCallback? = null
    private var initialDataAddListener: InitialDataAddListener? = null
    private var initialDataAdded = false
    private var dataChangedObserver: DataChangedObserver? = null
    private var shouldMoveToAdded = false
    private var scrollToLastOnInserted = false
    private var itemClicksThrottleIntervalMs = 0L
    private var lastItemClickTime = 0L
    private var nextRequested = false
    private var previousRequested = false
    private var loadNextAvailable = true
    private var loadPreviousAvailable = true
    private var nextProgressVisible = false
    private var previousProgressVisible = false
    private var listData: ListData? = null
    private var dynamicSpanCount = false
    private var needInitialScroll = false
    private var highlightPredicate: ((Item<*, *>) -> Boolean)? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SbisList, defStyleAttr, 0)
        if (array.getBoolean(R.styleable.SbisList_SbisList_isHorizontal, false)) {
            isHorizontal(true)
        }
        array.recycle()
        layoutManager = gridLayoutManager
        adapter = sbisAdapter
        addItemDecoration(SectionMarginDecoration(gridLayoutManager, dataHolder, styleHolder))
        addItemDecoration(SectionHeaderLineDecoration(dataHolder, colorProvider, styleHolder))
        addItemDecoration(ItemBackgroundDecoration(dataHolder, colorProvider))
        addItemDecoration(SectionDividerDecoration(dataHolder, styleHolder, SeparatorColor.DEFAULT.getValue(context)))
        sbisAdapter.registerAdapterDataObserver(AdapterObserver())
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                dispatchLoadMore()
            }
        })
    }

    /** Показать данные [listData]. */
    fun setListData(listData: ListData) {
        val isFirstData = !initialDataAdded && listData.items.isNotEmpty()
        if (isFirstData) initialDataAdded = true
        this.listData = listData
        dataHolder.setData(listData)
        nextRequested = false
        previousRequested = false
        sbisAdapter.setItems(listData.items, previousProgressVisible, nextProgressVisible)
        setBackgroundColor(listData.getBackgroundColorInt(colorProvider))
        listData.scrollAnchor?.let { scrollToPosition(it.position) }
            ?: if (isFirstData && needInitialScroll) scrollToPosition(0) else Unit
        if (isFirstData) initialDataAddListener?.onInitialDataAdded()
        post { dispatchLoadMore() }
    }

    /** Прокручивать ли список к началу при показе первых данных. */
    fun setNeedInitialScroll(needInitialScroll: Boolean) {
        this.needInitialScroll = needInitialScroll
    }

    /** Расположить элементы списка горизонтально ([horizontal]) или вертикально. */
    fun isHorizontal(horizontal: Boolean) {
        gridLayoutManager.orientation = if (horizontal) HORIZONTAL else VERTICAL
        sbisAdapter.isHorizontal = horizontal
        updateProgressItems()
    }

    /**
     * Подбирать ли число колонок сетки по ширине списка ([isDynamic]): [SPAN_BIG] колонок на каждые
     * [DYNAMIC_SPAN_WIDTH_DP] ширины, так что карточки не растягиваются на широком списке. Иначе - [SPAN_BIG].
     */
    fun setDynamicSpanCount(isDynamic: Boolean) {
        dynamicSpanCount = isDynamic
        if (!isDynamic) gridLayoutManager.spanCount = SPAN_BIG
        requestLayout()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (dynamicSpanCount) {
            val widthDp = MeasureSpec.getSize(widthSpec) / resources.displayMetrics.density
            gridLayoutManager.spanCount = SPAN_BIG * (widthDp / DYNAMIC_SPAN_WIDTH_DP).toInt().coerceAtLeast(1)
        }
        super.onMeasure(widthSpec, heightSpec)
    }

    /** Показывать ли индикатор загрузки в конце списка. */
    fun loadNextProgressIsVisible(isVisible: Boolean) {
        if (nextProgressVisible == isVisible) return
        nextProgressVisible = isVisible
        updateProgressItems()
    }

    /** Показывать ли индикатор загрузки в начале списка. */
    fun loadPreviousProgressIsVisible(isVisible: Boolean) {
        if (previousProgressVisible == isVisible) return
        previousProgressVisible = isVisible
        updateProgressItems()
    }

    /** Запрашивать ли следующую страницу ([ListViewListener.loadNext]) при прокрутке к концу списка. */
    fun loadNextAvailability(isAvailable: Boolean) {
        loadNextAvailable = isAvailable
        if (isAvailable) nextRequested = false
    }

    /** Запрашивать ли предыдущую страницу ([ListViewListener.loadPrevious]) при прокрутке к началу списка. */
    fun loadPreviousAvailability(isAvailable: Boolean) {
        loadPreviousAvailable = isAvailable
        if (isAvailable) previousRequested = false
    }

    private fun updateProgressItems() {
        val data = listData ?: return
        sbisAdapter.setItems(data.items, previousProgressVisible, nextProgressVisible)
    }

    /** Слушатель прокрутки к краю загруженных данных. */
    fun setListViewListener(listener: ListViewListener?) {
        listViewListener = listener
    }

    /** Получатель запросов на догрузку страниц при прокрутке к краю загруженных данных. */
    fun setLoadMoreCallback(callback: LoadMoreCallback?) {
        setListViewListener(callback?.let {
            object : ListViewListener {
                override fun loadNext() = it.onScrolledToEnd()
                override fun loadPrevious() = it.onScrolledToStart()
            }
        })
    }

    /** Получатель перемещений элементов списка. */
    fun setItemMoveCallback(callback: ItemMoveCallback?) {
        itemMoveCallback = callback
    }

    /** Слушатель появления в списке первых непустых данных. */
    fun registerInitialDataAddListener(listener: InitialDataAddListener?) {
        initialDataAddListener = listener
    }

    /** Наблюдатель изменений данных. */
    fun setDataChangedObserver(observer: DataChangedObserver?) {
        dataChangedObserver = observer
    }

    /** Прокручивать ли к добавленным элементам. */
    fun setShouldMoveToAdded(shouldMoveToAdded: Boolean) {
        this.shouldMoveToAdded = shouldMoveToAdded
    }

    /** Минимальный интервал между обрабатываемыми кликами по элементам, мс. */
    fun setItemClicksThrottleInterval(intervalMs: Long) {
        itemClicksThrottleIntervalMs = intervalMs
    }

    /**
     * Можно ли обработать клик по элементу: клики чаще интервала из [setItemClicksThrottleInterval] отбрасываются.
     */
    fun isItemClickAllowed(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastItemClickTime != 0L && now - lastItemClickTime < itemClicksThrottleIntervalMs) return false
        lastItemClickTime = now
        return true
    }

    /** Подсвечивать выбранные элементы. */
    fun highlightSelection() {
        isSelected = true
        invalidateItemDecorations()
    }

    /** Снять подсветку выбранных элементов. */
    fun cleanSelection() {
        isSelected = false
        highlightPredicate = null
        for (i in 0 until childCount) getChildAt(i).isActivated = false
        invalidateItemDecorations()
    }

    /**
     * Подсветить элементы, для которых [predicate] истинно; подсветку снимает [cleanSelection].
     */
    fun highlightItem(predicate: (Item<*, *>) -> Boolean) {
        highlightPredicate = predicate
        for (i in 0 until childCount) updateHighlight(getChildAt(i))
        highlightSelection()
    }

    override fun onChildAttachedToWindow(child: View) {
        super.onChildAttachedToWindow(child)
        updateHighlight(child)
    }

    private fun updateHighlight(child: View) {
        val position = getChildAdapterPosition(child)
        val item = if (position == NO_POSITION) null else sbisAdapter.getItem(position) as? Item<*, *>
        child.isActivated = item != null && highlightPredicate?.invoke(item) == true
    }

    /** Оставить снизу место под плавающую кнопку, чтобы она не закрывала последний элемент. */
    fun fabPadding(hasFabPadding: Boolean) = bottomInset(hasFabPadding, false)

    /** Оставить снизу место под нижнее меню навигации, чтобы оно не закрывало последний элемент. */
    fun navMenuPadding(hasNavMenuPadding: Boolean) = bottomInset(false, hasNavMenuPadding)

    /**
     * Оставить снизу место под плавающую панель, а при [includeBottomBar] ещё и под нижнее меню
     * навигации, чтобы они не закрывали последний элемент.
     */
    fun floatingPanelPadding(includeBottomBar: Boolean) = bottomInset(true, includeBottomBar)

    /** Нижний отступ под плавающую кнопку ([fab]) и нижнее меню навигации ([navMenu]). */
    private fun bottomInset(fab: Boolean, navMenu: Boolean) {
        clipToPadding = !(fab || navMenu)
        val fabInset = if (fab) resources.getDimensionPixelSize(R.dimen.list_fab_padding) else 0
        val navMenuInset =
            if (navMenu) resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.bottom_navigation_height) else 0
        setPadding(paddingLeft, paddingTop, paddingRight, fabInset + navMenuInset)
    }

    /** Прокрутить к последнему элементу. */
    fun scrollToLastItem() {
        val count = sbisAdapter.itemCount
        if (count > 0) scrollToPosition(count - 1)
    }

    /** Прокрутить к последнему элементу после ближайшей разметки. */
    fun postScrollToLastItem() {
        post { scrollToLastItem() }
    }

    /** Прокрутить к последнему элементу при следующей вставке элементов. */
    fun scrollToLastItemOnInserted() {
        scrollToLastOnInserted = true
    }

    private fun dispatchLoadMore() {
        val listener = listViewListener ?: return
        if (sbisAdapter.itemCount == 0) return
        val first = gridLayoutManager.findFirstVisibleItemPosition()
        val last = gridLayoutManager.findLastVisibleItemPosition()
        if (last == NO_POSITION) return
        if (loadNextAvailable && !nextRequested && last >= sbisAdapter.itemCount - 1) {
            nextRequested = true
            listener.loadNext()
        }
        if (loadPreviousAvailable && !previousRequested && first == 0) {
            previousRequested = true
            listener.loadPrevious()
        }
    }

    private val visibilityProvider = object : DataChangedObserver.ItemVisibilityPositionProvider {
        override fun findFirstVisibleItemPosition(): Int = gridLayoutManager.findFirstVisibleItemPosition()
        override fun findLastVisibleItemPosition(): Int = gridLayoutManager.findLastVisibleItemPosition()
    }

    private inner class AdapterObserver : AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (scrollToLastOnInserted) {
                scrollToLastOnInserted = false
                scrollToLastItem()
            } else if (shouldMoveToAdded) {
                scrollToPosition(positionStart)
            }
            dataChangedObserver?.onItemRangeInserted(positionStart, itemCount, visibilityProvider)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            dataChangedObserver?.onItemRangeRemoved(positionStart, itemCount, visibilityProvider)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            dataChangedObserver?.onItemRangeChanged(positionStart, itemCount, visibilityProvider)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            dataChangedObserver?.onItemMoved(fromPosition, toPosition, visibilityProvider)
            itemMoveCallback?.onItemMoved(fromPosition, toPosition)
        }
    }

    private companion object {
        /** Ширина списка, на которую приходится [SPAN_BIG] колонок при подборе их числа по ширине. */
        const val DYNAMIC_SPAN_WIDTH_DP = 360
    }
}
