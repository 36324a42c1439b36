/*
 * Starts dragging the given destination row through the owner's item touch helper. Nothing happens
 * while destinationsTouchHelper is null.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Обработчик начала перемещения направления
 *
 * @property owner наш вью
 */
private class DestinationDragStartHandler(private val owner: BusinessTripCardViewImpl) :
    (RecyclerView.ViewHolder) -> Unit {
    override fun invoke(viewHolder: RecyclerView.ViewHolder) {
        owner.destinationsTouchHelper?.startDrag(viewHolder)
    }
}
