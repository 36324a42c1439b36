package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

import android.view.View
import androidx.databinding.ObservableField

/**
 * Вью модель элемента который может раскрываться или сворачиваться
 *
 * @param value свёрнутое значение
 * @param expandedValue развёрнутое значение
 */
open class ExpandableTextEdoVM(value: CharSequence, expandedValue: CharSequence) : CadresEdoVM() {
    /**
     * Toggled on every click, even when the shown text cannot change, so onClick always gets the
     * alternating state.
     */
    private var isExpanded = false
    private val valuesAreIdentical = value == expandedValue

    /** Наблюдаемое значение элемента */
    val observableValue = ObservableField(value)

    /** Дейтсвие при нажатии на элемент */
    open fun onClick(expanded: Boolean) {
    }

    /** Слушаетль нажатий на элемент */
    val clickListener = View.OnClickListener {
        isExpanded = !isExpanded
        onClick(isExpanded)
        // Text switches only if the two values differ and the expanded one has content; otherwise
        // the collapsed value stays shown.
        if (!valuesAreIdentical && !expandedValue.isBlank()) {
            if (isExpanded) {
                observableValue.set(expandedValue)
            } else {
                observableValue.set(value)
            }
        }
    }
}
