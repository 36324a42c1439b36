package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * Ячейка с разворачиваемым текстом.
 *
 * @param defaultValue текст, отображаемый в свёрнутом состоянии.
 * @param expandedValue дополнительный текст, при нажатии на компонент он отображается;
 * его может не быть, тогда реализация будет с передачей только defaultValue. То есть можно сделать аналог Toggle,
 * но или у вас будет дополнительный текст, или в принципе никакого динамичного поведения
 * @param layoutId разметка ячейки
 */
open class ExpandableTextCell(
        private val defaultValue: CharSequence,
        private val expandedValue: CharSequence? = null,
        @LayoutRes layoutId: Int
) : BaseCell(layoutId) {
    /**
     * Starts collapsed, showing defaultValue.
     */
    val observableText = ObservableField(defaultValue)

    /** Находится ли ячейка в развернутом состоянии. */
    var isExpanded = false
        set(value) {
            // onClick sees the new value before it is stored, so isExpanded still reads the old
            // one during the call.
            onClick(value)
            field = value
        }

    /** Пуст ли текущий отображаемый текст. */
    val isBlank = ObservableField<Boolean>().apply {
        set(observableText.get()?.isBlank())
        // Keeps isBlank in step with every later change of the shown text.
        observableText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                when (val value = (sender as ObservableField<*>).get()) {
                    null, is CharSequence -> set((value as CharSequence).isBlank())
                }
            }
        })
    }

    /**
     * Null when expandedValue is null or blank, so such a cell has no tap handling and never
     * toggles.
     */
    val clickListener = expandedValue?.ifBlank { null }?.let {
        View.OnClickListener {
            isExpanded = !isExpanded
            // The text follows the already flipped flag: collapsed shows defaultValue, expanded
            // shows expandedValue.
            observableText.set(
                    when (isExpanded) {
                        false -> defaultValue
                        true -> expandedValue
                    }
            )
        }
    }

    open fun onClick(isExpanded: Boolean) {}

    /**
     * Texts are compared as strings, so styling spans don't matter, and the expanded state is not
     * part of equality.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ExpandableTextCell -> false
        defaultValue.toString() != other.defaultValue.toString() -> false
        expandedValue.toString() != other.expandedValue.toString() -> false
        else -> true
    }

    override fun hashCode() = 31 * defaultValue.toString().hashCode() + expandedValue?.toString().hashCode()
}
