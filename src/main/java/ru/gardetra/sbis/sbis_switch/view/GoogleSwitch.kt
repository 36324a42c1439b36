/*
 * Draws a switch as an outer track box holding an inner thumb box, both bordered and filled with
 * colors from the style holder. One checked progress value from 0 to 1 drives the drawing. It
 * comes from a spring animation toward the state's value, or jumps straight to the end value in
 * immediate mode. That value feeds the track, thumb and border color lookups and the thumb
 * element.
 */
package ru.gardetra.sbis.sbis_switch.view

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.gardetra.sbis.sbis_switch.api.base.SwitchValueAnimation

/**
 * Гугловский переключатель.
 *
 * @param modifier Модификатор.
 * @param state Состояние переключателя.
 */
@Composable
internal fun GoogleSwitch(
    modifier: Modifier,
    state: GoogleSwitchState,
    holder: SwitchStyleHolder,
) {
    // Keyed on damping and stiffness, so the spring spec is rebuilt only when one of them changes.
    val animationSpec: SpringSpec<Float> = remember(
        holder.thumbAnimationDampingRatio,
        holder.thumbAnimationStiffness,
    ) {
        spring(
            dampingRatio = holder.thumbAnimationDampingRatio,
            stiffness = holder.thumbAnimationStiffness,
        )
    }
    // This animation keeps tracking the target even in immediate mode, so a later switch to spring
    // mode starts from wherever it has reached.
    val progress: State<Float> = animateFloatAsState(
        targetValue = if (state.value) 1f else 0f,
        animationSpec = animationSpec,
    )
    val progressValue: Float = when (state.valueAnimation) {
        // In immediate mode the progress is exactly 0 or 1; for example, a true value gives 1f on
        // the same frame.
        SwitchValueAnimation.Immediate -> if (state.value) 1f else 0f
        SwitchValueAnimation.Spring -> progress.value
    }

    // The enabled flag and the nullable reset signal are passed through to every color lookup.
    val trackBackground: Color = holder.trackColor(
        checkedProgress = progressValue,
        isEnabled = state.isViewEnabled,
        resetValue = state.resetValue,
    )
    val thumbBackground: Color = holder.thumbColor(
        checkedProgress = progressValue,
        isEnabled = state.isViewEnabled,
        resetValue = state.resetValue,
    )
    val borderColor = holder.borderColor(
        checkedProgress = progressValue,
        isEnabled = state.isViewEnabled,
        resetValue = state.resetValue,
    )

    Box(
        modifier = modifier
            .border(
                width = holder.borderWidth,
                color = borderColor,
                shape = holder.trackShape,
            )
            .background(
                color = trackBackground,
                shape = holder.trackShape,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // ThumbElement gets the same progress value as the colors, so whatever it applies to the
        // thumb stays in step with them.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .then(ThumbElement(progressValue, holder))
                .border(
                    width = holder.borderWidth,
                    color = borderColor,
                    shape = holder.thumbShape,
                )
                .background(
                    color = thumbBackground,
                    shape = holder.thumbShape,
                ),
            contentAlignment = Alignment.Center,
        ) { }
    }
}
