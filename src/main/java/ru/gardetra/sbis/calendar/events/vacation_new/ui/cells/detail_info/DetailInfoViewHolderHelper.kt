/*
 * Creates and binds details cell holders. It passes the organization and detail click callbacks to
 * every holder it creates, and bindToViewHolder leaves all the work to the holder's bind.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.detail_info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationOrgDetailsBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Хелпер для деталей заявления на отпуск
 */
class DetailInfoViewHolderHelper(
    private val onOrganizationClick: (view: View) -> Unit,
    private val onDetailClick: (view: View) -> Unit
) : ViewHolderHelper<DetailInfoModel, DetailInfoViewHolder> {
    override fun bindToViewHolder(data: DetailInfoModel, viewHolder: DetailInfoViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): DetailInfoViewHolder {
        // Inflated with no parent, so the parent's layout params are not applied at inflation.
        val binding = CalendarVacationOrgDetailsBinding.inflate(LayoutInflater.from(parentView.context))
        return DetailInfoViewHolder(binding, onOrganizationClick, onDetailClick)
    }
}
