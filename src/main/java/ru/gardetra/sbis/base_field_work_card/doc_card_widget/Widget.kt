package ru.gardetra.sbis.base_field_work_card.doc_card_widget

import android.view.View

/**
 * Интерфейс виджета с обработкой открытия/закрытия клавиатуры.
 */
interface Widget {

    val view: View

    /**
     * Both callbacks do nothing by default, so a widget overrides only the ones it needs.
     */
    fun onKeyboardOpened(keyboardHeight: Int) = Unit

    fun onKeyboardClosed(keyboardHeight: Int) = Unit
}
