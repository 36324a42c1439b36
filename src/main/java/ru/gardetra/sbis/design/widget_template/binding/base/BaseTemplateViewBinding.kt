package ru.gardetra.sbis.design.widget_template.binding.base

import android.view.View
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.widget_template.binding.util.setDebounceOnClickListener

/**
 * Базовая реализация [TemplateViewBinding], которая устанавливается для вьюх у которых нет ограничении на типы.
 *
 * @param root корневая вьюха.
 */
internal open class BaseTemplateViewBinding(
    override val root: View
) : TemplateViewBinding {

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Clicks go through a debounced wrapper; null is passed on as is.
        root.setDebounceOnClickListener(listener)
    }

    /**
     * Does nothing here; the class is open, so subclasses may override it.
     */
    override fun setSkeletonEnabled(enabled: Boolean) {
    }

    override fun setVisibility(visible: Boolean) {
        root.isVisible = visible
    }
}
