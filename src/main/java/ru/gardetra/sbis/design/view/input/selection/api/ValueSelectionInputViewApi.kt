/*
 * Declares the deprecated API of the value selection input view: the list icon text and a nullable
 * click handler that receives the view.
 */
package ru.gardetra.sbis.design.view.input.selection.api

import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView

/**
 * Implementers must still supply a getter and a setter for both properties, even though each is
 * deprecated in favour of icon or setOnIconClickListener.
 */
interface ValueSelectionInputViewApi {

    /**
     * Текст иконки списка
     */
    @Deprecated("Используйте поле icon", ReplaceWith("icon"))
    var iconText: CharSequence

    /**
     * Обработчик нажатия иконки раскрывающегося списка
     */
    @Deprecated("Используйте метод setOnIconClickListener", ReplaceWith("setOnIconClickListener"))
    var onListIconClickListener: ((ValueSelectionInputView) -> Unit)?
}
