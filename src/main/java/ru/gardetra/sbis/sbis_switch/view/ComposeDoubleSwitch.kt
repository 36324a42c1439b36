/*
 * Draws a switch track with an optional "off" title on its left and an optional "on" title on its
 * right, all in one row. DoubleSwitch keeps the given state in a remembered holder and passes it
 * to DoubleSwitchImpl. DoubleSwitchImpl builds the style holder from the current context and
 * density. It colors each title by the current value and enabled flag, and adds a border when
 * validation fails. Clicking the off title asks for false, clicking the on title asks for true,
 * and the track toggles; all three report through the same onValueChange.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import ru.gardetra.sbis.design.compose_extension.SbisPreviewTheme
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sbis_switch.api.base.SwitchValidationStatus
import ru.gardetra.sbis.sbis_switch.api.compose.DoubleSwitchState
import ru.gardetra.sbis.sbis_switch.internal.switchClickable
import ru.gardetra.sbis.sbis_switch.internal.switchToggleable

/**
 * Compose-реализация Переключателя.
 *
 * @param state модель данных [DoubleSwitchState] по которой необходимо отрисовать компонент.
 * Внутренний контроллер, синхронизирован с данными в [state].
 */
@Composable
fun DoubleSwitch(
    state: DoubleSwitchState,
    onValueChange: ((Boolean) -> Unit)? = null
) {
    // The holder is created again only when the passed state is not equal to the previous key.
    // Reading value right away means the remembered instance is what gets passed on.
    val rememberedState = remember(state) {
        mutableStateOf(state)
    }.value
    DoubleSwitchImpl(rememberedState, onValueChange)
}

@Composable
internal fun DoubleSwitchImpl(
    state: DoubleSwitchState,
    onValueChange: ((Boolean) -> Unit)? = null
){
    val context = LocalContext.current
    val density = LocalDensity.current
    // Remembered without keys, so the holder is built once for this call site; later changes to
    // context or density do not rebuild it.
    val holder = remember {
        SwitchStyleHolder(context, density, SwitchStyleHolder.Type.DOUBLE_SWITCH)
    }

    // Both titles and the track share this single source, so their interactions are emitted into
    // one stream.
    val interactionSource = remember { MutableInteractionSource() }

    // заголовок выключенного состояния
    val textOff: @Composable ((Modifier) -> Unit)? =
        // не задан - не отображать
        state.stateOffTitle?.let {
            { m ->
                Text(
                    modifier = m,
                    text = it.getString(context),
                    color = holder.textColor(!state.value, state.isViewEnabled),
                    fontSize = holder.textSize,
                    maxLines = if (state.multiline) Int.MAX_VALUE else 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

    // заголовок включенного состояния
    val textOn: @Composable ((Modifier) -> Unit)? =
        // не задан - не отображать
        state.stateOnTitle?.let {
            { m ->
                Text(
                    modifier = m,
                    text = it.getString(context),
                    color = holder.textColor(state.value, state.isViewEnabled),
                    fontSize = holder.textSize,
                    maxLines = if (state.multiline) Int.MAX_VALUE else 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

    // обрамление в зависимости от валидации
    val rootModifier: Modifier = when (state.validationStatus) {
        // VALID adds nothing. For INVALID the border is applied before the padding, so the padding
        // sits inside the border and keeps the content off it.
        SwitchValidationStatus.VALID -> Modifier
        SwitchValidationStatus.INVALID -> Modifier
            .border(
                width = holder.borderWidth,
                color = holder.validationBorderColor,
                shape = holder.validationShape
            )
            .padding(holder.validationBorderPadding)
    }

    // Children are top-aligned by default, but both titles override this to center vertically next
    // to the fixed-size track.
    Row(
        modifier = rootModifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(holder.spaceBetweenSwitchAndText)
    ) {
        // The off title is colored with textColor(!value), so it is highlighted while value is
        // false. Clicking it asks for false. weight(1f, false) lets it take leftover width without
        // being forced to fill it.
        textOff?.invoke(
            Modifier
                .switchClickable(
                    value = state.value,
                    targetValue = false,
                    enabled = state.isViewEnabled,
                    source = interactionSource,
                    onValueChange = onValueChange
                )
                .weight(1f, false)
                .align(Alignment.CenterVertically)
        )
        // Toggling the track flips the value. requiredSize fixes the track at the holder's size
        // whatever the incoming constraints are. A new GoogleSwitchState is built from the current
        // fields on each recomposition.
        GoogleSwitch(
            modifier = Modifier
                .switchToggleable(
                    value = state.value,
                    enabled = state.isViewEnabled,
                    source = interactionSource,
                    onValueChange = onValueChange
                )
                .wrapContentSize(Alignment.Center, false)
                .requiredSize(holder.trackSize),
            state = GoogleSwitchState(
                value = state.value,
                valueAnimation = state.valueAnimation,
                isViewEnabled = state.isViewEnabled,
                resetValue = state.resetValue
            ),
            holder = holder
        )

        // This mirrors the off title: it is colored with textColor(value) and clicking it asks for
        // true.
        textOn?.invoke(
            Modifier
                .switchClickable(
                    value = state.value,
                    targetValue = true,
                    enabled = state.isViewEnabled,
                    source = interactionSource,
                    onValueChange = onValueChange
                )
                .weight(1f, false)
                .align(Alignment.CenterVertically)
        )
    }
}

/**
 * Previews the switch at 200 dp wide with both titles set and the state's other fields at their
 * defaults.
 */
@Preview(widthDp = 200)
@Composable
private fun PreviewDoubleSwitch(){
    SbisPreviewTheme {
        DoubleSwitch(
            state = DoubleSwitchState(
                stateOnTitle = PlatformSbisString.Value("включен"),
                stateOffTitle = PlatformSbisString.Value("выключен")
            )
        )
    }
}
