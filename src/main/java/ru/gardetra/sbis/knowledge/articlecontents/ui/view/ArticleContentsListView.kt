package ru.gardetra.sbis.knowledge.articlecontents.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.findFirstVisibleItemPosition
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.knowledge.util.pagination.view.PaginationListView

/**
 * View списка с возможностью автоматической прокрутки к элементу по центру.
 * При попытке выполнить прокрутку, если еще не выполнен layout, операция будет выполнена после него.
 */
class ArticleContentsListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : PaginationListView(context, attrs) {

    /** Индекс позиции, которая должна быть прокручена по центру. */
    private var pendingCenterPosition = RecyclerView.NO_POSITION

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // A deferred scroll is retried on every layout, after super.onLayout.
        super.onLayout(changed, l, t, r, b)
        if (pendingCenterPosition != RecyclerView.NO_POSITION) {
            scrollToCenter(pendingCenterPosition)
        }
    }

    /**
     * Выполнить прокрутку к позиции [position] по центру.
     * Если в данный момент список отсутствует на экране или позиция еще не известна,
     * то отложить эту операцию до момента готовности списка.
     *
     * @param position позиция в списке, к которой нужно прокрутить.
     */
    fun scrollToCenter(position: Int) {
        val locationOnScreen = IntArray(2) { 0 }
        getLocationOnScreen(locationOnScreen)
        val topY = locationOnScreen[1]
        // Defer when nothing is laid out, the view is unmeasured, or its top on screen is at or
        // below the screen height. For example, with screen height 2000 and top at 2100 the
        // scroll is deferred.
        if (sbisList.findFirstVisibleItemPosition() == RecyclerView.NO_POSITION
                || measuredHeight <= 0 || topY >= resources.displayMetrics.heightPixels) {
            // Список пуст или находится за пределами видимой зоны экрана в данный момент, откладываем центрирование
            pendingCenterPosition = position
            return
        }
        // The pending position is cleared first so the next onLayout does not scroll again.
        pendingCenterPosition = RecyclerView.NO_POSITION
        val layoutManager = sbisList.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // The offset is a quarter of the screen height minus Offset.L. With 2000 px and
            // Offset.L at 20 px, the item top lands 480 px below the list top.
            val centerOffset = resources.displayMetrics.heightPixels / 4 -
                    Offset.L.getDimenPx(context)
            layoutManager.scrollToPositionWithOffset(position, centerOffset)
        } else {
            // Other layout managers get no offset, and a null manager does nothing.
            layoutManager?.scrollToPosition(position)
        }
    }
}
