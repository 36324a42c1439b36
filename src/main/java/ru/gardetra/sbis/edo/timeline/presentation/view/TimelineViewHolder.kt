/*
 * Holder that binds its item view once on creation and exposes variable setting, pending-binding
 * execution and a recycle hook that receives that same binding.
 */
package ru.gardetra.sbis.edo.timeline.presentation.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * [RecyclerView.ViewHolder] для элементов эдо-таймлайна, который поддерживает [ViewDataBinding].
 */
class TimelineViewHolder<VDB : ViewDataBinding>(
        view: View, private val recycleVH: (VDB) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Throws if the view is not the root of a data-binding layout, and the cast to VDB is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private val binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as VDB

    fun executePendingBindings() {
        binding.executePendingBindings()
    }

    fun recycle() = recycleVH(binding)

    fun setVariable(viewModel: Int, data: Any) {
        binding.setVariable(viewModel, data)
    }
}
