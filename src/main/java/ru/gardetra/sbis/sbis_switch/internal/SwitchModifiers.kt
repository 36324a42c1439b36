package ru.gardetra.sbis.sbis_switch.internal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.Role

/**
 * Модификатор кликабельности/обработки нажатий переключателя.
 *
 * [targetValue] значение, на которое должен переключиться компонент, по умолчанию используется обратное со [value].
 *
 *  @see Modifier
 */
@Composable
internal fun Modifier.switchClickable(
    value: Boolean,
    targetValue: Boolean = !value,
    enabled: Boolean,
    source: MutableInteractionSource,
    onValueChange: ((Boolean) -> Unit)?,
) = when {
    // With no handler, or when targetValue equals value, the modifier is returned unchanged, so
    // the element gets no click or focus handling.
    onValueChange != null && value != targetValue ->
        focusProperties {
            // A disabled switch cannot take focus.
            canFocus = enabled
        }.clickable(
            interactionSource = source,
            indication = null,
            enabled = enabled
        ) { onValueChange.invoke(targetValue) }
    else -> this
}

/**
 * Модификатор, обрабатывающий свайп (для изменения состояния переключателя).
 *
 * Переключение происходит в момент окончания свайпа и если свайп был выполнен так, что пользователь потянул
 * ползунок в другую сторону (смена состояния), превысив расстояние касания в один тап по значению dragSwitchThreshold.
 *
 *  @see Modifier
 */
@Composable
private fun Modifier.switchDraggable(
    value: Boolean,
    enabled: Boolean,
    source: MutableInteractionSource,
    onValueChange: (Boolean) -> Unit,
): Modifier {
    // Net horizontal offset of one gesture. It is reset when a drag starts and when it stops.
    var dragOffset by remember { mutableFloatStateOf(0f) }
    val dragSwitchThreshold = LocalViewConfiguration.current.touchSlop

    // With startDragImmediately false, a drag begins only after the touch slop, so plain taps
    // still reach toggleable.
    return draggable(
        state = rememberDraggableState { delta -> dragOffset += delta },
        orientation = Orientation.Horizontal,
        startDragImmediately = false,
        onDragStarted = { dragOffset = 0f },
        onDragStopped = {
            val newValue = when {
                // Positive delta means a rightward drag. With a slop of 8 px, +10 gives true, +5
                // keeps the current value.
                dragOffset > dragSwitchThreshold -> true
                dragOffset < -dragSwitchThreshold -> false
                else -> value
            }
            dragOffset = 0f
            if (newValue != value) {
                // Fires only on an actual change, so dragging toward the current side does
                // nothing.
                onValueChange(newValue)
            }
        },
        enabled = enabled,
        interactionSource = source
    )
}

/**
 * Модификатор, обрабатывающий переключение (нажатие/свайп).
 *
 * @see switchClickable
 * @see switchDraggable
 * @see Modifier
 */
@Composable
internal fun Modifier.switchToggleable(
    value: Boolean,
    enabled: Boolean,
    source: MutableInteractionSource,
    onValueChange: ((Boolean) -> Unit)?,
) = if (onValueChange != null) {
    // Drag and toggle share one interaction source, and toggleable adds the Role.Switch semantics.
    switchDraggable(value, enabled, source, onValueChange)
        .focusProperties {
            canFocus = enabled
        }.toggleable(
            value = value,
            interactionSource = source,
            indication = null,
            enabled = enabled,
            role = Role.Switch,
            onValueChange = onValueChange
        )
} else {
    // With no handler, no gesture, focus or switch semantics are attached.
    this
}
