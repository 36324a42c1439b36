/*
 * Keeps a list of PersonImageView items in step with the data list, taking them from and returning
 * them to a PersonCollageLineViewPool. performMeasure picks the item size and how many items fit.
 * performLayout places the visible items in a row and sets the counter on the last one, and
 * performDraw paints them. setCollageView must come first, because the setters and the measure and
 * layout passes reach the view.
 */
package ru.gardetra.sbis.design.profile.personcollagelist.controller

import android.graphics.Canvas
import android.view.View
import ru.gardetra.sbis.design.profile.imageview.PersonImageView
import ru.gardetra.sbis.design.profile.personcollagelist.contentviews.CounterDrawer
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.profile_decl.person.CollageItemLayoutType
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.profile_decl.util.calculateInitialsTextSize

/**
 * Реализация [PersonCollageLineViewController]: элементы идут в строку слева направо, поверх последнего видимого
 * элемента рисуется счётчик скрытых.
 */
internal class PersonCollageLineViewControllerImpl : PersonCollageLineViewController {

    private lateinit var view: View
    private var pool: PersonCollageLineViewPool? = null
    private val items = mutableListOf<PersonImageView>()
    private var dataList: List<PhotoData> = emptyList()
    private var size = PhotoSize.UNSPECIFIED
    private var shape = Shape.SUPER_ELLIPSE
    private var initialsColor = 0
    private var layoutType = CollageItemLayoutType.OVERLAP
    private var itemOffset = 0
    /**
     * Clamped to at least 1 by its setter; by default only the data size limits the count.
     */
    private var maxVisibleCount = Int.MAX_VALUE
    private var totalCount = 0
    private var visibleCount = 0
    /**
     * Pixel item size from the last measure. It is 0 before the first measure, and then itemSize()
     * falls back to the PhotoSize dimension.
     */
    private var itemSize = 0

    override fun setCollageView(view: View) {
        this.view = view
    }

    override fun setViewPool(pool: PersonCollageLineViewPool) {
        // Changing pools returns current items to the old pool, and update obtains new ones from
        // the new pool.
        if (this.pool === pool) return
        releaseItems()
        this.pool = pool
        update()
    }

    override fun setDataList(dataList: List<PhotoData>) {
        this.dataList = dataList
        update()
    }

    override fun setItemLayoutType(layoutType: CollageItemLayoutType) {
        this.layoutType = layoutType
        view.requestLayout()
    }

    override fun setItemOffset(offset: Int) {
        itemOffset = offset
        view.requestLayout()
    }

    override fun setMaxVisibleCount(count: Int) {
        maxVisibleCount = count.coerceAtLeast(1)
        view.requestLayout()
    }

    override fun setSize(size: PhotoSize) {
        this.size = size
        view.requestLayout()
    }

    override fun setTotalCount(count: Int) {
        totalCount = count
        view.requestLayout()
    }

    override fun setShape(shape: Shape) {
        if (this.shape == shape) return
        this.shape = shape
        // Items are released and obtained again, because pool.obtain takes the shape.
        releaseItems()
        update()
    }

    override fun setInitialsColor(color: Int) {
        initialsColor = color
        items.forEach { it.initialsColor = color }
    }

    override fun getMinRequiredWidth(count: Int): Int {
        if (count <= 0) return view.paddingLeft + view.paddingRight
        // Padding plus one full item plus one step per extra item. With 40 px items overlapping by
        // 10 px, three items need 40 + 2×30 = 100 px plus padding.
        return view.paddingLeft + view.paddingRight + itemSize() + (count - 1) * step()
    }

    override fun performInvalidate() {
        items.forEach(PersonImageView::invalidate)
    }

    override fun performMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int, minimumWidth: Int): PersonCollageLineViewController.MeasureResult {
        // A fixed photo size wins; at 0 px, the height spec minus vertical padding sets the item
        // size.
        itemSize = size.getDimenPx(view.context).takeIf { it > 0 }
            ?: (View.MeasureSpec.getSize(heightMeasureSpec) - view.paddingTop - view.paddingBottom).coerceAtLeast(0)
        val availableWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        var count = minOf(maxVisibleCount, dataList.size)
        if (widthMode != View.MeasureSpec.UNSPECIFIED) {
            // Items are dropped until the row fits, but never below one. An UNSPECIFIED width
            // keeps up to maxVisibleCount items.
            while (count > 1 && getMinRequiredWidth(count) > availableWidth) count--
        }
        visibleCount = count
        val width = View.resolveSize(maxOf(getMinRequiredWidth(count), minimumWidth), widthMeasureSpec)
        val height = View.resolveSize(itemSize + view.paddingTop + view.paddingBottom, heightMeasureSpec)
        return PersonCollageLineViewController.MeasureResult(width, height)
    }

    override fun performLayout() {
        val itemSize = itemSize()
        // The hidden count uses the larger of totalCount and the list size.
        val hidden = maxOf(totalCount, dataList.size) - visibleCount
        var left = view.paddingLeft
        val top = view.paddingTop
        items.forEachIndexed { index, item ->
            if (index < visibleCount) {
                item.layout(left, top, left + itemSize, top + itemSize)
                item.initialsTextSize = calculateInitialsTextSize(itemSize)
                left += step()
            } else {
                // Items past the visible count get empty bounds.
                item.layout(0, 0, 0, 0)
            }
            // Only the last visible item gets a non-zero counter, showing hidden + 1: 10 total
            // with 3 visible puts +8 on the third item.
            counterOf(item)?.count = if (index == visibleCount - 1 && hidden > 0) hidden + 1 else 0
        }
    }

    override fun performDraw(canvas: Canvas) {
        // minOf keeps draw in range if the list shrank after the last measure, leaving
        // visibleCount larger than items.
        for (index in 0 until minOf(visibleCount, items.size)) {
            items[index].draw(canvas)
        }
    }

    private fun itemSize() = if (itemSize > 0) itemSize else size.getDimenPx(view.context)

    private fun step() = when (layoutType) {
        // OVERLAP advances by size minus offset and LINE by size plus offset: 40 px items with an
        // offset of 8 step 32 and 48 px.
        CollageItemLayoutType.OVERLAP -> itemSize() - itemOffset
        CollageItemLayoutType.LINE -> itemSize() + itemOffset
    }

    /** Приводит число элементов к числу фото и раздаёт им данные. */
    private fun update() {
        // A pool is created on first use and kept.
        val pool = pool ?: PersonCollageLineViewPool(view.context).also { pool = it }
        // Extras return to the pool from the end, and missing items are obtained with the current
        // shape and colour, so items.size then equals dataList.size.
        while (items.size > dataList.size) pool.release(items.removeAt(items.lastIndex))
        while (items.size < dataList.size) {
            items.add(pool.obtain(shape).also { it.attachTo(view); it.initialsColor = initialsColor })
        }
        items.forEachIndexed { index, item -> item.setData(dataList[index]) }
        view.requestLayout()
        view.invalidate()
    }

    private fun releaseItems() {
        // Items go back to the pool they came from; with no pool they are just dropped.
        pool?.let { pool -> items.forEach(pool::release) }
        items.clear()
    }

    private fun counterOf(item: PersonImageView): CounterDrawer? = item.counterDrawer
}
