/*
 * Base for side panel list items: it holds an observable title and color and routes clicks through
 * a replaceable handler. onClick captures the item and reads clickHandler only when it is invoked,
 * so a new handler works without rebuilding onClick, and release restores the no-op handler.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import androidx.annotation.CallSuper
import androidx.databinding.ObservableField

import ru.gardetra.sbis.document.decl.data.TasksColor

/** Базовая для элементов списков бокового меню. */
internal sealed class SidePanelItemViewModel {

    /** Заголовок. */
    val title: ObservableField<String> = ObservableField()

    /** Цвет заголовка. */
    val titleColor: ObservableField<TasksColor> = ObservableField()

    /** Обработчик нажатия. */
    open var clickHandler: (SidePanelItemViewModel) -> Unit = EMPTY_ON_CLICK

    /** Нажатие. */
    open val onClick: () -> Unit = { clickHandler(this) }

    fun applyInternal(title: String, titleColor: TasksColor) {
        this.title.set(title)
        this.titleColor.set(titleColor)
    }

    @CallSuper
    open fun release() {
        clickHandler = EMPTY_ON_CLICK
    }

    companion object {

        val EMPTY_ON_CLICK: (SidePanelItemViewModel) -> Unit = {}

        /**
         * Copies only the title and color, so the current instance keeps its own click handler.
         */
        fun merge(current: SidePanelItemViewModel, new: SidePanelItemViewModel) {
            current.title.set(new.title.get())
            current.titleColor.set(new.titleColor.get())
        }
    }
}
