/*
 * Shows scanned images in a `RecyclerView`, with a checkbox state for each item. `setItems`
 * replaces the list and the checked set together and redraws every row. `onBindViewHolder` gives
 * each data-binding row its item and the shared click handler, and picks the checkbox drawable by
 * whether the item is in the checked set.
 */
package ru.gardetra.sbis.scanner.adapter.scannedimagelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.clickhandler.ScannedImageListItemClickHandler
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem
import ru.gardetra.sbis.scanner.databinding.ScannedImageListItemBinding

/**
 * Адаптер списка отсканированных изображений; нажатия уходят в [clickHandler].
 */
class ScannedImageListAdapter(
    private val clickHandler: ScannedImageListItemClickHandler
) : RecyclerView.Adapter<ScannedImageListAdapter.ViewHolder>() {

    private var items: List<ScannedImageListItem> = emptyList()
    private var checked: Set<ScannedImageListItem> = emptySet()

    /** Показать изображения [items], из них отмечены [checked]. */
    fun setItems(items: List<ScannedImageListItem>, checked: Set<ScannedImageListItem>) {
        this.items = items
        // `toSet` copies the set, so later changes to the caller's mutable set do not affect the
        // rows until `setItems` runs again.
        this.checked = checked.toSet()
        // No diff between the old and new lists is computed, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ScannedImageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.scannedImageListItem = item
        holder.binding.scannedImageListItemClickHandler = clickHandler
        // The checked state is decided by `equals` against the checked set and drawn with the
        // platform checkbox drawables.
        holder.binding.scannedImageCheckState.setImageResource(
            if (item in checked) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background
        )
        // Applies the bound values immediately, so the row shows its item before it is laid out.
        holder.binding.executePendingBindings()
    }

    /** Элемент списка. */
    class ViewHolder(val binding: ScannedImageListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
