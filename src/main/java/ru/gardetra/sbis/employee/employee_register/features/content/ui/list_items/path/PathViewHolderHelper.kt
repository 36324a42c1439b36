/*
 * Bridges the list and PathViewHolder: createViewHolder inflates the breadcrumb layout and wraps
 * it, then bindToViewHolder hands each model to the holder's bind.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.path

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.R
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Создает view для хлебных крошек и связывает ее с данными [PathModel].
 */
@ExcludeFromCoverageGenerated
class PathViewHolderHelper : ViewHolderHelper<PathModel, PathViewHolder> {
    override fun bindToViewHolder(data: PathModel, viewHolder: PathViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): PathViewHolder {
        // Passing false for attachToRoot still applies the parent's layout params, but leaves
        // adding the view to the list.
        val view = LayoutInflater.from(parentView.context)
            .inflate(R.layout.employee_register_item_employee_path, parentView, false)
        return PathViewHolder(view)
    }
}
