package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.text

import android.view.View

/**
 * Хелпер для ячейки с текстом с доп функциональностью.
 *
 * @param onClick Обработчик нажатия
 *
 */
internal open class ExtViewHolderHelper(
        private val onClick: (View) -> Unit = {}
) : TextViewHolderHelper(onClick)
