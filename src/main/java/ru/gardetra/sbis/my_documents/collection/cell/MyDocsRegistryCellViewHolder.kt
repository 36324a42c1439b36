package ru.gardetra.sbis.my_documents.collection.cell

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsRegistryDocItemBinding

/**
 * Холдер отображения для универсальной ячейки реестра Мои документы.
 */
class MyDocsRegistryCellViewHolder(private val binding: MyDocumentsRegistryDocItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Установить [model] ячейке.
     */
    fun bind(model: MyDocsRegistryCellModel) {
        // Holders are reused, so each bind replaces the model of the same cell view.
        binding.myDocumentsRegistryCellView.setModel(model)
    }

}
