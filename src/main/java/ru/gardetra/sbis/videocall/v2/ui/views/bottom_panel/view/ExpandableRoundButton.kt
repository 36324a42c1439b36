package ru.gardetra.sbis.videocall.v2.ui.views.bottom_panel.view

import android.content.Context
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor

/**
 * Круглая кнопка, которая переключается между свернутым и раскрытым состоянием со сменой иконки и, при
 * необходимости, с анимацией поворота.
 *
 * @param context [Context].
 * @param collapsedIcon иконка свернутого состояния.
 * @param expandedIcon иконка раскрытого состояния.
 */
class ExpandableRoundButton(context: Context,
                                    private val collapsedIcon: SbisButtonIcon,
                                    private val expandedIcon: SbisButtonIcon) :
    SbisRoundButton(context) {

    private val expandedBackgroundColor =
        BackgroundColor.STICKY.getValue(context)

    init {
        // A new button starts collapsed, which matches the initial isExpanded value of false.
        icon = collapsedIcon
    }

    /**
     * @return True - вью в раскрытом состоянии, иначе - в свернутом.
     */
    var isExpanded: Boolean = false
        private set

    private fun collapse(animate: Boolean) {
        if (animate) {
            // When animating, the collapsed icon and the rotation reset are applied in the
            // callback passed to rotateBack.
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
        // The rotation params take the sticky background colour on both the animated and the
        // instant path.
        setRotationParams(expandedBackgroundColor)
        if (animate) {
            // The expanded icon is set in the callback passed to rotateForward.
            rotateForward({
                icon = expandedIcon
            })
        } else {
            icon = expandedIcon
            resetToTargetParams()
        }
    }

    /**
     * Установить свернуто / развернуто.
     *
     * @param expanded True - развернуто.
     * @param animate True - анимировать изменение состояния; False - нет, мгновенно сменить
     */
    fun setExpanded(expanded: Boolean, animate: Boolean = true) {
        // Calls that repeat the current state return here, so no animation restarts and no icon is
        // set again.
        if (isExpanded == expanded) return
        isExpanded = expanded
        if (expanded) {
            expand(animate)
        } else {
            collapse(animate)
        }
    }
}
