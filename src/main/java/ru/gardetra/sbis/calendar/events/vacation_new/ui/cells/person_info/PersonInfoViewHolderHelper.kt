/*
 * Creates person details holders by inflating their binding and handing each the single
 * position-click callback. Binding just forwards the model to the holder's bind.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.person_info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationPersonDetailsBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

class PersonInfoViewHolderHelper(
    private val onPositionClick: (View) -> Unit
) : ViewHolderHelper<PersonInfoModel, PersonInfoViewHolder> {
    override fun bindToViewHolder(data: PersonInfoModel, viewHolder: PersonInfoViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): PersonInfoViewHolder {
        // The holder invokes this callback only when the bound model allows choosing a position.
        return PersonInfoViewHolder(
            binding = CalendarVacationPersonDetailsBinding.inflate(
                LayoutInflater.from(
                    parentView.context
                )
            ),
            onPositionClick = onPositionClick
        )
    }
}
