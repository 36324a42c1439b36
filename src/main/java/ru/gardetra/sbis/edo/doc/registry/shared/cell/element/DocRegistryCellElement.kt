package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import android.view.View

/**
 * Интерфейс для определения типа элемента, поведения, подключения в Model
 *
 * @param VM тип view model [DocRegistryCellModel],
 */
interface DocRegistryCellElement<in VM> {

    /**
     * View элемента
     */
    val view: View

    /**
     * Заполнение данных [vm] в [view] элемента.
     */
    fun setViewModel(vm: VM)
}
