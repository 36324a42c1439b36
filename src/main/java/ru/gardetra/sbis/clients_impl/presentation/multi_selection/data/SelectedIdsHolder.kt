/*
 * Wraps a caller-supplied mutable list of selected ids and passes the whole list to the update
 * callback after every change.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection.data

internal class SelectedIdsHolder(
    private val selectedIds: MutableList<Long>,
    private val update: (List<Long>) -> Unit
) {

    /**
     * No duplicate check: adding an id that is already present stores it twice.
     */
    fun addId(id: Long) {
        selectedIds.add(id)
        update(selectedIds)
    }

    fun addIds(ids: List<Long>) {
        selectedIds.addAll(ids)
        update(selectedIds)
    }

    /**
     * Removes only the first matching occurrence.
     */
    fun remove(id: Long) {
        selectedIds.remove(id)
        update(selectedIds)
    }

    fun clear() {
        selectedIds.clear()
        update(selectedIds)
    }

    fun contains(id: Long) = selectedIds.contains(id)

    fun isEmpty() = selectedIds.isEmpty()

    /**
     * Returns the backing list itself, so changes made through it skip the update callback.
     */
    fun getItems() = selectedIds
}
