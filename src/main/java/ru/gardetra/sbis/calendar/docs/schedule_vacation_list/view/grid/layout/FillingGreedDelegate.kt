/*
 * Lays out the vacation grid for a FixedGridLayoutManager. Each fill pass first walks the attached
 * children, recycling those outside the vertical bounds and noting which rows are still shown,
 * then walks the adapter in order and adds the missing title, content, progress and text-info
 * views. Rows stack vertically, so each row's top comes from the stored bottom of the row above,
 * kept across passes in two SparseIntArrays keyed by personPosition. maxScroll reads the same
 * arrays to bound scrolling, and redrawEmployeeOffset re-lays title rows when the employee offset
 * changes.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.layout

import android.graphics.Rect
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.core.util.keyIterator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.Position
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.PositionAdapterData
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.RowsTitleInfo
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.TextInfo
import timber.log.Timber

/**
 * Keeps the per-row bottoms between calls, so what one fill pass records feeds the next pass,
 * maxScroll and redrawEmployeeOffset.
 */
class FillingGreedDelegate : IFillingGreedDelegate {

    /**
     * Returns personPosition only, so content de-duplication works per row, not per cell: once any
     * Position view of a row survives the first walk, no other Position of that row is added in
     * that pass.
     */
    private fun Position.personHashCode(): Int {
        return personPosition
    }

    /**
     * Bottom edge of each title row, keyed by personPosition, stored in scroll-independent
     * coordinates (screen bottom plus verticalOffset); missing keys read as 0.
     */
    private val bottomTitleRow = SparseIntArray()
    /**
     * Bottom edge of each row's text-info block, keyed by personPosition: the title bottom plus
     * the measured text height.
     */
    private val bottomTextRow = SparseIntArray()

    /**
     * Lowest edge recorded for this row, title or text; absent keys give 0, so asking for row -1
     * (above row 0) yields 0 unless something was stored there. Example: title bottom 400 and text
     * bottom 460 give 460.
     */
    private fun Int.getBottom(): Int {
        val t = bottomTextRow[this]
        val b = bottomTitleRow[this]
        return max(t, b)
    }

