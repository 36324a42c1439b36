/*
 * Draws a slider marker as a shadowed round box and, based on the marker's tooltip settings, shows
 * the formatted value in one of three ways: inside the marker (CENTER), in a Material3 TooltipBox
 * above or below it, or not at all. SliderMarker picks the variant. MarkerTooltip builds a
 * persistent tooltip state and a position provider, then hands them to SetupTooltipInteraction.
 * That function listens to the shared interaction source, so drags and presses show and hide the
 * tooltip. The marker state's formatter and pixel font size feed both the in-marker text and the
 * popup text.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ru.gardetra.sbis.design.slider.view

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupPositionProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.compose_extension.SbisPreviewTheme
import ru.gardetra.sbis.design.compose_extension.pxToDp
import ru.gardetra.sbis.design.slider.api.base.TooltipPosition
import ru.gardetra.sbis.design.theme.VerticalPosition

/**
 * Composable для маркера ползунка с тултипом.
 * @param holder держатель стилей
 * @param source источник взаимодействия
 * @param state состояние маркера
 *
 * @suppress.
 */
@Composable
internal fun SliderMarker(
    holder: SliderStyleHolder,
    source: MutableInteractionSource,
    state: InternalMarkerState
) {
    // The marker is wrapped in a composable lambda so each branch below can either nest it inside
    // the tooltip box or draw it directly, without repeating the Marker arguments.
    val marker = @Composable {
        Marker(holder = holder, state = state)
    }
    // Font size is kept in pixels and converted through pxToDp. It is computed once and shared by
    // both popup positions.
    val fontSize = state.tooltipState.fontSize.pxToDp()
    if (state.tooltipState.isVisible) {
        // The text is formatted from the current value on each recomposition, so the tooltip
        // follows the slider as state.value changes.
        val tooltipText = state.tooltipState.formatter.format(state.value)
        when (state.tooltipState.position) {
            TooltipPosition.TOP -> MarkerTooltip(
                text = tooltipText,
                fontSize = fontSize,
                source = source,
                position = VerticalPosition.TOP,
                holder = holder,
                marker = marker
            )

            TooltipPosition.BOTTOM -> MarkerTooltip(
                text = tooltipText,
                fontSize = fontSize,
                source = source,
                position = VerticalPosition.BOTTOM,
                holder = holder,
                marker = marker
            )

            // CENTER shows no popup, because Marker itself draws the value text inside the marker
            // box.
            TooltipPosition.CENTER -> {
                marker.invoke()
            }
        }
    } else {
        // With the tooltip hidden, only the marker is drawn and no interaction collector is
        // started.
        marker.invoke()
    }
}

/**
 * Обертка для маркера ползунка.
 * @param modifier модификатор
 * @param holder держатель стилей
 * @param state состояние внутреннего маркера
 */
