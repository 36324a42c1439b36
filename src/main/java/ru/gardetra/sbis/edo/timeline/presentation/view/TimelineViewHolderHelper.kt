/*
 * Connects TimelineItem to the list's holder lifecycle. Create builds the view with the factory
 * and sets the fixed binding variables, bind sets the view-model and runs the bindings, and
 * recycle calls the item's recycle lambda.
 */
package ru.gardetra.sbis.edo.timeline.presentation.view

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.list.BR
import ru.gardetra.sbis.list.view.binding.ViewFactory
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Хелпер для холдера эдо-таймлайна с [ViewDataBinding]. В качестве signature использует [ViewFactory].
 */
internal class TimelineViewHolderHelper<DATA : Any, VDB : ViewDataBinding>(
        private val factory: ViewFactory,
        private val bindingVars: Map<Int, Any>,
        private val recycleVH: (VDB) -> Unit
) : ViewHolderHelper<DATA, TimelineViewHolder<VDB>> {

    /**
     * Items whose factories report the same type can share holders.
     */
    override val viewHolderType: Any
        get() = factory.type

    override fun bindToViewHolder(data: DATA, viewHolder: TimelineViewHolder<VDB>) {
        viewHolder.setVariable(BR.viewModel, data)
        viewHolder.executePendingBindings()
    }

    override fun createViewHolder(parentView: ViewGroup): TimelineViewHolder<VDB> {
        val holder = TimelineViewHolder<VDB>(factory.createView(parentView), recycleVH)
        // These are set only here and not on bind, so a reused holder keeps the values from the
        // item that created it.
        bindingVars.forEach { (key, value) -> holder.setVariable(key, value) }
        return holder
    }

    override fun recycleViewHolder(viewHolder: TimelineViewHolder<VDB>) {
        viewHolder.recycle()
    }
}
