/*
 * Decides whether more pages can be loaded by watching item insertions in the list adapter and
 * storing the result for hasMore.
 */
package ru.gardetra.sbis.disk.diskmain.ui.list

import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import ru.gardetra.sbis.disk.common.ui.MergedScrollView
import ru.gardetra.sbis.list.view.SbisList

/**
 *  Делегат [MergedScrollView.HasMoreProvider], позволяющий определить,
 *  нужно ли догружать страницу при скроллинге.
 **/
class DiskHasMoreDelegate(sbisList: WeakReference<SbisList>) :
    MergedScrollView.HasMoreProvider {

    private var hasMore: Boolean = false

    /**
     *  Условие того, что текущая страница - нулевая.
     */
    var isZeroPageProvider: () -> Boolean = { true }

    init {
        var oldIsZeroPage = true
        // No observer is registered if the list reference is already cleared or has no adapter,
        // and hasMore then stays false.
        sbisList.get()?.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Zero-page state is kept only while the provider returns true and either it
                // already held or more than 10 items arrive. For example, provider true with 5
                // items gives hasMore false, then provider false gives true, then provider true
                // with 15 items gives false again.
                oldIsZeroPage = isZeroPageProvider() && (oldIsZeroPage || itemCount > 10)
                hasMore = !oldIsZeroPage
            }
        })
    }

    override fun hasMore(): Boolean = hasMore
}
