/*
 * RecyclerView adapter that shows a list of ComplaintItem rows, each through a
 * ComplainItemBinding; reload swaps in a whole new list.
 */
package ru.gardetra.sbis.complain_service.domain.mvi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.complain_service.databinding.ComplainItemBinding
import ru.gardetra.sbis.complain_service.domain.model.ComplaintItem

/**
 * Адаптер списка жалоб.
 */
internal class ComplainAdapter : RecyclerView.Adapter<ComplainAdapter.ViewHolder>() {

    private var items: List<ComplaintItem> = emptyList()

    /** Заменить пункты списка на [items]. */
    fun reload(items: List<ComplaintItem>) {
        this.items = items
        // Redraws every row, with no diffing between the old list and the new one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ComplainItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.viewModel = items[position]
        // Applies the new item now rather than on the next frame, so a recycled row does not
        // briefly show its previous item.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    /** Пункт списка жалоб. */
    class ViewHolder(val binding: ComplainItemBinding) : RecyclerView.ViewHolder(binding.root)
}
