/*
 * Shows a list of calendars in a RecyclerView, each row with a color swatch, a title and a
 * checkbox. The adapter holds the current list, set from the constructor and later replaced
 * through setContent. A full bind fills every view of a row and remembers its item, while a bind
 * with a Boolean payload changes only the checkbox. A tap on the row is passed to the listener
 * with the remembered item and its current position.
 */
package ru.gardetra.sbis.calendar.settings.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.OnItemClickListener
import ru.gardetra.sbis.calendar.settings.R
import ru.gardetra.sbis.calendar.settings.data.CalendarInList
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.design.view_ext.ToggleCheckbox

/**
 * Адаптер настроек календарей
 */
internal class SettingsCalendarsListAdapter(list: List<CalendarInList>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var calendars: List<CalendarInList>
    var onItemClickListener: OnItemClickListener<CalendarInList?>? = null

    init {
        setContent(list)
    }

    override fun getItemCount(): Int = calendars.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val list = calendars[position]
        (holder as CalendarViewHolder).bindData(list)
    }

    /**
     * Only the first payload is checked, so notifyItemChanged(position, true) ticks the checkbox
     * without re-reading the title or color.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && payloads[0] is Boolean)
            (holder as CalendarViewHolder).bindMark(payloads[0] as Boolean)
        // The default super implementation rebinds the whole row, so it runs only when there is no
        // Boolean payload.
        else
            super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * The listener is read when a holder is created, so a listener assigned later does not reach
     * holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = CalendarViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.calendar_settings_calendar_type_list_item, parent, false), onItemClickListener)

    /**
     * Only the list reference is swapped; RecyclerView is not notified here.
     */
    fun setContent(calendars: List<CalendarInList>) {
        this.calendars = calendars
    }

    inner class CalendarViewHolder(
        view: View,
        private val onItemClickListener: OnItemClickListener<CalendarInList?>?,
    ) : RecyclerView.ViewHolder(view), View.OnClickListener {
        private val calendarTypeLabel: TextView =
            view.findViewById(R.id.calendar_settings_calendar_type_list_item_label)
        private val checkbox: ToggleCheckbox = view.findViewById(R.id.calendar_settings_checkbox)
        private val colorImage: ImageView = view.findViewById(R.id.calendar_settings_color_image)
        private var calendarInList: CalendarInList? = null

        /**
         * Clicks are registered on the label's parent group rather than on the label.
         */
        init {
            (calendarTypeLabel.parent as ViewGroup).apply {
                setOnClickListener(this@CalendarViewHolder)
            }
        }

        fun bindData(inList: CalendarInList) {
            val calendar = inList.calendar
            Utils.colorize(colorImage, calendar.color ?: "")
            checkbox.setChecked(inList.isChecked)
            calendarTypeLabel.text = calendar.calendarTitle
            // Stored so onClick can report the item; it stays null until the first full bind.
            calendarInList = inList
        }

        /**
         * The stored item and the other views keep their last bound values.
         */
        fun bindMark(data: Boolean) {
            checkbox.setChecked(data)
        }

        override fun onClick(view: View) {
            // Position is read at tap time; NO_POSITION, for a row that is no longer bound to a
            // position, reports nothing.
            val adapterPosition = adapterPosition
            if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onClickItem(calendarInList, adapterPosition)
            }
        }
    }
}
