package ru.gardetra.sbis.design.period_picker.view.utils

import android.view.View
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel

/**
 * Где показан календарь: во всплывающей панели или в контейнере (диалоге, экране).
 *
 * @property source хост календаря.
 */
internal sealed class PeriodPickerHost<T>(val source: T) {

    /** Календарь во всплывающей панели [panel]. */
    class Panel(panel: MovablePanel) : PeriodPickerHost<MovablePanel>(panel)

    /**
     * Календарь в контейнере с корневой вью [root].
     *
     * @param isSingleScreen показан ли календарь отдельным экраном, а не в диалоге.
     */
    class Container(root: View, private val isSingleScreen: Boolean) : PeriodPickerHost<View>(root) {

        /** Является ли контейнер родителем календаря (диалог на планшете), а не экраном. */
        fun isParent(): Boolean = !isSingleScreen
    }

    companion object {
        /** Определить хост по вью календаря [view]. */
        fun detectFrom(view: View, isSingleScreen: Boolean = false): PeriodPickerHost<*> {
            var parent = view.parent
            while (parent != null) {
                if (parent is MovablePanel) return Panel(parent)
                parent = parent.parent
            }
            return Container(view, isSingleScreen)
        }
    }
}
