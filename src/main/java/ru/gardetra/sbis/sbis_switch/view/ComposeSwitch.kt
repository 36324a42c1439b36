/*
 * Draws a Compose switch as one row that holds an optional title and a toggle track drawn by
 * GoogleSwitch, with sizes and colors taken from a SwitchStyleHolder. The public Switch keeps the
 * given SwitchState in remembered state and passes it to SwitchImpl. SwitchImpl gives one
 * MutableInteractionSource to both the row's click handling and the track's toggle handling. The
 * title position decides whether the text comes before or after the track, and an INVALID status
 * wraps the row in a border with padding inside it. The preview functions render fixed states.
 */
package ru.gardetra.sbis.sbis_switch.view

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import ru.gardetra.sbis.design.compose_extension.SbisPreviewTheme
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sbis_switch.api.base.SwitchTitlePosition
import ru.gardetra.sbis.sbis_switch.api.base.SwitchValidationStatus
import ru.gardetra.sbis.sbis_switch.api.compose.SwitchState
import ru.gardetra.sbis.sbis_switch.internal.switchClickable
import ru.gardetra.sbis.sbis_switch.internal.switchToggleable

@Composable
internal fun SwitchImpl(
    state: SwitchState,
    onValueChange: ((Boolean) -> Unit)? = null,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Because remember has no keys, the holder is built once from the first context and density
    // and is not rebuilt if either changes later.
    val styleHolder = remember { SwitchStyleHolder(context, density, SwitchStyleHolder.Type.SWITCH) }
    // The row's switchClickable and the track's switchToggleable both receive this same source, so
    // interactions from either one are reported to it.
    val interactionSource = remember { MutableInteractionSource() }

    // When the state has no title this is null, and both drawText?.invoke calls below draw
    // nothing; otherwise the lambda takes the modifier of the slot it is placed in.
    val drawText = state.title?.let {
        @Composable { modifier: Modifier ->
            val titleText = it.getString(context)

            // When multiline is false the title keeps to one line and ends in an ellipsis; when it
            // is true, maxLines of Int.MAX_VALUE lets it wrap freely. The color follows both the
            // value and the enabled flag.
            Text(
                modifier = modifier,
                text = titleText,
                fontSize = styleHolder.textSize,
                color = styleHolder.textColor(state.value, state.isViewEnabled),
                overflow = TextOverflow.Ellipsis,
                maxLines = if (state.multiline) Int.MAX_VALUE else 1,
            )
        }
    }
    // spacedBy puts a gap only between children, so a switch without a title has no extra space
    // beside its track.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(styleHolder.spaceBetweenSwitchAndText),
        modifier = when (state.validationStatus) {
                SwitchValidationStatus.VALID -> Modifier
                // The border is applied first and the padding after it, so the padding sits inside
                // the border and keeps the title and track away from its edge.
                SwitchValidationStatus.INVALID -> Modifier.border(
                    width = styleHolder.validationBorderWidth,
                    color = styleHolder.validationBorderColor,
                    shape = styleHolder.validationShape,
                ).padding(styleHolder.validationBorderPadding)
            }.switchClickable(
            value = state.value,
            enabled = state.isViewEnabled,
            source = interactionSource,
            onValueChange = onValueChange
        )
    ) {
        // weight(1f, fill = false) limits the title to the width the track leaves free without
        // stretching it, so a long title wraps or ellipsizes instead of pushing the track out of
        // the row.
        if (state.titlePosition == SwitchTitlePosition.START) {
            drawText?.invoke(
                Modifier
                    .weight(1f, fill = false)
                    .align(Alignment.CenterVertically)
            )
        }

        // wrapContentSize(Center) followed by requiredSize keeps the track at exactly trackSize,
        // centered, even when the incoming constraints differ from that size.
        GoogleSwitch(
            modifier = Modifier
                .switchToggleable(
                    value = state.value,
                    enabled = state.isViewEnabled,
                    source = interactionSource,
                    onValueChange = onValueChange
                )
                .wrapContentSize(Alignment.Center)
                .requiredSize(styleHolder.trackSize),
            state = GoogleSwitchState(
                value = state.value,
                valueAnimation = state.valueAnimation,
                isViewEnabled = state.isViewEnabled,
                resetValue = state.resetValue,
            ),
            holder = styleHolder
        )

        // This mirrors the START branch; a title position other than START or END draws no title.
        if (state.titlePosition == SwitchTitlePosition.END) {
            drawText?.invoke(
                Modifier
                    .weight(1f, fill = false)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}

/**
 * Switch component.
 *
 * @param state          state of the switch.
 * @param onValueChange called when the switch's value changes. `null` value means that this switch can not be changed,
 * and it is read-only.
 */
@Composable
public fun Switch(
    state: SwitchState,
    onValueChange: ((Boolean) -> Unit)? = null
) {
    // Keyed on state, so passing a state that is not equal to the previous one replaces the
    // remembered copy on the next composition.
    var currentState by remember(state) { mutableStateOf(state) }
    SwitchImpl(currentState, onValueChange)
}

/**
 * A width of 200 dp together with multiline shows how the title wraps beside the track.
 */
@Preview(widthDp = 200)
@Composable
fun PreviewSwitch() = SbisPreviewTheme {
    Switch(state = SwitchState(title = PlatformSbisString.Value("Text"), multiline = true))
}

@Preview
@Composable
fun PreviewOffSwitch() = SbisPreviewTheme {
    Switch(state = SwitchState(title = PlatformSbisString.Value("Text"), value = false))
}

@Preview(widthDp = 200)
@Composable
fun PreviewOnStartTitleSwitch() = SbisPreviewTheme {
    Switch(
        state = SwitchState(
            title = PlatformSbisString.Value("Text"), multiline = true,
            titlePosition = SwitchTitlePosition.START
        )
    )
}

@Preview
@Composable
fun PreviewSwitchInvalid() = SbisPreviewTheme {
    Switch(
        state = SwitchState(
            title = PlatformSbisString.Value("Text"), multiline = true,
            validationStatus = SwitchValidationStatus.INVALID
        )
    )
}

@Preview
@Composable
fun DisabledPreviewSwitch() = SbisPreviewTheme {
    // Combines the INVALID border with a disabled view, so both styles show at once.
    Switch(
        state = SwitchState(
            title = PlatformSbisString.Value("Text"), multiline = true,
            validationStatus = SwitchValidationStatus.INVALID,
            isViewEnabled = false
        )
    )
}

@Preview
@Composable
fun ResetValuePreviewSwitch() = SbisPreviewTheme {
    // resetValue is passed unchanged through SwitchImpl into GoogleSwitchState, which draws this
    // case.
    Switch(
        state = SwitchState(
            title = PlatformSbisString.Value("Text"), multiline = true,
            resetValue = true
        )
    )
}

@Preview
@Composable
fun DisabledResetValuePreviewSwitch() = SbisPreviewTheme {
    Switch(
        state = SwitchState(
            title = PlatformSbisString.Value("Text"), multiline = true,
            isViewEnabled = false,
            resetValue = true
        )
    )
}
