package ru.gardetra.sbis.design.radio_group.control.models

import android.content.Context
import android.view.View

/**
 * Содержимое элемента радио-группы.
 */
sealed class SbisRadioGroupContent {

    /**
     * Текст рядом с радио-кнопкой.
     */
    data class Default(val text: String) : SbisRadioGroupContent()

    /**
     * Своя вью рядом с радио-кнопкой, создаётся [factory].
     */
    data class Custom(val factory: (Context) -> View) : SbisRadioGroupContent()
}
