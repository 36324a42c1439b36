package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.adapter.holder.year

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.calendar_legend_header.R
import ru.gardetra.sbis.calendar.generated.LegendElement2
import ru.gardetra.sbis.calendar_legend_header.HeaderLayout

/**
 * Класс [RecyclerView.ViewHolder], в котором выполняется отрисовка хэдера с годом и событиями списка
 *
 * @property header  вью с указанием года, который используется
 */
internal class YearHeaderHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val header: TextView

    init {
        header = view.findViewById(R.id.calendar_legend_header_month_year_header)
        // Only the back icon is hidden here. The right arrow keeps the visibility set in the
        // layout, unlike in the month header.
        view.findViewById<TextView>(R.id.calendar_legend_header_month_year_header_back_icon).visibility = View.GONE
    }

    /**
     * Привязывает данные к вью для отображения
     *
     * @param year           год, для которого отображается хэдер
     * @param legendElements список элементов легенды, которые используются для отображения хэдера
     */
    fun bindData(year: Int, legendElements: List<LegendElement2>?) {
        // Int.toString gives plain digits with no locale grouping separator.
        header.text = year.toString()
        (itemView as HeaderLayout).setContainerData(legendElements)
    }

}
