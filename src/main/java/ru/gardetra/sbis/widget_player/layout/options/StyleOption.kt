package ru.gardetra.sbis.widget_player.layout.options

import android.view.View

/**
 * Стилизованное свойство, применяемое к виду виджета.
 */
internal interface StyleOption {

    /**
     * Применить свойство к [view].
     */
    fun accept(view: View)
}
