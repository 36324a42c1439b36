/*
 * Pagination adapter whose content is edited by index from collection callbacks, with loading
 * driven by a DataSource and PageListFilter pair. Assigning a source, or a non-null filter,
 * restarts the source with the current filter. reset() first empties and redraws the list. Index
 * edits log failures instead of throwing.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.collection

import android.annotation.SuppressLint

import ru.gardetra.sbis.base_components.adapter.BaseTwoWayPaginationAdapter
import ru.gardetra.sbis.crud.durv_collection.PageListFilter

import timber.log.Timber

abstract class CollectionAdapter<ViewModel, PAGINATION> : BaseTwoWayPaginationAdapter<ViewModel>() {
    var dataSource: DataSource<ViewModel, PAGINATION>? = null
        set(value) {
            // The field is stored before resetting, so the filter getter already reads the new
            // source's filter and falls back to the stored one.
            field = value
            if (filter != null) {
                value?.reset(filter!!)
            }
        }

    var filter: PageListFilter<PAGINATION>? = null
        get() = dataSource?.filter() ?: field
        set(value) {
            field = value
            if (value != null) {
                dataSource?.reset(value)
            }
        }

    abstract fun createDefaultFilter(): PageListFilter<PAGINATION>

    fun add(index: Int, item: ViewModel) {
        try {
            mContent.add(index, item)
        } catch (e: Exception) {
            Timber.d(e)
            Timber.d("add index: %d item: {$item}", index)
        }
    }

    fun clear() {
        content.clear()
    }

    open fun getFirstItem(): ViewModel? = super.getItem(0)

    open fun getLastItem(): ViewModel? = super.getItem(content.size - 1)

    val showNewerLoadingProgress: Boolean
        get() = mShowNewerLoadingProgress

    fun move(from: Int, to: Int) {
        try {
            val leftValue = content[from]
            val rightValue = content[to]
            mContent.removeAt(from)
            mContent.add(to, leftValue)
        } catch (e: Exception) {
            Timber.d(e)
            Timber.d("move left: %d to right: %d", from, to)
        }
    }

    fun remove(index: Int) {
        try {
            mContent.removeAt(index)
        } catch (e: Exception) {
            Timber.d(e)
            Timber.d("remove index: %d", index)
        }
    }

    fun replace(index: Int, item: ViewModel) {
        try {
            mContent[index] = item
        } catch (e: Exception) {
            Timber.d(e)
            Timber.d("replace index: %d item: {$item}", index)
            // An out-of-range index appends the item at the end instead.
            mContent.add(item)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun reset() {
        // The filter is reset and the list emptied and redrawn before the source reloads with that
        // filter.
        filter?.reset()
        clear()
        notifyDataSetChanged()
        if (filter != null) {
            dataSource?.reset(filter!!)
        }
    }

    fun size(): Int = content.size
}
