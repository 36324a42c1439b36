package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.adapter.holder.month

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.GregorianCalendar
import ru.gardetra.sbis.calendar.calendar_legend_header.R
import ru.gardetra.sbis.calendar.generated.LegendElement2
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar_legend_header.HeaderLayout

/**
 * Класс, который предназначен для отрисовки хэдера с названием и датой текущего месяца и списка его событий
 *
 * @param view  вью, которую необходимо настроить и отрисовать
 */
internal class MonthHeaderHolder(view: View) : RecyclerView.ViewHolder(view) {


    private val header: TextView

    init {
        // The root view must contain this id, or the header is not found.
        header = view.findViewById(R.id.calendar_legend_header_month_year_header)
        // Both navigation icons are hidden, so the month header shows only its title and the
        // legend.
        view.findViewById<TextView>(R.id.calendar_legend_header_month_year_header_back_icon).visibility = View.GONE
        view.findViewById<TextView>(R.id.calendar_legend_header_month_year_header_arrow_right_icon).visibility = View.GONE
    }

    /**
     * Привязывает данные к вью для отображения
     *
     * @param calendar       календарь, для которого необходимо отрисовать месяц (важно, чтобы календарь содержал год и месяц)
     * @param legendElements список [LegendElement2], которые нужно использовать для хэдера
     */
    fun bindData(calendar: GregorianCalendar, legendElements: List<LegendElement2>?) {
        // The itemView cast requires the root to be a HeaderLayout. A null legend list is passed
        // through.
        header.text = Utils.TimeUtils.getMonthAndYearString(calendar)
        (itemView as HeaderLayout).setContainerData(legendElements)
    }

}
