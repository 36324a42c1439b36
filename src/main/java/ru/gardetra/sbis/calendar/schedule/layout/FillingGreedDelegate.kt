/*
 * Lays out the children of FixedGridLayoutManager on every layout or scroll pass, in two passes
 * over shared state. The first pass walks the attached children. On-screen ones are kept and noted
 * by a person hash or title uuid, and off-screen ones are detached and recycled. Pinned positions,
 * titles and the progress bar also get fresh bounds in that pass. The second pass walks the
 * adapter and binds only items that are on screen but were not kept. Position views from both
 * passes go into a z-sorted list; the newly inserted ones and everything above them are brought to
 * front in ascending z, and then the list is cleared.
 */
package ru.gardetra.sbis.calendar.schedule.layout

import android.graphics.Rect
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import ru.gardetra.sbis.calendar.schedule.adapter.Position
import ru.gardetra.sbis.calendar.schedule.adapter.RowsTitleInfo
import timber.log.Timber

internal class FillingGreedDelegate : IFillingGreedDelegate {

    /**
     * Структура данных для вью и его z индекса
     */
    class PairViewZ(val view: View, val z: Int)

    private val callbackSortedList = object : SortedList.Callback<PairViewZ>() {
        /**
         * Позиция вью начиная с которой был добавлены вью в текущем вызове gridFill
         */
        var lastInserted = -1
            private set

        /**
         * Очистка всех счётчиков
         */
        fun clearFlags() {
            lastInserted = -1
        }

        override fun onInserted(position: Int, count: Int) {
            // Keeps the smallest index seen, so every item inserted since clearFlags sits at or
            // after it. Inserting at 5 and then at 2 moves the first item to 6 and leaves the
            // marker at 2; inserting at 2 and then at 5 also leaves 2.
            if (lastInserted > position || lastInserted == -1) {
                lastInserted = position
            }
        }

        override fun onRemoved(position: Int, count: Int) {
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
        }

        override fun onChanged(position: Int, count: Int) {
        }

        override fun areContentsTheSame(oldItem: PairViewZ,
                                        newItem: PairViewZ): Boolean {
            // Items match only when they hold the very same view instance with the same z, so
            // entries for one view with different z values stay apart.
            return oldItem.z == newItem.z && oldItem.view === newItem.view
        }

        override fun areItemsTheSame(item1: PairViewZ, item2: PairViewZ): Boolean {
            return areContentsTheSame(item1, item2)
        }

        override fun compare(o1: PairViewZ, o2: PairViewZ): Int {
            return o1.z - o2.z
        }
    }

    /**
     * Сортированный по z список из [PairViewZ] видимых вью
     */
    private val setOfVisibleElements: SortedList<PairViewZ> = SortedList(PairViewZ::class.java, callbackSortedList)

    /**
     * Созданием на основе [position] person ключ для hashMap
     */
    private fun personHashCode(position: Position): Int {
        // Mixes the position's own hash with its person row index. The same key is built in both
        // passes, so a kept view and its adapter item meet in visiblePersonHashes only when both
        // hash codes agree.
        return position.hashCode() * 31 + position.getPersonPosition()
    }

