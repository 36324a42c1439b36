/*
 * Lets the list create and fill table-of-contents rows. createViewHolder inflates a row into a
 * ContentsViewHolder, and bindToViewHolder hands each SabyDocContentsVM to that holder's bind.
 */
package ru.gardetra.sbis.sabydoc_viewer.ui.contents

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.sabydoc_viewer.databinding.SabydocContentsItemBinding

/**
 * Helper для биндинга элемента оглавления.
 */
internal class SabyDocContentsViewHolderHelper : ViewHolderHelper<SabyDocContentsVM, ContentsViewHolder> {

    override fun createViewHolder(parent: ViewGroup): ContentsViewHolder {
        // The row is inflated without being attached, so the list adds the view itself.
        return ContentsViewHolder(
            SabydocContentsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun bindToViewHolder(item: SabyDocContentsVM, holder: ContentsViewHolder) {
        holder.bind(item)
    }
}