@Composable
private fun Marker(
    modifier: Modifier = Modifier,
    holder: SliderStyleHolder,
    state: InternalMarkerState
) {
    // Read-only markers take the disabled color; all others take the normal marker color.
    val color = if (!state.readOnly) holder.markerColor else holder.disabledMarkerColor
    // Height is fixed to the state size, but width has only a minimum, so a centered text wider
    // than the marker stretches it into a pill with rounded ends. The shadow comes before the
    // background so it is drawn behind the fill, and clip false keeps the inner text from being
    // cut by the shape.
    Box(
        modifier = modifier
            .height(state.size.value.height)
            .widthIn(min = state.size.value.width)
            .shadow(
                elevation = holder.markerShadowSize,
                shape = CircleShape,
                clip = false
            )
            .background(color, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // This repeats the visibility and position check from SliderMarker, since only the CENTER
        // case puts the text inside this box.
        if (state.tooltipState.isVisible && state.tooltipState.position == TooltipPosition.CENTER) {
            Text(
                text = state.tooltipState.formatter.format(state.value),
                modifier = Modifier.padding(
                    horizontal = holder.tooltipCenterTextPadding,
                ),
                color = holder.markerTooltipTextColor,
                fontSize = state.tooltipState.fontSize.pxToDp(),
            )
        }
    }
}

/**
 * Обертка для маркера ползунка с тултипом.
 * @param text текст для тултипа
 * @param fontSize размер шрифта
 * @param source источник взаимодействия
 * @param position расположение тултипа относительно маркера
 * @param holder держатель стилей
 * @param marker обертка для маркера
 */
@Composable
private fun MarkerTooltip(
    text: String,
    fontSize: TextUnit,
    source: MutableInteractionSource,
    position: VerticalPosition,
    holder: SliderStyleHolder,
    marker: @Composable () -> Unit
) {
    // A persistent state does not hide itself on a timer; it stays visible until dismiss is called
    // from SetupTooltipInteraction.
    val tooltipState = rememberTooltipState(isPersistent = true)

    // TOP uses the default Material plain-tooltip provider, while BOTTOM uses the local provider
    // that places the popup under the anchor.
    val positionProvider = when (position) {
        VerticalPosition.TOP -> TooltipDefaults.rememberPlainTooltipPositionProvider()
        VerticalPosition.BOTTOM -> rememberPlainTooltipPositionBelowProvider()
    }

    // enableUserInput false turns off TooltipBox's own gesture handling, leaving the interaction
    // source as the only trigger.
    TooltipBox(
        positionProvider = positionProvider,
        tooltip = {
            TooltipContent(
                text = text,
                fontSize = fontSize,
                holder = holder
            )
        },
        state = tooltipState,
        enableUserInput = false,
    ) {
        marker.invoke()
    }

    // The same remembered tooltipState is passed here, so the state that TooltipBox renders is the
    // one the collector drives.
    SetupTooltipInteraction(
        source = source,
        state = tooltipState,
        holder = holder
    )
}

/**
 * Контент для тултипа.
 * @param text текст для тултипа
 * @param fontSize размер шрифта
 * @param holder держатель стилей
 */
@Composable
private fun TooltipContent(
    text: String,
    fontSize: TextUnit,
    holder: SliderStyleHolder
) {
    // The minimum width keeps short values from producing a narrow bubble; the text is centered
    // within that width.
    Box(
        modifier = Modifier
            .defaultMinSize(minWidth = holder.tooltipMinWidth),
        contentAlignment = Alignment.Center
    ) {
        // Padding comes after background, so it lies inside the white shaped bubble rather than
        // around it.
        Text(
            text = text,
            modifier = Modifier
                .wrapContentSize()
                .shadow(
                    elevation = holder.tooltipElevation,
                    shape = holder.tooltipShape,
                    clip = false
                )
                .background(Color.White, holder.tooltipShape)
                .padding(holder.tooltipTextPadding),
            fontSize = fontSize
        )
    }
}

/**
 * Инициализация источника взаимодействия для тултипа.
 * Установка автоматического скрытия тултипа.
 * @param source источник взаимодействия
 * @param state состояние тултипа
 * @param holder держатель стилей
 */
@Composable
private fun SetupTooltipInteraction(
    source: MutableInteractionSource,
    state: TooltipState,
    holder: SliderStyleHolder
) {
    // Keyed only on source, so a new interaction source restarts collection, while changes to the
    // tooltip state or holder do not.
    LaunchedEffect(source) {
        // collectLatest cancels the handler of the previous interaction when a new one arrives.
        // For example, a pending hide delay from a press is dropped as soon as a drag starts.
        source.interactions.collectLatest {
            when (it) {
                is DragInteraction.Start -> {
                    // A drag start shows the tooltip for the length of the drag; the Stop branch
                    // below hides it.
                    state.show(MutatePriority.UserInput)
                }

                is DragInteraction.Stop -> {
                    state.dismiss()
                }

                is DragInteraction.Cancel -> {
                    // show runs in a child coroutine so the delay starts at once instead of
                    // waiting on show. After tooltipDisappearDelay the tooltip is dismissed.
                    launch { state.show(MutatePriority.UserInput) }
                    delay(holder.tooltipDisappearDelay)
                    state.dismiss()
                }

                is PressInteraction.Press -> {
                    // A tap gives the same brief display as a cancelled drag. If a drag begins
                    // before the delay ends, this handler is cancelled and the drag branch takes
                    // over.
                    launch { state.show(MutatePriority.UserInput) }
                    delay(holder.tooltipDisappearDelay)
                    state.dismiss()
                }
            }
        }
    }
}

/**
 * Реализация [PopupPositionProvider] с отступом
 */
@Composable
private fun rememberPlainTooltipPositionBelowProvider(
    tooltipAnchorSpacing: Dp = 4.dp
): PopupPositionProvider {
    // The spacing is converted to pixels here, and remember is keyed on that pixel value, so the
    // provider is rebuilt only when the density or spacing changes.
    val tooltipAnchorSpacingPx = with(LocalDensity.current) { tooltipAnchorSpacing.roundToPx() }
    return remember(tooltipAnchorSpacingPx) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // The popup is centered horizontally on the anchor using integer division. For
                // example, anchor left 100, width 40 and popup width 60 give x = 100 + (40 - 60) /
                // 2 = 90. The top edge sits the spacing below the anchor's bottom, and window size
                // is ignored, so the popup is not clamped to the window.
                val x = anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2
                val y = anchorBounds.bottom + tooltipAnchorSpacingPx
                return IntOffset(x, y)
            }
        }
    }
}

/**
 * The preview builds a style holder from the preview context and density, showing the bubble on
 * its own without a marker.
 */
@Preview
@Composable
private fun TooltipContentPreview() {
    SbisPreviewTheme {
        TooltipContent(
            text = "2000₽",
            fontSize = 13.sp,
            holder = SliderStyleHolder(
                context = LocalContext.current,
                density = LocalDensity.current
            )
        )
    }
}
