/*
 * Base for list view models that turn themselves into data-binding list items and answer the list
 * diff's two questions: whether two items are the same entry and whether their content matches.
 * toBindingItem stores the options that hasTheSameContent later compares alongside the VM itself.
 * On a match, rebind is called so subclasses can pick up state from the other item.
 */
package ru.gardetra.sbis.knowledge.util.pagination

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.knowledge.util.pagination.binder.BindingActionHandler
import ru.gardetra.sbis.knowledge.util.pagination.binder.PaginationViewHolderBinder
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Безопасная абстракция ViewModel для использования на экранах со списками
 * */
abstract class PaginationVM(
    val id: String
) : ComparableItem<PaginationVM> {

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun getBindingVariable(): Int

    private var options: PaginationOptions? = null

    fun toBindingItem(options: PaginationOptions, actionHandler: BindingActionHandler? = null, @LayoutRes customLayoutRes: Int? = null): Item<PaginationVM, DataBindingViewHolder> {
        this.options = options
        return Item(
            data = this,
            viewHolderHelper = PaginationViewHolderBinder(
                layoutRes = if (customLayoutRes != null) customLayoutRes else getLayoutRes(),
                actionHandler = actionHandler
            ),
            comparable = this,
            options = options
        )
    }

    override fun areTheSame(otherItem: PaginationVM): Boolean = id == otherItem.id

    override fun hasTheSameContent(otherItem: PaginationVM): Boolean {
        // Options stay null until toBindingItem runs, so two VMs that were never bound pass this
        // part of the check.
        val areEqual = this == otherItem && options == otherItem.options
        if (areEqual) {
            rebind(otherItem)
        }
        return areEqual
    }

    @CallSuper
    open fun rebind(otherItem: PaginationVM) {
        // empty
    }
}
