/*
 * Binds PaginationVM items to data-binding view holders built from one layout. createViewHolder
 * inflates the layout through the factory and sets the optional action handler once per holder.
 * bindToViewHolder then puts the item into the holder's binding on every bind.
 */
package ru.gardetra.sbis.knowledge.util.pagination.binder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.knowledge.util.pagination.PaginationVM
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.LayoutIdViewFactory
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Вспомогательный класс, осуществляющий привязку данных к view холдера.
 *
 * @param layoutRes идентификатор лейаута отображения
 * @param actionHandler обработчик события, используемый data binding, в случае его отсутствия допускается
 * передавать [null]
 */
class PaginationViewHolderBinder(
    @LayoutRes private val layoutRes: Int,
    private val actionHandler: BindingActionHandler? = null
) : ViewHolderHelper<PaginationVM, DataBindingViewHolder> {

    private val viewFactory = LayoutIdViewFactory(layoutRes)

    /**
     * The holder type comes from the same factory that inflates layoutRes.
     */
    override val viewHolderType = viewFactory.type

    override fun bindToViewHolder(data: PaginationVM, viewHolder: DataBindingViewHolder) {
        // layoutRes must be a data-binding layout for this lookup to give a binding.
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)!!
        // The view model chooses which binding variable receives it.
        binding.setVariable(data.getBindingVariable(), data)
        // Applies the bindings now, not on the next frame, so the view shows the new item right
        // away.
        binding.executePendingBindings()
    }

    override fun createViewHolder(parentView: ViewGroup): DataBindingViewHolder {
        return DataBindingViewHolder(viewFactory.createView(parentView)).apply {
            actionHandler?.let { setVariable(it.variable, it.handler) }
        }
    }
}
