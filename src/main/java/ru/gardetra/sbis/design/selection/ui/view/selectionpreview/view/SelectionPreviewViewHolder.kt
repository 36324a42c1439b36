package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.selection.BR
import ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewListItemVm

/**
 * Вью-холдер элемента превью выборки: привязывает вью-модель к разметке элемента через data binding.
 *
 * @param view корневая view разметки элемента.
 */
internal class SelectionPreviewViewHolder(view: View) : CollectionView.ViewHolder(view) {

    private val binding: ViewDataBinding = DataBindingUtil.bind(view)!!

    /**
     * Отобразить вью-модель [viewModel].
     */
    fun bind(viewModel: SelectionPreviewListItemVm) {
        binding.setVariable(BR.viewModel, viewModel)
        binding.executePendingBindings()
    }
}
