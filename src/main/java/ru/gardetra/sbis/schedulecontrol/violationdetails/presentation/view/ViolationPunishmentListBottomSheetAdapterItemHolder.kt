/*
 * A holder for one punishment row in the bottom sheet. The secondary constructor inflates the row
 * layout, and the binding wraps that view. bind fills the name, the optional comment and the badge
 * icon. Icon visibility comes from a flag shared by the whole list rather than from this option
 * alone.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionHolder
import ru.gardetra.sbis.modalwindows.bottomsheet.OnOptionClickListener
import ru.gardetra.sbis.schedulecontrol.R
import ru.gardetra.sbis.schedulecontrol.databinding.ScheduleControlPunishmentListItemBinding

internal class ViolationPunishmentListBottomSheetAdapterItemHolder(
    view: View,
    listener: OnOptionClickListener
) : BottomSheetOptionHolder(view, listener) {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the holder's view itself.
     */
    internal constructor(
        parent: ViewGroup,
        listener: ru.gardetra.sbis.modalwindows.bottomsheet.OnOptionClickListener
    ) : this(
        LayoutInflater.from(parent.context).inflate(
            R.layout.schedule_control_punishment_list_item,
            parent,
            false
        ), listener
    )

    /**
     * Binds to the view passed to the primary constructor, so both constructors end up with the
     * same binding.
     */
    private val binding = ScheduleControlPunishmentListItemBinding.bind(view)

    internal fun bind(option: PunishmentBottomSheetOption, showIcon: Boolean) {
        binding.scheduleControlPunishmentItemText.text = option.getName()
        binding.scheduleControlPunishmentItemSubtext.text = option.comment
        // The comment line is hidden when the comment is null or empty, so no blank gap is left
        // under the name.
        binding.scheduleControlPunishmentItemSubtext.isVisible = !option.comment.isNullOrEmpty()

        // Visibility follows the list-wide flag, so a row without a badgeUrl still shows its icon
        // view when any other row has a badge.
        binding.scheduleControlPunishmentItemIcon.isVisible = showIcon
        // A non-null badgeUrl goes through UrlUtils.formatUrl first; a null one is passed on as
        // null.
        binding.scheduleControlPunishmentItemIcon.setImageURI(option.badgeUrl?.let { UrlUtils.formatUrl(it) })
    }
}
