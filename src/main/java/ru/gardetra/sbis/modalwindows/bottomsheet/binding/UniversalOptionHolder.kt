package ru.gardetra.sbis.modalwindows.bottomsheet.binding

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.modalwindows.bottomsheet.OnOptionClickListener

/**
 * Универсальный View Holder для элементов bottom sheet, использующий свойство [UniversalBottomSheetOption.bindingVariables]:
 * в конструкторе в него передается ссылка на специфичный для макета элемента ViewDataBinding, через который происходит связывание View и данных.
 *
 * @param binding специфичный для макета элемента ViewDataBinding.
 * @param listener слушатель клика по элементу.
 *
 * @param TOption наследник [UniversalBottomSheetOption] для сокращения потребоности в явном приведении типов. Используется [UniversalBottomSheetOptionsAdapter].
 */
class UniversalOptionHolder<TOption : UniversalBottomSheetOption>(
    private val binding: ViewDataBinding,
    private val listener: OnOptionClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // A click handler is set only when a listener exists, which is why the !! in
        // dispatchOptionClick holds.
        if (listener != null) {
            itemView.setOnClickListener { dispatchOptionClick(it) }
        }
    }

    private fun dispatchOptionClick(view : View) {
        // If the item is being removed, bindingAdapterPosition can be RecyclerView.NO_POSITION
        // (-1). It is passed on unchanged.
        listener!!.onOptionClick(bindingAdapterPosition)
    }

    private fun setBindingVariables(variables: SparseArray<Any>) {
        // This iterates by index because SparseArray keys are sparse binding ids. For example,
        // keys 3 and 17 sit at indices 0 and 1.
        for (keyInd in 0 until variables.size()) {
            variables.keyAt(keyInd).also { key ->
                binding.setVariable(key, variables[key])
            }
        }
    }

    /**
     * Привязать данные для указанного объекта с данными для отображения: вызвать установку переменных макета через ViewDataBinding в соответствии с
     * данными для отображения и т.п.
     *
     * @property option настраиваемые данные для элемента bottom sheet, данные которого будут отображаться.
     */
    fun bind(option: TOption) {
        setBindingVariables(option.bindingVariables)
        // This applies the variables now rather than on the next frame, so a recycled holder does
        // not briefly show the previous option's data.
        binding.executePendingBindings()
    }

}
