/*
 * Shows participant names with a check mark beside those whose id is in selectedIds. The adapter
 * is itself a MutableList that delegates to container, so the item count and binding read that
 * list directly. A click only reports the participant id. Marks change when the owner assigns a
 * new selectedIds, which rebinds every row.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripExpenseParticipantItem
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripExpenseParticipantItemBinding

/**
 * Адаптер для списка сотрудников (их фио)
 *
 * @param container контейнер для списка, по умолчанию пустой [MutableList]
 * @param onParticipantClick колбэк-лямбда, вызываемая при нажатии на участника
 *
 * @see ViewHolder
 */
internal class BusinessTripExpenseParticipantsAdapter(
    private val container: MutableList<BusinessTripExpenseParticipantItem> = mutableListOf(),
    private val onParticipantClick: (participantId: Long) -> Unit
) : RecyclerView.Adapter<BusinessTripExpenseParticipantsAdapter.ViewHolder>(),
    MutableList<BusinessTripExpenseParticipantItem> by container {

    /**
     * Ids of the checked participants; each bound row does a linear contains over this list.
     */
    var selectedIds: List<Long> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Each assignment rebinds all rows, since any row's mark may have changed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun getItemCount(): Int = size

    @SuppressLint("NotifyDataSetChanged")
    fun replace(newValue: List<BusinessTripExpenseParticipantItem>) {
        // Plain MutableList calls such as add or remove do not notify the RecyclerView; replace
        // swaps the contents and then redraws everything.
        clear()
        addAll(newValue)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(this[position])
    }

    /**
     * Вью холдер для элементов списка сотрудников
     */
    internal inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = BusinessTripExpenseParticipantItemBinding.bind(view)

        constructor(parent: ViewGroup) : this(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.business_trip_expense_participant_item, parent, false)
        )

        fun bind(item: BusinessTripExpenseParticipantItem) {
            val isSelected = selectedIds.contains(item.participantId)
            with(binding) {
                businessTripExpenseParticipantName.text = item.participantTitle
                // INVISIBLE rather than GONE keeps the mark's space, so a row's layout does not
                // shift when it is checked.
                businessTripExpenseParticipantMark.visibility =
                    if (isSelected.not()) View.INVISIBLE else View.VISIBLE
                // The listener is reset on each bind, so it always reports the id of the item
                // currently shown in this recycled holder.
                root.setOnClickListener {
                    onParticipantClick.invoke(item.participantId)
                }
            }
        }
    }
}
