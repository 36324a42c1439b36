/*
 * Creates and binds the top-area holder. createViewHolder asks the external factory for a view
 * wired to the click delegate, and bindToViewHolder shows or hides that view by the view model's
 * flag. The flag is read once per bind and not observed, so a rebind is needed to reflect changes.
 */
package ru.gardetra.sbis.design_selection.ui.content.top_view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.children

import ru.gardetra.sbis.communication_decl.selection.top_views.SelectionTopViewDelegate
import ru.gardetra.sbis.communication_decl.selection.top_views.SelectionTopViewFactory
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/** Хелпер (контроллер) для [SelectionTopViewHolder]. */
internal class SelectionTopViewHolderHelper(
    private val factory: SelectionTopViewFactory,
    private val clickDelegate: SelectionTopViewDelegate,
    private val viewModel: SelectionContentViewModel<SelectionItem>,
) : ViewHolderHelper<Unit, SelectionTopViewHolder> {

    override fun bindToViewHolder(data: Unit, viewHolder: SelectionTopViewHolder) {
        // Управляем только видимостью виджета шапки, видимость контейнера не меняется
        val container = viewHolder.itemView as FrameLayout
        // firstOrNull copes with an empty container. GONE drops the widget's height, so the
        // wrap_content container collapses to nothing.
        container.children.firstOrNull()?.visibility =
            if (viewModel.isTopViewVisible().value) View.VISIBLE else View.GONE
    }

    override fun createViewHolder(parentView: ViewGroup): SelectionTopViewHolder {
        return SelectionTopViewHolder(factory.createView(parentView.context, clickDelegate))
    }
}
