/*
 * Shows the participant list in the sheet, puts a check mark on the selected rows and reports each
 * tap as the participant's id, which may be null. The adapter owns the item list and also exposes
 * it as a MutableList through delegation. replace swaps the items and setSelectedIds sets the
 * marks, and each one redraws every row. Call replace before setSelectedIds, because the "all
 * selected" check counts the items that are already in the list.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripExpenseParticipantItem
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripExpenseParticipantItemBinding
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * [RecyclerView.Adapter], отображающий шторку для выбора участников отчета расходов на командировку.
 */
@SuppressLint("NotifyDataSetChanged")
internal class BusinessTripExpenseParticipantsAdapter(
    private val container: MutableList<BusinessTripExpenseParticipantItem> = mutableListOf(),
    private val onParticipantClick: (participantId: Long?) -> Unit,
) : RecyclerView.Adapter<BusinessTripExpenseParticipantsAdapter.ViewHolder>(),
    MutableList<BusinessTripExpenseParticipantItem> by container {

    /**
     * bind reads this field for every row. When it holds only null, the check mark appears on the
     * item whose participantId is null.
     */
    var selectedIds: List<Long?> = emptyList()
        private set

    /**
     * The size comes from the delegated container, so it always matches what get(position) can
     * index.
     */
    override fun getItemCount(): Int = size

    fun replace(data: List<BusinessTripExpenseParticipantItem>) {
        container.clear()
        container.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Only sizes are compared. For example, take 3 items with ids plus one null item: a value of 3
     * ids becomes listOf(null), and a value of 2 ids is kept as it is. If no item has an id, an
     * empty value gives 0 == 0, so the result is listOf(null).
     */
    fun setSelectedIds(value: List<Long?>) {
        val size = value.size
        val allParticipantsNotEmptyFilter = { participantId: BusinessTripExpenseParticipantItem ->
            participantId.participantId != null
        }
        // Если выбраны все участники, отмечается только элемент без идентификатора
        selectedIds = if (size == container.filter(allParticipantsNotEmptyFilter).size) {
            listOf(null)
        } else {
            value
        }
        // A change in selection can move the mark on any row, so every row is bound again.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = get(position)
        holder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent)

    /**
     * The holder is inner so that bind can read the adapter's current selectedIds and
     * onParticipantClick.
     */
    internal inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding: BusinessTripExpenseParticipantItemBinding =
            BusinessTripExpenseParticipantItemBinding.bind(itemView)

        // attachToRoot is false because RecyclerView attaches the row view itself.
        constructor(
            parent: ViewGroup,
        ) : this(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.business_trip_expense_participant_item, parent, false)
        )

        init {
            // The icon is set once for each holder. bind only toggles visibility, and isInvisible
            // keeps the mark's space so the names stay aligned.
            binding.businessTripExpenseParticipantMark.setSabyIcon(SabyIcon.Icon.yes)
        }

        fun bind(data: BusinessTripExpenseParticipantItem) {
            // When participantId is null, this matches a null entry in selectedIds.
            val isSelected = selectedIds.contains(data.participantId)
            binding.businessTripExpenseParticipantName.text = data.participantTitle
            binding.businessTripExpenseParticipantMark.isInvisible = !isSelected
            // The listener is set again on each bind so that a recycled row reports the id of the
            // item it shows now.
            binding.root.setOnClickListener {
                onParticipantClick(data.participantId)
            }
        }
    }
}
