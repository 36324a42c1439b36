/*
 * Round button that swaps between two icons as its menu opens and closes, with isExpanded holding
 * the current state. setExpanded ignores calls that would not change the state, then runs expand
 * or collapse. Those either use the base class rotation calls and set the icon in the blocks
 * passed to them, or set the icon at once when animation is off.
 */
package ru.gardetra.sbis.videocall.ui.views.bottom_panel.view

import android.content.Context

import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor

/**
 * Круглая кнопка панели управления, меняющая иконку при раскрытии и сворачивании меню.
 */
internal class ExpandableRoundButton(
    context: Context,
    private val collapsedIcon: SbisButtonIcon,
    private val expandedIcon: SbisButtonIcon
) : SbisRoundButton(context) {

    /**
     * Passed to setRotationParams on every expand.
     */
    private val expandedBackgroundColor = BackgroundColor.STICKY.getValue(context)

    var isExpanded: Boolean = false
        private set

    private fun collapse(animate: Boolean) {
        if (animate) {
            // With animation, the collapsed icon is set only inside the block given to rotateBack,
            // not immediately.
            rotateBack {
                icon = collapsedIcon
                resetRotation()
            }
        } else {
            icon = collapsedIcon
            resetRotation()
        }
    }

    private fun expand(animate: Boolean) {
        setRotationParams(expandedBackgroundColor)

        if (animate) {
            rotateForward({
                icon = expandedIcon
            })
        } else {
            icon = expandedIcon
            resetToTargetParams()
        }
    }

    init {
        icon = collapsedIcon
    }

    fun setExpanded(expanded: Boolean, animate: Boolean = true) {
        // The flag changes before any animation starts, so a repeated call with the same value
        // during an animation is ignored.
        if (isExpanded == expanded) return
        isExpanded = expanded

        if (expanded) {
            expand(animate)
        } else {
            collapse(animate)
        }
    }
}
