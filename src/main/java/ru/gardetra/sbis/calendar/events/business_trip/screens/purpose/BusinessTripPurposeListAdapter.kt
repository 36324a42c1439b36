/*
 * Lists predefined business trip purposes as (id, title) pairs and marks one of them as chosen.
 * Each row shows its title, and its check mark is visible only when the row's id equals
 * selectedPosition. A click stores that row's id, rebinds every row and then calls
 * purposeListClick.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripPurposeListItemBinding
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Адаптер списка предустановленных целей командировки
 *
 * @property purposeList - Список целей командировки
 * @property purposeListClick - Коллбэк выбора цели командировки
 */
internal class BusinessTripPurposeListAdapter(
    var purposeList: List<Pair<Long?, String>> = listOf(),
    val purposeListClick: () -> Unit
) : RecyclerView.Adapter<BusinessTripPurposeListAdapter.ItemsAdapterVH>() {

    /**
     * Holds the chosen purpose id, not an adapter index. For ids 1 and 2 with 2 selected, only row
     * 2 shows the mark. A row whose id is null counts as marked while nothing is selected.
     */
    var selectedPosition: Long? = null

    override fun getItemCount() = purposeList.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ItemsAdapterVH, position: Int) {
        val purposePair = purposeList[position]

        holder.binding.apply {
            businessTripPurposeTitle.text = purposePair.second
            businessTripPurposeMark.apply {
                setSabyIcon(icon = SabyIcon.Icon.yes)
                // INVISIBLE rather than GONE keeps the mark's space, so titles stay aligned.
                visibility = if (purposePair.first != selectedPosition) View.INVISIBLE else View.VISIBLE
            }
            root.setOnClickListener {
                selectedPosition = purposePair.first
                // A full refresh is needed so the previously marked row also hides its mark.
                notifyDataSetChanged()
                // Runs after the refresh, so selectedPosition already holds the new id when the
                // callback fires.
                purposeListClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsAdapterVH =
        ItemsAdapterVH(
            BusinessTripPurposeListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    internal class ItemsAdapterVH(val binding: BusinessTripPurposeListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
