/*
 * Shows one year as twelve month cells in a RecyclerView. Each cell is a YearMonthView, created
 * empty and then filled on bind with the adapter's year, a month number and that month's Day2
 * list. A click on a cell goes back out through an optional listener.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.view.year

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.generated.Day2

class CalendarYearAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(year: Int, month: Int)
    }

    /**
     * The listener is captured when the holder is created, so setting onItemClickListener later
     * reaches only holders created after that.
     */
    class YearMonthHolder(private val listener: OnItemClickListener?, view: View) :
        RecyclerView.ViewHolder(view), View.OnClickListener {

        /**
         * This is the year from the last bind, so a click reports the year the cell shows even if
         * the adapter's year has changed since.
         */
        private var year: Int = 0

        init {
            view.setOnClickListener(this)
        }

        fun bindData(year: Int, month: Int, data: ArrayList<Day2>?) {
            this.year = year
            (itemView as YearMonthView).setData(year, month, data)
        }

        override fun onClick(view: View) {
            if (listener != null) {
                // The listener gets this 0-based adapter position as its month, so the first cell
                // reports 0. A holder with NO_POSITION drops the click.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(year, position)
                }
            }
        }

    }

    var onItemClickListener: OnItemClickListener? = null
    var year: Int = LocalDate.now().year
    /**
     * Holds one list per month, with index 0 for the first cell.
     */
    var data: ArrayList<ArrayList<Day2>> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = YearMonthView(parent.context)
        return YearMonthHolder(onItemClickListener, view)
    }

    /**
     * The count is fixed at twelve, whatever the size of data.
     */
    override fun getItemCount() = 12

    /**
     * The month is bound 1-based. A month past the end of data, as with empty data, binds null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as YearMonthHolder).bindData(year, position + 1, data.getOrNull(position))
    }
}
