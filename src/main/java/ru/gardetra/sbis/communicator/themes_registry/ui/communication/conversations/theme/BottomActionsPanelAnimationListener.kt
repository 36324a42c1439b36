/*
 * Sets the bottom check-actions panel to VISIBLE or GONE, per the flag given at construction, once
 * an animation ends. Nothing happens if the panel is absent.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import android.view.View
import android.view.animation.Animation
import ru.gardetra.sbis.common.util.CommonUtils

internal class BottomActionsPanelAnimationListener(
        private val binding: BaseThemeDataBinding,
        private val visible: Boolean
) : CommonUtils.SimpleAnimationListener()  {

    /**
     * The change waits for the end of the animation, so the panel keeps its current visibility
     * while the animation plays.
     */
    override fun onAnimationEnd(animation: Animation?) {
            binding.bottomCheckActionsPanel?.visibility = when {
                visible -> View.VISIBLE
                else -> View.GONE
            }
    }
}
