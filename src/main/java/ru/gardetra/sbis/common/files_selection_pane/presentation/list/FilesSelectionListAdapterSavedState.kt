/*
 * Keeps the scroll state of each attachment row's layout manager by selection source, so the rows
 * can be scrolled back to where they were after the state is parceled and restored.
 */
package ru.gardetra.sbis.common.files_selection_pane.presentation.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter.MenuAttachmentsItemViewHolder
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

@Parcelize
internal class FilesSelectionListAdapterSavedState(
    private val statesById: MutableMap<FilesSelectionSource, Parcelable> = LinkedHashMap()
) : Parcelable {
    /**
     * The stored state is removed as it is read, so it is applied only once. Nothing happens if
     * the holder has no item, no state was saved or the list has no layout manager.
     */
    fun restoreScrollPosition(holder: MenuAttachmentsItemViewHolder) {
        holder.item?.id
            ?.let { statesById.remove(it) }
            ?.let { state -> holder.attachments.layoutManager?.onRestoreInstanceState(state) }
    }

    /**
     * A new save for the same source replaces the earlier state.
     */
    fun saveScrollPosition(holder: MenuAttachmentsItemViewHolder) {
        holder.item?.id?.let { id ->
            holder.attachments.layoutManager?.onSaveInstanceState()?.let { state ->
                statesById[id] = state
            }
        }
    }
}
