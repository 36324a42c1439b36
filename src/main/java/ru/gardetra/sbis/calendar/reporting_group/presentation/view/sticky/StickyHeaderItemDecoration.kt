/*
 * Draws list headers pinned to the top and bottom edges of a RecyclerView, over its items, on
 * every draw pass. onDrawOver prepares the delegate's view cache, then rebuilds and draws the top
 * list, then does the same for the bottom list. Each list holds a header's adapter position and
 * its vertical span on screen, and getAllStickyHeadersParams exposes both lists until the next
 * pass. The headers that apply are chosen by the delegate from the item found just past the
 * headers already placed, and this lookup repeats until the header count stops changing.
 */
package ru.gardetra.sbis.calendar.reporting_group.presentation.view.sticky

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.R

/**
 * Отрисовщик sticky заголовков.
 *
 * @param context контекст.
 * @param stickyHeaderInterface интерфейс для определения заголовков.
 */
class StickyHeaderItemDecoration(
        val stickyHeaderInterface: StickyHeaderAdapterDelegate<*>,
        context: Context
) : RecyclerView.ItemDecoration() {
    /**
     * Список обрабатываемых закрепленных сверху заголовков.
     */
    private val currentTopStickyHeaders = ArrayList<StickyHeaderParams>()

    /**
     * Список обрабатываемых закрепленных снизу заголовков.
     */
    private val currentBottomStickyHeaders = ArrayList<StickyHeaderParams>()
    private val elevation: Float = context.resources.getDimension(R.dimen.elevation_high)
    /**
     * Light grey paint with an 8 px normal blur, so the shadow rectangle fades at its edges
     * instead of showing a hard border.
     */
    private val paint = Paint(0).apply {
        color = Color.LTGRAY
        maskFilter = BlurMaskFilter(8F, BlurMaskFilter.Blur.NORMAL)
    }
    /**
     * Reused on every pass to hold the list's locally visible rectangle; its bottom is the
     * baseline from which bottom headers are stacked and down to which they are filled.
     */
    private val drawableRect = Rect()
    private val rectFPaint = Paint().apply { style = Paint.Style.FILL_AND_STROKE }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        stickyHeaderInterface.initViewCache(parent)
        // Each list is cleared just before its rebuild, so the first probe starts from the list
        // edge and no positions from the previous frame are reused.
        currentTopStickyHeaders.clear()
        drawTopStickyHeaders(canvas, parent)
        currentBottomStickyHeaders.clear()
        drawBottomStickyHeaders(canvas, parent)
    }

    /**
     * Получение параметров видимых заголовоков на экране.
     *
     * @return Возвращает список с параметрами видимых заголовков.
     */
    fun getAllStickyHeadersParams(): ArrayList<StickyHeaderParams> {
        // Top headers are built downward and bottom headers upward from the visible bottom, so
        // reversing the bottom part makes each part run from top to bottom on screen.
        val headerParamsList = ArrayList<StickyHeaderParams>()
        headerParamsList.addAll(currentTopStickyHeaders)
        headerParamsList.addAll(currentBottomStickyHeaders.reversed())
        return headerParamsList
    }

    /**
     * Clips to everything below top and centres the blurred rectangle on top, so only its lower
     * half, a band of elevation / 2, shows under the pinned headers.
     */
    private fun drawTopShadow(canvas: Canvas, top: Int) {
        canvas.save()
        canvas.clipRect(0, top, canvas.width, canvas.height)
        canvas.translate(0f, top.toFloat())
        canvas.drawRect(0f, -elevation / 2, canvas.width.toFloat(), elevation / 2, paint)
        canvas.restore()
    }

    /**
     * Before drawing the view, fills the strip from the view's own bottom down to allWidth, used
     * here as a y limit, with the background colour; a background that is not a ColorDrawable,
     * null included, gives colour 0, which is transparent.
     */
    private fun drawHeader(canvas: Canvas, headerView: View, offsetTop: Float = 0f, allWidth: Float) {
        canvas.save()
        canvas.translate(0f, offsetTop)
        headerView.background.let {
            val bgColor = if (it is ColorDrawable) it.color else 0
            val viewHeight = headerView.height.toFloat()
            rectFPaint.color = bgColor
            // Coordinates are already shifted, so with offsetTop 40 and allWidth 120 the strip
            // ends at screen y 160; for top headers the caller's clip cuts it at the stack bottom.
            canvas.drawRect(0f, viewHeight, headerView.width.toFloat(), allWidth, rectFPaint)
        }
        headerView.draw(canvas)
        canvas.restore()
    }

    /**
     * Each pass finds the item just above the lower edge of the headers placed so far and asks the
     * delegate which headers apply to it. The list is rebuilt when the count differs from the
     * cached one, and the loop ends once a pass returns the same count.
     */
    private fun drawTopStickyHeaders(canvas: Canvas, parent: RecyclerView) {
        var isHeaderCacheSizeNotEqual = true
        var headerViewList: List<HeaderPositionParams> = emptyList()
        while (isHeaderCacheSizeNotEqual) {
            // The probe is one pixel above the last header's bottom, floored at 0; if no child is
            // there or it has no adapter position, the method returns without drawing.
            val itemOverHeaders: View = parent.findChildViewUnder(
                0f,
                ((currentTopStickyHeaders.lastOrNull()?.positionOnScreen?.second ?: 0) - 1).coerceAtLeast(0).toFloat()
            ) ?: return
            val itemPosition: Int = parent.getChildAdapterPosition(itemOverHeaders)
            if (itemPosition == RecyclerView.NO_POSITION) return
            stickyHeaderInterface.runWithHeaderPositionTop(itemPosition) {
                // headerViewList is replaced only when the count changes, so after the loop its
                // indexes match those of currentTopStickyHeaders.
                isHeaderCacheSizeNotEqual = it.size != currentTopStickyHeaders.size
                if (isHeaderCacheSizeNotEqual) {
                    currentTopStickyHeaders.clear()
                    it.forEach { item ->
                        val (headerPositionInDataList, headerView, isHeaderSticky) = item
                        val headerHeight = headerView.measuredHeight
                        val currentHeader = currentTopStickyHeaders.lastOrNull()
                        val topForCurrentHeader = currentHeader?.positionOnScreen?.first ?: 0
                        val topForNewHeader = currentHeader?.positionOnScreen?.second ?: 0

                        var maxTopForNewHeader = topForNewHeader
                        var yOffsetCurrentItem = maxTopForNewHeader

                        val topSticky = parent.layoutManager?.findViewByPosition(headerPositionInDataList)
                        val topStickyPosition =
                            (topSticky?.let { parent.layoutManager?.getPosition(it) } ?: RecyclerView.NO_POSITION)

                        val bottomToCompare =
                            if (topStickyPosition == headerPositionInDataList && topSticky != null)
                                topSticky.top + topSticky.translationY.toInt()
                            else 0

                        // A non-sticky header goes directly under the previous one. A sticky one
                        // starts at the previous header's top, overlapping it, unless its own
                        // laid-out item lies lower: previous (0, 40), item top 25, height 30 gives
                        // (25, 55).
                        if (isHeaderSticky) {
                            maxTopForNewHeader = maxOf(topForCurrentHeader, bottomToCompare)
                            yOffsetCurrentItem = maxTopForNewHeader
                        }

                        StickyHeaderParams(
                            headerPositionInDataList,
                            Pair(yOffsetCurrentItem, yOffsetCurrentItem + headerHeight)
                        ).run { currentTopStickyHeaders.add(this) }
                    }
                    headerViewList = it
                }
            }
        }

        canvas.save()
        val topHeadersBottom = currentTopStickyHeaders.lastOrNull()?.positionOnScreen?.second ?: 0
        canvas.clipRect(0, 0, parent.width, currentTopStickyHeaders.lastOrNull()?.positionOnScreen?.second ?: 0)
        currentTopStickyHeaders.forEachIndexed { index, params ->
            drawHeader(
                canvas,
                headerViewList[index].headerView,
                params.positionOnScreen.first.toFloat(),
                topHeadersBottom.toFloat()
            )
        }
        canvas.restore()
        // The shadow is skipped when the list is already at its top or the last entry is not a
        // header according to the delegate.
        if (currentTopStickyHeaders.isNotEmpty() && stickyHeaderInterface
                    .isHeader(headerViewList.last().headerPositionInDataList) && parent.canScrollVertically(-1)
        ) {
            drawTopShadow(canvas, currentTopStickyHeaders.last().positionOnScreen.second)
        }
    }


    /**
     * Mirrors the top build: headers are stacked upward from the visible bottom and probed at the
     * top of the last placed one. No clip or shadow is applied.
     */
    private fun drawBottomStickyHeaders(canvas: Canvas, parent: RecyclerView) {
        var isHeaderCacheSizeNotEqual = true
        var headerViewList: List<HeaderPositionParams> = emptyList()
        while (isHeaderCacheSizeNotEqual) {
            parent.getLocalVisibleRect(drawableRect)
            // The probe y below equals the last bottom header's top, or the visible bottom when
            // none is placed yet.
            val heightScreen = drawableRect.bottom - (currentBottomStickyHeaders.lastOrNull()?.positionOnScreen?.first
                    ?: drawableRect.bottom)
            val itemUnderHeaders: View = parent.findChildViewUnder(
                0f,
                drawableRect.bottom.toFloat() - heightScreen
            ) ?: return
            val itemPosition: Int = parent.getChildAdapterPosition(itemUnderHeaders)
            if (itemPosition == RecyclerView.NO_POSITION) return
            stickyHeaderInterface.runWithHeaderPositionBottom(itemPosition) {
                isHeaderCacheSizeNotEqual = it.size != currentBottomStickyHeaders.size
                if (isHeaderCacheSizeNotEqual) {
                    currentBottomStickyHeaders.clear()
                    it.forEach { item ->
                        val (headerPositionInDataList, headerView, isHeaderSticky) = item
                        val headerHeight = headerView.measuredHeight
                        var topForNewHeader = currentBottomStickyHeaders.lastOrNull()?.positionOnScreen?.first
                            ?: drawableRect.bottom
                        val topSticky = parent.layoutManager?.findViewByPosition(headerPositionInDataList)
                        val topStickyPosition =
                            (topSticky?.let { parent.layoutManager?.getPosition(it) } ?: RecyclerView.NO_POSITION)
                        val bottomToCompare =
                            if (topStickyPosition == headerPositionInDataList && topSticky != null)
                                topSticky.bottom + topSticky.translationY.toInt()
                            else drawableRect.bottom
                        // A sticky header ends at the previous top plus its height, unless its own
                        // item's bottom is higher: visible bottom 800, item not laid out, height
                        // 50 gives min(850, 800) = 800, span (750, 800).
                        var yOffsetCurrentItem = topForNewHeader - headerHeight
                        if (isHeaderSticky) {
                            topForNewHeader += headerHeight
                            val maxTop = minOf(topForNewHeader, bottomToCompare)
                            yOffsetCurrentItem = maxTop - headerHeight
                            topForNewHeader = maxTop
                        }
                        StickyHeaderParams(
                            headerPositionInDataList,
                            Pair(yOffsetCurrentItem, topForNewHeader)
                        ).run { currentBottomStickyHeaders.add(this) }
                    }
                    // Stored reversed to match the reversed iteration used when drawing.
                    headerViewList = it.reversed()
                }
            }
        }
        currentBottomStickyHeaders.reversed().forEachIndexed { index, params ->
            drawHeader(
                canvas,
                headerViewList[index].headerView,
                params.positionOnScreen.first.toFloat(),
                drawableRect.bottom.toFloat()
            )
        }

    }
}
