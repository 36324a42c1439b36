/*
 * An adapter for the punishment bottom sheet that swaps in a custom row holder for view type 0 and
 * leaves every other view type to the base options adapter. The hasAnyBadges flag is fixed for the
 * whole list and is passed to each custom row, so all rows agree on whether to show the badge
 * icon.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter

internal class ViolationPunishmentListBottomSheetAdapter(
    private val hasAnyBadges: Boolean,
    options: List<PunishmentBottomSheetOption>,
    listener: BottomSheetOptionsAdapter.Listener<PunishmentBottomSheetOption>
) : BottomSheetOptionsAdapter<PunishmentBottomSheetOption>(options, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only view type 0 gets the punishment row holder; all other types are created by the
            // base adapter.
            0 -> ViolationPunishmentListBottomSheetAdapterItemHolder(parent, this)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Custom holders receive the option at this position, which must be non-null or the !! throws,
     * along with the list-wide hasAnyBadges flag.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViolationPunishmentListBottomSheetAdapterItemHolder -> holder.bind(getOption(position)!!, hasAnyBadges)
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
