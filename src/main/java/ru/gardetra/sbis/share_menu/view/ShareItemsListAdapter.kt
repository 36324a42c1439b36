/*
 * Binds a list of string resource ids to rows of the "share" menu. Each row shows the text for its
 * id. A tap passes the row position to a single listener. The listener is handed to each view
 * holder when the holder is created, so setOnClickListener must be called before the list creates
 * its rows.
 */
package ru.gardetra.sbis.share_menu.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.share_menu.databinding.ShareMenuItemBinding

/**
 * Адаптер с опциями меню "поделиться".
 */
internal class ShareItemsListAdapter(private val items: List<Int>) : RecyclerView.Adapter<ShareItemsListAdapter.ShareItemsListViewHolder>() {

    /**
     * Only one listener is kept; a later call replaces it, but holders created earlier keep the
     * old one.
     */
    private var onClickListener: ((Int) -> Unit)? = null

    fun setOnClickListener(onClickListener: (Int) -> Unit) {
        this.onClickListener = onClickListener
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ShareItemsListViewHolder, position: Int) = holder.bind(position, items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareItemsListViewHolder {
        val binding = ShareMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is captured here; if it is still null, taps on this row do nothing.
        return ShareItemsListViewHolder(binding, onClickListener)
    }

    /**
     * Вью-холдер конкретной опции в спиннере меню "поделиться".
     */
    class ShareItemsListViewHolder(
        private val binding: ShareMenuItemBinding,
        private val onClickListener: ((Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, items: List<Int>) {
            // Each item is a string resource id; for example, items[2] gives the text of the third
            // row.
            binding.shareMenuItemText.text = binding.root.resources.getText(items[position])
            // Each bind sets a new click handler with the current position, so a reused holder
            // reports its new row.
            binding.root.setOnClickListener { onClickListener?.invoke(position) }
        }

    }

}
