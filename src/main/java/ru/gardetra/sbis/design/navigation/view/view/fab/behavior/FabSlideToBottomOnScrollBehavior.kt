/*
 * Slides a CoordinatorLayout child down by its own bottom margin and back to zero translation. No
 * scroll callbacks are overridden, so the view moves only when slideUp or slideDown is called.
 */
package ru.gardetra.sbis.design.navigation.view.view.fab.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Поведение кнопок над нижней навигацией: при её скрытии кнопки опускаются на величину нижнего отступа.
 */
open class FabSlideToBottomOnScrollBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(context, attrs), SlideableChildBehavior<View> {

    override fun slideUp(child: View, animated: Boolean) {
        slide(child, 0f, animated)
    }

    override fun slideDown(child: View, animated: Boolean) {
        // Without MarginLayoutParams the margin is 0, so slideDown leaves the view at translation
        // 0.
        val bottomMargin = (child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        slide(child, bottomMargin.toFloat(), animated)
    }

    private fun slide(child: View, translation: Float, animated: Boolean) {
        child.animate().cancel()
        if (animated) child.animate().translationY(translation).start() else child.translationY = translation
    }
}
