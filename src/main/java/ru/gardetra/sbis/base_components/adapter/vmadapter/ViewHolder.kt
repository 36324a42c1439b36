package ru.gardetra.sbis.base_components.adapter.vmadapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Холдер ячейки [ViewModelAdapter] с привязкой разметки [binding].
 */
open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /** Привязка разметки ячейки. */
    val binding: ViewDataBinding = DataBindingUtil.getBinding(view) ?: requireNotNull(DataBindingUtil.bind(view))

    /** Передать значение [value] в переменную разметки [variableId] и выполнить привязку. */
    fun onBind(variableId: Int, value: Any?) {
        binding.setVariable(variableId, value)
        binding.executePendingBindings()
    }
}
