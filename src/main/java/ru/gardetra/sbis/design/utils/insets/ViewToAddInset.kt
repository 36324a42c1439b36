package ru.gardetra.sbis.design.utils.insets

import android.view.View

/**
 * Конфигурация слушателя инсета для [View].
 * @property view - вью на которые будет добавлен инсет
 * @property indents - позиции и типы отступов, на которые добавить инсет
 */
data class ViewToAddInset(
    val view: View,
    val indents: List<Pair<IndentType, Position>> = ArrayList()
)
