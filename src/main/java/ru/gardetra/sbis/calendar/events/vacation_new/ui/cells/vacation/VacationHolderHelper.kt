/*
 * Adapts VacationAdapter.VacationHolder to the ViewHolderHelper contract: holders come from its
 * createHolder factory and are bound with the Vacation wrapped in each VacationModel.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.vacation

import android.view.ViewGroup

import ru.gardetra.sbis.calendar.events.vacation.view.list.VacationAdapter
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

internal class VacationHolderHelper : ViewHolderHelper<VacationModel, VacationAdapter.VacationHolder> {

    override fun createViewHolder(parentView: ViewGroup): VacationAdapter.VacationHolder {
        return VacationAdapter.VacationHolder.createHolder(parentView)
    }

    override fun bindToViewHolder(data: VacationModel, viewHolder: VacationAdapter.VacationHolder) {
        viewHolder.bind(data.value)
    }

}
