/*
 * Keeps two overlay headers over a RecyclerView in step with its scroll. drawStickyHeader takes a
 * y inside the list, findTopListCategory picks the item at that y and asks the adapter for its
 * category header and the next one, and drawCategory copies their text and color into stickyTop
 * and stickyBottom. Only headers whose view holders are laid out right now and are SbisTextView
 * take part. When the second header enters the height of stickyContainer, both overlays shift up
 * by the overlap, so the next header pushes the current one out.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.ScheduleVacationSingleRedesignAdapter
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.VacationList
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Класс для отслеживания текущей пары категорий списков и стилизации заголовков
 */
class ScheduleVacationSingleStickyHeaderHelper(
    private val recyclerView: RecyclerView,
    private val stickyTop: SbisTextView,
    private val stickyBottom: SbisTextView,
    private val stickyContainer: View
) {
    /**
     * Представление категории списков
     */
    //region Represent list category views
    private fun firstVisibleCategory(recyclerView: RecyclerView, position: Int): Element? =
        getAdapter().getVacationListByPosition(position)?.let {
            // The header's row comes from the adapter pair; if that row is scrolled out or not an
            // SbisTextView, the result is null and the category is dropped.
            val view = recyclerView.findViewHolderForLayoutPosition(
                it.second.toInt()
            )?.itemView as? SbisTextView
            // The adapter pair is unpacked here: its first value is the list and its second is the
            // header row.
            view?.let { view -> Element(it.first, it.second.toInt(), view) }
        }

    /**
     * Same lookup as firstVisibleCategory, but for the category after the one at position.
     */
    private fun nextVisibleCategory(recyclerView: RecyclerView, position: Int): Element? =
        getAdapter().getNextVacationListByPosition(position)?.let {
            val view = recyclerView.findViewHolderForLayoutPosition(
                it.second.toInt()
            )?.itemView as? SbisTextView
            view?.let { view -> Element(it.first, it.second.toInt(), view) }
        }
    //endregion

    //region Find category pair
    // Поиск пары категорий, которые следуют сразу за запрошенной позицией элемента
    private fun findTopListCategory(recyclerView: RecyclerView, positionY: Int): List<Element> {
        // Null when no child lies at or below positionY, for example in an empty list, which gives
        // an empty result.
        val firstVisibleChildPos = getFirstVisibleListItem(recyclerView, positionY)
        if (firstVisibleChildPos != null) {

            // Both lookups start from the same adapter position, so the pair is the item's
            // category and the one after it.
            val firstVisible = firstVisibleCategory(recyclerView, firstVisibleChildPos)
            val nextVisible = nextVisibleCategory(recyclerView, firstVisibleChildPos)

            return when {
                // Without the current header on screen there is nothing to pin, even if the next
                // one is visible.
                firstVisible == null -> listOf()

                // If both lookups return the same list, there is only one category, so only the
                // top header is kept.
                firstVisible.list == nextVisible?.list -> listOf(firstVisible)

                // Results have at most two elements, which drawCategory expects.
                nextVisible != null -> listOf(firstVisible, nextVisible)

                else -> listOf(firstVisible)
            }
        }
        return listOf()
    }

    /**
     * Throws if no adapter is attached or if it is of another type, so the helper must run only
     * after the list is bound.
     */
    private fun getAdapter() = recyclerView.adapter!! as ScheduleVacationSingleRedesignAdapter

    /**
     * Найти элемент, следующий за запрошеной позицией позицией элемента
     */
    private fun getFirstVisibleListItem(recyclerView: RecyclerView, positionY: Int): Int? {
        // Перебор дочерних представлений с конца: попадание по y или последнее, чей низ ниже y
        fun findChildViewUnder(view: RecyclerView, y: Int): View? {
            // Holds the last child seen, in backward order, whose bottom is below y; it is
            // returned when y falls in a gap between children.
            var target: View? = null
            for (i in view.childCount - 1 downTo 0) {
                val child = view.getChildAt(i)
                if (y >= child.top && y <= child.bottom) return child
                // Going from the end, the final target is the first child by index that ends below
                // y, for example bottoms 100, 200, 300 and y 250 between children give the third
                // one.
                if (y < child.bottom) target = child
            }
            return target
        }

        // The position is absolute within the adapter, so it matches the adapter's own lookups.
        return findChildViewUnder(recyclerView, positionY)
            ?.let(recyclerView::findContainingViewHolder)
            ?.absoluteAdapterPosition
    }
    //endregion

    //region Animate category
    /**
     * Отрисовка категорий
     */
    private fun drawCategory(categoryList: List<Element>, scrollY: Int) {
        when {
            // список категорий пуст
            categoryList.isEmpty() -> {
                stickyTop.visibility = View.GONE
                stickyBottom.visibility = View.GONE
            }

            // текущий список являетс единственным - выделяем всю шапку & скрываем нижнюю
            categoryList.size == 1 -> {
                // With one category the header is pinned fully: its translation is reset, so an
                // offset from a previous push does not stay.
                stickyTop.text = categoryList.first().sbisTextView.text
                stickyTop.setTextColor(categoryList.first().sbisTextView.textColor)
                stickyTop.translationY = 0f
                stickyTop.visibility = View.VISIBLE
                stickyBottom.visibility = View.GONE
            }

            // в тексущем списке следует два списка, меняем текст в шапках, и двигаем если потребуется
            categoryList.size == 2 -> {
                // нижний заголовок заходит в область шапки?
                val animateNeeded =
                    stickyContainer.height + scrollY > categoryList.last().sbisTextView.top

                // сдвигаем заголовки
                if (animateNeeded) {
                    // Example: container height 40, scrollY 0, next header top at 30 gives an
                    // overlap of 10, so the top header moves up by 10.
                    stickyTop.translationY =
                        -(stickyContainer.height + scrollY - categoryList.last().sbisTextView.top).toFloat()
                    // With the same numbers and a bottom header 40 high, it sits at 30, rising
                    // with the next header as the overlap grows.
                    stickyBottom.translationY = stickyBottom.height -
                            (scrollY + stickyContainer.height - categoryList.last().sbisTextView.top).toFloat()
                } else {
                    stickyTop.translationY = 0f
                }

                stickyTop.text = categoryList.first().sbisTextView.text
                stickyTop.setTextColor(categoryList.first().sbisTextView.textColor)
                stickyBottom.text = categoryList.last().sbisTextView.text
                stickyBottom.setTextColor(categoryList.last().sbisTextView.textColor)

                stickyTop.visibility = View.VISIBLE
                // The bottom overlay is shown only while the push is under way; otherwise only the
                // top header is visible.
                stickyBottom.visibility = if (animateNeeded) View.VISIBLE else View.GONE
            }

            else -> Unit
        }
    }

    /**
     * Отображение заголовков
     */
    fun drawStickyHeader(scrollY: Int) {
        // The same y both picks the categories and sets how far the headers shift.
        drawCategory(findTopListCategory(recyclerView, scrollY), scrollY)
    }

    /**
     * Представление заголовка и его позиции
     */
    data class Element(
        val list: VacationList,
        val pos: Int,
        val sbisTextView: SbisTextView
    )
    //endregion
}
