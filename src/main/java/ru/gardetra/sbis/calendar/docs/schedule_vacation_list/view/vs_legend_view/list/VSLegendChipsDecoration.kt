package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.list

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Декорация для списка в легенде ГПО
 * @property offset отступ от каждого чипса
 */
internal class VSLegendChipsDecoration(@Px private val offset: Int) : RecyclerView.ItemDecoration() {

    /**
     * Gaps come from item offsets rather than margins, so the layout manager counts them in each
     * item's size.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        when (parent.layoutManager) {
            is LinearLayoutManager -> {
                // Every item except the first gets a start gap, so gaps fall only between
                // neighbours. NO_POSITION (-1) also gets none.
                if (position > 0) {
                    outRect.set(offset, 0, 0, 0)
                }
            }
            is FlexboxLayoutManager -> {
                //Отступ маржинами не подходит, тк стандартный layout manager
                //не обсчитывает размеры view созданные с помощью margins
                val flexLines = (parent.layoutManager as FlexboxLayoutManager).flexLines

                //Проверяем, находится ли элемент в первом ряду
                val isTopItem = flexLines.firstOrNull()?.run {
                    // The first line holds positions 0 until itemCount. With 4 chips in the first
                    // row, positions 0–3 get no top gap.
                    position < itemCount
                } ?: false

                //Проверяем, последний ли элемент в ряде
                val isEndItem = flexLines.any {
                    // A line starting at 4 with 3 items ends at 4 + 3 − 1 = 6, which gets no end
                    // gap. With no lines computed yet, every item gets both gaps.
                    position == it.firstIndex + it.itemCount - 1
                }

                outRect.set(
                    0,
                    if (isTopItem) 0 else offset,
                    if (isEndItem) 0 else offset,
                    0
                )
            }
        }
    }
}
