/*
 * Base cell whose shown text switches between a collapsed and an expanded description.
 * `observableText` holds the current text and `isBlank` follows it through a change callback.
 * `clickListener` flips `isExpanded`, which calls the `onClick` hook, and then swaps the text.
 * Equality looks only at the two texts.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * Базовая ячейка, поддерживающая разворачиваемое описание по нажатию.
 * @param defaultValue описание в свернутом состоянии.
 * @param expandedValue описание в развернутом состоянии.
 * @param layoutRes layoutId, в котором используется [observableText].
 */
abstract class ObservableTextCell(
    private val defaultValue: CharSequence,
    private val expandedValue: CharSequence? = null,
    @LayoutRes layoutRes: Int
) : BaseCell(layoutRes) {
    /**
     * The setter calls `onClick` before storing the new value, so inside `onClick` this property
     * still reads the old state.
     */
    var isExpanded: Boolean = false
        set(value) {
            onClick(value)
            field = value
        }

    val observableText = ObservableField(defaultValue)
    /**
     * Sets the initial blankness from the current text, then recomputes it on every text change;
     * `observableText` must be declared above this field so it is already set when this runs.
     */
    val isBlank = ObservableField<Boolean>().apply {
        observableText.get()?.let { set(it.isBlank()) }
        observableText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                val observableField = observable as ObservableField<*>
                val value = observableField.get()
                if (value == null || value is CharSequence) {
                    set((value as CharSequence).isBlank())
                }
            }
        })
    }
    /**
     * The listener is null when `expandedValue` is null or blank, so such a cell has nothing to
     * expand.
     */
    val clickListener = if(expandedValue.isNullOrBlank()) null else View.OnClickListener {
        // The state is flipped first, so the first click shows `expandedValue` and the second
        // shows `defaultValue` again.
        isExpanded = !isExpanded
        observableText.set(if (isExpanded) expandedValue else defaultValue)
    }

    /**
     * The expanded state is not compared, so a collapsed and an expanded cell with the same texts
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObservableTextCell) return false

        if (defaultValue.toString() != other.defaultValue.toString()) return false
        if (expandedValue.toString() != other.expandedValue.toString()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = defaultValue.toString().hashCode()
        result = 31 * result + (expandedValue?.toString()?.hashCode() ?: 0)
        return result
    }

    /**
     * Hook for subclasses, called with the new state each time `isExpanded` is assigned.
     */
    open fun onClick(isExpanded: Boolean){}
}
