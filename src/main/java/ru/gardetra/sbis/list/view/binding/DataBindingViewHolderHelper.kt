package ru.gardetra.sbis.list.view.binding

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.list.BR
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Вспомогательный объект для работы с [DataBindingViewHolder]
 *
 * @param factory экземпляр [ViewFactory], предоставляющий макет для элемента
 * @param callback обратный вызов, используемый при работе в [DataBindingViewHolder]
 */
open class DataBindingViewHolderHelper<DATA>(
    private val factory: ViewFactory,
    private val callback: ViewHolderCallback = DoNothing()
) : ViewHolderHelper<DATA, DataBindingViewHolder> {

    /**
     * Вторичный конструктор для упрощенного объявления помощника через готовый [layoutId].
     */
    constructor(
        @LayoutRes layoutId: Int,
        callback: ViewHolderCallback = DoNothing()
    ) : this(LayoutIdViewFactory(layoutId), callback)

    /**
     * With LayoutIdViewFactory this is the layout id.
     */
    override val viewHolderType: Any
        get() = factory.type

    override fun bindToViewHolder(item: DATA, viewHolder: DataBindingViewHolder) {
        // afterBindToViewHolder runs only when the item differs from the one last bound to this
        // holder. Rebinding an equal item does nothing.
        viewHolder.setVariable(BR.viewModel, item) {
            callback.afterBindToViewHolder(item as Any, viewHolder)
        }
    }

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder {
        val itemView = factory.createView(parent)
        val viewHolder = DataBindingViewHolder(itemView)
        // At this point the binding exists and its lifecycle is CREATED.
        callback.afterCreateViewHolder(parent, itemView, viewHolder)
        return viewHolder
    }
}
