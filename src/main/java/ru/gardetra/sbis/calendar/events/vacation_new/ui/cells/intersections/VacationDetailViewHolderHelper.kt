/*
 * Connects the list framework to VacationDetailViewHolder: creating builds a holder around a new
 * intersection view, and binding hands each model to bindHolder.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.intersections

import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Хелпер инициализации [VacationDetailViewHolder].
 */
internal class VacationDetailViewHolderHelper : ViewHolderHelper<VacationDetailModel, VacationDetailViewHolder> {

    /**
     * Each call reapplies paddings and preview and sends a fresh intersection request through
     * bindHolder.
     */
    override fun bindToViewHolder(data: VacationDetailModel, viewHolder: VacationDetailViewHolder) {
        viewHolder.bindHolder(data)
    }

    override fun createViewHolder(parentView: ViewGroup): VacationDetailViewHolder {
        return VacationDetailViewHolder.createHolder(parentView)
    }
}
