/*
 * Connects the My Documents list to its cells: createViewHolder inflates the item layout without
 * attaching it to the parent, and bindToViewHolder hands each model to the holder, which passes it
 * on to the cell view.
 */
package ru.gardetra.sbis.my_documents.collection.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsRegistryDocItemBinding

/**
 * Хелпер холдера отображения ячейки реестра "Мои документы".
 */
class MyDocsRegistryCellViewHolderHelper
    : ViewHolderHelper<MyDocsRegistryCellModel, MyDocsRegistryCellViewHolder> {

    override fun bindToViewHolder(
        data: MyDocsRegistryCellModel,
        viewHolder: MyDocsRegistryCellViewHolder
    ) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup) = MyDocsRegistryCellViewHolder(
        MyDocumentsRegistryDocItemBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false
        )
    )

}
