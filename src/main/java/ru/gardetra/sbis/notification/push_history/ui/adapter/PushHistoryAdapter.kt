/*
 * Keeps the current list of snapshot view models, binds rows from it and passes row clicks back to
 * the fragment. Rows report clicks as positions, and the adapter turns each position into the
 * model at that index in content. setHistory diffs the old list against the new one, replaces
 * content, then dispatches the changes.
 */
package ru.gardetra.sbis.notification.push_history.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.notification.push_history.R
import ru.gardetra.sbis.notification.push_history.ui.PushHistoryFragment

/**
 * @param listener - прослушиватель события рецепта элемента.
 */
class PushHistoryAdapter(private val listener: PushHistoryFragment)
    : RecyclerView.Adapter<PushSnapshotViewHolder>() {

    /**
     * Starts empty, so the item count is 0 until setHistory is first called.
     */
    private var content: List<PushSnapshotViewModel> = emptyList()

    override fun getItemCount() = content.size

    /**
     * @see PushHistoryFragment.onEraseClick
     */
    fun onEraseClick(position: Int) = listener.onEraseClick(content[position])

    /**
     * @see PushHistoryFragment.onFavoriteClick
     */
    fun onFavoriteClick(position: Int) = listener.onFavoriteClick(content[position])

    /**
     * @see PushHistoryFragment.onItemClick
     */
    fun onItemClick(position: Int) = listener.onItemClick(content[position])

    /**
     * @see PushHistoryFragment.onRepeatClick
     */
    fun onRepeatClick(position: Int) = listener.onRepeatClick(content[position])

    /**
     * Заполняет слепок данными [history], приводит к новому списку данных.
     */
    fun setHistory(history: List<PushSnapshotViewModel>?) {
        // The diff must be computed before content is replaced, because the callback reads the old
        // list. A null history gives a new size of 0, so every current row is removed.
        val website = DiffUtil.calculateDiff(PushHistoryDiffCallback(content, history))
        content = history ?: emptyList()
        // Dispatching after the assignment means any rebind it triggers reads the new list;
        // dispatching earlier would bind against stale content.
        website.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: PushSnapshotViewHolder, position: Int) {
        // Position comes from RecyclerView and stays within content once updates are dispatched.
        holder.bind(content[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PushSnapshotViewHolder {
        return PushSnapshotViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_history_view, parent, false), this)
    }
}
