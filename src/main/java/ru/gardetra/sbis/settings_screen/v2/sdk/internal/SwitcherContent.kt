/*
 * Draws one settings row with the item's text on the left and a switch at the right end, on the
 * theme's default background. Theme colors and sizes are read from the current context and
 * remembered. The switch shows only the state the caller passes in and reports taps back through a
 * callback.
 */
package ru.gardetra.sbis.settings_screen.v2.sdk.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.sbis_switch.api.compose.SwitchState
import ru.gardetra.sbis.sbis_switch.view.Switch
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingItemState

/**
 * Виджет настройки с переключателем.
 *
 * @param state состояние настройки
 * @param isChecked "включёно" ли состояние переключателя
 * @param onCheckedChange обработчик смены состояния переключателя
 * @param modifier модификатор разметки
 */
@Composable
internal fun SwitcherContent(
    state: SettingItemState,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val density = LocalDensity.current

    // Keyed on the context, so the theme color is looked up again only when a different context
    // arrives, not on every recomposition.
    val backgroundColor = remember(context) {
        Color(BackgroundColor.DEFAULT.getColor(context))
    }

    // Converted from pixels with the current density and keyed on both, because either one changes
    // the dp value. The same offset pads all four sides of the row.
    val horizontalPadding = remember(context, density) {
        Offset.M.getDimenPx(context).toDp(density)
    }

    val minHeight = remember(context, density) {
        InlineHeight.M.getDimenPx(context).toDp(density)
    }

    // The background comes before the padding, so the padded margin is colored too. The minimum
    // height is set outside the padding, so the padding counts toward it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .defaultMinSize(minHeight = minHeight)
            .padding(
                horizontal = horizontalPadding,
                vertical = horizontalPadding
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1f gives the text all the width left over, which keeps the switch at the end. The
        // copy drops the icon for this row.
        SettingItemLayout(
            modifier = Modifier
                .weight(weight = 1f),
            state = state.copy(
                icon = null
            )
        )

        // The switch has no state of its own: it shows isChecked and moves only when the caller
        // updates that value after onCheckedChange. A disabled item also disables the switch.
        Switch(
            state = SwitchState(
                value = isChecked,
                isViewEnabled = state.enabled
            ),
            onValueChange = onCheckedChange
        )
    }
}

/**
 * The with block brings the Density scope's own Int.toDp into reach. For example, 48 px at density
 * 2.0 gives 24 dp.
 */
private fun Int.toDp(density: Density): Dp = with(density) { this@toDp.toDp() }
