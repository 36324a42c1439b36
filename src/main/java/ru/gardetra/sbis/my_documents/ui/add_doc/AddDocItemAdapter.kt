/*
 * Shows AddDocItem rows in a RecyclerView. onCreateViewHolder inflates one row binding, and
 * onBindViewHolder passes the item at that position to ViewHolder.bindData. The ListAdapter base
 * uses DIFf_UTIL_CALLBACK to decide which rows to rebind, and each row's visibility comes from the
 * item's derived flags.
 */
package ru.gardetra.sbis.my_documents.ui.add_doc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsAddDocSelectionItemBinding
import ru.gardetra.sbis.my_documents.utils.setBreadCrumbs
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Адаптер для списка документов доступных для добавления.
 *
 * @see AddDocItem
 */
@ExcludeFromCoverageGenerated
internal class AddDocItemAdapter : ListAdapter<AddDocItem, AddDocItemAdapter.ViewHolder>(DIFf_UTIL_CALLBACK) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return ViewHolder(
            MyDocumentsAddDocSelectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(
        private val binding: MyDocumentsAddDocSelectionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: AddDocItem) = with(binding) {
            // The listener is replaced on every bind, so a recycled row invokes only its current
            // item's clickAction.
            myDocumentsAddDocItemContainer.setOnClickListener { item.clickAction.invoke() }

            // A null iconRes leaves the previous icon in place, but it is hidden on the next line
            // because isIconVisible is false exactly then.
            item.iconRes?.let {
                myDocumentsAddDocSelectionItemIcon.setSabyIcon(it)
            }
            myDocumentsAddDocSelectionItemIcon.isVisible = item.isIconVisible

            myDocumentsAddDocSelectionItemTitle.text = item.highlightedText(root.context)
            // Title and breadcrumbs never show together; breadcrumbs replace the title only for
            // search results that have a nested list and non-null breadcrumbs.
            myDocumentsAddDocSelectionItemTitle.isVisible = !item.isBreadcrumbsVisible

            myDocumentsAddDocSelectionBreadcrumbs.setBreadCrumbs(item.breadcrumbs)
            myDocumentsAddDocSelectionBreadcrumbs.isVisible = item.isBreadcrumbsVisible

            myDocumentsAddDocSelectionItemArrowRight.setSabyIcon(SabyIcon.Icon.next)
            // The arrow stays hidden for search results even when the item has a nested list.
            myDocumentsAddDocSelectionItemArrowRight.isVisible = item.rightArrowVisible
        }

    }

}