    /**
     * Измерение ребёнка rv по заданному [rect]
     */
    private fun measureChild(child: View, rect: Rect) {
        // Forces the child to exactly the rectangle's size, ignoring its layout params, so
        // layoutDecorated gets a view whose measured size already matches the bounds.
        child.measure(View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.EXACTLY))
    }

    override fun fillGrid(manager: FixedGridLayoutManager, recycler: RecyclerView.Recycler) {
        // Keys of items kept on screen by the first pass; the adapter pass skips any item found
        // here, so its view is not bound twice.
        val visibleTitleUuids = HashSet<Any>()
        val visiblePersonHashes = HashSet<Int>()
        val adapterLocal = manager.adapter ?: return
        // The helper gets the manager's current size before calculateEdgeDatesInScreen and the
        // on-screen checks below run.
        manager.greedPositionHelper.height = manager.height
        manager.greedPositionHelper.width = manager.width
        if (manager.greedFixedView != null) {
            manager.greedFixedView!!.updateOffsets(manager.horizontalOffset, manager.verticalOffset)
        }
        manager.greedPositionHelper.calculateEdgeDatesInScreen()

        // тип 0 - заголовок сотрудника
        val personsTitles = adapterLocal.asSequence()
                .filter { it.getDataType() == 0 }
                .map { it as RowsTitleInfo }
                .toList()

        val maxPerson = personsTitles.maxByOrNull { it.getPersonPosition() }
        // The progress row sits one past the highest person row among titles: titles at rows 0, 1
        // and 4 give 5, and with no titles it is 0. The same value becomes the helper's line
        // count.
        val maxLineProgress = if (maxPerson != null) maxPerson.getPersonPosition() + 1 else 0
        manager.greedPositionHelper.lineCount = maxLineProgress
        var progressPlaced = false
        // Walks from last to first because detachView removes the current child, which would shift
        // the indexes still to be visited in a forward loop.
        for (i in manager.childCount - 1 downTo 0) {
            val child = manager.getChildAt(i) ?: continue
            val pos = child.tag as? Position
            if (pos != null) {
                if (manager.greedPositionHelper.isInScreen(pos)) {
                    visiblePersonHashes.add(personHashCode(pos))
                    // Only rows below the pinned count get new bounds; other kept position views
                    // stay where offsetChildrenHorizontal or offsetChildrenVertical already moved
                    // them.
                    if (pos.getPersonPosition() < manager.greedPositionHelper.getPinnedLinesCount()) {
                        val actualPosition = manager.greedPositionHelper.actualPosition(pos)
                        measureChild(child, actualPosition.bounds)
                        manager.layoutDecorated(child, actualPosition.bounds.left,
                                actualPosition.bounds.top,
                                actualPosition.bounds.right,
                                actualPosition.bounds.bottom)
                    }
                    setOfVisibleElements.add(PairViewZ(child, pos.getZIndex()))
                } else {
                    manager.detachView(child)
                    recycler.recycleView(child)
                    visiblePersonHashes.remove(personHashCode(pos))
                }
                child.setTranslationX(manager.employeeOffset.toFloat())
            }
            val title = child.tag as? RowsTitleInfo
            if (title != null) {
                if (manager.greedPositionHelper.isInScreen(title)) {
                    val actualPosition = manager.greedPositionHelper.actualPosition(title, employeeOffset = manager.employeeOffset)
                    measureChild(child, actualPosition)
                    manager.layoutDecorated(child, actualPosition.left, actualPosition.top,
                            actualPosition.right, actualPosition.bottom)
                    visibleTitleUuids.add(title.getUuid())
                } else {
                    manager.detachView(child)
                    recycler.recycleView(child)
                    visibleTitleUuids.remove(title.getUuid())
                }
            }
            // An attached progress bar spans the full manager width on the row after the last
            // person; progressPlaced stops the adapter pass from adding a second one.
            if (child is ProgressBar) {
                if (manager.greedPositionHelper.isInScreenProgress(maxLineProgress)) {
                    progressPlaced = true
                    val actualPosition = manager.greedPositionHelper.actualPositionProgress(maxLineProgress)
                    measureChild(child, actualPosition)
                    manager.layoutDecorated(child, 0,
                            actualPosition.top,
                            manager.width,
                            actualPosition.bottom)
                } else {
                    progressPlaced = false
                    manager.detachView(child)
                    recycler.recycleView(child)
                }
            }
        }
        // Resets the insert marker so that lastInserted only reflects views added by the adapter
        // pass below.
        callbackSortedList.clearFlags()
        for (i in 0 until manager.itemCount) {
            val positionAdapterData = adapterLocal.get(i)
            // тип 1 - позиция
            if (positionAdapterData.getDataType() == 1) {
                val position = positionAdapterData as Position
                // Skipped when a kept view already carries this person hash, so a scroll pass
                // binds only items that just came into view.
                if (!visiblePersonHashes.contains(personHashCode(position)) && manager.greedPositionHelper.isInScreen(position)) {
                    val child = recycler.getViewForPosition(i)
                    val actualPosition = manager.greedPositionHelper.actualPosition(position)
                    measureChild(child, actualPosition.bounds)
                    manager.layoutDecorated(child, actualPosition.bounds.left,
                            actualPosition.bounds.top,
                            actualPosition.bounds.right,
                            actualPosition.bounds.bottom)
                    if (child.parent == null) {
                        manager.addView(child)
                    }
                    setOfVisibleElements.add(PairViewZ(child, actualPosition.zIndex))
                    child.setTranslationX(manager.employeeOffset.toFloat())
                }
            }
            if (positionAdapterData.getDataType() == 0) {
                val title = positionAdapterData as RowsTitleInfo
                if (!visibleTitleUuids.contains(title.getUuid()) && manager.greedPositionHelper.isInScreen(title)) {
                    val child = recycler.getViewForPosition(i)
                    val actualPosition = manager.greedPositionHelper.actualPosition(title, employeeOffset = manager.employeeOffset)
                    measureChild(child, actualPosition)
                    manager.layoutDecorated(child, actualPosition.left, actualPosition.top,
                            actualPosition.right, actualPosition.bottom)
                    manager.addView(child)
                }
            }
            // тип 2 - progress; не даём добавлять если был добавлен progress ранее
            if (positionAdapterData.getDataType() == 2 &&
                    manager.greedPositionHelper.isInScreenProgress(maxLineProgress) && !progressPlaced) {
                // A failure while binding or placing the progress row is logged as a warning, and
                // the rest of the adapter pass goes on.
                try {
                    val child = recycler.getViewForPosition(i)
                    val actualPosition = manager.greedPositionHelper.actualPositionProgress(maxLineProgress)
                    measureChild(child, actualPosition)
                    manager.layoutDecorated(child, 0,
                            actualPosition.top,
                            manager.width,
                            actualPosition.bottom)
                    manager.addView(child)
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }
        }
        val lastInserted = callbackSortedList.lastInserted
        // Raises the first newly inserted view and every later one in ascending z, so the highest
        // z is drawn last. With kept z values 1, 3 and 5 and a new view at z 2, the marker is 1
        // and the views at z 2, 3 and 5 are raised in that order. With no inserts, nothing is
        // reordered.
        if (setOfVisibleElements.size() > 0 && lastInserted != -1) {
            for (i in lastInserted until setOfVisibleElements.size()) {
                setOfVisibleElements[i].view.bringToFront()
            }
        }
        setOfVisibleElements.clear()
    }

    /**
     * Applies a changed employee offset without rebinding anything, then shifts the dates by the
     * same offset.
     */
    override fun redrawEmployeeOffset(manager: FixedGridLayoutManager) {
        for (i in manager.childCount - 1 downTo 0) {
            val child = manager.getChildAt(i) ?: continue
            (child.tag as? RowsTitleInfo)?.apply {
                val actualPosition = manager.greedPositionHelper.actualPosition(this, employeeOffset = manager.employeeOffset)
                measureChild(child, actualPosition)
                manager.layoutDecorated(child, actualPosition.left, actualPosition.top,
                        actualPosition.right, actualPosition.bottom)
            } ?: child.setTranslationX(manager.employeeOffset.toFloat())
        }
        manager.shiftDates(manager.employeeOffset)
    }

}