    /**
     * Forces both dimensions to the rect's exact size.
     */
    private fun View.measureChild(rect: Rect) {
        measure(
            View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.EXACTLY)
        )
    }

    /**
     * Fixes the height to the rect but leaves the width unconstrained, so a title row may measure
     * wider than its rect.
     */
    private fun View.measurePosition(rect: Rect) {
        measure(
            View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.EXACTLY)
        )
    }

    /**
     * Caps the width at the rect width and lets the height grow to fit the text; the caller then
     * resizes the rect from the measured size.
     */
    private fun View.measureText(rect: Rect) {
        measure(
            View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.UNSPECIFIED)
        )
    }

    /**
     * Does nothing when the adapter is null. The flags and sets below live for one pass only; only
     * the two bottom maps survive it.
     */
    override fun FixedGridLayoutManager.fillGrid(recycler: RecyclerView.Recycler) {
        // Set when a title row straddles the top edge; while false, missing titles at or above
        // lastRow may still be added.
        var topRowVisible = false
        // Set when a title row straddles the bottom edge; once true, titles are no longer added
        // just for being at or below firstRow.
        var screenBottomCrossed = false
        // Keeps the second walk from adding another progress view when one is already on screen.
        var progressInScreen = false

        // Rows whose title, text or content views survived the first walk; the second walk adds
        // views only for rows missing from these sets.
        val titlePersons = HashSet<Int>()
        val textPersons = HashSet<Int>()
        val positionPersons = HashSet<Int>()

        this.adapter?.let { adapter ->
            greedPositionHelper.apply {
                height = this@fillGrid.height
                width = this@fillGrid.width
            }
            greedFixedView?.updateOffsets(
                this@fillGrid.horizontalOffset,
                this@fillGrid.verticalOffset
            )
            greedPositionHelper.calculateEdgeDatesInScreen()

            //Ищем максимальную строку в коллекции.
            val lineCount = (adapter.filter { it.dataType == PositionAdapterData.DataType.TITLE }
                .maxByOrNull { (it as RowsTitleInfo).personPosition } as? RowsTitleInfo)
                ?.let { it.personPosition + 1 }
                ?: 0
            // lineCount is one past the highest personPosition among TITLE items, or 0 when there
            // are none; for example, titles for rows 0 to 7 give 8. The progress checks below use
            // it.
            greedPositionHelper.lineCount = lineCount

            // Reset so the walks can narrow them. firstRow stays Int.MAX_VALUE if no title
            // straddles the top, and then no text-info view passes the range check below.
            this.apply {
                firstRow = Int.MAX_VALUE
                lastRow = 0
            }
            Timber.d("childCount = $childCount")
            // Walks from the last index down so that detaching a child does not shift the indices
            // still to visit.
            for (i in this.childCount - 1 downTo 0) {
                val child = getChildAt(i) ?: continue

                //Пришли данные для дополнительного расчета, дочерний вью первой фиксированной колонки
                (child.tag as? Position)?.let { rowsInfo ->
                    //Проверим лежит ли первая дата дня позиции в границе экрана
                    if (child.y + child.height < 0f || child.y > height) {
                        // A child is kept if any part of it lies within 0..height; with height
                        // 1000, a child at y 980 with height 50 stays.
                        detachView(child)
                        recycler.recycleView(child)
                        positionPersons.remove(rowsInfo.personHashCode())
                    } else {
                        //Добавляем данные по childs которые видны на экране
                        positionPersons.add(rowsInfo.personHashCode())
                    }
                    // Position views follow employeeOffset, while title, text and progress views
                    // follow horizontalOffset.
                    child.translationX = employeeOffset
                }
                //Пришли данные для дополнительного расчета, дочерний вью первой фиксированной колонки
                (child.tag as? RowsTitleInfo)?.let { rowsInfo ->
                    //Проверим лежит ли первая дата дня позиции в границе экрана
                    if (child.y + child.height < 0f || child.y > height) {
                        Timber.d("detach ${rowsInfo.personPosition}")
                        detachView(child)
                        recycler.recycleView(child)
                        titlePersons.remove(rowsInfo.personPosition)
                    } else {
                        //Добавляем данные по childs которые видны на экране
                        titlePersons.add(rowsInfo.personPosition)
                        child.bringToFront()
                        child.translationX = horizontalOffset.toFloat()
                        // The top-edge straddle test uses the helper's cellHeight rather than the
                        // child's own height.
                        if (child.y <= 0f && child.y + greedPositionHelper.cellHeight > 0f) {
                            firstRow = rowsInfo.personPosition
                            topRowVisible = true
                        }
                        if (child.y < height && (child.y + child.height) > height) {
                            screenBottomCrossed = true
                        }
                        lastRow = max(lastRow, rowsInfo.personPosition)
                    }
                }
                // A progress view is kept only while the helper reports it on screen for the
                // current lineCount.
                if (child is ProgressBar) {
                    if (greedPositionHelper.isInScreenProgress(lineCount)) {
                        child.translationX = horizontalOffset.toFloat()
                        progressInScreen = true
                    } else {
                        detachView(child)
                        recycler.recycleView(child)
                        progressInScreen = false
                    }
                }
                (child.tag as? TextInfo)?.let { rowsInfo ->
                    //Проверим лежит ли первая дата дня позиции в границе экрана
                    if (child.y + child.height < 0f || child.y > height) {
                        detachView(child)
                        recycler.recycleView(child)
                        textPersons.remove(rowsInfo.personPosition)
                    } else {
                        //Добавляем данные по childs которые видны на экране
                        textPersons.add(rowsInfo.personPosition)
                        child.translationX = horizontalOffset.toFloat()
                    }
                }
            }
            //Непосредственно заполняем grid видимыми элементами
            for (i in 0 until this.itemCount) {
                val adapterChild = adapter[i]
                if (adapterChild.dataType == PositionAdapterData.DataType.CONTENT) {
                    val child1 = adapterChild as Position
                    // Content is added only for rows whose title is already on screen, and only
                    // when no Position view of that row survived the first walk.
                    if (!positionPersons.contains(child1.personHashCode()) &&
                        titlePersons.contains(child1.personPosition)
                    ) {
                        val child = recycler.getViewForPosition(i)
                        //Вычисляем bottom предыдущей строки
                        val bottom = (child1.personPosition - 1).getBottom()
                        val pos = greedPositionHelper.actualPosition(child1, bottom = bottom).bounds
                        child.measureChild(pos)
                        this@fillGrid.layoutDecorated(child, pos.left, pos.top, pos.right, pos.bottom)
                        // Adds the view only when it is not already attached, so a view is not
                        // added twice.
                        if (child.parent == null) this@fillGrid.addView(child)
                        child.translationX = employeeOffset
                    }
                }

                if (adapterChild.dataType == PositionAdapterData.DataType.TITLE) {
                    adapterChild as RowsTitleInfo
                    if (!titlePersons.contains(adapterChild.personPosition)) {
                        // A missing title is added when the layout is empty, when the bottom edge
                        // is not yet covered and the row is at or below firstRow, or when the top
                        // edge is not yet covered and the row is at or above lastRow.
                        if (this.childCount == 0 ||
                            (!screenBottomCrossed && adapterChild.personPosition >= firstRow) ||
                            (!topRowVisible && adapterChild.personPosition <= lastRow)
                        ) {

                            val bottom = (adapterChild.personPosition - 1).getBottom()

                            val pos = greedPositionHelper.actualPosition(
                                adapterChild, employeeOffset = employeeOffset, bottom = bottom
                            )

                            //Это значит что мы дошли до не видимых рядов
                            if (pos.bottom < 0) {
                                // Rows fully above the screen are skipped, but the walk goes on
                                // toward lower rows.
                                continue
                            }

                            if (pos.top > height) {
                                // The first title below the screen ends the whole walk, so later
                                // content, progress and text items are not visited in this pass.
                                break
                            }

                            val child = recycler.getViewForPosition(i)
                            child.measurePosition(pos)

                            // Adding verticalOffset keeps the value valid after scrolling; a
                            // screen bottom of 300 with verticalOffset 1200 stores 1500, and the
                            // next row stacks on it.
                            bottomTitleRow.put(
                                adapterChild.personPosition,
                                pos.bottom + this.verticalOffset
                            )

                            this@fillGrid.layoutDecorated(child, pos.left, pos.top, pos.right, pos.bottom)
                            this@fillGrid.addView(child)
                            titlePersons.add(adapterChild.personPosition)
                            Timber.d("addChild ${adapterChild.personPosition} pos $pos bottom $bottom")
                            child.bringToFront()
                            //Смещаем горизонтально
                            child.translationX = horizontalOffset.toFloat()
                            // Uses the computed bounds rather than child.y, because the view has
                            // only just been laid out.
                            if (pos.top <= 0 && pos.bottom > 0) {
                                firstRow = adapterChild.personPosition
                            }
                            lastRow = max(lastRow, adapterChild.personPosition)
                            if ((child.y + child.height) > height && child.y < height) {
                                screenBottomCrossed = true
                            }
                        }
                    } else {
                        // A title already shown past lastRow ends the walk; the lastRow > 0 guard
                        // keeps this from firing while only row 0 has been counted.
                        if (adapterChild.personPosition > lastRow && lastRow > 0) {
                            //Если это не видимые элементы, выходим
                            break
                        }
                    }
                }
                //Можно добавить Progress в любом месте
                if (adapterChild.dataType == PositionAdapterData.DataType.PROGRESS &&
                    greedPositionHelper.isInScreenProgress(lineCount) &&
                    !progressInScreen
                ) {
                    try {
                        val child = recycler.getViewForPosition(i)
                        val pos = greedPositionHelper.actualPositionProgress(lineCount)
                        // Задаем размер в grid
                        child.measureChild(pos)

                        // Погнали рисовать progress
                        this@fillGrid.layoutDecorated(
                            child,
                            0 - horizontalOffset,
                            pos.top,
                            width - horizontalOffset,
                            pos.bottom
                        )
                        // The view is laid out from -horizontalOffset to width - horizontalOffset
                        // and then translated by +horizontalOffset, so it covers the visible width
                        // at any horizontal scroll.
                        child.translationX = horizontalOffset.toFloat()
                        this@fillGrid.addView(child)
                    } catch (e: Exception) {
                        // A failure to get or place the progress view is logged and the walk
                        // continues.
                        Timber.w(e)
                    }
                }
                if (adapterChild.dataType == PositionAdapterData.DataType.TEXT_INFO) {
                    val child1 = adapterChild as TextInfo
                    if (!textPersons.contains(adapterChild.personPosition)) {
                        val firstVisibleRow = this.firstRow
                        val lastVisibleRow = this.lastRow

                        // Only rows between firstRow and lastRow, inclusive, get text-info views.
                        if (firstVisibleRow <= adapterChild.personPosition && adapterChild.personPosition <= lastVisibleRow) {
                            // События не рисуем, если над ними ничего не нарисовано.
                            try {
                                //Нижняя граница строки с ФИО того же сотрудника
                                val bottom = bottomTitleRow[child1.personPosition, -1]

                                // -1 means this row's title bottom was never recorded; since the
                                // map is not cleared, a bottom stored in an earlier pass also
                                // counts.
                                if (bottom != -1) {
                                    val child = recycler.getViewForPosition(i)

                                    //Максимальное расстояние до правого края
                                    val posText = greedPositionHelper.actualPositionText(child1, bottom = bottom)
                                    // The width is first widened to the layout width so that
                                    // measureText caps at it, then the rect is shrunk to the
                                    // measured size.
                                    posText.right = posText.left + this@fillGrid.width
                                    child.measureText(posText)

                                    posText.right = posText.left + child.measuredWidth
                                    posText.bottom = posText.top + child.measuredHeight
                                    //Цепляем за bottom самого себя чтобы понимать,
                                    //какие события подходят по нижней границе
                                    bottomTextRow.put(
                                        child1.personPosition,
                                        bottom + posText.height()
                                    )
                                    this@fillGrid.layoutDecorated(child, posText.left, posText.top, posText.right, posText.bottom)
                                    this@fillGrid.addView(child)
                                    child.translationX = horizontalOffset.toFloat()

                                    // A text view that straddles the bottom edge extends lastRow
                                    // and ends the walk.
                                    if (child.y < height && (child.y + child.height) > height) {
                                        //Заполнили нижнюю строку - остановили рисование
                                        //и обновляем последню
                                        lastRow = max(lastRow, adapterChild.personPosition)
                                        break
                                    }
                                }
                            } catch (e: Exception) {
                                Timber.w(e)
                            }
                        }
                    }
                }
            }
            Timber.d("rows $firstRow - $lastRow")
        }
    }

    /**
     * Returns 0 for null. Otherwise it returns the lowest recorded edge of data's row; only when
     * nothing is stored for that row does it fall back to the larger of personPosition times
     * hOffset and every text bottom. Row 5 with title bottom 800 and text bottom 850 gives 850;
     * with neither stored, hOffset 40 and text bottoms 600 and 900, it gives 900.
     */
    override fun maxScroll(data: PositionAdapterData?, vOffset: Int, hOffset: Int): Int {
        if (data == null) return 0
        var r = data.personPosition.getBottom()

        var eventHeight = data.personPosition * hOffset

        bottomTextRow.keyIterator().forEach {
            //Ищем самых нижних.
            eventHeight = max(bottomTextRow[it], eventHeight)
        }
        //Если строк с ФИО нет, берём нижнюю границу событий
        if (r == 0) r = eventHeight
        return r
    }

    /**
     * Re-lays every attached title row with the current employeeOffset, stacking each on the
     * stored bottom of the row above, and moves Position views by employeeOffset before calling
     * shiftDates. It does not update bottomTitleRow, so the bottoms recorded by fillGrid stay as
     * they were.
     */
    override fun FixedGridLayoutManager.redrawEmployeeOffset() {
        for (i in this.childCount - 1 downTo 0) {
            val child = getChildAt(i) ?: continue
            //Дочерний вью первой фиксированной колонки с ФИО
            (child.tag as? RowsTitleInfo)?.let { rowsInfo ->
                val bottom = (rowsInfo.personPosition - 1).getBottom()

                //Производим полное переопределение визуального отображения.
                val pos = greedPositionHelper.actualPosition(
                    rowsInfo,
                    employeeOffset = employeeOffset,
                    bottom = bottom
                )
                child.measurePosition(pos)
                this.layoutDecorated(child, pos.left, pos.top, pos.right, pos.bottom)
                //Смещаем горизонтально
                child.translationX = horizontalOffset.toFloat()
            }
            //Пришли данные для дополнительного расчета, дочерний вью первой фиксированной колонки с отпусками
            if (child.tag is Position) {
                child.translationX = employeeOffset
            }
        }
        shiftDates(employeeOffset)
    }
}
