package ru.gardetra.sbis.calendar.events.create_event_common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.events.create_event_common.databinding.CalendarCreateEventPanelItemBinding
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon

/**
 * Адаптер для списка доступных действий.
 *
 * @param listEventOptions список действий, доступных в создании события.
 */
internal class CreateEventAdapter(
    private val listEventOptions: List<EventChildFragmentDataItem>
) : RecyclerView.Adapter<CreateEventAdapter.ItemsAdapterVH>() {

    /** Коллбек, отрабатывающий по нажатию на один из элементов списка. */
    var onClickItem: (EventChildFragmentDataItem) -> Unit = {}

    /**
     * View-holder адаптера.
     *
     * @param itemView view элемента списка.
     */
    inner class ItemsAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * @param parent родительский view, в котором создается view элемента.
         */
        constructor(parent: ViewGroup) : this(
            CalendarCreateEventPanelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root as View
        )

        /** View-binding для itemView, который надет на этот view-holder. */
        private val binding by lazy { CalendarCreateEventPanelItemBinding.bind(itemView) }

        /** Исходный цвет иконки из разметки. */
        private val defaultIconColors = binding.calendarCreateEventItemIcon.textColors

        /**
         * Функция для связывания данных с view-holder'ом.
         *
         * @param itemOption данные опции, отображаемой на view-holder'е.
         */
        fun bind(itemOption: EventChildFragmentDataItem) = with(binding) {
            // Holders are reused, so the null branch clears the glyph left by a previously bound
            // item before the icon view is hidden.
            itemOption.icon?.let {
                calendarCreateEventItemIcon.setSabyIcon(it)
            } ?: run {
                calendarCreateEventItemIcon.text = ""
            }
            calendarCreateEventItemIcon.isVisible = itemOption.icon != null
            calendarCreateEventItemTitle.text = itemOption.name
            // The listener is replaced on every bind, so a click always reports the item currently
            // shown. onClickItem is read at click time, so assigning it after the adapter is
            // created still takes effect.
            root.setOnClickListener {
                onClickItem.invoke(itemOption)
            }
            // Color is applied only when present; the layout's default text color is otherwise
            // restored.
            itemOption.iconColor?.let {
                calendarCreateEventItemIcon.setTextColor(it.getColor(itemView.context))
            } ?: run {
                calendarCreateEventItemIcon.setTextColor(defaultIconColors)
            }
            calendarCreateEventAdditionalText.text = itemOption.additionalText
            // Rows with null additionalText hide the view entirely, leaving no empty gap.
            calendarCreateEventAdditionalText.isVisible = itemOption.additionalText != null
        }
    }

    override fun getItemCount(): Int = listEventOptions.size

    override fun onBindViewHolder(holder: ItemsAdapterVH, position: Int) {
        holder.bind(listEventOptions[position])
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsAdapterVH = ItemsAdapterVH(parent)
}
