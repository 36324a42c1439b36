/*
 * Click callback with no arguments that passes its current vm to handler. rebind takes another
 * action's vm and keeps this handler.
 */
package ru.gardetra.sbis.knowledge.util.pagination

import ru.gardetra.sbis.knowledge.util.pagination.view.ItemClickHandler

class ItemClickAction<VM : PaginationVM>(
        private var vm: VM,
        private val handler: ItemClickHandler<VM>
) : () -> Unit {

    override fun invoke() {
        handler.onItemClick(vm)
    }

    fun rebind(other: ItemClickAction<*>) {
        this.vm = other.vm as VM
    }
}
