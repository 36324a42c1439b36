/*
 * Shows a ClockDrawable as the view's only background and makes every other background and
 * foreground setter ignore its input, so the clock cannot be replaced or tinted through the usual
 * View API. The drawable is built once in init, sized and coloured from theme attributes, and
 * handed to the parent setBackground directly, because this class's own setBackground override
 * throws its argument away.
 */
package ru.gardetra.sbis.tasks.shared.impl.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view_ext.drawable.ClockDrawable

/**
 * Вью, анимированные часики
 */
class AnimatedClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    init {
        ClockDrawable(context).apply {
            // The view becomes the drawable's callback so the drawable's invalidate and schedule
            // requests reach this view, which is what lets the clock redraw as it animates.
            callback = this@AnimatedClockView
            setSize(ThemeUtil.getDimenPx(context, R.attr.iconSize_2xs))
            setColor(ThemeUtil.getThemeColorInt(context, R.attr.unaccentedIconColor))
        }.run {
            // Calling super is required here: a plain setBackground call would land in the empty
            // override below and leave the view with no clock.
            super.setBackground(this)
        }
    }

    @Deprecated("Ненужный функционал")
    override fun setBackground(background: Drawable?) {
        // Do nothing
    }

    @Deprecated("Ненужный функционал")
    override fun getBackground(): Drawable? {
        // Returns null even though the clock drawable is installed, so callers that read the
        // background never get hold of the clock.
        return null
    }

    @Deprecated("Ненужный функционал")
    override fun setForegroundGravity(foregroundGravity: Int) {
        // Do nothing
    }

    @Deprecated("Ненужный функционал")
    override fun setForeground(foreground: Drawable?) {
        // Do nothing
    }

    @Deprecated("Ненужный функционал")
    override fun getForeground(): Drawable? {
        return null
    }

    @Deprecated("Ненужный функционал")
    override fun setBackgroundColor(color: Int) {
        // Do nothing
    }

    @Deprecated("Ненужный функционал")
    override fun setBackgroundResource(resId: Int) {
        // Do nothing
    }

    @Deprecated("Ненужный функционал")
    override fun setBackgroundTintList(tint: ColorStateList?) {
        // Do nothing
    }

    @Deprecated("Ненужный функционал")
    override fun setBackgroundTintMode(tintMode: PorterDuff.Mode?) {
        // Do nothing
    }

    @Deprecated("Ненужный функционал")
    override fun setBackgroundTintBlendMode(blendMode: BlendMode?) {
        // Do nothing
    }

    @Deprecated("Ненужный функционал")
    override fun setForegroundTintList(tint: ColorStateList?) {
        // Do nothing
    }

    @Deprecated("Ненужный функционал")
    override fun setForegroundTintMode(tintMode: PorterDuff.Mode?) {
        // Do nothing
    }

    @Deprecated("Ненужный функционал")
    override fun setForegroundTintBlendMode(blendMode: BlendMode?) {
        // Do nothing
    }
}
