package ru.gardetra.sbis.design.widget_template.binding.base

import android.graphics.drawable.Drawable

/**
 * Базовая реализация биндинга для вью, на которую можно установить произвольное [Drawable] значение.
 *
 * @property root корневое drawable вью.
 */
internal interface TemplateDrawableBinding {

    /**
     * The bound drawable itself, in place of a View root.
     */
    val root: Drawable

    fun setIntrinsicHeight(height: Int)

    fun setIntrinsicWidth(width: Int)

}
