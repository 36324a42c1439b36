/*
 * Supplies list holders for Stub items, each wrapping an empty View built in code. The view is
 * full width and wrap height, and kept GONE so the row takes no space. Binding and recycling
 * forward to the holder, which fires the stub's actions.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.stub

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

class StubVHHelper : ViewHolderHelper<Stub, StubViewHolder> {

    override fun createViewHolder(parentView: ViewGroup): StubViewHolder {
        return StubViewHolder(View(parentView.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            visibility = View.GONE
        })
    }

    override fun bindToViewHolder(data: Stub, viewHolder: StubViewHolder) {
        viewHolder.bind(data)
    }

    override fun recycleViewHolder(viewHolder: StubViewHolder) {
        viewHolder.recycle()
    }
}
