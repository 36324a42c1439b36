/*
 * Hosts a task card, built elsewhere, inside the frame container of a list row inflated from the
 * business trip task layout. Each bind swaps out whatever card the container held before.
 */
package ru.gardetra.sbis.calendar.events.business_trip.data.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.events.business_trip.R

/**
 * Класс, рисующий плашку задачи Задачника на экране бизнес-поездки
 *
 * @param itemView вью элемента списка
 */
internal class BusinessTripTaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val container: FrameLayout by lazy {
        itemView.findViewById<FrameLayout>(R.id.business_trip_task_view_container)!!
    }

    /**
     * Размещаем плашку задачника в контейнере холдера
     */
    fun placeTaskCell(view: View) {
        // Clearing first keeps a recycled holder from stacking a new card on top of the one from
        // its previous binding.
        if (container.childCount != 0) {
            container.removeAllViews()
        }
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Inflates with attachToRoot set to false, because the RecyclerView attaches the row itself.
     */
    constructor(parent: ViewGroup) : this(LayoutInflater.from(parent.context)
        .inflate(
            R.layout.business_trip_task_item,
            parent,
            false
        )
    )
}
